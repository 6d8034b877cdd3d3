/*
 * Stand-in for oracle.ewt.graphics.TransparencyFilter of the outside windowing toolkit (no
 * registry serves it): makes the pixels of one matte colour transparent.
 */
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * An image filter turning every pixel of the matte colour transparent.
 */
public class TransparencyFilter extends RGBImageFilter
{
	private final int m_matte;

	/**
	 * Creates a filter for the matte colour.
	 */
	public TransparencyFilter(Color matte)
	{
		m_matte = matte.getRGB() & 0xffffff;
		canFilterIndexColorModel = true;
	}

	public int filterRGB(int x, int y, int rgb)
	{
		return ((rgb & 0xffffff) == m_matte) ? 0 : rgb;
	}
}
