/*
 * Submits to the management server a job, named folder!reportName, that makes one report and runs
 * at once. The constructor builds, configures and commits the job, and releases it in every case.
 * GenerateReportTask carries the folder and report name, and writes and reads them in the same
 * order.
 */
package oracle.sysman.vt.reporting.gui.common;

import java.awt.Component;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The job that makes a published report (folder!name) on the management server: made and
 * submitted when constructed, to run at once.
 */
public class ReportingJob
{
	private Job m_job;

	public ReportingJob(EMClient client, Component owner, String folder, String reportName) throws Exception
	{
		m_job = client.getJobManager().createNewJob();
		try
		{
			// With folder "Daily" and report "Sales", the job is named "Daily!Sales".
			m_job.setName(folder + "!" + reportName);
			m_job.setTasks(new Task[] { new GenerateReportTask(folder, reportName) });
			m_job.setSchedule(new EMSchedule(new ImmediateScheduleDetails()));
			m_job.setCommitMode(true);
			m_job.commit();
		}
		finally
		{
			// Runs even when a setter or commit throws; that exception still leaves the
			// constructor.
			m_job.release();
		}
	}

	/**
	 * The job's id on the management server.
	 */
	public int getJobID()
	{
		return m_job.getID();
	}

	/**
	 * The task of making one report.
	 */
	public static class GenerateReportTask extends Task
	{
		private String m_folder;
		private String m_reportName;

		public GenerateReportTask()
		{
			try
			{
				setTaskName(new TaskName("oracle", "reporting", "general", "generate"));
			}
			catch (InvalidTaskNameException e)
			{
				// The name is fixed, so a failure here is a programming error and is turned into
				// an unchecked exception.
				throw new IllegalStateException(e.getMessage());
			}
		}

		GenerateReportTask(String folder, String reportName)
		{
			this();
			m_folder = folder;
			m_reportName = reportName;
		}

		public void writeExternal(ObjectOutput out) throws IOException
		{
			// Both fields must be non-null, since writeUTF throws on null, so a task made only by
			// the no-argument constructor cannot be written.
			out.writeUTF(m_folder);
			out.writeUTF(m_reportName);
		}

		public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
		{
			// Reads in the order writeExternal wrote them: folder first, then report name.
			m_folder = in.readUTF();
			m_reportName = in.readUTF();
		}
	}
}
