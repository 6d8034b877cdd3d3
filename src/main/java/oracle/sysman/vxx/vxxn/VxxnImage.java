package oracle.sysman.vxx.vxxn;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A facility's images, found as <code>ImageBundle</code> finds them.
 */
public class VxxnImage extends ImageBundle
{
	/**
	 * The facility's images.
	 */
	public VxxnImage(String facility)
	{
		super(facility);
	}

	/**
	 * The facility's images, read through an image loader.
	 */
	public VxxnImage(ImageLoader loader, String facility)
	{
		// Image lookup is left entirely to ImageBundle.
		super(loader, facility);
	}
}
