/*
 * Checks the recovery-manager jobs built from wizard choices. A backup or recover object is made
 * for create as system, its setters record the choices, and getRManCommand turns them into command
 * text that is compared character for character. For a backup the same command also goes into the
 * generated input file and job script, and updateDataSource validates the choices. All tests share
 * one server and login from setUp.
 */
package oracle.sysman.vbo.vbor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Backup, recovery and catalog job objects, made through the object server in standalone mode
 * against the H2 database behind the JDBC stand-in (database VBORJOB): the recovery-manager script
 * built from the wizard's choices.
 */
class VborBackupJobTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vborjob', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// Seeds the database name and its ARCHIVELOG log mode in v$database.
		script.append("INSERT INTO v$database VALUES ('VBORJOB', 'ARCHIVELOG');\n");
		StandInDatabase.write("VBORJOB", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBORJOB", null, null);
	}

	private static VborBackupObject newBackup() throws Exception
	{
		return VborBackupObjectHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupObject", s_system));
	}

	@Test
	void buildsTheBackupScriptFromTheChoices() throws Exception
	{
		VborBackupObject backup = newBackup();
		// With a custom strategy and a tablespace selection, the command is built from the level,
		// cumulative flag and names set next.
		backup.setBackupStrategyType("custom");
		backup.setObjectSelectionType("tablespaces");
		backup.setSelectedTablespaces(new String[] { "USERS", "TOOLS" });
		backup.setIncrementalLevel(1);
		backup.setCumulative(true);
		backup.setArchiveSelType("none");
		String[] commands = backup.getRManCommand();
		assertEquals(1, commands.length);
		// Level 1 with cumulative set gives 'incremental level 1 cumulative'; the names are quoted
		// and comma-separated in the order given, and the current control file is included.
		assertEquals("backup incremental level 1 cumulative tablespace 'USERS', 'TOOLS' include current controlfile;\n", commands[0]);
		// The job's input file: the configuration's channels and the command in a run block.
		backup.generateTclAndInputFilesRun();
		String input = backup.getInputFileData()[0];
		assertTrue(input.startsWith("run {"), input);
		assertTrue(input.contains(commands[0]), input);
		// The generated Tcl script hands the input file over by writing @$RManScriptFile.
		assertTrue(backup.getScript().contains("puts $f1 @$RManScriptFile"), backup.getScript());
	}

	@Test
	void buildsTheRecoveryScriptFromTheChoices() throws Exception
	{
		VborRecoverObject recover = VborRecoverObjectHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborRecoverObject", s_system));
		recover.setObjectSelectionType("tablespaces");
		recover.setSelectedTablespaces(new String[] { "USERS" });
		// With both restore and recover chosen, the command has a restore line and a recover line
		// between the offline and online statements.
		recover.setRestoreObject(true);
		recover.setRecoverObject(true);
		String[] commands = recover.getRManCommand();
		// The open database's tablespace goes offline for the restore and back online after.
		assertEquals(" sql \"alter tablespace USERS offline immediate \";\n"
			+ "restore ( tablespace 'USERS'  );\n"
			+ "recover  tablespace 'USERS' ;\n"
			+ " sql \"alter tablespace USERS online \";\n", commands[0]);
	}

	@Test
	void keepsAWiderSelectionOfDatafilesWhenTheStateIsSaved() throws Exception
	{
		VborRecoverObject recover = VborRecoverObjectHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborRecoverObject", s_system));
		recover.setObjectSelectionType("datafiles");
		recover.setSelectedDatafiles(new String[] { "/u01/users01.dbf", "/u01/tools01.dbf" });
		// The test has no assertion, so it passes as long as saving the state for the two
		// datafiles throws nothing.
		recover.saveSelectiveState(1);
	}

	@Test
	void refusesACumulativeFullBackup() throws Exception
	{
		VborBackupObject backup = newBackup();
		backup.setBackupStrategyType("custom");
		// Level -1 with cumulative set makes updateDataSource throw VboValidateException.
		backup.setIncrementalLevel(-1);
		backup.setCumulative(true);
		assertThrows(VboValidateException.class, () -> backup.updateDataSource(true));
	}
}
