/*
 * Builds one HTML performance report for a named analysis of a target service, and writes it with
 * a chart image into a directory under a document root. The constructor runs every step in order.
 * It finds the target by its upper-cased label and loads the analysis header and detail data from
 * the repository. It then renders the chart to chart.gif and builds the body HTML in memory. Last,
 * it writes the report file and closes it. The static REPORT_ROOT is shared by all instances and
 * feeds getAbsoluteFileDirectory. getURL maps the same relative path onto an http URL for the
 * given server and port.
 */
package oracle.sysman.vtp;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCorrelationAnalysis;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxString;

class VtpReportElement
{
    // report members
    private VtdAnalysisHeader m_analysisHeader;
    /**
     * Analysis loaded by getAnalysis; its classes feed both the chart and the per-class HTML
     * tables.
     */
    private VtpAnalysis m_analysis;
    /**
     * Stays null when preShowAnalysis returns false, so the constructor only destroys a chart that
     * was built.
     */
    private VtpAnalysisChartFrame m_chartFrame;
    private VtdService m_target;
    /**
     * Opened by createFile, written by append and closed at the end of the constructor; append
     * before createFile throws a NullPointerException.
     */
    private FileWriter m_fileWriter;
    private BufferedFrame m_frame;
    /**
     * Also names the report directory, after replaceInvalidCharacters turns path-hostile
     * characters into spaces.
     */
    private String m_analysisName;
    private String m_serverName;
    /**
     * A value of -1, as passed by the four-argument generateReport, makes java.net.URL use the
     * default http port.
     */
    private int m_serverPort;
    private VtpReportGenerator m_generator;

    // report Files
    protected static String REPORT_ROOT = null;
    /**
     * Folder inserted between ReportingConst.EM_REPORT_DIR and the sanitized analysis name in
     * every report path.
     */
    public static final String REPORT_DIR_NAME = "Performance";
    public static final String REPORT_DOCS_DIR = "htdocs";
    public static final String FILE_EXTENTION_HTML = ".html";
    public static final String FILE_EXTENTION_GIF = ".gif";

    /**
     * Loads the analysis of the given target, writes its chart gif and
     * the HTML report file.
     * @exception Exception if the target or the analysis can't be found
     */

    protected VtpReportElement(VtpReportGenerator generator,
                               String targetPrompt,
                               String serviceType,
                               String analysisName,
                               String svr,
                               int serverPort,
                               String docRoot)
    throws Exception
    {
        // Each construction overwrites the shared root; a null docRoot lets
        // getAbsoluteFileDirectory fall back to system properties and cache the result.
        REPORT_ROOT = docRoot;

        // getTarget compares labels exactly, so the prompt is upper-cased first; for example "db1"
        // matches only a target labelled "DB1".
        targetPrompt = targetPrompt.toUpperCase();

        // Null means no service of this type has the label; a failure of the service lookup itself
        // arrives as a VtdException instead.
        m_target = getTarget(generator.getCPSession(), targetPrompt, serviceType);

        if (m_target == null)
        {
            String param[] = { "" };
            throw new VtdException(VtpStr.formatMessage("0162", param));
        }

        // These fields must be set before getAnalysis and generateChartGif, which read
        // m_generator, and before any path is built, since paths read m_analysisName.
        m_generator = generator;
        m_serverName = svr;
        m_serverPort = serverPort;
        m_analysisName = analysisName;


        // getAnalysis already throws when the header or its data is missing, so this null check is
        // a second guard.
        m_analysis = getAnalysis(generator.getCPSession(), m_target, analysisName);

        if (m_analysis == null)
        {
            String param[] = { analysisName, "" };
            throw new VtdException(VtpStr.formatMessage("0163", param));
        }

	// The gif is written first and creates the report directory through writeGifStream; it returns
	// early, writing nothing, when the chart cannot be prepared.
	generateChartGif(m_analysis);
	// Content is built before createFile, so an exception here happens before the report file is
	// opened and truncated.
	String strContent = generateReportContent();


        createFile();

        // The page is assembled in this order: shared header, target line, analysis content,
        // shared footer.
        append("<HTML>\n");
        append(ReportGenerator.generateHeader(analysisName,
                                              ReportGenerator.NAVIGATION_TRIGGERED,
                                              true));

        addTargets(targetPrompt);

        append(strContent);
        append(ReportGenerator.generateFooter(ReportGenerator.NAVIGATION_TRIGGERED));
        append("</HTML>\n");

        m_fileWriter.close();
	// m_chartFrame stays null when preShowAnalysis returns false, so the chart is only destroyed
	// when one was built.
	if (m_chartFrame != null)
	    m_chartFrame.getChart().destroyChart();
        
    }

    /**
     * Writes a one-row table naming the target; for "DB1" the cell reads "Report Target :  DB1",
     * with two spaces because the label ends in a space and another is appended.
     */
    protected void addTargets(String targetPrompt) throws IOException
    {
        StringBuffer sbReport = new StringBuffer();
        String name = "Report Target : ";

        sbReport.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");

        sbReport.append(new StringBuffer("<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>").append(name)
                                      .append(" ").append(escapeHtml(targetPrompt)).append("</B></FONT></TD></TR>").toString());

        sbReport.append("</TABLE><P>");
        append(sbReport.toString());
    }

    /**
     * Writes to the file
     */

    protected void append(String s) throws IOException
    {
        // Requires createFile to have run; all report output goes through this single writer.
        m_fileWriter.write(s);
    }
    
    /**
     * getAbsoluteFileDirectory ends with a separator, so the file name is appended directly,
     * giving <dir><REPORT_FILE_NAME>.html.
     */
    protected void createFile() throws Exception
    {
        (new File(getAbsoluteFileDirectory())).mkdirs();
        File report = new File(new StringBuffer(getAbsoluteFileDirectory())
                                        .append(ReportingConst.REPORT_FILE_NAME)
                                        .append(FILE_EXTENTION_HTML).toString());
        // FileWriter truncates any existing report with the same path and encodes with the
        // platform default charset.
        m_fileWriter = new FileWriter(report);
    }
    
    /**
     * Builds a grid of strings for instance number inst of the class: the column count comes from
     * the resource column source and the row count from the detail source. For example, 3 columns
     * and 4 rows give a 4 by 3 array plus 3 header labels.
     */
    private String genDataTable( VtpAnalysisInstance instance, VtpAnalysisClass vac, int inst )
    {
        int itemCount = 0;
	itemCount = vac.getResourceColumnDataSource().getItemCount();

        // The instance index is set before the row count is read, so it reflects instance inst.
        VtpAnalysisDetailDataSource source = vac.getDataSource();
        // The row count depends on the instance index, so the index must be set before getRowCount
        // is read.
        source.setInstanceIndex( inst );
        int numRows = source.getRowCount();
        String[][] rowData = new String [numRows][itemCount];
        String[] headerData = new String [itemCount];

        // populate header info
        
        for ( int i = 0; i < vac.getResourceColumnDataSource().getItemCount(); i++ )
        {
	    // Header i is the string form of resource column i.
	    headerData[i]= vac.getResourceColumnDataSource().getData(i).toString();
        }

        for (int i = 0; i < numRows; i++ )
        {
            for (int j = 0; j < itemCount; j++)
            {
                VtpAnalysisDetailDataSource ds = vac.getDataSource();
                ds.setInstanceIndex( inst );
                // getData takes the column first and the row second; each cell re-reads the data
                // source with the same instance index.
                rowData[i][j] = ds.getData(j, i).toString();
            }
        }

        // The filled rows, column count and headers are handed to TableHelper.saveTable, and its
        // string output is returned for appending to the class section.
        String sz = TableHelper.saveTable( (String[][])rowData, itemCount, (String[])headerData, null, false, false, 1);
        return (sz);
    }

    /**
     * Prepares a chart frame for the analysis, adds every class and its linear fits, renders the
     * chart and saves it as chart.gif in the report directory.
     */
    private void generateChartGif(VtpAnalysis analysis) throws IOException
    {
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis");

	// When preparation fails, no frame or gif is produced and m_chartFrame stays null.
	if ( false == analysis.preShowAnalysis( true, true ) )
	{
	    return;
	}
	// The frame uses the generator's application context and the session stored in the analysis
	// header.
	m_chartFrame = new VtpAnalysisChartFrame(m_generator.getAppContext(),
						 analysis.getHeader().getSession(),
						 null,
						 analysis);
	((Frame)m_chartFrame).addNotify();

        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : VtpAnalysisChartFrame.<init> done");

	// clsList keeps the original classes after the analysis is given an empty vector; each saved
	// class is then passed to the frame's addAnalysisClass.
	Vector clsList = analysis.getClasses();

	// remove the classes from the analysis.
	analysis.setClasses( new Vector() );
	// now proceed with the chart set up
	Enumeration e = clsList.elements();
	while ( e.hasMoreElements() )
	{
	    VtpAnalysisClass vac = (VtpAnalysisClass)e.nextElement();
	    // On the first class the frame rejects, the method returns before the dates, fits and gif
	    // are done, but m_chartFrame is already set, so the constructor still destroys the chart.
	    if ( false == m_chartFrame.addAnalysisClass( vac, 
							false, 
							false, 
							false ) )
	    {
		if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : adding class failed!");
		return;
	    }
	}
	if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done adding classes" );

	// Dates are initialised and the chart updated only after all classes have been added.
	m_chartFrame.initDateToolbar();

	if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done initDateToolbar" );

	m_chartFrame.updateChartDate();

	if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done updating chart" );

	// linear fits
	Enumeration f = clsList.elements();
	VtpAnalysisClass ac;
	while ( f.hasMoreElements() )
	{
	    ac = ( VtpAnalysisClass )f.nextElement();
	    ac.showLinearFits( m_chartFrame );
	}
	if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done adding linear fits" );

	(( Frame)m_chartFrame).addNotify();

	// print the analysis chart
	m_chartFrame.displayChart();
	// The stream is written to chart.gif, the same name the report's img tag uses, in the same
	// directory as the HTML file.
	writeGifStream( m_chartFrame.getChart().getChartGifStream() );

    }

    /**
     * Generates the Report
     */

    public String generateReportContent() throws Exception
{

    // Fixed at false, so the help link branch is skipped and a blank spacer cell is written
    // instead.
    boolean helpEnabled = false;

    // Escaped once and reused in both the TITLE element and the banner cell.
    String headerTitle = escapeHtml(m_analysisName);
    // Relative name, so the browser resolves it inside the report's own directory, where
    // writeGifStream puts the file.
    String gifFile = "chart.gif";

        StringBuffer report = new StringBuffer();
        
        report.append("<HEAD>\n");
        report.append("<TITLE>" + headerTitle + "</TITLE>\n");
        report.append("</HEAD>\n");
        
        /* header */
        report.append("<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");

             report.append("<table width=\"600\" border=\"0\" height=\"0\">\n");
             report.append("    <tr> \n");
             report.append("        <td width=\"100%\" valign=\"top\" height=\"800\" rowspan=\"2\"> \n");
             report.append("            <small><br></small>\n");
             report.append("            <TABLE  width=\"90%\" cellspacing=0 cellpadding=0 border=0>\n");
             report.append("                    <TR>\n");
             // Decoration images are addressed two levels up from the report directory.
             report.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"../../gif/FFFFFFTL.gif\" width=5 height=5></TD>\n");
             report.append("                        <td width=\"98%\" align=left valign=center bgcolor=\"#CCCC99\">\n");
             report.append("                            <b><font color=#31659c face=\"Arial\">" + headerTitle + "</font></b>\n");
             report.append("                        </td>\n");
       
             if (helpEnabled)
             {
                 report.append("                        <td bgcolor=\"#CCCC99\">\n");
                 report.append("                            <a href=\"" + "javascript:openHelpWindow('../webhelp/cp.html')" + "\">\n");
             	     report.append("                            <img align=right border=0 src=\"../../gif/helpsmall.gif\" alt=\"Advice\"></a>\n");
                 report.append("                        </td>\n");
             }
             else
             {
                 report.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");
             }
             report.append("                        <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\"../../gif/FFFFFFTR.gif\" width=5 height=5></TD>\n");
             report.append("                    </TR>\n");
       
             /* chart */
             report.append("                    <TR>\n");
             report.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");
             report.append("                        <td width=\"97%\" bgcolor=\"#F7F7E7\" >\n");
       
             report.append("                            <TABLE  border=0></TABLE>\n");
       
             report.append("                            <img src=\"" + gifFile + "\" border=0></a>\n");
             report.append("                        </td>\n");
       
             report.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");
             report.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");
             report.append("                    </TR>\n");
       
             /* Bottom line */
             report.append("                    <TR>\n");
             report.append("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\"../../gif/FFFFFFBL.gif\" width=5 height=5 border=0></TD>\n");
             report.append("                        <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\"../../gif/blank.gif\" border=0 height=1 width=1></TD>\n");
             report.append("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\"../../gif/FFFFFFBR.gif\" width=5 height=5 border=0></TD>\n");
             report.append("                    </TR>\n");
             report.append("            </table>\n");
             report.append("        </td>\n");
             report.append("    </tr>\n");
             report.append("</table>\n");

        // Each analysis class adds its own section of labels and data tables below the chart.
        for ( int i = 0; i < m_analysis.getClasses().size(); i++ ) 
         {
             VtpAnalysisClass vac = (VtpAnalysisClass)m_analysis.getClasses().elementAt(i);
             report.append(reportClass(vac));
         }

        report.append("<HEAD>\n");
        report.append("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"NO-CACHE\">\n");
        report.append("</HEAD>\n");
        report.append("</center>\n");
        report.append("</BODY>\n");
        report.append("</HTML>\n");
       return report.toString();

    }

 
    /**
     * Resolves the root lazily: server.root if set, otherwise user.dir plus "htdocs". For example,
     * with no server.root and user.dir /opt/app on a system whose File.separator is "/", the root
     * becomes /opt/app/htdocs.
     */
    public String getAbsoluteFileDirectory()
{
    if (REPORT_ROOT == null)
    {
       
       String rdir = System.getProperty("server.root");
       if (rdir == null)
       {
           rdir = System.getProperty("user.dir") + File.separator + "htdocs";
           
       }
       // Cached in the static field, so later calls skip the property lookup until a constructor
       // overwrites it.
       REPORT_ROOT = rdir;
    }
    return (REPORT_ROOT + ReportingConst.FILE_SEPARATOR + getRelativeFileDirectory());
}


    /**
     * Retrieves the Analysis
     * @exception Exception if the analysis or its data can't be found
     */

    private VtpAnalysis getAnalysis(VtdCPSession cpSession, VtdService target, String analId)
    throws Exception
    {
        // Reads the header row, checks that it carries data, maps its charset and then loads the
        // full analysis, either user-defined or cartridge, from the stored bytes.
        VtpAnalysis analysis = null;
        VtdAnalysisHeader aHeader = null;

        aHeader = getAnalysisHeader(cpSession, target, analId);
        if (aHeader == null)
        {
            String param[] = { analId, "" };
            throw new VtdException(VtpStr.formatMessage("0163", param));
        }
        // This temporary wrapper only serves to reach the header's data and charset; it is
        // replaced by the loaded analysis below.
        analysis = new VtpAnalysis(aHeader);

        VtdExtrapolationAnalysis extAnalysis = null;
        VtdCorrelationAnalysis corAnalysis = null;

        // A header without stored data cannot be loaded, so it is reported with the same message
        // as a missing analysis.
        byte[] data = analysis.getHeader().getData();

        if (data == null)
        {
            String param[] = { analId, "" };
            throw new VtdException(VtpStr.formatMessage("0163", param));
        }

        // The repository charset name is mapped to a Java charset name; a null charset stays null
        // and is passed as is to the cartridge loader.
        String charset = analysis.getHeader().getCharSet();
        if (charset != null)
        {
            charset = VtdNLSLocale.getInstance().getJavaCharset(charset);
        }

        // Load a new instance of the analysis from the repository,
        // user defined or cartridge analysis
        if (aHeader.isUserDefined())
        {
            // User-defined analyses are loaded without the charset; only cartridge analyses
            // receive it.
            analysis = VtpUserAnalysis.loadAnalysisDetails(m_generator.getAppContext(),aHeader, data);
        }
        else
        {
            analysis = VtpCartridgeAnalysis.loadAnalysisDetails(m_generator.getAppContext(),aHeader, data, charset);
        }
        analysis.getHeader().setReloadRequired(false);
        return analysis;
    }

    /**
     * Retrives the analysis header
     * @return the header, or null if no analysis matches
     * @exception Exception
     */


    private VtdAnalysisHeader getAnalysisHeader(VtdCPSession cpSession, VtdService target, String analId)
    throws Exception
    {
        // Queries vp_analysis_ref for the analysis with this name on this target and service type,
        // and builds a header subclass chosen by module id and type.
        Vtd.TRACE("VtpReportGenerator.getAnalysisHeader");
        VdbStatement stmt = null;
        VdbResultSet rs = null;

        // filter for retrieval
        boolean bFilterOnType = true;

        VtdAnalysisHeader aHeader = null;

        boolean userDefined = true;

        StringBuffer query = new StringBuffer();
        // The selected columns are later read by position: 1 module id, 2 name, 3 description, 4
        // type, 5 service name, 6 host name, 7 data length.
        query.append("/* OracleOEM */ select module_id, analysis_name, analysis_desc, analysis_type, service_name, "); 

                // Values placed inside quotes go through escapeQuotes; for example the label
                // O'Brien becomes O''Brien.
                query.append(new StringBuffer("host_name, analysis_data_len from vp_analysis_ref where service_name = '")
                                      .append(escapeQuotes(target.getLabel())).append("' ").toString());

		query.append(new StringBuffer("and analysis_name = '").append(escapeQuotes(analId)).append("' ").toString());

                // bFilterOnType is always true here, so the svc_type condition is always added.
                if (bFilterOnType)
                query.append(new StringBuffer("and svc_type = '").append(target.getType()).append("' ").toString());

        stmt = cpSession.getAutoSession().createStatement(new String(query));

        rs = cpSession.getAutoSession().executeQuery(stmt);
        // Only the first matching row is used; with no row the method returns null, which
        // getAnalysis turns into an error.
        if (rs.next())
        {
            // The type is read as a double and truncated by intValue; for example 2.0 gives 2 and
            // selects a correlation header.
            Double DType = new Double(rs.getDouble(4));
            userDefined = false;
            
            // A module id of "USER" takes precedence over the type and produces a plain
            // VtdAnalysisHeader marked user-defined.
            if (rs.getString(1).equals("USER")) /* module_id */
            {
            	userDefined = true;
            	aHeader = new VtdAnalysisHeader();
            }
            else if (DType.intValue() == 1)
            {
            	aHeader = new VtdExtrapolationAnalysis();
            }
            else if (DType.intValue() == 2)
            {
            	aHeader = new VtdCorrelationAnalysis();
            }

            aHeader.setService(target);
            aHeader.setType(DType.intValue());

             aHeader.setCartridgeId(rs.getString(1));  // module id

             aHeader.setLabel(rs.getString(2)); /* analysis name */

             aHeader.setDesc(rs.getString(3)); /* analysis desc */

             aHeader.setServiceName(rs.getString(5));   /* service name */

             aHeader.setHostName(rs.getString(6));   /* host name */

             // The data length also arrives as a double and is truncated to an int.
             aHeader.setDataLength((new Double(rs.getDouble(7))).intValue());  /* anal data len */

            // set type of analysis
            aHeader.setUserDefined(userDefined);
            aHeader.setSession(cpSession);
            aHeader.setInRepository(true);

        }
        stmt.close();

        if (stmt != null) stmt.close();
        return aHeader;
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeQuotes(String s)
    {
        // Null passes through unchanged; any other value has each single quote doubled.
        return (s == null) ? null : s.replace("'", "''");
    }

    // encodes plain text for inclusion in HTML content
    private static String escapeHtml(String s)
    {
        // Null passes through; the five characters &, <, >, " and ' are replaced by entities and
        // everything else is copied.
        if (s == null) return null;
        // Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Gives EM_REPORT_DIR + "Performance" + separator + sanitized analysis name + separator; the
     * trailing separator lets callers append file names directly.
     */
    protected String getRelativeFileDirectory()
    {
        return new StringBuffer(String.valueOf(ReportingConst.EM_REPORT_DIR))
                                 .append(REPORT_DIR_NAME).append(ReportingConst.FILE_SEPARATOR)
                                 .append(replaceInvalidCharacters(m_analysisName))
                                 .append(ReportingConst.FILE_SEPARATOR).toString();

    }

    /**
     * Same relative path that createFile uses under the root, so getURL points at the file that
     * was written.
     */
    protected String getRelativeFileName()
    {
        return new StringBuffer(getRelativeFileDirectory()).append(ReportingConst.REPORT_FILE_NAME)
                                               .append(FILE_EXTENTION_HTML).toString();
    }

	/**
	 * Returns a target by type and by name
	 */
	private VtdService getTarget(VtdCPSession cpSession, String targetPrompt, String serviceType) throws VtdException
        {
            Vtd.TRACE("VtpReportGenerator.getTarget");

            try
            {
                Vector targets = cpSession.getServices(serviceType);
                VtdService tg = null;
                for (int i = 0; i < targets.size(); i++)
                {
                    tg = (VtdService)targets.elementAt(i);
                    // The first service whose label matches exactly and case-sensitively is
                    // returned.
                    if (tg.getLabel().compareTo(targetPrompt) == 0) return tg;
                }
            }
            catch (Exception e)
            {
                // Any failure while listing services is rethrown as a VtdException carrying the
                // original exception text.
                String param[] = { e.toString() };
                throw new VtdException(VtpStr.formatMessage("0162", param));
            }
            // Reached only when no service has a matching label.
            return null;
    }

    /**
     * Builds an http URL from the server name, port and the report's relative file name prefixed
     * with a separator.
     */
    protected URL getURL() throws MalformedURLException
    {
	String urlString
	    = new StringBuffer(String.valueOf(ReportingConst.FILE_SEPARATOR)).append(getRelativeFileName()).toString();

	// Backslashes become forward slashes, so a path built with backslash separators still forms a
	// URL path.
	urlString = urlString.replace('\\','/');
	urlString = VxxString.spacesToCtrlChars( urlString);
               
	URL retURL = new URL( "http", m_serverName, m_serverPort, 
                                  urlString );
	return retURL;
    }
    
    /**
     * Replaces each of nine path-hostile characters with a space; for example "CPU: a/b" becomes
     * "CPU  a b".
     */
    private String replaceInvalidCharacters(String s)
    {
        return s.replace('/', ' ').replace('\\', ' ').replace(':',' ').replace('*', ' ').replace('?', ' ')
                .replace('<', ' ').replace('>', ' ').replace('|', ' ').replace('%', ' ');
    }

    /**
     * Builds one class section: rows for the class label, aggregate and time window, then for each
     * instance a label row and a data table, and finally a horizontal rule.
     */
    protected String reportClass(VtpAnalysisClass analClass) throws Exception
{

        StringBuffer report = new StringBuffer();

        analClass.getClassV().getCartridge().getService().getType();
        report.append("<table width=600 border=0 cellpadding=0>" );
        report.append( "<tr><td width=36%></td><td width=64%></td></tr>" );
        report.append("</font></td></tr>");
        report.append(new StringBuffer("<tr></tr><tr><th align=left valign=top>").append(VtmMessage.getMessage("7052")).append("</th>").toString());
        report.append(new StringBuffer("<td valign=top><font size=2><li>").append(escapeHtml(analClass.getClassV().getLabel())).append("</a>").toString());
        report.append("</font></td></tr>");

        report.append(new StringBuffer("<tr></tr><tr><th align=left valign=top>").append(VtpStr.getMessage("5310")).append("</th>").toString());
        report.append(new StringBuffer("<td valign=top><font size=2><li>").append(analClass.getAggregateString()).append("</a>").toString());
        report.append("</font></td></tr>");

        report.append(new StringBuffer("<tr></tr><tr><th align=left valign=top>").append(VtpStr.getMessage("5309")).append("</th>").toString());
        report.append(new StringBuffer("<td valign=top><font size=2><li>").append(analClass.getTimeWindowString()).append("</a>").toString());
        report.append("</table><p>");

        /* insert each instance that was used in the analysis */
        VtpResultSet vtdResults = analClass.getData();

        for ( int instIx = 0; instIx < vtdResults.getInstances().size(); instIx++ )
        {
            VtpAnalysisInstance inst = (VtpAnalysisInstance)vtdResults.getInstances().elementAt(instIx);
            report.append("<table width=600 border=0 cellpadding=0>" );
            report.append( "<tr><td width=36%></td><td width=64%></td></tr>" );
            report.append(new StringBuffer("<tr></tr><tr><th align=left valign=top>").append(escapeHtml(analClass.getInstanceLabel())).append("</th>").toString());
            report.append(new StringBuffer("<td valign=top><font size=2><li>").append(escapeHtml(inst.getLabel())).append("</a>").toString());
            report.append("</table><p>");

            report.append( genDataTable( inst, analClass, instIx ) );
	   }
	   
	   report.append("<center>");
       report.append("<table width=600 border=0 cellpadding=0>");
       report.append("<tr><td colspan=3><hr></td</tr>");
       report.append("</table>");
       report.append("</center>");

       return report.toString();
    }
    

    /**
     * Creates the report directory if needed and writes all buffered bytes to chart.gif there,
     * replacing any earlier chart.
     */
    public void writeGifStream( ByteArrayOutputStream gifStream ) throws IOException
    {
        (new File(getAbsoluteFileDirectory())).mkdirs();
        String fileName = new StringBuffer( getAbsoluteFileDirectory() ).append( "chart" ).append( FILE_EXTENTION_GIF ).toString();

        FileOutputStream gifFile = new FileOutputStream( fileName );
        byte[] output = gifStream.toByteArray();
        gifFile.write( output );
        gifFile.close();
    }
   
}
