/*
 * Builds a database SCHDB that holds SCOTT's table EMP and its index EMP_ENAME, signs in as
 * system, and puts a console tree over it with the database node as root. The test walks the tree
 * from that node (Schema, then Table or Index, then SCOTT) using child, which expands each node
 * before searching it. The selection of the item found gives a class name and an ID, and edit
 * turns these into the client object by reflection. Each object's first page is then rendered with
 * VtosTableSheetTest.grids, and the object is cleaned up.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The table sheet from the console's schema folder: the database node of the console's tree,
 * Schema, Table, SCOTT, EMP; the node's selection names the sheet's class and the table, and the
 * sheet is made from them as the object command handler's edit does.
 */
class VtosSchemaFolderSheetTest
{
	/**
	 * Returns the first child whose label equals the one given; expanding the parent first lets it
	 * fill its children before getItemCount is read.
	 */
	private static DTreeItem child(DTreeItem parent, String label)
	{
		parent.setExpanded(true);
		for (int i = 0; i < parent.getItemCount(); i++)
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		// Reached only when no child matches; the failure names both the label sought and the
		// parent.
		throw new AssertionError("no " + label + " under " + parent.getLabel());
	}

	@Test
	void tableAndIndexNodesOfTheSchemaFolderOpenTheirSheets() throws Exception
	{
		// The dictionary rows repeat what the CREATE statements make, so the sheets' dictionary
		// queries find EMP, its two columns and the index on ENAME.
		StandInDatabase.write("SCHDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE SCHEMA scott;\n"
			+ "CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n"
			+ "INSERT INTO v$instance VALUES ('schdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n"
			+ "INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'EMP', 'EMPNO', 22, 4, 0, 'N', NULL);\n"
			+ "INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'EMP', 'ENAME', 10, NULL, NULL, 'Y', NULL);\n"
			+ "INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'EMPNO', NULL);\n"
			+ "INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'ENAME', NULL);\n"
			+ "CREATE INDEX scott.emp_ename ON scott.emp (ename);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP_ENAME', 'INDEX');\n"
			+ "INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, uniqueness) "
			+ "VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'TABLE', 'USERS', 'NORMAL', 'NONUNIQUE');\n"
			+ "INSERT INTO sys.dba_ind_columns VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'ENAME', 1, 'ASC');\n");
		VboDBServerFat server = new VboDBServerFat();
		// The manager holds the one session; the tree receives it twice, through the runtime's
		// DB_SESSION_MGR_RSC resource and through setDbSessionManager.
		VtaDbSessionManager manager = new VtaDbSessionManager(server, null, null, null, null);
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:SCHDB", null, null)));
		manager.addVdbSession(session);
		ClientRuntime rt = new ClientRuntime();
		rt.setResource("DB_SESSION_MGR_RSC", manager);
		VtaEmTree tree = new VtaEmTree();
		tree.setClientRuntime(rt);
		tree.setDbSessionManager(manager);
		// The node is named by the session's service in its category source, its target name and
		// its item data, with type oracle_sysman_database; it is made root and expanded so its
		// folders exist before the walk.
		VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(new VthCategorySource(tree, session.getService()),
				new VtcnOneDatabaseProxy(tree), "oracle_sysman_database", null);
		db.setTargetName(session.getService());
		db.setItemData(new TreeItemData("oracle_sysman_database", session.getService(), session.getService(), null));
		tree.setRoot(db);
		db.setExpanded(true);

		// Under Schema, Table and SCOTT, the first item is EMP, the only table the script gives
		// SCOTT.
		TreeItem emp = (TreeItem) child(child(child(db, "Schema"), "Table"), "SCOTT").getItem(0);
		EMSelection selection = (EMSelection) emp.getProxy().getSelectionInfo(emp);
		// The selection carries the class to build and the OWNER.NAME ID that the class's
		// constructor takes.
		assertEquals("oracle.sysman.vto.vtos.VtosTable", selection.getVtoType());
		assertEquals("SCOTT.EMP", selection.getID());

		// Advanced mode is switched off before the sheet is made; the one-page assertion below is
		// taken in that mode.
		VtoObject.setInitAdvMode(false);
		VtoObject table = edit(selection, session, server);
		VtoPropertySheet sheet = table.getPropertySheet(null);
		assertEquals(1, sheet.getPages().length);
		String columns = VtosTableSheetTest.grids(sheet.getPages()[0]);
		// grids renders each grid row in parentheses with its cells split by '|'; EMPNO must come
		// first, and ENAME's row must carry VARCHAR2 and its length, 10.
		assertTrue(columns.startsWith("[(EMPNO|") && columns.contains("(ENAME|") && columns.contains("|VARCHAR2|10|"), columns);
		table.doCleanUp();

		TreeItem index = (TreeItem) child(child(child(db, "Schema"), "Index"), "SCOTT").getItem(0);
		selection = (EMSelection) index.getProxy().getSelectionInfo(index);
		assertEquals("oracle.sysman.vto.vtos.VtosIndex", selection.getVtoType());
		VtoObject indexSheetObject = edit(selection, session, server);
		sheet = indexSheetObject.getPropertySheet(null);
		// Both table columns are listed. Only ENAME, at position 1 in dba_ind_columns, carries a
		// number, so EMPNO's last cell is empty.
		assertEquals("[(EMPNO|NUMBER|)(ENAME|VARCHAR2|1)]", VtosTableSheetTest.grids(sheet.getPages()[0]));
		indexSheetObject.doCleanUp();
	}

	/** The client object of the selection, made as the object command handler's edit makes it. */
	private static VtoObject edit(EMSelection selection, VdbIDLSession session, VboDBServer server) throws Exception
	{
		// Looks up the (String, VdbIDLSession, int, VboDBServer) constructor of the named class
		// and passes it the selection's ID, the session, 0 and the server; a class without that
		// constructor fails with NoSuchMethodException.
		return (VtoObject) Class.forName(selection.getVtoType())
			.getConstructor(new Class[] { String.class, VdbIDLSession.class, int.class, VboDBServer.class })
			.newInstance(new Object[] { selection.getID(), session, Integer.valueOf(0), server });
	}
}
