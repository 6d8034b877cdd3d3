/*
 * Walks the standby manager's add-configuration and add-site wizards as a user would, by issuing a
 * command to a StandbyCommandHandler and then pressing the wizard's buttons and filling its fields
 * on the event thread. Each test writes database scripts through StandInDatabase.write, registers
 * the databases and their nodes with a logged-on EMClient, and scripts the broker's replies
 * through StandbyDemo.reply before opening the wizard. Meanwhile a daemon thread started by
 * answerAlerts hides each alert and each finished progress dialog, recording their text in
 * m_alerts and m_progress for the assertions. After the finish, the tests poll a StandbyRepository
 * for the registered configuration, and their finally blocks remove it together with the reply
 * files. setUp and restore save and put back the system properties the tests change, and restore
 * also stops the alert thread.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextArea;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyClientComponent;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyRootNode;
import oracle.sysman.vt.standby.StandbySessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyTreeNode;
import oracle.sysman.vto.standby.StandbyDemo;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Job 2: the add-configuration wizard (command 14501 of the standby manager) walked page by page
 * on a primary and an existing physical standby of the database stand-in, whose nodes the agent
 * stand-ins describe; its finish registers the configuration with its two sites. The add-site command
 * (14502) walks the same wizard for a selected configuration.
 */
class AddConfigurationWizardTest
{
	/**
	 * The system properties the tests set; setUp saves their earlier values in m_old at the same
	 * index, and restore puts each back or clears it if it was unset.
	 */
	private static final String[] PROPERTIES = { ManagementServerStandIn.USERS_PROPERTY, "oem.agent.drboston.osName",
		"oem.agent.drdenver.osName" };
	/**
	 * Parallel to PROPERTIES; a null entry means that property was not set before the test, so
	 * restore clears it instead of setting it.
	 */
	private final String[] m_old = new String[PROPERTIES.length];
	/**
	 * Each alert message seen by the closer thread, in the order shown; the tests compare its
	 * toString with "[]" or with a one-message list, so it must start empty. Vector is
	 * synchronized, which matters because it is written on the closer thread and read on the test
	 * thread.
	 */
	private final Vector m_alerts = new Vector();
	/**
	 * Details text of each completed progress dialog, appended by the closer thread; it is used
	 * only in assertion messages.
	 */
	private final StringBuffer m_progress = new StringBuffer();
	/**
	 * Volatile so the closer thread sees restore's write; JUnit makes a new instance for each test
	 * method, so each test's closer stops after that test's own restore.
	 */
	private volatile boolean m_done;

	@BeforeEach
	void setUp() throws Exception
	{
		// Saved before any of this method's changes, so restore returns the properties to their
		// state before the test.
		for (int i = 0; i < PROPERTIES.length; i++)
			m_old[i] = System.getProperty(PROPERTIES[i]);
		StandbyDemo.setUp();
		// Holds the same user name and password that client() and the first test's folderClient
		// log in with.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		// Operating-system names for the agents of the two nodes that client() registers; the
		// third test's drchicago node gets none.
		System.setProperty("oem.agent.drboston.osName", "Linux");
		System.setProperty("oem.agent.drdenver.osName", "Linux");
	}

	@AfterEach
	void restore()
	{
		// The closer loop checks this flag on each pass, so it ends within about one 50 ms sleep.
		m_done = true;
		for (int i = 0; i < PROPERTIES.length; i++)
			if (m_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], m_old[i]);
	}

	/**
	 * Builds the script for one database: SYS as an admin user, the extra columns these inserts
	 * fill, and one row each of instance status, database log mode and control file type. For
	 * example, ("DRSTBY", "MOUNTED", "STANDBY", "ARCHIVELOG") describes a mounted standby, while
	 * "NOARCHIVELOG" describes a primary that the wizard refuses.
	 */
	private static String database(String name, String status, String controlFile, String logMode)
	{
		return "CREATE USER sys PASSWORD 'manager' ADMIN;\n"
			+ "ALTER TABLE v$instance ADD COLUMN parallel VARCHAR2(3);\n"
			+ "ALTER TABLE v$database ADD COLUMN (dbid NUMBER, controlfile_type VARCHAR2(7));\n"
			+ "INSERT INTO v$instance (instance_name, host_name, version, status, parallel) VALUES ('" + name + "', 'localhost', '9.2.0.1.0', '" + status + "', 'NO');\n"
			+ "INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n"
			+ "INSERT INTO v$parameter (name, value) VALUES ('compatible', '9.2.0');\n"
			+ "INSERT INTO v$parameter (name, value) VALUES ('drs_start', 'FALSE');\n"
			+ "INSERT INTO v$database (name, log_mode, dbid, controlfile_type) VALUES ('" + name + "', '" + logMode + "', 3141592, '" + controlFile + "');\n"
			+ "INSERT INTO x$kccdi VALUES (0);\n"
			+ "INSERT INTO x$vinst VALUES (1);\n";
	}

	/** A logged-on client of a management server that knows the two databases and their nodes. */
	private EMClient client(String host, String primary, String standby) throws Exception
	{
		EMClient client = new EMClient("StandbyManager");
		client.login("sysadm", "secret", host);
		TargetManager targets = ManagementServerStandIn.connect(host).getTargetManager();
		// Primary on drboston and standby on drdenver; these host names also appear in the osName
		// properties and in the "drboston_site" reply names.
		String[][] dbs = { { primary, "drboston" }, { standby, "drdenver" } };
		for (String[] db : dbs)
		{
			// The node is registered first because the database target is then added under that
			// node's name.
			targets.addTarget(new Target(db[1], "oracle_sysman_node"), db[1], false);
			Target t = new Target(db[0], "oracle_sysman_database");
			targets.addTarget(t, db[1], false);
			// The address is node:1521:database; for example, {"DRPRIM", "drboston"} gives
			// drboston:1521:DRPRIM.
			targets.getTargetInfo(t).setNodeProperty(TargetManager.TNS_ADDRESS, db[1] + ":1521:" + db[0]);
		}
		// the administrator's credentials for the primary's node (none for the databases: the
		// wizard asks for them on its connect pages)
		client.getUserManager().getCurrentUser().setPreferredCredential(
			new PreferredCredential(new Target("drboston", "oracle_sysman_node"), new Credentials("oracle", "oracle")
			{
			}));
		return client;
	}

	/** Hides each alert shown, recording its message. */
	private void answerAlerts()
	{
		// An identity set, so each alert window is answered only once while it is showing; the
		// entry is removed after hiding, so the same alert shown again is recorded again.
		java.util.Set<Window> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
		Thread closer = new Thread(() -> {
			while (!m_done)
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						// once per showing, hidden on the event thread (inside the alert's modal loop)
						if (!answered.add(w))
							continue;
						try
						{
							// Reading the message can throw while the alert is still being built;
							// the window then leaves the set so that the next pass tries again.
							m_alerts.add(((BaseAlert) w).getMessage());
						}
						catch (RuntimeException e)
						{
							answered.remove(w);
							continue;
						}
						// Hiding is posted to the event thread, where the modal alert's loop runs;
						// the closer thread does not wait for it.
						SwingUtilities.invokeLater(() -> {
							w.setVisible(false);
							answered.remove(w);
						});
					}
					else if (w instanceof VtxProgressDialog && w.isShowing() && ((VtxProgressDialog) w).isProcessingComplete())
					{
						// A progress dialog is taken only once its processing is complete, and its
						// details are recorded before it is hidden.
						m_progress.append(details(w));
						w.setVisible(false);
					}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		// Daemon, so a closer whose flag is never set cannot keep the JVM running.
		closer.setDaemon(true);
		closer.start();
	}

	/** The text of the progress dialog's details. */
	private static String details(Component c)
	{
		// The text comes from the TextArea components found depth-first and is joined in component
		// order.
		if (c instanceof TextArea)
			return ((TextArea) c).getText();
		StringBuilder text = new StringBuilder();
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				text.append(details(child));
		return text.toString();
	}

	/**
	 * Depth-first search for the first AddDRWiz in the component tree; returns null when there is
	 * none.
	 */
	private static AddDRWiz find(Component c)
	{
		if (c instanceof AddDRWiz)
			return (AddDRWiz) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				AddDRWiz w = find(child);
				if (w != null)
					return w;
			}
		return null;
	}

	private static AddDRWiz shownWizard() throws Exception
	{
		// Polls every window every 100 ms for up to 30 s; it returns null on timeout, which the
		// callers' assertNotNull turns into a failure.
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && find(w) != null)
					return find(w);
		return null;
	}

	/** Whether the folder lists the configuration. */
	private static boolean lists(DTreeItem folder, String config)
	{
		// Each item of the folder must be a StandbyTreeNode, and the configuration is matched by
		// its target name.
		for (int i = 0; i < folder.getItemCount(); i++)
			if (config.equals(((StandbyTreeNode) folder.getItem(i)).getTargetName()))
				return true;
		return false;
	}

	/**
	 * Depth-first search for the first Swing button whose text equals the given text exactly, such
	 * as "Next >"; returns null if there is none.
	 */
	private static AbstractButton button(Component c, String text)
	{
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				AbstractButton b = button(child, text);
				if (b != null)
					return b;
			}
		return null;
	}

	/** Presses the wizard's button, as the user does, and returns the page shown then. */
	private static Object press(AddDRWiz wiz, String text) throws Exception
	{
		// The click runs on the event thread, and the second invokeAndWait runs only after the
		// events the click posted, so the page read afterwards is the one the wizard settled on.
		SwingUtilities.invokeAndWait(() -> button(wiz, text).doClick());
		Object[] page = new Object[1];
		SwingUtilities.invokeAndWait(() -> page[0] = wiz.getSelectedPage());
		return page[0];
	}

	private static void type(Object page, Class<?> declaring, String field, String text) throws Exception
	{
		// The field is looked up on the class that declares it, because private fields of
		// StandbyConnectDB are not found through the page's own class.
		Field f = declaring.getDeclaredField(field);
		f.setAccessible(true);
		SwingUtilities.invokeAndWait(() -> ((LWTextField) getQuietly(f, page)).setText(text));
	}

	/**
	 * Turns the checked reflection exception into an unchecked one so that it can be thrown from
	 * the lambda.
	 */
	private static Object getQuietly(Field f, Object o)
	{
		try
		{
			return f.get(o);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Test
	void theWizardWalkedToItsFinishAddsTheConfigurationWithItsPrimaryAndExistingStandby() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("DRPRIM", database("DRPRIM", "OPEN", "CURRENT", "ARCHIVELOG"));
		StandInDatabase.write("DRSTBY", database("DRSTBY", "MOUNTED", "STANDBY", "ARCHIVELOG"));
		EMClient client = client("drwizhost", "DRPRIM", "DRSTBY");
		// The repository is polled after the finish for the configuration that the wizard
		// registers.
		StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
		// the folder of configurations, rooted as the standby manager roots it
		StandbyClientComponent folderClient = new StandbyClientComponent(null, null, null, new EMApplicationName("Standby"), true, null);
		folderClient.login("sysadm", "secret", "drwizhost");
		StandbyTree tree = new StandbyTree();
		ClientRuntime runtime = new ClientRuntime();
		runtime.setResource("EMSDK_TGT_MGR_RSC", folderClient.getTargetManager());
		tree.setClientRuntime(runtime);
		tree.setRepository(repository);
		// no logon to a configuration listed (the standby manager asks for one)
		tree.setStandbySessionManager(new StandbySessionManager(StandbyDemo.server(), null, null, null, null)
		{
			public VdbIDLSession getTargetSession(String target, int timeout)
			{
				return null;
			}
		});
		tree.setRoot(new TreeRootNode("", null, new StandbyRootNode(tree, folderClient), null, "oracle_sysman_database_container"));
		// The first item below the root is the configurations folder, expanded here so that
		// lists() can read it before and after the finish.
		DTreeItem folder = tree.getRoot().getItem(0);
		folder.setExpanded(true);
		assertFalse(lists(folder, "drtest"));
		StandbyCommandHandler handler = new StandbyCommandHandler(new BufferedFrame(), null, null, null, null,
			StandbyDemo.server(), client, tree);
		// the broker's replies (demo mode) about the new configuration, its sites and resources
		String[] replies = { "Config", "drboston_site", "drdenver_site", "drboston_site_DRPRIM", "drdenver_site_DRSTBY", "Site" };
		StandbyDemo.reply("Site", "<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>");
		StandbyDemo.reply("Config", "<DRC name=\"drtest\" default_state=\"ONLINE\" intended_state=\"ONLINE\" enabled=\"YES\">"
			+ "<SITE name=\"drboston_site\" site_id=\"1\" enabled=\"YES\" intended_state=\"ONLINE\" default_state=\"PRIMARY\"/>"
			+ "<SITE name=\"drdenver_site\" site_id=\"2\" enabled=\"YES\" intended_state=\"ONLINE\" default_state=\"STANDBY\"/></DRC>");
		// For example, i = 2 gives host drdenver, sid DRSTBY, site "drdenver_site" (replies[2])
		// holding resource "drdenver_site_DRSTBY" (replies[4]) with res_id "21".
		for (int i = 1; i <= 2; i++)
		{
			String host = (i == 1) ? "drboston" : "drdenver";
			String sid = (i == 1) ? "DRPRIM" : "DRSTBY";
			StandbyDemo.reply(replies[i], "<SITE name=\"" + host + "_site\" site_id=\"" + i + "\" host=\"" + host + "\" sid=\"" + sid
				+ "\" default_state=\"" + ((i == 1) ? "PRIMARY" : "STANDBY") + "\" intended_state=\"ONLINE\" enabled=\"YES\">"
				+ "<RESOURCE name=\"" + replies[i + 2] + "\" res_id=\"" + i + "1\" manager_type=\"internal\"/></SITE>");
			StandbyDemo.reply(replies[i + 2], "<RESOURCE name=\"" + replies[i + 2] + "\" res_id=\"" + i + "1\" intended_state=\"ONLINE\""
				+ " enabled=\"YES\" manager_type=\"internal\"/>");
		}
		// Started before the command, so any alert during the walk is hidden and recorded instead
		// of blocking it.
		answerAlerts();
		try
		{
			// the standby manager's Add Configuration command opens the wizard in its modal dialog
			SwingUtilities.invokeLater(() -> handler.commandIssued(new CommandEvent(this, 14501)));
			AddDRWiz wiz = shownWizard();
			assertNotNull(wiz);

			// The first Next leaves the intro page for the name page.
			assertTrue(press(wiz, "Next >") instanceof AddDRWizName);
			type(wiz.getSelectedPage(), AddDRWizName.class, "m_confNameField", "drtest");
			Object page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizImportPrimary, String.valueOf(page));
			// the primary (first database of the list) is chosen; without preferred credentials for
			// it the wizard asks for a logon
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizConnectPrimary, m_alerts + " " + page);
			type(page, StandbyConnectDB.class, "m_nameField", "sys");
			type(page, StandbyConnectDB.class, "m_pwField", "manager");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSelectStandby, m_alerts + " " + page);
			// an existing standby (the page's choice at first)
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizImportStandby, m_alerts + " " + page);
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizConnectStandby, m_alerts + " " + page);
			type(page, StandbyConnectDB.class, "m_nameField", "sys");
			type(page, StandbyConnectDB.class, "m_pwField", "manager");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSummary, m_alerts + " " + page);
			assertEquals("[]", m_alerts.toString());
			// the existing standby's type, which its standby control file gives
			Field area = AddDRWizSummary.class.getDeclaredField("m_summaryArea");
			area.setAccessible(true);
			String summary = ((LWTextArea) area.get(page)).getText();
			// The summary must hold bundle message "3151" directly followed by "physical" and a
			// newline.
			assertTrue(summary.contains(VxxUtil.stbyMsgBundle.getMessage("3151", false) + "physical\n"), summary);

			// Finish returns before the registration ends, so the repository is polled for up to
			// 60 s.
			press(wiz, "Finish");
			ConfigInfo config = null;
			for (long end = System.currentTimeMillis() + 60000; config == null && System.currentTimeMillis() < end; Thread.sleep(100))
				config = repository.getConfig("drtest");
			assertNotNull(config, m_alerts + " " + m_progress);
			assertEquals(2, config.getSiteSize());
			// The primary's name is its host followed by bundle message "3165".
			assertEquals("drboston" + VxxUtil.stbyMsgBundle.getMessage("3165", false), config.getPrimary().getName());
			// the folder is read again after the finish and lists the new configuration
			for (long end = System.currentTimeMillis() + 30000; !lists(folder, "drtest") && System.currentTimeMillis() < end;)
				Thread.sleep(100);
			assertTrue(lists(folder, "drtest"));
		}
		finally
		{
			// Runs whether or not the walk succeeded, so the next test does not find drtest or the
			// files named after these replies under ORACLE_HOME.
			folderClient.logout();
			repository.removeConfig("drtest");
			for (String reply : replies)
				new File(System.getProperty("ORACLE_HOME"), "sysman/config/" + reply + ".xml").delete();
		}
	}

	@Test
	void aPrimaryWithoutArchiveLoggingIsRefusedForAnExistingStandby() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Same as the first test except that the primary runs in NOARCHIVELOG mode.
		StandInDatabase.write("DRNOARC", database("DRNOARC", "OPEN", "CURRENT", "NOARCHIVELOG"));
		StandInDatabase.write("DRSTBY", database("DRSTBY", "MOUNTED", "STANDBY", "ARCHIVELOG"));
		EMClient client = client("drnoarchost", "DRNOARC", "DRSTBY");
		StandbyCommandHandler handler = new StandbyCommandHandler(new BufferedFrame(), null, null, null, null,
			StandbyDemo.server(), client, null);
		answerAlerts();
		SwingUtilities.invokeLater(() -> handler.commandIssued(new CommandEvent(this, 14501)));
		AddDRWiz wiz = shownWizard();
		assertNotNull(wiz);
		try
		{
			// These presses go intro to name, name to import primary, and import primary to
			// connect primary, as in the first test.
			press(wiz, "Next >");
			type(wiz.getSelectedPage(), AddDRWizName.class, "m_confNameField", "drnoarc");
			press(wiz, "Next >");
			Object page = press(wiz, "Next >");
			type(page, StandbyConnectDB.class, "m_nameField", "sys");
			type(page, StandbyConnectDB.class, "m_pwField", "manager");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSelectStandby, m_alerts + " " + page);
			// an existing standby needs a primary in ARCHIVELOG mode: the page stays
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSelectStandby, String.valueOf(page));
			// The refusal shows exactly one alert, bundle message "3737".
			assertEquals("[" + VxxUtil.stbyMsgBundle.getMessage("3737", false) + "]", m_alerts.toString());
			// the primary's init text for a new standby whose first control file is renamed twice
			// names the control files once
			assertTrue(wiz.getPrmyInit());
			// Each round passes a new single control file name and rebuilds the init text, so the
			// final text comes after the file was renamed twice.
			wiz.setStbyInstanceName();
			for (String name : new String[] { "/u01/a.ctl", "/u01/b.ctl", "/u01/c.ctl" })
			{
				wiz.setControlFiles(new String[] { name });
				wiz.getInitContent();
			}
			// Counts the occurrences: split with limit -1 keeps trailing empty parts, so one
			// "control_files=" gives two parts and a count of 1.
			assertEquals(1, wiz.getInitContent()[0].split("control_files=", -1).length - 1);
		}
		finally
		{
			// Cancel closes the modal wizard even after a failed assertion.
			press(wiz, "Cancel");
		}
	}

	@Test
	void theAddSiteWizardOnASelectedConfigurationAddsAnExistingStandbyAndRefusesASiteNameInUse() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The extra row gives the primary a password-file entry for SYS.
		StandInDatabase.write("DRPRIM", database("DRPRIM", "OPEN", "CURRENT", "ARCHIVELOG")
			+ "INSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'FALSE');\n");
		StandInDatabase.write("DRSTBY", database("DRSTBY", "MOUNTED", "STANDBY", "ARCHIVELOG"));
		StandInDatabase.write("DRTHIRD", database("DRTHIRD", "MOUNTED", "STANDBY", "ARCHIVELOG"));
		EMClient client = client("drsitehost", "DRPRIM", "DRSTBY");
		// The third database and its node drchicago join the same management server host that
		// client() used.
		TargetManager targets = ManagementServerStandIn.connect("drsitehost").getTargetManager();
		targets.addTarget(new Target("drchicago", "oracle_sysman_node"), "drchicago", false);
		Target third = new Target("DRTHIRD", "oracle_sysman_database");
		targets.addTarget(third, "drchicago", false);
		targets.getTargetInfo(third).setNodeProperty(TargetManager.TNS_ADDRESS, "drchicago:1521:DRTHIRD");
		// the broker's configuration "drsite" of two sites, and their resources (demo mode)
		String[] replies = { "Config", "drboston_site", "drdenver_site", "drchicago_site", "drboston_site_DRPRIM",
			"drdenver_site_DRSTBY", "drchicago_site_DRTHIRD", "Site" };
		// Both sites are listed here, and the same text is reused in the later Config reply that
		// adds drchicago_site.
		String sites = "<SITE name=\"drboston_site\" site_id=\"1\" enabled=\"YES\" intended_state=\"ONLINE\" default_state=\"PRIMARY\"/>"
			+ "<SITE name=\"drdenver_site\" site_id=\"2\" enabled=\"YES\" intended_state=\"ONLINE\" default_state=\"STANDBY\"/>";
		StandbyDemo.reply("Config", "<DRC name=\"drsite\" default_state=\"ONLINE\" intended_state=\"ONLINE\" enabled=\"YES\">" + sites + "</DRC>");
		StandbyDemo.reply("Site", "<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>");
		String[][] site = { { "drboston", "DRPRIM", "PRIMARY" }, { "drdenver", "DRSTBY", "STANDBY" }, { "drchicago", "DRTHIRD", "STANDBY" } };
		// For example, i = 2 gives site "drchicago_site" with site_id 3 and resource
		// "drchicago_site_DRTHIRD" with res_id "31".
		for (int i = 0; i < site.length; i++)
		{
			String res = site[i][0] + "_site_" + site[i][1];
			StandbyDemo.reply(site[i][0] + "_site", "<SITE name=\"" + site[i][0] + "_site\" site_id=\"" + (i + 1) + "\" host=\"" + site[i][0]
				+ "\" sid=\"" + site[i][1] + "\" default_state=\"" + site[i][2] + "\" intended_state=\"ONLINE\" enabled=\"YES\">"
				+ "<RESOURCE name=\"" + res + "\" res_id=\"" + (i + 1) + "1\" manager_type=\"internal\"/></SITE>");
			StandbyDemo.reply(res, "<RESOURCE name=\"" + res + "\" res_id=\"" + (i + 1) + "1\" intended_state=\"ONLINE\" enabled=\"YES\" manager_type=\"internal\"/>");
		}
		// the configuration's node in the tree, selected, with its SYSDBA session on the primary
		VdbIDLSession session = new VdbIDLSession(StandbyDemo.server().getSession(
			new VxxTargetCredentials("sys", "manager", "localhost:1521:DRPRIM", "SYSDBA", null)));
		StandbyTree tree = new StandbyTree();
		tree.setRoot(new DTreeDeferredParent(new ArrayOneDDataSource(new Object[] { "Standby Configurations" })));
		tree.setStandbySessionManager(new StandbySessionManager(StandbyDemo.server(), null, null, null, null)
		{
			// Every target gets the same SYSDBA session on DRPRIM.
			public VdbIDLSession getTargetSession(String target, int timeout)
			{
				return session;
			}
		});
		// The configuration drsite on drboston, carrying the session and the context data; the
		// selection manager below returns only this selection.
		EMSelection selection = new EMSelection("drsite", "drsite");
		selection.setTargetName("drsite@drboston");
		selection.setTargetSession(session);
		selection.setData(StandbyDemo.context("drsite", "0", null, null));
		EMSelectionManager selections = new EMSelectionManager()
		{
			public EMSelection[] getAllSelections()
			{
				return new EMSelection[] { selection };
			}
		};
		StandbyCommandHandler handler = new StandbyCommandHandler(new BufferedFrame(), null, selections, null, null,
			StandbyDemo.server(), client, tree);
		StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
		answerAlerts();
		try
		{
			// Add Site on the selected configuration
			SwingUtilities.invokeLater(() -> handler.commandIssued(new CommandEvent(this, 14502)));
			AddDRWiz wiz = shownWizard();
			assertNotNull(wiz, m_alerts.toString());
			// the intro connects to the configuration's primary: without preferred credentials the
			// wizard asks for a logon
			Object page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizConnectPrimary, m_alerts + " " + page);
			type(page, StandbyConnectDB.class, "m_nameField", "sys");
			type(page, StandbyConnectDB.class, "m_pwField", "manager");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSelectStandby, m_alerts + " " + page);
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizImportStandby, m_alerts + " " + page);
			// a database other than the primary, by default the first listed (DRSTBY): choose DRTHIRD
			Field list = AddDRWizImportStandby.class.getDeclaredField("m_instanceList");
			list.setAccessible(true);
			LWDataSourceList instances = (LWDataSourceList) list.get(page);
			// Selected on the event thread, and every matching index is selected.
			SwingUtilities.invokeAndWait(() -> {
				for (int i = 0; i < instances.getItemCount(); i++)
					if ("DRTHIRD".equals(instances.getItem(i)))
						instances.select(i);
			});
			// the name of a site of the configuration is refused, and the page stays
			type(page, AddDRWizImportStandby.class, "m_stbyNameField", "drdenver_site");
			assertTrue(press(wiz, "Next >") instanceof AddDRWizImportStandby);
			assertEquals("[" + VxxUtil.stbyMsgBundle.getMessage("3089", false) + "]", m_alerts.toString());
			m_alerts.clear();
			type(page, AddDRWizImportStandby.class, "m_stbyNameField", "drchicago_site");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizConnectStandby, m_alerts + " " + page);
			type(page, StandbyConnectDB.class, "m_nameField", "sys");
			type(page, StandbyConnectDB.class, "m_pwField", "manager");
			page = press(wiz, "Next >");
			assertTrue(page instanceof AddDRWizSummary, m_alerts + " " + page);
			assertEquals("[]", m_alerts.toString());

			// the broker lists the new site once it is added
			StandbyDemo.reply("Config", "<DRC name=\"drsite\" default_state=\"ONLINE\" intended_state=\"ONLINE\" enabled=\"YES\">" + sites
				+ "<SITE name=\"drchicago_site\" site_id=\"3\" enabled=\"YES\" intended_state=\"ONLINE\" default_state=\"STANDBY\"/></DRC>");
			press(wiz, "Finish");
			ConfigInfo config = null;
			// Polls until drchicago_site appears, since the configuration can be read earlier with
			// only its two sites; after 60 s the last read is the one checked.
			for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100))
			{
				config = repository.getConfig("drsite");
				if (config != null && config.getSite("drchicago_site") != null)
					break;
			}
			assertNotNull(config, m_alerts + " " + m_progress);
			assertNotNull(config.getSite("drchicago_site"), m_alerts + " " + m_progress);
			assertEquals(3, config.getSiteSize());
			assertEquals("[]", m_alerts.toString());
		}
		finally
		{
			// Runs whether or not the test passed, removing drsite and the file named after each
			// reply.
			repository.removeConfig("drsite");
			for (String reply : replies)
				new File(System.getProperty("ORACLE_HOME"), "sysman/config/" + reply + ".xml").delete();
		}
	}
}
