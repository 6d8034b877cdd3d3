package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Images of the spatial analyzer (facility "Sdoa"), by image number.
 */
public class SdoaImage
{
	public static Image getImage(String key)
	{
		// The bundle is looked up by facility name on every call.
		return ImageBundle.getImageBundle("Sdoa").getImage(key);
	}
}
