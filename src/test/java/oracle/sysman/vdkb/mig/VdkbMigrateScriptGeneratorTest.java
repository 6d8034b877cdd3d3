/*
 * Drives the tablespace migration script generator from start to finish. Each test builds a
 * generator through an object server with the shared credentials, adds tablespaces to its plan,
 * starts generation with a Status callback, and waits on that callback's latch before reading the
 * script, its log and the impact report. Status calls back into the generator to load the reports
 * before it releases the latch, so the reads after the wait see them. The first test checks the
 * generated text and that cleanup empties the repository's directives. The second turns on failure
 * prediction and checks what is left out.
 */
package oracle.sysman.vdkb.mig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tablespace migration script generator, made through the object server in standalone mode on
 * database MIGTGT with its plan in repository MIGREP: tablespaces added, the script generated, and
 * the script, its log and the impact report read back as the script page's generator does when the
 * status callback says the translation is done.
 */
class VdkbMigrateScriptGeneratorTest
{
	/**
	 * Built once in setUp and shared by both tests. Each generator is initialised for s_target,
	 * and s_repository is set on every server used, including the one that checks cleanup.
	 */
	private static VxxTargetCredentials s_target;
	private static VxxTargetCredentials s_repository;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The target holds USERS and DATA as permanent tablespaces and TEMP as a temporary one.
		// TEMP, with the absent NOSUCH, gives the failure-prediction test its two refusals. The
		// repository database only needs its owner.
		StandInDatabase.write("MIGTGT", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO dba_tablespaces VALUES ('USERS', 'ONLINE', 'PERMANENT');\n"
			+ "INSERT INTO dba_tablespaces VALUES ('DATA', 'ONLINE', 'PERMANENT');\n"
			+ "INSERT INTO dba_tablespaces VALUES ('TEMP', 'ONLINE', 'TEMPORARY');\n");
		StandInDatabase.write("MIGREP", "CREATE USER sysman PASSWORD 'oem' ADMIN;\n");
		// Each connect string names host, port and database, tying the credential to one of the
		// two databases written above; the last two arguments are left null.
		s_target = new VxxTargetCredentials("system", "manager", "localhost:1521:MIGTGT", null, null);
		s_repository = new VxxTargetCredentials("sysman", "oem", "localhost:1521:MIGREP", null, null);
	}

	/** The status callback as the script page's generator answers it: reports read at the end. */
	static class Status implements VbozTranslatorStatusCallbackOperations
	{
		/**
		 * Counted down once, on the first nonzero status, which the tests treat as the end of
		 * generation; await then returns true.
		 */
		final CountDownLatch done = new CountDownLatch(1);
		final VdkbMigrateScriptGenerator generator;
		/**
		 * The last nonzero status, -1 until one arrives; the first test expects 1 and the
		 * failure-prediction test expects 2.
		 */
		short state = -1;
		/**
		 * Collects status messages and any report failure, and serves as the assertion message, so
		 * a wrong state shows why. StringBuffer is synchronized, which matters because the
		 * callbacks may come on another thread than the test's.
		 */
		StringBuffer text = new StringBuffer();

		Status(VdkbMigrateScriptGenerator generator)
		{
			this.generator = generator;
		}

		public void updateCurrentStatus(int id, short status)
		{
			// Status 0 is passed over, so only a nonzero status loads the reports and releases the
			// waiting test.
			if (status == 0)
				return;
			state = status;
			try
			{
				// The reports are loaded before the countdown, so getTclScript, getScriptLog and
				// getImpactReport return them once await returns.
				generator.updateScriptReport(status);
			}
			catch (Exception e)
			{
				// A failure here is kept in text rather than thrown, so the latch is still
				// released and the test fails on its state or content with this message.
				text.append("report: ").append(e);
			}
			done.countDown();
		}

		public void updateProgress(int id, short progress)
		{
		}

		public void updateStatusText(int id, String msg)
		{
			text.append(msg).append(' ');
		}
	}

	private static VdkbMigrateScriptGenerator newGenerator(VboDBServerFat server) throws Exception
	{
		// The repository credentials go on the server first. The generator the server then creates
		// is initialised for the target, with SYSMAN as the schema.
		server.setRepositoryCredentials(s_repository);
		VdkbMigrateScriptGenerator generator = (VdkbMigrateScriptGenerator)
			server.getObjectForCreate("oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator", s_target);
		generator.doInit(s_target, "SYSMAN");
		return generator;
	}

	@Test
	void generatesTheScriptOfTheAddedTablespaces() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		VdkbMigrateScriptGenerator generator = newGenerator(server);
		generator.addTSToScript("USERS", 1, 0, (short) 0);
		// These settings come out as a uniform 1M extent. The log says UNIFORM SIZE 1M, and the
		// script passes 1048576 bytes (1024 × 1024) divided by the database block size, while
		// USERS gets AUTOALLOCATE.
		generator.addTSToScript("DATA", 2, 1, (short) 4);
		Status status = new Status(generator);
		generator.generateScript(new _tie_VbozTranslatorStatusCallback(status), false);
		// Waits up to 20 seconds, so a generator that never reports a nonzero status fails here
		// instead of hanging the build.
		assertTrue(status.done.await(20, TimeUnit.SECONDS));
		assertEquals(1, status.state, status.text.toString());

		String script = generator.getTclScript();
		assertTrue(script.contains("TABLESPACE_MIGRATE_TO_LOCAL('USERS'); END;"), script);
		assertTrue(script.contains("TABLESPACE_MIGRATE_TO_LOCAL('DATA', [expr {1048576 / $blocksize}])"), script);
		assertTrue(generator.getScriptLog().startsWith("1: Tablespace USERS migrated (AUTOALLOCATE)\n"
			+ "2: Tablespace DATA migrated (UNIFORM SIZE 1M)\n"), generator.getScriptLog());
		String report = generator.getImpactReport();
		assertTrue(report.startsWith("<PLAINTEXT><PRE>USERS: dictionary managed -> locally managed, AUTOALLOCATE\n"), report);
		assertTrue(report.endsWith("</PRE></PLAINTEXT>"), report);

		// Cleaning up removes the plan with its directives and lines from the repository.
		generator.cleanupMigrateScriptGenerator();
		// A fresh server with only the repository credentials reads the directive table, so the
		// check does not go through the generator that was cleaned up.
		VboDBServerFat check = new VboDBServerFat();
		check.setRepositoryCredentials(s_repository);
		assertEquals(0, check.getRepositorySession(true).executeQuery("SELECT plan_id FROM smp_vboz_directive").length);
	}

	@Test
	void failurePredictionLeavesOutWhatTheDatabaseCantMigrate() throws Exception
	{
		VdkbMigrateScriptGenerator generator = newGenerator(new VboDBServerFat());
		generator.addTSToScript("TEMP", 1, 0, (short) 0);
		generator.addTSToScript("NOSUCH", 1, 0, (short) 0);
		generator.addTSToScript("USERS", 1, 0, (short) 0);
		Status status = new Status(generator);
		// true turns on failure prediction. Of TEMP, NOSUCH and USERS, only USERS can be migrated,
		// so the status is 2 and the log counts 1 of 3 tablespaces.
		generator.generateScript(new _tie_VbozTranslatorStatusCallback(status), true);
		assertTrue(status.done.await(20, TimeUnit.SECONDS));
		assertEquals(2, status.state, status.text.toString());
		String report = generator.getImpactReport();
		assertTrue(report.contains("TEMP: not migrated, a temporary tablespace\n"), report);
		assertTrue(report.contains("NOSUCH: not migrated, no such tablespace in the database\n"), report);
		assertTrue(generator.getScriptLog().contains("1 of 3 tablespaces in the script"), generator.getScriptLog());
		generator.cleanupMigrateScriptGenerator();
	}
}
