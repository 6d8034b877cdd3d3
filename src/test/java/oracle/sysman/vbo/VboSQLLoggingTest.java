/*
 * Points ORACLE_HOME at a fresh temporary folder for each test, writes the preferences file under
 * it, then constructs VboDBServerFat, which picks up the SQLLOG settings from that file. One test
 * checks that statements run on a session are written to the log file until disableVdbSQLLogger is
 * called. The other checks that an unusable log file name makes the server write the enabled flag
 * back as false.
 */
package oracle.sysman.vbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;

/**
 * SQL logging of the object server (the commands sessions run), turned on by the stored preferences (scope SQLLOG) and off
 * by disableVdbSQLLogger; a log file that cannot be opened turns the preference off.
 */
class VboSQLLoggingTest
{
	/**
	 * ORACLE_HOME as it was before the test, or null; restored afterwards.
	 */
	private String m_oldHome;

	private File m_home;

	@BeforeEach
	void setUp() throws Exception
	{
		VboTestDatabase.setUp();
		m_oldHome = System.getProperty("ORACLE_HOME");
		m_home = Files.createTempDirectory("vbohome").toFile();
		System.setProperty("ORACLE_HOME", m_home.getPath());
	}

	@AfterEach
	void tearDown()
	{
		// The logging state in VxxtSQLLOG is static, so it is turned off after each test to keep
		// it from reaching later ones.
		VxxtSQLLOG.disableLogging();
		if (m_oldHome == null)
			System.clearProperty("ORACLE_HOME");
		else
			System.setProperty("ORACLE_HOME", m_oldHome);
	}

	private File prefFile()
	{
		// The location of the preferences, below ORACLE_HOME, that the server reads.
		return new File(m_home, "sysman/config/pref/oemprefs");
	}

	private void storePrefs(String fileName) throws Exception
	{
		Properties prefs = new Properties();
		prefs.setProperty("SQLLOG.SQLLOGGING.ENABLED", "true");
		prefs.setProperty("SQLLOG.SQLLOGGING.FILENAME", fileName);
		// The folder chain does not exist in a fresh home, so it is created before writing.
		prefFile().getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(prefFile());
		prefs.store(out, null);
		out.close();
	}

	@Test
	void statementsAreLoggedUntilLoggingIsTurnedOff() throws Exception
	{
		File log = new File(m_home, "sql.log");
		storePrefs(log.getPath());
		VboDBServerFat server = new VboDBServerFat();
		VdbCORBASession session = server.getSession(VboTestDatabase.scott());
		session.executeDML("UPDATE scott.emp SET ename = 'A' WHERE empno = 1");
		// From here on the session's statements are not logged, although the session stays open.
		server.disableVdbSQLLogger();
		session.executeDML("UPDATE scott.emp SET ename = 'B' WHERE empno = 2");
		String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
		assertTrue(text.contains("WHERE empno = 1"));
		assertFalse(text.contains("WHERE empno = 2"));
	}

	@Test
	void aLogFileThatCannotBeOpenedTurnsThePreferenceOff() throws Exception
	{
		// A folder cannot be opened as the log file.
		storePrefs(m_home.getPath());
		new VboDBServerFat();
		Properties prefs = new Properties();
		FileInputStream in = new FileInputStream(prefFile());
		prefs.load(in);
		in.close();
		assertEquals("false", prefs.getProperty("SQLLOG.SQLLOGGING.ENABLED"));
	}
}
