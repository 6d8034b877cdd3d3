package oracle.sysman.vto.vtor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.List;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborChannelItemList;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The backup, recovery and catalog wizards as the database tool opens them (commands 10507,
 * 10513, 10514): walked page by page on the H2 stand-in (target database VTORBK, repository
 * VTORREPO with the backup configurations) and finished, which submits the job to the
 * management-server stand-in.
 */
class VtorBackupWizardTest
{
	/**
	 * Labels of pages and controls, wizard titles and job names are all read from the Vtor bundle.
	 */
	private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtor");
	/**
	 * Created once in setUp and used by every test. Its repository credentials decide where
	 * configurations are saved and read back.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;
	private static EMClient s_client;
	/**
	 * The users property as it was before setUp changed it, so tearDown can restore it.
	 */
	private static String s_oldUsers;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Target database script: login user, date format, instance and version rows, archivelog
		// mode, and two tablespaces.
		StringBuffer target = new StringBuffer();
		target.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		target.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		target.append("INSERT INTO v$instance VALUES ('vtorbk', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		target.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		target.append("INSERT INTO v$database VALUES ('VTORBK', 'ARCHIVELOG');\n");
		// Tablespace SYSTEM comes first and USERS second. The tests select list index 1 and expect
		// USERS in the generated commands and in the picked item.
		target.append("INSERT INTO v$tablespace VALUES (1, 'SYSTEM');\n");
		target.append("INSERT INTO v$tablespace VALUES (2, 'USERS');\n");
		StandInDatabase.write("VTORBK", target.toString());
		StringBuffer repo = new StringBuffer();
		repo.append("CREATE USER oem PASSWORD 'oem' ADMIN;\n");
		// The repository starts with empty configuration, channel and default-configuration
		// tables, which are filled only by the save in setUp and by the sheet test.
		repo.append("CREATE TABLE smp_vbor_backup_configuration (configname VARCHAR2(64), description VARCHAR2(256), type VARCHAR2(32), "
			+ "userc VARCHAR2(8), rcusername VARCHAR2(30), rcpassword RAW(128), rcservicename VARCHAR2(128), overrideprefcred VARCHAR2(8), "
			+ "prefusername VARCHAR2(30), prefpassword RAW(128), overridermandef VARCHAR2(8), usefilesbackupset VARCHAR2(8), "
			+ "filesbackupset NUMBER, usesizebackupset VARCHAR2(8), usesizebackupsetal VARCHAR2(8), sizebackupset NUMBER, sizeal NUMBER, "
			+ "copinitora VARCHAR2(8), copyfromdef VARCHAR2(8), copyfromlocation VARCHAR2(256), copydestination VARCHAR2(256), "
			+ "oemuser VARCHAR2(30), permission VARCHAR2(8), usefilesbackupsetal VARCHAR2(8), filesbackupsetal NUMBER, "
			+ "isappliancedatabase VARCHAR2(32), nsrserver VARCHAR2(128));\n");
		repo.append("CREATE TABLE smp_vbor_channels_information (configname VARCHAR2(64), name VARCHAR2(64), type VARCHAR2(8), "
			+ "format VARCHAR2(256), destination VARCHAR2(256), overridecapacity VARCHAR2(8), maxcapacity NUMBER, "
			+ "overridereadrate VARCHAR2(8), maxreadrate NUMBER, overrideopenfiles VARCHAR2(8), maxopenfiles NUMBER);\n");
		repo.append("CREATE TABLE smp_vbor_default_config (targetname VARCHAR2(256), configname VARCHAR2(64));\n");

		StandInDatabase.write("VTORREPO", repo.toString());
		s_server = new VboDBServerFat();
		// The repository credentials are set before the configuration below is created and saved.
		s_server.setRepositoryCredentials(new VxxTargetCredentials("oem", "oem", "localhost:1521:VTORREPO", null, null));
		// a configuration that keeps its backups' record in a recovery catalog (for the catalog wizard)
		VborBackupConfig config = VborBackupConfigHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupConfig",
			new VxxTargetCredentials("system", "manager", "localhost:1521:VTORBK", null, null)));
		config.setName("CATALOGED");
		config.setDescription("backups recorded in the catalog");
		config.setUseRC(true);
		config.setRCUsername("rman");
		config.setRCPassword("rman");
		config.setRCService("RCAT");
		// All channels are removed before the single disk channel is added, so the saved
		// configuration has exactly one channel.
		config.removeAllChannels();
		VborChannelItem channel = VborChannelItemList.createAChannel();
		channel.name = "DISK1";
		channel.destination = "/backup/";
		config.addChannelItem(channel);
		// Saves the configuration. The catalog wizard test relies on this saved name being listed.
		config.updateDataSource(true);
		s_session = new VdbIDLSession(s_server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:VTORBK", null, null)));
		s_oldUsers = System.getProperty(ManagementServerStandIn.USERS_PROPERTY);
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysman/oem_temp");
		s_client = new EMClient("Database Tool");
		s_client.login("sysman", "oem_temp", "vtorhost");
		Target db = new Target("VTORBK", "oracle_sysman_database");
		// The target is registered on the same node name the client logged in with, and the
		// current user gets a preferred credential for it.
		ManagementServerStandIn.connect("vtorhost").getTargetManager().addTarget(db, "vtorhost", false);
		s_client.getUserManager().getCurrentUser().setPreferredCredential(new PreferredCredential(db, "system", "manager", null));
	}

	@AfterAll
	static void tearDown()
	{
		// A null value cannot be passed to System.setProperty, so a property that was not set
		// before is cleared instead.
		if (s_oldUsers == null)
			System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
		else
			System.setProperty(ManagementServerStandIn.USERS_PROPERTY, s_oldUsers);
	}

	/** Runs the work on the event thread; an alert it raises is answered and its text returned. */
	static String onEDT(Runnable work) throws Exception
	{
		// Alert messages are appended with no separator, so two alerts would come back as one
		// string. An empty string means that none appeared.
		StringBuffer alerts = new StringBuffer();
		boolean[] done = new boolean[1];
		// Polls every 50 ms and hides each showing alert. Otherwise an alert raised inside the
		// work could keep the event thread, and invokeAndWait, from returning.
		Thread answerer = new Thread(() -> {
			while (!done[0])
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						alerts.append(((BaseAlert) w).getMessage());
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
		// Not a daemon. join below waits for it without a limit until it sees done, at most one
		// sleep later.
		answerer.start();
		try
		{
			SwingUtilities.invokeAndWait(work);
		}
		finally
		{
			done[0] = true;
			answerer.join();
		}
		return alerts.toString();
	}

	static <T extends Component> T find(Container c, Class<T> type, String label)
	{
		for (Component child : c.getComponents())
		{
			// With a null label the first component of the type matches. With a label, only an
			// LWCheckbox with exactly that label matches, so a label combined with another type
			// never matches.
			if (type.isInstance(child) && (label == null || (child instanceof LWCheckbox && label.equals(((LWCheckbox) child).getLabel()))))
				return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container) child, type, label);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static JButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JButton && text.equals(((JButton) child).getText()))
				return (JButton) child;
			// A matching subtree is searched twice, once to test and once to return the button.
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}

	private static Container shown(VtorBackupWizard wiz)
	{
		// The wizard's currently selected page, as its content container. The tests compare its
		// class to find out which step is showing.
		return (Container) wiz.getSelectedPage().getContent();
	}

	private static void check(VtorBackupWizard wiz, String label)
	{
		// Clicks only an unchecked box, so calling this on a box that is already checked leaves it
		// checked. A missing label throws NullPointerException.
		LWCheckbox box = find(shown(wiz), LWCheckbox.class, label);
		if (!box.getState())
			box.doClick();
	}

	@Test
	void backupWizardWalkedToItsFinishSubmitsTheTablespaceBackupJob() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtorBackupWizardObject obj = new VtorBackupWizardObject(s_session, s_server, s_client, "VTORBK", "DATABASE", 0);
		obj.setTargetType("oracle_sysman_database");
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4030", false));
		wiz.setModal(false);
		int before = ManagementServerStandIn.connect("vtorhost").getJobs().size();
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			assertEquals(VtorBackupWizardIntroPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardStrategyChoice.class, shown(wiz).getClass());
			// Choosing and advancing happen in one event-thread task, so the page reads the new
			// choice when doNext runs.
			onEDT(() -> { check(wiz, s_msg.getMessage("3050", false)); wiz.doNext(); });
			assertEquals(VtorBackupWizardObjectChoice.class, shown(wiz).getClass());
			onEDT(() -> { check(wiz, s_msg.getMessage("3055", false)); wiz.doNext(); });
			assertEquals(VtorBackupWizardSelectionPage.class, shown(wiz).getClass());
			// Index 1 is USERS, by the order the target script created the tablespaces.
			onEDT(() -> { find(shown(wiz), List.class, null).select(1); wiz.doNext(); });
			assertEquals(VtorBackupWizardArchiveChoice.class, shown(wiz).getClass());
			// Back returns to the tablespace page, which keeps the pick
			onEDT(() -> wiz.doBack());
			assertEquals(VtorBackupWizardSelectionPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			// On the archived-log page, the box under this label is checked before moving on.
			onEDT(() -> { check(wiz, s_msg.getMessage("3080", false)); wiz.doNext(); });
			// without the incremental option of the node's agent, the options page is passed by
			assertEquals(VtorBackupWizardConfigPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardSchedulePage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardMultiDBPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardSummaryPage.class, shown(wiz).getClass());
			// The summary page's text area holds the generated commands. The tablespace picked
			// earlier must appear in them, and it survived the trip back through Back.
			String commands = find(shown(wiz), LWTextArea.class, null).getText();
			assertTrue(commands.contains("tablespace 'USERS'"), commands);

			// An empty return means Finish raised no alert.
			assertEquals("", onEDT(() -> button(wiz, "Finish").doClick()));
			Vector jobs = ManagementServerStandIn.connect("vtorhost").getJobs();
			assertEquals(before + 1, jobs.size());
			// The newest job is the one just submitted. Its first task must carry a non-empty TCL
			// script.
			Job job = (Job) jobs.lastElement();
			assertEquals(s_msg.getMessage("5037", false), job.getName());
			assertEquals("VTORBK", job.getTargets()[0].name);
			assertTrue(((RunTCL) job.getTasks()[0]).getTCLScript().length() > 0);
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void theTablespacePageRefusesToGoOnWithNoTablespace() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtorBackupWizardObject obj = new VtorBackupWizardObject(s_session, s_server, s_client, "VTORBK", "DATABASE", 0);
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4030", false));
		wiz.setModal(false);
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			onEDT(() -> wiz.doNext());
			onEDT(() -> { check(wiz, s_msg.getMessage("3050", false)); wiz.doNext(); });
			onEDT(() -> { check(wiz, s_msg.getMessage("3055", false)); wiz.doNext(); });
			Container page = shown(wiz);
			// Moving on with no tablespace picked raises the alert under this message key, and the
			// same page stays selected.
			assertEquals(s_msg.getMessage("3212", false), onEDT(() -> wiz.doNext()));
			assertSame(page, shown(wiz));
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void theArchivedLogsPageRefusesSelectedLogsWithoutAPeriod() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtorBackupWizardObject obj = new VtorBackupWizardObject(s_session, s_server, s_client, "VTORBK", "DATABASE", 0);
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4030", false));
		wiz.setModal(false);
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			onEDT(() -> wiz.doNext());
			onEDT(() -> { check(wiz, s_msg.getMessage("3050", false)); wiz.doNext(); });
			onEDT(() -> { check(wiz, s_msg.getMessage("3055", false)); wiz.doNext(); });
			onEDT(() -> { find(shown(wiz), List.class, null).select(1); wiz.doNext(); });
			Container page = shown(wiz);
			assertEquals(VtorBackupWizardArchiveChoice.class, page.getClass());
			onEDT(() -> {
				check(wiz, s_msg.getMessage("3078", false));
				// neither a first nor a last time of the logs
				for (String bound : new String[] { "3086", "3087" })
				{
					LWCheckbox box = find(shown(wiz), LWCheckbox.class, s_msg.getMessage(bound, false));
					if (box.getState())
						box.doClick();
				}
			});
			// Compared with literal English text, not with a bundle message.
			assertEquals("Specify a time period for the selected archivelog backups", onEDT(() -> wiz.doNext()));
			assertSame(page, shown(wiz));
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void recoveryWizardWalkedToItsFinishSubmitsTheTablespaceRecoveryJob() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The recovery wizard uses the same wizard class with a recovery object and its own title.
		VtorRecoverWizardObject obj = new VtorRecoverWizardObject(s_session, s_server, s_client, "VTORBK", "DATABASE", 0);
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4032", false));
		wiz.setModal(false);
		int before = ManagementServerStandIn.connect("vtorhost").getJobs().size();
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			assertEquals(VtorWizardIntroPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorRecoverWizardObjectChoice.class, shown(wiz).getClass());
			onEDT(() -> { check(wiz, s_msg.getMessage("4004", false)); wiz.doNext(); });
			assertEquals(VtorBackupWizardSelectionPage.class, shown(wiz).getClass());
			onEDT(() -> { find(shown(wiz), List.class, null).select(1); wiz.doNext(); });
			// After the tablespace pick, the recovery goes through the until page and the location
			// page before the schedule page.
			assertEquals(VtorRecoverWizardUntilPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardLocationPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardSchedulePage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardSummaryPage.class, shown(wiz).getClass());
			String commands = find(shown(wiz), LWTextArea.class, null).getText();
			assertTrue(commands.contains("restore ( tablespace 'USERS'"), commands);

			assertEquals("", onEDT(() -> button(wiz, "Finish").doClick()));
			Vector jobs = ManagementServerStandIn.connect("vtorhost").getJobs();
			assertEquals(before + 1, jobs.size());
			assertEquals(s_msg.getMessage("5047", false), ((Job) jobs.lastElement()).getName());
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void recoveryWizardOpenedOnATablespaceHasThatTablespacePicked() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Opened on the USERS tablespace instead of the whole database. The object choice must
		// come up already checked, and the list must come up with USERS selected.
		VtorRecoverWizardObject obj = new VtorRecoverWizardObject(s_session, s_server, s_client, "USERS", "oracle_sysman_tablespace", 14);
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4032", false));
		wiz.setModal(false);
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			onEDT(() -> wiz.doNext());
			assertTrue(find(shown(wiz), LWCheckbox.class, s_msg.getMessage("4004", false)).getState());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorBackupWizardSelectionPage.class, shown(wiz).getClass());
			assertEquals("USERS", find(shown(wiz), List.class, null).getSelectedItem());
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void catalogWizardWalkedToItsFinishSubmitsTheResynchronizeJob() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtorCatalogWizardObject obj = new VtorCatalogWizardObject(s_session, s_server, s_client);
		// Needs the CATALOGED configuration that setUp saved. Otherwise the wizard would have no
		// configuration to offer.
		assertTrue(obj.getAllConfigurationNames().length > 0);
		VtorBackupWizard wiz = new VtorBackupWizard(null, false, s_msg.getMessage("4034", false));
		wiz.setModal(false);
		int before = ManagementServerStandIn.connect("vtorhost").getJobs().size();
		onEDT(() -> wiz.createWizard(obj, new BufferedFrame()));
		try
		{
			onEDT(() -> wiz.doNext());
			assertEquals(VtorCatalogWizardOperationChoice.class, shown(wiz).getClass());
			onEDT(() -> { check(wiz, s_msg.getMessage("4020", false)); wiz.doNext(); });
			assertEquals(VtorBackupWizardSummaryPage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorCatalogWizardSchedulePage.class, shown(wiz).getClass());
			onEDT(() -> wiz.doNext());
			assertEquals(VtorWizardDBSelPage.class, shown(wiz).getClass());
			// Selects the first database in the list before Finish.
			onEDT(() -> find(shown(wiz), List.class, null).select(0));

			// Finish here does raise an alert, and its text must equal message 3604 of the Vto
			// bundle.
			String shown = onEDT(() -> button(wiz, "Finish").doClick());
			assertEquals(new MessageBundle("Vto").getMessage("3604", false), shown);
			Vector jobs = ManagementServerStandIn.connect("vtorhost").getJobs();
			assertEquals(before + 1, jobs.size());
			assertEquals(s_msg.getMessage("5051", false), ((Job) jobs.lastElement()).getName());
		}
		finally
		{
			onEDT(() -> { if (wiz.getWizDialog() != null) wiz.getWizDialog().dispose(); });
		}
	}

	@Test
	void backupConfigurationSheetWritesTheChosenRecoveryCatalogAndBackupSetSizeAndIsSavedUnderItsName() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// A configuration that has not been saved. Its sheet is expected to have exactly the
		// general, parameter and recovery catalog pages, in that order.
		VtorBackupConfig config = new VtorBackupConfig(s_session, s_server, s_client);
		VtoPSManager sheets = new VtoPSManager(new BufferedFrame(), null);
		onEDT(() -> sheets.show(config));
		VtoPropertySheet sheet = sheets.find(config);
		try
		{
			VtoPropertyPage[] pages = sheet.getPages();
			assertEquals(3, pages.length);
			assertEquals(VtorBackupConfigGenPage.class, pages[0].getClass());
			assertEquals(VtorBackupConfigParamPage.class, pages[1].getClass());
			assertEquals(VtorBackupConfigRCPage.class, pages[2].getClass());
			VborBackupConfig obj = VborBackupConfigHelper.narrow(config.getBackendObj());
			onEDT(() -> {
				// Each page's tab is selected before its checkbox is searched for and clicked.
				sheet.getTabPanel().setSelectedIndex(1);
				LWCheckbox size = find(pages[1], LWCheckbox.class, s_msg.getMessage("3036", false));
				if (!size.getState())
					size.doClick();
			});
			// The click writes through to the backend object straight away, before any OK.
			assertTrue(obj.isUseBackupsetSizeDF());
			onEDT(() -> {
				sheet.getTabPanel().setSelectedIndex(2);
				LWCheckbox rc = find(pages[2], LWCheckbox.class, s_msg.getMessage("3026", false));
				if (!rc.getState())
					rc.doClick();
			});
			assertTrue(obj.isUseRC());

			// OK refuses a configuration without a name, then saves it in the repository under the
			// name given (the memory page filled again after the save sets its fields from their
			// own text listeners)
			assertEquals(s_msg.getMessage("3022", false), onEDT(() -> sheet.onOK()));
			// The failure message is shown only when the assertion fails, so it describes the
			// failing case.
			assertTrue(sheet.isShowing(), "the sheet closed");
			onEDT(() -> {
				sheet.getTabPanel().setSelectedIndex(0);
				find(pages[0], oracle.ewt.lwAWT.lwText.LWTextField.class, null).setText("WEEKLY");
			});
			// With a name given, OK raises no alert and the sheet closes.
			assertEquals("", onEDT(() -> sheet.onOK()));
			assertTrue(!sheet.isShowing(), "the sheet stays open");
			// A separate session on the repository reads back the row that OK saved under the name
			// WEEKLY.
			VdbIDLSession repository = new VdbIDLSession(s_server.getSession(new VxxTargetCredentials("oem", "oem", "localhost:1521:VTORREPO", null, null)));
			// The saved row's userc column must be YES, after the catalog box was checked on the
			// third page.
			assertEquals("YES", repository.executeQueryWithBinds("SELECT userc FROM smp_vbor_backup_configuration WHERE configname = ?",
				new String[] { "WEEKLY" })[0][0]);
		}
		finally
		{
			// Cancels only a sheet that is still showing, since a successful OK has already closed
			// it.
			onEDT(() -> { if (sheet.isShowing()) sheet.onCancel(); });
		}
	}
}
