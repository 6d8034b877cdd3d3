package oracle.sysman.vbo.vbog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Archived log server object, opened through the object server in standalone mode against the
 * H2 database behind the JDBC stand-in (database VBOGARCH, whose v$archived_log holds one log).
 */
class VbogArchiveLogTest
{
	private static final String LOG = "/u01/arch/1_42.arc";
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vbogarch', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// The row gives thread 1, sequence 42, 2048 blocks of 512 bytes, first change 81920 and
		// last change 82001. The assertions below compare against these values, for example 2048 ×
		// 512 / 1024 = 1024 KB.
		script.append("INSERT INTO v$archived_log VALUES ('" + LOG + "', 1, 42, 2048, 512, DATE '2001-02-03', 81920, DATE '2001-02-02', 82001, DATE '2001-02-03', 'NO');\n");
		StandInDatabase.write("VBOGARCH", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOGARCH", null, null);
	}

	private static VbogArchiveLog existingLog(String name) throws Exception
	{
		// The generic object from the object server is narrowed to the archived log interface
		// through its helper.
		return VbogArchiveLogHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbog.VbogArchiveLog", s_system, name, -1));
	}

	@Test
	void readsAnArchivedLog() throws Exception
	{
		VbogArchiveLog log = existingLog(LOG);
		// Nothing is read before the general level is asked for.
		assertThrows(VboInsufficientInitException.class, () -> log.getSeqNum());
		log.init(1);
		assertEquals(1, log.getThreadNum());
		assertEquals("42", log.getSeqNum());
		// 2048 blocks of 512 bytes
		assertEquals(1024, log.getSizeInKbytes());
		assertEquals("81920", log.getFirstChangeNum());
		assertEquals("82001", log.getLastChangeNum());
		assertTrue(log.getArchivalTime().length() > 0);
	}

	@Test
	void archivedLogReachesAClientThroughTheBroker() throws Exception
	{
		VbogArchiveLog tie = existingLog(LOG);
		// The factory is created before VdbSessionFactory.ORB() is called, and the server-side
		// object is registered with that ORB.
		new VdbSessionFactory(true, true);
		VdbSessionFactory.ORB().register(tie);
		// The client has its own ORB. The reference string from the server ORB turns into a
		// _st_VbogArchiveLog stub there, so the calls below go through the broker.
		VxxoEMORB client = new VxxoEMORB(false, "OEM");
		try
		{
			VbogArchiveLog log = VbogArchiveLogHelper.narrow(
				client.getORB().string_to_object(VdbSessionFactory.ORB().getORB().object_to_string(tie)));
			assertTrue(log instanceof _st_VbogArchiveLog);
			assertThrows(VboInsufficientInitException.class, () -> log.getThreadNum());
			log.init(1);
			assertEquals(1024, log.getSizeInKbytes());
			assertEquals("42", log.getSeqNum());
		}
		finally
		{
			// The client ORB is shut down even when an assertion fails.
			client.shutdown();
		}
	}
}
