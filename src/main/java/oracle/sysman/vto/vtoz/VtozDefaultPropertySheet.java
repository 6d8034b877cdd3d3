package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The sheet that a schema or security object names for itself in ASM mode: the object's own
 * pages in the standard property sheet.
 */
public class VtozDefaultPropertySheet extends VtoPropertySheet
{
	/**
	 * An empty sheet; VtoObject.getPropertySheet sets its object.
	 */
	public VtozDefaultPropertySheet(ImageLoader imageLoader)
	{
		// No pages are added here; they come from the object the sheet is later given.
		super(imageLoader);
	}
}
