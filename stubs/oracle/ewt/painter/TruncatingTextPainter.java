/*
 * Stand-in for oracle.ewt.painter.TruncatingTextPainter of the outside windowing toolkit (no
 * registry serves it): text that does not fit ends in "...".
 */
package oracle.ewt.painter;

import java.awt.FontMetrics;

/**
 * A text painter that cuts text which does not fit and ends it with "...".
 */
public class TruncatingTextPainter extends TextPainter
{
	private static final String ELLIPSIS = "...";

	/**
	 * Creates a truncating text painter.
	 */
	public TruncatingTextPainter()
	{
	}

	protected String getDisplayString(PaintContext context, FontMetrics fm, int width)
	{
		String s = getStringData(context);
		if (fm.stringWidth(s) <= width)
			return s;
		int room = width - fm.stringWidth(ELLIPSIS);
		int n = s.length();
		while (n > 0 && fm.stringWidth(s.substring(0, n)) > room)
			n--;
		return s.substring(0, n) + ELLIPSIS;
	}
}
