package oracle.sysman.vt.reporting;

/**
 * Names shared by the reports: the separator of report paths, the folder of the reports under
 * the web server's document root and the file name of a report's page.
 */
public class ReportingConst
{
	/** Separator of the paths of report files. */
	public static final String FILE_SEPARATOR = "/";

	/** Folder of the reports below the document root, ending with the separator. */
	public static final String EM_REPORT_DIR = "reports" + FILE_SEPARATOR;

	/** File name (without extension) of a report's page. */
	public static final String REPORT_FILE_NAME = "report";

	/**
	 * Only holds constants; it is never instantiated.
	 */
	private ReportingConst()
	{
	}
}
