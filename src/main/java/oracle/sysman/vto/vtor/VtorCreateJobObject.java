/*
 * Turns a database job object into a management server job. It reads the targets, target types,
 * schedule, script, input files and parameters from the object, loads the script parts into the
 * given task, and commits a one-task job through the client's job manager. CreateAndSubmitJob
 * throws nothing; a failure is recorded in a flag that callers read with isJobFailed afterwards.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds the job that a job object describes (name, targets, schedule, TCL script with its input
 * files and parameters) around the wizard's task and submits it to the management server.
 */
public class VtorCreateJobObject
{
	private VboDBJobObject m_obj;

	private EMClient m_client;

	private VtorBackupWizardTask m_task;

	/**
	 * Job-level target type, replaced through setTargetType when the caller has one.
	 */
	private String m_targetType = "oracle_sysman_database";

	/**
	 * Set when the manager returns no job or when any exception occurs during building or commit.
	 */
	private boolean m_jobFailed = false;

	public VtorCreateJobObject(VboDBJobObject obj, EMClient client, VtorBackupWizardTask task)
	{
		m_obj = obj;
		m_client = client;
		m_task = task;
	}

	/**
	 * Creates the job and commits it to the management server; failures are traced and leave
	 * isJobFailed() true.
	 */
	public void CreateAndSubmitJob()
	{
		Job job = null;
		try
		{
			JobManager manager = m_client.getJobManager();
			job = manager.createNewJob();
			if (job == null)
			{
				m_jobFailed = true;
				return;
			}
			String[] targetList = m_obj.getTargets();
			String[] targetTypeList = m_obj.getTargetTypes();
			// Targets and types are paired by index, so the types array must be at least as long
			// as the targets; the backup wizard object fills it with one database type per target
			// before submitting.
			Target[] jobTarget = new Target[targetList.length];
			for (int i = 0; i < targetList.length; i++)
				jobTarget[i] = new Target(targetList[i], targetTypeList[i]);

			String scheduleToken = m_obj.getScheduleToken();
			// A null or empty schedule token means the job runs immediately.
			EMSchedule jobSchedule = (scheduleToken == null || scheduleToken.length() == 0)
					? new EMSchedule(new ImmediateScheduleDetails()) : new EMSchedule(scheduleToken);

			m_task.setTCLScript(m_obj.getScript());
			m_task.setShowScript(false);
			m_task.setDisplayText(m_obj.getJobDescription());
			String[] scriptData = m_obj.getInputFileData();
			TaskInputFile[] inFile = new TaskInputFile[scriptData.length];
			for (int i = 0; i < scriptData.length; i++)
				inFile[i] = new TaskInputFile(scriptData[i].getBytes());
			m_task.setInputFiles(inFile);
			m_task.setParameters(m_obj.getParameters());

			job.setName(m_obj.getJobName());
			job.setTargetType(getTargetType());
			job.setTargets(jobTarget);
			job.setTasks(new Task[] { m_task });
			job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
			job.setSchedule(jobSchedule);
			job.setCommitMode(true);
			job.commit();
		}
		catch (Exception e)
		{
			m_jobFailed = true;
			VxxtTRACE.out("VtorCreateJobObject.CreateAndSubmitJob: " + e);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			// The job handle is released whether the commit worked or not; when the manager
			// returned no job, the early return leaves nothing to release.
			if (job != null)
				job.release();
		}
	}

	/**
	 * True when the last submission failed.
	 */
	public boolean isJobFailed()
	{
		return m_jobFailed;
	}

	public String getTargetType()
	{
		return m_targetType;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}
}
