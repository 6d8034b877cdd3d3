package oracle.sysman.emSDK.adminObj.client;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * A client object that can show itself in a property sheet.
 */
public interface GuiObject
{
	/**
	 * The client object shown.
	 */
	public ClientObject getClientObject();

	/**
	 * Makes the property sheet that shows the object.
	 */
	public PropertySheet createPropertySheet(ImageLoader loader);
}
