package oracle.sysman.vt.reporting;

/**
 * Renders rows of text as an HTML table of a report.
 */
public class TableHelper
{
	/** Alignment of the cells: left. */
	public static final int LEFT = 1;
	/** Alignment of the cells: right. */
	public static final int RIGHT = 2;

	private TableHelper()
	{
	}

	/**
	 * The HTML table of the rows: a header row of the column labels, one row per data row, and
	 * the footer row when given. Only the first numCols cells of a row are written; a missing cell
	 * is left blank. Cell texts are written as plain text.
	 *
	 * @param data the rows
	 * @param numCols the number of columns
	 * @param headers the column labels (or null)
	 * @param footer the cells of a last row (or null)
	 * @param showBorder draw the cell borders
	 * @param horizontalLines draw a line between the rows
	 * @param alignment LEFT or RIGHT alignment of the data cells (any other value centres them)
	 * @return the table's HTML
	 */
	public static String saveTable(String[][] data, int numCols, String[] headers, String[] footer,
		boolean showBorder, boolean horizontalLines, int alignment)
	{
		// Any alignment other than LEFT or RIGHT centres the data and footer cells; the header row
		// is always left-aligned.
		String align = (alignment == LEFT) ? "left" : (alignment == RIGHT) ? "right" : "center";
		StringBuffer s = new StringBuffer();
		s.append("<TABLE border=").append(showBorder ? 1 : 0).append(" cellpadding=2 cellspacing=0")
			.append(horizontalLines ? " rules=rows" : "").append(">\n");
		if (headers != null)
			appendRow(s, headers, numCols, "TH", "left");
		for (int i = 0; data != null && i < data.length; i++)
			appendRow(s, data[i], numCols, "TD", align);
		if (footer != null)
			appendRow(s, footer, numCols, "TD", align);
		s.append("</TABLE>\n");
		return s.toString();
	}

	private static void appendRow(StringBuffer s, String[] cells, int numCols, String tag, String align)
	{
		s.append("<TR>");
		// Every row gets exactly numCols cells: longer rows are cut off and shorter ones padded. A
		// numCols of zero or less gives empty rows.
		for (int j = 0; j < numCols; j++)
		{
			String cell = (cells != null && j < cells.length) ? cells[j] : null;
			s.append('<').append(tag).append(" align=").append(align).append("><FONT face=\"Arial\" size=2>")
				.append(cell == null || cell.length() == 0 ? "&nbsp;" : escape(cell))
				.append("</FONT></").append(tag).append('>');
		}
		s.append("</TR>\n");
	}

	/** The text with the HTML special characters written as entities. */
	static String escape(String text)
	{
		// A null text throws NullPointerException, so callers replace null before calling.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				// Only these four characters are replaced; apostrophes pass through unchanged.
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
