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
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParamStoConfig;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.vtor.VtorConfigurationLibDialog;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The database tool started logged on to the management-server stand-in, its database connected
 * with its stored credentials (a managed session: the password goes encrypted with the logon's
 * session key and the in-process object server decrypts it): the management-server commands of
 * DbappCmdHandler get their session from the user's preferred credentials of the database (or,
 * for a command on the selected object's session, a managed session) and open their screens; with
 * the preferred credentials not set the user is told to set them (message 2003).
 */
public class DbappManagementServerCommandsTest
{
	private static final String HOST = "dbcmdoms";
	private static final String SERVICE = "localhost:1521:OMSCMDDB";
	private static final String REPOSITORY = "localhost:1521:OMSCMDREP";
	private static final String[] PROPERTIES = { ManagementServerStandIn.REPOSITORY_PROPERTY, LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY, "ORACLE_HOME" };
	/**
	 * each property's value from before the start, so stop can put it back; a null slot means the
	 * property was unset and is cleared rather than set.
	 */
	private static final String[] s_old = new String[PROPERTIES.length];

	private static VthDbmgrApp s_app;
	private static VthDbmgrComponent s_tool;
	/**
	 * the dismisser thread adds to it while the test thread clears and reads it, and Vector's
	 * methods are synchronized; its toString gives the "[Backup Wizard]" form the tests compare
	 * against.
	 */
	private static final Vector s_seen = new Vector();
	/**
	 * weak keys let disposed windows be collected; it is synchronized because both the dismisser
	 * and raise add to it.
	 */
	private static final java.util.Set<Window> s_noted = java.util.Collections.synchronizedSet(
		java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Window, Boolean>()));
	private static Thread s_dismisser;
	private static VdbIDLSession s_session;

	@BeforeAll
	public static void start() throws Exception
	{
		// the tool opens a frame and dialogs, so on a headless display the whole class is skipped
		// rather than failed.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// saved before any of the settings below overwrite them.
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		StandInDatabase.write("OMSCMDDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('omscmddb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "INSERT INTO v$database VALUES ('OMSCMDDB', 'ARCHIVELOG');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable) VALUES ('processes', 3, '150', 'FALSE', 'FALSE');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) "
			+ "VALUES ('USERS', 'ONLINE', 'PERMANENT', 'DICTIONARY');\n");
		// the repository with a backup configuration that uses a recovery catalog (what the catalog wizard works on)
		StandInDatabase.write("OMSCMDREP", "CREATE USER oem PASSWORD 'oem' ADMIN;\n"
			+ "CREATE TABLE smp_vbor_backup_configuration (configname VARCHAR2(64), description VARCHAR2(256), type VARCHAR2(32), "
			+ "userc VARCHAR2(8), rcusername VARCHAR2(30), rcpassword RAW(128), rcservicename VARCHAR2(128), overrideprefcred VARCHAR2(8), "
			+ "prefusername VARCHAR2(30), prefpassword RAW(128), overridermandef VARCHAR2(8), usefilesbackupset VARCHAR2(8), "
			+ "filesbackupset NUMBER, usesizebackupset VARCHAR2(8), usesizebackupsetal VARCHAR2(8), sizebackupset NUMBER, sizeal NUMBER, "
			+ "copinitora VARCHAR2(8), copyfromdef VARCHAR2(8), copyfromlocation VARCHAR2(256), copydestination VARCHAR2(256), "
			+ "oemuser VARCHAR2(30), permission VARCHAR2(8), usefilesbackupsetal VARCHAR2(8), filesbackupsetal NUMBER, "
			+ "isappliancedatabase VARCHAR2(32), nsrserver VARCHAR2(128));\n"
			+ "CREATE TABLE smp_vbor_channels_information (configname VARCHAR2(64), name VARCHAR2(64), type VARCHAR2(8), "
			+ "format VARCHAR2(256), destination VARCHAR2(256), overridecapacity VARCHAR2(8), maxcapacity NUMBER, "
			+ "overridereadrate VARCHAR2(8), maxreadrate NUMBER, overrideopenfiles VARCHAR2(8), maxopenfiles NUMBER);\n"
			+ "CREATE TABLE smp_vbor_default_config (targetname VARCHAR2(256), configname VARCHAR2(64));\n");
		// a fresh ORACLE_HOME, so no files left by an earlier run are picked up.
		File home = Files.createTempDirectory("dbcmdoms").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		System.setProperty("oem.credential", "sysadm/secret@" + HOST);
		// the management server's repository, which its object server works on from the logon
		System.setProperty(ManagementServerStandIn.REPOSITORY_PROPERTY, "oem/oem@" + REPOSITORY);
		// two targets, the database and the node node1; their names and types are the ones the
		// preferred credentials below are set on.
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY,
			SERVICE + "|oracle_sysman_database|node1,node1|oracle_sysman_node|node1");

		// every window but the tool's frame is noted and closed (the start's management-server
		// warning, the command's alert)
		s_dismisser = new Thread(() -> {
			// polls every 200 ms until stop interrupts it.
			while (!Thread.currentThread().isInterrupted())
			{
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					// an interrupt during the sleep clears the flag, so returning here is what
					// ends the thread; the loop test only catches an interrupt that lands between
					// sleeps.
					return;
				}
				for (Window w : Window.getWindows())
					if (w.isShowing() && (s_app == null || w != s_app.getFrame()) && w instanceof Dialog)
					{
						// each window is noted once; the start's management-server warning is not a command's
						if (s_noted.add(w) && !"Management Server".equals(((Dialog) w).getTitle()))
							s_seen.addElement(w instanceof AppAlert ? ((AppAlert) w).getMessage() : ((Dialog) w).getTitle());
						// hidden and disposed on the event thread; every pass closes each showing
						// dialog again, noted before or not.
						SwingUtilities.invokeLater(() -> { w.setVisible(false); w.dispose(); });
					}
			}
		});
		// a daemon, so a thread left running never holds the JVM open.
		s_dismisser.setDaemon(true);
		s_dismisser.start();

		s_app = new VthDbmgrApp();
		// launched on the event thread; the empty invokeAndWait after it drains what the launch
		// queued, so the displayable component exists when it is read.
		SwingUtilities.invokeAndWait(() -> s_app.launch());
		SwingUtilities.invokeAndWait(() -> { });
		s_tool = (VthDbmgrComponent) s_app.getDisplayableComponent();

		User user = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		// the database's preferred credentials the backup commands take their session from; the
		// last test clears them and puts these back.
		user.setPreferredCredential(new PreferredCredential(new Target(SERVICE, "oracle_sysman_database"), "system", "manager", "NORMAL"));
		user.setPreferredCredential(new PreferredCredential(new Target("node1", "oracle_sysman_node"), "oracle", "oracle", ""));
		VboDBServerFat server = (VboDBServerFat) EMClient.getBackendVboDBServer();
		VborBackupConfig config = VborBackupConfigHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupConfig",
			new VxxTargetCredentials("system", "manager", SERVICE, null, null)));
		// a configuration that uses a recovery catalog, saved to the repository so the catalog
		// wizard has one to work on.
		config.setName("CATALOGED");
		config.setUseRC(true);
		config.setRCUsername("rman");
		config.setRCPassword("rman");
		config.setRCService("RCAT");
		config.updateDataSource(true);

		// the database connected as the connect dialog's OK does logged on: a managed session of the
		// logon's key, the password encrypted with it
		s_session = VtaDbConnectCommandHandler.connect(new VxxTargetCredentials("system", "manager", SERVICE, ""),
			s_tool.getOEMKey(), (VdbIDLSessionFactory) s_tool.getObjectServer());
		// added on the event thread; this puts the database at the root's first item, which
		// selectTable reads.
		SwingUtilities.invokeAndWait(() -> s_tool.getDbSessionManager().addVdbSession(s_session));
	}

	@AfterAll
	public static void stop() throws Exception
	{
		// the app exits before the dismisser stops, so dialogs shown while exiting are still
		// closed.
		if (s_app != null)
			SwingUtilities.invokeAndWait(() -> s_app.exit());
		if (s_dismisser != null)
			s_dismisser.interrupt();
		((VboDBServerFat) EMClient.getBackendVboDBServer()).setRepositoryCredentials(null);
		// restored in PROPERTIES order from s_old.
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	private static void selectTable() throws Exception
	{
		// the root's first item is the connected database, labelled with its service.
		DTreeItem database = s_tool.getTree().getRoot().getItem(0);
		assertEquals(SERVICE, database.getLabel());
		select(child(child(child(child(database, "Schema"), "Table"), "SCOTT"), "EMP"));
	}

	private static void select(DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// cleared first so the command sees only this item as selected.
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(item);
		});
	}

	/**
	 * Raises the command from the event queue (its alerts are modal) and returns what it showed.
	 */
	private static String raise(int command) throws Exception
	{
		// windows already there (the start's, or left by test classes run before in the same JVM) are not the command's
		for (Window w : Window.getWindows())
			s_noted.add(w);
		// cleared after the existing windows are noted, so it fills only with what the command
		// shows.
		s_seen.clear();
		// invokeLater: waiting on a modal alert would block this thread until the dismisser closes
		// it.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, command)));
		// waits up to 100 × 100 ms = 10 s for the first window; the further second catches another
		// window from the same command; with none, "[]" is returned.
		for (int i = 0; i < 100 && s_seen.isEmpty(); i++)
			Thread.sleep(100);
		Thread.sleep(1000);
		return s_seen.toString();
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// a one-element array, since the lambda cannot assign a local.
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			// expanding loads the children; the search stops at the first matching label.
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		// fails naming both the missing label and its parent.
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	@Test
	@Timeout(120)
	public void backupCommandsOpenTheirWizardsAndTheConfigurationSheetWithThePreferredCredentials() throws Exception
	{
		selectTable();
		// each raise clears s_seen, so each assertion sees only that command's windows on the same
		// selection.
		assertEquals("[Backup Wizard]", raise(10507));
		assertEquals("[Backup Configuration]", raise(10508));
		assertEquals("[Recovery Wizard]", raise(10513));
		assertEquals("[Catalog Maintenance Wizard]", raise(10514));
	}

	@Test
	@Timeout(120)
	public void makeLocallyManagedOpensItsWizardOnAnOnlineTablespace() throws Exception
	{
		DTreeItem database = s_tool.getTree().getRoot().getItem(0);
		select(child(child(child(database, "Storage"), "Tablespaces"), "USERS"));
		assertEquals("[Tablespace Map Wizard]", raise(10526));
	}

	@Test
	@Timeout(120)
	public void exportImportAndLoadCommandsOpenTheirWizardsOnTheManagedSession() throws Exception
	{
		selectTable();
		assertEquals("[Export Wizard]", raise(10510));
		assertEquals("[Import Wizard]", raise(10511));
		assertEquals("[Load Wizard]", raise(10512));
	}

	@Test
	@Timeout(120)
	public void analyzeCommandOpensAManagedSessionOfTheSelectedDatabaseAndComesToItsWizard() throws Exception
	{
		selectTable();
		assertEquals("[Analyze Wizard]", raise(10520));
		// the command's managed session was closed, the tree's session of the database stays open
		assertEquals(1, s_session.executeSingletonIntQueryWithBinds("SELECT COUNT(*) FROM sys.dba_tables WHERE table_name = ?",
			new String[] { "EMP" }));
	}

	@Test
	@Timeout(120)
	public void theLibraryListsASavedConfigurationWithoutARecoveryCatalog() throws Exception
	{
		// a second configuration, saved without a recovery catalog.
		VborBackupConfig config = VborBackupConfigHelper.narrow(((VboDBServerFat) EMClient.getBackendVboDBServer()).getObjectForCreate(
			"oracle.sysman.vbo.vbor.VborBackupConfig", new VxxTargetCredentials("system", "manager", SERVICE, null, null)));
		config.setName("NIGHTLY_DISK");
		config.updateDataSource(true);
		// the library's list, read when it opens (before the dismisser closes it)
		Vector listed = new Vector();
		// the list is read on WINDOW_OPENED, before the dismisser's next 200 ms pass can close the
		// dialog; elements are copied in order until listed matches the model's size.
		java.awt.event.AWTEventListener opened = e -> {
			if (e.getID() == java.awt.event.WindowEvent.WINDOW_OPENED && e.getSource() instanceof VtorConfigurationLibDialog)
				for (javax.swing.ListModel names = list((Window) e.getSource()).getModel(); listed.size() < names.getSize();)
					listed.addElement(names.getElementAt(listed.size()));
		};
		java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(opened, java.awt.AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			selectTable();
			raise(10509);
		}
		finally
		{
			// removed in finally, so later tests' windows are not read into this list.
			java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(opened);
		}
		// raise's return is not checked; on failure the message shows what the library listed.
		assertTrue(listed.contains("NIGHTLY_DISK"), listed.toString());
	}

	private static javax.swing.JList list(java.awt.Container parent)
	{
		for (java.awt.Component c : parent.getComponents())
		{
			// depth-first in component order, returning the first JList; null when the container
			// holds none.
			javax.swing.JList found = (c instanceof javax.swing.JList) ? (javax.swing.JList) c : (c instanceof java.awt.Container) ? list((java.awt.Container) c) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	@Timeout(120)
	public void theDefaultStoredConfigurationSavedWhenTheDatabaseWasConnectedHoldsItsParameters() throws Exception
	{
		VboiInitParamCurConfig current = VboiInitParamCurConfigHelper.narrow(EMClient.getBackendVboDBServer().getExistingObject(
			"oracle.sysman.vbo.vboi.VboiInitParamCurConfig", new VxxTargetCredentials("system", "manager", SERVICE, null, null), "", -1));
		// saved off the connecting thread, in the repository, named after the database
		for (long end = System.currentTimeMillis() + 20000; !current.configExists(SERVICE) && System.currentTimeMillis() < end;)
			Thread.sleep(200);
		VboiInitParamStoConfig stored = current.getStoConfigObject(SERVICE);
		stored.init(-1);
		// "150" is the processes value inserted into v$parameter at the start.
		assertEquals("150", stored.getParameter("processes"));
	}

	@Test
	@Timeout(120)
	public void backupCommandWithoutTheDatabasesPreferredCredentialsAsksForThem() throws Exception
	{
		User user = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		Target target = new Target(SERVICE, "oracle_sysman_database");
		// kept so the finally puts it back for the other tests, which share this user.
		PreferredCredential stored = user.getPreferredCredential(target);
		// cleared, as the preferred-credentials page leaves them
		user.setPreferredCredential(new PreferredCredential(target, "", "", ""));
		try
		{
			selectTable();
			assertEquals("[The preferred credentials of the database are not set or were refused.]", raise(10507));
		}
		finally
		{
			user.setPreferredCredential(stored);
		}
	}
}
