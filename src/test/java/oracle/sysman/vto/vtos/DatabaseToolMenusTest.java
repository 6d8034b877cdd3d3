/*
 * Drives the started database tool through its tree and menu bar and checks what each shows. One
 * fixture, started once for the class on the MENUDB script, serves every test, so each test walks
 * again from the tree's first root item and selects what it needs instead of relying on what an
 * earlier test left selected. Menus are read through open, which turns a menu's item labels into
 * one comma-framed string, and clicked through item; both find the menu by label on the tool's
 * menu bar.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertySheet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The database tool (standalone, H2 stand-in MENUDB): its database, not yet connected, opens by
 * its tree row; the Object menu of a selected table or sequence holds the items of its type's menu
 * factory, each once, whose Edit opens the object's sheet; an object selected after its folder's
 * list shows its sheet; the Tools menu holds the tools; Help opens the tool's book.
 */
public class DatabaseToolMenusTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// Without a display the tool's windows cannot be shown, so every test of the class is
		// skipped; s_run then stays null, which stop checks before ending the tool.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// EMP and DEPT are created as H2 tables and also entered in sys.dba_objects and
		// sys.dba_tables, while EMP_SEQ is entered only in the dictionary views.
		s_run = new DatabaseToolFixture("MENUDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('menudb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "CREATE SCHEMA scott;\n"
			+ "CREATE TABLE scott.emp (empno NUMBER);\n"
			+ "CREATE TABLE scott.dept (deptno NUMBER);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'DEPT', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'DEPT', 'USERS');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP_SEQ', 'SEQUENCE');\n"
			+ "INSERT INTO sys.dba_sequences (sequence_owner, sequence_name, min_value, max_value, increment_by, cycle_flag, order_flag, cache_size, last_number) "
			+ "VALUES ('SCOTT', 'EMP_SEQ', 1, 999, 1, 'N', 'N', 20, 1);\n");
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	@Test
	@Timeout(120)
	public void databaseNotYetConnectedOpensByItsTreeRow() throws Exception
	{
		StringBuffer shown = new StringBuffer();
		// The tree, its model and its labels are touched only on the event thread, so the whole
		// check runs in one invokeAndWait and hands its result out through the buffer.
		SwingUtilities.invokeAndWait(() -> {
			DTreeItem db = s_tool.getTree().getRoot().getItem(0);
			JTree rows = find(s_tool.getTree(), JTree.class);
			// The database row must show an expander before anything under it is read; the
			// children read after expandRow(0) are compared in order, each followed by a comma.
			assertFalse(rows.getModel().isLeaf(db), "the database shows as a leaf");
			rows.expandRow(0);
			for (int i = 0; i < db.getItemCount(); i++)
				shown.append(db.getItem(i).getLabel()).append(',');
		});
		assertEquals("Instance,Schema,Security,Storage,Replication,", shown.toString());
	}

	@Test
	@Timeout(120)
	public void objectMenuOfASelectedObjectHoldsItsFactorysItemsAndEditOpensItsSheet() throws Exception
	{
		DTreeItem schema = child(s_tool.getTree().getRoot().getItem(0), "Schema");
		// child expands each level before searching it, so the path Schema, Table, SCOTT, EMP is
		// opened one folder at a time.
		s_run.select(child(child(child(schema, "Table"), "SCOTT"), "EMP"));
		// Because open frames every label with commas, contains(",Edit...,") matches a whole label
		// and not a longer one that starts the same way.
		String items = open("Object");
		for (String item : new String[] { "Create Like...", "Edit...", "Remove", "View Contents" })
			assertTrue(items.contains("," + item + ","), items);
		// the tool's own Create... (16020) and the factory's (901): once
		assertEquals(items.indexOf(",Create...,"), items.lastIndexOf(",Create...,"), items);

		s_run.select(child(child(child(schema, "Sequence"), "SCOTT"), "EMP_SEQ"));
		assertTrue(open("Object").contains(",Edit...,"));
		// The click opens the sequence's sheet, so it is posted with invokeLater and this thread
		// stays free to wait for the sheet.
		SwingUtilities.invokeLater(() -> item("Object", "Edit...").doClick());
		// waitFor polls every 100 ms for up to 200 rounds and needs the dialog's title to equal
		// "Sequence" exactly.
		BufferedDialog sheet = waitFor(BufferedDialog.class, "Sequence");
		assertNotNull(sheet, "no sequence sheet");
		// Disposing the sheet keeps it from being found by a later waitFor, which returns the
		// first showing match.
		SwingUtilities.invokeAndWait(() -> sheet.dispose());
	}

	@Test
	@Timeout(120)
	public void objectSelectedAfterItsFoldersListShowsItsSheet() throws Exception
	{
		DTreeItem scott = child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT");
		// Each pass selects the SCOTT folder, which shows its list, then a table; the second pass
		// ends on DEPT, so the sheet checked must be DEPT's, not one left from EMP.
		for (String table : new String[] { "EMP", "DEPT" })
		{
			s_run.select(scott);
			s_run.select(child(scott, table));
		}
		SwingUtilities.invokeAndWait(() -> {
			Frame frame = s_tool.getWebApplication().getFrame();
			// find counts only showing components, so a list still in the frame but hidden does
			// not fail this check.
			assertNull(find(frame, EMMultiColumnWidget.class), "the folder's list is still shown");
			VtoPropertySheet sheet = find(frame, VtoPropertySheet.class);
			assertNotNull(sheet, "no sheet shown");
			assertEquals("SCOTT.DEPT", ((VtoDBObject) sheet.getObject()).getObjectName());
		});
	}

	@Test
	@Timeout(120)
	public void toolsMenuHoldsTheTools() throws Exception
	{
		// The database row is selected first so the Tools menu is read for the database, not for
		// an object an earlier test selected.
		s_run.select(s_tool.getTree().getRoot().getItem(0));
		assertEquals(",Backup Management,Data Management,Analyze...,Reorganize...,Summary Advisor...,", open("Tools"));
	}

	@Test
	@Timeout(120)
	public void helpContentsAndUsingHelpOpenTheToolsBook() throws Exception
	{
		// Item labels keep their & mnemonic marker, unlike menu labels, which menu strips before
		// comparing.
		for (String help : new String[] { "&Contents", "&Using Help" })
		{
			SwingUtilities.invokeAndWait(() -> item("Help", help).doClick());
			JFrame window = null;
			// The last showing JFrame in the frame list is taken as the help window.
			for (Frame f : Frame.getFrames())
				if (f instanceof JFrame && f.isShowing())
					window = (JFrame) f;
			assertNotNull(window, "no help window of " + help);
			String page = find(window, JEditorPane.class).getPage().getPath();
			// The window is disposed before the assertion so a failing check does not leave it
			// showing.
			window.dispose();
			assertTrue(page.endsWith("/oracle/sysman/help/master/contents.htm"), help + ": " + page);
		}
	}

	/** Opens the menu of the frame's menu bar as a click does and returns its item labels, each followed by ",". */
	private static String open(String menu) throws Exception
	{
		// Starting with "," frames every label, the first included: items Edit... and Remove give
		// ",Edit...,Remove,".
		StringBuffer labels = new StringBuffer(",");
		SwingUtilities.invokeAndWait(() -> {
			LWMenu m = menu(menu);
			((JMenu) m.getMenuComponent()).setSelected(true);
			((JMenu) m.getMenuComponent()).setSelected(false);
			for (Component c : m.getContent().getComponents())
				if (c instanceof LWMenuItem)
					labels.append(((LWMenuItem) c).getLabel()).append(',');
		});
		return labels.toString();
	}

	/**
	 * Matches the label exactly, & included, and returns null when the menu has no such item.
	 */
	private static LWMenuItem item(String menu, String label)
	{
		for (Component c : menu(menu).getContent().getComponents())
			if (c instanceof LWMenuItem && label.equals(((LWMenuItem) c).getLabel()))
				return (LWMenuItem) c;
		return null;
	}

	private static LWMenu menu(String label)
	{
		// Menu labels carry & markers, stripped so "&Object" matches "Object"; the first match
		// wins and null is returned when none does.
		LWMenuBar bar = s_tool.getWebApplication().getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			if (bar.getMenu(i).getLabel().replace("&", "").equals(label))
				return bar.getMenu(i);
		return null;
	}
}
