/*
 * Stand-in for oracle.ewt.popup.MLLabelToolTip of the outside windowing toolkit (no registry
 * serves it): the shared multi-line tool tip.
 */
package oracle.ewt.popup;

/**
 * The shared tool tip for texts of several lines.
 */
public class MLLabelToolTip extends LabelToolTip
{
	private static MLLabelToolTip s_tip;

	/**
	 * Creates a multi-line tool tip.
	 */
	protected MLLabelToolTip()
	{
	}

	/**
	 * Returns the shared multi-line tool tip.
	 */
	public static synchronized MLLabelToolTip getToolTip()
	{
		if (s_tip == null)
			s_tip = new MLLabelToolTip();
		return s_tip;
	}

	protected String formatText(String text)
	{
		StringBuffer sb = new StringBuffer("<html>");
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\n')
				sb.append("<br>");
			else if (c == '<')
				sb.append("&lt;");
			else if (c == '&')
				sb.append("&amp;");
			else
				sb.append(c);
		}
		return sb.append("</html>").toString();
	}
}
