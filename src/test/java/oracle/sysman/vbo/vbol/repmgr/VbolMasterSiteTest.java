package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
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
		return (VbolMasterSite) new VboDBServerFat().getExistingObject("oracle.sysman.vbo.vbol.repmgr.VbolMasterSite", system, "SITE1.WORLD", -1);
	}

	@Test
	void summaryCountQueryAsWrittenFailsTheInit() throws Exception
	{
		VbolMasterSite site = site("VBOLMS73", "7.3.4.0.0");
		assertThrows(VboInsufficientInitException.class, () -> site.getMasterGroupNum());
		// The master group count is sent as written: an aggregate ordered by a column that isn't
		// grouped, which the database refuses; the object is left uninitialized.
		VboInitFailureException e = assertThrows(VboInitFailureException.class, () -> site.init(1));
		assertEquals(true, e.reason.toUpperCase().contains("GROUP BY"), e.reason);
		assertThrows(VboInsufficientInitException.class, () -> site.getSnapshotLogNum());
	}

	@Test
	void registeredSnapshotListThatTheDatabaseCantRunFailsTheInit() throws Exception
	{
		// From 8.0 on the list is read with an outer join, which the stand-in database doesn't have.
		VbolMasterSite site = site("VBOLMS92", "9.2.0.1.0");
		VboInitFailureException e = assertThrows(VboInitFailureException.class, () -> site.init(1));
		assertEquals(true, e.reason.length() > 0);
	}
}
