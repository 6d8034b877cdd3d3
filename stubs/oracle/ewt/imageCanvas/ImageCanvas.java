/*
 * Stand-in for oracle.ewt.imageCanvas.ImageCanvas of the outside windowing toolkit (no
 * registry serves it): a component showing one image.
 */
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import javax.swing.ImageIcon;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Shows an image: at its own size placed by the interior alignments (SCALE_NONE), scaled to
 * fit keeping its proportions (SCALE_PROPORTIONAL) or stretched to fill (SCALE_FILL).
 */
public class ImageCanvas extends LWComponent
{
	/** Scaling: the image keeps its size. */
	public static final int SCALE_NONE = 0;
	/** Scaling: the image is scaled to fit, keeping its proportions. */
	public static final int SCALE_PROPORTIONAL = 1;
	/** Scaling: the image is stretched to fill. */
	public static final int SCALE_FILL = 2;

	private Image m_image;
	private int m_scaling = SCALE_NONE;
	private float m_alignX = 0.5f;
	private float m_alignY = 0.5f;

	/**
	 * Creates an empty canvas.
	 */
	public ImageCanvas()
	{
		this(null);
	}

	/**
	 * Creates a canvas showing the image.
	 */
	public ImageCanvas(Image image)
	{
		setImage(image);
	}

	/**
	 * Returns the image.
	 */
	public Image getImage()
	{
		return m_image;
	}

	/**
	 * Sets the image (loaded before it is shown).
	 */
	public void setImage(Image image)
	{
		if (image != null)
			new ImageIcon(image); // waits until the image is loaded
		m_image = image;
		invalidate();
		repaint();
	}

	/**
	 * Returns the scaling mode.
	 */
	public int getScalingMode()
	{
		return m_scaling;
	}

	/**
	 * Sets the scaling mode (SCALE_*).
	 */
	public void setScalingMode(int mode)
	{
		m_scaling = mode;
		repaint();
	}

	/**
	 * Sets where an unscaled image lies horizontally (0 left .. 1 right).
	 */
	public void setInteriorAlignmentX(float align)
	{
		m_alignX = align;
		repaint();
	}

	/**
	 * Sets where an unscaled image lies vertically (0 top .. 1 bottom).
	 */
	public void setInteriorAlignmentY(float align)
	{
		m_alignY = align;
		repaint();
	}

	public Dimension getPreferredSize()
	{
		Insets in = getInsets();
		Dimension canvas = layoutCanvas();
		return new Dimension(canvas.width + in.left + in.right, canvas.height + in.top + in.bottom);
	}

	/**
	 * Returns the size of the canvas: the image's size; subclasses that draw more widen it.
	 */
	protected Dimension layoutCanvas()
	{
		int w = (m_image == null) ? 0 : Math.max(0, m_image.getWidth(this));
		int h = (m_image == null) ? 0 : Math.max(0, m_image.getHeight(this));
		return new Dimension(w, h);
	}

	protected void paintInterior(Graphics g)
	{
		paintCanvasInterior(g);
	}

	/**
	 * Paints the canvas: the image; subclasses draw over it.
	 */
	protected void paintCanvasInterior(Graphics g)
	{
		if (m_image == null)
			return;
		Insets in = getInsets();
		int aw = getWidth() - in.left - in.right;
		int ah = getHeight() - in.top - in.bottom;
		int iw = m_image.getWidth(this);
		int ih = m_image.getHeight(this);
		if (iw <= 0 || ih <= 0)
			return;
		if (m_scaling == SCALE_FILL)
		{
			g.drawImage(m_image, in.left, in.top, aw, ah, this);
			return;
		}
		int w = iw;
		int h = ih;
		if (m_scaling == SCALE_PROPORTIONAL)
		{
			double f = Math.min((double)aw / iw, (double)ah / ih);
			w = (int)(iw * f);
			h = (int)(ih * f);
		}
		int x = in.left + Math.round((aw - w) * m_alignX);
		int y = in.top + Math.round((ah - h) * m_alignY);
		g.drawImage(m_image, x, y, w, h, this);
	}
}
