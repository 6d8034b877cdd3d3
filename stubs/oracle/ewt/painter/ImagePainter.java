/*
 * Stand-in for oracle.ewt.painter.ImagePainter of the outside windowing toolkit (no registry
 * serves it): paints the context's data when it is an image.
 */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Paints an image from the context's data, with a margin of the given size round it.
 */
public class ImagePainter extends AbstractPainter
{
	private final int m_margin;

	/**
	 * Creates an image painter with no margin.
	 */
	public ImagePainter()
	{
		this(0);
	}

	/**
	 * Creates an image painter leaving the given margin round the image.
	 */
	public ImagePainter(int margin)
	{
		m_margin = margin;
	}

	/**
	 * Returns the image to paint: the main data if it is an image.
	 */
	protected Image getImageData(PaintContext context)
	{
		Object data = context.getPaintData(null);
		return (data instanceof Image) ? (Image)data : null;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		Image img = getImageData(context);
		Component c = context.getPaintComponent();
		int w = (img == null) ? 0 : Math.max(0, img.getWidth(c));
		int h = (img == null) ? 0 : Math.max(0, img.getHeight(c));
		return new Dimension(w + 2 * m_margin, h + 2 * m_margin);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Image img = getImageData(context);
		if (img != null)
			g.drawImage(img, x + m_margin, y + m_margin, context.getPaintComponent());
	}
}
