/*
 * Tests a database session reached through the broker as the console uses it. setUp prepares the
 * test database and a shared session factory once. The test turns the server-side tie object into
 * a string on the factory's ORB and back into an object on a separate client ORB, narrows it to a
 * stub and wraps it in VdbIDLSession. It then checks bound queries, how errors are passed back,
 * and paging and sorting of a cached result set.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A database session served through the broker, used as the console does: a VdbIDLSession over
 * the session's stub.
 */
class VdbCORBASessionTest
{
	private static VdbSessionFactory s_factory;

	@BeforeAll
	static void setUp() throws Exception
	{
		VdbTestDatabase.setUp();
		s_factory = new VdbSessionFactory(true, true);
	}

	@Test
	void sessionQueriesFetchesPagesSortsAndReleasesThroughTheBroker() throws Exception
	{
		VdbAutoCommitSession server = s_factory.getAutoCommitSession(VdbTestDatabase.scott("tiger"));
		VdbCORBASession tie = server.getTieObject();
		// A separate client ORB is used so that calls go through the stub; it is shut down in the
		// finally block.
		VxxoEMORB client = new VxxoEMORB(false, "OEM");
		try
		{
			VdbCORBASession stub = VdbCORBASessionHelper.narrow(
				client.getORB().string_to_object(VdbSessionFactory.ORB().getORB().object_to_string(tie)));
			assertTrue(stub instanceof _st_VdbCORBASession);
			VdbIDLSession session = new VdbIDLSession(stub);
			assertEquals("scott", session.getUsername());

			String[][] rows = session.executeQueryWithBinds("SELECT ename FROM emp WHERE empno = ?", new String[] { "3" });
			assertEquals("E1003", rows[0][0]);

			// The servant's VdbSQLException reaches the caller as that exception.
			VdbSQLException e = assertThrows(VdbSQLException.class, () -> session.executeQuery("SELECT nothing FROM emp"));
			// The servant's database error number arrives in oracleError.
			assertEquals(904, e.oracleError);

			VdbCachedResultSet crs = session.executeCachedQuery("SELECT empno, ename FROM emp WHERE empno <= 120 ORDER BY empno");
			assertTrue(crs instanceof _st_VdbCachedResultSet);
			// Rows 60 to 79 give 20 rows. Since empno runs 1 to 120 in order, row 60 is empno 61,
			// and 120 rows are reported in all.
			String[][] page = crs.getRows(60, 79);
			assertEquals(20, page.length);
			assertEquals("61", page[0][0]);
			assertEquals(120, crs.getNumRows());
			// After sort(1, false) the first ename is E1120, the largest, so the rows are ordered
			// by that column from high to low.
			crs.sort(1, false);
			assertEquals("E1120", crs.getItem(0, 1));
			crs.release();
			session.close();
		}
		finally
		{
			client.shutdown();
		}
	}
}
