package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The database tool started logged on to the management-server stand-in, its database connected
 * (the session the connect dialog makes): a management-server command of DbappCmdHandler passes
 * its checks of the selection and the target and comes to its session step, where the in-process
 * object server refuses the managed session (it takes the password as given, see the README's
 * known faults): the refused logon is reported as the database's credentials, no wizard opens and
 * the tree's session of the database stays open.
 */
public class DbappManagementServerCommandsTest
{
	private static final String HOST = "dbcmdoms";
	private static final String SERVICE = "localhost:1521:OMSCMDDB";
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY, "ORACLE_HOME" };
	private static final String[] s_old = new String[PROPERTIES.length];

	private static VthDbmgrApp s_app;
	private static VthDbmgrComponent s_tool;
	private static final Vector s_seen = new Vector();
	private static Thread s_dismisser;
	private static VdbIDLSession s_session;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		StandInDatabase.write("OMSCMDDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('omscmddb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
		File home = Files.createTempDirectory("dbcmdoms").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		System.setProperty("oem.credential", "sysadm/secret@" + HOST);
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY,
			SERVICE + "|oracle_sysman_database|node1,node1|oracle_sysman_node|node1");

		// every window but the tool's frame is noted and closed (the start's management-server
		// warning, the command's alert)
		s_dismisser = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
			{
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					return;
				}
				for (Window w : Window.getWindows())
					if (w.isShowing() && (s_app == null || w != s_app.getFrame()) && w instanceof Dialog)
					{
						if (w instanceof AppAlert)
							s_seen.addElement(((AppAlert) w).getMessage());
						SwingUtilities.invokeLater(() -> { w.setVisible(false); w.dispose(); });
					}
			}
		});
		s_dismisser.setDaemon(true);
		s_dismisser.start();

		s_app = new VthDbmgrApp();
		SwingUtilities.invokeAndWait(() -> s_app.launch());
		SwingUtilities.invokeAndWait(() -> { });
		s_tool = (VthDbmgrComponent) s_app.getDisplayableComponent();

		User user = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		user.setPreferredCredential(new PreferredCredential(new Target(SERVICE, "oracle_sysman_database"), "system", "manager", "NORMAL"));
		user.setPreferredCredential(new PreferredCredential(new Target("node1", "oracle_sysman_node"), "oracle", "oracle", ""));
		// the database connected, as the connect dialog does on opening it
		s_session = new VdbIDLSession(EMClient.getBackendVboDBServer().getSession(
			new VxxTargetCredentials("system", "manager", SERVICE, null, null)));
		SwingUtilities.invokeAndWait(() -> s_tool.getDbSessionManager().addVdbSession(s_session));
	}

	@AfterAll
	public static void stop() throws Exception
	{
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

	private static void selectTable() throws Exception
	{
		DTreeItem database = s_tool.getTree().getRoot().getItem(0);
		assertEquals(SERVICE, database.getLabel());
		DTreeItem emp = child(child(child(child(database, "Schema"), "Table"), "SCOTT"), "EMP");
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(emp);
		});
	}

	/**
	 * Raises the command from the event queue (its alerts are modal) and returns what it showed.
	 */
	private static String raise(int command) throws Exception
	{
		s_seen.clear();
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, command)));
		for (int i = 0; i < 100 && s_seen.isEmpty(); i++)
			Thread.sleep(100);
		Thread.sleep(1000);
		return s_seen.toString();
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	@Test
	@Timeout(120)
	public void exportCommandStopsAtTheSessionStepWithTheDatabaseCredentialsWarning() throws Exception
	{
		selectTable();
		assertEquals("[The preferred credentials of the database are not set or were refused.]", raise(10510));
		// the refused logon closed none of the tree's database session
		assertEquals(1, s_session.executeSingletonIntQueryWithBinds("SELECT COUNT(*) FROM sys.dba_tables WHERE table_name = ?",
			new String[] { "EMP" }));
	}

	@Test
	@Timeout(120)
	public void backupCommandWithoutTheDatabasesPreferredCredentialsAsksForThem() throws Exception
	{
		User user = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		Target target = new Target(SERVICE, "oracle_sysman_database");
		PreferredCredential stored = user.getPreferredCredential(target);
		user.setPreferredCredential(new PreferredCredential(target, "system", "", "NORMAL"));
		try
		{
			selectTable();
			// the object server gives no session from preferred credentials it does not have
			assertEquals("[The preferred credentials of the database are not set or were refused.]", raise(10507));
		}
		finally
		{
			user.setPreferredCredential(stored);
		}
	}
}
