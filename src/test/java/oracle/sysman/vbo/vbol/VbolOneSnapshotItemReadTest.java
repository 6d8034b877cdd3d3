/*
 * Checks that an existing snapshot's server object loads its master table, refresh group and
 * rollback segment, and that a start date read from the dictionary is written back as a to_date
 * call when the refresh type changes. Three snapshot rows cover a snapshot with a group, one
 * without, and one with a periodic schedule. All tests share one server and login from setUp.
 */
package oracle.sysman.vbo.vbol;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An existing snapshot's server object reads its details with the given query, which joins its
 * refresh group with the vendor's (+): a snapshot in a refresh group names it, one in none is
 * still read.
 */
class VbolOneSnapshotItemReadTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		// EMP_SNAP's refresh_group 3 matches refgroup 3 of the only dba_refresh row; DEPT_SNAP
		// leaves refresh_group empty; SAL_SNAP carries a start value and a NEXT expression.
		StandInDatabase.write("VBOLSNAP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n"
			+ "INSERT INTO v$instance VALUES ('vbolsnap', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, updatable, can_use_log, refresh_group, query, refresh_mode) "
			+ "VALUES ('SCOTT', 'EMP_SNAP', 'EMP_SNAP', 'SCOTT', 'EMP', 'FAST', 'NO', 'YES', 3, 'SELECT * FROM scott.emp@hq', 'DEMAND');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, updatable, can_use_log, query, refresh_mode) "
			+ "VALUES ('SCOTT', 'DEPT_SNAP', 'DEPT_SNAP', 'SCOTT', 'DEPT', 'COMPLETE', 'NO', 'NO', 'SELECT * FROM scott.dept@hq', 'DEMAND');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, updatable, can_use_log, query, refresh_mode, next, start_with) "
			+ "VALUES ('SCOTT', 'SAL_SNAP', 'SAL_SNAP', 'SCOTT', 'SAL', 'FAST', 'NO', 'YES', 'SELECT * FROM scott.sal@hq', 'PERIODIC', 'SYSDATE + 1', DATE '2001-03-07');\n"
			+ "INSERT INTO sys.dba_refresh (rname, rowner, broken, refgroup, rollback_seg) VALUES ('NIGHTLY', 'SCOTT', 'N', 3, 'RBS1');\n");
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOLSNAP", null, null);
	}

	/**
	 * Snapshots are named 'owner.name', and level 1 is loaded before returning, so each test's
	 * getters are ready to use.
	 */
	private static VbolOneSnapshotItem existing(String name) throws Exception
	{
		VbolOneSnapshotItem snapshot = VbolOneSnapshotItemHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", s_system, name, -1));
		snapshot.init(1); // the general details
		return snapshot;
	}

	@Test
	void snapshotInARefreshGroupNamesItsGroup() throws Exception
	{
		VbolOneSnapshotItem snapshot = existing("SCOTT.EMP_SNAP");
		assertEquals("EMP", snapshot.getMasterTable());
		// The group's owner and name are joined with a dot: rowner SCOTT and rname NIGHTLY give
		// SCOTT.NIGHTLY.
		assertEquals("SCOTT.NIGHTLY", snapshot.getRefreshGroup());
		assertEquals("RBS1", snapshot.getLocalRollbackSegment());
	}

	@Test
	void snapshotInNoRefreshGroupIsStillRead() throws Exception
	{
		VbolOneSnapshotItem snapshot = existing("SCOTT.DEPT_SNAP");
		assertEquals("DEPT", snapshot.getMasterTable());
		// Without a group the getter returns an empty string rather than null.
		assertEquals("", snapshot.getRefreshGroup());
	}

	@Test
	void aPeriodicSnapshotsReadStartDateIsAlteredAsADate() throws Exception
	{
		VbolOneSnapshotItem snapshot = existing("SCOTT.SAL_SNAP");
		// Changing the refresh type gives getSQLText a statement to build that includes REFRESH
		// COMPLETE.
		snapshot.setRefreshType("COMPLETE");
		String sql = snapshot.getSQLText();
		// The start value comes back as to_date with the same DD-MM-YYYY mask seeded as
		// NLS_DATE_FORMAT, while NEXT is the stored expression unchanged.
		assertTrue(sql.contains("REFRESH COMPLETE WITH PRIMARY KEY\nSTART WITH to_date('07-03-2001','DD-MM-YYYY')\nNEXT SYSDATE + 1"), sql);
	}
}
