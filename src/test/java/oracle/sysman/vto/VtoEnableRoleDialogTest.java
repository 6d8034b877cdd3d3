/*
 * Builds a VTOR database in which SCOTT is granted CONNECT, DBA and RESOURCE while the session has
 * CONNECT and RESOURCE, opens the dialog on a session from VboDBServerFat, and checks the SET ROLE
 * statement that OK would run. Dialog and frame are disposed at the end.
 */
package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The enable-roles dialog over a session of the object server: it lists the user's granted roles
 * with the ones the session has enabled selected, and OK would enable exactly those.
 */
class VtoEnableRoleDialogTest
{
	@Test
	void grantedRolesAreListedWithTheEnabledOnesSelected() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("INSERT INTO v$instance VALUES ('vtor', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		// Only CONNECT and RESOURCE also appear in session_roles below; DBA is granted but not
		// enabled, so it is missing from the expected statement.
		script.append("INSERT INTO user_role_privs VALUES ('SCOTT', 'CONNECT', 'NO', 'YES');\n");
		script.append("INSERT INTO user_role_privs VALUES ('SCOTT', 'DBA', 'NO', 'NO');\n");
		script.append("INSERT INTO user_role_privs VALUES ('SCOTT', 'RESOURCE', 'NO', 'YES');\n");
		script.append("INSERT INTO session_roles VALUES ('CONNECT');\n");
		script.append("INSERT INTO session_roles VALUES ('RESOURCE');\n");
		StandInDatabase.write("VTOR", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(
				new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOR", null, null)));
		Frame frame = new Frame();
		VtoEnableRoleDialog dialog = new VtoEnableRoleDialog(frame, session);
		// Each role name is double-quoted and the names are separated by a comma and a space.
		assertEquals("SET ROLE \"CONNECT\", \"RESOURCE\"", dialog.getSetRoleStatement());
		dialog.dispose();
		frame.dispose();
	}
}
