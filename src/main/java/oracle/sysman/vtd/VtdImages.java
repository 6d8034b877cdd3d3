package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The performance-framework images (image bundle "Vtd"), looked up by image number.
 */
public class VtdImages
{
	/**
	 * Loaded once, when the class is first used, and shared by every lookup.
	 */
	private static ImageBundle s_bundle = ImageBundle.getImageBundle("Vtd");

	private VtdImages()
	{
	}

	public static Image getImage(String id)
	{
		return s_bundle.getImage(id);
	}

	/**
	 * The image in the named resource file.
	 */
	public static Image getImageFromStr(String path)
	{
		return s_bundle.getImageFromString(path);
	}
}
