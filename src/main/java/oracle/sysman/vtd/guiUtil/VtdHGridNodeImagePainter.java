package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;

import javax.swing.SwingConstants;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the image of a node of a hierarchical grid (a node whose value is an image). The image
 * takes at least one indent's width, so the texts beside the images of all nodes line up.
 */
public class VtdHGridNodeImagePainter extends ImagePainter
{
	private int m_indentWidth = 0;

	/**
	 * Creates a painter that draws a node's image at the left of its place.
	 */
	public VtdHGridNodeImagePainter()
	{
		super(SwingConstants.LEFT);
	}

	/**
	 * Sets the width of one tree level, the least width the image takes.
	 */
	public void setIndentWidth(int width)
	{
		m_indentWidth = width;
	}

	/**
	 * The image's size, at least the indent wide when the node has an image.
	 */
	public Dimension getPreferredSize(PaintContext context)
	{
		Dimension d = super.getPreferredSize(context);
		// Only a node with an image is widened, so a 16-wide image with indent 20 takes 20, while
		// a node with no image stays 0 wide.
		if (d.width > 0)
			d.width = Math.max(d.width, m_indentWidth);
		return d;
	}
}
