package oracle.sysman.vtm.vtmResources;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The charts images (image bundle "Vtm"), looked up by image number.
 */
public class VtmImages
{
	/**
	 * Loaded once, when the class is first used, and shared by every lookup.
	 */
	private static ImageBundle s_bundle = ImageBundle.getImageBundle("Vtm");

	private VtmImages()
	{
	}

	public static Image getImage(String id)
	{
		return s_bundle.getImage(id);
	}
}
