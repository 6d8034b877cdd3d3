package oracle.sysman.vth;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The standalone database tool started as the README's start does (the launcher's application
 * class VthDbmgrApp): its navigator lists the databases of its credential file with their
 * categories, Show List Report saves the list shown, a folder's Find... selects the child named, after
 * a click in the folder's grid too, and its SQL logging options are stored where the login kind says
 * (local preferences standalone, management server properties otherwise).
 */
public class VthDbmgrToolTest
{
	/**
	 * Key of the single credential written by start; its upper-cased form is the label the
	 * navigator gives the database node, as checked in the categories test.
	 */
	private static final String SERVICE = "localhost:1521:DBMGR";

	private VthDbmgrApp m_app;
	private String m_credFile;

	private VthDbmgrComponent start(String loginMode, String prefs) throws Exception
	{
		// A frame is shown, so headless runs skip every test here instead of failing them.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("DBMGR", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('dbmgr', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_rsrc_plans (plan, cpu_method) VALUES ('NIGHT', 'EMPHASIS');\n"
			+ "INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan, cpu_p1) VALUES ('NIGHT', 'BATCH_GROUP', 80);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
		// A new home per call keeps the credential files of different tests apart.
		File home = Files.createTempDirectory("dbmgr").toFile();
		// ORACLE_HOME is set before the preference file path is requested and before launch.
		System.setProperty("ORACLE_HOME", home.getPath());
		if (prefs != null)
		{
			File f = VtaLocalPrefRegistry.getPrefFile();
			// The temporary home starts empty, so the preference file's folders must be made
			// first.
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), prefs.getBytes("UTF-8"));
		}
		// Kept in a field so that tests can reopen the file from disk and check what the tool
		// saved there.
		m_credFile = home + "/sysman/dbastudio/admin/dbastudio-" + System.getProperty("user.name") + ".crd";
		CredentialRegistry store = new CredentialRegistry(m_credFile);
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		// Both properties are set before the app is built, so launch sees the context class and
		// the login mode ("standalone" or "oms").
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", loginMode);
		m_app = new VthDbmgrApp();
		SwingUtilities.invokeAndWait(() -> m_app.launch());
		// An empty task flushes the events queued during launch, so the tree is filled before the
		// caller reads it.
		SwingUtilities.invokeAndWait(() -> { });
		return (VthDbmgrComponent) m_app.getDisplayableComponent();
	}

	@AfterEach
	public void stop() throws Exception
	{
		// on the event thread: a frame disposed from another thread while the event thread disposes it
		// too loses its dispose event, and the caller waits for it for ever
		if (m_app != null)
			SwingUtilities.invokeAndWait(() -> m_app.exit());
		// The last three properties are set only by the management server test; clearing all of
		// them here gives the next test the defaults again.
		for (String p : new String[] { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
			ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY, "ORACLE_HOME" })
			System.clearProperty(p);
		// SQL logging switched on by the log-file test is process-wide state and would otherwise
		// carry into later tests.
		VxxtSQLLOG.disableLogging();
	}

	@Test
	@Timeout(120)
	public void toolShowsTheDatabasesOfItsCredentialFileWithTheirCategories() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		assertTrue(m_app.getFrame().isShowing());
		StringBuffer labels = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			DTreeItem root = tool.getTree().getRoot();
			// The credential file holds exactly one database, so the root has one child.
			assertEquals(1, root.getItemCount());
			DTreeItem db = root.getItem(0);
			labels.append(db.getLabel()).append(':');
			// Children are read only after the node is expanded.
			db.setExpanded(true);
			for (int i = 0; i < db.getItemCount(); i++)
				labels.append(db.getItem(i).getLabel()).append(',');
		});
		// The loop adds a comma after every child, so with this service the expected text is
		// "LOCALHOST:1521:DBMGR:Instance,Schema,Security,Storage,Replication,".
		assertEquals(SERVICE.toUpperCase() + ":Instance,Schema,Security,Storage,Replication,", labels.toString());
	}

	@Test
	@Timeout(120)
	public void resourcePlansFolderListsThePlansAndAPlanItsDirectives() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		// Seeded with plan NIGHT and cpu_method EMPHASIS, the folder shows one row, read as
		// "1:NIGHT|EMPHASIS"; the plan's node then shows its one directive, BATCH_GROUP at 80.
		assertEquals("1:NIGHT|EMPHASIS", grid(tool, "Instance", "Resource Plans"));
		assertEquals("1:BATCH_GROUP|80", grid(tool, "Instance", "Resource Plans", "NIGHT"));
	}

	/**
	 * Selects the node of the path under the database and reads the grid shown: its row count,
	 * then the first row's first and third cells.
	 */
	private String grid(VthDbmgrComponent tool, String... path) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// Paths start under the first and only database node.
			DTreeItem item = tool.getTree().getRoot().getItem(0);
			for (String label : path)
			{
				// Each level is expanded before its children are scanned, since the scan needs
				// them listed.
				item.setExpanded(true);
				DTreeItem parent = item;
				// Labels are trimmed before they are compared. When several labels match, the last
				// one wins; when none matches, item stays on the parent, and the selection lands
				// there.
				for (int i = 0; i < parent.getItemCount(); i++)
					if (label.equals(parent.getItem(i).getLabel().trim()))
						item = parent.getItem(i);
			}
			// Selecting the node makes the tool show that node's grid in the frame.
			tool.getTree().getSelection().selectItem(item);
		});
		String[] row = new String[1];
		// A second event-thread task runs after the events posted by the selection, so the grid is
		// already filled.
		SwingUtilities.invokeAndWait(() -> {
			TwoDDataSource d = find(m_app.getFrame(), EMMultiColumnWidget.class, 0).getGrid().getDataSource();
			// getData takes the column first, so (0, 0) and (2, 0) are the first and third columns
			// of row 0.
			row[0] = d.getRowCount() + ":" + d.getData(0, 0) + "|" + d.getData(2, 0);
		});
		return row[0];
	}

	@Test
	@Timeout(120)
	public void showListReportSavesTheListShown() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		grid(tool, "Instance", "Resource Plans");
		File file = File.createTempFile("plans", ".html");
		// The command blocks on a modal save dialog, so it is posted with invokeLater; the loop
		// below polls for the dialog up to 100 times, 100 ms apart.
		SwingUtilities.invokeLater(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 936)));
		FileDialog save = null;
		for (int i = 0; i < 100 && save == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof FileDialog && w.isShowing())
					save = (FileDialog) w;
		assertNotNull(save, "no save dialog");
		FileDialog shown = save;
		// Setting the directory and file and then hiding the dialog lets the tool go on as if the
		// save had been confirmed.
		SwingUtilities.invokeAndWait(() -> {
			shown.setDirectory(file.getParent());
			shown.setFile(file.getName());
			shown.setVisible(false);
		});
		// Flushes the event queue so the tool has finished writing the file before it is read.
		SwingUtilities.invokeAndWait(() -> { });
		String html = new String(Files.readAllBytes(file.toPath()));
		file.delete();
		// The whole page is passed as the failure message.
		assertTrue(html.contains("<td>NIGHT</td>"), html);
	}

	@Test
	@Timeout(120)
	public void findOfAnExpandedFolderAfterAClickInItsGridSelectsTheChildNamed() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		// Leaves the grid of SCOTT's tables showing in the frame.
		grid(tool, "Schema", "Table", "SCOTT");
		// a row of the folder's grid clicked: the grid takes the focus, and with it the selection
		EMMultiColumnWidget grid = find(m_app.getFrame(), EMMultiColumnWidget.class, 0);
		// A left press at (20, 5) inside the table, near its top left.
		SwingUtilities.invokeAndWait(() -> grid.getGrid().getTable().dispatchEvent(new MouseEvent(grid.getGrid().getTable(),
			MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 20, 5, 1, false, MouseEvent.BUTTON1)));
		// Polls for up to about 10 s until the selection manager reports the grid as the current
		// selection component.
		for (int i = 0; i < 100 && tool.getTree().getSelectionManager().getCurrentSelectionComponent() != grid; i++)
			Thread.sleep(100);
		assertSame(grid, tool.getTree().getSelectionManager().getCurrentSelectionComponent());
		// Started before the menu action, because Find... opens a modal dialog; the lower-case
		// "emp" is expected to select the node labelled EMP.
		answer(dialog -> {
			find(dialog, JTextField.class, 0).setText("emp");
			find(dialog, JButton.class, 0).doClick();
		});
		SwingUtilities.invokeAndWait(() -> {
			((DTreeItem) tool.getTree().getSelectedNode()).setExpanded(true);
			// The popup for the selected node is built at (0, 0) only to reach its Find... item,
			// whose action is dispatched directly.
			PopupMenu menu = tool.getTree().showPopupMenu(tool.getTree().getSelectedNode(), 0, 0);
			for (int i = 0; i < menu.getItemCount(); i++)
				if ("Find...".equals(menu.getItem(i).getLabel()))
					menu.getItem(i).dispatchEvent(new ActionEvent(menu.getItem(i), ActionEvent.ACTION_PERFORMED, ""));
			// Removes the popup from the tree after its use.
			tool.getTree().remove(menu);
		});
		SwingUtilities.invokeAndWait(() -> assertEquals("EMP", tool.getTree().getSelectedNode().getLabel().trim()));
	}

	@Test
	@Timeout(120)
	public void removeDatabaseTakesTheSelectedDatabaseOutOfTheCredentialFileAndTheTree() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		SwingUtilities.invokeAndWait(() -> {
			tool.getTree().getSelection().selectItem(tool.getTree().getRoot().getItem(0));
			tool.getCommandAdapter().commandIssued(new CommandEvent(this, 16001));
		});
		// A second task runs after whatever the command posted, so the tree is read only after it
		// has been updated.
		SwingUtilities.invokeAndWait(() -> assertEquals(0, tool.getTree().getRoot().getItemCount()));
		// Reading the file again from disk shows that the removal was saved, not only made in
		// memory.
		CredentialRegistry saved = new CredentialRegistry(m_credFile);
		assertNull(saved.getDBCredential(SERVICE));
	}

	@Test
	@Timeout(120)
	public void addDatabaseStoresTheEnteredCredentialsAndShowsTheDatabase() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		// Fills the connect dialog and confirms it with doOK; answer then sends its own OK only if
		// the dialog is still showing.
		answer(dialog -> {
			VtaDbConnectDialog connect = (VtaDbConnectDialog) dialog;
			connect.setService("localhost:1521:OTHERDB");
			connect.setUsername("scott");
			connect.setPassword("tiger");
			connect.doOK();
		});
		SwingUtilities.invokeAndWait(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 16000)));
		// Two root nodes are expected: the seeded database and the one just added.
		SwingUtilities.invokeAndWait(() -> assertEquals(2, tool.getTree().getRoot().getItemCount()));
		DatabaseCredentials saved = new CredentialRegistry(m_credFile).getDBCredential("localhost:1521:OTHERDB");
		assertEquals("scott", saved.getUsername());
	}

	@Test
	@Timeout(120)
	public void reportCommandOpensTheDatabaseReportOfTheConnectedDatabase() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		SwingUtilities.invokeAndWait(() -> {
			DTreeItem db = tool.getTree().getRoot().getItem(0);
			db.setExpanded(true);
			tool.getTree().getSelection().selectItem(db);
			tool.getCommandAdapter().commandIssued(new CommandEvent(this, 11052));
		});
		// Read right after the command returns, so the report dialog is expected to be showing
		// without blocking the event thread.
		ReportDialog report = null;
		for (Window w : Window.getWindows())
			if (w instanceof ReportDialog && w.isShowing())
				report = (ReportDialog) w;
		assertNotNull(report, "no report dialog");
		report.dispose();
	}

	@Test
	@Timeout(120)
	public void fontSettingsCommandOpensTheFontDialog() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		// Posted with invokeLater because the dialog blocks the call that opens it; the loop polls
		// for it for up to about 10 s.
		SwingUtilities.invokeLater(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 11016)));
		Dialog font = null;
		for (int i = 0; i < 100 && font == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					font = (Dialog) w;
		}
		assertNotNull(font, "no dialog");
		Dialog shown = font;
		// Hiding the dialog returns control to the blocked command before the title is checked.
		SwingUtilities.invokeAndWait(() -> shown.setVisible(false));
		assertEquals("Font Settings", shown.getTitle());
	}

	@Test
	@Timeout(120)
	public void standaloneSqlLogFileOptionsAreStoredInTheLocalPreferencesAndStartTheLog() throws Exception
	{
		VthDbmgrComponent tool = start("standalone", null);
		File log = File.createTempFile("oemsql", ".log");
		answer(dialog -> {
			// The first AWT checkbox and the first text field of the dialog carry the enable flag
			// and the log file name.
			find(dialog, Checkbox.class, 0).setState(true);
			find(dialog, TextField.class, 0).setText(log.getPath());
		});
		SwingUtilities.invokeAndWait(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 1425)));

		Properties prefs = new Properties();
		// The options are read back from the local preference file on disk.
		try (FileInputStream in = new FileInputStream(VtaLocalPrefRegistry.getPrefFile()))
		{
			prefs.load(in);
		}
		assertEquals("true", prefs.getProperty("SQLLOG.SQLLOGGING.ENABLED"));
		assertEquals(log.getPath(), prefs.getProperty("SQLLOG.SQLLOGGING.FILENAME"));
		// Saving the options also switched logging on.
		assertTrue(VxxtSQLLOG.isLoggingEnabled());
	}

	@Test
	@Timeout(120)
	public void managementServerLogonListsItsDatabasesAndKeepsTheSqlLogOptionsAsItsSystemProperties() throws Exception
	{
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		// a management server of its own (the stand-in keeps one per host name)
		System.setProperty("oem.credential", "sysadm/secret@dbmgroms");
		// One target, with fields split by '|': name DBMGR, type, host, an empty field, then the
		// service.
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY, "DBMGR|oracle_sysman_database|dbhost||" + SERVICE);
		// The preference written before launch sets the component's ShowOMSWarning entry to false.
		VthDbmgrComponent tool = start("oms", "oracle.sysman.vth.VthDbmgrComponent.ShowOMSWarning=false\n");
		// Under the management server, the node shows the target name, not the service.
		SwingUtilities.invokeAndWait(() -> assertEquals("DBMGR", tool.getTree().getRoot().getItem(0).getLabel()));
		answer(dialog -> find(dialog, LWCheckbox.class, 0).setState(true));
		SwingUtilities.invokeAndWait(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 1424)));

		// Both options are kept as system properties of the management server. The dialog does not
		// touch the row limit, so its value of 10000 comes from the tool itself.
		assertEquals("true", tool.getClientComponent().getOmsSystemProperty("SQLLoggingEnabled"));
		assertEquals("10000", tool.getClientComponent().getOmsSystemProperty("SQLLoggingTableMaxRows"));
	}

	private interface Filler
	{
		void fill(Dialog dialog);
	}

	/**
	 * Answers the next modal dialog from another thread: fills it on the event thread and presses
	 * its first button (OK).
	 */
	private static void answer(Filler filler)
	{
		// A daemon thread polls for a showing modal dialog up to 200 times, 100 ms apart (about 20
		// s), answers only the first one found, and does not hold up JVM exit.
		Thread t = new Thread(() -> {
			try
			{
				for (int i = 0; i < 200; i++)
				{
					for (Window w : Window.getWindows())
					{
						if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal())
						{
							SwingUtilities.invokeAndWait(() -> {
								try
								{
									filler.fill((Dialog) w);
									// The OK source is the first AWT Button, or failing that the
									// first PushButton; it may be null when the dialog has
									// neither.
									Component ok = find(w, Button.class, 0);
									if (ok == null)
										ok = find(w, PushButton.class, 0);
									// Skipped when the filler has already closed the dialog.
									// Otherwise the dialog itself is expected to implement
									// ActionListener.
									if (w.isShowing())
										((ActionListener) w).actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
								}
								finally
								{
									// never leave the dialog waiting
									w.setVisible(false);
								}
							});
							return;
						}
					}
					Thread.sleep(100);
				}
			}
			catch (Exception e)
			{
				// Failures are only printed; the test then fails through its own assertion or
				// timeout.
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private static <T extends Component> T find(Container c, Class<T> type, int index)
	{
		// A one-element array serves as a countdown shared across the recursion, so index 0 means
		// the first match found depth-first.
		int[] n = { index };
		return type.cast(find(c, type, n));
	}

	private static Component find(Container c, Class<?> type, int[] n)
	{
		for (Component child : c.getComponents())
		{
			// The post-decrement matches when the count reaches zero; a match with a count above
			// zero only lowers it, and its own children are still searched.
			if (type.isInstance(child) && n[0]-- == 0)
				return child;
			if (child instanceof Container)
			{
				Component found = find((Container) child, type, n);
				if (found != null)
					return found;
			}
		}
		// Null when fewer than index + 1 components of the type exist below c.
		return null;
	}
}
