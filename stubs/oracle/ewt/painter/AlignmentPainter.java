/*
 * Stand-in for oracle.ewt.painter.AlignmentPainter of the outside windowing toolkit (no
 * registry serves it): places an inner painter by the alignment its context asks for.
 */
package oracle.ewt.painter;

/**
 * Places the inner painter at its preferred size, left aligned unless the context's
 * "alignment" data (a Number between 0 and 1) says otherwise; centred vertically.
 */
public class AlignmentPainter extends FixedAlignmentPainter
{
	/** Paint-data key of the horizontal alignment (a Number from 0 to 1). */
	public static final String ALIGNMENT_KEY = "alignment";

	/**
	 * Aligns the inner painter.
	 */
	public AlignmentPainter(Painter inner)
	{
		super(inner, 0f, 0.5f);
	}

	protected float getHorizontalAlignment(PaintContext context)
	{
		Object a = context.getPaintData(ALIGNMENT_KEY);
		return (a instanceof Number) ? ((Number)a).floatValue() : super.getHorizontalAlignment(context);
	}
}
