package oracle.sysman.vbo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.VxxClassNotFoundException;

/**
 * The object server in standalone mode, on the database stand-in.
 */
class VboDBServerFatTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		VboTestDatabase.setUp();
	}

	@Test
	void sessionOpensAndAnUnknownObjectClassIsRefused() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		VdbCORBASession session = server.getSession(VboTestDatabase.scott());
		assertEquals("scott", session.getUsername().toLowerCase());
		assertEquals(1, session.executeQuery("SELECT COUNT(*) FROM emp WHERE 1 = 0").length);
		assertThrows(VxxClassNotFoundException.class,
			() -> server.getExistingSessObject("oracle.sysman.vbo.NoSuchObject", session, "X", 0));
	}
}
