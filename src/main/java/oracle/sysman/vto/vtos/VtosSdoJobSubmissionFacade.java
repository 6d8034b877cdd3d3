package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Submits the statement of a spatial index as a job of the management server on the index's
 * database, to run now. Without a management server the user is told so and nothing is
 * submitted.
 */
public class VtosSdoJobSubmissionFacade
{
	/**
	 * True when the job was submitted.
	 */
	public boolean submitJob(VtoPropertySheet ps, String sql, String dbName, String objectName)
	{
		EMClient client = VtdConsole.getEMClient();
		// Checked before a job is created, so nothing is submitted without a management server.
		if (!ClientRuntime.getDefault().isConnectedToOMS() || client == null)
		{
			new AppAlert(VtxWindowsUtil.getFrame(ps), VtosSdoMessage.getMessage("10044"), 1, 1).runAlert();
			return false;
		}
		Job job = null;
		try
		{
			job = client.getJobManager().createNewJob();
			RunTCL task = new RunTCL();
			// The statement travels as bytes in the platform's default charset.
			task.setInputFiles(new TaskInputFile[] { new TaskInputFile(sql.getBytes()) });
			job.setName(VtosSdoMessage.getMessage("10045", new Object[] { objectName }));
			job.setTargetType("oracle_sysman_database");
			job.setTargets(new Target[] { new Target(dbName, "oracle_sysman_database") });
			job.setTasks(new Task[] { task });
			// True is returned only after the commit succeeds.
			job.commit();
			return true;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosSdoJobSubmissionFacade.submitJob: " + e);
			new AppAlert(VtxWindowsUtil.getFrame(ps), e.toString(), 0, 1).runAlert();
			return false;
		}
		finally
		{
			// The job is released on every path, including after a commit. It is null when
			// createNewJob threw.
			if (job != null)
				job.release();
		}
	}
}
