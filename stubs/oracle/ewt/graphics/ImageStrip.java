/*
 * Stand-in for oracle.ewt.graphics.ImageStrip of the outside windowing toolkit (no registry
 * serves it): an image set cut from one image made of equal cells side by side.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;

/**
 * Cuts a horizontal strip image into cells of the given width; cell i is the image of state i.
 * A missing image gives one blank placeholder cell.
 */
public class ImageStrip implements ImageSet
{
	private final Image[] m_cells;

	/**
	 * Uses the whole image as the one cell.
	 */
	public ImageStrip(Image image)
	{
		this(image, -1);
	}

	/**
	 * Cuts the image into cells of the width.
	 */
	public ImageStrip(Image image, int cellWidth)
	{
		Image img = (image != null) ? image : ImageUtils.getNotLoadedImage();
		new ImageIcon(img); // waits until the image is loaded
		int w = img.getWidth(null);
		int h = img.getHeight(null);
		if (w <= 0 || h <= 0)
		{
			m_cells = new Image[] { ImageUtils.getNotLoadedImage() };
			return;
		}
		int cw = (cellWidth <= 0 || cellWidth > w) ? w : cellWidth;
		int n = w / cw;
		m_cells = new Image[n];
		for (int i = 0; i < n; i++)
		{
			BufferedImage cell = new BufferedImage(cw, h, BufferedImage.TYPE_INT_ARGB);
			cell.getGraphics().drawImage(img, 0, 0, cw, h, i * cw, 0, i * cw + cw, h, null);
			m_cells[i] = cell;
		}
	}

	public Image getImage(int state)
	{
		return (state >= 0 && state < m_cells.length) ? m_cells[state] : m_cells[0];
	}

	/**
	 * Returns the size of one cell.
	 */
	public java.awt.Dimension getSize()
	{
		return new java.awt.Dimension(m_cells[0].getWidth(null), m_cells[0].getHeight(null));
	}

	public int getImageCount()
	{
		return m_cells.length;
	}
}
