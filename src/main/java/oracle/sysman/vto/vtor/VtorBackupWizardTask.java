package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;

/**
 * The task of a job that a backup wizard (or a wizard built like it) submits: a TCL script run on
 * the database's node, with its input files and parameters.
 */
public class VtorBackupWizardTask extends RunTCL
{
	public VtorBackupWizardTask()
	{
		// Only the defaults here; VtorCreateJobObject sets the script, the input files and the
		// parameters.
		super();
	}
}
