package oracle.sysman.vt.reporting;

import java.text.DateFormat;
import java.util.Date;

/**
 * The frame of a report page: its header and footer, and where the page finds the images and
 * help of the reports. A report is either saved by the user (PERSONAL: the page stands in a folder
 * of its own, next to a "gif" folder) or made by the reporting web site on request
 * (NAVIGATION_TRIGGERED: the page is served below the site's report folder).
 */
public class ReportGenerator
{
	/** A report saved by the user. */
	public static final int PERSONAL = 0;
	/** A report made by the reporting web site on request. */
	public static final int NAVIGATION_TRIGGERED = 1;

	/**
	 * The folder of the report images, as the page refers to it (ends with a "/").
	 */
	public static String getGifDir(int reportType)
	{
		return getDir(reportType, "gif");
	}

	/**
	 * The folder of the report help pages, as the page refers to it (ends with a "/").
	 */
	public static String getHelpDir(int reportType)
	{
		return getDir(reportType, "help");
	}

	private static String getDir(int reportType, String name)
	{
		// NAVIGATION_TRIGGERED gives an absolute path, e.g. "/reports/gif/". Any other type,
		// PERSONAL included, gives the relative "gif/".
		if (reportType == NAVIGATION_TRIGGERED)
			return ReportingConst.FILE_SEPARATOR + ReportingConst.EM_REPORT_DIR + name + ReportingConst.FILE_SEPARATOR;
		return name + ReportingConst.FILE_SEPARATOR;
	}

	/**
	 * The header of a report page: a bar with the title, and the time the report was made when
	 * showTime is set.
	 */
	public static String generateHeader(String title, int reportType, boolean showTime)
	{
		StringBuffer s = new StringBuffer();
		s.append("<TABLE width=\"100%\" border=0 cellpadding=2 cellspacing=0><TR>");
		// The title is escaped; a null title leaves the bar empty.
		s.append("<TD bgcolor=\"#CCCC99\"><B><FONT color=#31659c face=\"Arial\" size=4>")
			.append(title == null ? "" : TableHelper.escape(title)).append("</FONT></B></TD>");
		if (showTime)
			s.append("<TD bgcolor=\"#CCCC99\" align=right><FONT face=\"Arial\" size=2>")
				.append(DateFormat.getDateTimeInstance().format(new Date())).append("</FONT></TD>");
		s.append("</TR></TABLE>\n");
		return s.toString();
	}

	/**
	 * The footer of a report page: a closing line.
	 */
	public static String generateFooter(int reportType)
	{
		// reportType is not read, so both kinds of report get the same footer.
		return "<HR noshade size=1>\n";
	}
}
