package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Images of the spatial index page and the tiling level wizard (facility "VtosSdo"), by image
 * number.
 */
public class VtosSdoImage
{
	public static Image getImage(String key)
	{
		// The bundle is looked up on each call, and the key is the image number.
		return ImageBundle.getImageBundle("VtosSdo").getImage(key);
	}
}
