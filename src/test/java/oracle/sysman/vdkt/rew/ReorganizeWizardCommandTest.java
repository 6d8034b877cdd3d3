package oracle.sysman.vdkt.rew;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The reorganize wizard opened as the database tool's command 10519 on the table SCOTT.EMP (logged
 * on to the management-server stand-in, H2 stand-in REORGWIZ, the preferred credentials set): the
 * table is chosen in its tablespace, no object chosen is refused, another tablespace is chosen,
 * the summary shows the script and Finish runs it: the table is in the new tablespace. With
 * nothing chosen (10518) the tables and indexes outside SYS and SYSTEM are listed, none chosen.
 */
public class ReorganizeWizardCommandTest
{
	/**
	 * The management server named in oem.credential and passed to connect for the user.
	 */
	private static final String HOST = "reorgoms";
	private static final String SERVICE = "localhost:1521:REORGWIZ";
	/**
	 * Every system property start sets, saved beforehand and put back by stop.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY, "ORACLE_HOME" };
	/**
	 * Index-aligned with PROPERTIES. A null entry means the property was unset and is cleared
	 * again.
	 */
	private static final String[] s_old = new String[PROPERTIES.length];

	private static VthDbmgrApp s_app;
	private static VthDbmgrComponent s_tool;
	private static VdbIDLSession s_session;
	private static Thread s_dismisser;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		// EMP sits in USERS. TOOLS is the other permanent tablespace to move it to, and the
		// wizard's choice offers only USERS and TOOLS, not TEMP. The SYS and SYSTEM tables exist
		// for the nothing-chosen test to leave out.
		StandInDatabase.write("REORGWIZ", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('reorgwiz', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$database VALUES ('REORGWIZ', 'ARCHIVELOG');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "CREATE SCHEMA scott;\n"
			+ "CREATE TABLE scott.emp (empno NUMBER);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name, partitioned) VALUES ('SCOTT', 'EMP', 'USERS', 'NO');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SYS', 'OBJ$', 'SYSTEM'), ('SYSTEM', 'HELP', 'SYSTEM');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('USERS', 'ONLINE', 'PERMANENT', 'DICTIONARY');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('TOOLS', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('TEMP', 'ONLINE', 'TEMPORARY', 'LOCAL');\n");
		// An empty home directory of the test's own for ORACLE_HOME.
		File home = Files.createTempDirectory("reorgoms").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		System.setProperty("oem.credential", "sysadm/secret@" + HOST);
		// Two comma-separated targets, each name|type|node: the database on node1, and node1
		// itself.
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY, SERVICE + "|oracle_sysman_database|node1,node1|oracle_sysman_node|node1");
		// the start's management-server warning is closed
		s_dismisser = new Thread(() -> {
			// Polls every 200 ms until stop interrupts it. Windows are disposed on the event
			// thread.
			while (!Thread.currentThread().isInterrupted())
			{
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof Dialog && "Management Server".equals(((Dialog) w).getTitle()))
						SwingUtilities.invokeLater(() -> w.dispose());
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					// An interrupt during sleep clears the flag, so the loop ends here rather than
					// in its condition.
					return;
				}
			}
		});
		// A daemon, so it can't keep the JVM alive if stop never interrupts it.
		s_dismisser.setDaemon(true);
		s_dismisser.start();
		s_app = new VthDbmgrApp();
		SwingUtilities.invokeAndWait(() -> s_app.launch());
		// Runs after the events queued during launch, so the displayable component is read once
		// launch's work is done.
		SwingUtilities.invokeAndWait(() -> { });
		s_tool = (VthDbmgrComponent) s_app.getDisplayableComponent();
		User user = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		// Preferred credentials for both targets from 305, as the user from the management server
		// at HOST.
		user.setPreferredCredential(new PreferredCredential(new Target(SERVICE, "oracle_sysman_database"), "system", "manager", "NORMAL"));
		user.setPreferredCredential(new PreferredCredential(new Target("node1", "oracle_sysman_node"), "oracle", "oracle", ""));
		s_session = VtaDbConnectCommandHandler.connect(new VxxTargetCredentials("system", "manager", SERVICE, ""),
			s_tool.getOEMKey(), (VdbIDLSessionFactory) s_tool.getObjectServer());
		// Registers the session with the tool, whose tree openWizard walks for the database.
		SwingUtilities.invokeAndWait(() -> s_tool.getDbSessionManager().addVdbSession(s_session));
	}

	@AfterAll
	public static void stop() throws Exception
	{
		// s_app is null when start ended before the launch.
		if (s_app != null)
			SwingUtilities.invokeAndWait(() -> s_app.exit());
		if (s_dismisser != null)
			s_dismisser.interrupt();
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// One-element array so the event-thread lambda can hand back its result. The search stops
		// at the first match.
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		// Asserted on the test thread so the failure reaches the test, not the event thread.
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	/** Waits for a window of the type (and title) that was not among the windows before. */
	private static <T extends Window> T waitFor(Class<T> type, String title, List<Window> before) throws Exception
	{
		// 200 tries 100 ms apart, about 20 seconds, then null. With a title given, the type must
		// be a Dialog for the cast.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && !before.contains(w) && (title == null || title.equals(((Dialog) w).getTitle())))
					return type.cast(w);
			Thread.sleep(100);
		}
		return null;
	}

	private static AbstractButton button(Container c, String text)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof AbstractButton && text.equals(((AbstractButton) x).getText()))
				return (AbstractButton) x;
			if (x instanceof Container && button((Container) x, text) != null)
				return button((Container) x, text);
		}
		return null;
	}

	private static VdktReorgWizardPage page(BufferedDialog dialog) throws Exception
	{
		// Runs the events queued so far, so the selected page is the one the last click led to.
		SwingUtilities.invokeAndWait(() -> { });
		for (Component x : dialog.getComponents())
			if (x instanceof VdktReorgWizard)
				return (VdktReorgWizardPage) ((VdktReorgWizard) x).getSelectedPage().getContent();
		return null;
	}

	/** Selects the table SCOTT.EMP, raises the command and returns the wizard's dialog. */
	private static BufferedDialog openWizard(int command) throws Exception
	{
		// The root's first item is the connected database, with EMP under Schema, Table, SCOTT.
		DTreeItem emp = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "EMP");
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(emp);
		});
		// Taken before the command, so waitFor picks only the dialog it opens.
		List<Window> before = Arrays.asList(Window.getWindows());
		// Queued rather than waited for, leaving this thread free to look for the dialog while the
		// command runs.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, command)));
		BufferedDialog dialog = waitFor(BufferedDialog.class, "Reorganize Wizard", before);
		assertNotNull(dialog, "no reorganize wizard");
		return dialog;
	}

	@Test
	@Timeout(180)
	public void theSelectedTableIsMovedToTheTablespaceChosen() throws Exception
	{
		BufferedDialog dialog = openWizard(10519);
		try
		{
			VdktReorgWizardPage objects = page(dialog);
			assertEquals(1, objects.m_objectBoxes.length);
			assertEquals("TABLE \"SCOTT\".\"EMP\"", objects.m_objectBoxes[0].getLabel());
			assertTrue(objects.m_objectBoxes[0].getState());
			assertEquals("USERS", objects.m_tablespaceChoices[0].getSelectedItem());
			// Two entries, USERS and TOOLS. TEMP, a temporary tablespace, is not offered.
			assertEquals(2, objects.m_tablespaceChoices[0].getItemCount());

			// nothing chosen is refused
			SwingUtilities.invokeAndWait(() -> objects.m_objectBoxes[0].setState(false));
			List<Window> before = Arrays.asList(Window.getWindows());
			// Queued, not waited for, so the alert can be found from this thread while the click
			// is handled.
			SwingUtilities.invokeLater(() -> button(dialog, "Next >").doClick());
			AppAlert alert = waitFor(AppAlert.class, null, before);
			assertNotNull(alert, "no alert");
			assertEquals("Choose at least one object to reorganize.", alert.getMessage());
			SwingUtilities.invokeAndWait(() -> alert.dispose());

			// Done in one event-thread task, so Next reads the box and the tablespace choice just
			// set.
			SwingUtilities.invokeAndWait(() -> {
				objects.m_objectBoxes[0].setState(true);
				objects.m_tablespaceChoices[0].select("TOOLS");
				button(dialog, "Next >").doClick();
			});
			assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" MOVE TABLESPACE \"TOOLS\";\n", page(dialog).m_scriptArea.getText());
			SwingUtilities.invokeAndWait(() -> button(dialog, "Finish").doClick());
			// Runs what Finish queued before the dialog's visibility is checked.
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(dialog.isShowing());
			// The row in sys.dba_tables shows the move the script made.
			assertEquals(1, s_session.executeSingletonIntQueryWithBinds("SELECT COUNT(*) FROM sys.dba_tables"
				+ " WHERE owner = ? AND table_name = ? AND tablespace_name = ?", new String[] { "SCOTT", "EMP", "TOOLS" }));
		}
		finally
		{
			// Disposed even when an assertion fails, so no wizard stays open.
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}

	@Test
	@Timeout(180)
	public void reorganizeWithNothingChosenListsTheObjectsOutsideTheSystemSchemasUnchosen() throws Exception
	{
		// the selection names the database; the object selected is not handed on
		BufferedDialog dialog = openWizard(10518);
		try
		{
			VdktReorgWizardPage objects = page(dialog);
			assertEquals(1, objects.m_objectBoxes.length);
			assertEquals("TABLE \"SCOTT\".\"EMP\"", objects.m_objectBoxes[0].getLabel());
			assertFalse(objects.m_objectBoxes[0].getState());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> dialog.dispose());
		}
	}
}
