/*
 * Stand-in for oracle.ewt.painter.ImagePainter of the outside windowing toolkit (no registry
 * serves it): paints an image, the context's data or a fixed one.
 */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import javax.swing.SwingConstants;

/**
 * Paints an image: the fixed one given, or else the context's data when it is an image,
 * placed horizontally by a SwingConstants alignment (LEFT, CENTER, RIGHT) and centred
 * vertically.
 */
public class ImagePainter extends AbstractPainter
{
	private Image m_image;
	private final int m_alignment;

	/**
	 * Creates a painter of the context's image, centred.
	 */
	public ImagePainter()
	{
		this(null, SwingConstants.CENTER);
	}

	/**
	 * Creates a painter of the context's image, with the alignment.
	 */
	public ImagePainter(int alignment)
	{
		this(null, alignment);
	}

	/**
	 * Creates a painter of the image (null: the context's image), with the alignment.
	 */
	public ImagePainter(Image image, int alignment)
	{
		m_image = image;
		m_alignment = alignment;
	}

	/**
	 * Returns the fixed image, or null.
	 */
	public Image getImage()
	{
		return m_image;
	}

	/**
	 * Sets the fixed image (null: the context's image is painted).
	 */
	public void setImage(Image image)
	{
		m_image = image;
	}

	/**
	 * Returns the image to paint: the fixed one, else the main data if it is an image.
	 */
	protected Image getImageData(PaintContext context)
	{
		if (m_image != null)
			return m_image;
		Object data = context.getPaintData(null);
		return (data instanceof Image) ? (Image)data : null;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		Image img = getImageData(context);
		Component c = context.getPaintComponent();
		int w = (img == null) ? 0 : Math.max(0, img.getWidth(c));
		int h = (img == null) ? 0 : Math.max(0, img.getHeight(c));
		return new Dimension(w, h);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Image img = getImageData(context);
		if (img == null)
			return;
		Component c = context.getPaintComponent();
		int w = Math.max(0, img.getWidth(c));
		int h = Math.max(0, img.getHeight(c));
		int px = x;
		if (m_alignment == SwingConstants.CENTER)
			px = x + (width - w) / 2;
		else if (m_alignment == SwingConstants.RIGHT || m_alignment == SwingConstants.TRAILING)
			px = x + width - w;
		g.drawImage(img, px, y + (height - h) / 2, c);
	}
}
