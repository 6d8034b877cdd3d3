/*
 * Seeds SHEETDB with sessions, storage, security, parameter and resource-plan rows and stores
 * system's credentials for it under a temporary ORACLE_HOME. It then launches one standalone
 * console that all the tests share. A test reaches its node with node, which walks a path of
 * labels below Databases and the upper-cased service. It selects the node with select to get the
 * detail pane and finds components by type or text, driving them on the event thread. It reads
 * results back with StandInDatabase.rows or from a reopened sheet. Dialogs opened by buttons or by
 * commands sent to the SystemCommandAdapter are awaited with shown. Nothing resets the database
 * between tests, so rows one test adds or changes remain for the others.
 */
package oracle.sysman.vtt;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtog.VtogArchiveLogGenPage;
import oracle.sysman.vto.vtoy.VtoyRoleGenPage;
import oracle.sysman.vto.vtoy.VtoyRolePage;
import oracle.sysman.vto.vtoy.VtoySysPrivPage;
import oracle.sysman.vto.vtoy.VtoyProfileGenPage;
import oracle.sysman.vto.vtoy.VtoyUserGenPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vto.vtog.VtogDatafileGenPage;
import oracle.sysman.vto.vtog.VtogRollbackSegmentGenPage;
import oracle.sysman.vto.vtog.VtogTablespaceGenPage;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfigSGAPage;
import oracle.sysman.vto.vtoi.VtoiSaveConfigDialog;
import oracle.sysman.vto.vtoi.VtoiSessionGenPage;
import oracle.sysman.vto.vtoi.VtoiSessionKillDialog;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The console started standalone on a stand-in database: selecting an instance, storage or
 * replication node shows its detail (an object's sheet, the category's page), and the sheets'
 * changes reach the database.
 */
public class ConsoleObjectSheetsTest
{
	/**
	 * Its upper-cased form is the database node's label, which node puts second in every path.
	 */
	private static final String SERVICE = "localhost:1521:SHEETDB";
	/**
	 * Gives each sheet something to show. There is session 12 of HR with serial 120, and USERS
	 * with one 10485760-byte datafile of which 2097152 bytes are free. There are also RBS01, an
	 * archived log of 2048 blocks of 512 bytes, SCOTT, the CLERK role, the CLERKS profile with two
	 * limits, three parameters and the NIGHT plan with two directives.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('sheetdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, schemaname, osuser, machine, program, type, paddr) VALUES (12, 120, 'ACTIVE', 'HR', 'HR', 'hr', 'apphost', 'java', 'USER', 'P12');\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P12', 18, '4212');\n"
		+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management, logging, block_size) VALUES ('USERS', 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 8192);\n"
		+ "INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible, file_id) VALUES ('/u01/users01.dbf', 'USERS', 10485760, 'NO', 4);\n"
		+ "INSERT INTO v$datafile (file#, name, status) VALUES (4, '/u01/users01.dbf', 'ONLINE');\n"
		+ "INSERT INTO sys.dba_free_space VALUES ('USERS', 4, 2097152);\n"
		+ "INSERT INTO sys.dba_rollback_segs (segment_name, tablespace_name, status, owner) VALUES ('RBS01', 'USERS', 'ONLINE', 'PUBLIC');\n"
		+ "INSERT INTO sys.dba_segments VALUES ('RBS01', 'ROLLBACK', 'USERS', 2, 1048576);\n"
		+ "INSERT INTO v$archived_log (name, thread#, sequence#, blocks, block_size) VALUES ('/arch/1_10.arc', 1, 10, 2048, 512);\n"
		+ "INSERT INTO dba_users (username, account_status, default_tablespace, temporary_tablespace, profile) VALUES ('SCOTT', 'OPEN', 'USERS', 'TEMP', 'DEFAULT');\n"
		+ "INSERT INTO sys.dba_roles (role) VALUES ('CONNECT');\n"
		+ "CREATE ROLE clerk;\n"
		+ "INSERT INTO sys.dba_roles (role) VALUES ('CLERK');\n"
		+ "INSERT INTO session_privs VALUES ('GRANT ANY ROLE');\n"
		+ "INSERT INTO sys.dba_sys_privs VALUES ('SYSTEM', 'CREATE TABLE', 'YES');\n"
		+ "INSERT INTO sys.dba_profiles VALUES ('CLERKS', 'CONNECT_TIME', '60');\n"
		+ "INSERT INTO sys.dba_profiles VALUES ('CLERKS', 'SESSIONS_PER_USER', '2');\n"
		+ "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('shared_pool_size', 6, '16777216', 'FALSE', 'FALSE', 'pool');\n"
		+ "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('processes', 3, '150', 'FALSE', 'FALSE', 'processes');\n"
		+ "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('sort_area_size', 3, '65536', 'FALSE', 'DEFERRED', 'sort');\n"
		+ "INSERT INTO sys.dba_rsrc_plans (plan, num_plan_directives, cpu_method, status, comments) VALUES ('NIGHT', 2, 'EMPHASIS', 'ACTIVE', 'batch at night');\n"
		+ "INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan, type, cpu_p1, comments) VALUES ('NIGHT', 'BATCH_GROUP', 'CONSUMER_GROUP', 80, 'the batch');\n"
		+ "INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan, type, cpu_p1, comments) VALUES ('NIGHT', 'OTHER_GROUPS', 'CONSUMER_GROUP', 20, 'the rest');\n";

	/**
	 * Static, so the console launched once in start serves every test.
	 */
	private static Console s_console;
	private static ConsoleComponent s_component;
	/**
	 * Holds, at the same index as PROPERTIES, each property's value from before start, so that
	 * stop can restore it or clear it.
	 */
	private static String[] s_old = new String[3];
	private static final String[] PROPERTIES = { "ORACLE_HOME", LaunchContext.CONTEXT_PROPERTY, "oem.loginMode" };

	@BeforeAll
	public static void start() throws Exception
	{
		// The console needs a display; on a headless JVM this assumption skips the whole class
		// instead of failing it.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The old values are read before any property is set, otherwise stop would restore the
		// test's own values.
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		StandInDatabase.write("SHEETDB", SETUP);
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// The credential file is console<user.name>.crd under sysman/config/pref of the temporary
		// home, and it holds system's credentials for SERVICE.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/console" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		// These properties and ORACLE_HOME must all be set before the Console is constructed and
		// launched.
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_console = new Console();
		// launch runs on the event thread. The empty invokeAndWait after it returns only once the
		// events that launch queued have been handled, before the component is read.
		SwingUtilities.invokeAndWait(() -> s_console.launch());
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (ConsoleComponent) s_console.getDisplayableComponent();
	}

	@AfterAll
	public static void stop() throws Exception
	{
		// s_console stays null when start was skipped or failed before constructing it.
		if (s_console != null)
			SwingUtilities.invokeAndWait(() -> s_console.exit());
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	/** The node at the labels' path under the database (labels compared without their padding). */
	private static DTreeItem node(String... labels) throws Exception
	{
		// A one-element array carries the result out of the lambda, which cannot assign a local
		// variable.
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			DTreeItem item = s_component.getTree().getRoot();
			// For example, node("Storage", "Tablespaces") walks Databases, LOCALHOST:1521:SHEETDB,
			// Storage and Tablespaces.
			String[] path = new String[labels.length + 2];
			path[0] = "Databases";
			path[1] = SERVICE.toUpperCase();
			System.arraycopy(labels, 0, path, 2, labels.length);
			// When a label is not found, item becomes null and the loop stops, so the assertion
			// below fails and names the path that was asked for.
			for (int p = 0; p < path.length && item != null; p++)
			{
				DTreeItem parent = item;
				item = null;
				parent.setExpanded(true);
				// Labels are compared trimmed because some carry padding, such as the sessions
				// folder's "     12-HR".
				for (int i = 0; i < parent.getItemCount() && item == null; i++)
					if (path[p].equals(parent.getItem(i).getLabel().trim()))
						item = parent.getItem(i);
			}
			found[0] = item;
		});
		assertNotNull(found[0], "no " + String.join("/", labels));
		return found[0];
	}

	/** Selects the node alone, as a click does, and returns the detail pane. */
	private static Container select(DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// Clearing first stops a node selected by an earlier test from staying selected beside
			// this one.
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(item);
		});
		// The empty task runs only after the events raised by the selection, so the detail pane is
		// read once it has been updated.
		SwingUtilities.invokeAndWait(() -> { });
		return s_component.getDetailPanel();
	}

	/**
	 * Depth-first search that returns the first showing component of the type. Hidden ones, such
	 * as the page of an unselected tab, are skipped, which is why tests select a tab before
	 * looking up its page.
	 */
	private static <T> T find(Container parent, Class<T> type)
	{
		for (Component c : parent.getComponents())
		{
			if (type.isInstance(c) && c.isShowing())
				return type.cast(c);
			T inner = c instanceof Container ? find((Container) c, type) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/**
	 * Polls every 100 ms for up to 20 seconds for a showing window of the type and returns null on
	 * timeout, so callers assert that the result is not null.
	 */
	private static <T extends Window> T shown(Class<T> type) throws Exception
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
		return null;
	}

	/**
	 * Collects every LWLabel text below parent, depth first, each wrapped in bars. Neighbouring
	 * labels therefore read as |a||b|, the form the assertions match, for example |12||Serial
	 * Number:||120|.
	 */
	private static String labels(Container parent)
	{
		StringBuffer texts = new StringBuffer();
		for (Component c : parent.getComponents())
		{
			if (c instanceof oracle.ewt.lwAWT.LWLabel)
				texts.append('|').append(((oracle.ewt.lwAWT.LWLabel) c).getText()).append('|');
			if (c instanceof Container)
				texts.append(labels((Container) c));
		}
		return texts.toString();
	}

	/**
	 * Depth-first search for the first Swing button whose text equals text exactly, or null if
	 * there is none.
	 */
	private static javax.swing.AbstractButton button(Container parent, String text)
	{
		for (Component c : parent.getComponents())
		{
			if (c instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) c).getText()))
				return (javax.swing.AbstractButton) c;
			javax.swing.AbstractButton inner = c instanceof Container ? button((Container) c, text) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** Presses the sheet's Apply and waits until it is done. */
	private static void apply(Container detail) throws Exception
	{
		// The click is queued with invokeLater. The empty invokeAndWait then returns only after
		// that queued click has run.
		javax.swing.AbstractButton apply = button(detail, "Apply");
		assertNotNull(apply, "no Apply");
		SwingUtilities.invokeLater(() -> apply.doClick());
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void aSessionOfTheSessionsFolderShowsItsSheetAndKillSessionDisconnectsIt() throws Exception
	{
		// the node's label is the sessions folder's "     12-HR"
		Container detail = select(node("Instance", "Sessions", "12-HR"));
		VtoiSessionGenPage general = find(detail, VtoiSessionGenPage.class);
		assertNotNull(general, "no session sheet");
		// Sid 12 and serial 120 come from the seeded v$session row.
		assertTrue(labels(general).contains("|12||Serial Number:||120|"), labels(general));

		// The Kill Session button is an AWT Button two levels below the general page's fourth
		// ancestor; if several match, the last one found is kept.
		Component kill = null;
		for (Component c : general.getParent().getParent().getParent().getParent().getComponents())
			if (c instanceof Container)
				for (Component b : ((Container) c).getComponents())
					if (b instanceof java.awt.Button)
						kill = b;
		assertNotNull(kill, "no Kill Session button");
		// The press is made through the button's ActionListener and queued, so the test thread is
		// free to wait for the kill dialog with shown.
		ActionListener press = (ActionListener) kill;
		Object source = kill;
		SwingUtilities.invokeLater(() -> press.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "")));
		VtoiSessionKillDialog dialog = shown(VtoiSessionKillDialog.class);
		assertNotNull(dialog, "no kill dialog");
		// The dialog's OK button is only reachable through its private field m_okButton, so it is
		// read by reflection.
		Field ok = VtoiSessionKillDialog.class.getDeclaredField("m_okButton");
		ok.setAccessible(true);
		AbstractButton okButton = (AbstractButton) ok.get(dialog);
		SwingUtilities.invokeAndWait(() -> okButton.doClick());
		SwingUtilities.invokeAndWait(() -> { });
		// the session is disconnected: it leaves Instance > Sessions
		DTreeItem sessions = node("Instance", "Sessions");
		StringBuffer listed = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < sessions.getItemCount(); i++)
				listed.append('|').append(sessions.getItem(i).getLabel().trim());
		});
		assertFalse(listed.toString().contains("12-HR"), listed.toString());
	}

	@Test
	public void aTablespaceTakenOfflineFromItsSheetIsOfflineWhenReopened() throws Exception
	{
		Container detail = select(node("Storage", "Tablespaces", "USERS"));
		VtogTablespaceGenPage page = find(detail, VtogTablespaceGenPage.class);
		assertNotNull(page, "no tablespace sheet");
		// Offline is clicked and Apply writes the change. Selecting the folder and then USERS
		// again produces a fresh sheet, which must show Offline selected.
		SwingUtilities.invokeAndWait(() -> button(page, "Offline").doClick());
		apply(detail);
		select(node("Storage", "Tablespaces"));
		VtogTablespaceGenPage reopened = find(select(node("Storage", "Tablespaces", "USERS")), VtogTablespaceGenPage.class);
		assertTrue(button(reopened, "Offline").isSelected(), "USERS reopened online");
	}

	@Test
	public void aTablespaceIsCreatedWithItsDatafileFromTheCreateSheet() throws Exception
	{
		select(node("Storage", "Tablespaces"));
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// Command 901 is issued while the Tablespaces folder is selected, and the create sheet it
		// opens is awaited as a BufferedDialog.
		SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(ConsoleObjectSheetsTest.class, 901)));
		oracle.ewt.lwAWT.BufferedDialog dialog = shown(oracle.ewt.lwAWT.BufferedDialog.class);
		assertNotNull(dialog, "no create sheet");
		try
		{
			VtogTablespaceGenPage page = find(dialog, VtogTablespaceGenPage.class);
			assertNotNull(page, "no tablespace page");
			// Fields are picked by exact class and position: the name goes in the first
			// VtxQuotedTextField, and the file and its size go in the first two LWTextFields.
			type(page, VtxQuotedTextField.class, 0, "DATA");
			type(page, oracle.ewt.lwAWT.lwText.LWTextField.class, 0, "/u01/data01.dbf");
			type(page, oracle.ewt.lwAWT.lwText.LWTextField.class, 1, "10");
			// OK is queued so the test can wait for the AppAlert. The alert's message is read
			// before its OK closes it.
			SwingUtilities.invokeLater(() -> button(dialog, "OK").doClick());
			BaseAlert alert = shown(AppAlert.class);
			assertNotNull(alert, "no alert");
			String told = alert.getMessage();
			SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_OK).doClick());
			assertTrue(told.startsWith("The new Tablespace was created."), told);
		}
		finally
		{
			// Disposing in finally keeps a dialog left open by a failure from being found by a
			// later test's shown.
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	/** Presses the dialog's OK and returns the alert's message, the alert closed. */
	private static String ok(Window dialog) throws Exception
	{
		SwingUtilities.invokeLater(() -> button(dialog, "OK").doClick());
		BaseAlert alert = shown(AppAlert.class);
		assertNotNull(alert, "no alert");
		String told = alert.getMessage();
		SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_OK).doClick());
		return told;
	}

	@Test
	public void aNewTablespaceRefusedListsItsNewFileWhichItIsThenCreatedWithOnce() throws Exception
	{
		select(node("Storage", "Tablespaces"));
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(ConsoleObjectSheetsTest.class, 901)));
		oracle.ewt.lwAWT.BufferedDialog dialog = shown(oracle.ewt.lwAWT.BufferedDialog.class);
		assertNotNull(dialog, "no create sheet");
		try
		{
			VtogTablespaceGenPage page = find(dialog, VtogTablespaceGenPage.class);
			// USERS already exists, so OK is refused with ORA-01543. The typed datafile must still
			// appear in the page's file list exactly once, as its name and its size in MB.
			type(page, VtxQuotedTextField.class, 0, "USERS");
			type(page, oracle.ewt.lwAWT.lwText.LWTextField.class, 0, "/u01/idx01.dbf");
			type(page, oracle.ewt.lwAWT.lwText.LWTextField.class, 1, "5");
			assertTrue(ok(dialog).startsWith("ORA-01543"));
			oracle.ewt.lwAWT.LWList files = find(page, oracle.ewt.lwAWT.LWList.class);
			assertEquals(1, files.getItemCount(), "the file OK sends is not listed");
			assertEquals("/u01/idx01.dbf  5 MB", files.getItem(0));
			// Only the name changes. OK then creates IDX with the same single file, so
			// dba_data_files holds just that one path for IDX.
			type(page, VtxQuotedTextField.class, 0, "IDX");
			assertTrue(ok(dialog).startsWith("The new Tablespace was created."));
			assertEquals("/u01/idx01.dbf", StandInDatabase.rows("SHEETDB", "SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = 'IDX'"));
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	@Test
	public void aDatafileIsResizedFromItsSheet() throws Exception
	{
		Container detail = select(node("Storage", "Datafiles", "/u01/users01.dbf"));
		VtogDatafileGenPage page = find(detail, VtogDatafileGenPage.class);
		assertNotNull(page, "no datafile sheet");
		// 10 MB, of which 2 MB are free
		assertTrue(labels(page).contains("|USERS||Size (KB):||Used (KB):||8192|"), labels(page));
		oracle.ewt.lwAWT.lwText.LWTextField size = find(page, oracle.ewt.lwAWT.lwText.LWTextField.class);
		// The size field shows KB: 10485760 bytes divided by 1024 is 10240.
		assertEquals("10240", size.getText());
		SwingUtilities.invokeAndWait(() -> size.setText("20480"));
		apply(detail);
		// The 20480 KB typed becomes 20480 * 1024 = 20971520 bytes in dba_data_files.
		assertEquals("20971520", StandInDatabase.rows("SHEETDB", "SELECT bytes FROM sys.dba_data_files WHERE file_name = '/u01/users01.dbf'"));
	}

	@Test
	public void aRollbackSegmentIsTakenOfflineFromItsSheet() throws Exception
	{
		Container detail = select(node("Storage", "Rollback Segments", "RBS01"));
		VtogRollbackSegmentGenPage page = find(detail, VtogRollbackSegmentGenPage.class);
		assertNotNull(page, "no rollback segment sheet");
		// RBS01's owner is PUBLIC, so the Public option starts selected.
		assertTrue(button(page, "Public").isSelected(), "a public segment");
		SwingUtilities.invokeAndWait(() -> button(page, "Offline").doClick());
		apply(detail);
		assertEquals("OFFLINE", StandInDatabase.rows("SHEETDB", "SELECT status FROM sys.dba_rollback_segs WHERE segment_name = 'RBS01'"));
	}

	@Test
	public void anArchivedLogShowsItsSheet() throws Exception
	{
		VtogArchiveLogGenPage page = find(select(node("Storage", "Archived Logs", "/arch/1_10.arc")), VtogArchiveLogGenPage.class);
		assertNotNull(page, "no archived log sheet");
		// The size is blocks times block size: 2048 * 512 = 1048576 bytes, which is 1024 KB.
		assertTrue(labels(page).contains("|Thread:||1||Sequence:||10||Size (KB):||1024|"), labels(page));
	}

	@Test
	public void theUsersFolderShowsItsGridAndTheRolesFolderItsPage() throws Exception
	{
		EMMultiColumnWidget users = find(select(node("Security", "Users")), EMMultiColumnWidget.class);
		assertNotNull(users, "no users grid");
		TwoDDataSource rows = users.getGrid().getDataSource();
		// getData takes (column, row). Column 0 holds PUBLIC in row 0 and SCOTT in row 1, and
		// column 1 of row 1 holds SCOTT's status, OPEN.
		assertEquals(2, rows.getRowCount());
		assertEquals("PUBLIC", rows.getData(0, 0));
		assertEquals("SCOTT", rows.getData(0, 1));
		assertEquals("OPEN", rows.getData(1, 1));
		assertNotNull(find(select(node("Security", "Roles")), VtaHtmlPanel.class), "no roles page");
	}

	@Test
	public void theInstancesConfigurationShowsTheParameterSheetWhichSavesToAFile() throws Exception
	{
		Container detail = select(node("Instance", "Configuration"));
		assertNotNull(find(detail, VtoiInitParamCurConfigSGAPage.class), "no parameter sheet");
		// createTempFile reserves a unique name, and the file is deleted at once so the dialog
		// writes a new one there.
		File file = File.createTempFile("sheetdb", ".ora");
		file.delete();
		try
		{
			javax.swing.AbstractButton save = button(detail, "Save to File...");
			SwingUtilities.invokeLater(() -> save.doClick());
			VtoiSaveConfigDialog dialog = shown(VtoiSaveConfigDialog.class);
			assertNotNull(dialog, "no save dialog");
			// The file-name field is the private m_fileNameField, read by reflection. Its text is
			// set and OK is clicked in one event-thread task.
			Field name = VtoiSaveConfigDialog.class.getDeclaredField("m_fileNameField");
			name.setAccessible(true);
			oracle.ewt.lwAWT.lwText.LWTextField field = (oracle.ewt.lwAWT.lwText.LWTextField) name.get(dialog);
			SwingUtilities.invokeAndWait(() -> {
				field.setText(file.getPath());
				button(dialog, "OK").doClick();
			});
			SwingUtilities.invokeAndWait(() -> { });
			String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");
			// Saved lines take the form name = value; two of the seeded parameters are checked.
			assertTrue(saved.contains("shared_pool_size = 16777216") && saved.contains("processes = 150"), saved);
		}
		finally
		{
			file.delete();
		}
	}

	@Test
	public void theParameterSheetsApplySetsAChangedSortSizeWhichTheSheetShowsAgain() throws Exception
	{
		// sortSizeVal is the page's private SpinBox. Its buddy's JTextField shows sort_area_size
		// in KB: 65536 / 1024 = 64.
		Field sort = VtoiInitParamCurConfigSGAPage.class.getDeclaredField("sortSizeVal");
		sort.setAccessible(true);
		Container detail = select(node("Instance", "Configuration"));
		oracle.ewt.spinBox.SpinBox size = (oracle.ewt.spinBox.SpinBox) sort.get(find(detail, VtoiInitParamCurConfigSGAPage.class));
		javax.swing.JTextField text = find(size.getSpinBuddy(), javax.swing.JTextField.class);
		assertEquals("64", text.getText());
		SwingUtilities.invokeAndWait(() -> {
			text.setText("128");
			// Firing the field's action lets the spin box take the typed text before Apply runs in
			// the same task.
			text.postActionEvent();
			button(detail, "Apply").doClick();
		});
		// 128 KB is stored as 128 * 1024 = 131072 bytes.
		assertEquals("131072", StandInDatabase.rows("SHEETDB", "SELECT value FROM v$parameter WHERE name = 'sort_area_size'"));
		// Selecting Instance and then Configuration again gives a page from a new selection, which
		// must read back 128.
		select(node("Instance"));
		size = (oracle.ewt.spinBox.SpinBox) sort.get(find(select(node("Instance", "Configuration")), VtoiInitParamCurConfigSGAPage.class));
		assertEquals("128", find(size.getSpinBuddy(), javax.swing.JTextField.class).getText());
	}

	/**
	 * Sets the text of the index-th component of exactly class type, in depth-first order. The
	 * component is cast to LWTextField, so type must be that class or one of its subclasses.
	 */
	private static void type(Container page, Class type, int index, String text) throws Exception
	{
		java.util.Vector found = new java.util.Vector();
		all(page, type, found);
		oracle.ewt.lwAWT.lwText.LWTextField field = (oracle.ewt.lwAWT.lwText.LWTextField) found.elementAt(index);
		SwingUtilities.invokeAndWait(() -> field.setText(text));
	}

	private static void all(Container parent, Class type, java.util.Vector found)
	{
		for (Component c : parent.getComponents())
		{
			// The class is compared with ==, so a search for LWTextField skips its subclasses,
			// such as password fields, and indexes only plain text fields.
			if (type == c.getClass())
				found.addElement(c);
			if (c instanceof Container)
				all((Container) c, type, found);
		}
	}

	@Test
	public void aUserIsCreatedWithAPasswordARoleAndASystemPrivilegeShowsInTheUsersGridAndIsEdited() throws Exception
	{
		select(node("Security", "Users"));
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// The same command 901, issued with the Users folder selected, opens the user create
		// sheet.
		SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(ConsoleObjectSheetsTest.class, 901)));
		oracle.ewt.lwAWT.BufferedDialog dialog = shown(oracle.ewt.lwAWT.BufferedDialog.class);
		assertNotNull(dialog, "no create sheet");
		VtoyUserGenPage general = find(dialog, VtoyUserGenPage.class);
		assertNotNull(general, "no user's general page");
		type(general, VtxQuotedTextField.class, 0, "SMITH");
		type(general, oracle.ewt.lwAWT.lwText.LWPasswordField.class, 0, "secret");
		type(general, oracle.ewt.lwAWT.lwText.LWPasswordField.class, 1, "secret");
		// The first two plain LWTextFields of the user page receive the default and temporary
		// tablespaces, which dba_users later shows in upper case.
		type(general, oracle.ewt.lwAWT.lwText.LWTextField.class, 0, "users");
		type(general, oracle.ewt.lwAWT.lwText.LWTextField.class, 1, "temp");
		VtoPropertySheet sheet = find(dialog, VtoPropertySheet.class);
		// Tab 1 holds the role page, and it is selected first because find returns only showing
		// components.
		SwingUtilities.invokeAndWait(() -> sheet.getTabPanel().setSelectedIndex(1));
		VtoyRolePage roles = find(dialog, VtoyRolePage.class);
		oracle.ewt.lwAWT.LWDataSourceList available = find(roles, oracle.ewt.lwAWT.LWDataSourceList.class);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < available.getItemCount(); i++)
				if ("CLERK".equals(String.valueOf(available.getItem(i))))
					available.select(i);
			// itemStateChanged is called directly after the programmatic select, before Grant is
			// clicked.
			roles.itemStateChanged(null);
			button(roles, "Grant").doClick();
		});
		SwingUtilities.invokeAndWait(() -> sheet.getTabPanel().setSelectedIndex(2));
		VtoySysPrivPage privileges = find(dialog, VtoySysPrivPage.class);
		oracle.ewt.lwAWT.LWDataSourceList grantable = find(privileges, oracle.ewt.lwAWT.LWDataSourceList.class);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < grantable.getItemCount(); i++)
				if ("CREATE TABLE".equals(String.valueOf(grantable.getItem(i))))
					grantable.select(i);
			privileges.itemStateChanged(null);
			button(privileges, "Grant").doClick();
		});
		SwingUtilities.invokeLater(() -> button(dialog, "OK").doClick());
		BaseAlert created = shown(AppAlert.class);
		assertNotNull(created, "no alert");
		String told = created.getMessage();
		SwingUtilities.invokeAndWait(() -> created.getButton(BaseAlert.BUTTON_OK).doClick());
		assertTrue(told.startsWith("The new User was created."), told);
		// The sheet closes after the alert; the loop waits up to 20 seconds for it to stop
		// showing.
		for (long end = System.currentTimeMillis() + 20000; dialog.isShowing() && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertFalse(dialog.isShowing(), "the sheet stays open");
		// rows joins a row's columns with commas, and created IS NOT NULL reads as TRUE.
		assertEquals("SMITH,USERS,TEMP,OPEN,TRUE", StandInDatabase.rows("SHEETDB", "SELECT username, default_tablespace, temporary_tablespace, account_status, "
			+ "created IS NOT NULL FROM dba_users WHERE username = 'SMITH'"));
		// The role grant is checked both in information_schema.rights and in dba_role_privs, where
		// it is not an admin option and is a default role.
		assertEquals("1", StandInDatabase.rows("SHEETDB", "SELECT COUNT(*) FROM information_schema.rights WHERE grantee = 'SMITH' AND grantedrole = 'CLERK'"));
		assertEquals("CLERK,NO,YES", StandInDatabase.rows("SHEETDB", "SELECT granted_role, admin_option, default_role FROM sys.dba_role_privs WHERE grantee = 'SMITH'"));
		assertEquals("CREATE TABLE,NO", StandInDatabase.rows("SHEETDB", "SELECT privilege, admin_option FROM sys.dba_sys_privs WHERE grantee = 'SMITH'"));

		TwoDDataSource users = find(select(node("Security", "Users")), EMMultiColumnWidget.class).getGrid().getDataSource();
		StringBuffer names = new StringBuffer();
		for (int i = 0; i < users.getRowCount(); i++)
			names.append(users.getData(0, i)).append(',');
		assertTrue(names.toString().contains("SMITH,"), names.toString());

		// edited (the folder read again, as Refresh does): its default tablespace
		DTreeItem folder = node("Security", "Users");
		SwingUtilities.invokeAndWait(() -> s_component.getTree().refreshTree(folder));
		Container detail = select(node("Security", "Users", "SMITH"));
		VtoyUserGenPage edit = find(detail, VtoyUserGenPage.class);
		assertNotNull(edit, "no user's sheet");
		VtoPropertySheet reopened = find(detail, VtoPropertySheet.class);
		SwingUtilities.invokeAndWait(() -> reopened.getTabPanel().setSelectedIndex(1));
		TwoDDataSource granted = find(detail, VtoyRolePage.class).getGrantedTable().getGrid().getDataSource();
		// The reopened role tab lists exactly one granted role, CLERK.
		assertEquals("1 CLERK", granted.getRowCount() + " " + granted.getData(0, 0));
		SwingUtilities.invokeAndWait(() -> reopened.getTabPanel().setSelectedIndex(0));
		// The first plain LWTextField of the edit page is the default tablespace, and tools is
		// stored as TOOLS.
		type(edit, oracle.ewt.lwAWT.lwText.LWTextField.class, 0, "tools");
		SwingUtilities.invokeAndWait(() -> button(detail, "Apply").doClick());
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("TOOLS", StandInDatabase.rows("SHEETDB", "SELECT default_tablespace FROM dba_users WHERE username = 'SMITH'"));
	}

	@Test
	public void aRoleIsIdentifiedByAPasswordFromItsSheet() throws Exception
	{
		Container detail = select(node("Security", "Roles", "CLERK"));
		VtoyRoleGenPage page = find(detail, VtoyRoleGenPage.class);
		assertNotNull(page, "no role's sheet");
		assertTrue(button(page, "None").isSelected(), "a role not identified");
		// Choosing Password and typing the same text into both password fields, followed by Apply,
		// sets password_required to YES.
		SwingUtilities.invokeAndWait(() -> button(page, "Password").doClick());
		type(page, oracle.ewt.lwAWT.lwText.LWPasswordField.class, 0, "clerkpw");
		type(page, oracle.ewt.lwAWT.lwText.LWPasswordField.class, 1, "clerkpw");
		SwingUtilities.invokeAndWait(() -> button(detail, "Apply").doClick());
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("YES", StandInDatabase.rows("SHEETDB", "SELECT password_required FROM sys.dba_roles WHERE role = 'CLERK'"));
	}

	@Test
	public void aProfileOfTheProfilesGridIsEditedAndItsChangedLimitShowsInDbaProfiles() throws Exception
	{
		EMMultiColumnWidget profiles = find(select(node("Security", "Profiles")), EMMultiColumnWidget.class);
		assertNotNull(profiles, "no profiles grid");
		SwingUtilities.invokeAndWait(() -> {
			// Row 0 is selected and focusGained is called, and then command 910 opens the profile
			// sheet for CLERKS.
			profiles.getGrid().getGridSelection().setRowSelected(0, true);
			profiles.focusGained(null);
		});
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(ConsoleObjectSheetsTest.class, 910)));
		oracle.ewt.lwAWT.BufferedDialog dialog = shown(oracle.ewt.lwAWT.BufferedDialog.class);
		assertNotNull(dialog, "no profile's sheet");
		VtoyProfileGenPage page = find(dialog, VtoyProfileGenPage.class);
		assertTrue(labels(page).contains("|CONNECT_TIME||SESSIONS_PER_USER|"), labels(page));
		// the limits' fields follow the name's, in the order of their resources
		type(page, oracle.ewt.lwAWT.lwText.LWTextField.class, 0, "45");
		SwingUtilities.invokeLater(() -> button(dialog, "OK").doClick());
		for (long end = System.currentTimeMillis() + 20000; dialog.isShowing() && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertFalse(dialog.isShowing(), "the sheet stays open");
		// Rows are joined with semicolons and ordered by resource_name: CONNECT_TIME changed to
		// 45, while SESSIONS_PER_USER stays 2.
		assertEquals("45;2", StandInDatabase.rows("SHEETDB", "SELECT limit FROM sys.dba_profiles WHERE profile = 'CLERKS' ORDER BY resource_name"));
	}

	@Test
	public void theResourcePlansFolderListsThePlansAndAPlanItsDirectives() throws Exception
	{
		TwoDDataSource plans = find(select(node("Instance", "Resource Plans")), EMMultiColumnWidget.class).getGrid().getDataSource();
		assertEquals(1, plans.getRowCount());
		// Columns 0, 1 and 4 of the single plan row hold the name, the directive count and the
		// comment.
		assertEquals("NIGHT|2|batch at night", plans.getData(0, 0) + "|" + plans.getData(1, 0) + "|" + plans.getData(4, 0));
		TwoDDataSource directives = find(select(node("Instance", "Resource Plans", "NIGHT")), EMMultiColumnWidget.class).getGrid().getDataSource();
		assertEquals(2, directives.getRowCount());
		// Each directive row gives its group in column 0 and its cpu_p1 in column 2, in the order
		// the rows were seeded.
		assertEquals("BATCH_GROUP|80;OTHER_GROUPS|20", directives.getData(0, 0) + "|" + directives.getData(2, 0) + ";"
			+ directives.getData(0, 1) + "|" + directives.getData(2, 1));
	}

	@Test
	public void theReplicationCategoryShowsItsPage() throws Exception
	{
		// The Replication category's detail is an HTML page rather than an object sheet.
		Container detail = select(node("Replication"));
		assertNotNull(find(detail, VtaHtmlPanel.class), "no replication page");
	}
}
