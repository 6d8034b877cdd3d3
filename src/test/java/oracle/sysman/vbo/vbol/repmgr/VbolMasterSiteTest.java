/*
 * Checks the master site summary on two databases that share one replication dictionary and differ
 * only in their reported release. Each call to site writes its own database and builds a new
 * object server, so the tests share no state. The getters need init(1) before they return values.
 */
package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * Master site summary, through the object server in standalone mode on the stand-in database.
 */
class VbolMasterSiteTest
{
	private static VbolMasterSite site(String sid, String version) throws Exception
	{
		// SALES and HR carry 'Y' and LOCAL 'N', giving the two master groups expected; SITE1.WORLD
		// is listed for both SALES and HR, and one snapshot log is seeded.
		StandInDatabase.write(sid, "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('" + sid + "', 'localhost', '" + version + "', 'OPEN');\n"
			+ "INSERT INTO sys.dba_repgroup VALUES ('SALES', 'Y', 'NORMAL', NULL);\n"
			+ "INSERT INTO sys.dba_repgroup VALUES ('HR', 'Y', 'NORMAL', NULL);\n"
			+ "INSERT INTO sys.dba_repgroup VALUES ('LOCAL', 'N', 'NORMAL', NULL);\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master, my_dblink) VALUES ('SALES', 'SITE1.WORLD', 'Y', 'Y', 'Y');\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master, my_dblink) VALUES ('HR', 'SITE1.WORLD', 'Y', 'Y', 'Y');\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master, my_dblink) VALUES ('HR', 'SITE2.WORLD', 'N', 'Y', 'N');\n"
			+ "INSERT INTO sys.dba_snapshot_logs VALUES ('SCOTT', 'EMP', 'MLOG$_EMP', 'TLOG$_EMP', 1, NULL);\n");
		VxxTargetCredentials system = new VxxTargetCredentials("system", "manager", "localhost:1521:" + sid, null, null);
		// The site is named by its database link.
		return (VbolMasterSite) new VboDBServerFat().getExistingObject("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", system, "SITE1.WORLD", -1);
	}

	@Test
	void theSummaryCountsTheSitesMasterGroupsAndSnapshotLogs() throws Exception
	{
		VbolMasterSite site = site("VBOLMS73", "7.3.4.0.0");
		// Before init the count is not loaded yet.
		assertThrows(VboInsufficientInitException.class, () -> site.getMasterGroupNum());
		site.init(1);
		assertEquals(2, site.getMasterGroupNum());
		assertEquals(1, site.getSnapshotLogNum());
	}

	@Test
	void fromRelease8TheRegisteredSnapshotsAreListed() throws Exception
	{
		VbolMasterSite site = site("VBOLMS92", "9.2.0.1.0");
		site.init(1);
		// No registered snapshots are seeded, so the 9.2 database yields an empty array, not an
		// error.
		assertEquals(0, site.getRegisteredSnapshots().length);
	}
}
