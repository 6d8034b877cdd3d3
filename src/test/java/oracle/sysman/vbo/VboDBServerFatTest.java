/*
 * Exercises VboDBServerFat against the database prepared by VboTestDatabase, using synonym
 * objects. Objects fetched on a session the test opened share that session, and releasing them
 * leaves it usable. An object made from credentials alone gets a session of its own, which
 * releaseObject closes. Init levels, modification tracking with revert, create-like copies and the
 * refusal of an unknown class are checked along the way.
 */
package oracle.sysman.vbo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxClassNotFoundException;

/**
 * The object server in standalone mode, on the database stand-in: server objects made on a
 * session it opened.
 */
class VboDBServerFatTest
{
	/**
	 * The class name of the server object, given as a string to the server's factory methods.
	 */
	private static final String SYNONYM = "oracle.sysman.vbo.vbos.VbosSynonym";

	@BeforeAll
	static void setUp() throws Exception
	{
		VboTestDatabase.setUp();
	}

	@Test
	void objectsOnASessionReadTheirAttributesAndShowTheirSQL() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		VdbCORBASession session = server.getSession(VboTestDatabase.scott());

		// Fetched at init level 0, so none of its attributes are read yet.
		VbosSynonym staff = VbosSynonymHelper.narrow(server.getExistingSessObject(SYNONYM, session, "SCOTT.STAFF", 0));
		// The general attributes (init level 1) are read only when asked for.
		assertThrows(VboInsufficientInitException.class, () -> staff.getSynObjectType());
		staff.init(1);
		assertEquals("TABLE", staff.getSynObjectType());

		// A change shows as a difference from the attributes read; revert puts them back.
		assertEquals(false, staff.isModified());
		staff.setSynObjectName("DEPT");
		assertEquals(true, staff.isModified());
		staff.revert();
		assertEquals(false, staff.isModified());
		assertEquals("EMP", staff.getSynObjectName());

		// The copy takes STAFF's target, SCOTT.EMP, so only its own schema and name need setting.
		VbosSynonym copy = VbosSynonymHelper.narrow(server.getSessObjectForCreateLike(SYNONYM, "SCOTT.STAFF", session));
		copy.setSchemaName("SCOTT");
		copy.setObjectName("CREW");
		assertEquals("CREATE SYNONYM \"SCOTT\".\"CREW\" FOR \"SCOTT\".\"EMP\"", copy.getSQLText());

		// Releasing the objects leaves the session they shared open.
		server.release(staff);
		server.release(copy);
		// The session still answers after both releases; scott.emp is empty, so the count is 0.
		assertArrayEquals(new String[][] { { "0" } }, session.executeQuery("SELECT COUNT(*) FROM scott.emp"));
	}

	@Test
	void releasingAnObjectClosesTheSessionItWasGiven() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		VbosSynonym syn = VbosSynonymHelper.narrow(server.getObjectForCreate(SYNONYM, VboTestDatabase.scott()));
		// This session was opened by the server for this object alone.
		VdbCORBASession own = syn.getCORBASession();
		assertArrayEquals(new String[][] { { "0" } }, own.executeQuery("SELECT COUNT(*) FROM scott.emp"));
		server.releaseObject(syn);
		// After the release that session is closed, and the object no longer has one.
		assertThrows(VdbLostConnectionException.class, () -> own.executeQuery("SELECT COUNT(*) FROM scott.emp"));
		assertThrows(SessionNotFoundException.class, () -> syn.getCORBASession());
	}

	@Test
	void anUnknownObjectClassIsRefused() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		VdbCORBASession session = server.getSession(VboTestDatabase.scott());
		assertThrows(VxxClassNotFoundException.class,
			() -> server.getExistingSessObject("oracle.sysman.vbo.NoSuchObject", session, "X", 0));
	}
}
