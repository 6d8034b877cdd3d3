package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The sheet that a table, index or cluster names for itself in reorganize-wizard mode: the
 * object's own pages in the standard property sheet.
 */
public class VdktReorgPropertySheet extends VtoPropertySheet
{
	/**
	 * An empty sheet; VtoObject.getPropertySheet sets its object.
	 */
	public VdktReorgPropertySheet(ImageLoader imageLoader)
	{
		// Only the image loader is passed on; the pages come from the object set afterwards.
		super(imageLoader);
	}
}
