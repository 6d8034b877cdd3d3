/*
 * Runs one failover through the standby wizard, with the management server, the session and the
 * broker's replies all supplied by StandbyDemo and ManagementServerStandIn. Setup registers the
 * configuration and site replies, logs a client in, and builds a tree whose session manager hands
 * back the demo session. The test then validates the standby page, finishes the wizard and polls
 * the open windows until the alert that ends the failover appears. The finally block puts back
 * Denver.xml, the shared repository entry and the users property, and deletes the Config.xml and
 * Boston.xml files.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbySessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.standby.StandbyDemo;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.standby.StandbyRepository;

/**
 * Job 5: the failover wizard, opened on configuration "sales" with a session, walked to its finish,
 * moves the primary role to the standby site chosen through the site's server object.
 */
class StandbyFailoverWizardTest
{
	@Test
	void theFailoverWizardWalkedToItsFinishMovesThePrimaryRoleToTheChosenStandby() throws Exception
	{
		// The wizard, its frame and its dialogs are real AWT windows, so the test is skipped
		// without a display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyDemo.setUp();
		// s_home is private and static, so it is read by reflection; the sysman/config folder
		// under it holds the site files.
		Field homeField = StandbyDemo.class.getDeclaredField("s_home");
		homeField.setAccessible(true);
		File config = new File((File) homeField.get(null), "sysman/config");
		File denver = new File(config, "Denver.xml");
		// Denver.xml is kept byte for byte so the finally block can write it back unchanged for
		// later tests.
		byte[] oldDenver = Files.readAllBytes(denver.toPath());
		String oldUsers = System.getProperty(ManagementServerStandIn.USERS_PROPERTY);
		// the configurations kept in the process, as other tests of the run left them
		StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
		// Null when no earlier test stored "sales"; the finally block then removes the entry
		// instead of restoring one.
		ConfigInfo oldSales = repository.getConfig("sales");
		try
		{
			try (InputStream in = getClass().getResourceAsStream("/oracle/sysman/vt/standby/demo/Config.xml"))
			{
				StandbyDemo.reply("Config", new String(in.readAllBytes(), "UTF-8"));
			}
			// a logical standby: the move needs no restart of the databases
			StandbyDemo.reply("Boston", "<SITE name=\"Boston\" site_id=\"1\" host=\"boston\" sid=\"sales1\" default_state=\"PRIMARY\""
				+ " intended_state=\"ONLINE\" enabled=\"YES\" standby_type=\"logical\"><RESOURCE name=\"Boston_db\" res_id=\"11\" manager_type=\"internal\"/></SITE>");
			// Boston is marked PRIMARY and Denver STANDBY, which is why the standby page later
			// settles on Denver.
			StandbyDemo.reply("Denver", "<SITE name=\"Denver\" site_id=\"2\" host=\"denver\" sid=\"sales2\" default_state=\"STANDBY\""
				+ " intended_state=\"ONLINE\" enabled=\"YES\" standby_type=\"logical\"><RESOURCE name=\"Denver_db\" res_id=\"21\" manager_type=\"internal\"/></SITE>");

			// The property holds the user and password that the login on the next lines gives.
			System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
			EMClient client = new EMClient("StandbyManager");
			client.login("sysadm", "secret", "failoverhost");
			// Registers the database target sales2 on host denver, matching Denver's sid, on the
			// server the client logged in to.
			ManagementServerStandIn.connect("failoverhost").getTargetManager()
				.addTarget(new Target("sales2", "oracle_sysman_database"), "denver", false);

			VdbIDLSession session = StandbyDemo.session();
			StandbyTree tree = new StandbyTree();
			// the tree's folder of configurations, refreshed after the move
			tree.setRoot(new DTreeDeferredParent(new ArrayOneDDataSource(new Object[] { "Standby Configurations" })));
			// The anonymous subclass returns the demo session for any target and timeout, so
			// nothing opens a new connection.
			tree.setStandbySessionManager(new StandbySessionManager(StandbyDemo.server(), null, null, null, null)
			{
				public VdbIDLSession getTargetSession(String target, int timeout)
				{
					return session;
				}
			});
			// The connect point given here matches the wizard's last constructor argument below.
			ConfigInfo sales = new ConfigManager(session, StandbyDemo.server()).getConfigInfo("sales");
			sales.setConnectPoint("sales@boston");
			repository.addConfig(sales);
			tree.setRepository(repository);

			// A one-element array lets the lambda store the wizard it builds.
			FailoverWizard[] wiz = new FailoverWizard[1];
			// A null result means building the wizard showed no alert.
			assertNull(StandbyDemo.withAlerts(() -> wiz[0] = new FailoverWizard(new BufferedFrame(), 14512, tree, client, "sales", "sales@boston")));
			assertEquals(4, wiz[0].getPageCount());

			// Page 1 picks the standby: initializePage fills it, and validating it records the
			// site that getStandbySite returns.
			FailoverWizStandby standby = (FailoverWizStandby) wiz[0].getPageAt(1);
			standby.initializePage();
			WizardEvent chosen = new WizardEvent(standby, WizardEvent.WIZARD_VALIDATE_PAGE, standby);
			standby.wizardValidatePage(chosen);
			assertEquals("Denver", wiz[0].getStandbySite().getName());

			StringBuffer shown = new StringBuffer();
			StandbyWizardPage summary = (StandbyWizardPage) wiz[0].getPageAt(3);
			// Page 3 is the last of the four, and finishing there starts the failover.
			wiz[0].wizardFinished(new WizardEvent(summary, WizardEvent.WIZARD_FINISHED, summary));
			// the progress dialog runs the move; it is closed when done, and the alert telling of
			// the finished failover is answered
			long end = System.currentTimeMillis() + 60000;
			while (shown.length() == 0 && System.currentTimeMillis() < end)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof BaseAlert && w.isShowing())
					{
						shown.append(((BaseAlert) w).getMessage());
						w.setVisible(false);
					}
					else if (w instanceof VtxProgressDialog && w.isShowing() && ((VtxProgressDialog) w).isProcessingComplete())
						w.setVisible(false);
				}
				Thread.sleep(50);
			}
			// If no alert comes before the deadline, shown stays empty and this comparison fails.
			assertEquals(new MessageBundle("Standby").getMessage("3666", false), shown.toString());
		}
		finally
		{
			Files.write(denver.toPath(), oldDenver);
			if (oldSales == null)
				repository.removeConfig("sales");
			else
				repository.addConfig(oldSales);
			new File(config, "Config.xml").delete();
			new File(config, "Boston.xml").delete();
			if (oldUsers == null)
				System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			else
				System.setProperty(ManagementServerStandIn.USERS_PROPERTY, oldUsers);
		}
	}
}
