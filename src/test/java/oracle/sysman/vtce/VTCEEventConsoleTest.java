/*
 * Runs the event editor inside a launched Console rather than a bare WebApplication. start() saves
 * five system properties, points ORACLE_HOME at a temporary directory, and sets the launch
 * context, login mode and credential so the console logs on to HOST itself. It then adds a node
 * and a database on the server, and stop() exits the console and restores or clears each property.
 * The single test makes an event through the constructor that takes EventPane.getPane(), reopens
 * it to change its schedule, and lists it, checking the server's stored frequency after each
 * apply.
 */
package oracle.sysman.vtce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Job 3 from the console: the console started and logged on to the management-server stand-in;
 * an event is made, edited and viewed through the editor of the console's event pane (the
 * constructors that take the pane), on the console's frame and images.
 */
class VTCEEventConsoleTest
{
	private static final String HOST = "eventconsolehost";
	/**
	 * Every property start() sets; each one's earlier value goes into s_old at the same index.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, "ORACLE_HOME" };
	private static final String[] s_old = new String[PROPERTIES.length];
	private static Console s_console;
	private static ManagementServerStandIn s_server;
	private final Vector m_alerts = new Vector();

	@BeforeAll
	static void start() throws Exception
	{
		// In a @BeforeAll method a failed assumption skips the whole class; s_console then stays
		// null.
		assumeFalse(GraphicsEnvironment.isHeadless());
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		// A new temporary directory on each run serves as ORACLE_HOME.
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret,jones/pw1");
		System.setProperty("oem.credential", "sysadm/secret@" + HOST);
		s_console = new Console();
		s_console.launch();
		// An empty task is queued and awaited on the event-dispatch thread, so the events the
		// launch queued have run before the server is used.
		SwingUtilities.invokeAndWait(() -> { });
		s_server = ManagementServerStandIn.connect(HOST);
		TargetManager tm = s_server.getTargetManager();
		tm.addTarget(new Target("node1", "oracle_sysman_node"), "node1", false);
		tm.addTarget(new Target("db1", "oracle_sysman_database"), "node1", false);
	}

	@AfterAll
	static void stop()
	{
		// Null when start() was skipped for lack of a display or failed before the console was
		// made.
		if (s_console != null)
			s_console.exit();
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	/** The event's sheet; its error messages are kept instead of shown. */
	private VtcxPropertySheet sheet(VTCEEvent event)
	{
		// The anonymous subclass records errors in m_alerts, so a failed apply puts its reason
		// into the assertion's message.
		VtcxPropertySheet ps = new VtcxPropertySheet(CommonPane.getImageLoader())
		{
			protected void showError(String message)
			{
				m_alerts.addElement(message);
			}
		};
		ps.setObject(event);
		return ps;
	}

	@Test
	void anEventIsMadeEditedAndViewedThroughTheConsolesEventPane() throws Exception
	{
		EMClient client = (EMClient) s_console.getRuntime().getResource("EMSDK_CLIENT_RSC");
		// Checks that CommonPane hands out the launched console's own frame.
		assertEquals(s_console.getFrame(), CommonPane.getBufferedFrame());

		// create
		VTCEEvent event = new VTCEEvent("event", client.getSessionKey(), EMClient.getBackendMasServer(), EventPane.getPane());
		VtcxPropertySheet ps = sheet(event);
		// VTCEEventTest.fill names the event and picks db1 and the up/down test; pages[3] is the
		// schedule page.
		VtoPropertyPage[] pages = VTCEEventTest.fill(event, ps, "db watch");
		((VtceEventSchedulePage) pages[3]).createPage();
		((VtceEventSchedulePage) pages[3]).getMinutesField().setText("10");
		assertTrue(ps.onApply(), m_alerts.toString());
		assertEquals(1, s_server.getEventManager().size());
		VdeEvent stored = (VdeEvent) s_server.getEventManager().elementAt(0);
		assertEquals("db watch", stored.getName());
		// 10 minutes are stored as a frequency of 600 seconds.
		assertEquals(600, stored.getFrequency());

		// edit: the registered event opened by name and owner, its schedule changed
		VTCEEvent edited = new VTCEEvent("event", client.getSessionKey(), EMClient.getBackendMasServer(), "db watch", 0, "SYSADM",
			EventPane.getPane());
		// A reopened event gets a progress page first, so the schedule page is found by its type
		// instead of its position.
		assertTrue(edited.getPageAt(0) instanceof VtceProgressPage);
		VtcxPropertySheet editSheet = sheet(edited);
		VtoPropertyPage[] editPages = editSheet.getPages();
		VtceEventSchedulePage schedule = null;
		for (VtoPropertyPage p : editPages)
			if (p instanceof VtceEventSchedulePage)
				schedule = (VtceEventSchedulePage) p;
		schedule.createPage();
		// The page shows the stored 600 seconds back as 10 minutes.
		assertEquals("10", schedule.getMinutesField().getText());
		schedule.getMinutesField().setText("15");
		assertTrue(editSheet.onApply(), m_alerts.toString());
		// Still one event: the apply updated the stored one instead of adding another, and 15
		// minutes became 900 seconds.
		assertEquals(1, s_server.getEventManager().size());
		assertEquals(900, ((VdeEvent) s_server.getEventManager().elementAt(0)).getFrequency());

		// view: the registered-events view of the pane lists it
		VTCERegisteredEventView view = new VTCERegisteredEventView(EventPane.getPane());
		assertTrue(view.init());
		// Row 0, column 0 of the view holds the event's name.
		assertEquals("db watch", view.getMultColWidget().getData(0, 0));
	}
}
