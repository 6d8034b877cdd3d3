/*
 * Keeps a single background thread that links web sessions to the Diag console. The constructor
 * sets static console flags, registers a VtmPm application, opens a repository session and starts
 * the thread. Web sessions map to VtmHtmlSession objects in one table. Target connections sit in a
 * shared list that is searched and changed only while holding that list's monitor, and each target
 * name and type reuses one connection. Every scanWaitSeconds the thread disconnects connections
 * idle longer than idleLimitMinutes and asks the rest to time out their charts. initialize must
 * run before getManager returns anything but null.
 */
package oracle.sysman.vtm.thin;

import java.awt.Color;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpAnalysisInfo;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmReportManager extends Thread
{
  /**
   * Selector values for the private getAnalysis. Only SYSTEM_DEFINED_ANALYSIS is tested there, so
   * any other int selects user rows.
   */
  private final static int SYSTEM_DEFINED_ANALYSIS = 1;
  private final static int USER_DEFINED_ANALYSIS = 0;

  /**
   * Stays null until setEMClient is called, because the constructor uses its argument without
   * storing it here.
   */
  private EMClient m_client = null;	
  private boolean  m_initialized = false; 
  /**
   * Public and static, so a change takes effect on the next scan of every connection.
   */
  public static int idleLimitMinutes = 5;
  public static int scanWaitSeconds = 120;
  /**
   * Keyed by the HttpSession object itself. Lookups and inserts happen only while synchronized on
   * this table.
   */
  private Hashtable m_sessions = new Hashtable();
  /**
   * Shared by request threads and the scan thread. Every method that reads or changes it
   * synchronizes on this Vector.
   */
  private Vector    m_targetConnections = new Vector();
  private String m_serverName;
  private VtmPm m_app;
  private VtdSession m_session;
  /**
   * Assigned once by initialize. Later initialize calls leave it unchanged.
   */
  private static VtmReportManager s_manager;

  /**
   * Display strings from the message catalog. isCategoryDiag compares category names against these
   * exact values.
   */
  private static String REPORT_PERF_CATEGORY = VtmMessage.getMessage("7207");
  private static String REPORT_TRENDING_CATEGORY = VtmMessage.getMessage("7208");

  private VtmReportManager(EMClient emclient)
  {
	System.getProperties().put("EXTLAUNCH", "1");   

    VtdConsole.setConsoleClient(emclient);

    Vtd.HTMLCLIENT = true;
    VtdRegistry.initOptions();

    if (Vtd.DEBUG)
      Vtd.SERVLETTRACE = true;

    if (System.getProperty("SHOW_DIALOG") != null)
      VtdMessageBox.SHOW_DIALOG = true;
    else
      VtdMessageBox.SHOW_DIALOG = false;

    Vtd.TRACE("Vtd.DEBUG = " + Vtd.DEBUG);
    Vtd.TRACE("Vtd.SERVLETTRACE = " + Vtd.SERVLETTRACE);

    m_app = new VtmPm();
    m_app.standaloneInit();
    VtdConsole.registerApplication(
                m_app, m_app.getAppContext(), false);
    
    m_session = new VtdSession(m_app.getAppContext());
	
	// The password is set to the empty string, and only the username and domain are taken from the
	// client.
	VtdConsole.setOMSUsername(emclient.getSessionUsername());
	VtdConsole.setOMSPassword("");
	VtdConsole.setOMSDomain(emclient.getDomainName());
	// A failure in either step is caught with no action, so the manager is still built, with
	// whatever state m_session holds.
	try
	{
	  m_session.setCredentials(VtdConsole.connectReturningCredentials());
	  m_session.connectToRepository(); 		
	}
	catch (VtdException ve)
	{ 
	}
	catch (Exception e)
	{
	}
	
    // Reset background color
    VtdUtil.setBackgroundColor(new Color(247, 247, 231));

    // Starts run on this new thread before initialize has stored the instance in s_manager.
    start();
  }

  /**
   * Adds a VtmHtmlSession to the list of sessions.
   */
  public VtmHtmlSession addSession(HttpSession httpSession)
  {
    // Looks up the session and creates it if it is absent, so repeated calls for one HttpSession
    // return the same object.
    return getSession(httpSession, true);
  }

  /**
   * Creates a new VtmHtmlTargetConnection to vtd.
   */
  private VtmHtmlTargetConnection createTargetConnection(String targetName, String targetType)
                                  throws VtdException, VtmHtmlConnectionFailedException
  {
    VtmHtmlTargetConnection targetConnection = new VtmHtmlTargetConnection(targetName, targetType);
    
    // Connects before the connection is added to the list, so a failed connect throws and leaves
    // the list unchanged.
    targetConnection.connect();

    // When called from getTargetConnection the lock is already held, and Java monitors are
    // re-entrant, so this does not deadlock.
    synchronized (m_targetConnections)
    {
      m_targetConnections.addElement(targetConnection);
    }

    return targetConnection;
  }

  /**
   * Returns the caller's own Vector when the target type is known to VtdServiceType. Otherwise it
   * returns a new Vector without the performance and trending categories. For example, [perf, X]
   * for an unknown type gives [X].
   */
  public Vector filterCategoriesForDiag(Vector categoriesForService, String targetType)
  {
    Vector v;

    if (isTargetTypeDiag(targetType))
    {
      v = categoriesForService;
    }
    else
    {
      v = new Vector();
      for (int i = 0; i < categoriesForService.size(); i++)
      {
        String category = (String)categoriesForService.elementAt(i);
        if (!getManager().isCategoryDiag(category))
          v.addElement(category);
      }
    }
    return v;
  }

  /**
   * Called to retrieve user or system defined analysis of a service.
   * Returns null if the vp_analysis_ref table does not exist.
   */
  private Vector getAnalysis(int type, String serviceName, String serviceType, VdbAutoCommitSession session) throws Exception
  {
    VdbResultSet result = null;
    VdbStatement statement = null;
    Vector v = new Vector();

    try {

      StringBuffer sql = new StringBuffer();
      StringBuffer sql2 = new StringBuffer();
      

      //Check if vp_analysis_ref table exists
      sql.append("/* OracleOEM */ ");//tracking  
      // Counts matches in user_tables, so the check only sees tables owned by the connected
      // schema.
      sql.append("select count (*) from user_tables ");
      sql.append("where table_name = 'VP_ANALYSIS_REF'");

      statement = session.createStatement(sql.toString());  
      result = session.executeQuery(statement);
      // count(*) always returns exactly one row, so the result of next is not checked.
      result.next();
      Integer check = new Integer(result.getInt(1));
      if (check.intValue() == 0)
        return null;

      // The first statement is closed and nulled before it is reused, so the finally block does
      // not close it a second time.
      statement.close();
      statement = null;
      sql2.append("/* OracleOEM */ ");//tracking 
      sql2.append("select ANALYSIS_NAME, ANALYSIS_DESC ");
      sql2.append("from vp_analysis_ref where ");
      sql2.append("SERVICE_NAME = '");
      // serviceName is upper-cased but serviceType is not. Quotes are doubled, so ab'c becomes the
      // literal 'AB''C'.
      sql2.append(escapeSqlLiteral(serviceName.toUpperCase())).append("' ");
      sql2.append("and SVC_TYPE ='").append(escapeSqlLiteral(serviceType)).append("' ");
      // Filters on module_id. The same service's rows split into system and user groups by whether
      // module_id is 'USER'.
      if (type == SYSTEM_DEFINED_ANALYSIS)
      {
        sql2.append("and module_id <> 'USER'").append(" ");
      }
      else
      {
        sql2.append("and module_id = 'USER'").append(" ");
      }

      statement = session.createStatement(sql2.toString());

      Vtd.TRACE("  * SQL = " + sql2.toString());

      result = session.executeQuery(statement);

      // Each row becomes one VtpAnalysisInfo of name and description, kept in query order.
      while (result != null && result.next())
      {
        VtpAnalysisInfo analysisInfo = new VtpAnalysisInfo(result.getString(1), result.getString(2));
        v.addElement(analysisInfo);
      }
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (Exception e)
      {
        Vtd.TRACE("Exception on statement close");
      }
    }

    return v;
  }

  /**
   * Doubles single quotes so a value can be placed inside a SQL string literal.
   */
  private static String escapeSqlLiteral(String value)
  {
    // Doubles each quote and leaves everything else as it is. For example, it''s stays inside one
    // SQL literal as it's.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Retrieves the analysis for the specified category.
   * @param categoryName the name/id of the category.
   * @return the analysis infos from getAnalysis.
   */
  public Vector getAnalysis(String categoryName, String serviceName, String serviceType, VdbAutoCommitSession session) throws Exception
  {
    Vtd.TRACE("VtmReportManager.getAnalysis(" + categoryName + ")");

    // Compares the name with catalog entries 7220 and 7219, which are the same strings
    // getAnalysisTypes returns. Entry 7311 from VtpStr gives an empty Vector, and any other name
    // gives null.
    if (categoryName.equals(VtmMessage.getMessage("7220")))
    {
      return getAnalysis(SYSTEM_DEFINED_ANALYSIS, serviceName, serviceType, session);
    }

    if (categoryName.equals(VtmMessage.getMessage("7219")))
    {
      return getAnalysis(USER_DEFINED_ANALYSIS, serviceName, serviceType, session);
    }

    if (categoryName.equals(VtpStr.getMessage("7311")))
    {
      return new Vector();
    }

    return null;
  }

  public Vector getAnalysisTypes()
  {
    Vector v = new Vector();

    // Adds the two entries in the same order getAnalysis tests them, so each value listed here is
    // accepted by getAnalysis.
    v.addElement(VtmMessage.getMessage("7220"));
    v.addElement(VtmMessage.getMessage("7219"));

    return v;
  }
  
  public VtmPm getApp()
  {
    return m_app;
  }
  
  public EMClient getEMClient()
  {
    return m_client;
  }  

  public static VtmReportManager getManager()
  {
    return s_manager;
  }

  public String getPerformanceLink(VtdChart chart)
  {
    return getPerformanceLink(chart, null);
  }

  /**
   * retrieves the url for performance view.
   */
  public String getPerformanceLink(VtdChart chart, Integer rate)
  {
    // Builds the URL by plain concatenation with values inserted as they stand. With rate 30 it
    // ends in &rate=30, and with null rate it ends in VtmHtmlChart.DEFAULT_RATE.
    return
    "/em/OEMDirectoryServlet?Type=" + REPORT_PERF_CATEGORY +
         "&targetName=" + chart.getClassV().getCartridge().getService().getLabel() +
		 "&targetType=" + chart.getClassV().getCartridge().getService().getServiceType().getTypeId() +
           "&classId=" + chart.getClassV().getId() +  
           "&chartId=" + chart.getId() +
           (rate != null
           ? "&rate=" + rate.toString()
           : "&rate=" + VtmHtmlChart.DEFAULT_RATE);
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public VtmHtmlSession getSession(HttpSession httpSession)
  {
    return getSession(httpSession, false);
  }


  /**
   * Returns null when no session exists and createNew is false.
   */
  public VtmHtmlSession getSession(HttpSession httpSession, boolean createNew)
  {
    VtmHtmlSession retVal = null;

    synchronized (m_sessions)
    {
      // Lookup and insert share one lock, so two threads asking for the same new HttpSession get
      // one shared object.
      retVal = (VtmHtmlSession)m_sessions.get(httpSession);
      if (retVal == null && createNew == true)
      {
        retVal = new VtmHtmlSession(httpSession);
        m_sessions.put(httpSession, retVal);
        Vtd.TRACE("VtmHtmlSession.getSession: created new session = " + httpSession);
      }
    }

    return retVal;
  }


  public VtmHtmlTargetConnection getTargetConnection(VtmHtmlSession session, String targetName, String targetType)
                                        throws VtdException, IOException, Exception, VtmHtmlConnectionFailedException
  {
    VtmHtmlTargetConnection retVal = null;
    VtmHtmlTargetConnection temp = null;
    
    // Search and creation share one lock, so concurrent requests for the same target cannot create
    // two connections. It also means a slow connect blocks every other user of the list.
    synchronized (m_targetConnections)
    {
      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        temp = (VtmHtmlTargetConnection)m_targetConnections.elementAt(i);
        if (temp.isFor(targetName, targetType))
        {
          retVal = temp;
          break;
        }
      }
  
      if (retVal == null)
      {
        // No connection found, create/insert a new one.
        retVal = createTargetConnection(targetName, targetType);
      }
    }
    
    // Runs outside the lock. setLastAccessed refreshes the timestamp that scanTargetsForTimeout
    // compares against idleLimitMinutes.
    retVal.addReference(session);
    retVal.setLastAccessed();

    return retVal;
  }
  
  protected VtdSession getVtdSession()
  {
    return m_session;
  }

  /**
   * Disconnects and then removes the connection in finally, so it leaves the list even when
   * disconnect throws.
   */
  protected void handleDGError(VtmHtmlTargetConnection tc)
  {
    Vtd.TRACE("VtmReportManager.handleDGError: SEVERE DG ERROR ENCOUNTERED!");

    synchronized (m_targetConnections)
    {
      try
      {
        Vtd.TRACE("  * idle target, disconnecting target (" + tc.getTargetName() + ")");

        tc.disconnect();
      }
      catch (VtdException ve)
      {
        VxxtTRACE.out(ve);
      }
      finally
      {
        // remove this tc from our list...
        m_targetConnections.removeElement(tc);
      }
    }
  }

  public static void initialize(EMClient emclient)
  {
    // The check and the assignment are not under a lock, so callers should invoke this once during
    // startup.
    if (s_manager == null)
    {
      s_manager = new VtmReportManager(emclient);
    }
  }

  /**
   * Indicates if a category is one of the two diag categories.
   */
  private boolean isCategoryDiag(String category)
  {
    boolean retVal = true;

    // Returns true only for an exact match with one of the two catalog strings.
    if (!(category.equals(REPORT_PERF_CATEGORY) ||
          category.equals(REPORT_TRENDING_CATEGORY)))
    {
      retVal = false;
    }

    return retVal;
  }

  private boolean isTargetTypeDiag(String targetType)
  {
    boolean retVal = true;

    // A type that VtdServiceType does not recognise makes the target count as not diag.
    if (VtdServiceType.getServiceType(targetType) == null)   // Diag does not support this servicetype
    {
      retVal = false;
    }

    return retVal;
  }

  /**
   * Disconnects a target connection.
   * 
   * @param  targetName  The name of the target.
   * @param  targetType The type of service.
   */
  public void removeTargetConnection(String targetName, String targetType)
  {
    synchronized (m_targetConnections)
    {
      VtmHtmlTargetConnection retVal = null;
      VtmHtmlTargetConnection temp = null;

      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        temp = (VtmHtmlTargetConnection)m_targetConnections.elementAt(i);
        if (temp.isFor(targetName, targetType))
        {
          retVal = temp;
          break;
        }
      }

      // A target with no connection is a no-op. A VtdException from disconnect is dropped, and the
      // entry is still removed.
      if (retVal != null)
      {
        try
        {
          retVal.disconnect();
        }
        catch (VtdException e)
        {
        }
        
        m_targetConnections.removeElement(retVal);
      }
    }
  }

  /**
   * Because run is synchronized, wait releases this object's monitor while sleeping. A notify on
   * the manager would wake it early, and an interrupt is caught so the loop continues.
   */
  public synchronized void run()
  {
    while (true)
    {
      try
      {
        // The delay is in milliseconds: the default of 120 gives 120000.
        wait(scanWaitSeconds * 1000);
      }
      catch (Exception e)
      {
      }

      try
      {
        scanTargetsForTimeout();     // scan for expiration
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Exception in VtmReportManager.scanSessionsForTimeout!");
        VxxtTRACE.out(e);
      }
    }
  }

  private void scanSessionsForTimeout() throws Exception
  {
    synchronized (m_targetConnections)
    {
      VtmHtmlTargetConnection tc = null;

      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        tc = (VtmHtmlTargetConnection)m_targetConnections.elementAt(i);
        
        // A connection whose removeIdleSessions returns 0 is dropped from the list.
        if (tc.removeIdleSessions() == 0)
        {
          m_targetConnections.removeElement(tc);
          // removeElement shifts later elements down one place, so stepping i back makes the loop
          // visit the element that moved into this slot.
          i--;
        }
      }
    }
  }    

  private void scanTargetsForTimeout() throws Exception
  {
    synchronized (m_targetConnections)
    {
      VtmHtmlTargetConnection tc = null;
      long curMSec = System.currentTimeMillis();
      int curSec = 0;
      int curMin = 0;

      for (int i = 0; i < m_targetConnections.size(); i++)
      {
        tc = (VtmHtmlTargetConnection)m_targetConnections.elementAt(i);
        // Elapsed time uses integer division. With a limit of 5, 359 s gives curMin 5 and the
        // connection is kept, while 360 s gives curMin 6 and it is removed.
        curSec = (int)((curMSec - tc.getLastAccessed().getTime()) / 1000);
        curMin = curSec / 60;
        if (curMin > idleLimitMinutes)
        {
          // remove this target
          Vtd.TRACE("  * idle target, disconnecting target (" + tc.getTargetName() + ")");

          // An exception from disconnect leaves this method before removal and skips the remaining
          // connections until the next cycle, where run catches and traces it.
          tc.disconnect();
          m_targetConnections.removeElement(tc);
          // Stepping i back keeps the next element from being skipped after removeElement shifts
          // the list down.
          i--;
        }
        else
        {
          Vtd.TRACE("  * target not idle, not disconnecting target (" + tc.getTargetName() + ")");

          // Connections within the limit are not removed, but their charts still get a timeout
          // pass.
          tc.scanChartsForTimeout();
        }
      }
    }
  }    

  public void setEMClient(EMClient emclient)
  {
	m_client=emclient;
  }
  
  
  public void setServerName(String serverName)
  {
    m_serverName = serverName;
  }
  
  
}
