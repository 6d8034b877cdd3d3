package oracle.sysman.vbo.vbol.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * A replicated object ("schema.object.group") through the object server in standalone mode: its
 * remark, status, generation status and the group's activity, read from the replication
 * dictionary of the stand-in database. The kinds of replicated object are subclasses that the
 * fragment doesn't hold; VbolRepGrpTestObjImpl (here) is a master group's table.
 */
class VbolRepGrpObjTest
{
	@Test
	void replicatedObjectStatusRemarkAndActivity() throws Exception
	{
		StandInDatabase.write("VBOLRG", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('vbolrg', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_repgroup VALUES ('SALES', 'Y', 'NORMAL', NULL);\n"
			+ "INSERT INTO sys.dba_repobject VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', 'GENERATED', 'Employees', 'SALES', 'Y');\n");
		VxxTargetCredentials system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOLRG", null, null);
		// The name is schema.object.group. The group part is known before init, while the remark
		// needs init.
		VbolRepGrpObj obj = (VbolRepGrpObj) new VboDBServerFat().getExistingObject(
			"oracle.sysman.vbo.vbol.repmgr.VbolRepGrpTestObj", system, "SCOTT.EMP.SALES", -1);
		assertEquals("SALES", obj.getGroupName());
		assertThrows(VboInsufficientInitException.class, () -> obj.getRemark());
		obj.init(1);
		assertEquals("Employees", obj.getRemark());
		assertEquals("VALID", obj.getStatus());
		assertEquals("GENERATED", obj.getGenerationStatus());
		assertTrue(obj.getIsReplicationActive());
		// Suspending the group is a replication package call, which the stand-in database hasn't.
		VdbSQLException e = assertThrows(VdbSQLException.class, () -> obj.setReplicationActive(false));
		// The reason names the package, which shows the call reached the database rather than
		// being refused by the object.
		assertTrue(e.reason.toUpperCase().contains("DBMS_REPCAT"), e.reason);
	}
}
