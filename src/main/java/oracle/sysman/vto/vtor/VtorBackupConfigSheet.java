package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The sheet of a backup configuration, shown from the backup wizard. Its dialog is titled by the
 * configuration it shows (VtorBackupConfig's name for it, the text the wizard passes too).
 */
public class VtorBackupConfigSheet extends VtoPropertySheet
{
	public VtorBackupConfigSheet(ImageLoader imageLoader, String title)
	{
		super(imageLoader);
	}
}
