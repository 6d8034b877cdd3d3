package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The local databases of an Oracle Home (from the oratab file), template path, server check and
 * the database creation through the assistant (its stand-in script stubs/bin/dbca).
 */
class DBConfigBaseTest
{
	@Test
	void knowsTheSidsOfAHomeAndCreatesADatabaseThroughTheAssistant() throws Exception
	{
		File home = Files.createTempDirectory("repmgrdb").toFile();
		new File(home, "bin").mkdirs();
		File oratab = new File(home, "oratab");
		// Of the two entries only REP1 names this home, and OTHER names another path. The line
		// starting with # is not an entry, so the home's only SID is REP1.
		Files.write(oratab.toPath(), ("# instances\nREP1:" + home.getPath() + ":Y\nOTHER:/elsewhere:N\n").getBytes("UTF-8"));
		String oracleHome = System.getProperty("ORACLE_HOME");
		System.setProperty("ORATAB", oratab.getPath());
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty("EMCA_DBCA_COMMAND_NAME", new File("stubs/bin/dbca").getAbsolutePath());
		DBConfig config = DBConfigBase.getDBConfig();

		assertArrayEquals(new String[] { "REP1" }, config.enumerateSIDs(home.getPath()));
		// "rep1" is found as REP1, so the SID lookup ignores case here. OTHER is refused because
		// its entry belongs to a different home.
		assertTrue(config.isSIDPresent(home.getPath(), "rep1"));
		assertFalse(config.isSIDPresent(home.getPath(), "OTHER"));
		assertEquals(new File(home, "assistants/dbca/templates/Gen.dbc").getCanonicalPath(), config.getTemplatePath("Gen.dbc"));
		// This home holds only an empty bin directory and the oratab, and the check answers false
		// for it.
		assertFalse(config.isOracleServerInstalled());

		StringWriter out = new StringWriter();
		config.createDatabase(new PrintWriter(out, true), "Gen.dbc", "rep.example", "REP");
		assertTrue(out.toString().contains("dbca stand-in: -progress_only -createDatabase -templateName Gen.dbc -gdbName rep.example -sid REP"));

		// With EMCA_DBCA_FULL_COMMAND set to false, the same call is expected to throw
		// CreateDatabaseFailedException.
		System.setProperty("EMCA_DBCA_FULL_COMMAND", "false");
		try
		{
			assertThrows(CreateDatabaseFailedException.class,
				() -> config.createDatabase(new PrintWriter(new StringWriter()), "Gen.dbc", "rep.example", "REP"));
		}
		finally
		{
			System.clearProperty("EMCA_DBCA_FULL_COMMAND");
			System.clearProperty("EMCA_DBCA_COMMAND_NAME");
			System.clearProperty("ORATAB");
			// ORACLE_HOME goes back to its value from before the test, or is cleared if it had
			// none.
			if (oracleHome == null)
				System.clearProperty("ORACLE_HOME");
			else
				System.setProperty("ORACLE_HOME", oracleHome);
		}
	}
}
