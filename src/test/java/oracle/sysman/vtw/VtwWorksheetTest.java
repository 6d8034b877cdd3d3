/*
 * Builds a throwaway Oracle home: bin holds stubs/bin/sqlplus, copied and made executable, and
 * sysman/config holds dbappscfg.properties and sqlplusWorksheetInit.sql. The test then launches
 * the worksheet against a two-row dept database and runs one statement through the client object.
 * home and waitFor have package access, and the other worksheet tests reuse them to set up and to
 * wait for output.
 */
package oracle.sysman.vtw;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vdb.StandInDatabase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The SQL worksheet launched with a database context: its client logs on through the worksheet
 * server (the command-line SQL client stand-in from stubs/bin), connects, and a typed statement's
 * output shows in the output region.
 */
class VtwWorksheetTest
{
	static File home() throws Exception
	{
		File home = Files.createTempDirectory("vtwhome").toFile();
		new File(home, "bin").mkdirs();
		File config = new File(home, "sysman/config");
		config.mkdirs();
		File sqlplus = new File(home, "bin/sqlplus");
		Files.copy(new File("stubs/bin/sqlplus").toPath(), sqlplus.toPath(), StandardCopyOption.REPLACE_EXISTING);
		sqlplus.setExecutable(true);
		// Backslashes in the class path are doubled because a lone backslash is an escape in
		// properties format. The Java path and the directory come from the running JVM's
		// properties; if jdbc.standin.dir is unset, the text null is written.
		String props = "SQLPLUS_ENDOFBUFTOKEN=--EOB--\n"
			+ "SQLPLUS_STANDIN_CP=" + System.getProperty("java.class.path").replace("\\", "\\\\") + "\n"
			+ "SQLPLUS_JAVA=" + System.getProperty("java.home") + "/bin/java\n"
			+ "SQLPLUS_JDBC_STANDIN_DIR=" + System.getProperty("jdbc.standin.dir") + "\n";
		Files.write(new File(config, "dbappscfg.properties").toPath(), props.getBytes("UTF-8"));
		Files.write(new File(config, "sqlplusWorksheetInit.sql").toPath(), "set pagesize 100\n".getBytes("UTF-8"));
		return home;
	}

	/**
	 * Polls every 200 ms for up to 30 s until the part appears, then returns the current text
	 * without asserting, so callers check it themselves.
	 */
	static String waitFor(VtwSQLPlusClientObject sheet, String part) throws InterruptedException
	{
		VtwOutputComponent out = (VtwOutputComponent) sheet.getOutputComponent();
		long end = System.currentTimeMillis() + 30000;
		while (out.getTextArea().getText().indexOf(part) < 0 && System.currentTimeMillis() < end)
			Thread.sleep(200);
		return out.getTextArea().getText();
	}

	@Test
	@Timeout(90)
	void typedStatementRunsAndItsOutputShows() throws Exception
	{
		StandInDatabase.write("VTWSHEET", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE dept (deptno NUMBER, dname VARCHAR2(14));\n"
			+ "INSERT INTO dept VALUES (10, 'ACCOUNTING');\n"
			+ "INSERT INTO dept VALUES (20, 'RESEARCH');\n");
		System.setProperty("ORACLE_HOME", home().getPath());

		BufferedFrame frame = new BufferedFrame();
		VtwClientComponent client = new VtwClientComponent(frame, null,
			new DBContext("scott", "tiger", "localhost:1521:VTWSHEET", "NORMAL"), null, null, true);
		client.launch();
		VtwSQLPlusComponent worksheet = new VtwSQLPlusComponent(client, frame);
		VtwSQLPlusClientObject sheet = worksheet.getClientObject();
		try
		{
			assertTrue(worksheet.start());
			String out = waitFor(sheet, "Connected.");
			assertTrue(out.contains("Connected."), out);

			((VtwInputComponent) sheet.getInputComponent()).getTextArea().setText("select dname from dept order by deptno;");
			// The command is delivered straight to the client object rather than through a menu
			// item.
			sheet.commandIssued(new CommandEvent(frame, 15000));
			out = waitFor(sheet, "2 rows selected.");
			// ACCOUNTING must appear after position 0 and before RESEARCH, as the order by deptno
			// requires.
			assertTrue(out.indexOf("ACCOUNTING") > 0 && out.indexOf("ACCOUNTING") < out.indexOf("RESEARCH"), out);
		}
		finally
		{
			sheet.cleanUp();
			frame.dispose();
		}
	}
}
