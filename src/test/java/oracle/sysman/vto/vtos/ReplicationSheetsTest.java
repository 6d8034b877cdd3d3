/*
 * Starts one database tool over a seeded replication dictionary for the whole class. Each test
 * walks the tree to a replication object, issues the edit command and polls for the property sheet
 * dialog. Sheets are checked by flattening their labels and table rows into one list of strings,
 * so each expected string fixes both content and on-screen order. Two tests change the object,
 * read the SQL the sheet builds and press OK, then check the dictionary rows or the alert's error
 * text. Each test cancels its sheet in finally if it is still open, because all tests share the
 * one tool.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolAddSnapDialog;
import oracle.sysman.vto.vtol.VtolOneSnapshotItemRefreshPage;
import oracle.sysman.vto.vtol.VtolRMGeneralPage;
import oracle.sysman.vto.vtol.VtolRefreshGroupGeneralPage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The replication folders' objects in the standalone database tool (stand-in database RMOBJ):
 * a refresh group, a snapshot log or a master group of the replication folder, selected, is the
 * tree's detail, and Edit opens its sheet over its server object, which shows the object read from
 * the dictionary; the snapshots added to a refresh group (add-snapshot dialog) and taken out of it,
 * and a snapshot's changed refresh, are sent to the database on OK.
 */
public class ReplicationSheetsTest
{
	/**
	 * Created once in start and shared by every test; stop exits it only if start got far enough
	 * to create it.
	 */
	private static DatabaseToolFixture s_run;
	/**
	 * Kept as a shortcut to the fixture's tool, used for its tree and its command adapter.
	 */
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Each INSERT seeds a dictionary row that one sheet reads. NIGHTLY starts with only EMP_MV
		// as a child, while DEPT_MV exists as a snapshot outside the group, which the refresh
		// group test adds.
		s_run = new DatabaseToolFixture("RMOBJ", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('rmobj', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO sys.dba_repcat_refresh_templates (refresh_template_name, owner, refresh_group_name, public_template, template_comment) VALUES ('SALES_TPL', 'SCOTT', 'SALES_RG', 'Y', 'sales sites');\n"
			+ "INSERT INTO sys.dba_repcat_template_sites (refresh_template_name, template_owner, user_name, site_name, status) VALUES ('SALES_TPL', 'SCOTT', 'SCOTT', 'SITE2.WORLD', 1);\n"
			+ "INSERT INTO sys.dba_repgroup (gname, master, schema_comment) VALUES ('BRANCH', 'N', 'branch copy');\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, snapmaster, prop_updates) VALUES ('BRANCH', 'HQDB.WORLD', 'Y', 0);\n"
			+ "INSERT INTO sys.dba_repobject (sname, oname, type, gname) VALUES ('SCOTT', 'DEPT_MV', 'SNAPSHOT', 'BRANCH');\n"
			+ "INSERT INTO sys.dba_ias_templates (ias_template_name, owner, refresh_group_name) VALUES ('CACHE_TPL', 'SCOTT', 'CACHE_RG');\n"
			+ "INSERT INTO sys.dba_repcat_template_objects (refresh_template_name, object_name, object_type) VALUES ('CACHE_TPL', 'EMP', 'SNAPSHOT');\n"
			+ "INSERT INTO sys.dba_refresh (rname, rowner, broken, \"INTERVAL\", implicit_destroy, job) VALUES ('NIGHTLY', 'SCOTT', 'N', 'SYSDATE + 1', 'N', 21);\n"
			+ "INSERT INTO sys.dba_refresh_children (owner, name, type, rowner, rname, broken, job) VALUES ('SCOTT', 'EMP_MV', 'SNAPSHOT', 'SCOTT', 'NIGHTLY', 'N', 21);\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_owner, master, type, refresh_mode, refresh_method) VALUES ('SCOTT', 'EMP_MV', 'EMP_MV', 'SCOTT', 'EMP', 'FAST', 'DEMAND', 'PRIMARY KEY');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, master_owner, master) VALUES ('SCOTT', 'DEPT_MV', 'SCOTT', 'DEPT');\n"
			+ "INSERT INTO sys.dba_snapshot_logs (log_owner, master, log_table, log_trigger, snapshot_id) VALUES ('SCOTT', 'EMP', 'MLOG$_EMP', 'TLOG$_EMP', 7);\n"
			+ "INSERT INTO sys.dba_registered_snapshots (owner, name, snapshot_site, snapshot_id) VALUES ('SCOTT', 'EMP_MV', 'SITE2.WORLD', 7);\n"
			+ "INSERT INTO sys.dba_registered_snapshots (owner, name, snapshot_site, snapshot_id) VALUES ('SCOTT', 'DEPT_MV', 'SITE2.WORLD', 8);\n"
			+ "INSERT INTO sys.dba_repgroup (gname, master, status, schema_comment) VALUES ('HQ', 'Y', 'NORMAL', 'head office');\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master) VALUES ('HQ', 'SITE1.WORLD', 'Y', 'Y');\n"
			+ "INSERT INTO sys.dba_repsites (gname, dblink, masterdef, master) VALUES ('HQ', 'SITE3.WORLD', 'N', 'Y');\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		// Covers the case where start was skipped by the headless assumption or failed before the
		// fixture existed.
		if (s_run != null)
			s_run.exit();
	}

	/** Selects the object of the replication folder and issues Edit; the sheet shown, with a page of the class given. */
	private static Window edit(String folder, String name, Class<? extends Component> page) throws Exception
	{
		// The path goes from the root's first item through Replication and the folder to the
		// object's label, such as SCOTT.EMP in the snapshot log test.
		DTreeItem item = child(child(child(s_tool.getTree().getRoot().getItem(0), "Replication"), folder), name);
		s_run.select(item);
		// selected, the object is the tree's detail
		assertTrue(s_tool.getTree().getDetailObject() instanceof VtoDBObject, String.valueOf(s_tool.getTree().getDetailObject()));
		// invokeLater lets this thread go on to poll for the dialog instead of waiting on the
		// event thread while the sheet opens.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(s_tool, 910)));
		// Polls every 100 ms for up to 200 rounds, about 20 seconds, for a showing BufferedDialog
		// that holds a component of the page class; this tells the wanted sheet apart from other
		// dialogs. Null on timeout, and callers assert on it.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof BufferedDialog && w.isShowing() && find(w, page) != null)
					return w;
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Walks depth first in component order. It adds each LWLabel's text and, for each SpreadTable,
	 * one string per row built from its String cells; cells of other types are skipped, and a
	 * SpreadTable's own children are not walked. The same out list is returned.
	 */
	private static List<String> texts(Container c, List<String> out)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof LWLabel)
				out.add(((LWLabel) x).getText());
			else if (x instanceof SpreadTable)
				for (int row = 0; row < ((SpreadTable) x).getGrid().getDataSource().getRowCount(); row++)
				{
					StringBuffer cells = new StringBuffer();
					for (int column = 0; column < ((SpreadTable) x).getGrid().getDataSource().getColumnCount(); column++)
						if (((SpreadTable) x).getGrid().getDataSource().getData(column, row) instanceof String)
							cells.append(cells.length() == 0 ? "" : "|").append(((SpreadTable) x).getGrid().getDataSource().getData(column, row));
					out.add(cells.toString());
				}
			else if (x instanceof Container)
				texts((Container) x, out);
		}
		return out;
	}

	@Test
	@Timeout(90)
	public void aRefreshGroupOpensItsSheetWithItsSnapshots() throws Exception
	{
		Window shown = edit("Refresh Groups", "NIGHTLY", VtolRefreshGroupGeneralPage.class);
		assertNotNull(shown, "no refresh group sheet");
		try
		{
			// The empty entry after Next date: matches the seeded group row, which sets no next
			// date.
			assertEquals("[Name:, NIGHTLY, Next date:, , Interval:, SYSDATE + 1, Snapshots:, SCOTT|EMP_MV]", texts(shown, new ArrayList<String>()).toString());
			// DEPT_MV added in the add-snapshot dialog, EMP_MV taken out
			SwingUtilities.invokeLater(() -> button(shown, "Add").doClick());
			// The Add click was posted with invokeLater, so waitFor polls until the add-snapshot
			// dialog shows.
			VtolAddSnapDialog dialog = waitFor(VtolAddSnapDialog.class, null);
			assertNotNull(dialog, "no add-snapshot dialog");
			// The choice's select is followed by a hand-built SELECTED ItemEvent sent to the
			// dialog, so it reacts as if SCOTT were picked. Row 0 of its table is then selected
			// through the row header.
			SwingUtilities.invokeAndWait(() -> {
				LWChoice schemas = find(dialog, LWChoice.class);
				schemas.select("SCOTT");
				dialog.itemStateChanged(new ItemEvent(schemas, ItemEvent.ITEM_STATE_CHANGED, "SCOTT", ItemEvent.SELECTED));
				find(dialog, SpreadTable.class).getRowHeader().getHeaderSelection().setItemSelected(0, true);
			});
			// Add and then OK are pressed in that order before the sheet's table is checked.
			press(dialog, "Add");
			press(dialog, "OK");
			// EMP_MV's row clicked (the page's table shows no row header)
			SwingUtilities.invokeAndWait(() -> find(shown, SpreadTable.class).getGrid().getGridSelection().setRowSelected(0, true));
			press(shown, "Remove");
			assertEquals("[Name:, NIGHTLY, Next date:, , Interval:, SYSDATE + 1, Snapshots:, SCOTT|DEPT_MV]", texts(shown, new ArrayList<String>()).toString());
			// Read while the sheet is still open: the SQL must hold an ADD of DEPT_MV and a
			// SUBTRACT of EMP_MV, each naming the group as quoted SCOTT.NIGHTLY.
			String sql = find(shown, VtoPropertySheet.class).getSQLText();
			assertTrue(sql.contains("DBMS_REFRESH.ADD(\n     name => '\"SCOTT\".\"NIGHTLY\"',\n     list => '\"SCOTT\".\"DEPT_MV\"'"), sql);
			assertTrue(sql.contains("DBMS_REFRESH.SUBTRACT(\n     name => '\"SCOTT\".\"NIGHTLY\"',\n     list => '\"SCOTT\".\"EMP_MV\"'"), sql);
			// OK sends them to the database, which takes the snapshots into and out of the group
			SwingUtilities.invokeLater(() -> button(shown, "OK").doClick());
			// Waits up to 100 rounds of 100 ms, about 10 seconds, for OK to close the sheet before
			// the dictionary is queried.
			for (int i = 0; i < 100 && shown.isShowing(); i++)
				Thread.sleep(100);
			// Only SCOTT,DEPT_MV is expected, so EMP_MV's child row must be gone and DEPT_MV's
			// added.
			assertEquals("SCOTT,DEPT_MV", s_run.rows("SELECT owner, name FROM sys.dba_refresh_children WHERE rowner = 'SCOTT' AND rname = 'NIGHTLY'"));
		}
		finally
		{
			// Cancels only if the sheet is still showing, for example when the wait for OK ran
			// out.
			close(shown);
		}
	}

	@Test
	@Timeout(90)
	public void aSnapshotLogOpensItsSheetWithTheSnapshotsThatUseIt() throws Exception
	{
		// The log's tree label joins owner and master table.
		Window shown = edit("Snapshot Logs", "SCOTT.EMP", VtolRMGeneralPage.class);
		assertNotNull(shown, "no snapshot log sheet");
		try
		{
			// The seed gives the log snapshot id 7. Only EMP_MV, registered with id 7, is
			// expected; DEPT_MV, registered with id 8, is not.
			assertEquals("[Schema:, SCOTT, Master:, EMP, Log Table:, MLOG$_EMP, Log trigger:, TLOG$_EMP, Snapshots:, SCOTT|EMP_MV|SITE2.WORLD]",
				texts(shown, new ArrayList<String>()).toString());
		}
		finally
		{
			close(shown);
		}
	}

	@Test
	@Timeout(90)
	public void aMasterGroupOpensItsSheetWithItsMasterSites() throws Exception
	{
		Window shown = edit("Master Groups", "HQ", VtolRMGeneralPage.class);
		assertNotNull(shown, "no master group sheet");
		try
		{
			// SITE1.WORLD shows Y and SITE3.WORLD shows N, matching each site's seeded masterdef
			// value, not its master value, which is Y for both.
			assertEquals("[Name:, HQ, Status:, NORMAL, Comment:, head office, Master sites:, SITE1.WORLD|Y, SITE3.WORLD|N]",
				texts(shown, new ArrayList<String>()).toString());
		}
		finally
		{
			close(shown);
		}
	}

	@Test
	@Timeout(90)
	public void templatesAndSnapshotGroupsOpenTheirSheetsWithTheirValues() throws Exception
	{
		// Each row gives the folder, the object's label and the expected flattened text. The
		// sheets open one at a time, and each is closed before the next.
		String[][] sheets = {
			{ "Deployment Templates", "SALES_TPL", "[Owner:, SCOTT, Refresh Group:, SALES_RG, Public:, Y, Comment:, sales sites, Sites:, SITE2.WORLD|SCOTT|1]" },
			{ "Snapshot Groups", "BRANCH", "[Name:, BRANCH, Master:, HQDB.WORLD, Propagation:, Async, Remark:, branch copy, Objects:, SCOTT|DEPT_MV|SNAPSHOT]" },
			{ "Cache Templates", "CACHE_TPL", "[Template Name:, CACHE_TPL, Owner:, SCOTT, Refresh Group:, CACHE_RG, Objects:, EMP|SNAPSHOT]" } };
		for (String[] sheet : sheets)
		{
			Window shown = edit(sheet[0], sheet[1], VtolRMGeneralPage.class);
			assertNotNull(shown, "no sheet of " + sheet[1]);
			try
			{
				assertEquals(sheet[2], texts(shown, new ArrayList<String>()).toString());
			}
			finally
			{
				close(shown);
			}
		}
	}

	@Test
	@Timeout(90)
	public void aSnapshotOpensItsRefreshPageOnANineDatabaseAndOKSendsTheChange() throws Exception
	{
		Window shown = edit("Snapshots", "SCOTT.EMP_MV", VtolOneSnapshotItemRefreshPage.class);
		assertNotNull(shown, "no snapshot sheet");
		try
		{
			// Checkbox labels come from the Vtol message bundle, so the lookups match the text the
			// page shows.
			MessageBundle msg = MessageBundle.getMessageBundle("Vtol");
			// fast, on demand (8.1 and later), with its primary key (8.0 and later)
			assertEquals("[true, true, true]", "[" + box(shown, msg.getMessage("3980", false)).getState() + ", "
				+ box(shown, msg.getMessage("3983", false)).getState() + ", " + box(shown, msg.getMessage("3976", false)).getState() + "]");
			// Clicking this box changes the refresh, and the sheet's SQL then carries REFRESH
			// COMPLETE ON DEMAND.
			SwingUtilities.invokeAndWait(() -> box(shown, msg.getMessage("3981", false)).doClick());
			String sql = find(shown, VtoPropertySheet.class).getSQLText();
			assertTrue(sql.contains("REFRESH COMPLETE ON DEMAND"), sql);
			// OK sends it (the stand-in refuses ALTER MATERIALIZED VIEW)
			SwingUtilities.invokeLater(() -> button(shown, "OK").doClick());
			String error = answerAlert();
			// The alert text must quote the full statement sent, with its line break before
			// REFRESH.
			assertTrue(error.contains("ALTER MATERIALIZED VIEW \"SCOTT\".\"EMP_MV\"\nREFRESH COMPLETE ON DEMAND"), error);
		}
		finally
		{
			close(shown);
		}
	}

	/**
	 * Returns the first checkbox in component order whose label equals the given text, searching
	 * nested containers, or null when none matches.
	 */
	private static LWCheckbox box(Container c, String label)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof LWCheckbox && label.equals(((LWCheckbox) x).getLabel()))
				return (LWCheckbox) x;
			if (x instanceof Container && box((Container) x, label) != null)
				return box((Container) x, label);
		}
		return null;
	}

	/** Cancels the sheet, when it is still shown. */
	private static void close(Window shown) throws Exception
	{
		// onCancel runs on the event thread and is waited for, so the next test starts with this
		// sheet gone.
		if (shown.isShowing())
			SwingUtilities.invokeAndWait(() -> find(shown, VtoPropertySheet.class).onCancel());
	}
}
