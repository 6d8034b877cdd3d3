/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.TwoImagePainter (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Paints one of two images for a yes/no value: the first for true, the second for anything
 * else (nothing when that image is null).
 */
public class TwoImagePainter implements Painter
{
	private final Image m_trueImage;
	private final Image m_falseImage;

	/**
	 * Creates the painter from the image for true and the image for false.
	 */
	public TwoImagePainter(Image trueImage, Image falseImage)
	{
		m_trueImage = trueImage;
		m_falseImage = falseImage;
	}

	private Image _image(PaintContext context)
	{
		Object v = context.getPaintData(null);
		boolean yes = Boolean.TRUE.equals(v) || "true".equalsIgnoreCase(String.valueOf(v));
		return yes ? m_trueImage : m_falseImage;
	}

	/** The size of the larger image. */
	public Dimension getPreferredSize(PaintContext context)
	{
		int w = 0;
		int h = 0;
		Image[] images = { m_trueImage, m_falseImage };
		for (int i = 0; i < images.length; i++)
			if (images[i] != null)
			{
				w = Math.max(w, images[i].getWidth(null));
				h = Math.max(h, images[i].getHeight(null));
			}
		return new Dimension(w, h);
	}

	/** Same as the preferred size. */
	public Dimension getMinimumSize(PaintContext context)
	{
		return getPreferredSize(context);
	}

	/** Paints the image for the value, centered. */
	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Image image = _image(context);
		if (image == null)
			return;
		int w = image.getWidth(null);
		int h = image.getHeight(null);
		g.drawImage(image, x + (width - w) / 2, y + (height - h) / 2, null);
	}
}
