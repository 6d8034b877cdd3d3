package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * A property page of the enterprise user tools: the sheet builds its controls through
 * initializePage() once it holds the page; onApply() hands the page's entries on.
 */
public abstract class BasePropertyPage extends PropertyPage
{
	private String m_helpBook = null;
	private String m_helpTopic = null;

	public BasePropertyPage(String title)
	{
		super(title);
		setLayout(new BorderLayout());
	}

	protected void debug(String s)
	{
		AdminTRACE.out("BasePropertyPage: " + s);
	}

	/** Reads the page's message bundle before the controls are made. */
	protected void initializeMessageBundle()
	{
	}

	/** Makes the page's controls. */
	protected abstract Component createPagePanel();

	/** Fills the controls from the object shown. */
	protected void initializePageFieldValues()
	{
	}

	/**
	 * Builds (or builds again) the controls of the page and fills them.
	 */
	public void initializePage()
	{
		// The bundle is read before the controls that use it are made. removeAll makes a second
		// call replace the controls instead of stacking them. Values are filled once the fields
		// exist, and validate lays out the new children.
		initializeMessageBundle();
		removeAll();
		add(createPagePanel(), BorderLayout.CENTER);
		initializePageFieldValues();
		validate();
		repaint();
	}

	/** Hands the page's entries to its object before an apply; false stops the apply. */
	public boolean onApply()
	{
		return true;
	}

	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	public String getHelpBook()
	{
		return m_helpBook;
	}

	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	public String getHelpTopic()
	{
		return m_helpTopic;
	}

	/**
	 * Shows a message over the page's window; returns true when the user confirmed it.
	 */
	public boolean showAlert(String message, int icon, int buttons)
	{
		Window w = SwingUtilities.getWindowAncestor(this);
		// The alert gets the page's window only when that window is a Frame; in a dialog, or
		// before the page is shown, it gets null.
		AppAlert alert = new AppAlert(w instanceof Frame ? w : null, message, icon, buttons);
		// A runAlert result of 1 counts as confirmed.
		return alert.runAlert() == 1;
	}
}
