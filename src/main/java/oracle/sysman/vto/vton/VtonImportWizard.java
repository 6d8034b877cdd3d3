package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The wizard of the import tool: its pages choose the page that follows.
 */
public class VtonImportWizard extends VtoDynamicWizard
{
	/**
	 * A wizard with the title given.
	 */
	public VtonImportWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
	}
}
