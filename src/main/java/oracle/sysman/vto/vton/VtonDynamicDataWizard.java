package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The wizard of the export and load tools: its pages choose the page that follows.
 */
public class VtonDynamicDataWizard extends VtoDynamicWizard
{
	/**
	 * A wizard with the title given.
	 */
	public VtonDynamicDataWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
	}
}
