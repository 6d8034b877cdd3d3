package oracle.sysman.vt.reports;

import java.io.BufferedWriter;
import java.io.IOException;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;

/**
 * Writes the parts of a report (header, table of contents, headings, tables, footer) in one of
 * three formats: 0 HTML, 1 text, 2 comma-separated values.
 */
public class ReportGenerator
{
	public static final int HTML = 0;
	public static final int TEXT = 1;
	public static final int CSV = 2;

	private String m_newLine;
	private int m_format;
	/**
	 * Set by startTableRow and cleared by the first cell. In text and CSV it decides whether a
	 * separator comes before a cell, so cells must be written between startTableRow and
	 * endTableRow.
	 */
	private boolean m_firstCell;

	/**
	 * A generator ending its lines with the separator given, in the format given.
	 */
	public ReportGenerator(String newLine, int format)
	{
		m_newLine = newLine;
		m_format = format;
	}

	/**
	 * The context of the applet the console runs in (for the reports it opens there), or null.
	 */
	public static java.applet.AppletContext getWebApplicationContext()
	{
		return oracle.sysman.vt.reports.database.ReportObject.getWebApplicationContext();
	}

	public void setFormatOption(int format)
	{
		m_format = format;
	}

	private boolean html()
	{
		return m_format == HTML;
	}

	/** The text of a cell with the markup characters escaped (HTML) or quoted (CSV). */
	private String text(String s)
	{
		if (s == null)
			s = "";
		if (html())
			return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		if (m_format == CSV)
			return "\"" + s.replace("\"", "\"\"") + "\"";
		return s;
	}

	public String createReportHeader(String fileName, String title, String subtitle)
	{
		return createReportHeader(fileName, title, subtitle, true);
	}

	/**
	 * The report's beginning: its title and subtitle (in HTML also the document head when
	 * fullDocument is set).
	 */
	public String createReportHeader(String fileName, String title, String subtitle, boolean fullDocument)
	{
		if (!html())
			return title + m_newLine + subtitle + m_newLine + m_newLine;
		StringBuffer sb = new StringBuffer();
		if (fullDocument)
			sb.append("<html><head><title>").append(text(title)).append("</title></head><body>").append(m_newLine);
		sb.append("<h1>").append(text(title)).append("</h1>").append(m_newLine);
		sb.append("<p>").append(text(subtitle)).append("</p>").append(m_newLine);
		return sb.toString();
	}

	public String createReportFooter()
	{
		return html() ? "</body></html>" + m_newLine : m_newLine;
	}

	public String generateTableOfContentsHeader()
	{
		return html() ? "<ul>" + m_newLine : "";
	}

	public String generateTableOfContents(String category, int chapterNum, int sectionNum)
	{
		// Chapter 3 with section 2 gives "3.2"; a section of 0 or less gives just "3". In HTML the
		// number also names the link target.
		String number = chapterNum + (sectionNum > 0 ? "." + sectionNum : "");
		if (!html())
			return number + " " + category + m_newLine;
		return "<li><a href=\"#" + number + "\">" + number + " " + text(category) + "</a></li>" + m_newLine;
	}

	public String endTableOfContentsSection(boolean mapSection)
	{
		return html() ? "</ul>" + m_newLine : m_newLine;
	}

	/** The heading of an item category (the chapter is its level, which the margins show). */
	public String generateItemCategory(String id, int chapter, int format)
	{
		if (!html())
			return m_newLine + id + m_newLine;
		return "<h2>" + text(id) + "</h2>" + m_newLine;
	}

	public String generateHeader2(String text)
	{
		return html() ? "<h2>" + text(text) + "</h2>" + m_newLine : text + m_newLine;
	}

	public String generateHeader3(String text)
	{
		return html() ? "<h3>" + text(text) + "</h3>" + m_newLine : text + m_newLine;
	}

	public String generateParagraph(String text)
	{
		return html() ? "<p>" + text(text) + "</p>" + m_newLine : text + m_newLine;
	}

	public String startTable()
	{
		return html() ? "<table border=\"1\">" + m_newLine : "";
	}

	public String endTable()
	{
		return html() ? "</table>" + m_newLine : m_newLine;
	}

	public String startTableRow()
	{
		m_firstCell = true;
		return html() ? "<tr>" : "";
	}

	public String endTableRow()
	{
		return (html() ? "</tr>" : "") + m_newLine;
	}

	private String cell(String tag, String data)
	{
		if (html())
			return "<" + tag + ">" + text(data) + "</" + tag + ">";
		// The first cell of a row has no separator; later cells are preceded by "," in CSV and a
		// tab in text. Cells a and b in CSV give "a","b" (each value quoted).
		String sep = m_firstCell ? "" : (m_format == CSV ? "," : "\t");
		m_firstCell = false;
		return sep + text(data);
	}

	public String writeTableHeader(String data)
	{
		return cell("th", data);
	}

	public String writeTableReverseHeader(String data)
	{
		return cell("th", data);
	}

	public String writeTableContent(String data)
	{
		return cell("td", data);
	}

	/**
	 * Writes the rows of the data source as a table, under the headers given (null: the data
	 * source's column labels).
	 */
	public void saveTable(EMDataSource ds, String[] headers, BufferedWriter writer) throws IOException
	{
		writer.write(startTable());
		int cols = ds.getColumnCount();
		writer.write(startTableRow());
		// Given headers set the header count, which may differ from the data source's column
		// count. Without them, each column label from getData(i) must be a String.
		for (int i = 0; i < (headers != null ? headers.length : cols); i++)
			writer.write(writeTableHeader(headers != null ? headers[i] : (String)ds.getData(i)));
		writer.write(endTableRow());
		for (int row = 0; row < ds.getRowCount(); row++)
		{
			writer.write(startTableRow());
			for (int col = 0; col < cols; col++)
			{
				Object value = ds.getData(col, row);
				// A null value is written as an empty cell.
				writer.write(writeTableContent(value == null ? "" : value.toString()));
			}
			writer.write(endTableRow());
		}
		writer.write(endTable());
	}
}
