package oracle.sysman.vtp;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The historical-performance images (image bundle "Vtp"), looked up by image number.
 */
public class VtpImages
{
	/**
	 * The bundle is loaded when the class is first used.
	 */
	private static ImageBundle s_bundle = ImageBundle.getImageBundle("Vtp");

	private VtpImages()
	{
	}

	public static Image getImage(String id)
	{
		return s_bundle.getImage(id);
	}
}
