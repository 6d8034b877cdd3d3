package oracle.sysman.vto;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * A wizard whose dynamic pages choose the page that follows and the one before; a page may also
 * make the walk end on it (the must-finish page).
 */
public class VtoDynamicWizard extends VtoWizard
{
	/**
	 * -1 means no page forces the walk to end.
	 */
	private int m_mustFinishPageIndex = -1;

	/**
	 * A wizard, with an Apply button when applyButton is set.
	 */
	public VtoDynamicWizard(ImageLoader imgLoader, boolean applyButton)
	{
		super(imgLoader, applyButton);
	}

	/**
	 * A wizard with the title given.
	 */
	public VtoDynamicWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
	}

	/**
	 * Makes the walk end on the page of the index given (no page after it); -1 for none.
	 */
	public void setMustFinishPageIndex(int index)
	{
		m_mustFinishPageIndex = index;
	}

	/**
	 * The page the walk ends on, or -1.
	 */
	public int getMustFinishPageIndex()
	{
		return m_mustFinishPageIndex;
	}

	private VtoDBDynamicWizardPage dynamicPage()
	{
		WizardPage selected = getSelectedPage();
		if (selected != null && selected.getContent() instanceof VtoDBDynamicWizardPage)
			return (VtoDBDynamicWizardPage) selected.getContent();
		return null;
	}

	/**
	 * The page the shown page names as its next one (null past the last page).
	 */
	public WizardPage getNextPage()
	{
		// Checked before the page is asked, so the must-finish page ends the walk even when it
		// names a next index.
		if (m_mustFinishPageIndex >= 0 && getCurrentPageIndex() == m_mustFinishPageIndex)
			return null;
		VtoDBDynamicWizardPage page = dynamicPage();
		// A page that is not dynamic follows the wizard's own order.
		if (page == null)
			return super.getNextPage();
		int index = page.getNextPageIndex();
		// An index out of range ends the walk instead of throwing; with 3 pages, index 3 or -1
		// both give null.
		return (index >= 0 && index < getPageCount()) ? getPageAt(index) : null;
	}

	/**
	 * The page the shown page names as its previous one (null before the first page).
	 */
	public WizardPage getPreviousPage()
	{
		VtoDBDynamicWizardPage page = dynamicPage();
		if (page == null)
			return super.getPreviousPage();
		int index = page.getPreviousPageIndex();
		// Same bounds rule as getNextPage: an index outside 0..count-1 means there is no previous
		// page.
		return (index >= 0 && index < getPageCount()) ? getPageAt(index) : null;
	}
}
