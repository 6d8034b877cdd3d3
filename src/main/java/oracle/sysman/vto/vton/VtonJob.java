package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtor.VtorBackupWizardTask;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Submits the job of an export, import or load wizard to the management server, as the backup
 * wizard submits its job: the job object's script, input files and parameters run as a TCL task
 * on the session's database target.
 */
class VtonJob
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	private VtonJob()
	{
	}

	/**
	 * The logon the utility connects with: user/password, with " AS role" for SYSDBA or SYSOPER.
	 */
	static String userID(String username, String password, String role)
	{
		String userID = username + "/" + password;
		if (role != null && (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER")))
			userID = "'" + userID + " AS " + role.toUpperCase() + "'";
		return userID;
	}

	/**
	 * The job's TCL script: the utility given run on the parameter file (the job's first input
	 * file), its output printed and an error of the utility raised as the job's error.
	 */
	static String utilityScript(String utility, String errorPrefix)
	{
		// Tcl's exec fails on a nonzero exit or on output to stderr. The first "<prefix>-<digits>"
		// found in the output is raised as the job's error. The output is printed either way.
		// errorPrefix goes into the regexp as it stands, so it must hold no regexp characters.
		return "set parfile [lindex $oramsg(orainput) 0]\n"
			+ "debugPuts \"" + utility + " parameter file: $parfile\"\n"
			+ "set utility [file join $env(ORACLE_HOME) bin " + utility + "]\n"
			+ "if {[catch {exec $utility parfile=$parfile} output]} {\n"
			+ "  puts $output\n"
			+ "  if {[regexp {(" + errorPrefix + "-)([0-9]+)} $output whole sub1 sub2] == 1} {\n"
			+ "    error \"" + errorPrefix + "-$sub2\"\n"
			+ "  }\n"
			+ "} else {\n"
			+ "  puts $output\n"
			+ "}\n";
	}

	/**
	 * The management server's database target of the session (by its service or its database
	 * name), else the session's service.
	 */
	static String target(VdbIDLSession session, EMClient client)
	{
		// The service is the fallback whenever no target matches or a lookup fails.
		String service = session.getService();
		try
		{
			// Target names are compared without regard to case, and the first match wins. Any
			// exception from the query or the target manager is traced and falls back to the
			// service.
			String[][] rows = session.executeQuery("SELECT name FROM v$database");
			String dbName = (rows.length > 0) ? rows[0][0] : "";
			Target[] tgts = client.getTargetManager().getTargets("oracle_sysman_database");
			for (int i = 0; i < tgts.length; i++)
				if (tgts[i].name.equalsIgnoreCase(service) || tgts[i].name.equalsIgnoreCase(dbName))
					return tgts[i].name;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtonJob.target: " + e);
		}
		return service;
	}

	/**
	 * Puts the job on the session's database target, names it by the message given (with the
	 * target's name) and submits it; a failure is refused with a VboDataSourceUpdateException.
	 */
	static void submit(VboDBJobObject job, VdbIDLSession session, EMClient client, String targetType, String nameMsgID)
			throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		String target = target(session, client);
		// The one target name serves for the job's name, its description and its target.
		String name = m_msgBundle.getMessage(nameMsgID, false, new Object[] { target });
		job.setJobName(name);
		job.setJobDescription(name);
		job.setTargets(new String[] { target });
		job.setTargetTypes(new String[] { "oracle_sysman_database" });
		VtorCreateJobObject creator = new VtorCreateJobObject(job, client, new VtorBackupWizardTask());
		// A null or empty type leaves the creator's own target type.
		if (targetType != null && targetType.length() > 0)
			creator.setTargetType(targetType);
		creator.CreateAndSubmitJob();
		// The creator reports failure by a flag rather than by an exception, so it is turned into
		// one here. Message "3265" carries no detail of the cause.
		if (creator.isJobFailed())
			throw new VboDataSourceUpdateException(0, m_msgBundle.getMessage("3265", false), null);
	}
}
