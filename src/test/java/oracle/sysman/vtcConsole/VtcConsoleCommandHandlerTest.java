package oracle.sysman.vtcConsole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcn.VtcnCommandHandlerTest;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtce.VTCEEventTest;
import oracle.sysman.vtce.VTCERegisteredEventView;
import oracle.sysman.vtcv.VtcvEncSplitter;
import oracle.sysman.vtcv.VtcvPEConfigSplitter;
import oracle.sysman.vtcv.VtcvPEConfigurationDlg;

/**
 * The console logged on to the management-server stand-in: its Navigator menu adds a node to the
 * network navigator under its tree and removes a service or a node with its services (with the console's handlers registered,
 * the database tool's among them); its Event menu opens the event editor, whose event is
 * registered and listed in the event pane; its Configuration menu saves a paging carrier and the
 * user's notification settings (an address needed).
 */
class VtcConsoleCommandHandlerTest
{
	private static final String HOST = "consolemenushost";
	/**
	 * Every property the class sets: start saves the prior values into s_old by index, and stop
	 * restores or clears each one.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, "ORACLE_HOME", "oem.agent.node1" };
	private static final String[] s_old = new String[PROPERTIES.length];
	private static Console s_console;
	private static File s_home;
	/**
	 * Filled with the text of each alert answered during the tests, which compare its last
	 * entries.
	 */
	private static final Vector s_alerts = new Vector();
	/**
	 * Volatile because the answerer's thread reads it through the supplier while stop sets it on
	 * the test thread.
	 */
	private static volatile boolean s_done = false;

	@BeforeAll
	static void start() throws Exception
	{
		// Skips the whole class, rather than failing it, when there is no display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		s_home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", s_home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		System.setProperty("oem.credential", "sysadm/secret@" + HOST);
		// node1's agent reports db1 and pager1; the node-adding test looks for pager1 among the
		// navigator's targets.
		System.setProperty("oem.agent.node1", "db1:oracle_sysman_database,pager1:oracle_sysman_paging");
		s_console = new Console();
		s_console.launch();
		// An empty task run with invokeAndWait returns only after the events queued before it,
		// such as those from the launch, have been processed.
		SwingUtilities.invokeAndWait(() -> { });
		// The supplier re-reads s_done, so the answerer keeps running until stop sets it.
		VtcnCommandHandlerTest.answerer(s_alerts, () -> s_done);
	}

	@AfterAll
	static void stop() throws Exception
	{
		s_done = true;
		if (s_console != null)
			s_console.exit();
		if (s_home != null)
			try (Stream<Path> files = Files.walk(s_home.toPath()))
			{
				// Reverse path order puts files before their directories, since a directory can be
				// deleted only once it is empty.
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	/**
	 * Reads a field declared on the object's own class; a field inherited from a superclass is not
	 * found this way.
	 */
	private static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Depth-first collection of every container of the type, c itself included; a menu's items are
	 * also searched through its content, in addition to its components.
	 */
	private static Vector find(Container c, Class type, Vector found)
	{
		if (type.isInstance(c))
			found.addElement(c);
		if (c instanceof LWMenu)
			find(((LWMenu) c).getContent(), type, found);
		for (Component child : c.getComponents())
			if (child instanceof Container)
				find((Container) child, type, found);
		return found;
	}

	/** Chooses the console's menu item of the command, as the user does. */
	private static void choose(int commandId) throws Exception
	{
		MenuCommandItem chosen = item(commandId);
		SwingUtilities.invokeAndWait(() -> chosen.doClick());
	}

	/**
	 * Searches every menu of the bar; if several items share the id, the last found wins, and the
	 * test fails if none has it.
	 */
	private static MenuCommandItem item(int commandId)
	{
		MenuCommandItem item = null;
		for (int i = 0; i < s_console.getMenuBar().getMenuCount(); i++)
			for (Object o : find(s_console.getMenuBar().getMenu(i), MenuCommandItem.class, new Vector()))
				if (((MenuCommandItem) o).getCommandId() == commandId)
					item = (MenuCommandItem) o;
		assertNotNull(item, "no menu item of " + commandId);
		return item;
	}

	/** Waits for a window of the type to show. */
	private static Window window(Class type) throws Exception
	{
		// Polls for up to 200 × 50 ms = 10 seconds.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getName());
	}

	@Test
	void theNavigatorMenuAddsANodeToTheConsolesNetworkNavigator() throws Exception
	{
		Vector found = find(s_console.getFrame(), VtcnNavigator.class, new Vector());
		// The frame must hold exactly one navigator for the menu commands to act on.
		assertEquals(1, found.size());
		VtcnNavigator nav = (VtcnNavigator) found.elementAt(0);
		choose(VtcCommand.ADD_NODE);
		// The failure message lists the navigator's targets, to show what was there instead.
		assertTrue(Arrays.asList(nav.getTargets()).contains(new Target("pager1", "oracle_sysman_paging")), Arrays.asList(nav.getTargets()).toString());
	}

	@Test
	void theNavigatorMenusRemoveTakesTheSelectedServiceOrNodeWithTheConsolesHandlers() throws Exception
	{
		VtcnNavigator nav = (VtcnNavigator) find(s_console.getFrame(), VtcnNavigator.class, new Vector()).elementAt(0);
		TargetManager tm = ManagementServerStandIn.connect(HOST).getTargetManager();
		tm.addTarget(new Target("node1", "oracle_sysman_node"), "node1", true);
		tm.addTarget(new Target("db9", "oracle_sysman_database"), "node1", true);
		tm.addTarget(new Target("lostnode", "oracle_sysman_node"), "lostnode", true);
		tm.addTarget(new Target("db8", "oracle_sysman_database"), "lostnode", true);
		SwingUtilities.invokeAndWait(() -> nav.refreshNodesOfType("oracle_sysman_network"));

		// confirmed (the question names the type as the navigator shows it): the agent of node1 drops the database
		SwingUtilities.invokeAndWait(() -> nav.select(new Target("db9", "oracle_sysman_database")));
		choose(911);
		assertEquals("Remove the Database db9?", s_alerts.lastElement());
		assertFalse(Arrays.asList(nav.getTargets()).contains(new Target("db9", "oracle_sysman_database")), Arrays.asList(nav.getTargets()).toString());

		// a database on a node whose agent does not answer can't be removed: the dialog says why
		SwingUtilities.invokeAndWait(() -> nav.select(new Target("db8", "oracle_sysman_database")));
		choose(911);
		Window dlg = null;
		// The error dialog is matched by its simple class name and must be showing.
		for (Window w : Window.getWindows())
			if (w.getClass().getSimpleName().equals("VtcnServiceDeletionErrorDlg") && w.isShowing())
				dlg = w;
		assertNotNull(dlg);
		Window shown = dlg;
		// The dialog is closed before the assertions, so a failing check does not leave it open
		// for later tests.
		SwingUtilities.invokeAndWait(() -> shown.dispose());
		// The reasons come from the dialog's private array; the first one names the node whose
		// agent is silent.
		assertEquals("The agent of the node lostnode does not answer.", ((VdnTargetRemovalExceptionReason[]) field(dlg, "m_reasons"))[0].reason);
		assertTrue(Arrays.asList(nav.getTargets()).contains(new Target("db8", "oracle_sysman_database")));

		// a node with its services, confirmed twice (1010, then 2000): the agent of node1 drops them
		tm.addTarget(new Target("db6", "oracle_sysman_database"), "node1", true);
		tm.addTarget(new Target("db7", "oracle_sysman_database"), "node1", true);
		SwingUtilities.invokeAndWait(() -> nav.refreshNodesOfType("oracle_sysman_network"));
		SwingUtilities.invokeAndWait(() -> nav.select(new Target("node1", "oracle_sysman_node")));
		choose(911);
		// Removing a node with several services asks two questions, so the last two alerts are
		// checked in order.
		assertEquals("The node has more than one service. Remove the node and all its services?", s_alerts.elementAt(s_alerts.size() - 2));
		assertEquals("Remove the Node node1?", s_alerts.lastElement());
		assertFalse(Arrays.asList(nav.getTargets()).contains(new Target("db7", "oracle_sysman_database")), Arrays.asList(nav.getTargets()).toString());
		// db9 was already removed above and db6 and db7 go with the node, so node1 is left with no
		// targets.
		assertEquals(0, tm.getTargetsOnNode("node1").length);
	}

	@Test
	void theConfigurationMenuSavesACarrierAndTheUsersAddressOnlyWithAnAddress() throws Exception
	{
		MenuCommandItem config = item(VtcCommand.PAGING_EMAIL_CONFIG);
		// The click is queued with invokeLater, so the test thread is not held while the dialog is
		// open and can wait for it below.
		SwingUtilities.invokeLater(() -> config.doClick());
		VtcvPEConfigurationDlg dlg = (VtcvPEConfigurationDlg) window(VtcvPEConfigurationDlg.class);
		VtcvPEConfigSplitter splitter = (VtcvPEConfigSplitter) find(dlg, VtcvPEConfigSplitter.class, new Vector()).elementAt(0);
		// Widget edits run on the event thread; checked reflection exceptions are wrapped, since
		// the Runnable cannot throw them.
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				((LWTextField) field(splitter, "m_nameField")).setText("pgsrv1");
				VTCEEventTest.press(splitter, "Add Server");
				splitter.select(1);
				((LWTextField) field(splitter, "m_nameField")).setText("carrier1");
				VTCEEventTest.press(splitter, "Add Carrier");
				VTCEEventTest.press(splitter, "My Notification Settings");
				VtcvEncSplitter user = (VtcvEncSplitter) find(splitter, VtcvEncSplitter.class, new Vector()).elementAt(0);
				((LWChoice) field(user, "m_carrier")).select("carrier1");
				((LWTextField) field(user, "m_pin")).setText("1234");
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		// OK without an address is refused and the dialog stays
		int alerts = s_alerts.size();
		SwingUtilities.invokeLater(() -> VTCEEventTest.press(dlg, "OK"));
		for (int i = 0; i < 200 && s_alerts.size() == alerts; i++)
			Thread.sleep(50);
		assertEquals("Enter the e-mail address that notifications are sent to.", s_alerts.lastElement());
		// Lets pending events run before checking that the refused dialog is still showing.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(dlg.isShowing());
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				VtcvEncSplitter user = (VtcvEncSplitter) find(splitter, VtcvEncSplitter.class, new Vector()).elementAt(0);
				((LWTextField) field(user, "m_address")).setText("ops@example.com");
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
			// Here OK runs inside invokeAndWait, so the dialog has closed by the time the next
			// line checks it.
			VTCEEventTest.press(dlg, "OK");
		});
		assertTrue(!dlg.isShowing());
		User account = ManagementServerStandIn.connect(HOST).getUser("sysadm");
		assertEquals("ops@example.com", account.getEmailPreference().getRecipientAddress());
		assertEquals("carrier1", account.getPagePreference().getCarrierName());
		assertEquals("1234", account.getPagePreference().getCarrierPin());
		assertEquals("carrier1", account.getPagingCarriers("pgsrv1")[0].getCarrierName());
	}

	@Test
	void theEventMenuOpensTheEditorAndListsTheRegisteredEvent() throws Exception
	{
		TargetManager tm = ManagementServerStandIn.connect(HOST).getTargetManager();
		tm.addTarget(new Target("node2", "oracle_sysman_node"), "node2", false);
		tm.addTarget(new Target("db2", "oracle_sysman_database"), "node2", false);
		choose(VtcCommand.CREATE_EVENT_SET);
		VtcxPropertySheet sheet = null;
		// Searches every showing window for a property sheet whose object is an event; the last
		// match wins.
		for (Window w : Window.getWindows())
			if (w.isShowing())
				for (Object o : find(w, VtcxPropertySheet.class, new Vector()))
					if (((VtcxPropertySheet) o).getObject() instanceof VTCEEvent)
						sheet = (VtcxPropertySheet) o;
		assertNotNull(sheet);
		VtcxPropertySheet ps = sheet;
		SwingUtilities.invokeAndWait(() -> {
			// Filling and applying run on the event thread, and the collected alerts become the
			// failure message if apply is refused.
			VTCEEventTest.fill((VTCEEvent) ps.getObject(), ps, "db watch");
			assertTrue(ps.onApply(), s_alerts.toString());
		});

		// The view is refreshed first, so the newly registered event is in its first row and
		// column.
		choose(VtcCommand.REFRESH_EVENT_VIEW);
		VTCERegisteredEventView view = (VTCERegisteredEventView) EventPane.getPane().getComponent(0);
		assertEquals("db watch", view.getMultColWidget().getData(0, 0));
	}
}
