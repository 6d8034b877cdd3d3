/*
 * Writes a StandInDatabase named CATDB with a small fixed set of dictionary rows and connects a
 * VtaDbSessionManager to it once for the class. Each test builds a new VtaEmTree whose root is a
 * database node backed by VthCategorySource. Helpers expand folders by label and read the grid
 * that a selected folder puts into the detail container. Tests needing other options (cache, OLAP,
 * Java) write a second database, point s_target at its service and restore it in finally. s_tree
 * and s_detail belong to the tree built by the most recent openDatabase call, so tests read them
 * only after opening.
 */
package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A database node as the console's databases source makes it (VthCategorySource under a
 * VtaEmTreeDatabaseNode): opened, it connects through the session manager and shows the folders
 * of the categories, which list the rows of the stand-in's dictionary.
 */
public class VthCategorySourceTest
{
	/**
	 * Every expected label and grid row in the tests comes from these rows. They include three
	 * tablespaces (one of them UNDO), three datafiles, two rollback segments, a plan with one
	 * directive, users and privileges, SCOTT's schema objects, replication groups and templates,
	 * two profile limits, a queue table, a database link, a table partition and two archived logs,
	 * one marked deleted.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO v$instance VALUES ('catdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('SYSTEM', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('UNDOTBS', 'ONLINE', 'UNDO', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('USERS', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible) VALUES ('/u01/system01.dbf', 'SYSTEM', 104857600, 'YES');\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible) VALUES ('/u01/users01.dbf', 'USERS', 52428800, 'NO');\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible) VALUES ('/u01/users02.dbf', 'USERS', 52428800, 'NO');\n"
		+ "INSERT INTO sys.dba_rollback_segs (segment_name, tablespace_name, status) VALUES ('RBS01', 'USERS', 'ONLINE');\n"
		+ "INSERT INTO sys.dba_rollback_segs (segment_name, tablespace_name, status) VALUES ('SYSTEM', 'SYSTEM', 'ONLINE');\n"
		+ "INSERT INTO sys.dba_segments VALUES ('RBS01', 'ROLLBACK', 'USERS', 4, 2097152);\n"
		+ "INSERT INTO sys.dba_segments VALUES ('SYSTEM', 'ROLLBACK', 'SYSTEM', 1, 1048576);\n"
		+ "INSERT INTO v$session (sid, status, username) VALUES (7, 'ACTIVE', 'SYSTEM');\n"
		+ "INSERT INTO v$process VALUES ('A1', 12, '4711');\n"
		+ "INSERT INTO sys.dba_rsrc_plans (plan, comments) VALUES ('DAYTIME', 'day plan');\n"
		+ "INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan) VALUES ('DAYTIME', 'OLTP_GROUP');\n"
		+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
		+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SYSTEM', 'SYSTEM', 'TEMP');\n"
		+ "INSERT INTO sys.dba_roles (role) VALUES ('CONNECT');\n"
		+ "INSERT INTO sys.dba_sys_privs VALUES ('SCOTT', 'CREATE SESSION', 'NO');\n"
		+ "INSERT INTO sys.dba_tab_privs VALUES ('SCOTT', 'SYSTEM', 'HELP', 'SYSTEM', 'SELECT', 'NO');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP_PK', 'INDEX');\n"
		+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
		+ "INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, index_type) VALUES ('SCOTT', 'EMP_PK', 'SCOTT', 'EMP', 'TABLE', 'NORMAL');\n"
		+ "INSERT INTO sys.dba_refresh (rname, rowner, broken, \"INTERVAL\") VALUES ('NIGHTLY', 'SCOTT', 'N', 'SYSDATE + 1');\n"
		+ "INSERT INTO sys.dba_mviews (owner, mview_name) VALUES ('SCOTT', 'EMP_MV');\n"
		+ "INSERT INTO sys.dba_snapshots (owner, name, master_owner, master) VALUES ('SCOTT', 'EMP_MV', 'SCOTT', 'EMP');\n"
		+ "INSERT INTO sys.dba_repcat_refresh_templates (refresh_template_name, owner, public_template) VALUES ('SALES_TPL', 'SCOTT', 'Y');\n"
		+ "INSERT INTO sys.dba_repgroup (gname, master, schema_comment) VALUES ('BRANCH', 'N', 'branch copy');\n"
		+ "INSERT INTO sys.dba_repgroup (gname, master) VALUES ('HQ', 'Y');\n"
		+ "INSERT INTO sys.dba_repsites (gname, dblink, snapmaster, prop_updates) VALUES ('BRANCH', 'HQDB.WORLD', 'Y', 0);\n"
		+ "INSERT INTO global_name VALUES ('CATDB.WORLD');\n"
		+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master) VALUES ('HQ', 'CATDB.WORLD@SITE1', 'Y', 'Y');\n"
		+ "INSERT INTO sys.dba_ias_templates (ias_template_name, owner) VALUES ('CACHE_TPL', 'SCOTT');\n"
		+ "INSERT INTO sys.dba_profiles VALUES ('DEFAULT', 'CONNECT_TIME', 'UNLIMITED');\n"
		+ "INSERT INTO sys.dba_profiles VALUES ('DEFAULT', 'SESSIONS_PER_USER', '4');\n"
		+ "INSERT INTO sys.dba_queues (owner, name, queue_table) VALUES ('SCOTT', 'ORDERS_Q', 'ORDERS_QT');\n"
		+ "INSERT INTO sys.dba_queue_tables (owner, queue_table) VALUES ('SCOTT', 'ORDERS_QT');\n"
		+ "INSERT INTO sys.dba_db_links (owner, db_link, username, host) VALUES ('SCOTT', 'REMOTE.WORLD', 'ADAMS', 'remote_tns');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'REMOTE.WORLD', 'DATABASE LINK');\n"
		+ "INSERT INTO sys.dba_tab_partitions (table_owner, table_name, partition_name, partition_position, pct_free, pct_used) VALUES ('SCOTT', 'EMP', 'EMP_P1', 1, 10, 40);\n"
		+ "INSERT INTO v$option VALUES ('Database queuing', 'TRUE');\n"
		+ "INSERT INTO v$archived_log (name, thread#, sequence#, first_change#, deleted) VALUES ('/arch/1_41.arc', 1, 41, 81000, 'YES');\n"
		+ "INSERT INTO v$archived_log (name, thread#, sequence#, first_change#, deleted) VALUES ('/arch/1_42.arc', 1, 42, 81920, 'NO');\n";

	/**
	 * One manager for the whole class; the option tests add their own sessions to it, so it ends
	 * up holding sessions for several services.
	 */
	private static VtaDbSessionManager s_manager;
	/**
	 * Service name of the database the next openDatabase call roots its tree at.
	 */
	private static String s_target;

	@BeforeAll
	public static void setUp() throws Exception
	{
		// The database must exist before a session is opened on localhost:1521:CATDB.
		StandInDatabase.write("CATDB", SETUP);
		VboDBServerFat server = new VboDBServerFat();
		s_manager = new VtaDbSessionManager(server, null, null, null, null);
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:CATDB", null, null)));
		s_manager.addVdbSession(session);
		// The name the session reports is used in openDatabase as the node's target name and as
		// its item name and id.
		s_target = session.getService();
	}

	/**
	 * Set by each openDatabase call and read by the selection tests; a new tree replaces the
	 * previous one.
	 */
	private static VtaEmTree s_tree;
	/**
	 * Put into each runtime by openDatabase; null except inside the Java namespace test.
	 */
	private static Object s_jserverManager;
	private static oracle.ewt.lwAWT.LWContainer s_detail;

	/**
	 * Builds a fresh ClientRuntime holding both session managers, a tree bound to it and a detail
	 * container wrapped in a TreeDetailAdapter. It then roots the tree at a database node for
	 * s_target and expands it. Only the session manager is shared between calls, so tests can
	 * reopen freely, but resources put into an earlier runtime do not carry over.
	 */
	private static VtaEmTreeDatabaseNode openDatabase()
	{
		ClientRuntime rt = new ClientRuntime();
		rt.setResource("DB_SESSION_MGR_RSC", s_manager);
		rt.setResource("JSRV_SESSION_MGR_RSC", s_jserverManager);
		VtaEmTree tree = new VtaEmTree();
		tree.setClientRuntime(rt);
		tree.setDbSessionManager(s_manager);
		s_tree = tree;
		s_detail = new oracle.ewt.lwAWT.LWContainer();
		tree.setDetailView(new oracle.sysman.vt.console.app.TreeDetailAdapter(s_detail, rt));
		VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(new VthCategorySource(tree, s_target), new VtcnOneDatabaseProxy(tree), "oracle_sysman_database", null);
		db.setTargetName(s_target);
		db.setItemData(new TreeItemData("oracle_sysman_database", s_target, s_target, null));
		tree.setRoot(db);
		db.setExpanded(true);
		return db;
	}

	/**
	 * Expands the parent first and returns the first child whose label matches exactly. With no
	 * match it fails and lists the labels that are present; the return after fail only satisfies
	 * the return type, since fail always throws.
	 */
	private static DTreeItem child(DTreeItem parent, String label)
	{
		parent.setExpanded(true);
		for (int i = 0; i < parent.getItemCount(); i++)
		{
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		}
		fail("no " + label + " under " + parent.getLabel() + ": " + labels(parent));
		return null;
	}

	/**
	 * Expands the parent and joins its children's labels with commas in display order. An empty
	 * string means no children yet, which the Java namespace test relies on to keep polling.
	 */
	private static String labels(DTreeItem parent)
	{
		parent.setExpanded(true);
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < parent.getItemCount(); i++)
			b.append(i > 0 ? "," : "").append(parent.getItem(i).getLabel());
		return b.toString();
	}

	@Test
	public void openDatabaseShowsItsCategoriesWithoutTheCacheFolder()
	{
		VtaEmTreeDatabaseNode db = openDatabase();
		// A session on the node shows it connected through the session manager.
		assertNotNull(db.getSession());
		// the cache folder is left out: its query finds no cache instances here
		assertEquals("Instance,Schema,Security,Storage,Replication", labels(db));
	}

	@Test
	public void storageShowsTablespacesWithTheirDatafilesAndRollbackSegments()
	{
		DTreeItem storage = child(openDatabase(), "Storage");
		assertEquals("Tablespaces,Datafiles,Rollback Segments,Archived Logs", labels(storage));
		DTreeItem tablespaces = child(storage, "Tablespaces");
		assertEquals("SYSTEM,UNDOTBS,USERS", labels(tablespaces));
		// USERS has two datafiles and rollback segment RBS01 in SETUP, so both subfolders appear
		// with those entries.
		DTreeItem users = child(tablespaces, "USERS");
		assertEquals("Datafiles,Rollback Segments", labels(users));
		assertEquals("/u01/users01.dbf,/u01/users02.dbf", labels(child(users, "Datafiles")));
		assertEquals("RBS01", labels(child(users, "Rollback Segments")));
		// an undo tablespace shows its datafiles only
		assertEquals("Datafiles", labels(child(tablespaces, "UNDOTBS")));
		// The Storage-level Datafiles folder lists all three files across the tablespaces.
		assertEquals("/u01/system01.dbf,/u01/users01.dbf,/u01/users02.dbf", labels(child(storage, "Datafiles")));
	}

	@Test
	public void instanceShowsResourcePlansWithTheirDirectives()
	{
		DTreeItem instance = child(openDatabase(), "Instance");
		assertEquals("Configuration,Sessions,Locks,Stored Configurations,Resource Plans", labels(instance));
		// DAYTIME's only directive in SETUP names OLTP_GROUP.
		assertEquals("OLTP_GROUP", labels(child(child(instance, "Resource Plans"), "DAYTIME")));
	}

	@Test
	public void securityShowsUsersWithTheirPrivileges()
	{
		DTreeItem security = child(openDatabase(), "Security");
		DTreeItem users = child(security, "Users");
		assertEquals("SCOTT,SYSTEM", labels(users));
		// SCOTT's system privilege first, then the object privilege from dba_tab_privs written as
		// the privilege on owner.object.
		assertEquals("CREATE SESSION,SELECT on SYSTEM.HELP", labels(child(users, "SCOTT")));
		assertEquals("CONNECT", labels(child(security, "Roles")));
	}

	@Test
	public void cacheFolderShowsOnlyWhenTheDatabaseHasCacheInstances() throws Exception
	{
		// Only this database has an oracache.iinstances$ table with a row, alias WEBCACHE1, so the
		// Cache folder shows here and not for CATDB.
		StandInDatabase.write("CACHEDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('cachedb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "CREATE SCHEMA oracache;\n"
			+ "CREATE TABLE oracache.iinstances$ (alias VARCHAR2(30));\n"
			+ "INSERT INTO oracache.iinstances$ VALUES ('WEBCACHE1');\n");
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:CACHEDB", null, null)));
		s_manager.addVdbSession(session);
		// s_target is swapped for this test only; finally restores it so later tests open CATDB
		// again.
		String saved = s_target;
		s_target = session.getService();
		try
		{
			DTreeItem db = openDatabase();
			assertEquals("Instance,Schema,Security,Storage,Replication,Cache", labels(db));
			assertEquals("WEBCACHE1", labels(child(db, "Cache")));
		}
		finally
		{
			s_target = saved;
		}
	}

	@Test
	public void schemaShowsObjectsByTypeThenSchema()
	{
		DTreeItem schema = child(openDatabase(), "Schema");
		DTreeItem tables = child(schema, "Table");
		DTreeItem scott = child(tables, "SCOTT");
		assertEquals("EMP", labels(scott));
		// EMP's subfolders; of them only Indexes has a row in SETUP, EMP_PK.
		assertEquals("Indexes,Triggers,Snapshot Logs,Partitions", labels(child(scott, "EMP")));
		assertEquals("EMP_PK", labels(child(child(scott, "EMP"), "Indexes")));
	}

	@Test
	public void replicationShowsItsGroupsAndMaterializedViews()
	{
		DTreeItem replication = child(openDatabase(), "Replication");
		assertEquals("Master Groups,Refresh Groups,Snapshots,Snapshot Logs,Deployment Templates,Snapshot Groups,Cache Templates,"
			+ "Instantiated Cache Templates", labels(replication));
		assertEquals("HQ", labels(child(replication, "Master Groups")));
		// the site's qualified link is this database's, and the groups are not crossed with it
		assertEquals("HQ||YES", firstRow(child(replication, "Master Groups")));
		assertEquals("NIGHTLY", labels(child(replication, "Refresh Groups")));
		assertEquals("SCOTT.EMP_MV", labels(child(replication, "Snapshots")));
		assertEquals("SALES_TPL", labels(child(replication, "Deployment Templates")));
		// The Deployment Templates grid shows name, owner, the public_template 'Y' as Yes, then
		// No.
		assertEquals("SALES_TPL|SCOTT|Yes|No", firstRow(child(replication, "Deployment Templates")));
		assertEquals("BRANCH", labels(child(replication, "Snapshot Groups")));
		// BRANCH's site row gives the link HQDB.WORLD, and its prop_updates value of 0 shows as
		// Async.
		assertEquals("BRANCH|HQDB.WORLD|Async|branch copy", firstRow(child(replication, "Snapshot Groups")));
		assertEquals("CACHE_TPL", labels(child(replication, "Cache Templates")));
	}

	@Test
	public void selectingTheRollbackSegmentsFolderShowsTheirGrid()
	{
		DTreeItem segments = child(child(openDatabase(), "Storage"), "Rollback Segments");
		// Selecting the folder sets an EMMCWProperty as the detail object and puts a grid into
		// s_detail as its first component.
		s_tree.getSelection().selectItem(segments);
		assertTrue(s_tree.getDetailObject() instanceof oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty);
		oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget grid =
			(oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget)s_detail.getComponent(0);
		// Two rows for the two rollback segments. getData takes the column first and the row
		// second, as firstRow shows, so this reads column 1 of row 0.
		assertEquals(2, grid.getGrid().getRowCount());
		assertEquals("RBS01", grid.getGrid().getDataSource().getData(1, 0));
	}

	@Test
	public void profilesGridShowsEachProfilesConnectTimeAndSessions()
	{
		DTreeItem profiles = child(child(openDatabase(), "Security"), "Profiles");
		s_tree.getSelection().selectItem(profiles);
		oracle.ewt.dataSource.TwoDDataSource grid = ((oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget)s_detail.getComponent(0)).getGrid().getDataSource();
		assertEquals(1, grid.getRowCount());
		// The two DEFAULT rows of dba_profiles become one grid row: CONNECT_TIME's UNLIMITED and
		// SESSIONS_PER_USER's 4 fill its second and third columns.
		assertEquals("DEFAULT|UNLIMITED|4", grid.getData(0, 0) + "|" + grid.getData(1, 0) + "|" + grid.getData(2, 0));
	}

	@Test
	public void selectingATablePartitionShowsItsStorageSheet()
	{
		DTreeItem partition = child(child(child(child(child(openDatabase(), "Schema"), "Table"), "SCOTT"), "EMP"), "Partitions");
		// The factory is set after openDatabase because each call makes a new runtime; the sheet
		// for the selected partition is built with it.
		s_tree.getClientRuntime().setResource("DB_OBJECT_FACTORY_RSC", new VboDBServerFat());
		s_tree.getSelection().selectItem(child(partition, "EMP_P1"));
		assertTrue(s_tree.getDetailObject() instanceof oracle.sysman.vto.vtos.VtosOneTablePartition, "shown: " + s_tree.getDetailObject());
		oracle.sysman.vto.VtoPropertySheet sheet = (oracle.sysman.vto.VtoPropertySheet) s_detail.getComponent(0);
		// 10 and 40 are EMP_P1's pct_free and pct_used from SETUP, read as the first two text
		// fields of the first page.
		assertTrue(fieldTexts(sheet.getPages()[0]).startsWith("10,40,"), fieldTexts(sheet.getPages()[0]));
	}

	/** the texts of the fields of a page, in their order, each followed by a comma */
	private static String fieldTexts(java.awt.Container c)
	{
		// Walks the components depth-first: a text component's own text is added before its
		// children are searched, and a component that is both a text component and a container
		// contributes both.
		StringBuffer b = new StringBuffer();
		for (java.awt.Component child : c.getComponents())
		{
			if (child instanceof oracle.ewt.lwAWT.lwText.LWTextComponent)
				b.append(((oracle.ewt.lwAWT.lwText.LWTextComponent) child).getText()).append(',');
			if (child instanceof java.awt.Container)
				b.append(fieldTexts((java.awt.Container) child));
		}
		return b.toString();
	}

	@Test
	public void advancedQueuesFolderShowsQueueAdministrationAndTheQueueTablesBySchema()
	{
		DTreeItem queues = child(child(openDatabase(), "Schema"), "Queue Table");
		assertEquals("Queue Administration,Queue Tables", labels(queues));
		DTreeItem scott = child(child(queues, "Queue Tables"), "SCOTT");
		assertEquals("ORDERS_QT", labels(scott));
		// a queue table lists its queues, each opening the queue's sheet
		s_tree.getClientRuntime().setResource("DB_OBJECT_FACTORY_RSC", new VboDBServerFat());
		s_tree.getSelection().selectItem(child(child(scott, "ORDERS_QT"), "ORDERS_Q"));
		assertTrue(s_tree.getDetailObject() instanceof oracle.sysman.vto.vtos.VtosQueue, "shown: " + s_tree.getDetailObject());
	}

	@Test
	public void queueAdministrationShowsTheAdvancedQueuesPage() throws Exception
	{
		DTreeItem admin = child(child(child(openDatabase(), "Schema"), "Queue Table"), "Queue Administration");
		// The tree is put into the default runtime as well as its own before the folder is
		// selected.
		ClientRuntime.getDefault().setResource("EMSDK_NAV_TREE_RSC", s_tree);
		s_tree.getSelection().selectItem(admin);
		assertSame(s_tree.getHtmlPanel(), s_tree.getDetailObject());
		// the page the panel shows, once loaded
		javax.swing.JEditorPane view = (javax.swing.JEditorPane) ((javax.swing.JScrollPane) s_tree.getHtmlPanel().getComponent(0)).getViewport().getView();
		// Polls up to 100 times at 50 ms until the pane reports a page, then checks that the URL
		// ends with the advanced queues help page.
		for (int i = 0; i < 100 && view.getPage() == null; i++)
			Thread.sleep(50);
		assertTrue(String.valueOf(view.getPage()).endsWith("/oracle/sysman/help/detailpanels/dv_advque.htm"), "shown: " + view.getPage());
	}

	/** A sheet as the console makes it, which keeps the errors it would show in alerts. */
	private static class Sheet extends oracle.sysman.vto.VtoPropertySheet
	{
		/**
		 * Every message passed to showError, in order; the tests expect it to stay empty.
		 */
		java.util.Vector m_errors = new java.util.Vector();

		Sheet(oracle.sysman.emSDK.client.guiComponent.selection.EMSelection selection) throws Exception
		{
			// setObject runs only after super returns, when m_errors has been initialised, so
			// errors raised while setting the object can be stored.
			super(null);
			// the client object as Edit makes it for the selection
			setObject(VthOneObjectProxy.newVtoObject(selection.getVtoType(), selection.getID(), selection.getTargetSession(), new VboDBServerFat()));
		}

		/**
		 * Keeps the message instead of showing an alert, so the tests can assert there were none.
		 */
		protected void showError(String message)
		{
			m_errors.addElement(message);
		}
	}

	@Test
	public void editOnARowOfAQueueTablesGridOpensTheQueueTablesSheet() throws Exception
	{
		DTreeItem scott = child(child(child(child(openDatabase(), "Schema"), "Queue Table"), "Queue Tables"), "SCOTT");
		s_tree.getSelection().selectItem(scott);
		oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget grid =
			(oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget) s_detail.getComponent(0);
		// Row 0 is ORDERS_QT, SCOTT's only queue table, so the first selected item is that table's
		// selection.
		grid.getGrid().getGridSelection().setRowSelected(0, true);
		Sheet sheet = new Sheet(grid.getSelectedItems()[0]);
		assertEquals("[]", sheet.m_errors.toString());
		assertTrue(fieldTexts(sheet.getPages()[0]).startsWith("ORDERS_QT,"), fieldTexts(sheet.getPages()[0]));
	}

	@Test
	public void aDatabaseLinkNamedWithADomainShowsItsSheet() throws Exception
	{
		TreeItem link = (TreeItem) child(child(child(child(openDatabase(), "Schema"), "Database Link"), "SCOTT"), "REMOTE.WORLD");
		// The selection comes from the tree item's proxy rather than a grid; the link's name
		// contains a dot, and the sheet must still open without errors.
		Sheet sheet = new Sheet((oracle.sysman.emSDK.client.guiComponent.selection.EMSelection) link.getProxy().getSelectionInfo(link));
		assertEquals("[]", sheet.m_errors.toString());
		// Username, a masked password, then the host, from the dba_db_links row.
		assertTrue(fieldTexts(sheet.getPages()[0]).contains("ADAMS,********,remote_tns,"), fieldTexts(sheet.getPages()[0]));
	}

	/** the first row of the grid that selecting a folder shows, its cells joined by | */
	private static String firstRow(DTreeItem folder)
	{
		// Selecting the folder replaces the grid in s_detail. With no rows the loop does not run
		// and the result is empty. For example, Snapshot Groups' cells BRANCH, HQDB.WORLD, Async
		// and branch copy give BRANCH|HQDB.WORLD|Async|branch copy.
		s_tree.getSelection().selectItem(folder);
		oracle.ewt.dataSource.TwoDDataSource grid = ((oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget)s_detail.getComponent(0)).getGrid().getDataSource();
		StringBuffer cells = new StringBuffer();
		for (int column = 0; grid.getRowCount() > 0 && column < grid.getColumnCount(); column++)
			cells.append(column == 0 ? "" : "|").append(grid.getData(column, 0));
		return cells.toString();
	}

	@Test
	public void replicationGridsShowTheRefreshGroupsWithTheirIntervalAndTheSnapshots()
	{
		DTreeItem replication = child(openDatabase(), "Replication");
		// the refresh interval is the column INTERVAL of dba_refresh
		assertTrue(firstRow(child(replication, "Refresh Groups")).matches("NIGHTLY\\|SCOTT\\|N\\|.*\\|SYSDATE \\+ 1"), firstRow(child(replication, "Refresh Groups")));
		// Owner, master owner and master come from the dba_snapshots row; the columns after the
		// fourth are not checked.
		assertTrue(firstRow(child(replication, "Snapshots")).startsWith("EMP_MV|SCOTT|SCOTT|EMP|"), firstRow(child(replication, "Snapshots")));
	}

	@Test
	public void archivedLogsFolderAndGridShowTheLogsNotDeleted()
	{
		DTreeItem logs = child(child(openDatabase(), "Storage"), "Archived Logs");
		// /arch/1_41.arc has deleted YES, so only sequence 42 is listed.
		assertEquals("/arch/1_42.arc", labels(logs));
		s_tree.getSelection().selectItem(logs);
		oracle.ewt.dataSource.TwoDDataSource grid = ((oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget)s_detail.getComponent(0)).getGrid().getDataSource();
		assertEquals(1, grid.getRowCount());
		// Name, sequence#, thread# and first_change# of the one remaining log, in that column
		// order.
		assertEquals("/arch/1_42.arc|42|1|81920", grid.getData(0, 0) + "|" + grid.getData(1, 0) + "|" + grid.getData(2, 0) + "|" + grid.getData(3, 0));
	}

	@Test
	public void olapCategoryShowsDimensionsCubesAndMeasureFoldersWhenOlapIsInstalled() throws Exception
	{
		// The OLAP folder needs v$option OLAP TRUE; dimensions and cubes are labelled owner.name.
		StandInDatabase.write("OLAPDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('olapdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$option VALUES ('OLAP', 'TRUE');\n"
			+ "INSERT INTO sys.all_olap_dimensions VALUES ('SALES', 'TIME');\n"
			+ "INSERT INTO sys.all_olap_cubes VALUES ('SALES', 'REVENUE');\n");
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:OLAPDB", null, null)));
		s_manager.addVdbSession(session);
		String saved = s_target;
		s_target = session.getService();
		try
		{
			DTreeItem olap = child(openDatabase(), "OLAP");
			assertEquals("Dimensions,Cubes,Measure Folders", labels(olap));
			assertEquals("SALES.TIME", labels(child(olap, "Dimensions")));
			assertEquals("SALES.REVENUE", labels(child(olap, "Cubes")));
		}
		finally
		{
			s_target = saved;
		}
	}

	@Test
	public void javaNamespaceFolderShowsTheNamespaceContextsWhenJavaIsInstalled() throws Exception
	{
		StandInDatabase.write("JAVADB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('javadb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$option VALUES ('Java', 'TRUE');\n");
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:JAVADB", null, null)));
		s_manager.addVdbSession(session);
		String saved = s_target;
		s_target = session.getService();
		try
		{
			// the namespace connected for the database as the console's connect dialog leaves it
			oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager jsm =
				new oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager(server, s_manager, null, null);
			// The JServer session is added under s_target, the service of this test's database.
			jsm.addSession(server.getNewJServerSession(new oracle.sysman.vd.jserver.JServerCredentials("system", "manager", null, "sess_iiop://localhost:2481:JAVADB", false)), s_target);
			// openDatabase puts this into the runtime; finally resets it to null so later trees
			// have no JServer manager.
			s_jserverManager = jsm;
			VtaEmTreeDatabaseNode db = openDatabase();
			// The folder label is built from the IIOP URL and the user of the session just added.
			String label = "JServer Namespace - sess_iiop://localhost:2481:JAVADB - system";
			assertEquals("Instance,Schema,Security,Storage,Replication," + label, labels(db));
			// the namespace folder reads its entries on a thread of its own
			DTreeItem ns = child(db, label);
			String names = labels(ns);
			// Re-reads the labels every 50 ms for up to ten seconds, stopping once the folder has
			// any entries.
			for (long end = System.currentTimeMillis() + 10000; names.length() == 0 && System.currentTimeMillis() < end; Thread.sleep(50))
				names = labels(ns);
			assertEquals("bin,etc,test", names);
		}
		finally
		{
			s_target = saved;
			s_jserverManager = null;
		}
	}
}
