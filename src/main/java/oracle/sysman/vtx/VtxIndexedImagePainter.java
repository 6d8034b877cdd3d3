package oracle.sysman.vtx;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a cell as an image chosen by the cell's value: the image whose key equals the value
 * (as text); nothing when no key matches.
 */
public class VtxIndexedImagePainter extends AbstractPainter
{
	private Image[] m_images;
	private String[] m_keys;

	/**
	 * @param images the images
	 * @param keys the value each image stands for, by position
	 */
	public VtxIndexedImagePainter(Image[] images, String[] keys)
	{
		m_images = images;
		m_keys = keys;
	}

	/**
	 * Returns the image for a value, or null.
	 */
	public Image getImage(Object value)
	{
		if (value == null)
			return null;
		String s = value.toString();
		// Keys and images are matched by position, and the first equal key wins. Entries past the
		// end of the shorter array are never used.
		for (int i = 0; i < m_keys.length && i < m_images.length; i++)
		{
			if (s.equals(m_keys[i]))
				return m_images[i];
		}
		return null;
	}

	public Dimension getPreferredSize(PaintContext context)
	{
		// The size is the widest and the tallest over all images, so any value fits. An image
		// whose size is not known yet reports -1, which the start at 0 absorbs.
		int w = 0;
		int h = 0;
		for (int i = 0; i < m_images.length; i++)
		{
			if (m_images[i] != null)
			{
				w = Math.max(w, m_images[i].getWidth(null));
				h = Math.max(h, m_images[i].getHeight(null));
			}
		}
		return new Dimension(w, h);
	}

	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		Image image = getImage(context.getPaintData(null));
		if (image != null)
			g.drawImage(image, x, y, null);
	}
}
