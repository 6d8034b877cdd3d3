/*
 * Runs remote jobs for standby setup through the client's JobManager and blocks the caller while
 * the job runs. Each public entry point sets jobName and mode fields, then calls runJob(), which
 * builds either a TCL task from a script or one of three standby Java tasks paired with a local
 * progress server, commits it against one target and parks in waitForJob(). On a matching
 * Completed (9) or Failed (11) status, notify() starts a thread running run(), which stores the
 * output in Output, cleans up history and wakes the waiter through breakThread(). For RMAN
 * backups, listenForJob() submits nothing and RMANUpdate polls v$session_longops on the primary
 * session to drive the progress dialog.
 */
package oracle.sysman.vtt.standby;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.jobs.HotStandbyCopyFiles;
import oracle.sysman.vt.standby.jobs.HotStandbyCreateTask;
import oracle.sysman.vt.standby.jobs.HotStandbyOSCopy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job state lives in fields shared by the thread that called runJob() and the thread delivering
 * notifications; no method here resets jobStarted, jobFinished, retStatus or the mode flags, so a
 * later job on the same instance sees their earlier values.
 */
public class RunJob extends JobNotificationListener implements Runnable
{
  /**
   * Milliseconds waitForJob() waits for a first wake-up; 180000 ms is three minutes, and if no
   * Started status has arrived by then the caller returns without waiting further.
   */
  static final int    NOTIFY_WAIT = 180000; //3 Mins
  /**
   * Progress-bar position that the RMAN copy phase fills up to; updateRMANStatus() spreads the
   * copy percent over the gap between currentProgAmount and this value.
   */
  static final int    NEXT_STEP = 80;

  /**
   * Shared by all instances to give fallback names runJob0, runJob1 and so on when jobName is null
   * at runJob().
   */
  private static int jobsRun = 0;
  private Client m_client;
  private String targetHost;
  /**
   * Owner for error boxes; the constructors that take a frame replace it.
   */
  private BufferedFrame m_frame = new BufferedFrame();
  private JobManager jobMngr;
  /**
   * Single target for the job; run() and cleanup() also read it to rebuild the ExecutionID of
   * execution 1.
   */
  private Target[] mTargets = new Target[1];
  private NameID nameID;
  private String jobName, Output;
  private JobNotification jobNot;
  /**
   * waitForJob is checked by waitForJob(); backupListen selects the RMAN polling path,
   * copyProgress and osCopy pick the Java task in runJob(), and needOutput false lets run() hide
   * VD-3006 output errors.
   */
  private boolean waitForJob = true,
                  backupListen = false,
                  copyProgress = false,
                  osCopy = false,
                  needOutput = true;
  private String retStatusStr;
  /**
   * Stays -1 until the first terminal notification; notify() sets it only while it is -1, so the
   * first Completed (9) or Failed (11) wins, and an interrupted wait forces 11.
   */
  private int retStatus = -1;
  private StandbyRepository stbyRepos;

  private String initOraContent,
                 initOraFile,
                 listenerOraContent,
                 instanceName,
                 listenerName,
                 dataFiles[],
                 logFiles[],
                 stbyOHome;
  private int    stbyType;

  private StandbyProgressDialog progDlg;
  private Thread statusThread;
  private Thread rmanThread;
  private String prmyTnsAddr;
  private String stbyPW;
  private VdbIDLSession primarySession = null;
  private int currentProgAmount;
  private boolean jobStarted = false;
  private boolean jobFinished = false;
  private boolean rmanStop = false;
  private CreateStandbyCopyFiles copyFileServer;
  private CreateStandbyOSCopy osCopyServer;
  /**
   * sid and serial# of every RMAN session seen by the poller; waitForJob() uses them to kill those
   * sessions when interrupted.
   */
  private String rmanSID[];
  private String rmanSerial[];
  /**
   * Count of datafile copy rows at the last poll, so a new-file message is printed only when a row
   * appears.
   */
  private int lastRows;
  private String fromCF, toCF, stbyHost;
  private boolean doCompress = false, localCopy = false;
  /**
   * Set when the waiting thread is interrupted; it makes cleanup() drop the execution from history
   * and stops the final RMAN summary.
   */
  private boolean wasCancelled = false;
  private boolean disableRename;
  private boolean disableLogRename;


  /**
   * Registers with the client at once, so notifications for any job with a matching name reach
   * notify() from here on; this is the only constructor that sets progDlg.
   */
  public RunJob(Client client, String targetHost, BufferedFrame frame,
                StandbyProgressDialog	progDlg, StandbyRepository stbyRepos)
  {
    this.m_client = client;
    this.targetHost = targetHost;
    this.m_frame = frame;
    this.progDlg = progDlg;
    this.stbyRepos = stbyRepos;

    m_client.addNotificationListener(this);
  }

  /**
   * Leaves progDlg null until setProgDlg() is called.
   */
  public RunJob(Client client, String targetHost, BufferedFrame frame, StandbyRepository stbyRepos)
  {
    this.m_client = client;
    this.targetHost = targetHost;
    this.m_frame = frame;
    this.stbyRepos = stbyRepos;

    m_client.addNotificationListener(this);
  }

  /**
   * Keeps the default BufferedFrame created for m_frame as the owner of error boxes.
   */
  public RunJob(Client client, String targetHost, StandbyRepository stbyRepos)
  {
    this.m_client = client;
    this.targetHost = targetHost;
    this.stbyRepos = stbyRepos;

    m_client.addNotificationListener(this);
  }

 /**
  * Wakes the thread parked in waitForJob(); notify() needs this object's monitor, which the
  * synchronized modifier provides.
  */
 private synchronized void breakThread()
 {
  try
  {
   notify();
  }
  catch (IllegalMonitorStateException ex)
  {
  VxxtTRACE.stackTrace(ex);
   VxxUtil.displayExceptionBox(m_frame, ex);
  }
 }

	/**
	 * Cancels the copy-progress server that startOSCopyProgress() created; does nothing before one
	 * exists.
	 */
	public void cancelOSCopyProgress() {
		if (copyFileServer != null) {
			this.copyFileServer.cancel();
		}
	}

  /**
   * run() calls this after fetching output. It stops the RMAN poller at its next wake-up, and when
   * the job completed (9) or was cancelled it removes execution 1 of the job from history; any
   * failure there is swallowed, including a jobMngr or nameID that was never set.
   */
  public void cleanup()
  {
    VxxtTRACE.out("RunJob::cleanup():" + Thread.currentThread().getName());
    if (rmanThread != null && backupListen)
    {
      rmanStop = true;
    }
    // 9 = completed
    if (retStatus == 9 || wasCancelled)
    {
      try
      {
        // The first ID that matches the name and owner is taken as this job.
        ObjectID[] objIDs = this.jobMngr.getIDs(this.nameID);
        ExecutionID[] eid = new ExecutionID[1];
        eid[0] = new ExecutionID(objIDs[0], mTargets[0], 1);
        doRemoveHistoryJob(eid);
      }
      catch (Exception e)
      {
        //throw away these exceptions
      }
    }
  }

  private void doRemoveActiveJob()
  {
    ObjectID[] objIDs = null;
    try
    {
      objIDs = jobMngr.getIDs(this.nameID);
    }
    catch (InternalException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }
    catch (BadParameterException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }

    InstanceID[] iid = new InstanceID[1];
    iid[0] = new InstanceID(objIDs[0], mTargets[0]);

    try
    {
      jobMngr.cancelActiveJobs(iid);
    }
    catch (AuthorizationException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }
    catch (InternalException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }

    VxxtTRACE.out("RunJob::doRemoveActiveJob(): succeeded");
  }

  /**
   * Shows any authorization or internal error in a dialog instead of throwing it.
   */
  private void doRemoveHistoryJob(ExecutionID[] eid)
  {
    try
    {
      this.jobMngr.removeExecutionsFromHistory(eid);
    }
    catch (AuthorizationException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }
    catch (InternalException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }

  }

	/**
	 * Tells the copy-progress server to finish; does nothing if startOSCopyProgress() has not
	 * created one.
	 */
	public void finishOSCopyProgress() {
		if (copyFileServer != null) {
			this.copyFileServer.finish();
		}
	}

  /**
   * Runs a TCL job on targetHost that prints listener.ora under the given Oracle home, and returns
   * the job output, or null if it could not be fetched.
   */
  public String getListener(String oAH)
  {
     this.jobName = VxxUtil.stbyMsgBundle.getMessage("3225", false)+this.stbyRepos.getUniqueJobID();

		VxxtTRACE.out("RunJob::getListener():" + Thread.currentThread().getName());



		String script = null;
		// In VOB mode the file is read from the work directory, otherwise from network/admin; for
		// example, oAH /u01/home gives /u01/home/network/admin/listener.ora.
		if (StandbyUtil.getVobMode())
    {
			script = "set fn [file join "+oAH+" \"work\" \"listener.ora\"]"+"\n"+
			"catfile $fn";
		}
		else
    {
			script = "set fn [file join "+oAH+" \"network\" \"admin\" \"listener.ora\"]"+"\n"+
			"catfile $fn";
		}

		runJob(script);
    return this.Output;
  }

      /**
       * Runs a TCL job that prints the remote ORACLE_HOME and returns that output.
       */
      public String getOraHome()
      {
     this.jobName = VxxUtil.stbyMsgBundle.getMessage("3226", false)+this.stbyRepos.getUniqueJobID();

  	 VxxtTRACE.out("RunJob::getOraHome():" + Thread.currentThread().getName());
     String script =  "puts [ORACLE_HOME]";

     this.runJob(script);

     return this.Output;
      }

  /**
   * Maps job status codes to English labels for tracing; codes not listed, such as 3, give
   * Unknown.
   */
  private String getStatusString(int statusCode)
  {
    String statusStr = new String();
    switch(statusCode)
    {
      case 0:
        statusStr = "None";
        break;
      case 1:
        statusStr = "Submitted";
        break;
      case 2:
        statusStr = "Scheduled";
        break;
      case 4:
        statusStr = "Started";
        break;
      case 6:
        statusStr = "Intermediate";
        break;
      case 8:
        statusStr = "Suspended";
        break;
      case 9:
        statusStr = "Completed";
        break;
      case 11:
        statusStr = "Failed";
        break;
      case 14:
        statusStr = "Deleted";
        break;
      case 15:
        statusStr = "Expired";
        break;
      default:
        statusStr = "Unknown";
    }
    return statusStr;
  }

  /**
   * True only when the first terminal status was Completed (9); a failure, an interrupted wait or
   * a return before any terminal status gives false.
   */
  boolean jobSuccess()
  {
    if( retStatus == 9 )
    {
      VxxtTRACE.out("RunJob::jobSuccess(): true");
      return true;
    }
    VxxtTRACE.out("RunJob::jobSuccess(): false");
    return false;
  }

  /**
   * Waits on an RMAN job already described by rmanObj instead of submitting one: its name becomes
   * jobName, its data source is updated, and runJob() then only starts the RMANUpdate poller and
   * waits. dataFiles holds source and destination names in pairs for per-file progress messages.
   * Returns null if the backend object fails, otherwise Output.
   */
  public String listenForJob(AddDRWizObject rmanObj, String dataFiles[], String stbyHost)
  {
    this.dataFiles = dataFiles;
    this.stbyHost = stbyHost;

    try
    {
      VboDBJobObject jobObj = (VboDBJobObject)rmanObj.getBackendObject();
      this.jobName = jobObj.getJobName();
      rmanObj.updateDataSource();
    }
    catch (VboInsufficientInitException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return null;
    }
    catch (VboValidateException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return null;
    }
    catch (VboDataSourceUpdateException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return null;
    }

    // The target is the database rather than the host, so run() and cleanup() look up execution 1
    // against it.
    mTargets[0] = new Target(rmanObj.getTarget(), "oracle_sysman_database");
    backupListen = true;
    // The output is not used, so run() stays quiet about a VD-3006 error when fetching it.
    needOutput = false;

    runJob(null);

    return this.Output;
  }

  /**
   * Handles one status notification from the client and ignores other job names. A Completed or
   * Failed status for this job hands output retrieval to a new thread running run(), and that
   * thread is what wakes the waiter. A Started status (4) sets jobStarted, so waitForJob() keeps
   * waiting past NOTIFY_WAIT.
   */
  protected void notify(JobNotification jobNot)
  {
    this.jobNot = jobNot;

    String nameStr = null;
    try
    {
      nameStr = this.jobNot.getName();
    }
    catch (InternalException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }

    int status = this.jobNot.getStatus();
    String statusStr = getStatusString(this.jobNot.getStatus());

    // 9 = completed, 11 = failed: fetch the output on a separate thread
    if( nameStr.equals(jobName) && (status == 9 || status == 11) )
    {
      VxxtTRACE.out("RunJob::notify(): " + jobName + " " + Thread.currentThread().getName() + ":Job Status = " + statusStr);
      retStatusStr = statusStr;

      // A second terminal notification for the same name starts another output thread, but
      // retStatus keeps the first status.
      if( retStatus == -1 )
        retStatus = status;

      // Stops the RMAN poller at its next wake-up, before the output thread starts.
      if (rmanThread != null && backupListen)
      {
        rmanStop = true;
      }
      statusThread = new Thread( this );
      statusThread.start();
    }
    else if( nameStr.equals(jobName) )
    {
      VxxtTRACE.out("RunJob::notify(): " + jobName + " " + Thread.currentThread().getName() + ":Job Status = " + statusStr);
      // 4 = started
      if (status == 4)
      {
        jobStarted = true;
      }
    }
  }

  /**
   * Each notification in the batch is handled in array order.
   */
  protected void notify(JobNotification[] jobNot)
  {
    for(int i=0; i<jobNot.length; i++)
      notify(jobNot[i]);
  }

  /**
   * Appends an entry built from the host, the Oracle home and the first auth token to a config
   * file under the remote ORACLE_HOME, then restarts the dbsnmp agent through lsnrctl in a
   * background shell after a 5 second sleep; the trailing & lets the TCL job end without waiting
   * for that restart.
   */
  public String reDiscover(String hostName, String oraHome, String[] targetNames, String[] targetTypes, String[] authToks)
  {
      this.jobName = VxxUtil.stbyMsgBundle.getMessage("3227", false)+this.stbyRepos.getUniqueJobID();

  	 VxxtTRACE.out("RunJob::reDiscover():" + Thread.currentThread().getName());

      Integer.toString(hostName.hashCode());
      // TCL append joins its arguments with no separator, so oraHome /u01/db gives fn
      // hsconf/u01/db.cfg and entry hostA:/u01/db:tok.
      String script =  "append fn hsconf "+oraHome+" .cfg"+"\n"+
                                                   "append entry "+hostName+" : "+oraHome+" : "+authToks[0]+"\n";
      script += "set fpath [file join [ORACLE_HOME] $fn]\n" +
                       "echofile $entry $fpath\n"+
                       "set cmd \"sleep 5; [LSNRCTL] dbsnmp_stop; [LSNRCTL] dbsnmp_start\"\n" +
                       "exec sh -c $cmd &";
     VxxtTRACE.out("RunJob.java" +"::"+"reDiscover:" + ": script = \n" +script);
     runJob(script);
     return this.Output;
  }


	/**
	 * Builds one shell command that copies each file pair and then the control file to RemHost,
	 * and runs it through OS_SHELL_EXEC in a TCL job on targetHost. remLocFiles holds local
	 * sources at even indexes and remote destinations at the next odd index, so its length must be
	 * even. With compress, each file is streamed through compress, rsh and a remote uncompress
	 * instead of rcp.
	 */
	public String remCopy(String[] remLocFiles, String cntrlLoc, String hsLoc, String RemHost, boolean compress)
	{
     this.jobName = "OSCopy"+this.stbyRepos.getUniqueJobID();
		StringBuffer cmdScript = new StringBuffer();
  		for( int i = 0; i < remLocFiles.length; i+=2 )
  			{
    				if (compress)
    				{
    					// The remote command is quoted as one word so rsh passes it whole, and the
    					// destination inside it is quoted again for the remote shell.
    					cmdScript.append("compress -c " + shellQuote(remLocFiles[i]) + " | rsh " + shellQuote(RemHost) +
    						" " + shellQuote("uncompress > " + shellQuote(remLocFiles[i+1])) + "; ");
    				}
    				else
    				{
    					cmdScript.append("rcp " + shellQuote(remLocFiles[i]) + " " +
    						shellQuote(RemHost + ":" + remLocFiles[i+1]) + "; ");
    				}
  		}
		// The control file goes last, always by plain rcp, to hsLoc.
		cmdScript.append("rcp " + shellQuote(cntrlLoc) + " " + shellQuote(RemHost + ":" + hsLoc) + ";");
		// The shell text sits in a double-quoted TCL string, so it is escaped first; otherwise a $
		// or [ in a path would be substituted by TCL before the shell saw it.
		String script = "set cmd \"" + tclEscape(cmdScript.toString()) + "\"\nOS_SHELL_EXEC $cmd";
		VxxtTRACE.out("** MVFILES TCL: " + script);

		runJob(script);
		return this.Output;
	}

  // Wraps a value in single quotes as one shell word
  private static String shellQuote(String s)
  {
    // Each embedded single quote is closed, escaped and reopened: it's becomes 'it'\''s', so the
    // shell sees the exact text with no expansion.
    StringBuffer sb = new StringBuffer("'");
    for (int k = 0; k < s.length(); k++)
    {
      char c = s.charAt(k);
      if (c == '\'')
        sb.append("'\\''");
      else
        sb.append(c);
    }
    return sb.append('\'').toString();
  }

  // Escapes characters that TCL substitutes inside a double-quoted string
  private static String tclEscape(String s)
  {
    // Backslash, double quote, dollar and both brackets get a leading backslash, so a$b[c] becomes
    // a\$b\[c\]; other characters pass through unchanged.
    StringBuffer sb = new StringBuffer();
    for (int k = 0; k < s.length(); k++)
    {
      char c = s.charAt(k);
      if (c == '\\' || c == '"' || c == '$' || c == '[' || c == ']')
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Runs on statusThread after a terminal notification. It looks up this job's ID, fetches the
   * output of execution 1 against mTargets[0] into Output, then sets jobFinished, runs cleanup()
   * and wakes the waiter. Both lookup failures and the finally block call breakThread(), so the
   * caller of runJob() is released.
   */
  public void  run()
  {
		VxxtTRACE.out("RunJob::run(): " + Thread.currentThread().getName());

    String output = null;

    ObjectID[] objIDs = null;
    try
    {
      objIDs = jobMngr.getIDs(this.nameID);
    }
    catch (InternalException ex)
    {
			jobFinished = true;
			breakThread();
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }
    catch (BadParameterException ex)
    {
			jobFinished = true;
			breakThread();
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
      return;
    }

    try
    {
      ExecutionID[] eid = new ExecutionID[1];
      eid[0] = new ExecutionID(objIDs[0], mTargets[0], 1);

      output = this.jobMngr.getJobOutput(eid[0]);

      // Empty output becomes Empty plus a newline, so callers can tell a job that printed nothing
      // from a null Output after a fetch error.
      if( "".equals(output) )
        output = "Empty\n";
    }
    catch (InternalException ex)
    {
      // Not reported for failed jobs, nor VD-3006 when no output is needed
        if( retStatus != 11 && (needOutput || !(ex.getMessage()).startsWith("VD-3006")) )
        {
					VxxtTRACE.stackTrace(ex);
					VxxUtil.displayExceptionBox(m_frame, ex);
				}
    }
    catch (AuthorizationException ex)
    {
			VxxtTRACE.stackTrace(ex);
			VxxUtil.displayExceptionBox(m_frame, ex);
    }
    finally
    {
	    // Output is stored before jobFinished and the wake-up, so the woken caller returns this
	    // value; after an error it is null.
	    this.Output = output;

	    jobFinished = true;
	    cleanup();
	    breakThread();
    }
  }


  /**
   * Copies every setting into fields for runJob(). With no script and neither copy flag set,
   * runJob() runs HotStandbyCreateTask with a CreateStandbyCtrl progress server. Returns Output.
   */
  public String runHSCreate(String initOraContent, String listenerOraContent,
      String instanceName, String listenerName, String dataFiles[], String logFiles[], int stbyType, String stbyOHome, String prmyTnsAddr, String stbyPW, boolean disableRename, boolean disableLogRename)
  {

    this.jobName = VxxUtil.stbyMsgBundle.getMessage("3228", false)+this.stbyRepos.getUniqueJobID();

    this.initOraContent   = initOraContent;
    this.listenerOraContent  = listenerOraContent;
    this.instanceName   = instanceName;
    this.listenerName   = listenerName;
    this.dataFiles     = dataFiles;
    this.logFiles = logFiles;
    this.stbyType = stbyType;
    this.stbyOHome = stbyOHome;
    this.prmyTnsAddr = prmyTnsAddr;
    this.stbyPW = stbyPW;
    this.disableRename = disableRename;
    this.disableLogRename = disableLogRename;


		VxxtTRACE.out("RunJob::runHSCreate():" + Thread.currentThread().getName());

    runJob(null);


    return this.Output;
  }

  // runs the jobs specified by scripts at targets
  private synchronized void runJob(String script)
  {
		// The monitor is held through setup; the wait in waitForJob() gives it up, which lets
		// breakThread() on the output thread take it to notify.
		VxxtTRACE.out("RunJob::runJob():" + Thread.currentThread().getName());

    // get the jobmanager from Client instance
      try
      {
        // A fresh JobManager is fetched for each job; run(), cleanup() and the history removal use
        // this field later, so they depend on runJob() reaching this point.
        this.jobMngr = m_client.getJobManager();
      }
      catch (InitException e)
      {
				VxxtTRACE.stackTrace(e);
				VxxUtil.displayExceptionBox(m_frame, e);
        return;
      }

      // Each public entry point here sets jobName first; the counter name is used only when it is
      // still null.
      if( this.jobName == null )
        this.jobName = new StringBuffer("runJob").append( Integer.toString( jobsRun++ ) ).toString();
      VxxtTRACE.out("\tjob name = " + this.jobName);

      // The name together with the session user identifies the job for getIDs() in run() and
      // cleanup().
      this.nameID = new NameID( this.jobName, m_client.getSessionUsername() );
      VxxtTRACE.out("\tusername = " + m_client.getSessionUsername());

      Job job = null;

      // create the job
      try
      {
        job = jobMngr.createNewJob();
      }
      catch (AuthorizationException ex)
      {
        VxxtTRACE.out("RunJob::runJob(): " + ex.getMessage());
				VxxtTRACE.stackTrace(ex);
				VxxUtil.displayExceptionBox(m_frame, ex);
        return;
      }
      catch (InternalException ex)
      {
				VxxtTRACE.stackTrace(ex);
				VxxUtil.displayExceptionBox(m_frame, ex);
        return;
      }

      // A null job is reported with message 3350 naming targetHost, and the method returns without
      // waiting.
      if (job == null)
      {
        String msg = VxxUtil.stbyMsgBundle.getMessage("3350", false, new Object[]{targetHost});
        VxxUtil.reportError(m_frame, msg ,0);
          return;
      }

      // if we are listening for a manual RMAN backup, poll its progress and wait
      if( backupListen )
      {
        // No job is committed on this path; the existing RMAN job's notifications end the wait,
        // while RMANUpdate polls the primary database for progress.
        rmanThread = new Thread(new RMANUpdate());
        rmanThread.start();
        waitForJob();
        return;
      }

      // uses type of node
      String targetType = "oracle_sysman_node";
      mTargets[0] = new Target(targetHost, targetType);

      Schedule schedule = new Schedule(new ImmediateScheduleDetails());

      // set up the task to run at the remote node
      Task task;

      // Without a script, one of the standby Java tasks is run
      if( script != null )
      {
        task = new RunTCL();
        ((RunTCL)task).setTCLScript(script);
        ((RunTCL)task).setParameters("");
      }
      else
      {
        //Run Java Task
        int portNum;

        // Each Java task gets a local server that its remote side reports progress to;
        // startServer() returns the listening port, or 0 when no server thread could be started.
        if( copyProgress )
        {
          task = new HotStandbyCopyFiles();
          this.copyFileServer = new CreateStandbyCopyFiles(
                    this.m_frame, this.instanceName, this.listenerName,
		    this.progDlg, this.dataFiles, this.primarySession,
		    this.currentProgAmount);
          // primarySession from setSession() is passed to this server before it reads block totals
          // from the primary.
          copyFileServer.getTotalBlocksFromPrimary();
          portNum = this.copyFileServer.startServer ();
        }
        else if( osCopy )
        {
          task = new HotStandbyOSCopy();
          this.osCopyServer = new CreateStandbyOSCopy(this.m_frame,
                                                      this.progDlg,
                                                      this.dataFiles,
                                                      this.fromCF,
                                                      this.toCF,
                                                      this.stbyHost,
                                                      this.doCompress,
                                                      this.localCopy);
          portNum = this.osCopyServer.startServer ();
        }

        else
        {
          task = new HotStandbyCreateTask();
          CreateStandbyCtrl server = new CreateStandbyCtrl(
                    this.m_frame, this.instanceName, this.listenerName,
				    this.progDlg, this.targetHost, this.dataFiles, this.logFiles, this.stbyType, this.stbyOHome, this.prmyTnsAddr, this.disableRename,
            this.disableLogRename);
          portNum = server.startServer ();
        }

        String host = null;
        try
        {
          // The local host name is resolved to an IP address for the remote task to connect back
          // to; a failed lookup stops the job before commit.
          host = InetAddress.getByName(InetAddress.getLocalHost().getHostName()).getHostAddress();
        }
        catch (UnknownHostException ex)
        {
					VxxtTRACE.stackTrace(ex);
					VxxUtil.displayExceptionBox(m_frame, ex);
          return;
        }

        // Inform the remote task running at targetHost the name of
        // the host and port where a server is started
        // for maintaining progress information, so that the remote task
        // can communicate with this server to update the progress dialog
        if (portNum == 0 || host == null) // Couldn't spawn a server thread
        {
          String msg = VxxUtil.stbyMsgBundle.getMessage("3353", false, new Object[]{targetHost});
          VxxUtil.reportError(m_frame, msg ,0);
          return;
        }
        else
        {

          VxxtTRACE.out("\tRunJob: " + "Setting port to " +
                           Integer.toString(portNum));
          VxxtTRACE.out("\tRunJob: " + "Setting host to " +
                           host);
        }

        // Port and host go to whichever task type was built above; only the create task also
        // carries the init.ora and listener.ora content and the standby password.
        if( copyProgress )
        {
          ((HotStandbyCopyFiles)task).setPort( Integer.toString(portNum) );
          ((HotStandbyCopyFiles)task).setHost(host);
        }
        else if( osCopy )
        {
          ((HotStandbyOSCopy)task).setPort( Integer.toString(portNum) );
          ((HotStandbyOSCopy)task).setHost(host);
        }
        else
        {
          ((HotStandbyCreateTask)task).setPort( Integer.toString(portNum) );
          ((HotStandbyCreateTask)task).setHost(host);
          ((HotStandbyCreateTask)task).setInitOraContent(this.initOraContent);
          ((HotStandbyCreateTask)task).setListenerOraContent(this.listenerOraContent);
          ((HotStandbyCreateTask)task).setStbyPW(this.stbyPW);
        }


      }

      // set the appropriate tasks created above
      Task[] tasks = new Task[1];
      tasks[0] = task;

      try
      {
        try
        {
          // set up the job to start immediately
          job.setName(this.jobName);
          job.setTargetType(targetType);
          job.setTargets(mTargets);
          VxxtTRACE.out("Job target: " + job.getTargets()[0].name);
          job.setTasks(tasks);
          job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
          job.setSchedule(schedule);

          // Commit mode is set before commit() submits the job; any client error aborts without
          // waiting.
          job.setCommitMode(true);

          // commit the job
          job.commit();
        }
        catch (OmsClientException ex)
        {
          VxxtTRACE.out("RunJob::runJob(): " + ex.getMessage());

          VxxtTRACE.stackTrace(ex);
					VxxUtil.displayExceptionBox(this.m_frame, ex);
          return;
        }
      }
      finally
      {
        // The local Job handle is released whether or not the commit succeeded.
        job.release();
      }

      VxxtTRACE.out("RunJob::runJob():"+Thread.currentThread().getName()+":Waiting for notification");

      // Blocks until the output thread calls breakThread(), or for at most NOTIFY_WAIT if the job
      // never reports Started.
      waitForJob();
  }

  /**
   * Runs HotStandbyOSCopy with a CreateStandbyOSCopy server that gets the file pairs, the
   * control-file source and destination, the standby host and the compress and local flags;
   * returns Output.
   */
  public String runOSCopy(String[] remLocFiles, String cntrlLoc,
			 String hsLoc, String stbyHost,
			 boolean compress, boolean localCopy)
  {
     this.jobName = VxxUtil.stbyMsgBundle.getMessage("3229", false)+this.stbyRepos.getUniqueJobID();

    this.dataFiles     = remLocFiles;
    this.fromCF        = cntrlLoc;
    this.toCF          = hsLoc;
    this.stbyHost      = stbyHost;
    this.doCompress    = compress;
    this.localCopy     = localCopy;

		// osCopy stays set for later jobs on this instance, and it makes an interrupted wait
		// cancel the copy server.
		this.osCopy          = true;
    runJob(null);

    return this.Output;
  }

  /**
   * Start position of the bar; RMAN polling moves it from here toward NEXT_STEP.
   */
  public void setCurrentProgressAmount(int currentProgressAmount)
  {
    this.currentProgAmount = currentProgressAmount;
  }

  public void setProgDlg(StandbyProgressDialog progDlg)
  {
    this.progDlg = progDlg;
  }

  /**
   * Primary database session used for RMAN polling, for killing RMAN sessions on cancel and by the
   * copy-progress server.
   */
  public void setSession(VdbIDLSession session)
  {
    this.primarySession = session;
  }

  /**
   * Starts the HotStandbyCopyFiles task with a CreateStandbyCopyFiles server that stays in
   * copyFileServer for finishOSCopyProgress() and cancelOSCopyProgress(); no output is returned.
   */
  public void startOSCopyProgress(String[] dataFiles)
  {
     this.jobName = VxxUtil.stbyMsgBundle.getMessage("3420", false)+this.stbyRepos.getUniqueJobID();
    this.dataFiles     = dataFiles;
    this.copyProgress  = true;
    runJob(null);
  }

  /**
   * Waits on this object's monitor in two stages: up to NOTIFY_WAIT ms, then, if a Started status
   * arrived and run() has not finished, with no time limit. An interrupt marks the job failed (11)
   * and cancelled, then kills every recorded RMAN session or cancels the OS copy server.
   */
  private synchronized void waitForJob()
  {
    if (this.waitForJob)
    {
      try
      {
          wait(NOTIFY_WAIT);

          // If run() finished during the first wait, this is skipped; if the job never started,
          // the caller returns and Output may still be null.
          if(jobStarted && !jobFinished)
          {
            wait();
          }
      }
      catch (InterruptedException ex)
      {
        // 11 = failed
        retStatus = 11;
        wasCancelled = true;
        if( backupListen && rmanSID != null )
        {
          VxxtTRACE.out("RunJob::runJob():"+Thread.currentThread().getName()+" Cancelling RMAN copy");
          String killSql = null;
          int i=0;
          try
          {
            for (i=0; i < rmanSID.length; i++)
            {
              // One KILL SESSION per recorded pair, so sid 12 with serial 345 gives ALTER SYSTEM
              // KILL SESSION '12,345'; a lost connection or SQL error ends the loop silently.
              killSql =
                   "ALTER SYSTEM KILL SESSION '" +
                     rmanSID[i] + "," + rmanSerial[i] + "'";
              VxxtTRACE.out("Running "+killSql);
              primarySession.executeDDL(killSql);
            }
          }
          catch (VdbLostConnectionException exc) {}
          catch (VdbSQLException exc) {}
        }
        else if( osCopy )
        {
          // Cancels the OS copy server, which only a prior runOSCopy() creates.
          VxxtTRACE.out("RunJob::runJob():"+Thread.currentThread().getName()+" Cancelling OSCopy");
          this.osCopyServer.setCancel();
        }
      }
      catch (IllegalMonitorStateException ex)
      {
				VxxtTRACE.stackTrace(ex);
				VxxUtil.displayExceptionBox(m_frame, ex);
        return;
      }
      VxxtTRACE.out("RunJob::runJob():"+Thread.currentThread().getName()+":Returning Output: " + this.Output);
    }
  }


  /**
   * Poller that runJob() starts for RMAN backups; it reads progress from v$session_longops on
   * primarySession and writes it to progDlg.
   */
  private class RMANUpdate implements Runnable
  {
    RMANUpdate()
    {
    }

    /**
     * Sleeps first, then checks rmanStop, then polls every 5 seconds. The first poll above 96
     * percent switches to 1 second, and a later poll of exactly 100 ends the loop: 50, 97, 100
     * stops at the 100, while a jump from 90 to 100 first switches to 1 second and stops on the
     * next 100. Interrupted sleeps are ignored, and a final summary follows unless cancelled.
     */
    public void run()
    {
      int i = 0, sleepTime = 5000;

      while (true) // every 5 seconds, every second once above 96%
      {
        try
        {
          Thread.sleep(sleepTime);
        }
        catch (InterruptedException ex)
        {

        }

        if (rmanStop)
        {
          break;
        }

        i = updateRMANStatus(); // returns percent completed
        if( i > 96 && sleepTime != 1000 )
        {
          sleepTime = 1000;
        }
        else if (i == 100)
        {
          break;
        }
      }
      if( !wasCancelled )
        updateFinalRMANStatus();
    }

    /**
     * Makes up to 5 tries, 3 seconds apart, reading the last aggregate-input row; once
     * elapsed_seconds is nonzero it writes the elapsed time and traces the rate, then returns. No
     * rows ends it at once, and five zero-elapsed reads leave only message 3857 written.
     */
    private void updateFinalRMANStatus()
    {
      int i = 0;

      if( primarySession == null )
      {
        return;
      }

      try
      {
        String elapsed,totalWork,sofar;
        int retries = 5;

        progDlg.m_progressDialog.setAction("");
        progDlg.writeProgress(" "+
                     VxxUtil.stbyMsgBundle.getMessage("3857", false));

        while (i < retries)
        {
          try {
            Thread.sleep(3000);
          }
          catch (InterruptedException ex) {

          }
          i++;

          VdbStringResultSet rset =
              new VdbStringResultSet(primarySession.executeQuery(
                                            "select sofar, totalwork, elapsed_seconds from " +
                                            "v$session_longops where opname='RMAN: aggregate input'"));
          sofar = totalWork = elapsed = "0";

          int nRows = rset.getNumRows();
          if( nRows <= 0 )
          {
            VxxtTRACE.out("updateFinalRMANStatus: no rows selected.. ");
            return;
          }

          int lastRow = nRows-1;
          int j = 0;
          sofar=rset.getItem(lastRow, j++);
          totalWork=rset.getItem(lastRow, j++);
          elapsed=rset.getItem(lastRow, j++);

          int tot=0;
          int elap=0;
          float rate = 0;

          tot = Integer.parseInt(totalWork);
          elap = Integer.parseInt(elapsed);

          if( elap != 0 )
          {
            // The rate is work units per second; for example, totalwork 6000 over 120 seconds
            // gives 50.
            rate = (float)tot/elap;

            progDlg.writeProgress(
              VxxUtil.stbyMsgBundle.getMessage("3774", false)+
              VxxUtil.generateTimeInHrMinSecFormat(elapsed));
            if (rate != 0)
              VxxtTRACE.out(
              VxxUtil.stbyMsgBundle.getMessage("3775", false)+Math.round(rate));

            if(!sofar.equals(totalWork))
              VxxtTRACE.out("Total time is not the same...");
            return;
          }

          VxxtTRACE.out("updateFinalRMANStatus: Retrying final update"+
                        " - rows: "+nRows+
                        " seconds: "+elapsed+
                        " retry: "+i);
        } // endwhile
      }
      catch (VdbLostConnectionException exc)
      {
        VxxtTRACE.out("updateFinalRMANStatus failed " + exc.reason);
      }
      catch (VdbSQLException exc)
      {
        VxxtTRACE.out("updateFinalRMANStatus failed " + exc.reason);
      }
    }

    /**
     * Makes one poll: reads aggregate totalwork, finds an active RMAN session, records all RMAN
     * sessions for cancelling, then sums that session's datafile-copy work to set the percent,
     * move the bar and show time left. Returns 0 when there is no session, no active RMAN session
     * or a zero total, and otherwise a percent capped at 100; SQL and connection errors are only
     * traced.
     */
    private int updateRMANStatus()
    {
      int i = 0;

      if( primarySession == null )
      {
        return i;
      }


      try
      {
        String sofar = "0";
        String totalWork = "0";

        VdbStringResultSet rset =
          new VdbStringResultSet(primarySession.executeQuery(
                                        "select sofar, totalwork from " +
                                        "v$session_longops where opname='RMAN: aggregate input'"));
        int nRows = rset.getNumRows();
        // The last row is used when several aggregate operations are listed.
        if (nRows > 0)
        {
          int j = 0;
          int k = nRows - 1;
          sofar = rset.getItem(k,j++);
          totalWork = rset.getItem(k,j++);
        }

        rset = new VdbStringResultSet(primarySession.executeQuery(
                                        "select sid,serial# from v$session " +
                                        "where program like 'rman%' and status='ACTIVE'"));
        nRows = rset.getNumRows();
        if (nRows > 0)
        {
          // Only the first active RMAN session's sid and serial# are used to select copy
          // operations.
          String sid = rset.getItem(0,0);
          String serial = rset.getItem(0,1);

          // This query also lists inactive RMAN sessions, so a cancel kills every RMAN session.
          rset = new VdbStringResultSet(primarySession.executeQuery(
                                          "select sid,serial# from v$session " +
                                          "where program like 'rman%'"));
          nRows = rset.getNumRows();
          if (nRows > 0)
          {
            rmanSID = new String[nRows];
            rmanSerial = new String[nRows];

            for (int r=0; r < nRows; r++)
            {
              rmanSID[r] = rset.getItem(r, 0);
              rmanSerial[r] = rset.getItem(r, 1);
            }
          }

          String sql =
            "select round(sofar/totalwork*100,-1),sofar,elapsed_seconds "+
            "from v$session_longops where opname='RMAN: datafile copy' and sid = " +
            sid+" and serial# = "+serial;

          rset =
            new VdbStringResultSet(primarySession.executeQuery(sql));

          nRows = rset.getNumRows();

          // A new copy row means a new datafile has started. dataFiles holds source and
          // destination pairs, so with 3 rows message 3857 closes the previous file line and
          // dataFiles[4] and dataFiles[5] are printed.
          if (nRows > lastRows)
          {
            int nextFileOffset = (nRows-1)*2;
            if( nRows > 1 && dataFiles.length >= ((nRows-2)*2)+1 )
            {
              progDlg.writeProgress(" "+
                VxxUtil.stbyMsgBundle.getMessage("3857", false));
            }

            if( dataFiles.length >= nextFileOffset+2 )
            {
              progDlg.m_progressDialog.getPrintWriter().
                print(VxxUtil.stbyMsgBundle.getMessage("3856", false,
                                      new Object[]{dataFiles[nextFileOffset],
                                      dataFiles[nextFileOffset+1]}));
              progDlg.m_progressDialog.getPrintWriter().flush();
            }
          }
          lastRows = nRows;
          String dfPercent, sofarDF, elapsedDF;
          int j;
          int sofarDFInt, totalWorkInt, elapsedDFInt;
          int sofarClicks, totalDFSofar, totalElapsed = 0;

          if (nRows > 0)
          {
            sofarDFInt = totalWorkInt = elapsedDFInt = 0;
            totalDFSofar = 0;
            totalElapsed = 0;
            // Sofar and elapsed are summed over all copied files of the session, giving the total
            // work done and the total time spent.
            for(j=0; j<nRows; j++)
            {
              int k = 0;
              dfPercent=rset.getItem(j, k++);
              sofarDF=rset.getItem(j, k++);
              elapsedDF=rset.getItem(j, k++);

              elapsedDFInt = Integer.parseInt(elapsedDF);
              totalElapsed += elapsedDFInt;

              sofarDFInt = Integer.parseInt(sofarDF);
              totalDFSofar += sofarDFInt;
            }
            sofarClicks = totalDFSofar;
            i = 0;
            if(!totalWork.equals("0"))
            {
              totalWorkInt = Integer.parseInt(totalWork);
              // The percent is rounded and capped at 100; for example, 3000 of 6000 gives 50.
              i = Math.min(100, Math.round((sofarClicks/(float)totalWorkInt) * 100));
              // The bar moves proportionally between currentProgAmount and NEXT_STEP: with
              // currentProgAmount 20 at 50 percent, moveBy is 60*50/100 = 30 and the bar goes to
              // 50.
              int tmpAmount = NEXT_STEP - currentProgAmount;
              int moveBy = 0;
              if( i != 0 )
                moveBy = (tmpAmount * i)/100;

              progDlg.moveBar(moveBy + currentProgAmount);

              int estTimeLeft = 0;
              float rate = 0;
              if( totalElapsed > 0 )
              {
                // Time left is the remaining work divided by the observed rate: 3000 units in 60
                // seconds is 50 per second, so 3000 remaining gives 60 seconds; nothing remaining
                // clears the action text.
                rate = sofarClicks/(float)totalElapsed;
                int remAmnt = totalWorkInt - sofarClicks;
                if( remAmnt > 0 )
                  estTimeLeft = Math.round(remAmnt/rate);

                String estTimeLeftStr = VxxUtil.stbyMsgBundle.getMessage("3767", false)+
                                        VxxUtil.generateTimeInHrMinSecFormat(Integer.toString(estTimeLeft));
                if (estTimeLeft > 0)
                  progDlg.m_progressDialog.setAction(estTimeLeftStr);
                else
                  progDlg.m_progressDialog.setAction("");
                }
            }
          }
        } // if (nRows > 0)
      }
      catch (VdbLostConnectionException exc)
      {
        VxxtTRACE.out("updateBackupStatus failed " + exc.reason);
      }
      catch (VdbSQLException exc)
      {
        VxxtTRACE.out("updateBackupStatus failed " + exc.reason);
      }

      return i;
    }

  }


}
