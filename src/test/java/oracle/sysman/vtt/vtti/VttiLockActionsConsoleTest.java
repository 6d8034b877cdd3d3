/*
 * Drives the full console against a StandInDatabase named LOCKCDB, in which session 9 holds a TX
 * lock that session 12 waits on. start writes the database and a saved logon under a temporary
 * ORACLE_HOME, then launches the console. locksWithRowOf walks the console's tree to the Locks
 * folder and selects one session's row. Each test presses a panel button found by reflection and
 * watches the windows that appear. A daemon thread hides any alert until stop sets s_done, and
 * stop exits the console and clears the properties that start set.
 */
package oracle.sysman.vtt.vtti;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vto.vtoi.VtoiSessionGenPage;
import oracle.sysman.vto.vtoi.VtoiSessionKillDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The locks panel's actions in the console started standalone: Edit opens the sheet of the selected
 * lock's session, Disconnect asks through the kill dialog and sends the disconnect of that session.
 */
public class VttiLockActionsConsoleTest
{
	private static final String SERVICE = "localhost:1521:LOCKCDB";
	/**
	 * Session 9 holds the TX lock (lmode 6, block 1) and session 12 requests the same id1/id2 pair
	 * in mode 6, so 9 is the blocker; the v$process rows give each session its process through
	 * paddr.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('lockcdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, schemaname, osuser, machine, program, type, paddr) VALUES (9, 90, 'INACTIVE', 'SCOTT', 'SCOTT', 'scott', 'apphost', 'sqlplus', 'USER', 'P9');\n"
		+ "INSERT INTO v$session (sid, serial#, status, username, schemaname, osuser, machine, program, type, paddr, row_wait_obj#, row_wait_file#, row_wait_block#, row_wait_row#) VALUES (12, 120, 'ACTIVE', 'HR', 'HR', 'hr', 'apphost', 'java', 'USER', 'P12', 5001, 4, 812, 3);\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P9', 15, '4190');\n"
		+ "INSERT INTO v$process (addr, pid, spid) VALUES ('P12', 18, '4212');\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (9, 'TX', 393249, 1234, 6, 0, 1);\n"
		+ "INSERT INTO v$lock (sid, type, id1, id2, lmode, request, block) VALUES (12, 'TX', 393249, 1234, 0, 6, 0);\n"
		+ "INSERT INTO sys.user$ (user#, name) VALUES (31, 'SCOTT');\n"
		+ "INSERT INTO sys.obj$ (obj#, owner#, name, type#) VALUES (5001, 31, 'EMP', 2);\n";

	private static Console s_console;
	private static ConsoleComponent s_component;
	/**
	 * Written by stop and read by the closer thread; volatile makes the change visible so the
	 * thread leaves its loop.
	 */
	private static volatile boolean s_done;

	@BeforeAll
	public static void start() throws Exception
	{
		// Every test here needs real windows, so on a headless JVM the whole class is skipped.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("LOCKCDB", SETUP);
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// The credential file is placed under the temporary ORACLE_HOME set just above and is
		// named after the current OS user; it is saved before the console is created, so the logon
		// for SERVICE is already on disk when the console starts.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/console" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_console = new Console();
		s_console.launch();
		// An empty task run with invokeAndWait returns only after every event queued before it has
		// run, so the component is read after the events that launch queued.
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (ConsoleComponent) s_console.getDisplayableComponent();
		// no alert is expected; one that shows is closed so that the test ends
		Thread closer = new Thread(() -> {
			while (!s_done)
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
						SwingUtilities.invokeLater(() -> w.setVisible(false));
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		// Daemon, so the thread never keeps the JVM alive if stop is not reached.
		closer.setDaemon(true);
		closer.start();
	}

	@AfterAll
	public static void stop()
	{
		s_done = true;
		// stop can run when start ended early, for example at the headless assumption, with
		// s_console still null.
		if (s_console != null)
			s_console.exit();
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	/**
	 * Expands parent and looks up its child by exact label on the event thread; the one-element
	 * array carries the result out of the lambda. Fails the test when no child matches.
	 */
	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		final DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	/**
	 * Depth-first search that returns the first component of the given type, or null when there is
	 * none.
	 */
	private static Component find(Container parent, Class type)
	{
		for (Component c : parent.getComponents())
		{
			if (type.isInstance(c))
				return c;
			Component inner = c instanceof Container ? find((Container) c, type) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** The locks panel of the database, shown by selecting Instance > Locks, with the row of a session selected. */
	private static VttiLockListPanel locksWithRowOf(String sid) throws Exception
	{
		// The database node is matched by the service in upper case.
		DTreeItem db = child(child(s_component.getTree().getRoot(), "Databases"), SERVICE.toUpperCase());
		DTreeItem locks = child(child(db, "Instance"), "Locks");
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(locks);
		});
		VttiLockListPanel panel = (VttiLockListPanel) find(s_component.getDetailPanel(), VttiLockListPanel.class);
		assertNotNull(panel, "no locks panel");
		SwingUtilities.invokeAndWait(() -> {
			// Column 1 of the grid holds the session id, so each row whose sid matches is
			// selected; with "12", only the waiter's row is selected.
			for (int row = 0; row < panel.getMCW().getGrid().getDataSource().getRowCount(); row++)
				if (sid.equals(String.valueOf(panel.getMCW().getGrid().getDataSource().getData(1, row))))
					panel.getMCW().getGrid().getGridSelection().setRowSelected(row, true);
		});
		return panel;
	}

	/**
	 * Reads a private button field of the panel by name; throws NoSuchFieldException when
	 * VttiLockListPanel itself does not declare that name.
	 */
	private static AbstractButton button(VttiLockListPanel panel, String name) throws Exception
	{
		Field f = VttiLockListPanel.class.getDeclaredField(name);
		f.setAccessible(true);
		return (AbstractButton) f.get(panel);
	}

	/**
	 * Appends the text of every LWLabel, depth-first, with each text wrapped in bars, so adjacent
	 * labels read as "|12||Serial Number:||120|" and a test can match a label next to its value.
	 */
	private static void labels(Container parent, StringBuffer texts)
	{
		for (Component c : parent.getComponents())
		{
			if (c instanceof oracle.ewt.lwAWT.LWLabel)
				texts.append('|').append(((oracle.ewt.lwAWT.LWLabel) c).getText()).append('|');
			if (c instanceof Container)
				labels((Container) c, texts);
		}
	}

	/** Presses a button of the kill dialog, as the user does. */
	private static void press(VtoiSessionKillDialog dialog, String name) throws Exception
	{
		Field f = VtoiSessionKillDialog.class.getDeclaredField(name);
		f.setAccessible(true);
		AbstractButton b = (AbstractButton) f.get(dialog);
		SwingUtilities.invokeAndWait(() -> b.doClick());
	}

	/**
	 * Polls every 100 ms for up to 20 seconds and returns the first showing window of the type, or
	 * null when none shows in time.
	 */
	private static <T extends Window> T shown(Class<T> type) throws Exception
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
		return null;
	}

	@Test
	public void editOpensTheSheetOfTheSelectedLocksSession() throws Exception
	{
		VttiLockListPanel panel = locksWithRowOf("12");
		AbstractButton edit = button(panel, "m_editBtn");
		assertTrue(edit.isEnabled(), "a selected row enables Edit");
		SwingUtilities.invokeAndWait(() -> edit.doClick());
		Window sheet = null;
		// The sheet is any showing window that contains a VtoiSessionGenPage; polling stops at the
		// first one found or after 20 seconds.
		for (long end = System.currentTimeMillis() + 20000; sheet == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && find(w, VtoiSessionGenPage.class) != null)
					sheet = w;
		assertNotNull(sheet, "no session sheet");
		StringBuffer shown = new StringBuffer();
		labels(sheet, shown);
		// Session 12's sheet shows its id next to the serial number 120, and its user, both taken
		// from v$session.
		assertTrue(shown.indexOf("|12||Serial Number:||120|") >= 0 && shown.indexOf("|HR|") >= 0, shown.toString());
		final Window open = sheet;
		// Disposed so the sheet does not stay open in the console that the next test shares.
		SwingUtilities.invokeAndWait(() -> open.dispose());
	}

	@Test
	public void disconnectAsksThroughTheKillDialogAndSendsTheDisconnectOfTheSession() throws Exception
	{
		VttiLockListPanel panel = locksWithRowOf("9");
		AbstractButton disconnect = button(panel, "m_disconnectBtn");
		// cancelled: the panel is left as it is
		SwingUtilities.invokeLater(() -> disconnect.doClick());
		VtoiSessionKillDialog dialog = shown(VtoiSessionKillDialog.class);
		assertNotNull(dialog, "no kill dialog");
		press(dialog, "m_cancelButton");
		// Lets the events queued by the cancel run before the button is checked.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(disconnect.isEnabled(), "the row stays selected");

		// OK, immediately: the session's id with its serial number read from the database; the
		// session is disconnected (its v$session row goes) and the panel is read again
		SwingUtilities.invokeLater(() -> disconnect.doClick());
		VtoiSessionKillDialog again = shown(VtoiSessionKillDialog.class);
		assertNotNull(again, "no kill dialog");
		press(again, "m_okButton");
		SwingUtilities.invokeAndWait(() -> { });
		// Of the two sessions, 9 and 12, only 12 is left.
		assertEquals("12", StandInDatabase.rows("LOCKCDB", "SELECT sid FROM v$session"));
		assertFalse(disconnect.isEnabled(), "the panel was read again, with no row selected");
	}
}
