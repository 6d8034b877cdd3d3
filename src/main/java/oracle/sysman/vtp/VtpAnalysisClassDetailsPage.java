package oracle.sysman.vtp;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * Parts shared by the pages of the historical-analysis program.
 */
public class VtpAnalysisClassDetailsPage
{
	/**
	 * Holds only shared nested types, so it is never instantiated.
	 */
	private VtpAnalysisClassDetailsPage()
	{
	}

	/**
	 * A wrapped text whose width stays within that of a page's column, so that a long prompt
	 * breaks into lines instead of widening the page.
	 */
	public static class ConstrainedMLLabel extends MultiLineLabel
	{
		/** The widest the label asks to be. */
		public static final int MAX_WIDTH = 400;

		public ConstrainedMLLabel(TextWrapper wrapper, String text)
		{
			super(wrapper, text);
		}

		/**
		 * A label wider than MAX_WIDTH is assumed to wrap into the lines needed at that width. For
		 * example, a preferred width of 950 gives (950 + 399) / 400 = 3 lines, so the size becomes
		 * 400 wide and three times the single height. A label 400 or narrower keeps its own size.
		 */
		public Dimension getPreferredSize()
		{
			Dimension d = super.getPreferredSize();
			if (d.width > MAX_WIDTH)
			{
				int lines = (d.width + MAX_WIDTH - 1) / MAX_WIDTH;
				d = new Dimension(MAX_WIDTH, d.height * lines);
			}
			return d;
		}
	}
}
