/*
 * Builds and submits a job that runs one TCL script against the targets listed in a backup
 * configuration. CreateAndSubmitJob gets a job manager from the client and creates a job. It then
 * fills in the name, targets, schedule and a single RunTCL task carrying the script, input files,
 * parameters and a readable summary, and commits the job. Failures are traced rather than thrown
 * and are recorded in m_jobFailed. The overload that takes a frame reads that flag, together with
 * the commit mode, to pick a confirmation message. The target type defaults to database and must
 * be changed with setTargetType before submitting to affect the job.
 */
package oracle.sysman.vto.vtor;

import java.util.Hashtable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRunTCLJobObject
{

    /**
     * One static bundle shared by all instances; it holds the confirmation messages.
     */
    private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Vto");

    private VborBackupConfig m_obj;
    private EMClient m_client;
    /**
     * Keeps the task built by the most recent submission.
     */
    private RunTCL m_task;
    /**
     * This is true unless the last job was committed, including when the method returns early
     * because the job manager or the job could not be obtained.
     */
    private boolean m_jobFailed=false;
    /**
     * -1 until a submission copies the configuration's mode; the overload shows specific messages
     * for 1 and 2 and the default message for anything else.
     */
    private int commitMode=-1;

    /**
     * Applied to the job as its target type at submission.
     */
    private String m_targetType = "oracle_sysman_database";

    public VtorRunTCLJobObject( VborBackupConfig obj, EMClient client )
    {
	m_obj = obj;
	m_client = client;
    }

    /**
     * Create and submit the job to the client.
     */
    public void CreateAndSubmitJob()
    {
        JobManager manager;
        int i;
        String catalogOperationType = null;
        // Set first so that every early return below leaves the submission marked failed; only a
        // completed commit clears it.
        m_jobFailed=true;
        
        try {
	    // get a job manager object from the client object
            manager = m_client.getJobManager();
	} catch (InitException ex2) {
                    // log error
                    VxxtTRACE.out("InitException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex2.getMessage());
                    VxxtTRACE.stackTrace(ex2);
                    // No job exists yet, so nothing is released on this path.
                    return;
	}

        Job job=null;
        try {
                job = manager.createNewJob();
	} catch (AuthorizationException ex5) {
                    // log error
                    VxxtTRACE.out("AuthorizationException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex5.getMessage());
                    VxxtTRACE.stackTrace(ex5);
                    return;
        } catch (InternalException ex4) {
                    // log error
                    VxxtTRACE.out("InternalException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex4.getMessage());
                    VxxtTRACE.stackTrace(ex4);
                    return;
       	}

        if (job == null) {
                    VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
                    return;
        }

        try {
                    // get the mandatory job fields from the template
                    String jobName = m_obj.getJobName();

                    String jobDesc = m_obj.getJobDescription();

                    commitMode = m_obj.getCommitMode();

                    // Get the target for job and construct Target objects in the array
		    // We have array of target name and target type
                    String sJobTargetName = null;
                    String sJobTargetType = null;

                    String [] targetList = m_obj.getTargets();
                    String [] targetTypeList = m_obj.getTargetTypes();

		    // Targets are paired with types by index, so the type list must be at least as long as
		    // the name list; a shorter one throws into the generic catch. For example, names
		    // ["a","b"] with types ["t1","t2"] give Target(a,t1) and Target(b,t2).
		    Target [] jobTarget = new Target[targetList.length];
                    for (i = 0; i < targetList.length; i++)
                    {
			sJobTargetName = targetList[i];
			sJobTargetType = targetTypeList[i];
		        jobTarget[i] = new Target(sJobTargetName, sJobTargetType);
                    }

		    String jobCredential = null;

                    // get the schedule for this job
                    EMSchedule jobSchedule=null;
                    String scheduleToken = m_obj.getScheduleToken();
                    // An empty token means run immediately; any other token is handed to
                    // EMSchedule to parse. A null token throws here and ends in the generic catch
                    // with the job marked failed.
                    if ( scheduleToken.length() == 0 ) {
                        jobSchedule = new EMSchedule(new ImmediateScheduleDetails());
		    } else
		        jobSchedule = new EMSchedule (scheduleToken);

                    VxxtTRACE.out("The schedule is"+scheduleToken);
                    // Get the task and populate it
                    String scriptname = m_obj.getScript();
                    m_task = new RunTCL();
                    m_task.setTCLScript(scriptname);
                    VxxtTRACE.out("The script is: " + scriptname);
		    m_task.setShowScript(false);
                    // Catalog configurations supply their own operation; every other configuration
                    // is summarised as "register".
                    if (m_obj instanceof VborCatalogObject) {
		        catalogOperationType = ((VborCatalogObject)m_obj).getCatalogOperationType();
                    }
                    else {
                        catalogOperationType="register";
                    }
		    String rcServiceName= m_obj.getRCService();
	            StringBuffer displayText = new StringBuffer("");
		    // One summary block is appended per target; for example, two targets with "resync"
		    // give two "Resynchronize database" blocks. An operation other than the three listed
		    // leaves the display text empty.
		    if (catalogOperationType.equals("register")) {
                        for (i = 0; i < targetList.length; i++) {
	                    displayText.append("Register database:\n");
                            displayText.append("Target database: ").append(targetList[i]);
                            displayText.append("\n");
                            displayText.append("Recovery catalog: ").append(m_obj.getRCService());
                            displayText.append("\n\n");
                        }
                    }
		    else if (catalogOperationType.equals("resync")) {
                        for (i = 0; i < targetList.length; i++) {
                            displayText.append("Resynchronize database:\n");
                            displayText.append("Target database: ").append(targetList[i]);
                            displayText.append("\n");
                            displayText.append("Recovery catalog: ").append(m_obj.getRCService());
                            displayText.append("\n\n");
                        }
                    }
		    else if (catalogOperationType.equals("reset")) {
                        for (i = 0; i < targetList.length; i++) {
                            displayText.append("Reset database:\n");
                            displayText.append("Target database: ").append(targetList[i]);
                            displayText.append("\n");
                            displayText.append("Recovery catalog: ").append(m_obj.getRCService());
                            displayText.append("\n\n");
                        }
                    }

                    m_task.setDisplayText(displayText.toString());

                    String [] scriptData = m_obj.getInputFileData();
                    TaskInputFile [] inFile = new TaskInputFile[scriptData.length];

                    for( i = 0; i < scriptData.length; i++ )
                        inFile[i] = new TaskInputFile(scriptData[i].getBytes());

                    m_task.setInputFiles(inFile);	

                    String hashParam = m_obj.getParameters();

                    m_task.setParameters(hashParam);

                    // The job carries exactly this one task, matching the single-task dependency
                    // set below.
                    Task [] tasks = new Task[1];

                    tasks[0] = m_task;

                    job.setName(jobName);

                    job.setTargetType(getTargetType());

                    job.setTargets(jobTarget);

                    job.setTasks(tasks);

                    job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));

                    job.setSchedule(jobSchedule);

                    job.setCommitMode(true);
                    // The failure flag is cleared only if commit returns normally.
                    job.commit();
                    m_jobFailed=false;
		} catch (VboInsufficientInitException ex4) {
                        m_jobFailed=true;
                        // log error
                        VxxtTRACE.out("VboInsufficientInitException: VtorRunTCLJobObject.CreateAndSubmitJob: " + ex4.getMessage());
                        VxxtTRACE.stackTrace(ex4);

		} catch (OmsClientException oce)
		  {
                  	   m_jobFailed=true;
			   VxxtTRACE.out("OmsClientException: VtorRunTCLJobObject.CreateAndSubmitJob: "+
							oce.getMessage());
			   VxxtTRACE.stackTrace(oce);
		  }
		catch( Exception ne ) {
		m_jobFailed=true;
                   VxxtTRACE.out("VtoJobObject.Exception: "+
					ne.getMessage());
                        
		}
		finally
		{
			// Runs on success and after every caught failure once a job exists, so the job is
			// always released.
			job.release();
		}
    }

    /**
     * Create and submit the job to the client and show confirmation message.
     */
    public void CreateAndSubmitJob(BufferedFrame parent, boolean showMessage)
    {
	// The dialog is shown only when the submission succeeded, a message was requested and a parent
	// frame exists.
	CreateAndSubmitJob();

	if ((!m_jobFailed) && (showMessage) && (parent!=null))
	{
	    AppAlert successMsg=new AppAlert (parent, 2, 1);
	    // The commit mode read during submission selects the message text.
	    if (commitMode==1)
		successMsg.setMessage(m_msgBundle.getMessage 
					      ("3605",false));
	    else if (commitMode==2)
		successMsg.setMessage(m_msgBundle.getMessage 
					      ("3606",false));
	    else
		successMsg.setMessage(m_msgBundle.getMessage 
					      ("3604",false));
	    // Centers the alert over the parent frame before running it.
	    WindowUtils.centerWindow(successMsg,parent);
	    successMsg.runAlert();
	}
    }

    //getTargetType
    public String getTargetType(){
	return m_targetType;
    }

    //setTargetType
    public void setTargetType(String targetType){
	// Takes effect only for jobs submitted after this call.
	m_targetType = targetType;
    }

}
