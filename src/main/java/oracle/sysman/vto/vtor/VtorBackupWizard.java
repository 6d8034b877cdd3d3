package oracle.sysman.vto.vtor;

import java.util.Stack;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The wizard of the backup, recovery and catalog tools: its pages choose the page that follows,
 * saving their own index in the wizard object's history, which Back goes by. Asking which page
 * follows only to enable the buttons leaves the history as it was.
 */
public class VtorBackupWizard extends VtoDynamicWizard
{
	/**
	 * True while the shown page is asked for its follower only to set the buttons; a nested call
	 * gets the cached answer and does not push the history again.
	 */
	private boolean m_asking = false;

	private WizardPage m_next;

	/**
	 * A wizard with the title given.
	 */
	public VtorBackupWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
		addWizardListener(new WizardListener()
		{
			public void wizardSelectionChanged(WizardEvent e)
			{
				// the page shown is built now: its choices decide the buttons
				_updateButtons();
			}

			public void wizardFinished(WizardEvent e)
			{
			}

			public void wizardCanceled(WizardEvent e)
			{
			}

			public void wizardApplyState(WizardEvent e)
			{
			}
		});
	}

	private VtoDBDynamicWizardPage dynamicPage()
	{
		WizardPage selected = getSelectedPage();
		// Only dynamic pages of a backup wizard object take part in the history walk; any other
		// page uses the framework's fixed order.
		if (selected != null && selected.getContent() instanceof VtoDBDynamicWizardPage
				&& getWizardObject() instanceof VtorBackupWizardObject)
			return (VtoDBDynamicWizardPage) selected.getContent();
		return null;
	}

	private WizardPage pageOf(int index)
	{
		// An index of -1 (end of the walk, or empty history) or one out of range gives null.
		return (index >= 0 && index < getPageCount()) ? getPageAt(index) : null;
	}

	/**
	 * The page the shown page names as its next one, or null at the end of the walk.
	 */
	public WizardPage getNextPage()
	{
		VtoDBDynamicWizardPage page = dynamicPage();
		if (page == null)
			return super.getNextPage();
		// A page that is not built yet cannot choose, so the wizard gets null and treats the page
		// as the last.
		if (m_asking || !page.isCreated())
			return m_asking ? m_next : null;
		VtorBackupWizardObject obj = (VtorBackupWizardObject) getWizardObject();
		// Asking the page pushes its index through goNext, so the history is saved here and put
		// back afterwards.
		Stack saved = obj.getHistory();
		m_asking = true;
		try
		{
			m_next = pageOf(page.getNextPageIndex());
		}
		finally
		{
			m_asking = false;
			obj.setHistory(saved);
		}
		return m_next;
	}

	/**
	 * The page saved last in the history, or null on the first page.
	 */
	public WizardPage getPreviousPage()
	{
		if (dynamicPage() == null)
			return super.getPreviousPage();
		// Uses peek, not pop, so asking for the previous page leaves the history as it was.
		return pageOf(((VtorBackupWizardObject) getWizardObject()).getPreviousPageIndex());
	}

	/**
	 * Next: the page's values are checked and written, then the page chooses its follower.
	 */
	protected void doNext()
	{
		VtoDBDynamicWizardPage page = dynamicPage();
		if (page == null)
		{
			super.doNext();
			return;
		}
		// The page's values are written before it chooses, because the choice can depend on them
		// (e.g. image copy on the datafiles page).
		if (!validateSelectedPage())
			return;
		VtorBackupWizardObject obj = (VtorBackupWizardObject) getWizardObject();
		Stack saved = obj.getHistory();
		WizardPage next = pageOf(page.getNextPageIndex());
		if (next != null)
			setSelectedPage(next);
		else
			obj.setHistory(saved);
	}

	/**
	 * Back: to the page saved last.
	 */
	protected void doBack()
	{
		VtoDBDynamicWizardPage page = dynamicPage();
		if (page == null)
		{
			super.doBack();
			return;
		}
		// goBack pops the history here, unlike getPreviousPage.
		WizardPage previous = pageOf(page.getPreviousPageIndex());
		if (previous != null)
			setSelectedPage(previous);
	}
}
