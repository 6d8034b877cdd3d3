package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A cached result set served by one broker and called through a _st_VdbCachedResultSet of
 * another: every call is marshalled through the served ORB.
 */
class VdbCachedResultSetBrokerTest
{
	private static VxxoEMORB s_server;
	private static VxxoEMORB s_client;

	@BeforeAll
	static void setUp()
	{
		s_server = new VxxoEMORB(false, "OEM");
		s_client = new VxxoEMORB(false, "OEM");
	}

	@AfterAll
	static void tearDown()
	{
		// Both ORBs serve every test of the class and are shut down once, after all of them.
		s_client.shutdown();
		s_server.shutdown();
	}

	@Test
	void stubPagesAndSortsTheServantsRows()
	{
		String[][] values = new String[120][];
		for (int i = 0; i < values.length; i++)
			values[i] = new String[] { "row" + (1000 + i), String.valueOf(i % 7) };
		VdbCachedResultSetImpl impl = new VdbCachedResultSetImpl(values);
		VdbCachedResultSet servant = impl.getTieObject();
		s_server.register("employees", servant);

		VdbCachedResultSet rs = VdbCachedResultSetHelper.bind(s_client.getORB(), "employees");
		assertTrue(rs instanceof _st_VdbCachedResultSet);
		assertEquals(120, rs.getNumRows());
		assertEquals(2, rs.getNumColumns());

		// Both ends are inclusive: 50 to 99 is 50 rows, row1050 to row1099.
		String[][] page = rs.getRows(50, 99);
		assertEquals(50, page.length);
		assertEquals("row1050", page[0][0]);
		assertEquals("row1099", page[49][0]);
		// A page past the end is cut to the rows there are.
		assertEquals(20, rs.getRows(100, 149).length);

		// Sorts descending on column 0, so row1119, the last of 120, comes first.
		rs.sort(0, false);
		assertEquals("row1119", rs.getItem(0, 0));
		rs.release();
		// The release goes through the stub to the servant, so the servant is deregistered only
		// after it.
		s_server.deregister(servant);
	}
}
