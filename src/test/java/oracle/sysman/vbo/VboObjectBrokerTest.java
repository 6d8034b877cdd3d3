package oracle.sysman.vbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vbo.vbos._st_VbosSynonym;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * A server object made by the object server, served by one broker and called through a client
 * stub of another: the operations it inherits from VboDBObject, VboObject and ServerObject are
 * marshalled, and so are the user exceptions of the init levels.
 */
class VboObjectBrokerTest
{
	private static VxxoEMORB s_server;
	private static VxxoEMORB s_client;

	@BeforeAll
	static void setUp() throws Exception
	{
		VboTestDatabase.setUp();
		// Two brokers in one JVM: calls go through a stub and are marshalled, not made locally.
		s_server = new VxxoEMORB(false, "OEM");
		s_client = new VxxoEMORB(false, "OEM");
	}

	@AfterAll
	static void tearDown()
	{
		// The client broker shuts down before the server broker.
		s_client.shutdown();
		s_server.shutdown();
	}

	@Test
	void inheritedOperationsAndInitLevelExceptionsCrossTheBroker() throws Exception
	{
		VboDBServerFat fat = new VboDBServerFat();
		VboDBObject servant = fat.getExistingObject("oracle.sysman.vbo.vbos.VbosSynonym", VboTestDatabase.scott(), "SCOTT.STAFF", 0);
		// Registered under the name that bind looks up below.
		s_server.register("staff", servant);

		VbosSynonym staff = VbosSynonymHelper.bind(s_client.getORB(), "staff");
		assertTrue(staff instanceof _st_VbosSynonym);
		// The init-level exception reaches the client as a user exception.
		assertThrows(VboInsufficientInitException.class, () -> staff.getSynObjectType());
		staff.init(1);
		assertEquals("TABLE", staff.getSynObjectType());
		assertEquals("CREATE SYNONYM \"SCOTT\".\"STAFF\" FOR \"SCOTT\".\"EMP\"", staff.getDefinitionText());
		assertEquals("SCOTT", staff.getDBUsername().toUpperCase());
		assertEquals(false, staff.isCreating());
		// cleanUp is itself a call through the stub, so it must come before deregister.
		staff.cleanUp();
		s_server.deregister(servant);
	}
}
