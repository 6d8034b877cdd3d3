/*
 * Tests the user and role property sheets, the schema object tree and a role drag-and-drop against
 * the VTOY database. A single static setup writes the database script and opens one object server
 * and one session as SCOTT, and every test builds its objects from that session. Each test drives
 * the pages or tree as a user would and checks the grids and the generated SQL. The grant tests
 * also apply the sheet or drop and then count the grant in the database's rights table. Tests that
 * build a user or role end with doCleanUp.
 */
package oracle.sysman.vto.vtoy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The user and role sheets opened by name on a session (as the security folder's quick edit does)
 * through the object server on the H2 stand-in (VTOY): granted roles and privileges are listed,
 * a role granted from the page's list is granted by the apply.
 */
class VtoyGranteeSheetsTest
{
	/**
	 * Created once in setUp and passed to every user and role the tests build, together with the
	 * shared session below.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The CREATE statements make principals the database itself knows, so an applied GRANT can
		// succeed. The INSERT rows fill the dictionary views that the sheets read. This is why
		// ADAMS shows CONNECT and CREATE SESSION although only the views record them.
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE USER adams PASSWORD 'adams';\n");
		script.append("CREATE USER blake PASSWORD 'blake';\n");
		script.append("CREATE ROLE clerk;\n");
		script.append("INSERT INTO v$instance VALUES ('vtoy', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username) VALUES ('ADAMS');\n");
		script.append("INSERT INTO sys.dba_roles (role) VALUES ('CLERK');\n");
		script.append("INSERT INTO sys.dba_roles (role) VALUES ('CONNECT');\n");
		script.append("INSERT INTO session_privs (privilege) VALUES ('GRANT ANY ROLE');\n");
		script.append("INSERT INTO sys.dba_role_privs (grantee, granted_role, admin_option, default_role) VALUES ('ADAMS', 'CONNECT', 'NO', 'YES');\n");
		script.append("INSERT INTO sys.dba_role_privs (grantee, granted_role, admin_option, default_role) VALUES ('SCOTT', 'CLERK', 'NO', 'YES');\n");
		script.append("INSERT INTO sys.dba_sys_privs (grantee, privilege, admin_option) VALUES ('ADAMS', 'CREATE SESSION', 'NO');\n");
		script.append("INSERT INTO sys.dba_sys_privs (grantee, privilege, admin_option) VALUES ('CLERK', 'CREATE TABLE', 'YES');\n");
		script.append("INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'PAY', 'PACKAGE BODY');\n");
		StandInDatabase.write("VTOY", script.toString());
		s_server = new VboDBServerFat();
		// SCOTT is created with ADMIN in the script, so this session may issue the grants the
		// tests apply. The service string names the VTOY database written above.
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOY", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
	}

	/**
	 * Reads every row of one column into "[a, b]" form through List.toString. String.valueOf turns
	 * a null cell into "null", and an empty source gives "[]", which lets each assertion compare a
	 * whole column as one string.
	 */
	static String column(TwoDDataSource ds, int column)
	{
		String[] values = new String[ds.getRowCount()];
		for (int i = 0; i < values.length; i++)
			values[i] = String.valueOf(ds.getData(column, i));
		return Arrays.asList(values).toString();
	}

	@Test
	void userSheetListsItsRolesAndPrivilegesAndARoleGrantedFromTheListIsGrantedByTheApply() throws Exception
	{
		VtoyUser user = new VtoyUser("ADAMS", s_session, 0, s_server);
		assertEquals("oracle_sysman_user", user.getType());
		VtoPropertySheet sheet = user.getPropertySheet(null);
		VtoPropertyPage[] pages = sheet.getPages();
		// A user sheet has three pages: general at 0, roles at 1 and system privileges at 2.
		assertEquals(3, pages.length);
		assertTrue(pages[0] instanceof VtoyUserGenPage);

		sheet.getTabPanel().setSelectedIndex(2);
		VtoySysPrivPage sysPrivs = (VtoySysPrivPage) pages[2];
		// ADAMS holds exactly one system privilege, the CREATE SESSION row of dba_sys_privs.
		assertEquals("[CREATE SESSION]", column(sysPrivs.getGrantedTable().getGrid().getDataSource(), 0));

		sheet.getTabPanel().setSelectedIndex(1);
		VtoyRolePage roles = (VtoyRolePage) pages[1];
		TwoDDataSource granted = roles.getGrantedTable().getGrid().getDataSource();
		assertEquals("[CONNECT]", column(granted, 0));
		// Column 2 holds the default-role flag, and the 'YES' in the dba_role_privs row shows as
		// true.
		assertEquals("[true]", column(granted, 2));
		LWDataSourceList available = roles.availableList;
		// The list has two entries, matching the two rows of dba_roles. The grant button stays
		// disabled while nothing is selected.
		assertEquals(2, available.getItemCount());
		assertFalse(roles.grantButton.isEnabled());

		// a role granted already is refused; CLERK is granted as a default role
		for (int i = 0; i < available.getItemCount(); i++)
			available.select(i);
		// The page is told of the new selection directly with a null event, and this enables the
		// grant button.
		roles.itemStateChanged(null);
		assertTrue(roles.grantButton.isEnabled());
		roles.grantButton.doClick();
		// Both entries were selected, but only CLERK is added because CONNECT is already granted
		// to ADAMS.
		assertEquals("[CONNECT, CLERK]", column(granted, 0));
		assertTrue(sheet.isModified());
		// The SQL holds only the new grant, with both names quoted. CONNECT, which was already
		// held, produces no statement.
		assertEquals("GRANT \"CLERK\" TO \"ADAMS\";", sheet.getSQLText().trim());

		// the database grants it: ADAMS now holds CLERK
		assertTrue(sheet.onApply());
		// The count comes back as the string "1" in the first cell of the first row. The grantee
		// and the role are bound as parameters.
		assertEquals("1", user.getDBBackendObj().executeQueryWithBinds(
				"SELECT COUNT(*) FROM information_schema.rights WHERE grantee = ? AND grantedrole = ?",
				new String[] { "ADAMS", "CLERK" })[0][0]);
		user.doCleanUp();
	}

	@Test
	void roleSheetShowsTheRolesSystemPrivilegesAndARevokeGoesIntoTheSQL() throws Exception
	{
		VtoyRole role = new VtoyRole("CLERK", s_session, 0, s_server);
		VtoPropertySheet sheet = role.getPropertySheet(null);
		VtoPropertyPage[] pages = sheet.getPages();
		// A role sheet has two pages, with the granted roles at index 1.
		assertEquals(2, pages.length);
		assertTrue(pages[1] instanceof VtoyRolePage);

		// the system privilege page, as the advanced sheet shows it
		VtoySysPrivPage sysPrivs = new VtoySysPrivPage(oracle.sysman.vbo.vboy.VboyRoleHelper.narrow(role.getBackendObj()), 2);
		sysPrivs.setPS(sheet);
		sysPrivs.setObject(role);
		sysPrivs.createPage();
		TwoDDataSource granted = sysPrivs.getGrantedTable().getGrid().getDataSource();
		assertEquals("[CREATE TABLE]", column(granted, 0));
		// Column 1 holds the admin option, and the 'YES' of CLERK's CREATE TABLE row shows as
		// true.
		assertEquals("[true]", column(granted, 1));
		// The focus cell picks the row that the revoke button acts on.
		sysPrivs.getGrantedTable().getGrid().setFocusCell(new oracle.ewt.grid.Cell(0, 0));
		sysPrivs.revokeButton.doClick();
		assertEquals(0, granted.getRowCount());
		// The privilege name is written unquoted and the grantee is quoted.
		assertEquals("REVOKE CREATE TABLE FROM \"CLERK\";", sheet.getSQLText().trim());
		role.doCleanUp();
	}

	/**
	 * Returns the first direct child whose label matches, or null if there is none. The cast fails
	 * for a child that is not a VtoyObjectHTreeItem.
	 */
	static VtoyObjectHTreeItem child(oracle.ewt.hTree.HTreeItem parent, String label)
	{
		for (oracle.ewt.hTree.HTreeItem item : parent.getChildren())
			if (item.getLabel().equals(label))
				return (VtoyObjectHTreeItem) item;
		return null;
	}

	@Test
	void theObjectTreeListsAPackageBodyAndKeepsItWhenExpandedAgain() throws Exception
	{
		VtoyObjectHTree tree = new VtoyObjectHTree(null, s_session);
		tree.populateTree(false);
		// SCOTT owns the PAY package body inserted into dba_objects. Expanding a node is what
		// makes its children appear.
		VtoyObjectHTreeItem scott = child(tree.getRootItems()[0], "SCOTT");
		scott.setExpanded(true);
		VtoyObjectHTreeItem bodies = child(scott, VtoyObjectHTreeItem.PACKAGEBODY_STRING);
		bodies.setExpanded(true);
		VtoyObjectHTreeItem pay = child(bodies, "PAY");
		// The folder holds only the one package body in the script.
		assertEquals(1, bodies.getChildCount());
		// collapsed and expanded again, the folder keeps the node it loaded
		bodies.setExpanded(false);
		bodies.setExpanded(true);
		// assertSame shows that the same node object is kept, so the node is not rebuilt when the
		// folder opens again.
		assertSame(pay, child(bodies, "PAY"));
	}

	@Test
	void aRoleDroppedOnAUserIsGrantedToIt() throws Exception
	{
		// BLAKE has no roles in the script, so a count of 1 after the drop can only come from the
		// drop.
		VtoyUser user = new VtoyUser("BLAKE", s_session, 0, s_server);
		// the role leaf under user SCOTT in the security folder, dragged onto BLAKE
		oracle.sysman.emSDK.client.guiComponent.selection.Selection leaf =
				new oracle.sysman.emSDK.client.guiComponent.selection.Selection("oracle_sysman_role", "CLERK");
		leaf.setData(new oracle.sysman.vtt.vtty.VttySelectionParentInfo("SCOTT", 16));
		oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection dropped =
				new oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection(leaf, "CLERK");
		// Checked first because the drop is meant for items whose type passes isDropAllowed.
		assertTrue(VtoyUser.isDropAllowed("oracle_sysman_role", dropped));
		assertTrue(user.drop(dropped, null));
		assertEquals("1", user.getDBBackendObj().executeQueryWithBinds(
				"SELECT COUNT(*) FROM information_schema.rights WHERE grantee = ? AND grantedrole = ?",
				new String[] { "BLAKE", "CLERK" })[0][0]);
		user.doCleanUp();
	}
}
