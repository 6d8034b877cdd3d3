package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The sheet of a backup configuration, shown from the backup wizard under the title given.
 */
public class VtorBackupConfigSheet extends VtoPropertySheet
{
	private String m_title;

	public VtorBackupConfigSheet(ImageLoader imageLoader, String title)
	{
		super(imageLoader);
		m_title = title;
	}

	/** The sheet's title. */
	public String getTitle()
	{
		return m_title;
	}
}
