/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.WizardPage (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.EwtContainer;

/**
 * One page of a wizard: its content, its title, whether it takes part in the walk, and the
 * listeners that validate it.
 */
public class WizardPage
{
	private Component m_content;
	private String m_title;
	private boolean m_visible = true;
	private BaseWizard m_wizard;
	private Component m_initialFocus;
	private final Vector m_validateListeners = new Vector();

	/**
	 * Creates a page showing the content (a new empty container when null).
	 */
	public WizardPage(Component content)
	{
		this(content, null);
	}

	/**
	 * Creates a page with a title showing the content (a new empty container when null).
	 */
	public WizardPage(Component content, String title)
	{
		m_content = (content == null) ? new EwtContainer() : content;
		m_title = title;
	}

	/** Returns what the page shows. */
	public Component getContent()
	{
		return m_content;
	}

	/** Shows other content. */
	public void setContent(Component content)
	{
		m_content = (content == null) ? new EwtContainer() : content;
		if (m_wizard != null)
			m_wizard._pagesChanged();
	}

	/** Sets the component that gets the focus when the page is shown. */
	public void setInitialFocus(Component component)
	{
		m_initialFocus = component;
	}

	/** Returns the component that gets the focus when the page is shown, or null. */
	public Component getInitialFocus()
	{
		return m_initialFocus;
	}

	/** Returns the title, or null. */
	public String getTitle()
	{
		return m_title;
	}

	/** Sets the title. */
	public void setTitle(String title)
	{
		m_title = title;
	}

	/** Whether the page takes part in the walk. */
	public boolean isVisible()
	{
		return m_visible;
	}

	/** Takes the page into the walk or out of it. */
	public void setVisible(boolean visible)
	{
		m_visible = visible;
		if (m_wizard != null)
			m_wizard._pagesChanged();
	}

	void _setWizard(BaseWizard wizard)
	{
		m_wizard = wizard;
	}

	/** Registers a listener validating the page. */
	public void addWizardValidateListener(WizardValidateListener listener)
	{
		if (listener != null && !m_validateListeners.contains(listener))
			m_validateListeners.addElement(listener);
	}

	/** Removes a validating listener. */
	public void removeWizardValidateListener(WizardValidateListener listener)
	{
		m_validateListeners.removeElement(listener);
	}

	/**
	 * Asks the validating listeners; returns false as soon as one refuses the page.
	 */
	public boolean validatePage()
	{
		Object source = (m_wizard != null) ? (Object) m_wizard : this;
		Object[] listeners = m_validateListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			WizardEvent e = new WizardEvent(source, WizardEvent.WIZARD_VALIDATE_PAGE, this);
			((WizardValidateListener) listeners[i]).wizardValidatePage(e);
			if (e.isCancelled())
				return false;
		}
		return true;
	}
}
