/*
 * Stand-in for oracle.ewt.painter.FixedImagePainter of the outside windowing toolkit (no
 * registry serves it): always paints one given image.
 */
package oracle.ewt.painter;

import java.awt.Image;

/**
 * An image painter that paints a fixed image whatever the context's data.
 */
public class FixedImagePainter extends ImagePainter
{
	private Image m_image;

	/**
	 * Creates a painter of the image with the given margin.
	 */
	public FixedImagePainter(Image image, int margin)
	{
		super(margin);
		m_image = image;
	}

	/**
	 * Creates a painter of the image.
	 */
	public FixedImagePainter(Image image)
	{
		this(image, 0);
	}

	/**
	 * Sets the image painted.
	 */
	public void setImage(Image image)
	{
		m_image = image;
	}

	/**
	 * Returns the image painted.
	 */
	public Image getImage()
	{
		return m_image;
	}

	protected Image getImageData(PaintContext context)
	{
		return m_image;
	}
}
