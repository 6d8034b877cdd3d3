package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * Paints the text of a node of a hierarchical grid; a node whose value is an image has no text
 * (its image painter draws it).
 */
public class VtdHGridNodeTextPainter extends TextPainter
{
	/**
	 * Creates the painter.
	 */
	public VtdHGridNodeTextPainter()
	{
	}

	/**
	 * The node's value as text, empty for an image.
	 */
	protected String getStringData(PaintContext context)
	{
		// getPaintData(null) is the node's value; an Image gives "", so no text is drawn beside
		// the picture.
		return (context.getPaintData(null) instanceof Image) ? "" : super.getStringData(context);
	}
}
