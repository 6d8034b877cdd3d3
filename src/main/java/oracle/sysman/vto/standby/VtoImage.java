package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The property pages' shared images (facility "Vto"), by number.
 */
public class VtoImage
{
	private static ImageBundle s_imgBundle = new ImageBundle("Vto");

	public static Image getImage(String key)
	{
		// Keys are numbers as strings. The bundle is built once, when the class loads.
		return s_imgBundle.getImage(key);
	}
}
