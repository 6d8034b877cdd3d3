/*
 * Stand-in for oracle.ewt.painter.FixedImagePainter of the outside windowing toolkit (no
 * registry serves it): always paints one given image.
 */
package oracle.ewt.painter;

import java.awt.Image;
import javax.swing.SwingConstants;

/**
 * An image painter that paints a fixed image whatever the context's data.
 */
public class FixedImagePainter extends ImagePainter
{
	/**
	 * Creates a painter of the image with the alignment (SwingConstants).
	 */
	public FixedImagePainter(Image image, int alignment)
	{
		super(image, alignment);
	}

	/**
	 * Creates a painter of the image, centred.
	 */
	public FixedImagePainter(Image image)
	{
		this(image, SwingConstants.CENTER);
	}

	protected Image getImageData(PaintContext context)
	{
		return getImage();
	}
}
