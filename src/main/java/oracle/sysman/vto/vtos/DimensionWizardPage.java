package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.wizard.WizardPage;

/**
 * A page of the dimension wizard: a caption above the components that the page builds the first
 * time it is shown. The page follows the wizard's database, dimension and locale, and may refuse
 * to go on (setCanAdvance) until its input is complete.
 */
public abstract class DimensionWizardPage
	implements PropertyChangeListener, ComponentListener
{
	/**
	 * m_created makes the build in __activate happen once. m_canAdvance starts true, so a page
	 * lets the walk go on until it says otherwise.
	 */
	private DimensionWizard m_wizard;
	private WizardPage m_page;
	private LWContainer m_content;
	private LWContainer m_components;
	private MultiLineLabel m_caption;
	private boolean m_created;
	private boolean m_canAdvance = true;

	/**
	 * Creates the page of the wizard; the wizard adds it.
	 */
	public DimensionWizardPage(DimensionWizard wizard)
	{
		m_wizard = wizard;
		m_content = new LWContainer(new BorderLayout());
		m_components = new LWContainer();
		// getCaptionKey and getTitleKey run here, before a subclass's own fields are set, so they
		// must not depend on those fields.
		m_caption = new MultiLineLabel(getMessage(getCaptionKey()));
		m_content.add(m_caption, BorderLayout.NORTH);
		m_content.add(m_components, BorderLayout.CENTER);
		// Listening to the content is what calls __activate when the page is first shown.
		m_content.addComponentListener(this);
		m_page = new WizardPage(m_content, getMessage(getTitleKey()))
		{
			public boolean validatePage()
			{
				// Short-circuit: the page's own validatePage is asked only after the WizardPage's
				// check has passed.
				return super.validatePage() && DimensionWizardPage.this.validatePage();
			}
		};
		m_page.setVisible(true);
		// Registered last, so no update method runs before the caption and the WizardPage exist.
		wizard.addPropertyChangeListener(this);
	}

	/**
	 * The wizard the page belongs to.
	 */
	public DimensionWizard getParent()
	{
		return m_wizard;
	}

	/**
	 * The wizard the page belongs to.
	 */
	public DimensionWizard getDimensionWizard()
	{
		return m_wizard;
	}

	/**
	 * The dimension the wizard builds.
	 */
	public DimensionImpl getDimensionImpl()
	{
		return m_wizard.getDimensionImpl();
	}

	/**
	 * The page as the wizard walks it.
	 */
	public WizardPage getWizardPage()
	{
		return m_page;
	}

	/**
	 * The text of the key, from the wizard's messages.
	 */
	public String getMessage(String key)
	{
		return DimensionWizard.__getMessage(key);
	}

	/**
	 * Whether the walk may go on from the page.
	 */
	public boolean canAdvance()
	{
		return m_canAdvance;
	}

	/**
	 * Lets the walk go on from the page, or holds it there.
	 */
	public void setCanAdvance(boolean canAdvance)
	{
		// Only stored here; nothing in this class hands the flag to the WizardPage.
		m_canAdvance = canAdvance;
	}

	/**
	 * Sets the component that gets the focus when the page is shown.
	 */
	public void setInitialFocus(Component component)
	{
		m_page.setInitialFocus(component);
	}

	/**
	 * Builds the page's components, once, the first time the page is shown.
	 */
	void __activate()
	{
		if (m_created)
			return;
		// Set before building, so a show event during createComponents does not build again. If
		// createComponents throws, the build is not retried.
		m_created = true;
		createComponents(m_components);
		// The components are added after the content was put together, so the container is laid
		// out again.
		m_components.validate();
	}

	/**
	 * Builds the page's components into the container.
	 */
	protected abstract void createComponents(Container container);

	/**
	 * The key of the caption above the components.
	 */
	protected abstract String getCaptionKey();

	/**
	 * The help topic of the page.
	 */
	protected abstract String getHelpTopic();

	/**
	 * The key of the page's title.
	 */
	protected abstract String getTitleKey();

	/**
	 * Whether the page's input is good; a page that refuses says why.
	 */
	protected boolean validatePage()
	{
		return true;
	}

	/**
	 * The wizard works on another database.
	 */
	protected void updateDatabase(SMUIDatabase newDatabase, SMUIDatabase oldDatabase)
	{
	}

	/**
	 * The wizard builds another dimension.
	 */
	protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
	{
	}

	/**
	 * The wizard shows another locale: the caption and title follow it.
	 */
	public void updateLocale(Locale newLocale, Locale oldLocale)
	{
		m_caption.setText(getMessage(getCaptionKey()));
		m_page.setTitle(getMessage(getTitleKey()));
	}

	/**
	 * Passes the wizard's changes of database, dimension and locale on to the update methods.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		String name = e.getPropertyName();
		// Other property names are ignored. Each value is cast to its property's type, and null
		// passes through the cast.
		if (DimensionWizard.DATABASE_PROPERTY.equals(name))
			updateDatabase((SMUIDatabase) e.getNewValue(), (SMUIDatabase) e.getOldValue());
		else if (DimensionWizard.DIMENSION_PROPERTY.equals(name))
			updateDimension((DimensionImpl) e.getNewValue(), (DimensionImpl) e.getOldValue());
		else if ("locale".equals(name))
			updateLocale((Locale) e.getNewValue(), (Locale) e.getOldValue());
	}

	/**
	 * The page is shown: its components are built if they are not yet.
	 */
	public void componentShown(ComponentEvent e)
	{
		__activate();
	}

	/**
	 * Not used.
	 */
	public void componentHidden(ComponentEvent e)
	{
	}

	/**
	 * Not used.
	 */
	public void componentMoved(ComponentEvent e)
	{
	}

	/**
	 * Not used.
	 */
	public void componentResized(ComponentEvent e)
	{
	}
}
