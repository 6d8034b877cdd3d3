/*
 * Wraps a backend standby image copy object for the add-standby wizard. It reaches that object
 * through the base class's backend object and narrows it to VboStandbyImageCopy. Database state
 * queries and the mount, open, startup, shutdown and archive log calls all delegate to that
 * object, narrowing it first if the field is still null. Only the four-argument wizard constructor
 * sets the wizard, session, server and client fields; the other constructors leave them null, so
 * getTarget, getClientComponent and job submission depend on that constructor. updateDataSource
 * creates and submits a job through VtorCreateJobObject before the base class update runs.
 */
package oracle.sysman.vtt.standby;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.standby.VboStandbyImageCopyHelper;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtor.VtorBackupWizardTask;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizObject extends VtoDBWizardObject 
{
	private AddDRWiz m_wiz;
	private EMClient m_client;
	private Vector m_IDList = null;
	private String m_Script = "";
	private VdbIDLSession m_session = null;
	private VboDBServer m_server = null;
	private JobNotificationListener m_jobListener = null;
	private VtoTaskAttributes m_attributes = null;
	public String m_backupOpType = "";
	private String m_inputData[];
	/**
	 * Backend object narrowed to VboStandbyImageCopy; it may be null after construction, so each
	 * delegating method narrows again while it is null.
	 */
	private VboStandbyImageCopy obj;
	private boolean m_readOnly = false;
	private boolean m_fromCreateJob = false;

  /**
   * Sets the wizard, session, server and client fields and narrows the backend object at once; a
   * null narrow result is only traced, and later calls retry the narrow.
   */
  public AddDRWizObject (AddDRWiz wiz, VdbIDLSession session, VboDBServer server, EMClient client)
      throws VtoCreationFailureException
  {
	super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", session,server);
    m_wiz = wiz;
    m_session = session;
    m_server = server;
    m_client = client;
    obj = VboStandbyImageCopyHelper.narrow (this.getBackendObj()); 
    if(obj == null) {
        VxxtTRACE.out("**** AddDRWizObject: obj = null");
    } 

  }

  public AddDRWizObject (String pRepositoryName, VxxTargetCredentials Ccredentials, int setID, VboDBServer server) 
    throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", pRepositoryName, Ccredentials, setID, server);
  }

  // the wizard object argument is not used
  public AddDRWizObject (VtoWizardObject pVtoWizardObject, String pRepositoryName, VdbIDLSession session, int setID, VboDBServer server)
      throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", pRepositoryName, session, setID, server);
  }

  public AddDRWizObject (VtoWizardObject pVtoWizardObject, VdbIDLSession pSessionInfo, VboDBServer server)
      throws VtoCreationFailureException  
  {
    super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", pVtoWizardObject, pSessionInfo, server);
  }

  public AddDRWizObject (VtoWizardObject pVtoWizardObject, VxxTargetCredentials pCredential, VboDBServer server)
      throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", pVtoWizardObject, pCredential, server);
  }

  public AddDRWizObject (VxxTargetCredentials pCredential, VboDBServer server)
      throws VtoCreationFailureException
  {
    super ("oracle.sysman.vbo.standby.VboStandbyImageCopy", pCredential, server);
  }


  /**
   * Switches the wizard frame to the wait cursor, builds a job from the backend object, the client
   * and a backup wizard task, copies this object's target type onto it and submits it, then
   * restores the default cursor. The frame comes from casting m_wiz to StandbyWizard, so it needs
   * the wizard constructor's fields.
   */
  private void CreateAndSubmitJob()
  {
	  BufferedFrame mainFrame = ((StandbyWizard)m_wiz).getFrame();
	  VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, mainFrame);
      LWTextArea message = new LWTextArea();		  
	  VtorCreateJobObject cjObject = new VtorCreateJobObject(obj, m_client, new VtorBackupWizardTask());
	  cjObject.setTargetType(this.getTargetType());
	  cjObject.CreateAndSubmitJob();
	  VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, mainFrame);
  }
  
  /**
   * Returns false after showing the alert with message key 3220 when an active job matches one of
   * the backend object's targets with the same target type and job name and has a status other
   * than 14. Otherwise it returns true, including when any listed exception is caught and logged.
   * The targets and target types arrays are read pairwise by index.
   */
  private boolean checkForActiveJobs()
  {
	  try
	  {
		  JobManager jobManager = this.getClientComponent().getJobManager();
		  String[] target = ((VboDBJobObject)obj).getTargets();
		  String[] targetType = ((VboDBJobObject)obj).getTargetTypes();
		  for(int i = 0; i < target.length; i++)
		  {
			  // A fresh enumeration is fetched for each target because each pass consumes it; with
			  // targets {a, b} the active job list is queried twice.
			  ActiveJobsResultEnumeration res = jobManager.getActiveJobs();
			  while(res.hasMoreElements())
			  {
				  ActiveJobInfo jobinfo = res.nextElement();
				  if( target[i].equals(jobinfo.getID().getTarget().name)
					  && targetType[i].equals(jobinfo.getID().getTarget().type)
					  && jobinfo.getJobName().equals(((VboDBJobObject)obj).getJobName())
					  && jobinfo.getStatus() != 14)
				  {
					  AppAlert criticalAlert = new AppAlert(new BufferedFrame(), 0, 1);
					  criticalAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3220", false));
					  criticalAlert.runAlert();
					  return false;
				  }
			  }
			  res.release();
		  }
	  }
	  catch (VboInsufficientInitException e)
	  {
		  VxxtTRACE.out(new StringBuffer("VboInsufficientInitException in checkForActiveJobs(): ").append(e.getMessage()).toString());
		  VxxtTRACE.stackTrace(e);
	  }
	  catch (InitException e)
	  {
		  VxxtTRACE.out(new StringBuffer("InitException in checkForActiveJobs(): ").append(e.getMessage()).toString());
		  VxxtTRACE.stackTrace(e);
	  }
	  catch (AuthorizationException e)
	  {
		  VxxtTRACE.out(new StringBuffer("AuthorizationException in checkForActiveJobs(): ").append(e.getMessage()).toString());
		  VxxtTRACE.stackTrace(e);
	  }
	  catch	(InternalException e)
	  {
		  VxxtTRACE.out(new StringBuffer("InternalException in checkForActiveJobs(): ").append(e.getMessage()).toString());
		  VxxtTRACE.stackTrace(e);
	  }
	  return true;
  }
  		

  /**
   * Returns false after the alert with key 3221 when the job library already holds a job whose
   * name equals the backend job name; any caught exception is logged and the method returns true.
   */
  private boolean checkForLibraryJobs()
  {
	  try
	  {
		  JobManager jobManager = this.getClientComponent().getJobManager(); 
		  LibraryResultEnumeration res = jobManager.getJobLibrary();
		  while(res.hasMoreElements())
		  {
			  if( res.nextElement().getName().equals(((VboDBJobObject)obj).getJobName()) )
			  {
				  AppAlert criticalAlert = new AppAlert(new BufferedFrame(), 0, 1);
				  criticalAlert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3221", false));
				  criticalAlert.runAlert();
				  return false;
			  }
		  }
		  res.release();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(new StringBuffer("VboInsufficientInitException in checkForLibraryJobs(): ").append(e.getMessage()).toString());
			VxxtTRACE.stackTrace(e);
		}
		catch (InitException e)
		{
			VxxtTRACE.out(new StringBuffer("InitException in checkForLibraryJobs(): ").append(e.getMessage()).toString());
			VxxtTRACE.stackTrace(e);
		}
		catch (AuthorizationException e)
		{
			VxxtTRACE.out(new StringBuffer("AuthorizationException in checkForLibraryJobs(): ").append(e.getMessage()).toString());
			VxxtTRACE.stackTrace(e);
		}
		catch	(InternalException e)
		{
			VxxtTRACE.out(new StringBuffer("InternalException in checkForLibraryJobs(): ").append(e.getMessage()).toString());
			VxxtTRACE.stackTrace(e);
		}
		return true;
  }

	/**
	 * Detaches the job listener from the client when one is set, before the base finalization
	 * runs.
	 */
	protected void finalize() throws Throwable {
    if (m_jobListener != null) {
       m_client.removeNotificationListener(m_jobListener);
    }
    super.finalize();
	}


	/**
	 * Narrows the base backend object on first use and caches it in obj; if narrowing gives null,
	 * the next call tries again.
	 */
	VboStandbyImageCopy getBackendObject()
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		return obj;
	}


	public EMClient getClientComponent()
	{
		return m_client;
	}


	public String getDisplayName()
	{
		return null;
	}

	public VboDBServer getServer()
	{
		return m_server;
	}

	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * Service name of the session; m_session is set only by the wizard constructor.
	 */
	public String getTarget()
	{
		return m_session.getService();
	}
	
	/**
	 * Passes the task attributes to the backend job object when there is at least one, and marks
	 * the object as not coming from create job; an empty or null attribute array sets
	 * m_fromCreateJob instead.
	 */
	private void initObject(BufferedFrame mainFrame)
	{
		if ( m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
		{
			((VboDBJobObject)obj).initObjectForJob(m_attributes.getAttributes());
			m_fromCreateJob = false;
		}
		else
		{
			m_fromCreateJob = true;
		}
	}


	/**
	 * Reports archive log mode as on without asking the backend.
	 */
	public boolean isDatabaseArchivelog()
	{
		return true;
	}


	/**
	 * The state queries cast the backend object to VborBackupConfig, so the backend must implement
	 * that type for the cast to succeed.
	 */
	public boolean isDatabaseClosed()
	{
		return ((VborBackupConfig)getBackendObject()).isDatabaseClosed();
	}


	public boolean isDatabaseMounted()
	{
		return ((VborBackupConfig)getBackendObject()).isDatabaseMounted();
	}


	public boolean isDatabaseNoMount()
	{
		return ((VborBackupConfig)getBackendObject()).isDatabaseNoMount();
	}


	public boolean isDatabaseOpen()
	{
		return ((VborBackupConfig)getBackendObject()).isDatabaseOpen();
	}

	/**
	 * True whenever task attributes are set, whatever their contents.
	 */
	public boolean isLaunchedFromConsole()
	{
		if (m_attributes == null)
			return false;
		return true;
	}

	/**
	 * True only for the exact, case-sensitive target type string oracle_sysman_database.
	 */
	boolean isMultipleDBSupported()
	{
		return this.getTargetType().equals("oracle_sysman_database");
	}


	void mountDB() throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.mountDB();
	}


	/**
	 * Opens with an empty option string.
	 */
	void openDB() throws VboDataSourceUpdateException
	{
		openDB("");
	}


	void openDB(String openOptions) throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.openDB(openOptions);
	}


  /** 
   * Prints the given text and the current time to standard output.
   */
	public void profile (String oString)
	{
		System.out.println (oString);
		VtaCalendar date =  new VtaCalendar();
		System.out.println ("Time is : " + date.getHours() +":"+date.getMinutes() + ":" + date.getSeconds());
	}


	void setArchiveLogMode() throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.setArchiveLogMode();
	}


	/**
	 * Turns on credential override before it stores the username and password on the backend,
	 * viewed as VborBackupConfig.
	 */
	void setOverrideCreds(String username, String password) throws VboInsufficientInitException
	{
		VxxtTRACE.out("AddDRWizObject.setOverrideCreds()");
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		((VborBackupConfig)obj).setOverrideCredentials(true);
		((VborBackupConfig)obj).setPrefUsername(username);
		((VborBackupConfig)obj).setPrefPassword(password);
	}

	/**
	 * Updates the base target type first, then hands the same type to the backend as a one-element
	 * array, so "x" becomes {"x"}. When the backend object cannot be narrowed, only the base class
	 * is updated. An init exception is printed and not rethrown.
	 */
	public void setTargetType(String targetType)
	{
		super.setTargetType(targetType);
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		try
		{
			if(obj != null)
			{
				String[] target = new String[1];
				target[0] = targetType;
				((VboDBJobObject)obj).setTargetTypes(target);
			}
		}
		catch (VboInsufficientInitException e)
		{
			e.printStackTrace();
		}
	}
	
	void shutdownDB() throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.shutdownDB();
	}

	void startupDB(String startupOptions) throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.startupDB(startupOptions);
	}


	void startupMountDB(String startupOptions) throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.startupMountDB(startupOptions);
	}
	
	void startupOpenDB(String startupOptions) throws VboDataSourceUpdateException
	{
		if (obj == null)
			obj = VboStandbyImageCopyHelper.narrow (getBackendObj());
		obj.startupOpenDB(startupOptions);
	}


	/**
	 * The job is created and submitted before the base class update, so the submission has already
	 * happened if that update then throws.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,VboDataSourceUpdateException
	{
		CreateAndSubmitJob();
		super.updateDataSource();
	}
}
