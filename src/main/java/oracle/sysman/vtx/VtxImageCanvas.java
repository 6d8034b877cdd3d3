package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

/**
 * A component showing one image at its own size.
 */
public class VtxImageCanvas extends ImageCanvas
{
	/**
	 * @param image the image
	 */
	public VtxImageCanvas(Image image)
	{
		// The image is taken as given and shown unscaled.
		super(image);
	}
}
