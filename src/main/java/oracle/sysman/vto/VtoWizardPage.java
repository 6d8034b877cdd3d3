package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;

import oracle.sysman.vbo.VboObject;

/**
 * A page of a wizard. The wizard builds it when first shown (onCreatePage, then initializePage);
 * before the walk goes on or finishes, updateObject writes the page's values into the wizard
 * object, throwing VtoException to refuse bad input.
 */
public class VtoWizardPage extends EwtContainer implements WizardValidateListener, ComponentListener
{
	private String m_title;

	private VtoWizardObject m_wizObj;

	private VtoWizard m_wizard;

	private VboObject m_vboObject;

	/**
	 * Guards createPage so the page's components are built once, however often the page is shown.
	 */
	private boolean m_created = false;

	private boolean m_uiDeferred = false;

	/**
	 * A page with no title.
	 */
	public VtoWizardPage()
	{
		// The cast picks the constructor: a bare null would match both the VtoWizardObject and the
		// VboObject one.
		this("", (VtoWizardObject) null);
	}

	/**
	 * A page with the title given.
	 */
	public VtoWizardPage(String title)
	{
		this(title, (VtoWizardObject) null);
	}

	/**
	 * A page of the wizard object given.
	 */
	public VtoWizardPage(String title, VtoWizardObject object)
	{
		m_title = title;
		m_wizObj = object;
	}

	/**
	 * A page editing the server object given.
	 */
	public VtoWizardPage(String title, VboObject object)
	{
		// Pages made this way have no wizard object: getWizardObject returns null.
		this(title, (VtoWizardObject) null);
		m_vboObject = object;
	}

	/**
	 * The page's title.
	 */
	public String getTitle()
	{
		return m_title;
	}

	/**
	 * The image shown beside the page, or null.
	 */
	public Image getImage()
	{
		return null;
	}

	/**
	 * The wizard object the page edits.
	 */
	public VtoWizardObject getWizardObject()
	{
		return m_wizObj;
	}

	/**
	 * The wizard the page is on.
	 */
	public VtoWizard getWizard()
	{
		return m_wizard;
	}

	/**
	 * The image loader of the page's wizard, or null while the page is on none.
	 */
	public oracle.sysman.emSDK.client.appContainer.ImageLoader getImageLoader()
	{
		// Null until setWizard is called.
		return (m_wizard != null) ? m_wizard.getImageLoader() : null;
	}

	void setWizard(VtoWizard wizard)
	{
		m_wizard = wizard;
	}

	/**
	 * The server object the page edits.
	 */
	protected VboObject getObject()
	{
		return m_vboObject;
	}

	/**
	 * Sets the server object the page edits.
	 */
	protected void setObject(VboObject object)
	{
		m_vboObject = object;
	}

	/**
	 * Builds the page's components and fills them (once).
	 */
	public void createPage()
	{
		// The flag is set before onCreatePage, so a createPage reached again while building
		// returns at once, and a build that throws is never retried.
		if (m_created)
			return;
		m_created = true;
		onCreatePage();
		initializePage();
	}

	/**
	 * True once the page's components were built.
	 */
	public boolean isCreated()
	{
		return m_created;
	}

	/** Builds the page's components. */
	protected void onCreatePage()
	{
	}

	/** Fills the page from the object. */
	protected void initializePage()
	{
	}

	/** Sets the page's help topic. */
	protected void setHelp()
	{
	}

	/**
	 * Called when the page is shown.
	 */
	protected void onSetActive()
	{
		// Building comes first so that help, focus and onShow can use the page's components; the
		// last three run on every showing.
		createPage();
		setHelp();
		setInitialFocus();
		onShow();
	}

	/** Called each time the page is shown, after it was built. */
	protected void onShow()
	{
	}

	/**
	 * Puts the focus on the page's first field.
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * Writes the page's values into the object; a VtoException keeps the wizard on the page.
	 */
	protected void updateObject() throws VtoException
	{
	}

	/**
	 * Checks the page before the walk leaves it; cancelling the event keeps the wizard on the page.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
	}

	/**
	 * Stops the listener from checking the page before the wizard leaves it.
	 */
	public void removeWizardValidateListener(WizardValidateListener listener)
	{
		// With no wizard set the loop never runs; a page matches when its content is this page's
		// content component.
		for (int i = 0; m_wizard != null && i < m_wizard.getPageCount(); i++)
		{
			WizardPage wp = m_wizard.getPageAt(i);
			if (wp.getContent() == getContent())
				wp.removeWizardValidateListener(listener);
		}
	}

	/** Called when the page's component is resized. */
	public void componentResized(ComponentEvent e)
	{
	}

	/** Called when the page's component is moved. */
	public void componentMoved(ComponentEvent e)
	{
	}

	/** Called when the page's component is shown. */
	public void componentShown(ComponentEvent e)
	{
	}

	/** Called when the page's component is hidden. */
	public void componentHidden(ComponentEvent e)
	{
	}

	/**
	 * The wizard's entry to updateObject; a VtoException passes to the caller, which keeps the
	 * wizard on the page.
	 */
	void update() throws VtoException
	{
		updateObject();
	}

	/**
	 * A panel headed by the page's title; the page's fields go in its center (BorderLayout).
	 */
	public EwtContainer createTitledPanel()
	{
		EwtContainer panel = new EwtContainer(new BorderLayout());
		panel.add(new LWLabel(getTitle()), BorderLayout.NORTH);
		return panel;
	}

	/**
	 * Lays the page out: the page's picture on the left, the panel given beside it.
	 */
	public void createPagePanel(Image image, Container panel)
	{
		// Replaces the page's layout. Without an image the panel takes the whole page.
		setLayout(new BorderLayout());
		if (image != null)
			add(new ImageCanvas(image), BorderLayout.WEST);
		add(panel, BorderLayout.CENTER);
	}

	/**
	 * The component that shows the page (alerts of the page are shown over its frame).
	 */
	public Component getContent()
	{
		// The page itself; removeWizardValidateListener matches wizard pages by this identity.
		return this;
	}

	/**
	 * Builds the page's fields only when it is first shown (true), or with the wizard.
	 */
	public void setUIDeferred(boolean deferred)
	{
		m_uiDeferred = deferred;
	}

	/**
	 * True when the page's fields are built when it is first shown.
	 */
	public boolean isUIDeferred()
	{
		return m_uiDeferred;
	}
}
