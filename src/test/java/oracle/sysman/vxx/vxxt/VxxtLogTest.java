/*
 * Tests the trace output and the SQL log. Both keep their settings in static state, so reset()
 * restores the defaults after each test. Trace text goes to a settable stream and is written only
 * when tracing is on and the message level is enabled. The SQL log writes statements to a file
 * from configure until disableLogging. It can keep the old file under PREVIOUS_SUFFIX, and it
 * rejects a path it cannot write as a file.
 */
package oracle.sysman.vxx.vxxt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.vxx.VxxSQLLogException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VxxtLogTest
{
	@TempDir
	Path m_dir;

	/**
	 * Without this reset, an enabled trace, a changed level or an open SQL log would carry into
	 * the next test.
	 */
	@AfterEach
	void reset()
	{
		VxxtTRACE.traceEnabled(false);
		VxxtTRACE.setTraceLevel(5);
		VxxtTRACE.setOutputStream(System.err);
		VxxtSQLLOG.disableLogging();
	}

	@Test
	void traceWritesOnlyEnabledLevels()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		VxxtTRACE.setOutputStream(new PrintStream(bytes, true));
		// Tracing is still off, so nothing is written.
		VxxtTRACE.out("off");
		VxxtTRACE.traceEnabled(true);
		VxxtTRACE.setTraceLevel(2);
		VxxtTRACE.out("shown", 2);
		// With the level set to 2, a level-15 message is dropped.
		VxxtTRACE.out("hidden", 15);
		String text = bytes.toString();
		assertTrue(text.contains("shown"));
		assertFalse(text.contains("off"));
		assertFalse(text.contains("hidden"));
		assertFalse(VxxtTRACE.isLevelEnabled(15));
	}

	@Test
	void sqlLogRecordsStatementsWhileConfigured() throws Exception
	{
		// The "log" directory does not exist yet, but the file is read below, so configuring or
		// writing creates it.
		File log = m_dir.resolve("log/sql.log").toFile();
		// Type 0 is what the log reports while it is not configured.
		assertEquals(0, VxxtSQLLOG.getSqlType());
		VxxtSQLLOG.setSqlType(2);
		VxxtSQLLOG.setMaxLogOutputSize(50);
		VxxtSQLLOG.configure(log.getPath());
		assertEquals(2, VxxtSQLLOG.getSqlType());
		VxxtSQLLOG.out("UPDATE t SET a = 1\r");
		VxxtSQLLOG.disableLogging();
		VxxtSQLLOG.out("DELETE FROM t\r");
		// Read after disableLogging, so the file is complete; the statement written after
		// disabling is missing.
		String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("UPDATE t SET a = 1"));
		assertFalse(text.contains("DELETE"));
		assertEquals(0, VxxtSQLLOG.getSqlType());
	}

	@Test
	void sqlLogKeepsPreviousLogAndRejectsBadFile() throws Exception
	{
		File log = m_dir.resolve("sql.log").toFile();
		Files.write(log.toPath(), "before".getBytes(StandardCharsets.UTF_8));
		VxxtSQLLOG.setSavePreviousLog(true);
		VxxtSQLLOG.configure(log.getPath());
		VxxtSQLLOG.disableLogging();
		// With setSavePreviousLog on, configure keeps the file's earlier content under the same
		// path plus PREVIOUS_SUFFIX.
		assertEquals("before", new String(Files.readAllBytes(
			new File(log.getPath() + VxxtSQLLOG.PREVIOUS_SUFFIX).toPath()), StandardCharsets.UTF_8));
		// A directory as the log path fails with VxxSQLLogException, and the log stays
		// unconfigured with type 0.
		assertThrows(VxxSQLLogException.class, () -> VxxtSQLLOG.configure(m_dir.toString()));
		assertEquals(0, VxxtSQLLOG.getSqlType());
	}
}
