/*
 * Launches one Console against two scripted instances, whose credentials are saved to a registry
 * file under a temporary ORACLE_HOME. The tests then drive the console as a user would. Tree items
 * are reached by label through child(), which polls on the event thread. Commands are raised
 * through the runtime's SystemCommandAdapter or by firing a popup item's action listeners. The
 * resulting windows are found by scanning Window.getWindows(), and reports are saved to temporary
 * files whose text is checked. The console, its component and the tree selection are shared by all
 * tests, so each test clears the selection before it selects its own item.
 */
package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vt.reports.database.LocalRegistry;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vto.VtoObjectReportDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The console started standalone as its README start does: the databases of the local credential
 * registry under "Databases", connected with the stored credentials, with their categories; a
 * database command of DbappCmdHandler reaches its screen; a table's popup holds the items of the
 * menu factories the integration registered, and its Edit reaches the table's sheet, as Edit...
 * chosen in the menu that the right button shows on a table's row of the schema's grid does; Quick Edit
 * (910) on a master group and on a cache instance (of a second database) finds their types, and
 * a cache instance shows the cache page of its folder; a cube's Show Object Report (of the
 * second database) opens its object report; the database's Troubleshooting Report opens the report
 * dialog, whose Tablespaces and Datafiles head their columns by what they hold.
 */
public class ConsoleDatabasesTest
{
	/**
	 * This service is stored in the credential registry. Upper-cased, it is the label the database
	 * gets under Databases (see database()).
	 */
	private static final String SERVICE = "localhost:1521:CONSDB";
	/**
	 * Each row feeds a check below. The SCOTT tables and the EMP_VIEW dependency serve the tree
	 * and the dependency list. The two v$option rows serve the Options section, the dba_users rows
	 * the ordering of the users section, and the v$pwfile_users row its TRUE cell.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('consdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO v$option VALUES ('Partitioning', 'TRUE');\n"
		+ "INSERT INTO v$option VALUES ('Spatial', 'FALSE');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
		+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'DEPT', 'TABLE');\n"
		+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'DEPT', 'USERS');\n"
		+ "INSERT INTO sys.dba_dependencies (owner, name, type, referenced_owner, referenced_name, referenced_type) "
		+ "VALUES ('SCOTT', 'EMP_VIEW', 'VIEW', 'SCOTT', 'EMP', 'TABLE');\n"
		+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace, account_status) VALUES ('SCOTT', 'USERS', 'TEMP', 'OPEN');\n"
		+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace, account_status) VALUES ('SYSTEM', 'SYSTEM', 'TEMP', 'OPEN');\n"
		+ "INSERT INTO v$pwfile_users VALUES ('SYSTEM', 'TRUE', 'FALSE');\n";
	/**
	 * This second service is used only by the Quick Edit and cube tests, and its tree label is
	 * QE_SERVICE upper-cased.
	 */
	private static final String QE_SERVICE = "localhost:1521:QEDB";
	/**
	 * The script holds a master group SALES_MG, a cache instance WEBCACHE1 in
	 * oracache.iinstances$, OLAP set to TRUE and a cube SALES.REVENUE. The tests reach these as
	 * items under Replication, Cache and OLAP.
	 */
	private static final String QE_SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('qedb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO sys.dba_repgroup VALUES ('SALES_MG', 'Y', 'NORMAL', 'sales');\n"
		+ "CREATE SCHEMA oracache;\n"
		+ "CREATE TABLE oracache.iinstances$ (alias VARCHAR2(30));\n"
		+ "INSERT INTO oracache.iinstances$ VALUES ('WEBCACHE1');\n"
		+ "INSERT INTO v$option VALUES ('OLAP', 'TRUE');\n"
		+ "INSERT INTO sys.all_olap_cubes VALUES ('SALES', 'REVENUE');\n";

	/**
	 * It is launched once in start() and used by every test.
	 */
	private static Console s_console;
	/**
	 * This component holds the navigator tree and the detail panel that the tests read.
	 */
	private static ConsoleComponent s_component;

	@BeforeAll
	public static void start() throws Exception
	{
		// Without a display, this assumption inside @BeforeAll aborts every test of the class.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The two instance scripts and the credential file are all put in place before the console
		// is launched below.
		StandInDatabase.write("CONSDB", SETUP);
		StandInDatabase.write("QEDB", QE_SETUP);
		// A fresh temporary directory serves as ORACLE_HOME, so the registry file written below
		// does not exist beforehand.
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// The file name joins "console" and the user name with no separator. For example, a user
		// named dev gives sysman/config/pref/consoledev.crd under the temporary home.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/console" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.addDBCredential(QE_SERVICE, new DatabaseCredentials("system", "manager", null));
		// The registry is saved before launch, so the file is on disk when the console starts.
		store.save();
		// The launch context class and the standalone login mode are set before the Console is
		// built, and stop() clears them again.
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_console = new Console();
		s_console.launch();
		// An empty task run with invokeAndWait returns only after every event queued before it has
		// been handled. This lets events queued during launch run before the component is read.
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (ConsoleComponent) s_console.getDisplayableComponent();
	}

	@AfterAll
	public static void stop()
	{
		// s_console is still null when start() stopped before the launch, for instance on the
		// headless assumption, so exit() is skipped in that case.
		if (s_console != null)
			s_console.exit();
		// Clearing the properties keeps them from reaching later test classes that run in the same
		// JVM.
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	/** The item of the label under the parent, expanded on the event thread until it has come. */
	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// on the event thread, where the console's delayed start fills the tree too
		final DTreeItem[] found = new DTreeItem[1];
		// This holds the labels seen on the latest pass, for the failure message. It is emptied at
		// the start of each pass, so the message lists only the children seen on the final pass.
		final StringBuffer labels = new StringBuffer();
		// The lookup polls for up to 20 seconds and stops once the label is found. The 100 ms
		// sleep sits in the loop update, so it runs only after a pass that missed.
		for (long end = System.currentTimeMillis() + 20000; found[0] == null && System.currentTimeMillis() < end; Thread.sleep(100))
			SwingUtilities.invokeAndWait(() -> {
				labels.setLength(0);
				// Expanding again on each pass lets children that are filled in later show up on a
				// following pass.
				parent.setExpanded(true);
				// The scan stops at the first child whose label equals the one asked for, and
				// children after it are not added to labels.
				for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				{
					if (label.equals(parent.getItem(i).getLabel()))
						found[0] = parent.getItem(i);
					else
						labels.append(parent.getItem(i).getLabel()).append(',');
				}
			});
		// After the deadline the test fails, naming the label, the parent and the labels last
		// seen, for example "no EMP under SCOTT: DEPT,".
		if (found[0] == null)
			fail("no " + label + " under " + parent.getLabel() + ": " + labels);
		return found[0];
	}

	/**
	 * Returns the labels of the parent's children, joined by commas after one expansion, for
	 * example Instance,Schema,Security,Storage,Replication. A parent with no children gives the
	 * empty string, which the waits below read as not yet connected.
	 */
	private static String labels(DTreeItem parent) throws Exception
	{
		// on the event thread too
		StringBuffer b = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount(); i++)
				b.append(i > 0 ? "," : "").append(parent.getItem(i).getLabel());
		});
		return b.toString();
	}

	private static DTreeItem database() throws Exception
	{
		// The database item is looked up afresh on each call by its upper-cased service, so
		// localhost:1521:CONSDB becomes LOCALHOST:1521:CONSDB.
		return child(child(s_component.getTree().getRoot(), "Databases"), SERVICE.toUpperCase());
	}

	@Test
	public void consoleTreeShowsTheRegisteredDatabaseConnectedWithItsCategories() throws Exception
	{
		// the categories come as the connected database's folders are filled
		String shown = labels(database());
		// The children are re-read every 100 ms for up to 20 seconds until they are exactly these
		// five in this order. The assertion after the loop reports the last list read.
		for (long end = System.currentTimeMillis() + 20000; !shown.equals("Instance,Schema,Security,Storage,Replication")
			&& System.currentTimeMillis() < end; Thread.sleep(100))
			shown = labels(database());
		assertEquals("Instance,Schema,Security,Storage,Replication", shown);
	}

	@Test
	public void showDependenciesCommandOpensTheDependencySheetOfTheSelectedTable() throws Exception
	{
		// Walks Schema, Table, SCOTT and EMP, with each step polling through child().
		DTreeItem emp = child(child(child(child(database(), "Schema"), "Table"), "SCOTT"), "EMP");
		// The selection is cleared first so that EMP alone is selected when the command runs;
		// otherwise items selected by earlier tests would stay selected with it.
		s_component.getTree().getSelection().deselectAll();
		s_component.getTree().getSelection().selectItem(emp);
		// The adapter is looked up among the console runtime's resources by its RESOURCE key.
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// Command 10505 is issued on the event thread as a CommandEvent whose source is the test.
		SwingUtilities.invokeAndWait(() -> adapter.commandIssued(new CommandEvent(this, 10505)));
		// The second empty task lets the windows the command queued on the event thread come up
		// before the scan.
		SwingUtilities.invokeAndWait(() -> { });
		JList dependents = null;
		// Scans the showing windows until one holds a JList with the element VIEW SCOTT.EMP_VIEW.
		// That element is the type, owner and name of the setup's dba_dependencies row that
		// references SCOTT.EMP.
		for (Window w : Window.getWindows())
			if (w.isShowing() && dependents == null)
				dependents = findList(w, "VIEW SCOTT.EMP_VIEW");
		assertNotNull(dependents, "no window lists the dependent view");
	}

	@Test
	public void reportCommandOpensTheReportDialogWhichWritesTheChosenItemsToAnHtmlFile() throws Exception
	{
		s_component.getTree().getSelection().deselectAll();
		s_component.getTree().getSelection().selectItem(database());
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// Command 930 is sent as a SystemEvent rather than a CommandEvent, while the database item
		// is selected. The dialog is searched for once the event task returns.
		SwingUtilities.invokeAndWait(() -> adapter.commandIssued(new SystemEvent(this, 930)));
		ReportDialog dialog = null;
		// If more than one ReportDialog is showing, the last one in Window.getWindows() is taken.
		for (Window w : Window.getWindows())
			if (w instanceof ReportDialog && w.isShowing())
				dialog = (ReportDialog) w;
		assertNotNull(dialog, "no report dialog");
		// indexOf gives -1 for an item the dialog does not offer, and the next assertion catches
		// that and prints the offered list.
		int item = dialog.getItems().indexOf(LocalRegistry.DB_OPTIONS_ITEM);
		int second = dialog.getItems().indexOf(LocalRegistry.SCHEMA_OBJECTS_ITEM);
		assertTrue(item >= 0 && second >= 0, "the report offers " + dialog.getItems());
		File file = File.createTempFile("report", ".html");
		// save writes the two chosen items, picked by their index in getItems(), to the file as
		// HTML.
		dialog.save(file.getPath(), ReportGenerator.HTML, new int[] {item, second});
		String html = new String(Files.readAllBytes(file.toPath()));
		assertTrue(html.startsWith("<html>"), html);
		assertTrue(html.contains("<h2>Options</h2>") && html.contains("<h2>Schema Objects</h2>"), html);
		// The setup marks Partitioning TRUE and Spatial FALSE, so the report must list the first
		// and leave the second out.
		assertTrue(html.contains("<td>Partitioning</td>"), html);
		// a section whose item names no headings is headed by its query's column labels
		assertTrue(html.contains("<tr><th>Parameter</th></tr>"), html);
		assertFalse(html.contains("Spatial"), html);
		// the sections stand at one level
		assertFalse(html.contains("blockquote"), html);
		// the same items as comma-separated values, with no markup
		dialog.save(file.getPath(), ReportGenerator.CSV, new int[] {item, second});
		// The second save overwrites the same file, now as CSV, in which each value is
		// double-quoted.
		String csv = new String(Files.readAllBytes(file.toPath()));
		assertTrue(csv.contains("\"Parameter\"") && csv.contains("\"Partitioning\""), csv);
		assertFalse(csv.contains("<"), csv);
		dialog.dispose();
	}

	@Test
	public void troubleshootingReportOfTheDatabasesPopupOpensTheReportDialog() throws Exception
	{
		// the database connected first (its categories shown)
		for (long end = System.currentTimeMillis() + 20000; labels(database()).isEmpty()
			&& System.currentTimeMillis() < end; Thread.sleep(100))
			;
		DTreeItem db = database();
		MenuItem[] report = new MenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(db);
			// showPopupMenu builds the item's popup at 0,0. The Troubleshooting Report... item is
			// kept, and the menu is removed from the tree within the same event task.
			PopupMenu menu = s_component.getTree().showPopupMenu((TreeItem) db, 0, 0);
			for (int i = 0; i < menu.getItemCount(); i++)
				if ("Troubleshooting Report...".equals(menu.getItem(i).getLabel()))
					report[0] = menu.getItem(i);
			s_component.getTree().remove(menu);
		});
		// chosen as the menu does: an action event to the item's listeners
		SwingUtilities.invokeAndWait(() -> {
			for (ActionListener l : report[0].getActionListeners())
				l.actionPerformed(new ActionEvent(report[0], ActionEvent.ACTION_PERFORMED, report[0].getActionCommand()));
		});
		ReportDialog dialog = null;
		for (Window w : Window.getWindows())
			if (w instanceof ReportDialog && w.isShowing())
				dialog = (ReportDialog) w;
		assertNotNull(dialog, "no report dialog");
		// the last two columns of Tablespaces and Datafiles hold the free space in MB and in percent
		File file = File.createTempFile("report", ".csv");
		// Both items are saved by index into one CSV file. One header row runs from Extent
		// Management, the other from Tablespace, and each then has Size (M), Free (M) and Free %.
		dialog.save(file.getPath(), ReportGenerator.CSV, new int[] {dialog.getItems().indexOf(LocalRegistry.DB_TABLESPACES_ITEM),
			dialog.getItems().indexOf(LocalRegistry.DB_DATAFILES_ITEM)});
		dialog.dispose();
		String csv = new String(Files.readAllBytes(file.toPath()));
		// The file is deleted after it is read and before the assertion, so a failure leaves no
		// report behind.
		file.delete();
		assertTrue(csv.contains("\"Extent Management\",\"Size (M)\",\"Free (M)\",\"Free %\"")
			&& csv.contains("\"Tablespace\",\"Size (M)\",\"Free (M)\",\"Free %\""), csv);
	}

	@Test
	public void reportsUsersSectionListsTheUsersSortedByName() throws Exception
	{
		// its SQL is SELECT DISTINCT ... ORDER BY initcap(d.username), which H2 alone refuses; the
		// database connected first (its categories shown)
		for (long end = System.currentTimeMillis() + 20000; labels(database()).isEmpty()
			&& System.currentTimeMillis() < end; Thread.sleep(100))
			;
		// This follows the same path as the report test above: the database alone is selected,
		// command 930 is sent as a SystemEvent, and the showing ReportDialog is then searched for.
		s_component.getTree().getSelection().deselectAll();
		s_component.getTree().getSelection().selectItem(database());
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		SwingUtilities.invokeAndWait(() -> adapter.commandIssued(new SystemEvent(this, 930)));
		ReportDialog dialog = null;
		for (Window w : Window.getWindows())
			if (w instanceof ReportDialog && w.isShowing())
				dialog = (ReportDialog) w;
		assertNotNull(dialog, "no report dialog");
		File file = File.createTempFile("report", ".html");
		// Only the users item is saved.
		dialog.save(file.getPath(), ReportGenerator.HTML, new int[] {dialog.getItems().indexOf(LocalRegistry.DB_USER_ITEM)});
		dialog.dispose();
		String html = new String(Files.readAllBytes(file.toPath()));
		file.delete();
		// SCOTT must come before SYSTEM, which is the name order of the setup's two dba_users
		// rows. The scott > 0 check also fails when SCOTT is missing, because indexOf then gives
		// -1.
		int scott = html.indexOf("<td>SCOTT</td>");
		assertTrue(scott > 0 && html.indexOf("<td>SYSTEM</td>") > scott, html);
		// In the setup, the v$pwfile_users row for SYSTEM is what carries the TRUE value among the
		// user data.
		assertTrue(html.contains("<td>TRUE</td>"), html);
	}

	@Test
	public void popupOfTheSelectedTableHoldsTheRegisteredFactorysItemsAndItsEditOpensTheTableSheet() throws Exception
	{
		DTreeItem emp = child(child(child(child(database(), "Schema"), "Table"), "SCOTT"), "EMP");
		// labels starts with a comma and each label is followed by one, so the check below matches
		// whole labels only: ",Edit...," cannot match inside a longer label.
		StringBuffer labels = new StringBuffer(",");
		MenuItem[] edit = new MenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(emp);
			PopupMenu menu = s_component.getTree().showPopupMenu((TreeItem) emp, 0, 0);
			// When no menu comes back the loop adds nothing, and the checks after it then fail
			// with the near-empty list shown.
			for (int i = 0; menu != null && i < menu.getItemCount(); i++)
			{
				labels.append(menu.getItem(i).getLabel()).append(',');
				if ("Edit...".equals(menu.getItem(i).getLabel()))
					edit[0] = menu.getItem(i);
			}
			s_component.getTree().remove(menu);
		});
		for (String item : new String[] { "Create Like...", "Edit...", "Remove", "View Contents" })
			assertTrue(labels.indexOf("," + item + ",") >= 0, labels.toString());
		// chosen as the menu does: an action event to the item's listeners
		SwingUtilities.invokeLater(() -> {
			// Each listener of Edit... receives an ACTION_PERFORMED event carrying the item's
			// command, which is how a menu choice reaches them. invokeLater is used so that a
			// modal sheet opened here does not block the test thread.
			for (ActionListener l : edit[0].getActionListeners())
				l.actionPerformed(new ActionEvent(edit[0], ActionEvent.ACTION_PERFORMED, edit[0].getActionCommand()));
		});
		Dialog sheet = null;
		// Polls up to 200 times, 100 ms apart (about 20 seconds), for a showing Dialog titled
		// Table.
		for (int i = 0; i < 200 && sheet == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && "Table".equals(((Dialog) w).getTitle()))
					sheet = (Dialog) w;
		assertNotNull(sheet, "Edit opened no table sheet");
		Dialog shown = sheet;
		// The sheet is disposed on the event thread. shown is the effectively final copy that the
		// lambda needs.
		SwingUtilities.invokeAndWait(() -> shown.dispose());
	}

	@Test
	public void popupTriggerOnARowOfTheSchemasTableGridMakesEditOpenThatTablesSheet() throws Exception
	{
		// Selecting SCOTT under Table is expected to fill the detail panel with a grid of SCOTT's
		// tables, which findGrid then picks out.
		DTreeItem scott = child(child(child(database(), "Schema"), "Table"), "SCOTT");
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(scott);
		});
		EMMultiColumnWidget grid = findGrid(s_component.getDetailPanel());
		assertNotNull(grid, "no grid for SCOTT's tables");
		// DEPT's row selected, then the right button pressed on it: the row's menu shown, whose
		// Edit... is chosen with the keys, down past the items before it (as many as the factories make)
		int[] downs = { 1 };
		SwingUtilities.invokeAndWait(() -> {
			// Every row is either selected or cleared, so DEPT ends up as the only selected row.
			// getID gives the owner-qualified name, SCOTT.DEPT.
			for (int row = 0; row < grid.getGrid().getRowCount(); row++)
				grid.getGrid().getGridSelection().setRowSelected(row, "SCOTT.DEPT".equals(grid.getID(row)));
			// This menu is built from the same menu factories for the selected row only to count
			// keystrokes; it is not the menu that is shown.
			PopupMenu items = MenuFactoryAdapter.getInstance(s_console.getRuntime()).getMenu(grid.getSelectedItems());
			// downs starts at 1 and gains one for each enabled, non-separator item before Edit....
			// For example, an enabled Create Like... and then a separator before Edit... give 2.
			for (int i = 0; !"Edit...".equals(items.getItem(i).getLabel()); i++)
				downs[0] += (items.getItem(i).isEnabled() && !"-".equals(items.getItem(i).getLabel())) ? 1 : 0;
			Component cells = (Component) grid.getGrid();
			// A button-3 press with popupTrigger set, at 20,10 inside the cells, is dispatched
			// straight to the grid component so that the row's menu is shown.
			cells.dispatchEvent(new MouseEvent(cells, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				InputEvent.BUTTON3_DOWN_MASK, 20, 10, 1, true, MouseEvent.BUTTON3));
		});
		// Robot types real keys, so the popup needs focus on screen. The 500 ms delay and the 100
		// ms auto delay give the menu time to appear and to follow each key.
		Robot robot = new Robot();
		robot.setAutoDelay(100);
		robot.delay(500);
		for (int i = 0; i < downs[0]; i++)
		{
			robot.keyPress(KeyEvent.VK_DOWN);
			robot.keyRelease(KeyEvent.VK_DOWN);
		}
		robot.keyPress(KeyEvent.VK_ENTER);
		robot.keyRelease(KeyEvent.VK_ENTER);
		Dialog sheet = null;
		// Any showing Dialog is accepted here, so its title and its content are checked afterwards
		// instead.
		for (int i = 0; i < 200 && sheet == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					sheet = (Dialog) w;
		assertNotNull(sheet, "Edit opened no sheet");
		Dialog shown = sheet;
		// DEPT is looked for among the sheet's text fields before the sheet is disposed. The title
		// is read after disposal.
		boolean dept = holdsText(shown, "DEPT");
		SwingUtilities.invokeAndWait(() -> shown.dispose());
		assertEquals("Table", shown.getTitle());
		assertTrue(dept, "Edit opened the sheet of another table");
	}

	/**
	 * Selects the item alone and raises Quick Edit as the console's menu does; a dialog it opens
	 * is closed. Returns the item's selection type.
	 */
	private static String quickEdit(DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(item);
		});
		// The selections are captured right after the item is selected and before the command
		// runs, so the returned type is the one the selection manager holds for the item.
		Selection[] selected = SelectionManager.getInstance(s_console.getRuntime()).getAllSelections();
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		final Throwable[] thrown = new Throwable[1];
		final boolean[] done = new boolean[1];
		// The command is sent with invokeLater so that a modal dialog it opens cannot stall the
		// test thread. Any Throwable is caught and done is set, so the wait below ends and can
		// report it.
		SwingUtilities.invokeLater(() -> {
			try
			{
				adapter.commandIssued(new CommandEvent(ConsoleDatabasesTest.class, 910));
			}
			catch (Throwable t)
			{
				thrown[0] = t;
			}
			done[0] = true;
		});
		// While waiting, every showing Dialog is disposed on the event thread, which lets a
		// command blocked by a modal dialog return. The loop polls every 100 ms for up to 20
		// seconds.
		for (long end = System.currentTimeMillis() + 20000; !done[0] && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					SwingUtilities.invokeLater(() -> w.dispose());
		assertTrue(done[0], "Quick Edit did not come back");
		assertNull(thrown[0], "Quick Edit threw " + thrown[0]);
		// With the item alone selected, the first captured selection is the item's own, and its
		// type is returned.
		return selected[0].getType();
	}

	@Test
	public void quickEditOnAMasterGroupAndACacheInstanceFindsTheirTypes() throws Exception
	{
		// This uses the second database, found by QE_SERVICE upper-cased.
		DTreeItem db = child(child(s_component.getTree().getRoot(), "Databases"), QE_SERVICE.toUpperCase());
		assertEquals("MASTER GROUP", quickEdit(child(child(child(db, "Replication"), "Master Groups"), "SALES_MG")));
		assertEquals("CACHE INSTANCE", quickEdit(child(child(db, "Cache"), "WEBCACHE1")));
		final Object[] detail = new Object[1];
		// The detail object is read on the event thread after the cache instance's Quick Edit.
		SwingUtilities.invokeAndWait(() -> detail[0] = s_component.getTree().getDetailObject());
		assertTrue(detail[0] instanceof VtaHtmlPanel, "the cache instance shows " + detail[0]);
	}

	@Test
	public void cubesShowObjectReportItemOpensTheObjectReportOfTheCube() throws Exception
	{
		DTreeItem db = child(child(s_component.getTree().getRoot(), "Databases"), QE_SERVICE.toUpperCase());
		// The cube's label joins the owner SALES and the cube REVENUE from the all_olap_cubes row
		// with a dot.
		DTreeItem cube = child(child(child(db, "OLAP"), "Cubes"), "SALES.REVENUE");
		MenuItem[] report = new MenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(cube);
			PopupMenu menu = s_component.getTree().showPopupMenu((TreeItem) cube, 0, 0);
			for (int i = 0; i < menu.getItemCount(); i++)
				if ("Show Object Report".equals(menu.getItem(i).getLabel()))
					report[0] = menu.getItem(i);
			s_component.getTree().remove(menu);
		});
		assertNotNull(report[0], "no Show Object Report in the cube's menu");
		// invokeLater is used here, as for Edit..., so that a dialog opened by the item does not
		// block the test thread.
		SwingUtilities.invokeLater(() -> {
			for (ActionListener l : report[0].getActionListeners())
				l.actionPerformed(new ActionEvent(report[0], ActionEvent.ACTION_PERFORMED, report[0].getActionCommand()));
		});
		VtoObjectReportDialog dialog = null;
		// Polls up to 100 times, 100 ms apart (about 10 seconds).
		for (int i = 0; i < 100 && dialog == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof VtoObjectReportDialog && w.isShowing())
					dialog = (VtoObjectReportDialog) w;
		assertNotNull(dialog, "the item opened no object report");
		File file = File.createTempFile("cube", ".html");
		// The report is written as HTML before the dialog is disposed.
		dialog.writeReport(file.getPath(), ReportGenerator.HTML);
		VtoObjectReportDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> shown.dispose());
		String html = new String(Files.readAllBytes(file.toPath()));
		file.delete();
		assertTrue(html.contains("SALES.REVENUE"), html);
	}

	/** Whether a text field under c holds text. */
	private static boolean holdsText(Container c, String text)
	{
		// Searches depth-first. A text component matches only on exactly equal text, so a field
		// holding SCOTT.DEPT does not match DEPT.
		for (Component child : c.getComponents())
			if ((child instanceof JTextComponent && text.equals(((JTextComponent) child).getText()))
				|| (child instanceof Container && holdsText((Container) child, text)))
				return true;
		return false;
	}

	private static EMMultiColumnWidget findGrid(Container c)
	{
		for (Component child : c.getComponents())
		{
			// Returns the first EMMultiColumnWidget in depth-first order, and the inside of a
			// matching widget is not searched.
			EMMultiColumnWidget found = (child instanceof EMMultiColumnWidget) ? (EMMultiColumnWidget) child
				: (child instanceof Container) ? findGrid((Container) child) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	private static JList findList(Container c, String item)
	{
		for (Component child : c.getComponents())
		{
			// A JList matches when one of its elements equals the string, and non-String elements
			// never match. A JList is itself a Container, so its children are searched too when it
			// does not match.
			if (child instanceof JList)
			{
				ListModel m = ((JList) child).getModel();
				for (int i = 0; i < m.getSize(); i++)
					if (item.equals(m.getElementAt(i)))
						return (JList) child;
			}
			if (child instanceof Container)
			{
				JList found = findList((Container) child, item);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}

