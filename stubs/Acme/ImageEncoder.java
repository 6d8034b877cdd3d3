/*
 * Stand-in for Acme.ImageEncoder of the outside image-encoder library: writes an image to a
 * stream in the subclass's format.
 */
package Acme;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public abstract class ImageEncoder
{
	protected Image m_image;
	protected OutputStream m_out;

	public ImageEncoder(Image img, OutputStream out)
	{
		m_image = img;
		m_out = out;
	}

	public abstract void encode() throws IOException;

	/** The image as a buffered image. */
	protected BufferedImage toBufferedImage()
	{
		if (m_image instanceof BufferedImage)
			return (BufferedImage)m_image;
		BufferedImage b = new BufferedImage(Math.max(1, m_image.getWidth(null)), Math.max(1, m_image.getHeight(null)), BufferedImage.TYPE_INT_RGB);
		Graphics g = b.getGraphics();
		g.drawImage(m_image, 0, 0, null);
		g.dispose();
		return b;
	}
}
