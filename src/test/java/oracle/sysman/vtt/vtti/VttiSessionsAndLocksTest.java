/*
 * Builds a VtaEmTree directly around a database node, without the console, over sessions held by
 * one VtaDbSessionManager. It reads the grids that the Instance folder's Sessions and Locks items
 * put into a plain detail container. setUp writes LOCKDB and registers one logged-on session. Each
 * test calls instanceFolder, which makes a new tree and detail container, then selects an item and
 * compares grid rows rendered by row as cell texts joined with bars.
 */
package oracle.sysman.vtt.vtti;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.TreeDetailAdapter;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The instance folder's sessions grid (sessions joined with their processes) and locks panel
 * (blocking locks with their waiters, named by session, background process and locked object),
 * shown in the detail view when the folder is selected in a connected database's tree.
 */
public class VttiSessionsAndLocksTest
{
	/**
	 * Session 1 has no user name and is the PMON background process (P1 in v$bgprocess) holding an
	 * RT lock. Session 9 holds a TM lock on object 5001 and a blocking TX lock. Session 12
	 * requests that TX lock and waits on a row of object 5001.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO v$instance VALUES ('lockdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, osuser, machine, program, paddr) VALUES (1, 1, 'ACTIVE', NULL, 'oracle', 'dbhost', 'oracle@dbhost (PMON)', 'P1');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, osuser, machine, program, paddr) VALUES (9, 90, 'INACTIVE', 'SCOTT', 'scott', 'apphost', 'sqlplus', 'P9');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, osuser, machine, program, paddr, row_wait_obj#, row_wait_file#, row_wait_block#, row_wait_row#) VALUES (12, 120, 'ACTIVE', 'HR', 'hr', 'apphost', 'java', 'P12', 5001, 4, 812, 3);\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P1', 2, '4101');\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P9', 15, '4190');\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P12', 18, '4212');\n"
		+ "INSERT INTO v$bgprocess (paddr, name) VALUES ('P1', 'PMON');\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (1, 'RT', 1, 0, 6, 0, 0);\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (9, 'TM', 5001, 0, 3, 0, 0);\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (9, 'TX', 393249, 1234, 6, 0, 1);\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (12, 'TX', 393249, 1234, 0, 6, 0);\n"
		+ "INSERT INTO sys.user$ (user#, name) VALUES (31, 'SCOTT');\n"
		+ "INSERT INTO sys.obj$ (obj#, owner#, name, type#) VALUES (5001, 31, 'EMP', 2);\n";

	private static VtaDbSessionManager s_manager;
	private static String s_target;
	private static VtaEmTree s_tree;
	private static LWContainer s_detail;

	@BeforeAll
	public static void setUp() throws Exception
	{
		StandInDatabase.write("LOCKDB", SETUP);
		VboDBServerFat server = new VboDBServerFat();
		s_manager = new VtaDbSessionManager(server, null, null, null, null);
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:LOCKDB", null, null)));
		s_manager.addVdbSession(session);
		// The tree's database node is keyed by this service name.
		s_target = session.getService();
	}

	/** the Instance folder of the connected database, its tree showing details in s_detail */
	private static DTreeItem instanceFolder()
	{
		return instanceFolder(s_target);
	}

	/**
	 * Every call replaces s_tree and s_detail, so a test always reads the panel of the tree it has
	 * just built; the ClientRuntime carries the session manager under DB_SESSION_MGR_RSC, and the
	 * manager is also set on the tree itself.
	 */
	private static DTreeItem instanceFolder(String target)
	{
		ClientRuntime rt = new ClientRuntime();
		rt.setResource("DB_SESSION_MGR_RSC", s_manager);
		s_tree = new VtaEmTree();
		s_tree.setClientRuntime(rt);
		s_tree.setDbSessionManager(s_manager);
		s_detail = new LWContainer();
		s_tree.setDetailView(new TreeDetailAdapter(s_detail, rt));
		VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(new VthCategorySource(s_tree, target), new VtcnOneDatabaseProxy(s_tree), "oracle_sysman_database", null);
		db.setTargetName(target);
		db.setItemData(new TreeItemData("oracle_sysman_database", target, target, null));
		s_tree.setRoot(db);
		db.setExpanded(true);
		return child(db, "Instance");
	}

	/**
	 * Expands parent and returns the child with the exact label; otherwise fails, listing the
	 * labels it saw.
	 */
	private static DTreeItem child(DTreeItem parent, String label)
	{
		parent.setExpanded(true);
		StringBuffer labels = new StringBuffer();
		for (int i = 0; i < parent.getItemCount(); i++)
		{
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
			labels.append(parent.getItem(i).getLabel()).append(';');
		}
		fail("no " + label + " under " + parent.getLabel() + ": " + labels);
		return null;
	}

	/**
	 * Renders one row as its cells joined with bars, column 0 first, so the assertions can compare
	 * whole rows.
	 */
	private static String row(TwoDDataSource data, int row)
	{
		StringBuffer cells = new StringBuffer();
		for (int column = 0; column < data.getColumnCount(); column++)
			cells.append(column == 0 ? "" : "|").append(data.getData(column, row));
		return cells.toString();
	}

	@Test
	public void sessionsGridShowsEachSessionWithItsProcess()
	{
		DTreeItem sessions = child(instanceFolder(), "Sessions");
		s_tree.getSelection().selectItem(sessions);
		TwoDDataSource data = ((EMMultiColumnWidget)s_detail.getComponent(0)).getGrid().getDataSource();
		// There is one row per v$session row; row 0 joins session 1 with process P1, so its empty
		// user name is followed by spid 4101.
		assertEquals(3, data.getRowCount());
		assertEquals("1|ACTIVE||oracle|4101|dbhost|oracle@dbhost (PMON)", row(data, 0));
		assertEquals("12|ACTIVE|HR|hr|4212|apphost|java", row(data, 2));
	}

	@Test
	public void locksPanelListsTheBlockerWithItsWaiter()
	{
		DTreeItem locks = child(instanceFolder(), "Locks");
		// Selecting the item makes the tree put the item's panel into s_detail as its first
		// component.
		s_tree.getSelection().selectItem(locks);
		VttiLockListPanel panel = (VttiLockListPanel)s_detail.getComponent(0);
		HArrayTwoDDataSource data = (HArrayTwoDDataSource)panel.getMCW().getGrid().getDataSource();
		// user locks only: the background process's RT lock is left out
		assertEquals(3, data.getRowCount());
		// Row 0 traced: session 9's TM lock on object 5001 in mode 3 shows as ROW EXCLUSIVE with
		// no request, on table EMP whose owner comes from sys.obj$ and sys.user$, ending with id1
		// 5001 and id2 0.
		assertEquals("SCOTT|9|TM|ROW EXCLUSIVE|NONE|EMP||SCOTT|TABLE|5001|0", row(data, 0));
		assertEquals("SCOTT|9|TX|EXCLUSIVE|NONE|||||393249|1234", row(data, 1));
		// the waiter hangs under the blocker, with the row it waits for
		assertEquals("HR|12|TX|NONE|EXCLUSIVE|EMP|812.3.4|SCOTT|TABLE|393249|1234", row(data, 2));
		// The TM row has no children, while the blocker's TX row has the waiter's row under it.
		assertEquals(0, data.getDescendantCount(0));
		assertEquals(1, data.getDescendantCount(1));
	}

	/** the filter choice of the panel, set as the user sets it */
	private static TwoDDataSource filter(VttiLockListPanel panel, String filter)
	{
		LWChoice choice = (LWChoice)find(panel, LWChoice.class);
		choice.select(filter);
		// The listener is called directly with a SELECTED event, so the panel reads its rows under
		// the new filter without relying on select to notify it.
		panel.itemStateChanged(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, filter, ItemEvent.SELECTED));
		return panel.getMCW().getGrid().getDataSource();
	}

	/**
	 * Depth-first search for the first component of the type; null when there is none.
	 */
	private static Component find(Container parent, Class type)
	{
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			if (type.isInstance(c))
				return c;
			if (c instanceof Container && find((Container)c, type) != null)
				return find((Container)c, type);
		}
		return null;
	}

	@Test
	public void filtersShowTheBackgroundProcessesLocksOrOnlyBlockersAndWaiters()
	{
		DTreeItem locks = child(instanceFolder(), "Locks");
		s_tree.getSelection().selectItem(locks);
		VttiLockListPanel panel = (VttiLockListPanel)s_detail.getComponent(0);

		TwoDDataSource all = filter(panel, VttiLockListPanel.ALLLOCKS);
		// ALLLOCKS adds session 1's RT lock to the three user locks.
		assertEquals(4, all.getRowCount());
		// a session without a user name is named by its background process
		assertEquals("PMON|1|RT|EXCLUSIVE|NONE|||||1|0", row(all, 0));

		TwoDDataSource blocking = filter(panel, VttiLockListPanel.BLOCKLOCKS);
		// BLOCKLOCKS keeps only the TX blocker and its waiter, dropping the TM and RT locks.
		assertEquals(2, blocking.getRowCount());
		assertTrue(row(blocking, 0).startsWith("SCOTT|9|TX|"), row(blocking, 0));
		assertTrue(row(blocking, 1).startsWith("HR|12|TX|"), row(blocking, 1));
	}

	@Test
	public void locksPanelOfADatabaseWithoutLocksShowsNoRowsAndRefreshes() throws Exception
	{
		// The regex drops each v$lock insert line along with its newline, so NOLOCKDB has the same
		// sessions and no locks.
		StandInDatabase.write("NOLOCKDB", SETUP.replaceAll("INSERT INTO v\\$lock[^\n]*\n", ""));
		VdbIDLSession session = new VdbIDLSession(new VboDBServerFat().getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:NOLOCKDB", null, null)));
		// Registered with the same manager, so instanceFolder can reach it by its own service
		// name.
		s_manager.addVdbSession(session);
		DTreeItem locks = child(instanceFolder(session.getService()), "Locks");
		s_tree.getSelection().selectItem(locks);
		VttiLockListPanel panel = (VttiLockListPanel)s_detail.getComponent(0);
		assertEquals(0, panel.getMCW().getGrid().getDataSource().getRowCount());
		// Reading the empty lock list again still gives no rows.
		panel.refreshComponent();
		assertEquals(0, panel.getMCW().getGrid().getDataSource().getRowCount());
	}
}
