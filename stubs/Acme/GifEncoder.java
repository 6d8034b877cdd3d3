/*
 * Stand-in for Acme.GifEncoder of the outside image-encoder library: writes the image as a GIF
 * with the JDK's image writer.
 */
package Acme;

import java.awt.Image;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GifEncoder extends ImageEncoder
{
	public GifEncoder(Image img, OutputStream out)
	{
		super(img, out);
	}

	public void encode() throws IOException
	{
		if (!ImageIO.write(toBufferedImage(), "gif", m_out))
			throw new IOException("no GIF writer");
	}
}
