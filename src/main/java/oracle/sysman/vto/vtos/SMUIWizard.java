package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

/**
 * Base of the summary-management wizards: a welcome page first, which the user may turn off for
 * the next time, then the wizard's own pages.
 */
public abstract class SMUIWizard extends Wizard
{
	private static final String _WELCOME_TITLE_KEY = "WIZARD_WELCOME_TITLE";
	private static final String _WELCOME_TEXT_KEY = "WIZARD_WELCOME_TEXT";
	private static final String _WELCOME_SHOW_KEY = "WIZARD_WELCOME_SHOW";

	private WizardPage m_welcomePage;
	private LWCheckbox m_showWelcome;

	/**
	 * Creates the wizard with its welcome page, shown.
	 */
	protected SMUIWizard()
	{
		// Runs inside the superclass constructor of every subclass, so getMessage is called before
		// the subclass's own fields are initialized and must not rely on them.
		LWContainer content = new LWContainer(new BorderLayout());
		MultiLineLabel text = new MultiLineLabel(getMessage(_WELCOME_TEXT_KEY));
		m_showWelcome = new LWCheckbox(getMessage(_WELCOME_SHOW_KEY), true);
		content.add(text, BorderLayout.CENTER);
		content.add(m_showWelcome, BorderLayout.SOUTH);
		m_welcomePage = new WizardPage(content, getMessage(_WELCOME_TITLE_KEY));
		// Added here, ahead of any page a subclass adds, so the welcome page is always the first
		// page.
		addPage(m_welcomePage);
	}

	/**
	 * The text of the message key, from the wizard's messages.
	 */
	protected abstract String getMessage(String key);

	/**
	 * Whether the welcome page is to be shown (the next time the wizard opens).
	 */
	public boolean isWelcomeDisplayed()
	{
		// This is the checkbox's state, which the user can change on the page itself, so it can
		// differ from whether the page is currently visible.
		return m_showWelcome.getState();
	}

	/**
	 * Shows the welcome page or leaves it out of the walk.
	 */
	public void setWelcomeDisplayed(boolean displayed)
	{
		m_showWelcome.setState(displayed);
		// Keeps the checkbox and the page's visibility in step; a page that is not visible is left
		// out of the walk.
		m_welcomePage.setVisible(displayed);
	}

	/**
	 * The welcome page.
	 */
	protected WizardPage getWelcomePage()
	{
		return m_welcomePage;
	}
}
