/*
 * Starts, stops and pings the one web server whose item is selected in the console's navigation
 * tree. The constructor pulls the application frame, the target and job managers and the tree from
 * the client runtime, and most methods re-read the selection through getSelectedWebServerID each
 * time they run. startWebServer and stopWebServer first probe the server's status URL with
 * checkWebServerState, which records its result in m_serverState, and then either show a
 * confirmation or build a job. To build it, createJob sets the type, target and immediate
 * schedule, a submit method adds a name and one task, and submitTheJob adds a dependency, checks
 * preferred credentials and commits. Pinging hands a progress dialog and a ping thread to workers
 * from a static pool that all instances share.
 */
package oracle.sysman.vt.webServer;

import java.awt.Cursor;
import java.awt.Frame;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGeneralPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerSvrManager
{
  private String					 label;

  /**
   * Static, yet every constructor call replaces it, so all instances use the bundle loaded most
   * recently.
   */
  static MessageBundle		         m_msgBundle      = null;
  private Frame							  m_appFrame = null;

  /**
   * One pool for every instance; getWorker and returnWorker expose it to other classes as well.
   */
  private static final ThreadPoolManager m_workMgr         = new ThreadPoolManager(2,8);
  private TargetManager								         m_targetMgr		 = null;
  private JobManager							              m_jobMgr		 = null;
  private static WebServerStatusManager m_statusMgr       = null;


  /**
   * State codes kept in m_serverState; startWebServer and stopWebServer read that field right
   * after calling checkWebServerState.
   */
  private static final int	SERVER_UP						   = 1;
  private static final int	SERVER_DOWN						 = 2;
  private static final int SERVER_STATE_UNKNOWN	   = -1;
  private int								m_serverState    = SERVER_STATE_UNKNOWN;
  private DataDrivenTree			m_tree           = null;




  /**
   * Each resource is looked up by key in the default ClientRuntime, so those keys must be
   * registered before this object is built.
   */
  public WebServerSvrManager() {
    // Create a message bundle for translated messages
    m_msgBundle = MessageBundle.getMessageBundle("WebServer");

    m_appFrame = (Frame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    m_targetMgr = (TargetManager)ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
    m_jobMgr = (JobManager)ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");

    m_tree = (DataDrivenTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
  }


  // Determine if web server is UP or DOWN
  // If nothing is selected, return SERVER_STATE_UNKNOWN;
  // if the status URL cannot be reached, return SERVER_DOWN
  public int checkWebServerState( ) {
    String nameID = "";

    // default to UP
    m_serverState = SERVER_UP;


    // The state stays UP only if the status string parses as a URL, a connection object opens and
    // connect() succeeds; no response is read, so any listener that accepts the connection counts
    // as up.
    nameID = getSelectedWebServerID();
    // With no single selection there is nothing to check; m_serverState is set to unknown too.
    if ( nameID == null ) {
      m_serverState = SERVER_STATE_UNKNOWN;
      return SERVER_STATE_UNKNOWN;
    }


    WebServerClientObject wsClientObject = new WebServerClientObject(m_targetMgr, m_jobMgr, nameID);
    if ( wsClientObject == null ) {
      m_serverState = SERVER_STATE_UNKNOWN;
      return SERVER_STATE_UNKNOWN;
    }


    // Ok, get the URL string that can be use to check state
    String embeddedWSStatusURL = wsClientObject.getWebServerStatusURL();
    URL url = null;
    URLConnection urlCon = null;

    try {
      // A status string that doesn't parse as a URL is reported as down, not unknown.
      url = new URL(embeddedWSStatusURL);
    }
    catch (MalformedURLException mFE) {
      VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  Invalid URL "+embeddedWSStatusURL);
      m_serverState = SERVER_DOWN;
      return SERVER_DOWN;
    }


    try {
      // Creating the connection object may not touch the network yet; the connect() call below is
      // what actually reaches the server.
      urlCon = url.openConnection();
    }
    catch (IOException ioEx0) {
      VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception "+ioEx0);
      m_serverState = SERVER_DOWN;
      return SERVER_DOWN;
    }


    try {
      // A refused or unreachable connection lands here and marks the server down.
      urlCon.connect();
    }
    catch (IOException ioEx1) {
      VxxtTRACE.out("WebServerSvrManager:checkWebServerState()  IO Exception "+ioEx1);
      m_serverState = SERVER_DOWN;
      return SERVER_DOWN;
    }




     // Every failure path has already returned, so this returns SERVER_UP.
     return m_serverState;
  }



  /**
   * Builds a job aimed at the selected web server and scheduled to run at once, with the wait
   * cursor shown. It returns null when there is no job manager, when creation throws, or when
   * creation yields null. A failure while setting the type, target or schedule shows an alert and
   * returns the job as it stands, so the caller goes on with it.
   */
  private Job createJob() {
    Job job = null;

    // Change the Cursor to indicate we are busy.
   VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_appFrame);

    // Each early return up to the creation step resets the cursor. On success the wait cursor
    // stays, and startWebServer and stopWebServer reset it when they finish.
    if ( m_jobMgr == null ) {
      VxxtTRACE.out("WebServerSvrManager:createJob()  JobManager is null ");
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);
      return job;
    }

    // Create a new job with a unique ID
    try {
      job = m_jobMgr.createNewJob();
    }
    catch ( AuthorizationException e ) {
      // Report it and quit.
     VxxtTRACE.out("WebServerSvrManager:createJob()  AuthorizationException "+e);
     VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);
      showExceptionAlert(e);
      return job;
    }
    catch ( InternalException e ) {
      // Report it and quit.
     VxxtTRACE.out("WebServerSvrManager:createJob()  InternalException "+e);
     VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);
      showExceptionAlert(e);
      return job;
    }


    if ( job == null ) {
      // Creation returned no job without throwing.
      showAlert( m_msgBundle.getMessage("3650", false), 1 );
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);
      return job;
    }


    try {
      // This type string must match the one used for the Target here and in getPlatform and
      // getPreferredCredentials.
      job.setTargetType("oracle_sysman_webserver");


    }
    catch ( AttrNotModifyableException e ) {
      showExceptionAlert(e);
      return job;
    }
    catch ( AuthorizationException e ) {
      showExceptionAlert(e);
      return job;
    }


    Target [] oiasTargets = new Target[1];


    try {
      // The selected item's ID serves as the target name.
      oiasTargets[0] = new Target(getSelectedWebServerID(), "oracle_sysman_webserver");
      job.setTargets(oiasTargets);
    }
    catch (NotYetSupportedException e)	{
      showExceptionAlert(e);
      return job;
    }
    catch (AuthorizationException e)	{
      showExceptionAlert(e);
      return job;
    }


      // An immediate schedule makes the job run as soon as it is committed.
      Schedule schedule = new Schedule(new ImmediateScheduleDetails()); // run it now



      try {
        // add the schedule for the job
        job.setSchedule(schedule);
      }
      catch (AuthorizationException e) {
        showExceptionAlert(e);
        return job;
      }
      catch (NotYetSupportedException e) {
        showExceptionAlert(e);
        return job;
      }




    return job;

  }

  // Show an informational alert with an OK button
  private void displayConfirmation( String title, String msg ) {

     AppAlert confirmation =
       new AppAlert(m_appFrame, 2, 1);
     confirmation.setTitle(title);
     confirmation.setMessage(msg);
     confirmation.pack();
     confirmation.runAlert();
  }



  /**
   * Returns the "osName" node property of the selected server's target info, or null if the target
   * manager has no info; submitTheJob compares it with "SunOS".
   */
  private String getPlatform () {
   String platformName = null;

   Target webServer = new Target(getSelectedWebServerID(), "oracle_sysman_webserver");
   TargetInfo ti = m_targetMgr.getTargetInfo(webServer);
   if(null != ti)
      platformName = ti.getNodeProperty("osName");
   return platformName;
  }


  private int getPortNumber() {
  //e.g. "http://203.0.113.22:80";
  int portNum = -1;
  String nameID = getSelectedWebServerID();

  if (nameID != null && nameID.length()>0) {

    int index = nameID.lastIndexOf(":");
    portNum = Integer.parseInt(nameID.substring(index+1));
  }

  return portNum;
  }


  /**
   * Finds the node that hosts the selected server, then asks the current user for their preferred
   * credential on that node. Every init, lookup or credential failure returns null; the user
   * object is released only on the two credential exceptions.
   */
  private PreferredCredential getPreferredCredentials() {
   EMClient client = null;
   UserManager userMgr = null;
   User currUser = null;
   Target myNode = null;
   String nameID = getSelectedWebServerID();
   TargetManager targetMgr = null;
   String nodeName = null;
   PreferredCredential myPreferredCreds = null;


  client = (EMClient) ClientRuntime.getDefault().
                       getResource("EMSDK_CLIENT_RSC");

  try {
       // This target manager comes from the EMClient resource, not from m_targetMgr.
       targetMgr = client.getTargetManager();
     }
  catch (InitException e) {
       return null;
     }


   /* Get the name of the node onto which the task is to be deployed
    * and pass it on to UserManager
    */
   Target myTarget = new Target (nameID, "oracle_sysman_webserver");

   if (myTarget == null) {
       return null;
     }

   try {
       myNode = targetMgr.getNode(myTarget);
     }
   catch (InternalException e) {
       VxxtTRACE.out(e);
       return null;
     }


  nodeName = myNode.name;

  try {
       targetMgr = client.getTargetManager();
       userMgr = client.getUserManager();
    }
  catch (InitException e) {
       VxxtTRACE.out(e);
       return null;
    }




  // Get a user
  currUser = userMgr.getCurrentUser();



  // Get the credentials for that user for executing the job
  try {
      // On success the credential is returned and the user object is not released here.
      myPreferredCreds = currUser.getPreferredCredential (myNode);
      return myPreferredCreds;
     }
  catch (BadParameterException e) {
     VxxtTRACE.out(e);
     currUser.release();
     return null;
    }
  catch (SecureCommException e) {
    VxxtTRACE.out(e);
    currUser.release();
    return null;
  }

  }



  /**
   * Returns the selected tree item only when the selection has exactly one range and that range
   * holds exactly one item; otherwise it returns null.
   */
  private DTreeItem getSelectedNode() {

    int numSel = 0;

    DTreeRangeSet oSels = ((DTree) m_tree).getSelection().getSelectionRanges();
    numSel = oSels.getCount();


    //Make sure the number of selected targets is one
    if (numSel != 1) {
	   return null;
    }

    DTreeRange oSel = (DTreeRange)oSels.getRange(0);
    DTreeItem parent = oSel.getParent();


    // A single range can span several adjacent rows, so its own item count is checked too.
    numSel = oSel.getCount();
    //Make sure the number of selected targets is one
    if (numSel != 1)	{
	   return null;
    }

    int iIdx = 0;
    iIdx = oSel.getStartIndex();
    // The range's start index is relative to its parent, so the item is fetched through that
    // parent.
    DTreeItem oItem = parent.getItem(iIdx);


  return oItem;
  }


  /**
   * Returns the ID of the first selected item even when several are selected. Any exception, such
   * as one raised when nothing is selected, is traced and turned into null.
   */
  private String getSelectedWebServerID() {
    String nameID = null;

    DataDrivenTree treeBean = m_tree;

    try {
        nameID = treeBean.getSelectedItems()[0].getID();
    }
    catch(Exception ex) {
     VxxtTRACE.out("WebServerSvrManager:getSelectedWebServerID()  EXCEPTION "+ex);
     ex.printStackTrace();
     return nameID;
    }

  return nameID;
  }


  /**
   * Throws NoAvailabilityException when the pool has no free worker; a worker obtained here goes
   * back to the pool through returnWorker.
   */
  public static Worker getWorker() throws NoAvailabilityException {
	return m_workMgr.getWorker();
  }


  public void pingWebServer(WebServerGeneralPage genPage ) {

    String id = getSelectedWebServerID();
    Object args[] = new Object[1];
    args[0] = id;

    String ident = null;
    String text  = null;
    WebServerPingDialogThread dlgThread = null;


	  ident = "3500";
    text = m_msgBundle.getMessage(ident, false);
    String msg = m_msgBundle.getMessage("3501", false);

    Frame parent = (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");

    // Show the ping progress dialog on a pooled worker
    dlgThread = new WebServerPingDialogThread(parent, text);
    dlgThread.setMessage(msg);
    dlgThread.setHelp("master", "WebServerPingDialogThread");

	try {
	    // The dialog runs on one worker and the ping on another, taken in startPingThread. If no
	    // worker is free, the dialog never runs, but the ping still starts and holds a reference
	    // to it.
	    getWorker().setWork(dlgThread);
	}
	catch (NoAvailabilityException naEx) {
	  VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: "+naEx.toString());
	  naEx.printStackTrace();
	}
	catch (WorkerBusyException wbEx) {
	  VxxtTRACE.out("WebServerGeneralPage:pingWebServer() Exception: "+wbEx.toString());
	  wbEx.printStackTrace();
	}




    startPingThread(dlgThread, genPage);
    return;
  }


  public static void returnWorker(Worker wrkObj) {
  	m_workMgr.returnWorker(wrkObj);
  }



    // Display a short text string
  private void showAlert( String text, int alertType ){

     AppAlert alert = new AppAlert(m_appFrame, text, alertType, 1);
     alert.runAlert();
  }

  // Show exception in an exception alert
  private void showExceptionAlert(Exception ex) {

    ExceptionAlert alert = new ExceptionAlert(m_appFrame, ex, 1, 1);
    alert.runAlert();
  }




  /**
   * The server ID is read once, when the ping is set up, so later selection changes don't affect a
   * ping already started.
   */
  public void startPingThread(WebServerPingDialogThread dlgThread, WebServerGeneralPage genPage) {

    Worker worker = null;


    PingWebServerThread pingThread = new PingWebServerThread(this, genPage);
    // With a null dialog, the ping thread runs without a progress dialog.
    if (dlgThread != null)
      pingThread.setDialogThread(dlgThread);

    pingThread.setWebServerIDToPing( getSelectedWebServerID(), m_targetMgr, m_jobMgr );

    try {
       worker = getWorker();
       // If no worker is free or the worker is busy, the failure is only traced; the ping never
       // runs and no alert is shown.
       worker.setWork(pingThread);
    }
    catch (NoAvailabilityException noEx) {
       VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: "+noEx.toString());
       noEx.printStackTrace();
       worker = null;
    }
    catch (WorkerBusyException wbEx) {
       VxxtTRACE.out("WebServerSvrManager:pingWebServer() Exception: "+wbEx.toString());
      wbEx.printStackTrace();
      worker = null;
    }


    return;
  }

  public void startWebServer()
  {
     String msg = "";

     // Also sets m_serverState; an unknown state means nothing is selected, so nothing is done.
     if ( checkWebServerState() == SERVER_STATE_UNKNOWN ) {
       return;
     }

	   msg = m_msgBundle.getMessage("3550", false);


	   // A server that is already up gets message 3552 and no job; otherwise a startup job is
	   // submitted, and message 3551 appears only if submitTheJob accepted it.
	   if ( m_serverState == SERVER_UP ) {
	     displayConfirmation(msg, m_msgBundle.getMessage("3552", false));
	   }
	   else {
	     if ( submitStartupJob() ) {
  	     displayConfirmation(msg, m_msgBundle.getMessage("3551", false));
	     }
	   }

    // Resets the wait cursor that createJob leaves on. The early return above happens before
    // createJob, so the cursor was never changed on that path.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);

  }


  public void stopWebServer()
  {
      String msg = "";

      // Recheck the state; unknown means nothing is selected, so nothing is done.
      if ( checkWebServerState() == SERVER_STATE_UNKNOWN ) {
        return;
      }

	  msg = m_msgBundle.getMessage("3600", false);

	  // Any state other than down submits a shutdown job.
	  if ( m_serverState == SERVER_DOWN ) {
  	  displayConfirmation(msg, m_msgBundle.getMessage("3602", false));
	  }
	  else {

      // Message 3601 appears only when the job was committed; a refusal has already shown its own
      // alert.
      if ( submitShutdownJob() ) {
  	  displayConfirmation(msg, m_msgBundle.getMessage("3601", false));
      }
	  }
	  // Always reset the cursor when we think we are
	  // done doing what we are doing.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_appFrame);

  }

  /**
   * Builds and submits a job that shuts down the selected web server.
   *
   */
  public boolean submitShutdownJob()
  {
    // Returns true only when submitTheJob commits the job; each earlier failure shows an alert and
    // returns false.
    Job job = null;
    boolean jobAccepted = false;


    job = createJob();
    if ( job == null ) {
      return jobAccepted;
    }

    // Set the name of the job
    try {
      // The suffix is the current time in milliseconds, which gives each job created in a
      // different millisecond its own name.
      job.setName( m_msgBundle.getMessage("3302", false) + "-" + (new java.util.Date()).getTime() );
    }
    catch ( Exception e ) {
      // Report it and quit.
      showExceptionAlert(e);
      return jobAccepted;
    }

    // The job carries exactly one task, the shutdown task.
    WebServerShutdownTask [] oneTask	= new WebServerShutdownTask[1];
    oneTask[0] = new WebServerShutdownTask();

    try {
      // add the task to the job
      job.setTasks(oneTask);
    }
    catch ( AttrNotModifyableException e ) {
      showExceptionAlert(e);
      return jobAccepted;
    }
    catch ( AuthorizationException e ) {
      showExceptionAlert(e);
      return jobAccepted;
    }
    catch (SecureCommException e)	{
      showExceptionAlert(e);
      return jobAccepted;
    }


    jobAccepted = submitTheJob(job);

    return jobAccepted;
  }



  /**
   ** Builds and submits a job that starts the selected web server.
   **
   */
  public boolean submitStartupJob()
  {
    // Follows the same steps as submitShutdownJob, but with message 3300, the startup task and an
    // extra query for overriding credentials.
    Job job = null;
    boolean jobAccepted = false;

    // Get a job from the JobManager
    job = createJob();
    if ( job == null ) {
      return jobAccepted;
    }



    // Set the name of the job
    try {
      job.setName( m_msgBundle.getMessage("3300", false) + "-" + (new java.util.Date()).getTime() );
    }
    catch ( Exception e ) {
      // Report it and quit.
      showExceptionAlert(e);
      return jobAccepted;
    }

    WebServerStartupTask [] oneTask	= new WebServerStartupTask[1];
    oneTask[0] = new WebServerStartupTask();

    try {
      job.setTasks(oneTask);
    }
    catch ( AttrNotModifyableException e ) {
      showExceptionAlert(e);
      return jobAccepted;
    }
    catch ( AuthorizationException e ) {
      showExceptionAlert(e);
      return jobAccepted;
    }
    catch (SecureCommException e)	{
      showExceptionAlert(e);
      return jobAccepted;
    }


    // The overriding credentials are queried but not used
    try {
      job.getOverridingNodeCreds();
    }
    catch (Exception e)	{
              // Don't really care about this.
    }



    // The result decides whether startWebServer shows its confirmation.
    jobAccepted = submitTheJob(job);

    return jobAccepted;
  }


  /**
  ** Sets the task dependencies, checks the preferred credentials
  ** and commits the job.
  **
  */
  private boolean submitTheJob(Job job)
  {
    // nameID is passed only to the root privileges dialog.
    boolean jobAccepted = false;
    String nameID = getSelectedWebServerID();


    // One dependency object is wrapped for the single task set by the caller.
    SingleTaskDependency oiasDep = new SingleTaskDependency();
    TaskDependencies taskDep = null;
    try {
        taskDep = new TaskDependencies(oiasDep);
        job.setTaskDependencies( taskDep );
    } catch (BadParameterException e) {
        showExceptionAlert(e);
        return jobAccepted;
    } catch (AttrNotModifyableException e) {
        showExceptionAlert(e);
        return jobAccepted;
    } catch (AuthorizationException e) {
        showExceptionAlert(e);
        return jobAccepted;
    }


    PreferredCredential prefCreds = getPreferredCredentials();


   // Without a credential that has a user name, nothing is committed: message 3651 is shown and
   // false is returned.
   if (prefCreds != null && prefCreds.getUsername() != null)
  {
      // Privileged ports on Solaris need root privileges
      if ((getPortNumber() < 1024) && ("SunOS".equals(getPlatform())))
      {

        WebServerRootPrivilegesDlg rootDlg = new WebServerRootPrivilegesDlg(
				                                          (BufferedFrame)m_appFrame,
                                                  nameID,
                                                  job,
                                                  prefCreds);
        rootDlg.setVisible(true);

        // Cancelling returns false before commit mode is set, so the job is never committed.
        if (rootDlg.isCancel())
          return jobAccepted;

      }

      // End requirement:  we know the user wants to start the server
      try {
          // Commit mode is set before commit() is called.
          job.setCommitMode(true);
          job.commit();
          jobAccepted = true;
      }    // end try
      catch (AuthorizationException e) {
          showExceptionAlert(e);
          return jobAccepted;
      }
      catch (InternalException e) {
          showExceptionAlert(e);
          return jobAccepted;
      }
      catch (BadAttributeException e) {
          showExceptionAlert(e);
          return jobAccepted;
      }
      catch (PreferredCredentialsNotSetException e) {
          showExceptionAlert(e);
          return jobAccepted;
      }

  }
  else
  {

      showAlert( m_msgBundle.getMessage("3651", false), 1 );
    return false;

  }


    return jobAccepted;
  }


}
