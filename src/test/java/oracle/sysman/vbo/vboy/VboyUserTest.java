/*
 * Tests a user object for SCOTT, opened through VboDBServerFat with SYSTEM's credentials on the
 * VBOYGRANT database. Its roles, system privileges and object privileges are read from seeded
 * dictionary rows. Grant and revoke calls queue changes, getSQLText renders them as one script,
 * and updateDataSource runs it. Each test opens a fresh object through scott(), so queued changes
 * do not carry over, though grants run by one test stay in the database.
 */
package oracle.sysman.vbo.vboy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A user as grantee, through the object server in standalone mode on database VBOYGRANT: roles,
 * system and object privileges read from the dictionary; grants and revokes run on update.
 */
class VboyUserTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Users, roles, the MANAGER grant and table DEPT are created for real in H2, so the GRANT
		// and REVOKE statements can run.
		StandInDatabase.write("VBOYGRANT", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE USER scott PASSWORD 'tiger';\n"
			+ "CREATE ROLE clerk;\n"
			+ "CREATE ROLE manager;\n"
			+ "GRANT manager TO scott;\n"
			+ "CREATE TABLE dept (deptno NUMBER);\n"
			+ "INSERT INTO v$instance VALUES ('vboygrant', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_role_privs VALUES ('SCOTT', 'MANAGER', 'NO', 'YES');\n"
			+ "INSERT INTO sys.dba_sys_privs VALUES ('SCOTT', 'CREATE SESSION', 'NO');\n"
			+ "INSERT INTO sys.dba_tab_privs VALUES ('SCOTT', 'HR', 'EMP', 'HR', 'SELECT', 'YES');\n"
			+ "INSERT INTO v$pwfile_users VALUES ('SCOTT', 'TRUE', 'FALSE');\n");
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOYGRANT", null, null);
	}

	private static VboyUser scott() throws Exception
	{
		VboyUser user = VboyUserHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vboy.VboyUser", s_system, "SCOTT", -1));
		// The four flags are combined with | into one mask, 113, and loaded by a single init call.
		user.init(1 | 16 | 32 | 64);
		return user;
	}

	@Test
	void readsRolesAndPrivilegesThenGrantsAndRevokes() throws Exception
	{
		VboyUser user = scott();
		assertEquals("MANAGER", user.getRoleItems()[0].role);
		assertTrue(user.getRoleItems()[0].defaultRole);
		// The privileges granted directly, and SYSDBA from the password file.
		assertEquals(2, user.getSysPrivs().length);
		assertEquals("SYSDBA", user.getSysPrivs()[1].name);
		VboyObjPriv emp = user.getObjPrivs()[0];
		// The four fields are joined into one string, so a single assertion checks owner, object,
		// privilege and grantable.
		assertEquals("HR.EMP SELECT true", emp.owner + "." + emp.objectName + " " + emp.privilege + " " + emp.grantable);

		user.revokeRoleItem("MANAGER");
		user.grantRoleItem(new VboyRoleItem("CLERK", true, false));
		user.grantObjPriv(new VboyObjPriv("SELECT", "PUBLIC", "DEPT", false));
		// Changes are listed in the order they were made, each ending in a semicolon and a
		// newline.
		assertEquals("REVOKE \"MANAGER\" FROM \"SCOTT\";\nGRANT \"CLERK\" TO \"SCOTT\";\n"
			+ "GRANT SELECT ON \"PUBLIC\".\"DEPT\" TO \"SCOTT\";\n", user.getSQLText());
		user.updateDataSource(false);
		// After the update, getRoleItems starts with CLERK and the queued changes are gone, so the
		// SQL text is empty.
		assertEquals("CLERK", user.getRoleItems()[0].role);
		assertEquals("", user.getSQLText());
	}

	@Test
	void aRoleGrantedAsNotDefaultLeavesItOutOfTheDefaultRoles() throws Exception
	{
		VboyUser user = scott();
		user.grantRoleItem(new VboyRoleItem("CLERK", false, false));
		// A non-default role grant adds an ALTER USER that keeps MANAGER as the only default role.
		assertEquals("GRANT \"CLERK\" TO \"SCOTT\";\nALTER USER \"SCOTT\" DEFAULT ROLE \"MANAGER\";\n", user.getSQLText());
	}

	@Test
	void aGrantTheDatabaseRefusesFailsTheUpdate() throws Exception
	{
		VboyUser user = scott();
		// HR.NOSUCH does not exist in H2, so the GRANT fails and e.data[0] carries its text.
		user.grantObjPriv(new VboyObjPriv("SELECT", "HR", "NOSUCH", false));
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> user.updateDataSource(false));
		assertTrue(e.data[0].contains("GRANT SELECT ON \"HR\".\"NOSUCH\" TO \"SCOTT\""), e.data[0]);
	}
}
