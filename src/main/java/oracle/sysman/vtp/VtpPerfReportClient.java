/*
 * Builds one HTML performance report for a single service between two snapshot ids, reading
 * snapshot tables named vp$dba$* through an auto-commit session. getHTMLContentForElement (element
 * type 1) and the static reportChart overload that takes a VtpElementInfo both lead to the main
 * reportChart. That method writes the time header, then creates the STATSPACK_OEM PL/SQL package
 * and the VP$DBA$IDLE_EVENT table in the connected schema if they are absent, because later steps
 * call that package and query that table. It then appends instance identification, a restart check
 * and, when no restart is found, a timed_statistics check, figures computed from the package's OUT
 * values and 25 query-driven sections, each rendered by exeSQLHtmlTable through
 * TableHelper.saveTable. Most database errors are traced and dropped so later sections still
 * render; instance identification errors and lost connections during the package call end the
 * whole report.
 */
package oracle.sysman.vtp;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

/**
 * Serves one report element, type 1, as HTML; getNumberOfByteStreams rejects any other type and
 * getByteStreamForElement hands back no stream. The owner page given to the constructor supplies
 * the time window, elapsed time, snapshot ids and service tree item at the moment
 * getHTMLContentForElement runs, so the owner must hold those values before that call.
 */
public  class   VtpPerfReportClient implements ReportClient
{
    private static final String  FROM = VtpStr.getMessage("7125");
    private static final String  TO = VtpStr.getMessage("7126");
    /**
     * Looked up once when the class loads and used as the HTML TITLE of every report built through
     * getHTMLContentForElement; the VtpElementInfo path takes its title from the element instead.
     */
    private static String m_title = VtpStr.getMessage("7117");
    VtpAnalysisChart     m_AnalysisChart = null;
    /**
     * Set by the constructor and dereferenced without a null check inside
     * getHTMLContentForElement's try block; a null owner raises an exception there that the
     * Throwable catch turns into an empty report.
     */
    VtpPerfStatsAnalysisClassDetailsPage m_owner = null;


    /**
     * Stores the owner only; no database work happens until getHTMLContentForElement is called.
     */
    public VtpPerfReportClient( VtpPerfStatsAnalysisClassDetailsPage owner)
    {
    	m_owner = owner;
    }


    /**
     * Shortest form: passes idRow 0 and, through the next overload, type 1, so every cell is
     * filled with the column's string value rather than a TRUE/FALSE presence flag.
     */
    private  static String exeSQLHtmlTable( String heading,
    					       String subheading,
    					       String sql,
                                               VdbAutoCommitSession session,
                                               int columns,
                                               String headers[],
                                               ParamWrapper params[] )
    {
    	// Delegation keeps a single implementation; every overload ends in the nine-argument form
    	// below.
    	return exeSQLHtmlTable(heading,subheading, sql, session,columns,headers,params,0);
    }
    /**
     * Adds the default type 1 for callers that give an idRow; the system-event, background-event,
     * SQL-text and tablespace sections pass idRow 1 this way.
     */
    private  static String exeSQLHtmlTable( String heading,
    					       String subheading, String sql,
                                               VdbAutoCommitSession session,
                                               int columns, String headers[],
                                               ParamWrapper params[],int idRow )
    {
    	return exeSQLHtmlTable(heading,subheading, sql, session,columns,headers,params,idRow,1);
    }
    /**
     * Runs one parameterised query and returns heading, optional subheading and an HTML table of
     * its rows. params[k] fills the (k+1)th placeholder in sql, so array order must match
     * placeholder order. Only the first numberOfCols result columns are read, so trailing columns
     * such as sort keys stay out of the table. With type 3 each cell becomes TRUE or FALSE by
     * whether the column is null; any other type keeps the column text, with null columns left
     * null. Errors are traced, not thrown, so a failing query still yields its heading and a table
     * of the rows read before the failure, often none.
     */
    private  static String exeSQLHtmlTable( String heading,
    					       String subheading,
    					       String sql,
                                               VdbAutoCommitSession session,
                                               int numberOfCols,
                                               String headers[],
                                               ParamWrapper params[],
                                               int idRow, int type )
    {

        // Output is built in the order heading, subheading, table; any HTML markup inside heading
        // and subheading comes from the caller.
        StringBuffer s = new StringBuffer();
        VdbStatement stmtSharedPool = null;
        VdbResultSet rsharedPool = null;
        // Rows are gathered here first because the result set gives no count up front; once the
        // loop ends, numRows sizes the fixed array passed to saveTable.
        Vector v = new Vector();
        // These three settings are the same for every table this method produces: no border, no
        // horizontal lines, and alignment code 2 handed straight to TableHelper.saveTable.
        final boolean showBorder = false;
        final boolean horizontalLines = false; 
        final int alignment = 2; 
        // Counts rows added to v, including the single substitute row added for type 3 when the
        // query returns nothing.
        int numRows = 0;
        String[] vpvals = null;

        s.append( heading );
        // A null or empty subheading adds nothing, which is how the shared-pool, top-events and
        // instance-activity sections call it.
        if ( subheading != null && subheading.length() > 0 )
        {
            s.append(subheading );
        }
     
        try
        {   
            // The statement is the resource closed in the finally block; the result set reference
            // is simply dropped there.
            stmtSharedPool = session.createStatement(sql);
           
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE(" prepare * SQL> \n" + sql);
            }    
            // Clearing first makes positional binding start again at the first placeholder.
            stmtSharedPool.clearParameters();
        
            // Only INT and STRING have a case; every ParamWrapper built in this document uses the
            // int constructor, so each bind here goes through the INT branch.
            for (int i = 0; i<params.length; ++i)
            {
                switch ( params[i].type )
                {
                    case ParamWrapper.INT:
                         // Binds are positional: the first call fills the first placeholder, the
                         // next call the second, and so on.
                         stmtSharedPool.bindParameter(params[i].i);
                         break;
                    case ParamWrapper.STRING:
                         stmtSharedPool.bindParameter(params[i].s);
                         break;    
                }
            }
           
            // Rows are fetched on the same session that created the statement.
            rsharedPool = session.executeQuery(stmtSharedPool);            
            
            while( rsharedPool.next())
            { 
                // A new array per row is required because v keeps a reference to it; reusing one
                // array would make every stored row show the last row's values.
                vpvals = new String[numberOfCols];
                for ( int i = 0; i< numberOfCols; ++i )
                {  
                    // The type is fixed for the whole call, so every row and column is converted
                    // the same way.
                    switch ( type )
                    {
                    // Type 3 turns a presence test into text: a non-null column gives TRUE and a
                    // null one FALSE, whatever its value.
                    case 3: 
                    	  if ( rsharedPool.getObject(i+1) !=null )
                              vpvals[i] = "TRUE";
                          else
                              vpvals[i] = "FALSE";
                          break;      	  	
                    // Default path: the column's toString text, so numbers arrive in whatever form
                    // the result set object prints; a null column leaves the cell null.
                    default:    
                       if ( rsharedPool.getObject(i+1) !=null )
                                         vpvals[i]=rsharedPool.getObject(i+1).toString();
                            
                    }   
                }   
                // Rows keep query order, which the caller sets with ORDER BY where it matters.
                v.addElement(vpvals);
                ++numRows;
            }
            // This trace is written whether or not Vtd.DEBUG is set.
            Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
        }
        catch ( VdbSQLException  sqlEx )
        {
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                Vtd.TRACE( "VtpPerfReportClient: exception reason is "+sqlEx.reason);
                Vtd.TRACE( "VtpPerfReportClient: oracleError is "+Integer.toString(sqlEx.oracleError));
                Vtd.TRACE( "VtpPerfReportClient: errorCode is "+Integer.toString(sqlEx.errorCode));
            }
        }
        catch (VdbLostConnectionException vdblce)
        {
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE( "VtpPerfReportClient: VdbLostConnectionException generated");
            }
        }
        catch ( Exception eAll )
        {
             if ( Vtd.DEBUG )
             {
                 Vtd.TRACE("VtpPerfReportClient Exception: " + eAll);
             }
        }   
        finally 
        {   
            // Close failures are caught separately so they cannot escape from the finally block
            // and replace the method's normal return.
            try
            {
                if ( stmtSharedPool != null )
                {
                    stmtSharedPool.close();
                }

            }
            catch  (Exception eClose)  
            {
                if ( Vtd.DEBUG )
                {
                    Vtd.TRACE("VtpPerfReportClient Exception: " + eClose);
                }   
            }
            // Clearing the references leaves no statement or result set reachable from this call
            // after it returns.
            rsharedPool = null;
            stmtSharedPool = null;
        }    
        
        // create a dummy row showing FALSE when nothing was found
        if ( numRows == 0 )
        {
          // Only type 3 gets a substitute row; for other types an empty result stays empty and the
          // table has no data rows. The substitute row holds one cell, FALSE, in position 0.
          switch ( type )
          {   
            case 3: 
          	 vpvals = new String[1];
          	 vpvals[0] = "FALSE";
          	 v.addElement(vpvals);
          	 ++numRows;
          	 break; 
          }   
        }
        // Sized from the final count, so zero rows gives a zero-length array that saveTable still
        // receives together with the headers.
        String[][] data = new String[numRows][numberOfCols];
        
           // With zero rows or zero columns nothing is copied; otherwise each stored row is copied
           // cell by cell, e.g. three rows of four columns fill data[0..2][0..3].
           if ( numRows > 0 && numberOfCols > 0 )
           {
                for ( int i = 0; i < numRows; ++i )
                {
                    for (int j = 0; j < numberOfCols; ++j )
                    {
                       data[i][j] = ((String[])v.elementAt(i))[j];
                    }
                }
           }
        
       // The vector is emptied once its rows are copied; data now holds the same String
       // references.
       if(!v.isEmpty())
       {
            v.removeAllElements();
        }
        
        // No footer is passed; headers may be null, and the column count handed on is
        // numberOfCols, not headers.length.
        s.append(TableHelper.saveTable( data,
                                        numberOfCols,
                                        headers,
                                        null,
                                        showBorder,
                                        horizontalLines,
                                        alignment));     

        return s.toString();

    }

    /**  
     * Byte streams are not supported; always returns null.
     */   
    public ByteArrayOutputStream getByteStreamForElement( int elementType, 
                                               int index )
                                               throws InvalidRequestException
    {
        // Unlike getNumberOfByteStreams, this accepts any elementType and index without throwing.
        ByteArrayOutputStream baos = null;  

       
        return baos;
    } 

    /**
     * Returns the report html for a specified element.
     *
     * @param elementType - the type of element to generate; only 1 produces content
     *
     * @return the html of the report, or an empty string for other element types
     * @exception oracle.sysman.vt.reporting.InvalidRequestException for an unsupported types and bad params
     */
    public String getHTMLContentForElement( int elementType )
                               throws InvalidRequestException
    {
        // Stays empty for any elementType other than 1, and also when report generation throws, so
        // the caller then receives an empty string.
        StringBuffer html = new StringBuffer();

        switch (elementType)
        {
        case 1:
            // Appends the platform separator to ORACLE_HOME when it is missing, e.g. a value of
            // /opt/db with separator / becomes /opt/db/.
            String fileSeparator = System.getProperty("file.separator");

            String m_oracleHome = System.getProperty("ORACLE_HOME");

            if (!m_oracleHome.endsWith(fileSeparator))
            {
                m_oracleHome = (new StringBuffer(String.valueOf(m_oracleHome))).append(fileSeparator).toString();
            }
            
            try
            {
                // The CP session comes from the navigator tree: the owner's service item is cast
                // to DTreeBaseItem, its parent is cast to VtdServiceCtnrTreeItem, and that
                // parent's session is used. A node of another type throws ClassCastException,
                // which the Throwable catch below absorbs.
                VtdCPSession session = ((VtdServiceCtnrTreeItem) ((DTreeBaseItem) m_owner.getOwner().getServiceItem()).getParent()).getCPSession();
                
                // The owner's elapsed time is narrowed to int here and widened back to long as
                // reportChart's elapsedTime, which that method divides by 60 to get minutes, so it
                // is read as seconds.
                int m_bslotTime = (int) m_owner.m_elapsedTime;
                // Passes this element's type, the shared class title, the owner's window formatted
                // by Vtd.getTimeString, the service id from the owner's service item and the
                // owner's begin and end snapshot ids.
                html.append(reportChart(elementType, session, m_title, Vtd.getTimeString(m_owner.m_timeWindowStart), Vtd.getTimeString(m_owner.m_timeWindowEnd), m_owner.getOwner().getServiceItem().getService().getId(), m_owner.snap_begin_id, m_owner.snap_end_id, m_bslotTime));
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            break;
        }
        return html.toString();
    }
    /** This method returns the number of input streams for a specified element type.
    
     *  @param elementType - only 1 is supported
     *  @return number of byte streams, always 0
     */
    public int getNumberOfByteStreams( int elementType )
                                     throws InvalidRequestException
    {
        // Element type 1 has no byte streams; the assignment in the branch keeps the start value
        // of 0.
        int retVal = 0;

        if (elementType == 1)
        {
           retVal = 0;
        }
        else
        {
           // Any other type is rejected with message 7135 followed by the number, e.g. type 2
           // produces that message text with 2 appended.
           throw new InvalidRequestException( VtpStr.getMessage("7135") + elementType);
        }
        return retVal;
    }

    /**
     * Reads a NUMBER OUT value that may hold a fraction. A null value gives 0.
     */
    private static double parseRatio(String val)
    {
        // Used for the two ratio OUT values, which are fractions; for example the string 0.75
        // gives 0.75. A non-numeric string throws NumberFormatException, which reportChart's catch
        // blocks do not handle, so it leaves reportChart.
        return (val == null) ? 0.0 : Double.parseDouble(val);
    }

/**
 * Carries one bind value for exeSQLHtmlTable; type picks which field is read, i for INT and s for
 * STRING.
 */
static class ParamWrapper
{
	/**
	 * Type codes for the wrapper; exeSQLHtmlTable has a bind branch for INT and STRING only.
	 */
	public static final int INT = 0;
	public static final int STRING = 1;
	public static final int BYTE = 2;
	public static final int BOOLEAN = 3;
	public static final int SHORT = 4;
	public static final int BIGDECIMAL = 5;
	public static final int FLOAT = 6;
	public static final int BYTEARR = 7;
	public static final int LONG = 8;
	public static final int DOUBLE = 9;
	public static final int TIME = 10;
	public static final int TIMESTAMP = 11;
	public static final int DATE = 12;
	
	/**
	 * Starting at INT means the int constructor needs no type assignment of its own.
	 */
	public int type = INT;
	public int i;
	/**
	 * Read by exeSQLHtmlTable only when type is STRING.
	 */
	public String s;
	
	/**
	 * Leaves type INT, i 0 and s null.
	 */
	public ParamWrapper()
	{
	}
	
	/**
	 * The form used for every bind in reportChart; type keeps its INT default, so the value is
	 * bound as an int.
	 */
	public ParamWrapper(int val)
	{
		i = val;
	}
	
}
/**
 * Generates the HTML statspack report for the given service and snapshot range.
 * 
 * @param type - the element type
 * @param session - the session which has stored the statspack data
 * @param title - the page title
 * @param startTime, endTime - formatted start and end time strings
 * @param service_id - the service id
 * @param begin_snap, end_snap - the snapshot id range
 * @param elapsedTime - the elapsed time in seconds
 * @return the full html represented in a string
 */
    public static String reportChart( int type,
                                      VtdCPSession session,
                                      String title,
				      String startTime,
				      String endTime,
				      int    service_id,
                                      int    begin_snap,
				      int    end_snap,
				      long   elapsedTime
                                       )
       throws Exception
       {
          // The page is assembled in this buffer and returned only at the end, so an exception
          // that leaves the method discards everything written so far.
          StringBuffer    docBuf = new StringBuffer();
          docBuf.append("<HTML>\n");
          
                        
          /* begin header */
          docBuf.append("<HEAD>\n");
          // The title text goes into the markup exactly as given.
          docBuf.append("<TITLE>" + title + "</TITLE>\n");
          docBuf.append("</HEAD>\n");
          
          /* begin body */
          docBuf.append("<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");
          
          // the header and divider lines
          docBuf.append("<table width=600 border=0 cellpadding=0>\n");
          // This empty row sets the 36% / 64% column split of the 600-wide layout table, followed
          // by a divider rule.
          docBuf.append("<tr><td width=36%></td><td width=64%></td></tr>\n");
          docBuf.append("<tr><td colspan=2><hr></td></tr>\n");
          
          docBuf.append("<tr><td>\n");
          docBuf.append("</td><td>\n");
          docBuf.append("</table>\n");
	  
	        // Labels come from messages 7300 and 7301 and sit beside the caller's start and end
	        // strings in a second table that stays open for the duration row.
	        docBuf.append("<table COLS=2 WIDTH=\"61%\" >" + "<tr><td>" 
                      + "<b><font face=\"Times New Roman,Times\">\n" 
                      + VtpStr.getMessage("7300") + "&nbsp;</font></b></td>\n"
                      + "<td><font face=\"Times New Roman,Times\">" 
                      + startTime + "&nbsp;</font></td></tr>\n" 
                      + "<tr><td><b><font face=\"Times New Roman,Times\">"  
                      +  VtpStr.getMessage("7301")+ "</font></b></td>\n" 
                      + "<td><font face=\"Times New Roman,Times\">" 
                      + endTime 
                      + "</font></td></tr>\n");
          // Message 7302 labels the duration row; its value cell is left open and filled by the
          // day, hour and minute text built next.
          docBuf.append("<tr><td><b><font face=\"Times New Roman,Times\">"  
                      + VtpStr.getMessage("7302")  + "</font></b></td>\n" 
                      + "<td><font face=\"Times New Roman,Times\">" );
        

         // timeperiod in min 
          int timeperiod = (int)(elapsedTime/60);        
          // Seconds become whole minutes, then days, hours and minutes. For elapsedTime 93784:
          // 1563 minutes and 26 hours, so day 1, hour 2 and minute 3. Leftover seconds are dropped
          // by the integer divisions.
          int hr = timeperiod / 60;
          int day = hr /24; 
          int min = timeperiod % 60;
          hr = hr % 24;      
          boolean flagDay = false;
          // Days appear only when at least one whole day elapsed, with message 7305 for exactly
          // one and 7120 otherwise.
          if ( day > 0 )
          {
              docBuf.append(day);
              docBuf.append(" ");
              docBuf.append( (day == 1) ? VtpStr.getMessage("7305") : VtpStr.getMessage("7120") );
              docBuf.append(" ");
              flagDay = true;
          }
          // Once days are shown, hours are printed even when zero, so 1440 minutes reads as 1 day,
          // 0 hours, 0 minutes rather than skipping the hour.
          if ( flagDay || (hr > 0))
          {
              docBuf.append(hr);
              docBuf.append(" ");
              // Values below 2 take message 7304, so 0 and 1 share that form; 2 or more take 7119.
              docBuf.append( (hr < 2) ? VtpStr.getMessage("7304") : VtpStr.getMessage("7119") );
              docBuf.append(" ");
          } 
          // Minutes are written even when zero; a 90-second window shows 1 with message 7303, and
          // a 7200-second window shows 2 hours with 0 minutes.
          docBuf.append(min);
          docBuf.append(" ");
          docBuf.append( (min < 2) ? VtpStr.getMessage("7303") : VtpStr.getMessage("7118") );
          docBuf.append("</font></td></tr>\n");
        
          docBuf.append("</table>\n");

          // Every statement in the rest of the method, DDL included, runs on this one auto-commit
          // session.
          VdbAutoCommitSession acSession = session.getAutoSession();
          // vdbStmt is reused across the setup phases and sections and set back to null after each
          // finally block; vdbCSmt is closed in the finally blocks only when it is non-null.
          VdbStatement vdbStmt = null;
          VdbCallableStatement vdbCSmt = null; 
	  // First setup phase: decide whether the STATSPACK_OEM package must be created before the
	  // statistics call made later on.
	  try
	  {
             /* query to check if the STATSPACK_OEM package exists and what is its status */
              boolean pkgexist = false;
              boolean status_valid = false;
              // Looks for the spec or the body of STATSPACK_OEM owned by the connected user; the
              // name matches the uppercase form stored in user_objects.
              String sql ="/* OracleOEM */ select status from user_objects where object_name = 'STATSPACK_OEM' and (object_type = 'PACKAGE' "
                   + "or object_type = 'PACKAGE BODY')";

              String status=null;
              if ( Vtd.DEBUG )
              {
                  Vtd.TRACE("  * SQL> " + sql);
              }
              
              vdbStmt = acSession.createStatement(sql);
              VdbResultSet rs = acSession.executeQuery(vdbStmt);
              // Any returned row marks the package as present. status keeps its last non-null
              // value, so with both spec and body present status_valid reflects the row read last.
              while (rs.next())
              {
                 pkgexist = true;

                 if ( rs.getString(1) != null)
                 {
                     status = rs.getString(1);
                 }
                 
                 if ( ( status != null ) && status.equalsIgnoreCase("VALID") )
                 {
                     status_valid = true;
                 }
                 else
                 {
                     status_valid = false;
                 }
             } //while
             // Closed before the same variable is reused for the DDL statements.
             vdbStmt.close();
             if ( Vtd.DEBUG )
             {
                Vtd.TRACE( "VtpPerfReportClient: Does the package exist? " + pkgexist);
             }
             if ( Vtd.DEBUG )
             {
                 Vtd.TRACE( "VtpPerfReportClient: Is the status valid for stored package? " + status_valid);
             }
             
             
             // Creation happens only when neither spec nor body exists; a package that exists in
             // an invalid state is left as it is.
             if ( !pkgexist)
             {
                  // The spec declares VPXDBA_STAT_CHANGES with three IN numbers and 37 OUT values;
                  // that order is what the callable statement later binds and registers by
                  // position, so any change here must be mirrored there.
                  String create_pkg = "/* OracleOEM */ create or replace package STATSPACK_OEM as\n"  +
                         " \n" +
                         "   procedure VPXDBA_STAT_CHANGES\n"  +
                         "      ( bid           IN  number\n" +
                         "      , eid           IN  number\n" +
                         "      , service_id      IN  number\n" +
                         "      , lhtr    OUT number,     bfwt   OUT number\n" +
                         "      , tran    OUT number,     chng   OUT number\n" +
                         "      , ucal    OUT number,     urol   OUT number\n" +
                         "      , rsiz    OUT number,     phyr   OUT number\n" +
                         "      , phyw    OUT number,     ucom   OUT number\n" +
                         "      , prse    OUT number,     hprse  OUT number\n" +
                         "      , recr    OUT number,     gets   OUT number\n" +
                         "      , rlsr    OUT number,     rent   OUT number\n" +
                         "      , srtm    OUT number,     srtd   OUT number\n" +
                         "      , srtr    OUT number,     strn   OUT number\n" +
                         "      , lhr     OUT number,     bc     OUT varchar2\n" +
                         "      , sp      OUT varchar2,   lb     OUT varchar2\n" +
                         "      , bs      OUT varchar2,   twt    OUT number\n" +
                         "      , logc    OUT number,     prscpu OUT number\n" +
                         "      , tcpu    OUT number,     exe    OUT number\n" +
                         "      , prsela  OUT number\n" +
                         "      , bspm    OUT number,     espm   OUT number\n" +
                         "      , bfrm    OUT number,     efrm   OUT number\n" +
                         "      , blog    OUT number,     elog   OUT number\n" +
                         "      );\n" +
                         "\n" +
                         "end STATSPACK_OEM;";
                 
                if ( Vtd.DEBUG )
                {
                    Vtd.TRACE("  * SQL> " + create_pkg);
                }
                                
                // The spec is created before the body because the body is compiled against it.
                vdbStmt = acSession.createStatement(create_pkg);
                acSession.executeDDL(vdbStmt);
                vdbStmt.close();
                 
                // The body computes each OUT value as a difference between snapshots bid and eid
                // for the given service. Helper functions fetch one value per snapshot and raise
                // error -20100 when a row is missing; LIBRARYCACHE_HITRATIO returns the pinhits
                // delta over the pins delta and LATCH_HITRATIO the misses delta over the gets
                // delta. GET_PARAM reads init parameters at bid only, SGASTAT sums shared-pool
                // bytes for total_shared_pool, and tran is ucom plus urol. The package
                // initialisation block reads vp$dba$db_summary into package variables.
                vdbStmt = acSession.createStatement("/* OracleOEM */ create or replace package body STATSPACK_OEM as\n" +
                 "\n" +
                 "  /*  Define package variables.\n" +
                 "      Variables prefixed with p_ are package variables.\n" +
                 "  */ \n" +
                 "   p_snap_id               integer;                 /* snapshot id           */ \n" +
                 "   p_instance_number       number;                  /* instance number       */ \n" +
                 "   p_instance_name         varchar2(16);            /* instance name         */ \n" +
                 "   p_startup_time          date;                    /* instance startup time */ \n" +
                 "   p_parallel              varchar2(3);             /* parallel server       */ \n" +
                 "   p_version               varchar2(17);            /* Oracle release        */ \n" +
                 "   p_svc_id                number;                  /* service id            */ \n" +
                 "   p_host_name             varchar2(64);            /* host instance is on   */ \n" +
                 "   p_name                  varchar2(2000);          /* database name         */ \n" +
                 "   p_new_sga               integer;     /* Instance bounced since last snap? */ \n" +
                 "   tmp_int                 integer;                 /* initialise defaults   */ \n" +
                 "   p_def_snap_level        number    default 5;     /* default snapshot lvl  */ \n" +
                 "   p_def_session_id        number    default 0;     /* default session id    */ \n" +
                 "   p_def_ucomment          varchar2(160) default null;\n" +
                 "   p_def_pin_statspack     varchar2(10)  default 'TRUE';\n" +
                 "   p_def_last_modified     date          default SYSDATE;\n" +
                 "   /* Below are the default threshold (_th) values for choosing SQL statements\n" +
                 "      to store in the stats$sqlsummary table - these statements will typically \n" +
                 "      be the statements using the most resources.\n" +
                 "   */ \n" +
                 "   p_def_num_sql           number default 50;        /* Num. SQL statements  */ \n" +
                 "   p_def_executions_th     number default 100;       /* Num. executions      */ \n" +
                 "   p_def_parse_calls_th    number default 1000;      /* Num. parse calls     */ \n" +
                 "   p_def_disk_reads_th     number default 1000;      /* Num. disk reads      */ \n" +
                 "   p_def_buffer_gets_th    number default 10000;     /* Num. buf gets        */ \n" +
                 "   p_def_sharable_mem_th   number default 1048576;   /* Sharable memory      */ \n" +
                 "   p_def_version_count_th  number default 20;        /* Child Cursors        */ \n" +
                 "   p_def_all_init          varchar2(10)  default 'FALSE';\n" +
                 "\n" +
                 "   cursor get_instance is\n" +
                 "   select instance_number, instance_name\n" +
                 "        , startup_time, parallel, version\n" +
                 "        , host_name\n" +
                 "     from vp$dba$db_summary;\n" +
                 "\n" +
                 "   cursor get_db is\n" +
                 "   select svc_id, host_name\n" +
                 "     from vp$dba$db_summary;\n" +
                 "\n" +
                 "   /* ------------------------------------------------------------------- */ \n" +
                 "\n" +
                 "   procedure VPXDBA_STAT_CHANGES\n" +
                 "   /* Returns a set of differences of the values from corresponding pairs\n" +
                 "      of rows in STATS$SYSSTAT, STATS$LIBRARYCACHE and STATS$WAITSTAT,\n" +
                 "      based on the begin and end (bid, eid) snapshot id's specified.\n" +
                 "      This procedure is the only call to STATSPACK made by the statsrep \n" +
                 "      report.\n" +
                 "      Modified to include multi-db support.\n" +
                 "   */ \n" +
                 "      ( bid           IN  number\n" +
                 "      , eid           IN  number\n" +
                 "      , service_id      IN  number\n" +
                 "      , lhtr    OUT number,     bfwt   OUT number\n" +
                 "      , tran    OUT number,     chng   OUT number\n" +
                 "      , ucal    OUT number,     urol   OUT number\n" +
                 "      , rsiz    OUT number,     phyr   OUT number\n" +
                 "      , phyw    OUT number,     ucom   OUT number\n" +
                 "      , prse    OUT number,     hprse  OUT number\n" +
                 "      , recr    OUT number,     gets   OUT number\n" +
                 "      , rlsr    OUT number,     rent   OUT number\n" +
                 "      , srtm    OUT number,     srtd   OUT number\n" +
                 "      , srtr    OUT number,     strn   OUT number\n" +
                 "      , lhr     OUT number,     bc     OUT varchar2\n" +
                 "      , sp      OUT varchar2,   lb     OUT varchar2\n" +
                 "      , bs      OUT varchar2,   twt    OUT number\n" +
                 "      , logc    OUT number,     prscpu OUT number\n" +
                 "      , tcpu    OUT number,     exe    OUT number\n" +
                 "      , prsela  OUT number\n" +
                 "      , bspm    OUT number,     espm   OUT number\n" +
                 "      , bfrm    OUT number,     efrm   OUT number\n" +
                 "      , blog    OUT number,     elog   OUT number\n" +
                 "      ) is\n" +
                 "\n" +
                 "      bval           number;   \n" +
                 "      eval           number;\n" +
                 "      l_b_session_id number;                         /* begin session id */ \n" +
                 "      l_b_serial#    number;                         /* begin serial# */ \n" +
                 "      l_e_session_id number;                         /* end session id */ \n" +
                 "      l_e_serial#    number;                         /* end serial# */ \n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function LIBRARYCACHE_HITRATIO RETURN number is\n" +
                 "\n" +
                 "      /* Returns Library cache hit ratio for the begin and end (bid, eid) \n" +
                 "         snapshot id's specified\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor LH (i_snap_id number) is\n" +
                 "            select sum(pins), sum(pinhits)\n" +
                 "              from vp$dba$librarycache\n" +
                 "             where snap_id         = i_snap_id\n" +
                 "               and svc_id            = service_id;\n" +
                 "\n" +
                 "         bpsum number;  \n" +
                 "         bhsum number;    \n" +
                 "         epsum number;\n" +
                 "         ehsum number;\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not LH%ISOPEN then open LH (bid); end if;\n" +
                 "         fetch LH into bpsum, bhsum;\n" +
                 "         if LH%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing start value for vp$dba$librarycache');\n" +
                 "         end if; close LH;\n" +
                 "\n" +
                 "         if not LH%ISOPEN then open LH (eid); end if;\n" +
                 "         fetch LH into epsum, ehsum;\n" +
                 "         if LH%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing end value for vp$dba$librarycache');\n" +
                 "\n" +
                 "         end if; close LH;\n" +
                 "\n" +
                 "         return (ehsum - bhsum) / (epsum - bpsum);\n" +
                 "\n" +
                 "      end LIBRARYCACHE_HITRATIO;\n" +
                 "         \n" +
                 "         \n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function GET_PARAM (i_name varchar2) RETURN varchar2 is\n" +
                 "\n" +
                 "      /* Returns the value for the init.ora parameter for the snapshot\n" +
                 "         specified.\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor PARAMETER is\n" +
                 "            select value\n" +
                 "              from vp$dba$parameter\n" +
                 "             where snap_id         = bid\n" +
                 "               and svc_id            = service_id\n" +
                 "               and name            = i_name;\n" +
                 "\n" +
                 "         par_value varchar2(512);\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not PARAMETER%ISOPEN then open PARAMETER; end if;\n" +
                 "         fetch PARAMETER into par_value;\n" +
                 "         if PARAMETER%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing Init.ora parameter '|| i_name);\n" +
                 "         end if; close PARAMETER;\n" +
                 "\n" +
                 "         return par_value;\n" +
                 "\n" +
                 "      end GET_PARAM;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function GET_SYSSTAT (i_name varchar2, i_beid number) RETURN number is\n" +
                 "\n" +
                 "      /* Returns the value for the System Statistic for the snapshot\n" +
                 "         specified.\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor SYSSTAT is\n" +
                 "            select value\n" +
                 "              from vp$dba$sysstat\n" +
                 "             where snap_id         = i_beid\n" +
                 "               and svc_id            = service_id\n" +
                 "               and name            = i_name;\n" +
                 "\n" +
                 "         stat_value varchar2(512);\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not SYSSTAT%ISOPEN then open SYSSTAT; end if;\n" +
                 "         fetch SYSSTAT into stat_value;\n" +
                 "         if SYSSTAT%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing System Statistic '|| i_name);\n" +
                 "         end if; close SYSSTAT;\n" +
                 "\n" +
                 "         return stat_value;\n" +
                 "\n" +
                 "      end GET_SYSSTAT;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function BUFFER_WAITS RETURN number is\n" +
                 "\n" +
                 "      /* Returns the total number of waits for all buffers in the interval\n" +
                 "         specified by the begin and end snapshot id's (bid, eid)\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor BW (i_snap_id number) is\n" +
                 "            select sum(wait_count)\n" +
                 "              from vp$dba$waitstat\n" +
                 "             where snap_id         = i_snap_id\n" +
                 "               and svc_id            = service_id;\n" +
                 "\n" +
                 "         bbwsum number;  ebwsum number;\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not BW%ISOPEN then open BW (bid); end if;\n" +
                 "         fetch BW into bbwsum;\n" +
                 "         if BW%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing start value for vp$dba$waitstat');\n" +
                 "         end if; close BW;\n" +
                 "\n" +
                 "         if not BW%ISOPEN then open BW (eid); end if;\n" +
                 "         fetch BW into ebwsum;\n" +
                 "         if BW%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing end value for vp$dba$waitstat');\n" +
                 "         end if; close BW;\n" +
                 "\n" +
                 "         return ebwsum - bbwsum;\n" +
                 "\n" +
                 "      end BUFFER_WAITS;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function TOTAL_EVENT_TIME RETURN number is\n" +
                 "\n" +
                 "      /* Returns the total amount of time waited for events for\n" +
                 "         the interval specified by the begin and end snapshot id's \n" +
                 "         (bid, eid) by foreground processes.  This excludes idle\n" +
                 "         wait events.\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor WAITS (i_snap_id number) is\n" +
                 "            select sum(time_waited)\n" +
                 "              from vp$dba$system_event\n" +
                 "             where snap_id         = i_snap_id\n" +
                 "               and svc_id            = service_id\n" +
                 "               and event not in (select event from vp$dba$idle_event);\n" +
                 "\n" +
                 "         bwaittime number;\n" +
                 "         ewaittime number;\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not WAITS%ISOPEN then open WAITS (bid); end if;\n" +
                 "         fetch WAITS into bwaittime;\n" +
                 "         if WAITS%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing start value for vp$dba$system_event');\n" +
                 "         end if; close WAITS;\n" +
                 "\n" +
                 "         if not WAITS%ISOPEN then open WAITS (eid); end if;\n" +
                 "         fetch WAITS into ewaittime;\n" +
                 "         if WAITS%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing end value for vp$dba$system_event');\n" +
                 "         end if; close WAITS;\n" +
                 "\n" +
                 "         return ewaittime - bwaittime;\n" +
                 "\n" +
                 "      end TOTAL_EVENT_TIME;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function LATCH_HITRATIO return NUMBER is\n" +
                 "\n" +
                 "      /* Returns the latch hit ratio specified by the begin and \n" +
                 "         end snapshot id's (bid, eid)\n" +
                 "      */ \n" +
                 "\n" +
                 "         cursor GETS_MISSES (i_snap_id number) is\n" +
                 "            select sum(gets), sum(misses)\n" +
                 "              from vp$dba$latch\n" +
                 "             where snap_id         = i_snap_id\n" +
                 "               and svc_id            = service_id;\n" +
                 "\n" +
                 "         blget number;\t-- beginning latch gets\n" +
                 "         blmis number;\t-- beginning latch misses\n" +
                 "         elget number;\t-- end latch gets\n" +
                 "         elmis number;\t-- end latch misses\n" +
                 "\n" +
                 "      begin\n" +
                 "\n" +
                 "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (bid); end if;\n" +
                 "         fetch GETS_MISSES into blget, blmis;\n" +
                 "         if GETS_MISSES%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "                (-20100,'Missing start value for vp$dba$LATCH gets and misses');\n" +
                 "         end if; close GETS_MISSES;\n" +
                 "\n" +
                 "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (eid); end if;\n" +
                 "         fetch GETS_MISSES into elget, elmis;\n" +
                 "         if GETS_MISSES%NOTFOUND then\n" +
                 "            raise_application_error\n" +
                 "                (-20100,'Missing end value for vp$dba$LATCH gets and misses');\n" +
                 "         end if; close GETS_MISSES;\n" +
                 "\n" +
                 "         return ( ( elmis - blmis ) / ( elget - blget ) );\n" +
                 "\n" +
                 "      end LATCH_HITRATIO;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function SGASTAT (i_name varchar2, i_beid number) RETURN number is\n" +
                 "\n" +
                 "      /* Returns the bytes used by i_name in the shared pool\n" +
                 "         for the begin or end snapshot (bid, eid) specified\n" +
                 "      */ \n" +
                 "\n" +
                 "      cursor bytes_used is\n" +
                 "        select bytes\n" +
                 "          from vp$dba$sgastat\n" +
                 "         where snap_id         = i_beid\n" +
                 "           and svc_id            = service_id\n" +
                 "           and pool            in ('shared pool', 'all pools')\n" +
                 "           and name            = i_name; \n" +
                 "\n" +
                 "       total_bytes number;\n" +
                 "\n" +
                 "       begin\n" +
                 "        if i_name = 'total_shared_pool' then\n" +
                 "          select sum(bytes)\n" +
                 "            into total_bytes\n" +
                 "            from vp$dba$sgastat\n" +
                 "           where snap_id         = i_beid\n" +
                 "             and svc_id            = service_id\n" +
                 "             and pool            in ('shared pool','all pools');\n" +
                 "        else\n" +
                 "          open bytes_used; fetch bytes_used into total_bytes;\n" +
                 "          if bytes_used%notfound then\n" +
                 "             raise_application_error\n" +
                 "\t\t\t(-20100,'Missing value for SGASTAT: '||i_name);\n" +
                 "          end if;\n" +
                 "          close bytes_used;\n" +
                 "        end if;\n" +
                 " \n" +
                 "         return total_bytes;\n" +
                 "      end SGASTAT;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      function SYSDIF (i_name varchar2) RETURN number is\n" +
                 "\n" +
                 "      /* Returns the difference between statistics for the statistic\n" +
                 "         name specified for the interval between the begin and end \n" +
                 "         snapshot id's (bid, eid)\n" +
                 "      */ \n" +
                 "\n" +
                 "      cursor SY (i_snap_id number) is\n" +
                 "      select value \n" +
                 "        from vp$dba$sysstat\n" +
                 "       where snap_id         = i_snap_id\n" +
                 "         and svc_id            = service_id\n" +
                 "         and name            = i_name;\n" +
                 "\n" +
                 "      begin\n" +
                 "         /* Get start value */ \n" +
                 "         open SY (bid); fetch SY into bval;\n" +
                 "         if SY%notfound then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing start value for statistic: '||i_name);\n" +
                 "         end if; close SY;\n" +
                 "\n" +
                 "         /* Get end value */ \n" +
                 "         open SY (eid); fetch SY into eval;\n" +
                 "         if SY%notfound then\n" +
                 "            raise_application_error\n" +
                 "\t\t\t(-20100,'Missing end value for statistic: '||i_name);\n" +
                 "         end if; close SY;\n" +
                 "\n" +
                 "         /* Return difference */ \n" +
                 "         return eval - bval;\n" +
                 "      end SYSDIF;\n" +
                 "\n" +
                 "      /* ---------------------------------------------------------------- */ \n" +
                 "\n" +
                 "      \n" +
                 "\n" +
                 "      /* Returns the difference between statistics values for the \n" +
                 "         statistic name specified for the interval between the begin and end \n" +
                 "         snapshot id's (bid, eid), for the session monitored for that\n" +
                 "         snapshot\n" +
                 "      */ \n" +
                 "\n" +
                 "   begin     /* main procedure body of VPXDBA_STAT_CHANGES */ \n" +
                 "\n" +
                 "      lhtr := LIBRARYCACHE_HITRATIO;\n" +
                 "      bfwt := BUFFER_WAITS;\n" +
                 "      lhr  := LATCH_HITRATIO;\n" +
                 "      chng := SYSDIF('db block changes');\n" +
                 "      ucal := SYSDIF('user calls');\n" +
                 "      urol := SYSDIF('user rollbacks');\n" +
                 "      ucom := SYSDIF('user commits');\n" +
                 "      tran := ucom + urol;\n" +
                 "      rsiz := SYSDIF('redo size');\n" +
                 "      phyr := SYSDIF('physical reads');\n" +
                 "      phyw := SYSDIF('physical writes');\n" +
                 "      hprse := SYSDIF('parse count (hard)');\n" +
                 "      prse  := SYSDIF('parse count (total)');\n" +
                 "      gets := SYSDIF('session logical reads');\n" +
                 "      recr := SYSDIF('recursive calls');\n" +
                 "      rlsr := SYSDIF('redo log space requests');\n" +
                 "      rent := SYSDIF('redo entries');\n" +
                 "      srtm := SYSDIF('sorts (memory)');\n" +
                 "      srtd := SYSDIF('sorts (disk)');\n" +
                 "      srtr := SYSDIF('sorts (rows)');\n" +
                 "      logc := SYSDIF('logons cumulative');\n" +
                 "      prscpu := SYSDIF('parse time cpu');\n" +
                 "      prsela := SYSDIF('parse time elapsed');\n" +
                 "      tcpu := SYSDIF('CPU used by this session');\n" +
                 "      exe  := SYSDIF('execute count');\n" +
                 "      bc   := GET_PARAM('db_block_buffers');\n" +
                 "      sp   := GET_PARAM('shared_pool_size');\n" +
                 "      lb   := GET_PARAM('log_buffer');\n" +
                 "      bs   := GET_PARAM('db_block_size');\n" +
                 "      twt  := TOTAL_EVENT_TIME;     -- total wait time for all non-idle events\n" +
                 "      bspm := SGASTAT('total_shared_pool', bid);\n" +
                 "      espm := SGASTAT('total_shared_pool', eid);\n" +
                 "      bfrm := SGASTAT('free memory', bid);\n" +
                 "      efrm := SGASTAT('free memory', eid);\n" +
                 "      blog := GET_SYSSTAT('logons current', bid);\n" +
                 "      elog := GET_SYSSTAT('logons current', eid);\n" +
                 "\n" +
                 "      /*  Determine if we want to report on session-specific statistics.\n" +
                 "          Check that the session is the same one for both snapshots.\n" +
                 "      */ \n" +
                 "   end VPXDBA_STAT_CHANGES;\n" +
                 "\n" +
                 "   /* ------------------------------------------------------------------- */ \n" +
                 "\n" +
                 "begin  /* STATSPACK_OEM body */ \n" +
                 "\n" +
                 "  /*  Query the database id, instance_number, database name, instance\n" +
                 "      name and startup time for the instance we are working on\n" +
                 "  */ \n" +
                 "\n" +
                 "\n" +
                 "  /*  Get information about the current instance  */ \n" +
                 "  open get_instance;\n" +
                 "  fetch get_instance into \n" +
                 "        p_instance_number, p_instance_name\n" +
                 "      , p_startup_time, p_parallel, p_version\n" +
                 "      , p_host_name;\n" +
                 "  close get_instance;\n" +
                 "\n" +
                 "\n" +
                 "  /*  Select the database info for the db connected to */ \n" +
                 "  open get_db;\n" +
                 "  fetch get_db into p_svc_id, p_name;\n" +
                 "  close get_db;\n" +
                 "\n" +
                 "\n" +
                 "  /*  Keep the package\n" +
                 "  \n" +
                 "  sys.dbms_shared_pool.keep('PERFSTAT.STATSPACK', 'P');\n" +
                 "  */ \n" +
                 "\n" +
                 "  /*  Determine if the instance has been restarted since the previous snapshot\n" +
                 "  */ \n" +
                 "  begin\n" +
                 "        p_new_sga := 0;\n" +
                 "  end;\n" +
                 "\n" +
                 "end STATSPACK_OEM;");
                 
                 // The body is compiled only on the path that created the spec, so the two are
                 // created together.
                 acSession.executeDDL(vdbStmt);
                 vdbStmt.close();
              }
	  }
          catch ( VdbSQLException  sqlEx )
          {
              if ( Vtd.DEBUG )
              {
                  Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                  Vtd.TRACE( "VtpPerfReportClient: exception reason is "+sqlEx.reason);
                  Vtd.TRACE( "VtpPerfReportClient: oracleError is "+Integer.toString(sqlEx.oracleError));
                  Vtd.TRACE( "VtpPerfReportClient: errorCode is "+Integer.toString(sqlEx.errorCode));
              }
          }
          catch (VdbLostConnectionException vdblce)
          {
              if ( Vtd.DEBUG )
              {
                  Vtd.TRACE("VtpPerfReportClient: VdbLostConnectionException generated");
              }
          }
	  finally
	  {
	      // vdbStmt may still point at a statement already closed above; a second close that
	      // throws is traced and ignored here.
	      try 
	      {
		      if ( vdbStmt != null )
			    vdbStmt.close();
		      if ( vdbCSmt != null )
			    vdbCSmt.close();
	      }
	      catch (Exception exDrop)
	      {
		     if ( Vtd.DEBUG )
		     {
			 Vtd.TRACE("VtpPerfReportClient Exception: " + exDrop);
		     }
	      }
	      vdbStmt = null; 
	      vdbCSmt = null;
	  }
           
          
        // Second setup phase: make sure VP$DBA$IDLE_EVENT exists and holds the idle event names,
        // since the package's TOTAL_EVENT_TIME and the three event sections read it.
        try
        {
            /* query to check if idle table exists and whether it is populated correctly */
            boolean idlTabExists = false;
            // Stays 0 when the table is missing, empty, or its count query fails.
            int numIdlTabRows = 0;
            // The table name is matched in uppercase as user_tables stores it, the same quoted
            // uppercase name used by the CREATE TABLE below.
            String sql ="/* OracleOEM */ select table_name from user_tables where table_name = 'VP$DBA$IDLE_EVENT' ";
             
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE("  * SQL> " + sql);
            }
            
            // Runs on the auto-commit session like every other statement in this method.
            vdbStmt = acSession.createStatement(sql);
            VdbResultSet rsIdl1 = acSession.executeQuery(vdbStmt);

            String tabName = null;
            
            // Only the first row matters; a row with a non-null name means the table exists.
            if (rsIdl1.next())
            {
                if ( rsIdl1.getString(1) != null)
                {
                    tabName = rsIdl1.getString(1);
                }
                if ( tabName == null )
                {
                    idlTabExists = false;
                }
                else
                {
                    idlTabExists = true;
                }
            }
            // Closed before the variable is reused for the count query.
            vdbStmt.close();

            // Counting is done only when the table exists, so the count query is not run against a
            // missing table.
            if ( idlTabExists )
            {
                // count(*) returns one row whose first column is the number of stored event names.
                vdbStmt = acSession.createStatement("/* OracleOEM */ select count(*) from VP$DBA$IDLE_EVENT");
                VdbResultSet rsIdl2 = acSession.executeQuery(vdbStmt);

                // A zero count leaves numIdlTabRows at 0; any positive count is stored.
                if (rsIdl2.next() && rsIdl2.getInt(1) != 0)
                {
                    numIdlTabRows = rsIdl2.getInt(1);
                }
                vdbStmt.close();
            }

            // The table is built when it is missing or holds fewer rows than
            // VtpPerfStatsPackRes.numIdleEvents; e.g. with 20 expected names and 12 rows present,
            // this branch runs.
            if ( !idlTabExists || ( numIdlTabRows < VtpPerfStatsPackRes.numIdleEvents) )
            { 
                // One NOT NULL column of up to 64 characters holds each event name.
                String str_idl_evt = "/* OracleOEM */ CREATE TABLE \"VP$DBA$IDLE_EVENT\"(\"EVENT\" VARCHAR2(64) NOT NULL)";
                if ( Vtd.DEBUG )
                {
                    Vtd.TRACE("  * SQL> " + str_idl_evt);
                }
                // The CREATE runs as DDL before the insert statement is prepared, so the insert
                // has a table to target.
                vdbStmt = acSession.createStatement(str_idl_evt);
                acSession.executeDDL(vdbStmt);
                vdbStmt.close();

                // A single insert statement is reused; each pass clears and rebinds its one
                // placeholder before executing.
                str_idl_evt = "/* OracleOEM */ INSERT INTO \"VP$DBA$IDLE_EVENT\" (EVENT ) VALUES (?)";
                if ( Vtd.DEBUG )
                {
                    Vtd.TRACE("  * SQL> " + str_idl_evt);
                }
                vdbStmt = acSession.createStatement(str_idl_evt);
                // Inserts the first numIdleEvents entries of VtpPerfStatsPackRes.idleEvents, so
                // that array must hold at least that many names.
                for ( int ll=0; ll<VtpPerfStatsPackRes.numIdleEvents; ll++)
                {
                    vdbStmt.clearParameters();
                    vdbStmt.bindParameter(VtpPerfStatsPackRes.idleEvents[ll]);
                    acSession.executeDML(vdbStmt);
                }
            }

        }
        catch ( VdbSQLException  sqlEx )
        {
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                Vtd.TRACE( "VtpPerfReportClient: exception reason is "+sqlEx.reason);
                Vtd.TRACE( "VtpPerfReportClient: oracleError is "+Integer.toString(sqlEx.oracleError));
                Vtd.TRACE( "VtpPerfReportClient: errorCode is "+Integer.toString(sqlEx.errorCode));
            }
        }
        catch (VdbLostConnectionException vdblce)
        {
            if ( Vtd.DEBUG )
            {
                Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
            }
        }
	finally
		{
		// Closes whichever statement vdbStmt points to last, including the insert statement that
		// the loop leaves open.
		try
		{
		  if (vdbStmt != null)
			vdbStmt.close();
		  if (vdbCSmt != null)
			vdbCSmt.close();
                   
		}
		catch ( Exception exDrop )
		{
			if ( Vtd.DEBUG )
			{
				Vtd.TRACE("VtpPerfReportClient Exception: " + exDrop);
			}
		}
		vdbStmt = null;
		vdbCSmt = null;
		}    

      // defaults
	   int topn = 5;
           // topn 5 limits the top-events list to five rows and the SQL-text sections to text
           // pieces 0 through 4 of each statement; num_sql 50 is used with rownum < ?, which
           // allows at most 49 rows per SQL-text section, continuation pieces included.
           int num_sql = 50;
	   // Local copies of the arguments, used as bind values in every section below.
	   int svc_id = service_id;
	   int bid = begin_snap;
	   int eid = end_snap;      
           if ( Vtd.DEBUG )
           {
               Vtd.TRACE("VtpPerfReportClient: svc_id = " + svc_id );
               Vtd.TRACE("VtpPerfReportClient: begin_snap = " + bid);
               Vtd.TRACE("VtpPerfReportClient: end_snap = " + eid);
               
           }
       // Declared outside the try blocks so the finally after the statistics call can close it.
       VdbCallableStatement cs = null;
             
		// Instance identification: unlike the other sections, its SQL and lost-connection errors
		// are rethrown and end the report.
		try
		{
      		docBuf.append("<H3>Database Instance Identification</H3>");
	      	// rownum = 1 keeps at most one row for the service, whichever the database returns
	      	// first.
	      	String sql =
	      	 "/* OracleOEM */ select instance_number,    instance_name,    startup_time,"
	        +"    parallel,    version,    host_name"
	        +"   from vp$dba$db_summary where svc_id = ? and rownum = 1";
                
                if ( Vtd.DEBUG )
                {
                    Vtd.TRACE("  * SQL> " + sql);
                }
                
                Vector v = new Vector();
                // The copy loop reads numCols cells from each six-element row, so dbInfoHeader
                // must have no more than six entries.
                String[] hdrs = VtpPerfStatsPackRes.dbInfoHeader;
                int numCols = hdrs.length;
                // The same table settings as in exeSQLHtmlTable.
                final boolean showBorder = false;
                final boolean horizontalLines = false; 
                final int alignment = 2; 

		// One placeholder, filled with the service id.
		vdbStmt = acSession.createStatement(sql);
   		vdbStmt.clearParameters();
   		vdbStmt.bindParameter(svc_id);
   		VdbResultSet rs = acSession.executeQuery(vdbStmt);

            int numRows = 0; 
            String inst_name = null;
            String host_name = null, version = null, parallel = null;

			// The string columns are assigned only when non-null; inst_name, parallel, version and
			// host_name are declared outside the loop, so a null column would keep the value from
			// an earlier row.
			while( rs.next())
			{
			  int inst_num = 0;    // instance number
			  String startup_time = null;
			  String[] vmvals = new String[6];

			  // A null or zero instance number both give 0.
			  if ( rs.getInt(1) != 0 )
		             inst_num = rs.getInt(1);
			 
			  if ( rs.getString(2) != null )
			     inst_name = rs.getString(2);
                          
                          if ( rs.getString(3) != null )
			     startup_time = rs.getString(3); 
			     
			  if ( rs.getString(4) != null )
			     parallel = rs.getString(4);
			     
			  if ( rs.getString(5) != null )
			     version = rs.getString(5);
			  
          if ( rs.getString(6) != null )
			     host_name = rs.getString(6);
			  
                         
                        vmvals[0] = Integer.toString(inst_num);
                        vmvals[1] = inst_name;
                        vmvals[2] = startup_time;
                        vmvals[3] = parallel;
                        vmvals[4] = version;
                        vmvals[5] = host_name; 
                        v.addElement(vmvals); 
                 				       
			  ++numRows;
			}
                        // With no matching row the table gets zero data rows but still carries the
                        // headers.
                        String[][] data = new String[numRows][numCols];
			
                        for ( int i = 0; i < numRows; ++i )
                        {
                            for (int j = 0; j < numCols; ++j )
                            {
                                data[i][j] = ((String[])v.elementAt(i))[j];
                            }
                        }
                        // The vector is cleared after copying; data keeps the row arrays.
                        v.removeAllElements();
   
	      	  String[] dummyFooter = null;
                  docBuf.append(TableHelper.saveTable(data, numCols, hdrs, dummyFooter, showBorder,
                    horizontalLines, alignment));


	      		// Written whether or not debugging is on.
	      		Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
	      		vdbStmt.close();

	    } // try        
	    catch ( VdbSQLException  sqlEx )
		{
	      		// Rethrown after tracing, so getHTMLContentForElement's Throwable catch receives
	      		// it and returns an empty page.
	      		if ( Vtd.DEBUG )
			Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
                              throw sqlEx;
		}
	    catch (VdbLostConnectionException vdblce)
		{
	      		if ( Vtd.DEBUG )
			Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
                             throw vdblce;
		}
		finally
		{
		        // This close is not wrapped in its own try, so an exception from closing here
		        // leaves reportChart.
		        if (vdbStmt != null)
					vdbStmt.close();
		}    

                // The restart check's title and subtitle are written before the query runs, so
                // they appear even if the check fails.
                docBuf.append("<H3>"+VtpPerfStatsPackRes.checkRestartTitle+"</H3>");
                docBuf.append(VtpPerfStatsPackRes.checkRestartSubtitle);

                // Non-zero only when the query finds a restart; it stays 0 when the query fails,
                // which lets the detailed sections run.
                int count = 0;
           
           // The query returns one row holding 1 when the begin and end snapshots for this service
           // record different startup times, and no row otherwise.
           try
           {
               /* query to check if a restart occurred during the time period */
               String sql = "/* OracleOEM */ select 1 from dual\n" +
               " where exists\n" +
               "  (select null\n" +
               "  from vp$dba$db_summary b\n" +
               "     , vp$dba$db_summary e\n" +
               "  where b.snap_id  = ?\n" +
               "    and e.snap_id  = ?\n" +
               "    and b.svc_id   = ?\n" +
               "    and e.svc_id   = ?\n" +
               "    and b.svc_id   = e.svc_id\n" +
               "    and b.startup_time != e.startup_time\n" +
               "    and rownum = 1)";
               if ( Vtd.DEBUG )
               {
                   Vtd.TRACE("  * SQL> " + sql);
               }
               // hdrs refers to the array held by VtpPerfStatsPackRes, so writing hdrs[1] changes
               // that shared array; the message chosen here stays in it until the next report
               // writes it again. The array needs at least two entries.
               String[] hdrs = VtpPerfStatsPackRes.checkRestartHeader;
               int numCols = hdrs.length;

               vdbStmt = acSession.createStatement(sql);
               vdbStmt.clearParameters();
               // Bind order follows the placeholders: begin snapshot, end snapshot, then the
               // service id for the b and e aliases.
               vdbStmt.bindParameter(bid);
               vdbStmt.bindParameter(eid);
               vdbStmt.bindParameter(svc_id);
               vdbStmt.bindParameter(svc_id);
               VdbResultSet rs = acSession.executeQuery(vdbStmt);

               // A row holding 1 sets count to 1; no row leaves 0.
               if ( rs.next() && rs.getInt(1) != 0 )
               { 
                  count = rs.getInt(1);
               }
           
               // Message 7297 is used when no restart is found and 7296 when one is; the verdict
               // is shown as the second header cell.
               if (count == 0) 
               { 
                 hdrs[1] = VtpStr.getMessage("7297");
               }
               else
               {
                   hdrs[1] = VtpStr.getMessage("7296");
               }
               // A zero-row data array makes the table consist of the headers alone, which carry
               // the verdict.
               docBuf.append(TableHelper.saveTable(new String[0][numCols], numCols, hdrs, null, false, false, 2));
	      
               Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
               vdbStmt.close();
           } // try        
	    catch ( VdbSQLException  sqlEx )
            {
                if ( Vtd.DEBUG )
                    Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
            }
            catch (VdbLostConnectionException vdblce)
            {
                if ( Vtd.DEBUG )
                   Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
            }        
            finally
            {
                try
                {
                    if ( vdbStmt != null )
                        vdbStmt.close();
                }
                catch (Exception excl)
                {
                    if ( Vtd.DEBUG )
                    {
                        Vtd.TRACE("VtpPerfReportClient Exception: " + excl);
                    }
                }
            }
            // Reset so the next section starts without a stale statement reference.
            vdbStmt = null;                          

			// timed_statistics
	    if (count == 0)
            {
                // Checked only when no restart was detected; the outcome changes only the header
                // text, not which later sections run.
                docBuf.append("<H3>"+VtpPerfStatsPackRes.checkTimedStatisticsTitle+"</H3>");
                docBuf.append(VtpPerfStatsPackRes.checkTimedStatisticsSubtitle);

                int tsCount = 0;
           
                // The query returns 1 when the timed_statistics parameter value differs between
                // the begin and end snapshots for this service, and no row otherwise.
                try
                {
                    /* query to check if timed_statistics value has changed during the time period */
                    String sql = "/* OracleOEM */ select 1 from dual\n" +
                    " where exists\n" +
                    " (select null\n" +
                    "  from vp$dba$parameter b\n" +
                    "     , vp$dba$parameter e\n" +
                    "  where b.snap_id  = ?\n" +
                    "    and e.snap_id  = ?\n" +
                    "    and b.svc_id   = ?\n" +
                    "    and e.svc_id   = ?\n" +
                    "    and b.svc_id   = e.svc_id\n" +
                    "    and b.name     = e.name\n" +
                    "    and b.name     = 'timed_statistics'\n" +
                    "    and b.value    != e.value\n" +
                    "    and rownum = 1)";

                    if ( Vtd.DEBUG )
                    {
                        Vtd.TRACE("  * SQL> " + sql);
                    }
                    // Same shared-array pattern as the restart check: hdrs[1] of
                    // checkTimedStatisticsHeader is overwritten with message 7297 or 7296.
                    String[] hdrs = VtpPerfStatsPackRes.checkTimedStatisticsHeader;
                    int numCols = hdrs.length;

                    vdbStmt = acSession.createStatement(sql);
                    vdbStmt.clearParameters();
                    // Same bind order as the restart check: begin, end, then the service id twice.
                    vdbStmt.bindParameter(bid);
                    vdbStmt.bindParameter(eid);
                    vdbStmt.bindParameter(svc_id);
                    vdbStmt.bindParameter(svc_id);
                    VdbResultSet rs = acSession.executeQuery(vdbStmt);
                    if ( rs.next() && rs.getInt(1) != 0 )
                    { 
                        tsCount = rs.getInt(1);
                    }
                    if (tsCount == 0) 
                    { 
                        hdrs[1] = VtpStr.getMessage("7297");
                    }
                    else
                    {
                        hdrs[1] = VtpStr.getMessage("7296");
                    }
                    // A header-only table again, built from the zero-row array.
                    docBuf.append(TableHelper.saveTable(new String[0][numCols], numCols, hdrs, null, false, false, 2));
	      
                    Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
                    vdbStmt.close();
                } // try        
                catch ( VdbSQLException  sqlEx )
                {
                    if ( Vtd.DEBUG )
                        Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
                }
                catch (VdbLostConnectionException vdblce)
                {
                    if ( Vtd.DEBUG )
                       Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
                }        
                finally
                {
                    try
                    {
                        if ( vdbStmt != null )
                            vdbStmt.close();
                    }
                    catch (Exception excl)
                    {
                        if ( Vtd.DEBUG )
                        {
                            Vtd.TRACE("VtpPerfReportClient Exception: " + excl);
                        }
                    }
                }
                vdbStmt = null;
             } // if                   
   
	      // if there was NO restart, print full load profile
	      	if ( count == 0 )
              {	     
                  // Every figure starts at 1 and the four parameter strings at message 7234, and
                  // they keep these values if the package call fails, so the ratios below still
                  // have non-zero divisors; e.g. with tran and rsiz both 1, redo per transaction
                  // shows 1.0.
                  double lhtr = 1;
			      int bfwt = 1;	    
                  int tran = 1;
                  int chng = 1;
                  int ucal = 1;
                  int urol = 1;
                  int rsiz = 1;
                  int phyr = 1;
                  int phyw = 1;
                 
                  int prse = 1;
                  int hprse = 1;
                  int recr = 1;
                  int gets = 1;
                  int rlsr  = 1;
                  int rent  = 1;
                  int srtm = 1;
                  int srtd = 1;
                  int srtr = 1;
                  double lhr = 1;
                  // Becomes ucal + recr after a successful call and is the divisor for the
                  // recursive call percentage.
                  int totalCalls = 1; // user calls + recursive calls
                  String bc = VtpStr.getMessage("7234");
                  String sp = VtpStr.getMessage("7234");
                  String lb = VtpStr.getMessage("7234");
                  String bs = VtpStr.getMessage("7234");
                  int twt = 1;
                  int logc = 1;
                  int prscpu = 1;
                  int tcpu = 1;
                  int exe = 1;
                  int prsela = 1;
                  int bspm = 1;
                  int espm = 1;
                  int bfrm = 1;
                  int efrm = 1;        
                                    
                  try
                  {
                      // An anonymous PL/SQL block with 40 placeholders: bid, eid and the service
                      // id, then the 37 OUT parameters in the package spec's order.
                      String sql = "/* OracleOEM */ begin STATSPACK_OEM.VPXDBA_STAT_CHANGES\n" +
                            "( ?,    ?\n"+
                            ", ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ", ?,   ?\n"+
                            ");\n"+
                            "end;";
                
                      if ( Vtd.DEBUG )
                      {
                          Vtd.TRACE("  * SQL> " + sql);
                      }
		      
		      // Prepared for each report on the auto-commit session; both the try and the finally
		      // close it.
		      cs = acSession.createCallableStatement(sql);
		      cs.clearParameters();
		      // IN values occupy positions 1 to 3, so the first OUT value sits at position 4.
		      cs.bindParameter(bid);
		      cs.bindParameter(eid);
                      cs.bindParameter(svc_id);
		      // OUT registrations must follow the spec's order: code 4 for positions 4 to 24, code
		      // 12 for the four varchar2 values bc, sp, lb and bs at 25 to 28, then code 4 for 29
		      // to 40.
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(12);
		      cs.registerOutParameter(12);
		      cs.registerOutParameter(12);
		      cs.registerOutParameter(12);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
		      cs.registerOutParameter(4);
	      
                    
                      // Runs the block; the OUT values can be read only after this call.
                      acSession.executeQuery(cs);
     
		      // The trailing numbers give each OUT value's ordinal, which is its position minus 3;
		      // lhtr is read as text and parsed because it is a fraction.
		      lhtr = parseRatio(cs.getString(4)); // 1
		      bfwt = cs.getInt(5); // 2	    
		      tran = cs.getInt(6); // 3
		      chng = cs.getInt(7); // 4
		      ucal = cs.getInt(8); // 5
		      urol = cs.getInt(9); // 6
		      rsiz = cs.getInt(10); // 7
		      phyr = cs.getInt(11); // 8
		      phyw = cs.getInt(12); // 9
		      cs.getInt(13); // 10 ucom, not used
		      
		      prse = cs.getInt(14); // 11
		      hprse = cs.getInt(15); // 12
		      recr = cs.getInt(16); // 13
		      gets = cs.getInt(17); // 14
		      rlsr  = cs.getInt(18); // 15
		      rent  = cs.getInt(19); // 16
		      srtm = cs.getInt(20); // 17
		      srtd = cs.getInt(21); // 18
		      srtr = cs.getInt(22); // 19
		      cs.getInt(23); // 20 strn, not used
		      
		      // lhr is LATCH_HITRATIO's misses-over-gets fraction, parsed the same way as lhtr.
		      lhr = parseRatio(cs.getString(24)); // 21
		      // The four init parameter values come back as text from the begin snapshot and are
		      // shown unchanged in the cache sizes table.
		      bc   = cs.getString(25); // 22
                      sp   = cs.getString(26); // 23
                      lb   = cs.getString(27); // 24
                      bs   = cs.getString(28); // 25
		      
		      // Total non-idle wait time over the interval; later it is the divisor for the
		      // top-events percentage.
		      twt = cs.getInt(29); // 26
		      logc = cs.getInt(30); // 27
		      prscpu = cs.getInt(31); // 28
		      tcpu = cs.getInt(32); // 29
		           
		      // Execution count delta; later the divisor for the execute-to-parse percentage.
		      exe = cs.getInt(33); // 30		      
		      prsela = cs.getInt(34); // 31
		      		      
		      // Shared pool totals and free memory at the begin and end snapshots, later bound
		      // into the shared-pool memory usage query.
		      bspm = cs.getInt( 35);      // 32
		      espm = cs.getInt(36);   // 33
		      bfrm = cs.getInt(37);   // 34
		      efrm = cs.getInt(38);   // 35
		      cs.getInt(39); // 36 blog, not used
		      cs.getInt(40); // 37 elog, not used
		      // Combines user and recursive calls for the recursive call percentage, e.g. 700 and
		      // 300 give 1000.
		      totalCalls = ucal + recr;
		      // Closed here on success and again in finally; a failure on the second close is
		      // traced and ignored.
		      cs.close();
		      Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
                  }
                  catch ( VdbSQLException  sqlEx )
                  {
                      if ( Vtd.DEBUG )
                      {
                          Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                          Vtd.TRACE( "VtpPerfReportClient: exception reason is "+sqlEx.reason);
                          Vtd.TRACE( "VtpPerfReportClient: oracleError is "+Integer.toString(sqlEx.oracleError));
                          Vtd.TRACE( "VtpPerfReportClient: errorCode is "+Integer.toString(sqlEx.errorCode));
                      }
                  }
                  catch (VdbLostConnectionException vdblce)
                  {
                      if ( Vtd.DEBUG )
                      {
                          Vtd.TRACE(" : VdbLostConnectionException generated");
                      }

                      throw vdblce;
                  }
                  finally
                  {
                      try
                      {
                          if (vdbStmt != null)
                              vdbStmt.close();

                          if (cs != null)
                              cs.close();	  
                      }
                      catch ( Exception exDrop )
                      {
                          if ( Vtd.DEBUG )
                          {
                              Vtd.TRACE("VtpPerfReportClient Exception: " + exDrop);
                          }
                      }
                      vdbStmt = null;
                      cs = null;
                  }

                  // Elapsed seconds as int: the divisor for every per-second rate and a bind value
                  // in the activity and I/O queries.
                  int entime_sec = (int)elapsedTime;
                  // thresholds shown in the SQL section subtitles and used as query limits
                  int max_buffergets = 10000;
                  // These thresholds appear in the SQL section subtitles; max_sharemem and
                  // max_version are also bound as filters in their queries.
                  int max_diskreads = 1000;
                  int max_sharemem = 1048576;
                  int max_version = 20;

                  String[] hdrs = null;
                  String[] dummyFooter = null;
                  final boolean showBorder = false;
                  final boolean horizontalLines = false;
                  final int alignment = 2;
                  // numCols and hdrs are reassigned before each hand-built table below.
                  int numCols = 2;
                  // Values are cut to two decimals by scaling by 100, truncating to int and
                  // dividing by 100.0; e.g. rsiz 12345 over 7 seconds gives 176357 and then
                  // 1763.57. The int cast rounds toward zero, not to nearest.
                  double tmpDbl;

                  // cache sizes
                  docBuf.append(VtpPerfStatsPackRes.cacheSizeTitle);
                  // Four fixed rows of parameter name and the text value returned by the package;
                  // hdrs is still null for this table.
                  String[][] data11 = new String[4][numCols];
                  data11[0][0] = "db_block_buffers";
                  data11[0][1] = bc;
                  data11[1][0] = "log_buffer";
                  data11[1][1] = lb;
                  data11[2][0] = "db_block_size";
                  data11[2][1] = bs;
                  data11[3][0] = "shared_pool_size";
                  data11[3][1] = sp;
                  docBuf.append(TableHelper.saveTable(data11, numCols, hdrs, dummyFooter, showBorder,
                              horizontalLines, alignment));
                  if ( Vtd.DEBUG )
                  {
                      Vtd.TRACE("Cache Sizes done");
                  }

                        // load profile
                        docBuf.append(VtpPerfStatsPackRes.loadProfileTitle);
                        // Three columns per row: statistic name, per-second rate and
                        // per-transaction rate.
                        hdrs = VtpPerfStatsPackRes.loadProfileHeader;
                        numCols = 3;
                        String[][] data15;
                        
                        // Sixteen rows: twelve rates, then four ratios whose third cell is empty.
                        data15 = new String[16][numCols];
                        data15[0][0] = "Redo size";
                        
                        // Per-second rate; a zero entime_sec puts message 7234 in the cell instead
                        // of dividing.
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(rsiz*100.0/entime_sec);
                            data15[0][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[0][1] = VtpStr.getMessage("7234");
                        }    

                        // Per-transaction rate; tran 0 puts message 7234 in the cell.
                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(rsiz*100.0/tran);
                            data15[0][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[0][2] = VtpStr.getMessage("7234");
                        }
                         
                        data15[1][0] = "Logical reads";
                        
                       if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(gets*100.0/entime_sec);
                            data15[1][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[1][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(gets*100.0/tran);
                            data15[1][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[1][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[2][0] = "Block changes";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(chng*100.0/entime_sec);
                            data15[2][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[2][1] = VtpStr.getMessage("7234");
                        }    
    
                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(chng*100.0/tran);
                            data15[2][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[2][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[3][0] = "Physical reads";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(phyr*100.0/entime_sec);
                            data15[3][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[3][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(phyr*100.0/tran);
                            data15[3][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[3][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[4][0] = "Physical writes";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(phyw*100.0/entime_sec);
                            data15[4][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[4][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(phyw*100.0/tran);
                            data15[4][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[4][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[5][0] = "User calls";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(ucal*100.0/entime_sec);
                            data15[5][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[5][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(ucal*100.0/tran);
                            data15[5][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[5][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[6][0] = "Parses";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(prse*100.0/entime_sec);
                            data15[6][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[6][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(prse*100.0/tran);
                            data15[6][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[6][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[7][0] = "Hard parses";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(hprse*100.0/entime_sec);
                            data15[7][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[7][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(hprse*100.0/tran);
                            data15[7][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[7][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[8][0] = "Sorts";
                        
                        if ( entime_sec != 0 )
                        {
                            // Sorts combine memory and disk sorts, e.g. 40 + 5 = 45 before
                            // dividing.
                            tmpDbl = (int)((srtm+srtd)*100.0/entime_sec);
                            data15[8][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[8][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)((srtm+srtd)*100.0/tran);
                            data15[8][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[8][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[9][0] = "Logons";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(logc*100.0/entime_sec);
                            data15[9][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[9][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(logc*100.0/tran);
                            data15[9][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[9][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[10][0] = "Executes";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(exe*100.0/entime_sec);
                            data15[10][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[10][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            tmpDbl = (int)(exe*100.0/tran);
                            data15[10][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[10][2] = VtpStr.getMessage("7234");
                        }
                        
                        data15[11][0] = "Transactions";
                        
                        if ( entime_sec != 0 )
                        {
                            tmpDbl = (int)(tran*100.0/entime_sec);
                            data15[11][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[11][1] = VtpStr.getMessage("7234");
                        }    

                        if ( tran != 0 )
                        {
                            // The per-transaction cell of the transaction row is tran divided by
                            // itself, so 1.0 whenever tran is non-zero.
                            tmpDbl = (int)(tran*100.0/tran);
                            data15[11][2] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data15[11][2] = VtpStr.getMessage("7234");
                        }
                        
                       data15[12][0] = "% Blocks changed per Read";
                       
                           // Percentage of logical reads that changed a block, 100 × chng / gets:
                           // e.g. 500 changes over 20000 gets gives 2.5; a zero chng puts message
                           // 7234 in the cell.
                           if ( chng != 0 )
                            {
                                tmpDbl = 100.0*chng;
                                tmpDbl = (int)((tmpDbl*100.0)/gets);         
                               data15[12][1] = Double.toString(tmpDbl/100.0);
                            } else
                            {
                                data15[12][1] = VtpStr.getMessage("7234");
                            }    
                            data15[12][2] = "";
                            data15[13][0] = "Recursive Call %";
                            
                            // Recursive calls as a percentage of all calls, e.g. recr 300 with
                            // totalCalls 1000 gives 30.0.
                            if ( recr != 0 )
                            {
                                tmpDbl = 100.0*recr;
                                tmpDbl = (int)((tmpDbl*100.0)/totalCalls);         
                               data15[13][1] = Double.toString(tmpDbl/100.0);
                            } else
                            {
                                data15[13][1] = VtpStr.getMessage("7234");
                            }    
                            data15[13][2] = "";
                            data15[14][0] = "Rollback per transaction %";
                            
                            // Rollbacks as a percentage of transactions, e.g. 5 rollbacks over 200
                            // transactions gives 2.5.
                            if ( tran != 0 )
                            {
                                tmpDbl = 100.0*urol ;
                                tmpDbl = (int)((tmpDbl*100.0)/tran);
                               data15[14][1] = Double.toString(tmpDbl/100.0);
                            } else
                            {
                                data15[14][1] = VtpStr.getMessage("7234");
                            }
                            data15[14][2] = "";
                            data15[15][0] = "Rows per Sort";
                            
                            // Rows sorted per sort, e.g. 9000 rows over 45 sorts gives 200.0; no
                            // sorts puts message 7234 in the cell.
                            if ( (srtm+srtd) > 0 )
                            {
                                tmpDbl = (int)((srtr*100.0)/(srtm+srtd));
                               data15[15][1] = Double.toString(tmpDbl/100.0);
                            } else
                            {
                                data15[15][1] = VtpStr.getMessage("7234");
                            }
                            data15[15][2] = "";
	        
                        // Rendered with loadProfileHeader and three columns.
                        docBuf.append(TableHelper.saveTable(data15, numCols, hdrs, dummyFooter, showBorder,
                                    horizontalLines, alignment));
              
                        if ( Vtd.DEBUG )
                        {
		            Vtd.TRACE("Load File done");
                        }

                        // Each of the ten percentages below uses the same truncate-to-two-decimals
                        // step; this table is rendered without headers.
                        docBuf.append("<H3>Instance Efficiency Percentages (Target 100%)</H3>");        
                        hdrs = null;
                        numCols = 2;
                        String[][] data13  = new String[10][numCols];
		      data13[0][0] = "Buffer Nowait %";
                      // 100 × (1 − bfwt/gets): e.g. bfwt 100 and gets 400 give 0.25, so 75.0.
                      tmpDbl = bfwt;
                      tmpDbl = (int)(100*(1.0 - (tmpDbl/gets))*100.0);
		      data13[0][1] = Double.toString(tmpDbl/100.0);
		      
		      data13[1][0] = "Redo NoWait %";
                        // Same shape with redo log space requests over redo entries, e.g. 3 over
                        // 12 gives 75.0; when rent is not positive the cell holds the text NULL.
                        if ( rent > 0 )
                        {
                            tmpDbl = rlsr;
                            tmpDbl = (int)(100*(1.0 - (tmpDbl)/(rent))*100.0);
                            data13[1][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data13[1][1] = "NULL";
                        }
		      
                      data13[2][0] = "Buffer  Hit   %";
                        // Physical reads over logical reads, e.g. phyr 100 with gets 400 gives
                        // 75.0.
                        tmpDbl = phyr;
                        tmpDbl = (int)(100*(1.0 - (tmpDbl/gets))*100.0);
		      data13[2][1] = Double.toString(tmpDbl/100.0);
		               

		      data13[3][0] = "In-memory Sort %";
                        // Memory sorts as a share of all sorts, e.g. srtm 3 and srtd 1 give 75.0;
                        // no sorts gives the text NULL.
                        if ( (srtm+srtd) > 0 )
                        {
                            tmpDbl = srtm;
                            tmpDbl = (int)(100*(tmpDbl/(srtd+srtm))*100.0);
                            data13[3][1] = Double.toString(tmpDbl/100.0);
                        } else
                        {
                            data13[3][1] = "NULL";
                        }    

		      data13[4][0] = "Library Hit   %";
                      
                      // lhtr is already a fraction, so scaling by 10000 and dividing by 100 turns
                      // 0.75 into 75.0.
                      tmpDbl = (int)(lhtr*10000.0);
		      data13[4][1] = Double.toString(tmpDbl/100.0);
		      
		      data13[5][0] = "Soft Parse %";
                      // 100 × (1 − hard parses / all parses), e.g. 1 of 4 gives 75.0.
                      tmpDbl = hprse;
                      tmpDbl = (int)(100*(1.0 - (tmpDbl/prse))*100.0);
		      data13[5][1] = Double.toString(tmpDbl/100.0);
		      
		      data13[6][0] = "Execute to Parse %";
		      // 100 × (1 − parses / executions), e.g. 1 parse per 4 executions gives 75.0.
		      tmpDbl = prse;
                      tmpDbl = (int)(100*(1.0 - (tmpDbl/exe))*100.0);
		      data13[6][1] = Double.toString(tmpDbl/100.0);
		      
		      data13[7][0] = "Latch Hit %";
                      // lhr is a misses-over-gets fraction, so 100 × (1 − lhr) turns 0.25 into
                      // 75.0.
                      tmpDbl = lhr;
                      tmpDbl = (int)(100*(1.0 - tmpDbl)*100.0);
		      data13[7][1] = Double.toString(tmpDbl/100.0);
		      
                        data13[8][0] = "Parse CPU to Parse Elapsd %";                       
                        // Parse CPU as a percentage of parse elapsed time, e.g. 3 over 4 gives
                        // 75.0; prsela of 0 or less gives the text NULL.
                        if ( prsela > 0 )
                        {
                            tmpDbl = prscpu;
                            tmpDbl = 100*(tmpDbl/prsela); 
                            tmpDbl = (int)(tmpDbl*100); 
                            data13[8][1] = Double.toString(tmpDbl/100.0); 			      
                        } else
                        {
                            data13[8][1] = "NULL";
                        }    
		      
                        data13[9][0] = "% Non-Parse CPU";
                        // Share of CPU not spent parsing, e.g. prscpu 1 of tcpu 4 gives 75.0; tcpu
                        // of 0 or less gives the text NULL.
                        if ( tcpu > 0 )
                        {
                            tmpDbl = prscpu;
                            tmpDbl = 100*(1.0 - (tmpDbl/tcpu)); 
                            tmpDbl = (int)(tmpDbl*100); 
                            data13[9][1] = Double.toString(tmpDbl/100.0); 			      
                        } else
                        {
                            data13[9][1] = "NULL";
                        }    
		      
                            docBuf.append((TableHelper.saveTable(data13, numCols, hdrs, dummyFooter,  showBorder,
                      horizontalLines, alignment)));
             
                      if ( Vtd.DEBUG )
                      {
                          Vtd.TRACE("Inst Efficiency done");    
                      }
                   
                        hdrs = VtpPerfStatsPackRes.sharedPoolHeader;
                        String title1 = VtpPerfStatsPackRes.sharedPoolTitle;                              
                        // Binds follow placeholder order: the four free and total shared pool
                        // figures fill the two 1-?/? ratios of the first branch, then each union
                        // branch takes bid, eid and the service id twice.
                        ParamWrapper params[] = new ParamWrapper[16];                        
                        params[0] = new ParamWrapper(bfrm);
                        params[1] = new ParamWrapper(bspm);
                        params[2] = new ParamWrapper(efrm);
                        params[3] = new ParamWrapper(espm);
                        params[4] = new ParamWrapper(bid);
                        params[5] = new ParamWrapper(eid);
                        params[6] = new ParamWrapper(svc_id);
                        params[7] = new ParamWrapper(svc_id);
                        params[8] = new ParamWrapper(bid);
                        params[9] = new ParamWrapper(eid);
                        params[10] = new ParamWrapper(svc_id);
                        params[11] = new ParamWrapper(svc_id);
                        params[12] = new ParamWrapper(bid);
                        params[13] = new ParamWrapper(eid);
                        params[14] = new ParamWrapper(svc_id);
                        params[15] = new ParamWrapper(svc_id);    
                       
                        // The first branch takes its two values from the bound figures, e.g. bfrm
                        // 25 and bspm 100 give 75, while its join only decides whether a row
                        // exists. The other two branches compute ratios from the begin and end
                        // snapshot rows themselves.
                        String sql1 =
"/* OracleOEM */ select  'Memory Usage %', \n" +
"        round(100*(1-?/?), 2)       pctval\n" +
"      , round(100*(1-?/?), 2)       pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?\n" +
"union\n" +
"select  '% SQL with executions > 1'\n" +
"      , round(100*(1-b.single_use_sql/b.total_sql), 2)           pctval\n" +
"      , round(100*(1-e.single_use_sql/e.total_sql), 2)           pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?\n" +
"union\n" +
"select  '% Memory for SQL w/exec > 1'\n" +
"      , round(100*(1-b.single_use_sql_mem/b.total_sql_mem), 2)   pctval\n" +
"      , round(100*(1-e.single_use_sql_mem/e.total_sql_mem), 2)   pctval\n" +
"   from vp$dba$sql_statistics b\n" +
"    , vp$dba$sql_statistics e\n" +
"   where b.snap_id         = ?\n" +
"    and e.snap_id         = ?\n" +
"    and b.svc_id            = ?\n" +
"    and e.svc_id            = ?";
			
                        // Three columns: label, begin value and end value.
                        docBuf.append(exeSQLHtmlTable(title1,null,
                                                        sql1,
                                                           acSession,
                                                           3,//numCols,
                                                           hdrs,
                                                           params    ) );
                        						      
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE("Shared Pool Statistics done");
                      }
                                      
                        title1 = VtpPerfStatsPackRes.topEventsTitle;
                        hdrs = VtpPerfStatsPackRes.topEventsHeader;
                        // twt fills both the zero guard and the divisor of the percentage,
                        // followed by the snapshot ids, the service id twice and topn for the row
                        // limit.
                        params = new ParamWrapper[7];                        
                        params[0] = new ParamWrapper(twt);
                        params[1] = new ParamWrapper(twt);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(eid);
                        params[4] = new ParamWrapper(svc_id);
                        params[5] = new ParamWrapper(svc_id);
                        params[6] = new ParamWrapper(topn);
     
                        // Events missing from the begin snapshot count from zero through the outer
                        // join; only events whose wait count grew and that are not in
                        // VP$DBA$IDLE_EVENT qualify. Rows are ordered by time then waits, and
                        // rownum <= 5 keeps the top five.
                        sql1 = "/* OracleOEM */ select event\n" +
                        			    "    , waits\n" +
                        			    "    , time\n" +
                        			    "    , pctwtt\n" +
                        			    "from (select e.event                               event\n" +
                        			    "            , e.total_waits - nvl(b.total_waits,0)  waits\n" +
                        			    "            , e.time_waited - nvl(b.time_waited,0)  time\n" +
                        			    "            , decode(?, 0, 0,\n" +
                        			    "                round(100*((e.time_waited - nvl(b.time_waited,0))/?), 2))  pctwtt\n" +
                        			    "        from vp$dba$system_event b\n" +
                        			    "            , vp$dba$system_event e\n" +
                        			    "        where b.snap_id(+)          = ?\n" +
                        			    "        and e.snap_id             = ?\n" +
                        			    "        and b.svc_id(+)             = ?\n" +
                        			    "        and e.svc_id                = ?\n" +
                        			    "        and b.event(+)            = e.event\n" +
                        			    "        and e.total_waits         > nvl(b.total_waits,0)\n" +
                        			    "        and e.event not in\n" +
                        			    "            ( select event\n" +
                        			    "                from vp$dba$idle_event\n" +
                        			    "            )\n" +
                        			    "        order by time desc, waits desc\n" +
                        			    "    )\n" +
                        			    "where rownum <= ?";
			
                        // Four columns: event, waits, time and percentage of total wait time.
                        docBuf.append(exeSQLHtmlTable(title1,null,
                                                        sql1,
                                                           acSession,
                                                           4,//numCols,
                                                           hdrs,
                                                           params    ) );                                                                                                                                

                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE("Top 5 Events done"); 
                      }
                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.systemEventTitle+"</H3>";
                        String subtitle = VtpPerfStatsPackRes.systemEventSubTitle;
                        hdrs = VtpPerfStatsPackRes.systemEventHeader;
                        // tran fills the zero guard and divisor for waits per transaction,
                        // followed by snapshot and service binds.
                        params = new ParamWrapper[6];                        
                        params[0] = new ParamWrapper(tran);
                        params[1] = new ParamWrapper(tran);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(eid);
                        params[4] = new ParamWrapper(svc_id);
                        params[5] = new ParamWrapper(svc_id);
     
                        // wt is time per wait multiplied by 10, or the text NULL when no waits
                        // occurred; the idle column is 0 for non-idle and 99 for idle events, so
                        // sorting by it lists non-idle events first. Timer and rdbms ipc events
                        // are excluded by name.
                        sql1 = "/* OracleOEM */ select e.event \n" +
                        "    , e.total_waits - nvl(b.total_waits,0)       waits\n" +
                        "    , e.total_timeouts - nvl(b.total_timeouts,0) timeouts\n" +
                        "    , e.time_waited - nvl(b.time_waited,0)       time\n" +
                        "    , round(decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
                        "                0, 'NULL',\n" +
                        "                (e.time_waited - nvl(b.time_waited,0)) / \n" +
                        "                (e.total_waits - nvl(b.total_waits,0))*10), 2) wt\n" +
                        "    , decode(?,0,NULL,round((e.total_waits - nvl(b.total_waits,0))/?, 2)) txwaits\n" +
                        "    , decode(i.event, null, 0, 99)               idle\n" +
                        "from vp$dba$system_event b\n" +
                        "    , vp$dba$system_event e\n" +
                        "    , vp$dba$idle_event   i\n" +
                        "where b.snap_id(+)          = ?\n" +
                        "and e.snap_id             = ?\n" +
                        "and b.svc_id(+)             = ?\n" +
                        "and e.svc_id                = ?\n" +
                        "and b.event(+)            = e.event\n" +
                        "and e.total_waits         > nvl(b.total_waits,0)\n" +
                        "and e.event       not like '%timer%'\n" +
                        "and e.event       not like 'rdbms ipc%'\n" +
                        "and i.event(+)            = e.event\n" +
                        "order by idle, time desc, waits desc";

                        // Six columns are read while the query returns seven, so the idle sort
                        // flag is not shown.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           6,//numCols,
                                                           hdrs,
                                                           params, 1    ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }

                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.bkgEventTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.bkgEventSubTitle;
                        // Same bind layout as the foreground event section.
                        hdrs = VtpPerfStatsPackRes.bkgEventHeader;
                        params = new ParamWrapper[6];                        
                        params[0] = new ParamWrapper(tran);
                        params[1] = new ParamWrapper(tran);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(eid);
                        params[4] = new ParamWrapper(svc_id);
                        params[5] = new ParamWrapper(svc_id);
     
                        // Same shape as the foreground event query, but on
                        // vp$dba$bg_event_summary, without rounding and without the name
                        // exclusions.
                        sql1 = "/* OracleOEM */ select e.event\n" +
                        "    , e.total_waits - nvl(b.total_waits,0)                waits\n" +
                        "    , e.total_timeouts - nvl(b.total_timeouts,0)          timeouts\n" +
                        "    , e.time_waited - nvl(b.time_waited,0)                time\n" +
                        "    , decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
                        "                0, 'NULL',\n" +
                        "                (e.time_waited - nvl(b.time_waited,0)) / \n" +
                        "                (e.total_waits - nvl(b.total_waits,0))*10)  wt\n" +
                        "    , decode(?,0,NULL,(e.total_waits - nvl(b.total_waits,0))/?)        txwaits\n" +
                        "    , decode(i.event, null, 0, 99)                        idle\n" +
                        "from vp$dba$bg_event_summary   b\n" +
                        "    , vp$dba$bg_event_summary   e\n" +
                        "    , vp$dba$idle_event         i\n" +
                        "where b.snap_id(+)          = ?\n" +
                        "  and e.snap_id             = ?\n" +
                        "  and b.svc_id(+)           = ?\n" +
                        "  and e.svc_id              = ?\n" +
                        "  and b.event(+)            = e.event\n" +
                        "  and e.total_waits         > nvl(b.total_waits,0)\n" +
                        "  and i.event(+)            = e.event\n" +
                        " order by idle, time desc, waits desc";    
    					

                        // As above, six of seven columns are read and the idle flag stays hidden.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           6,//numCols,
                                                           hdrs,
                                                           params, 1    ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.sqlBufferGetsTitle+"</H3>";
                        // The subtitle joins message 7290, the 10000 threshold and message 7291.
                        String text = VtpStr.getMessage("7290")+max_buffergets+"<br>"+VtpStr.getMessage("7291");
                        subtitle = "<blockquote>"+text+"</blockquote>";
                        hdrs = VtpPerfStatsPackRes.sqlBufferGetsHeader;
                        // gets is the divisor of the percentage column, followed by the snapshot
                        // ids, the service id, topn for the text piece limit and num_sql for the
                        // row limit.
                        params = new ParamWrapper[6];                        
                        params[0] = new ParamWrapper(gets);
                        params[1] = new ParamWrapper(bid);
                        params[2] = new ParamWrapper(eid);
                        params[3] = new ParamWrapper(svc_id);
                        params[4] = new ParamWrapper(topn);
                        params[5] = new ParamWrapper(num_sql);

// Each statement's text comes back in pieces; the figures appear only on piece 0 and later pieces
// show a blank, so the text reads on below. Statements new since the begin snapshot count from
// zero through the outer join, and only statements executed in the interval qualify. With topn 5
// and num_sql 50, rows are pieces 0 to 4 and at most 49 rows come back.
sql1 =
"/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.buffer_gets - nvl(b.buffer_gets,0))\n" +
"                            ,'99,999,999,999')\n" +
"                    ,15)\n" +
"                , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"                , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
"                                    ,0, to_number(null)\n" +
"                                    ,(e.buffer_gets - nvl(b.buffer_gets,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'999,999,990.0'))\n" +
"                    ,14)\n" +
"                , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*(e.buffer_gets - nvl(b.buffer_gets,0))/?\n" +
"                            ,'990.0'))\n" +
"                    , 7)\n" +
"                , ' ') aa4,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"                , ' ') aa5,\n" +
"        st.sql_text aa6\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)          = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id             = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"   order by (e.buffer_gets - nvl(b.buffer_gets,0)) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";

			
                        // Six of the seven selected columns are read, so the trailing hv column is
                        // left out of the table.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           6,//numCols,
                                                           hdrs,
                                                           params  , 1  ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      

                        title1 = "<H3>"+VtpPerfStatsPackRes.sqlPhyReadsTitle+"</H3>";
                        // Subtitle is message 7292 followed by the 1000 threshold.
                        text = VtpStr.getMessage("7292")+max_diskreads;
                        subtitle = "<blockquote>"+text+"</blockquote>";
                        hdrs = VtpPerfStatsPackRes.sqlPhyReadsHeader;
                        // Same layout as the buffer-gets binds, with phyr bound again for the ? >
                        // 0 condition.
                        params = new ParamWrapper[7];                        
                        params[0] = new ParamWrapper(phyr);
                        params[1] = new ParamWrapper(bid);
                        params[2] = new ParamWrapper(eid);
                        params[3] = new ParamWrapper(svc_id);
                        params[4] = new ParamWrapper(topn);
                        params[5] = new ParamWrapper(phyr);
                        params[6] = new ParamWrapper(num_sql);                        

    
// When phyr is 0 the ? > 0 condition removes every row, so the section comes back empty instead of
// dividing by zero in the percentage column.
sql1 =
"/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.disk_reads - nvl(b.disk_reads,0))\n" +
"                            ,'99,999,999,999')\n" +
"                    ,15)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
"                                    ,0, to_number(null)\n" +
"                                    ,(e.disk_reads - nvl(b.disk_reads,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'999,999,990.0'))\n" +
"                    ,14)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*(e.disk_reads - nvl(b.disk_reads,0))/?\n" +
"                            ,'990.0'))\n" +
"                    , 7)\n" +
"            , ' ') aa4,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa5,\n" +
"        st.sql_text aa6\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)          = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id             = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"       and ?                    > 0\n" +
"   order by (e.disk_reads - nvl(b.disk_reads,0)) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           6,//numCols,
                                                           hdrs,
                                                           params   , 1  ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      

                        title1 = "<H3>"+VtpPerfStatsPackRes.sqlByExeutionsTitle+"</H3>";
                        // Subtitle is message 7293 followed by the 1000 value held in
                        // max_diskreads.
                        text = VtpStr.getMessage("7293")+max_diskreads;
                        subtitle = "<blockquote>"+text+"</blockquote>";
                        
                        hdrs = VtpPerfStatsPackRes.sqlByExeutionsHeader;
                        // No total is bound here because this query has no percentage column.
                        params = new ParamWrapper[5];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(topn);
                        params[4] = new ParamWrapper(num_sql);

// aa3 is rows processed per execution, 0 when no rows were processed; rows are ordered by the
// execution delta.
sql1 =
"/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((nvl(e.rows_processed,0) - nvl(b.rows_processed,0))\n" +
"                            ,'999,999,999,999')\n" +
"                    ,16)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(decode(nvl(e.rows_processed,0) - nvl(b.rows_processed,0)\n" +
"                                    ,0, 0\n" +
"                                    ,(e.rows_processed - nvl(b.rows_processed,0)) / \n" +
"                                    (e.executions - nvl(b.executions,0)))\n" +
"                            ,'9,999,999,990.0'))\n" +
"                    ,16)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa4,\n" +
"        st.sql_text aa5\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)            = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id               = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"   order by ((e.executions - nvl(b.executions,0))) desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";

			
                        // Five of the six selected columns are read, leaving hv out.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params  , 1   ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      

                        title1 = "<H3>"+VtpPerfStatsPackRes.sqlByShareMemTitle+"</H3>";
                        // Subtitle is message 7294 followed by 1048576.
                        text = VtpStr.getMessage("7294")+max_sharemem;
                        subtitle = "<blockquote>"+text+"</blockquote>";
                        
                        hdrs = VtpPerfStatsPackRes.sqlByShareMemHeader;
                        // espm, the end snapshot's shared pool total, is the divisor for the
                        // percentage; max_sharemem is bound into the filter.
                        params = new ParamWrapper[7];                        
                        params[0] = new ParamWrapper(espm);
                        params[1] = new ParamWrapper(bid);
                        params[2] = new ParamWrapper(eid);
                        params[3] = new ParamWrapper(svc_id);
                        params[4] = new ParamWrapper(topn);
                        params[5] = new ParamWrapper(max_sharemem);
                        params[6] = new ParamWrapper(num_sql);

// Keeps statements whose sharable memory at the end snapshot exceeds 1048576 bytes; e.g. 2,000,000
// bytes against an espm of 8,000,000 shows 25.0.
sql1 =
"/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
"   from ( select \n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char( e.sharable_mem\n" +
"                            ,'999,999,999,999')\n" +
"                    ,16)\n" +
"            , ' ') aa1,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                            ,'999,999,999')\n" +
"                    ,12)\n" +
"            , ' ') aa2,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad((to_char(100*e.sharable_mem/?\n" +
"                            ,'990.0'))\n" +
"                    ,7)\n" +
"            , ' ') aa3,\n" +
"        decode( st.piece\n" +
"                , 0\n" +
"                , lpad(e.hash_value,12)\n" +
"            , ' ') aa4,\n" +
"        st.sql_text aa5\n" +
"      , e.hash_value hv\n" +
"   from  vp$dba$sql_summary e\n" +
"       , vp$dba$sql_summary b\n" +
"       , vp$dba$sqltext     st\n" +
"   where   b.snap_id(+)         = ?\n" +
"       and b.svc_id(+)            = e.svc_id\n" +
"       and b.hash_value(+)      = e.hash_value\n" +
"       and b.address(+)         = e.address\n" +
"       and e.snap_id            = ?\n" +
"       and e.svc_id               = ?\n" +
"       and e.hash_value         = st.hash_value \n" +
"       and st.piece             < ?\n" +
"       and e.executions         > nvl(b.executions,0)\n" +
"       and e.sharable_mem       > ?\n" +
"   order by e.sharable_mem desc, e.hash_value, st.piece\n" +
"   )\n" +
"where rownum < ?\n";

			
                        // Five of the six selected columns are read, leaving hv out.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params    , 1 ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.sqlByVerCountTitle+"</H3>";
                        // Subtitle is message 7295 followed by 20.
                        text = VtpStr.getMessage("7295")+ max_version;
                        subtitle = "<blockquote>"+text+"</blockquote>";

                        hdrs = VtpPerfStatsPackRes.sqlByVerCountHeader;
                        // max_version fills the version-count filter, so only statements with more
                        // than 20 versions at the end snapshot qualify.
                        params = new ParamWrapper[6];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(topn);
                        params[4] = new ParamWrapper(max_version);
                        params[5] = new ParamWrapper(num_sql);

// Ordered by sharable memory, not by version count, then by hash value and text piece.
sql1 =
"/* OracleOEM */ select aa1, aa2, aa3, aa4, hv\n" +
"  from ( select \n" +
"          decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char( e.version_count\n" +
"                               ,'999,999')\n" +
"                      ,8)\n" +
"\t\t, ' ') aa1,\n" +
"          decode( st.piece\n" +
"                , 0\n" +
"                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
"                              ,'999,999,999')\n" +
"                      ,12)\n" +
"\t\t, ' ') aa2,\n" +
"          decode( st.piece\n" +
"                  , 0\n" +
"                  , lpad(e.hash_value,12)\n" +
"              , ' ') aa3,\n" +
"          st.sql_text aa4\n" +
"          , e.hash_value hv\n" +
"       from vp$dba$sql_summary e\n" +
"          , vp$dba$sql_summary b\n" +
"          , vp$dba$sqltext     st \n" +
"      where b.snap_id(+)         = ?\n" +
"        and b.svc_id(+)            = e.svc_id\n" +
"        and b.hash_value(+)      = e.hash_value\n" +
"        and b.address(+)         = e.address\n" +
"        and e.snap_id            = ?\n" +
"        and e.svc_id               = ?\n" +
"        and e.hash_value         = st.hash_value \n" +
"        and st.piece             < ?\n" +
"        and e.executions         > nvl(b.executions,0)\n" +
"        and e.version_count      > ?\n" +
"      order by e.sharable_mem desc, e.hash_value, st.piece\n" +
"      )\n" +
"where rownum < ?\n";

			
                        // Four of the five selected columns are read, leaving hv out.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           4,//numCols,
                                                           hdrs,
                                                           params  ,1    ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }

                title1 = "<H3>"+VtpPerfStatsPackRes.instActivityTitle+"</H3>";
                        subtitle = null;
                        hdrs = VtpPerfStatsPackRes.instActivityHeader;
                        // entime_sec is the per-second divisor, tran fills the zero guard and
                        // divisor for the per-transaction column, then come the snapshot and
                        // service binds.
                        params = new ParamWrapper[7];                        
                        params[0] = new ParamWrapper(entime_sec);
                        params[1] = new ParamWrapper(tran);
                        params[2] = new ParamWrapper(tran);
                        params[3] = new ParamWrapper(bid);
                        params[4] = new ParamWrapper(eid);
                        params[5] = new ParamWrapper(svc_id);
                        params[6] = new ParamWrapper(svc_id);

// Statistics with current in the name show null in all three numeric columns. Only statistics that
// did not decrease and whose end value is positive are listed, sorted by name.
sql1 =
"/* OracleOEM */ select b.name st\n" +
"     , to_number(decode(instr(b.name,'current')\n" +
"                     ,0,e.value - b.value,null)) dif\n" +
"     , to_number(decode(instr(b.name,'current')\n" +
"                       ,0,round((e.value - b.value) \n" +
"\t\t\t\t\t/?,2),null)) ps\n" +
"     , decode(?,0,NULL,to_number(decode(instr(b.name,'current')\n" +
"                       ,0,round((e.value - b.value) \n" +
"                                     /?,2),null))) pt\n" +
" from  vp$dba$sysstat b\n" +
"     , vp$dba$sysstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.name            = e.name\n" +
"   and e.value          >= b.value\n" +
"   and e.value          >  0\n" +
" order by st";

			
                        // Four columns: name, delta, per second and per transaction.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           4,//numCols,
                                                           hdrs,
                                                           params    ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }
                   
                        title1 = "<H3>"+VtpPerfStatsPackRes.tsIOTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.tsIOSubtitle;
                        hdrs = VtpPerfStatsPackRes.tsIOHeader;
                        // The query has two union branches, datafiles then tempfiles; each takes
                        // entime_sec twice for reads and writes per second, then the snapshot and
                        // service binds, so the 12 wrappers repeat one six-value pattern.
                        params = new ParamWrapper[12];                        
                        params[0] = new ParamWrapper(entime_sec);
                        params[1] = new ParamWrapper(entime_sec);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(eid);
                        params[4] = new ParamWrapper(svc_id);
                        params[5] = new ParamWrapper(svc_id);
                        params[6] = new ParamWrapper(entime_sec);
                        params[7] = new ParamWrapper(entime_sec);
                        params[8] = new ParamWrapper(bid);
                        params[9] = new ParamWrapper(eid);
                        params[10] = new ParamWrapper(svc_id);
                        params[11] = new ParamWrapper(svc_id);

// Sums per tablespace; atpr and atpwt are average times multiplied by 10, and bpr is blocks per
// read, null when no reads occurred. Only files with I/O in the interval count, and results are
// sorted by total I/O.
sql1 =
"/* OracleOEM */ select e.tsname\n" +
"   , sum (e.phyrds - nvl(b.phyrds,0))                reads\n" +
"   , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)    rps\n" +
"   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"               , 0, 0\n" +
"               , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
"                   sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
"   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"               , 0, to_number(null)\n" +
"               , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"                   sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)     bpr\n" +
"   , sum (e.phywrts    - nvl(b.phywrts,0))           writes\n" +
"   , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)   wps\n" +
"   , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
"   , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
"               , 0, 0\n" +
"               , (sum(e.time       - nvl(b.time,0)) / \n" +
"               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
"   , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
"     sum (e.phywrts - nvl(b.phywrts,0))                      ios\n" +
"  from vp$dba$filestatxs e\n" +
"     , vp$dba$filestatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" group by e.tsname\n" +
"union\n" +
"select e.tsname                                             tbsp\n" +
"     , sum (e.phyrds - nvl(b.phyrds,0))                     reads\n" +
"     , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"             , 0, 0\n" +
"             , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
"                sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
"     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
"             , 0, to_number(null)\n" +
"             , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"               sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)      bpr\n" +
"     , sum (e.phywrts    - nvl(b.phywrts,0))                writes\n" +
"     , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)    wps\n" +
"     , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
"     , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
"            , 0, 0\n" +
"            , (sum(e.time       - nvl(b.time,0)) / \n" +
"               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
"     , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
"       sum (e.phywrts - nvl(b.phywrts,0))                   ios\n" +
"  from vp$dba$tempstatxs e\n" +
"     , vp$dba$tempstatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" group by e.tsname\n" +
" order by ios desc";

			
                        // Nine of ten columns are read, so the ios sort column is not shown.
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           9,//numCols,
                                                           hdrs,
                                                           params, 1     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }
                                       
                        title1 = "<H3>"+VtpPerfStatsPackRes.fileIOTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.fileIOSubtitle;
                        hdrs = VtpPerfStatsPackRes.fileIOHeader;
                        // The same twelve-bind pattern as the tablespace section.
                        params = new ParamWrapper[12];                        
                        params[0] = new ParamWrapper(entime_sec);
                        params[1] = new ParamWrapper(entime_sec);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(eid);
                        params[4] = new ParamWrapper(svc_id);
                        params[5] = new ParamWrapper(svc_id);
                        params[6] = new ParamWrapper(entime_sec);
                        params[7] = new ParamWrapper(entime_sec);
                        params[8] = new ParamWrapper(bid);
                        params[9] = new ParamWrapper(eid);
                        params[10] = new ParamWrapper(svc_id);
                        params[11] = new ParamWrapper(svc_id);

// Per-file figures from both datafiles and tempfiles, sorted by tablespace then file name; all ten
// selected columns are shown.
sql1 =
"/* OracleOEM */ select e.tsname\n" +
"     , e.filename\n" +
"     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
"     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
"          ((e.readtim  - nvl(b.readtim,0)) / \n" +
"           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
"          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
"     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
"     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
"     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
"     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n" +
"          ((e.time       - nvl(b.time,0)) / \n" +
"           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
"  from vp$dba$filestatxs e\n" +
"     , vp$dba$filestatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname\n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  ) + \n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
"union\n" +
"select e.tsname\n" +
"     , e.filename\n" +
"     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
"     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
"          ((e.readtim  - nvl(b.readtim,0)) / \n" +
"           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
"     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
"          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
"          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
"     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
"     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
"     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
"     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n" +
"          ((e.time       - nvl(b.time,0)) / \n" +
"           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
"  from vp$dba$tempstatxs e\n" +
"     , vp$dba$tempstatxs b\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.tsname(+)          = e.tsname \n" +
"   and b.filename(+)        = e.filename\n" +
"   and ( (e.phyrds  - nvl(b.phyrds,0)  ) +\n" +
"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
" order by tsname, filename";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           10,//numCols,
                                                           hdrs,
                                                           params    ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);        
                      }
                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.bufferPoolTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.bufferPoolSubtitle;
                        hdrs = VtpPerfStatsPackRes.bufferPoolHeader;
                        // Four binds in placeholder order: begin snapshot, end snapshot and the
                        // service id for each alias.
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// Pools are paired by id with an inner join, so a pool absent from either snapshot is not listed.
sql1 = 
"/* OracleOEM */ select e.name \n" +
"   , (e.buf_got - b.buf_got) \n" +
"   , (e.consistent_gets - b.consistent_gets) \n" +
"   , (e.physical_reads  - b.physical_reads\t) \n" +
"   , (e.physical_writes - b.physical_writes) \n" +
"   , (e.free_buffer_wait - b.free_buffer_wait) \n" +
"   , (e.write_complete_wait - b.write_complete_wait) \n" +
"   , (e.buffer_busy_wait - b.buffer_busy_wait) \n" +
"  from vp$dba$buffer_pool_stats e ,vp$dba$buffer_pool_stats b \n" +
" where b.snap_id = ? \n" +
"   and e.snap_id = ? \n" +
"   and b.svc_id = ? \n" +
"   and e.svc_id = ? \n" +
"   and b.svc_id  = e.svc_id \n" +
"   and b.id  = e.id\n" +
" order by e.name";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           8,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.bufferWaitsTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.bufferWaitsSubtitle;
                        hdrs = VtpPerfStatsPackRes.bufferWaitsHeader;
                        // exeSQLHtmlTable binds params.length values, so each array here has
                        // exactly as many wrappers as its query has placeholders.
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// Only classes whose wait count grew are listed, which keeps the average's divisor above zero;
// e.g. 40 waits taking 100 time units give 2.5.
sql1 =
"/* OracleOEM */ select e.class\n" +
"     , e.wait_count  - nvl(b.wait_count,0)     icnt\n" +
"     , e.time        - nvl(b.time,0)           itim\n" +
"     , round((e.time       - nvl(b.time,0)) / \n" +
"       (e.wait_count - nvl(b.wait_count,0)), 2)    iavg  \n" +
"  from vp$dba$waitstat b\n" +
"     , vp$dba$waitstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.class           = e.class\n" +
"   and b.wait_count      < e.wait_count\n" +
" order by itim desc, icnt desc";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           4,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                      title1 = "<H3>"+VtpPerfStatsPackRes.enqueueActivityTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.enqueueActivitySubtitle;
                        hdrs = VtpPerfStatsPackRes.enqueueActivityHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// Enqueues new since the begin snapshot count from zero through the outer join; only those with
// more waits are listed, most waits first.
sql1 =
"/* OracleOEM */ select e.name                   ename\n" +
"     , e.gets - nvl(b.gets,0)   gets\n" +
"     , e.waits - nvl(b.waits,0) waits\n" +
"  from vp$dba$enqueuestat b\n" +
"     , vp$dba$enqueuestat e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.name(+)            = e.name\n" +
"   and e.waits - nvl(b.waits,0) > 0\n" +
" order by waits desc, gets desc";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           3,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
	                  Vtd.TRACE(title1);
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.RBSStatTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.RBSStatSubtitle;
                        hdrs = VtpPerfStatsPackRes.RBSStatHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// waits is the waits delta as a percentage of the gets delta, null when gets did not change; e.g.
// 2 waits on 400 gets gives 0.5.
sql1 =
"/* OracleOEM */ select b.usn\n" +
"    , e.gets    - b.gets     gets\n" +
"    , round(to_number(decode(e.gets ,b.gets, null,\n" +
"                       (e.waits  - b.waits) * 100/(e.gets - b.gets))), 2) waits\n" +
"    , e.writes  - b.writes   writes\n" +
"    , e.wraps   - b.wraps    wraps\n" +
"    , e.shrinks - b.shrinks  shrinks\n" +
"    , e.extends - b.extends  extends\n" +
" from vp$dba$rollstat b\n" +
"    , vp$dba$rollstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and e.usn             = b.usn\n" +
" order by e.usn";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           7,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.RBSStorageTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.RBSStorageSubtitle;
                        hdrs = VtpPerfStatsPackRes.RBSStorageHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// Sizes come from the end snapshot; an optsize of -4096 is shown as null.
sql1 =
"/* OracleOEM */ select b.usn\n" +
"     , e.rssize\n" +
"     , e.aveactive active\n" +
"     , to_number(decode(e.optsize, -4096, null,e.optsize)) optsize\n" +
"     , e.hwmsize\n" +
"  from vp$dba$rollstat b\n" +
"     , vp$dba$rollstat e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and e.usn             = b.usn\n" +
" order by e.usn";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }
                                      

                        title1 = "<H3>"+VtpPerfStatsPackRes.latchActivityTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.latchActivitySubtitle;
                        hdrs = VtpPerfStatsPackRes.latchActivityHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// missed is misses per 100 gets, sleeps is sleeps per miss and imiss is immediate misses per 100
// immediate gets; each is null when its divisor did not change. Only latches with more gets are
// listed.
sql1 =
"/* OracleOEM */ select b.name name\n" +
"     , e.gets    - b.gets gets \n" +
"     , round(to_number(decode(e.gets, b.gets, null,(e.misses - b.misses) * 100/(e.gets - b.gets))), 2) missed\n" +
"     , round(to_number(decode(e.misses, b.misses, null, \n" +
"       (e.sleeps - b.sleeps)/(e.misses - b.misses))), 2) sleeps \n" +
"     , e.immediate_gets - b.immediate_gets nowai \n" +
"     , round(to_number(decode(e.immediate_gets,\n" +
"\t        b.immediate_gets, null,\n" +
"           (e.immediate_misses - b.immediate_misses) * 100/ (e.immediate_gets   - b.immediate_gets))), 2) \n" +
"           imiss\n" +
" \n" +
" from  vp$dba$latch b \n" +
" , vp$dba$latch e \n" +
" where b.snap_id = ? \n" +
" and e.snap_id = ? \n" +
" and b.svc_id = ? \n" +
" and e.svc_id = ? \n" +
" and b.svc_id = e.svc_id \n" +
" and b.name = e.name \n" +
" and (e.gets - b.gets) > 0 \n" +
" order by name, sleeps";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           6,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }

                                      
                        title1 = "<H3>"+VtpPerfStatsPackRes.latchSleepTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.latchSleepSubtitle;
                        hdrs = VtpPerfStatsPackRes.latchSleepHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// The last column joins the spin-get and four sleep-level deltas with slashes, e.g. 10/2/1/0/0;
// only latches that slept more are listed, most misses first.
sql1 =
"/* OracleOEM */ select b.name                                      name\n" +
"     , e.gets        - b.gets                      gets\n" +
"     , e.misses      - b.misses                    misses\n" +
"     , e.sleeps      - b.sleeps                    sleeps\n" +
"     , to_char(e.spin_gets          - b.spin_gets)\n" +
"       ||'/'||to_char(e.sleep1      - b.sleep1)\n" +
"       ||'/'||to_char(e.sleep2      - b.sleep2)\n" +
"       ||'/'||to_char(e.sleep3      - b.sleep3)\n" +
"       ||'/'||to_char(e.sleep4      - b.sleep4)    sleep4\n" +
"  from vp$dba$latch b\n" +
"     , vp$dba$latch e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.name            = e.name\n" +
"   and e.sleeps - b.sleeps > 0\n" +
" order by misses desc";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);              
                      }

                        // latch miss sources
                        title1 = "<H3>"+VtpPerfStatsPackRes.latchMissTitle+"</H3>";
                        // Four binds again: begin, end and the service id for each alias.
                        subtitle = VtpPerfStatsPackRes.latchMissSubtitle;
                        hdrs = VtpPerfStatsPackRes.latchMissHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// Rows are matched by parent latch and code location, new ones counting from zero through the
// outer join; only locations whose sleep count grew are listed.
sql1 =
"/* OracleOEM */ select e.parent_name                              parent\n" +
"     , e.where_in_code                            where_from\n" +
"     , e.nwfail_count  - nvl(b.nwfail_count,0)    nwmisses\n" +
"     , e.sleep_count   - nvl(b.sleep_count,0)     sleeps\n" +
"     , e.wtr_slp_count - nvl(b.wtr_slp_count,0)   waiter_sleeps\n" +
"  from vp$dba$latchmiss_summary b\n" +
"     , vp$dba$latchmiss_summary e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)            = ?\n" +
"   and e.svc_id               = ?\n" +
"   and b.svc_id(+)            = e.svc_id\n" +
"   and b.parent_name(+)     = e.parent_name\n" +
"   and b.where_in_code(+)   = e.where_in_code\n" +
"   and e.sleep_count        > nvl(b.sleep_count,0)\n" +
" order by e.parent_name, sleeps desc";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.dictCacheTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.dictCacheSubtitle;
                        hdrs = VtpPerfStatsPackRes.dictCacheHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// getm and scanm are miss percentages, null when gets or scans did not change; sgapct is the end
// snapshot's usage over total_usage, e.g. 50 of 400 gives 12.5.
sql1 =
"/* OracleOEM */ select lower(b.parameter)                                        param\n" +
"     , e.gets - b.gets                                           gets\n" +
"     , round(to_number(decode(e.gets,b.gets,null,\n" +
"       (e.getmisses - b.getmisses) * 100/(e.gets - b.gets))), 2)     getm\n" +
"     , e.scans - b.scans                                         scans\n" +
"     , round(to_number(decode(e.scans,b.scans,null,\n" +
"       (e.scanmisses - b.scanmisses) * 100/(e.scans - b.scans))), 2) scanm\n" +
"     , e.modifications - b.modifications                         mods\n" +
"     , e.usage                                                   usage\n" +
"     , round(e.usage * 100/e.total_usage, 2)                               sgapct\n" +
"  from vp$dba$rowcache_summary b\n" +
"     , vp$dba$rowcache_summary e\n" +
" where b.snap_id         = ?\n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.parameter       = e.parameter\n" +
" order by param";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           8,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1); 
                      }
                                      

                        title1 = "<H3>"+VtpPerfStatsPackRes.libraryCacheTitle+"</H3>";
                        subtitle = VtpPerfStatsPackRes.libraryCacheSubtitle;
                        hdrs = VtpPerfStatsPackRes.libraryCacheHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// getm and pinm are miss percentages computed as 100 minus the hit percentage, e.g. 150 hits on
// 200 gets gives 25; each is null when its count did not change.
sql1 =
"/* OracleOEM */ select b.namespace\n" +
"     , e.gets - b.gets                                         gets  \n" +
"     , round(to_number(decode(e.gets,b.gets,null,\n" +
"       100 - (e.gethits - b.gethits) * 100/(e.gets - b.gets))), 2) getm\n" +
"     , e.pins - b.pins                                         pins  \n" +
"     , round(to_number(decode(e.pins,b.pins,null,\n" +
"       100 - (e.pinhits - b.pinhits) * 100/(e.pins - b.pins))), 2) pinm\n" +
"     , e.reloads - b.reloads                                   reloads\n" +
"     , e.invalidations - b.invalidations                       inv\n" +
"  from vp$dba$librarycache b\n" +
"     , vp$dba$librarycache e\n" +
" where b.snap_id         = ?   \n" +
"   and e.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.namespace       = e.namespace";

			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           7,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.SGAMemTitle+"</H3>";
                        subtitle = null;
                        hdrs = VtpPerfStatsPackRes.SGAMemHeader;
                        // Both union branches read only the begin snapshot, so bid and the service
                        // id are bound twice.
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(svc_id);
                        params[2] = new ParamWrapper(bid);
                        params[3] = new ParamWrapper(svc_id);

// The no column sorts the individual components before the summed row, and the outer select drops
// it so two columns remain.
sql1 =
"/* OracleOEM */ select name, value from\n" +
"( (select 0 no, name\n" +
"       , value\n" +
"    from vp$dba$sga\n" +
"   where snap_id         = ?\n" +
"     and svc_id            = ?)\n" +
" union\n" +
"  (select 1 no, 'sum'\n" +
"       , sum(value)\n" +
"    from vp$dba$sga\n" +
"   where snap_id         = ?\n" +
"     and svc_id            = ?)\n" +
")\n" +
"order by no, name";
			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           2,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);              
                      }

                        title1 = "<H3>"+VtpPerfStatsPackRes.SGAbreakdownTitle+"</H3>";
                        subtitle = null;
                        hdrs = VtpPerfStatsPackRes.SGAbreakdownHeader;
                        params = new ParamWrapper[4];                        
                        // eid comes first because the e.snap_id placeholder precedes b.snap_id in
                        // the query text.
                        params[0] = new ParamWrapper(eid);
                        params[1] = new ParamWrapper(bid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// nvl maps a null pool to the same value on both sides so components without a pool still pair up;
// diff is end bytes minus begin bytes.
sql1 =
"/* OracleOEM */ select b.pool            pool\n" +
"     , b.name            name\n" +
"     , b.bytes           snap1\n" +
"     , e.bytes           snap2\n" +
"     , e.bytes - b.bytes diff\n" +
"  from vp$dba$sgastat b\n" +
"     , vp$dba$sgastat e\n" +
" where e.snap_id         = ?\n" +
"   and b.snap_id         = ?\n" +
"   and b.svc_id            = ?\n" +
"   and e.svc_id            = ?\n" +
"   and b.svc_id            = e.svc_id\n" +
"   and b.name            = e.name\n" +
"   and nvl(b.pool, 'a')  = nvl(e.pool, 'a')\n" +
" order by b.pool, b.name";
			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           5,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
                                      

                        // init.ora parameters
                        title1 = "<H3>"+VtpPerfStatsPackRes.initParamTitle+"</H3>";
                        // No subtitle; the section heading is the init parameter title alone.
                        subtitle = null;
                        hdrs = VtpPerfStatsPackRes.initParamHeader;
                        params = new ParamWrapper[4];                        
                        params[0] = new ParamWrapper(bid);
                        params[1] = new ParamWrapper(eid);
                        params[2] = new ParamWrapper(svc_id);
                        params[3] = new ParamWrapper(svc_id);

// The outer join keeps parameters first seen at the end snapshot. A row is listed when the begin
// value is non-default or modified, the end value is modified, or the value changed; eval reads No
// Change when both values match.
sql1 =
"/* OracleOEM */ select e.name\n" +
"     , b.value                                bval\n" +
"     , decode(b.value, e.value, 'No Change', e.value) eval\n" +
"  from vp$dba$parameter b\n" +
"     , vp$dba$parameter e\n" +
" where b.snap_id(+)         = ?\n" +
"   and e.snap_id            = ?\n" +
"   and b.svc_id(+)          = ?\n" +
"   and e.svc_id             = ?\n" +
"   and b.name(+)            = e.name\n" +
"   and (   nvl(b.isdefault, 'X')   = 'FALSE'\n" +
"        or nvl(b.ismodified,'X')  != 'FALSE'\n" +
"        or     e.ismodified       != 'FALSE'\n" +
"        or nvl(e.value,0)         != nvl(b.value,0)\n" +
"       )";
			
                        docBuf.append(exeSQLHtmlTable(title1,subtitle,
                                                        sql1,
                                                           acSession,
                                                           3,//numCols,
                                                           hdrs,
                                                           params     ) );                                                                                   
                      if ( Vtd.DEBUG )
                      {
		          Vtd.TRACE(title1);
                      }
           }     
        
          // Closes the page after the last section, or straight after the restart check when a
          // restart was found.
          docBuf.append("</center>\n");
          docBuf.append("</BODY>\n");
          docBuf.append("</HTML>\n");
          
        // Returned as one string; nothing is written outside docBuf.
        return docBuf.toString();
    }

    /**
     * Turns a VtpElementInfo into the main overload's arguments. For a relative range it ends the
     * window now, takes the start from calcDeltaDate, clamps both ends to the service's stored
     * date range, maps the window to snapshot ids and measures the elapsed seconds; otherwise it
     * passes the element's stored values unchanged.
     */
    public static String reportChart( int type,
                                 VtdCPSession session,
                                 VtpElementInfo elementInfo )
       throws Exception
       {
        if ( elementInfo.isRelativeTimeRange() )
             {    
                 // Set the relative time range
         Date timeEnd = new Date();
         // The start comes from calcDeltaDate given the element's previous time level, previous
         // count and the end time.
         Date timeStart = VtpPerfStatsAnalysisClassDetailsPage.calcDeltaDate(
                                                                    elementInfo.getPrevTimeLevel(),
                						    elementInfo.getPrevCount(),
                						    timeEnd );
         int svcID = elementInfo.getServiceId();
         // timeRange[0] is the lower and timeRange[1] the upper bound for clamping; a requested
         // start before timeRange[0] is raised to it, and an end after timeRange[1] is lowered to
         // it.
         Date[] timeRange = VtpPerfStatsAnalysisClassDetailsPage.setDateRange( session, svcID );
         if ( timeEnd.after ( timeRange[1] ) )
         {
              timeEnd = timeRange[1];
         }
         if ( timeStart.before ( timeRange[0] ) )
         {
              timeStart = timeRange[0];
         }
         // Elapsed time comes from the clamped window, in milliseconds and then seconds; e.g. a
         // two-hour window gives 7200000 and then 7200, which the header shows as 2 hours and 0
         // minutes.
         long longStart = timeStart.getTime();
         long longEnd   = timeEnd.getTime();
         long bslotTime = longEnd - longStart;
         bslotTime = bslotTime / 1000;
         // range[0] and range[1] become the begin and end snapshot ids for the main report.
         int range[] = VtpPerfStatsAnalysisClassDetailsPage.getSnapIDRange( session, longStart,
                                                                longEnd, svcID );
         // The displayed times come from the clamped window, so they match the snapshot range
         // used.
         String startTS = Vtd.getTimeString(timeStart);
         String endTS = Vtd.getTimeString(timeEnd);                                                           
         return( VtpPerfReportClient.reportChart( type, session, 
                                        elementInfo.getTitle(),
                               startTS,
                               endTS,
                               elementInfo.getServiceId(),
                               range[0],
                               range[1],
			       bslotTime
                           ));                              
             }
             else
             {
                 // Absolute ranges pass the element's stored start and end strings, snapshot ids
                 // and elapsed time as they are.
                 return( VtpPerfReportClient.reportChart( type, session, 
                                        elementInfo.getTitle(),
                               elementInfo.getStartTime(),
                               elementInfo.getEndTime(),
                               elementInfo.getServiceId(),
                               elementInfo.getBeginSnapId(),
                               elementInfo.getEndSnapId(),
			       elementInfo.getElapsedTime()
                           ));
             }
        
       }
}
