package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The wizard of the analyze tool: its pages choose the page that follows.
 */
public class VtosDynamicDataWizard extends VtoDynamicWizard
{
	/**
	 * A wizard with the title given.
	 */
	public VtosDynamicDataWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		// All behaviour comes from VtoDynamicWizard; the arguments pass through unchanged.
		super(imgLoader, applyButton, title);
	}
}
