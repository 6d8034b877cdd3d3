package oracle.sysman.vtt;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The folders of a database whose given queries join with the vendor's (+): the tablespaces and
 * datafiles grids of the storage folder and the sessions list of the instance folder show their
 * rows, rows without a partner in the outer-joined views included.
 */
public class VttOuterJoinedFoldersTest
{
	/**
	 * Sizes are in bytes and the grids show megabytes: 104857600 is 100 x 1048576, so SYSTEM shows
	 * 100 with 25 free, USERS 50, and TEMP a 20 MB tempfile with 5 MB cached. EMPTY has neither
	 * file nor free space.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO v$instance VALUES ('ojdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('SYSTEM', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('USERS', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('EMPTY', 'OFFLINE', 'PERMANENT', 'DICTIONARY');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('TEMP', 'ONLINE', 'TEMPORARY', 'LOCAL');\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible, file_id) VALUES ('/u01/system01.dbf', 'SYSTEM', 104857600, 'YES', 1);\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible, file_id) VALUES ('/u01/users01.dbf', 'USERS', 52428800, 'NO', 2);\n"
		+ "INSERT INTO sys.dba_free_space (tablespace_name, file_id, bytes) VALUES ('SYSTEM', 1, 26214400);\n"
		+ "INSERT INTO v$datafile (file#, name, status) VALUES (1, '/u01/system01.dbf', 'SYSTEM');\n"
		+ "INSERT INTO v$datafile (file#, name, status) VALUES (2, '/u01/users01.dbf', 'ONLINE');\n"
		+ "INSERT INTO sys.dba_temp_files (file_name, file_id, tablespace_name, bytes, autoextensible) VALUES ('/u01/temp01.dbf', 1, 'TEMP', 20971520, 'NO');\n"
		+ "INSERT INTO v$tempfile (file#, name, status) VALUES (1, '/u01/temp01.dbf', 'ONLINE');\n"
		+ "INSERT INTO v$temp_extent_pool (file_id, bytes_cached, tablespace_name) VALUES (1, 5242880, 'TEMP');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username) VALUES (7, 70, 'ACTIVE', 'SYSTEM');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username) VALUES (9, 90, 'ACTIVE', 'SCOTT');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username) VALUES (1, 1, 'ACTIVE', NULL);\n"
		+ "INSERT INTO v$session_longops (sid, serial#, opname) VALUES (9, 90, 'Table Scan');\n";

	/**
	 * Shared by all tests; aFileAddedToATablespaceCountsInItsSizeInTheGrid adds a second session
	 * to it that stays for later tests.
	 */
	private static VtaDbSessionManager s_manager;
	/**
	 * Service of the OJDB session that openDatabase gives the database node as its target; a test
	 * that points it elsewhere must restore it.
	 */
	private static String s_target;
	private static VtaEmTree s_tree;
	private static oracle.ewt.lwAWT.LWContainer s_detail;

	@BeforeAll
	public static void setUp() throws Exception
	{
		StandInDatabase.write("OJDB", SETUP);
		VboDBServerFat server = new VboDBServerFat();
		s_manager = new VtaDbSessionManager(server, null, null, null, null);
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:OJDB", null, null)));
		s_manager.addVdbSession(session);
		// The target is the service of the registered session, so openDatabase builds its node for
		// the database the manager holds a session on.
		s_target = session.getService();
	}

	private static VtaEmTreeDatabaseNode openDatabase()
	{
		// Each call makes a new runtime, tree and detail container, so tests share no expansion or
		// selection state; the fields set below are replaced by the next call.
		ClientRuntime rt = new ClientRuntime();
		rt.setResource("DB_SESSION_MGR_RSC", s_manager);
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
	 * Expands the parent, then returns its first child with exactly the given label; with no match
	 * fail throws, so the null return is never reached.
	 */
	private static DTreeItem child(DTreeItem parent, String label)
	{
		parent.setExpanded(true);
		for (int i = 0; i < parent.getItemCount(); i++)
		{
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		}
		fail("no " + label + " under " + parent.getLabel());
		return null;
	}

	/** the grid that selecting the folder shows, as name -> row of trimmed cells */
	private static java.util.Map grid(DTreeItem folder, int nameColumn)
	{
		// Selecting the folder fills the detail container; the cast expects its first component to
		// be a multi-column widget.
		s_tree.getSelection().selectItem(folder);
		TwoDDataSource data = ((EMMultiColumnWidget) s_detail.getComponent(0)).getGrid().getDataSource();
		// A TreeMap sorts rows by name, which lets tests compare keySet().toString() with a fixed
		// list; two rows with the same name would leave only the last.
		java.util.Map rows = new java.util.TreeMap();
		for (int row = 0; row < data.getRowCount(); row++)
		{
			StringBuffer cells = new StringBuffer();
			for (int column = 0; column < data.getColumnCount(); column++)
				cells.append(column == 0 ? "" : "|").append(String.valueOf(data.getData(column, row)).replaceAll("\\s+", ""));
			rows.put(data.getData(nameColumn, row), cells.toString());
		}
		return rows;
	}

	@Test
	public void tablespacesGridShowsEveryTablespaceWithItsUsedSpace()
	{
		java.util.Map rows = grid(child(child(openDatabase(), "Storage"), "Tablespaces"), 1);
		// EMPTY is listed although no file or free-space row joins it.
		assertEquals("[EMPTY, SYSTEM, TEMP, USERS]", rows.keySet().toString());
		// the temporary one comes from its tempfiles and cached extents
		assertTrue(((String) rows.get("TEMP")).endsWith("|5.000/20.000|25.00"), (String) rows.get("TEMP"));
	}

	@Test
	public void tablespaceWithoutFilesOrFreeSpaceKeepsItsRowThroughBothOuterJoins()
	{
		java.util.Map rows = grid(child(child(openDatabase(), "Storage"), "Tablespaces"), 1);
		// SYSTEM: a 100 MB file less 25 MB free gives 75 used of 100, 75.00 percent.
		assertTrue(((String) rows.get("SYSTEM")).endsWith("|75.000/100.000|75.00"), (String) rows.get("SYSTEM"));
		// no free space: all used
		assertTrue(((String) rows.get("USERS")).endsWith("|50.000/50.000|100.00"), (String) rows.get("USERS"));
		// neither files nor free space
		assertTrue(((String) rows.get("EMPTY")).endsWith("|0.000/0.000|0.00"), (String) rows.get("EMPTY"));
	}

	@Test
	public void datafilesGridShowsDataAndTempFilesWithUsedSpace()
	{
		// Column 1 holds the file name, so rows are keyed by path; the tempfile is listed beside
		// the two datafiles.
		java.util.Map rows = grid(child(child(openDatabase(), "Storage"), "Datafiles"), 1);
		assertEquals("[/u01/system01.dbf, /u01/temp01.dbf, /u01/users01.dbf]", rows.keySet().toString());
		assertTrue(((String) rows.get("/u01/users01.dbf")).endsWith("|100.00"), (String) rows.get("/u01/users01.dbf"));
		// the own tempfiles of a locally managed temporary tablespace
		DTreeItem tablespaces = child(child(openDatabase(), "Storage"), "Tablespaces");
		// The second openDatabase replaced the stored tree and container, so this grid comes from
		// the new tree; 5 MB cached of the 20 MB tempfile gives 25.00.
		rows = grid(child(child(tablespaces, "TEMP"), "Datafiles"), 1);
		assertTrue(((String) rows.get("/u01/temp01.dbf")).endsWith("|25.00"), (String) rows.get("/u01/temp01.dbf"));
	}

	@Test
	public void permanentTablespaceDatafilesGridShowsUsedSpaceAndAutoextend()
	{
		DTreeItem tablespaces = child(child(openDatabase(), "Storage"), "Tablespaces");
		// NVL(d.autoextensible, 0) of the given SQL: the text column keeps its text
		java.util.Map rows = grid(child(child(tablespaces, "SYSTEM"), "Datafiles"), 1);
		// Whole row: tablespace, file, 100 MB size, 75 used of 100, the YES autoextend text and
		// 75.00 percent.
		assertEquals("SYSTEM|/u01/system01.dbf|100.000|75.000/100.000/YES|75.00", rows.get("/u01/system01.dbf"));
	}

	@Test
	public void aFileAddedToATablespaceCountsInItsSizeInTheGrid() throws Exception
	{
		// A separate database, so adding a file changes no row the other tests read; RBS starts
		// with one 30 MB file.
		StandInDatabase.write("OJDB2", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('ojdb2', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('RBS', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
			+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible, file_id) VALUES ('/u01/rbs01.dbf', 'RBS', 31457280, 'NO', 1);\n");
		VboDBServerFat server = new VboDBServerFat();
		VxxTargetCredentials system = new VxxTargetCredentials("system", "manager", "localhost:1521:OJDB2", null, null);
		// a 20 MB file added as the tablespace's sheet adds it
		VbogTablespace rbs = (VbogTablespace) server.getExistingObject("oracle.sysman.vbo.vbog.VbogTablespace", system, "RBS", -1);
		rbs.init(VbogTablespace.GENERAL_INIT);
		VbogDatafileItem file = new VbogDatafileItem();
		file.fileName = "/u01/rbs02.dbf";
		file.size = 20;
		file.sizeUnit = 4;
		rbs.addDatafileItem(file);
		rbs.updateDataSource(true);
		VdbIDLSession session = new VdbIDLSession(server.getSession(system));
		s_manager.addVdbSession(session);
		String saved = s_target;
		// openDatabase reads s_target, so it names OJDB2 for this tree and is restored in finally,
		// even when the assertion fails, because other tests expect OJDB.
		s_target = session.getService();
		try
		{
			java.util.Map rows = grid(child(child(openDatabase(), "Storage"), "Tablespaces"), 1);
			// 30 MB plus the added 20 make 50 while used stays 30, which is 60.00 percent: the new
			// file adds size only.
			assertEquals("ONLINE|RBS|PERMANENT|LOCAL|50.000|30.000/50.000|60.00", rows.get("RBS"));
		}
		finally
		{
			s_target = saved;
		}
	}

	@Test
	public void sessionsFolderListsTheSessions()
	{
		// Items here are the v$session rows themselves, read by label rather than from a grid.
		DTreeItem sessions = child(child(openDatabase(), "Instance"), "Sessions");
		sessions.setExpanded(true);
		java.util.List labels = new java.util.ArrayList();
		for (int i = 0; i < sessions.getItemCount(); i++)
			labels.add(sessions.getItem(i).getLabel().trim());
		java.util.Collections.sort(labels);
		// Three rows, the one with a null username included; after sorting it comes first and its
		// label is not checked, while the others read sid-username.
		assertEquals(3, labels.size(), labels.toString());
		assertEquals("7-SYSTEM", labels.get(1));
		assertEquals("9-SCOTT", labels.get(2));
	}
}
