package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The property sheet of a database object.
 */
public class VtoDBPropertySheet extends VtoPropertySheet
{
	/**
	 * Creates an empty sheet.
	 */
	public VtoDBPropertySheet(ImageLoader imageLoader)
	{
		super(imageLoader);
	}
}
