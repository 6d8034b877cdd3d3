package oracle.sysman.vto;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The generic wizard of a database wizard object (the create-with-wizard command); its dynamic
 * pages choose the page that follows and the one before.
 */
public class VtoDBDynamicWizard extends VtoWizard
{
	/**
	 * A wizard, with an Apply button when applyButton is set; finishOnly lets Finish end the walk
	 * from any page.
	 */
	public VtoDBDynamicWizard(ImageLoader imgLoader, boolean applyButton, boolean finishOnly)
	{
		super(imgLoader, applyButton);
		setMustFinish(!finishOnly);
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
		VtoDBDynamicWizardPage page = dynamicPage();
		if (page == null)
			return super.getNextPage();
		int index = page.getNextPageIndex();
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
		return (index >= 0 && index < getPageCount()) ? getPageAt(index) : null;
	}
}
