package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * The wizard of the backup, recovery and catalog tools: its pages choose the page that follows.
 */
public class VtorBackupWizard extends VtoDynamicWizard
{
	/**
	 * A wizard with the title given.
	 */
	public VtorBackupWizard(ImageLoader imgLoader, boolean applyButton, String title)
	{
		super(imgLoader, applyButton, title);
	}
}
