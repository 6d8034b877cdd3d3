/*
 * Exercises the event editor end to end on ManagementServerStandIn. logOn registers the database
 * as a service type, logs on as sysadm, and adds a node with two databases. newEvent builds an
 * editor from the client that logOn published, and sheet wraps it so error messages land in
 * m_alerts. fill, also used by VTCEEventConsoleTest, names the event and picks its first target
 * and the up/down test, after which each test sets the remaining pages and applies. The checks
 * read back what the server stored, what the registered-events view lists, and which messages
 * refusals gave.
 */
package oracle.sysman.vtce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtcv.VtcvAccessGrid;

import org.junit.jupiter.api.Test;

/**
 * The event editor: an event made through its pages is registered on the management server and
 * listed by the registered-events view; bad input is refused with its message.
 */
public class VTCEEventTest
{
	/**
	 * Error messages from the sheet in the order given; the newest is lastElement. As an instance
	 * field under JUnit's default lifecycle, it holds only the current test's messages.
	 */
	private Vector m_alerts = new Vector();

	/**
	 * Collects every component of the given class under c, depth first and in component order,
	 * into found, which is also returned; c itself is not tested.
	 */
	static Vector find(Container c, Class type, Vector found)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.addElement(child);
			if (child instanceof Container)
				find((Container) child, type, found);
		}
		return found;
	}

	/**
	 * Clicks the first push button, in find's order, whose label equals the given one, and fails
	 * if none matches.
	 */
	public static void press(Container page, String label)
	{
		for (Object b : find(page, PushButton.class, new Vector()))
			if (label.equals(((PushButton) b).getLabel()))
			{
				((PushButton) b).doClick();
				return;
			}
		throw new AssertionError("no button " + label);
	}

	/** Logs the console on to a management server with a node and two databases. */
	static ManagementServerStandIn logOn(String host) throws Exception
	{
		// Gives the server one administrator besides the super user, so the access grid has a
		// single row to edit.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret,jones/pw1");
		new WebApplication();
		ClientRuntime rt = ClientRuntime.getDefault();
		// Registered so the editor treats the database as a service type.
		ServiceNodeInfo database = new ServiceNodeInfo();
		database.type = "oracle_sysman_database";
		Registration.getInstance(rt).addNodeInfo(database);
		EMClient client = new EMClient("console");
		client.login("sysadm", "secret", host);
		rt.setResource("EMSDK_CLIENT_RSC", client);
		// Connects with the same host name the client logged on to, so tests read the server the
		// editor writes to.
		ManagementServerStandIn server = ManagementServerStandIn.connect(host);
		TargetManager tm = server.getTargetManager();
		tm.addTarget(new Target("node1", "oracle_sysman_node"), "node1", false);
		tm.addTarget(new Target("db1", "oracle_sysman_database"), "node1", false);
		// Both databases are on node1, and the tests expect the first source listed to be db1.
		tm.addTarget(new Target("db2", "oracle_sysman_database"), "node1", false);
		return server;
	}

	static VTCEEvent newEvent() throws Exception
	{
		// Needs logOn to have run first, since it put the client into the runtime.
		EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
		// Built on CommonPane's image loader and frame rather than on the event pane, unlike
		// VTCEEventConsoleTest.
		return new VTCEEvent("event", client.getSessionKey(), EMClient.getBackendMasServer(), CommonPane.getImageLoader(),
			CommonPane.getBufferedFrame(), false);
	}

	/** The event's sheet; its error messages are kept instead of shown. */
	private VtcxPropertySheet sheet(VTCEEvent event)
	{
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

	/** Fills the general page (name, first database) and chooses the database up/down test. */
	public static VtoPropertyPage[] fill(VTCEEvent event, VtcxPropertySheet ps, String name)
	{
		// The array follows the sheet's tab order: general, tests, parameters, schedule,
		// permissions and fixit job, as the first test asserts.
		VtoPropertyPage[] pages = ps.getPages();
		VTCEGeneralPage general = event.getGeneralPage();
		general.getNameField().setText(name);
		// Index 0 of the source list plus Add moves the first target to the event; the refusal
		// test removes it again through getDestination.
		general.getSource().select(0);
		press(general, "Add");
		// createPage is called before find, so the page's lists are there to search.
		pages[1].createPage();
		// The first list on the tests page holds the available tests, and the second, used in the
		// last test, holds the chosen ones.
		LWList available = (LWList) find(pages[1], LWList.class, new Vector()).elementAt(0);
		for (int i = 0; i < available.getItemCount(); i++)
			if (available.getItem(i).equals("oracle/rdbms/fault/updown"))
				available.select(i);
		press(pages[1], "Add");
		return pages;
	}

	@Test
	void anEventMadeThroughItsPagesIsRegisteredAndListed() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = logOn("eventhost");
		server.addFixitJob("oracle_sysman_database", "restart database", "SYSADM");
		VTCEEvent event = newEvent();
		// A new event has six pages; a reopened one has seven, with the progress page in front.
		assertEquals(6, event.getNumPages());
		VtcxPropertySheet ps = sheet(event);
		VtoPropertyPage[] pages = fill(event, ps, "db down");
		assertEquals("General Tests Parameters Schedule Permissions Fixit Job",
			pages[0].getTitle() + " " + pages[1].getTitle() + " " + pages[2].getTitle() + " " + pages[3].getTitle() + " "
			+ pages[4].getTitle() + " " + pages[5].getTitle());

		VtcxParametersPage parameters = (VtcxParametersPage) pages[2];
		parameters.createPage();
		// The parameters page edits one test at a time, and show picks the test whose value field
		// is then filled.
		parameters.show("oracle/rdbms/fault/updown");
		parameters.getValueField().setText("30");
		((VtceEventSchedulePage) pages[3]).createPage();
		((VtceEventSchedulePage) pages[3]).getMinutesField().setText("5");
		pages[4].createPage();
		VtcvAccessGrid grid = (VtcvAccessGrid) find(pages[4], VtcvAccessGrid.class, new Vector()).elementAt(0);
		((LWChoice) find(grid, LWChoice.class, new Vector()).elementAt(0)).select(VdnAdminWithACL.ACCESS_FULL);
		((VtceFixitJobsPage) pages[5]).createPage();
		((VtceFixitJobsPage) pages[5]).getJobsField().select(1);
		assertTrue(ps.isSubmit());
		assertTrue(ps.onApply(), m_alerts.toString());

		assertEquals(1, server.getEventManager().size());
		VdeEvent stored = (VdeEvent) server.getEventManager().elementAt(0);
		assertEquals("db down", stored.getName());
		assertEquals("db1", stored.getTargetList()[0].name);
		assertEquals("30", stored.getTaskParameter("oracle/rdbms/fault/updown"));
		// 5 minutes are stored as 300 seconds.
		assertEquals(300, stored.getFrequency());
		assertEquals("restart database", stored.getFixitJob().name);
		assertEquals("JONES", stored.getPermissions()[0].adminName);
		// acl[0] is the entry for the event's first target, db1.
		assertEquals(VdnAdminWithACL.ACCESS_FULL, stored.getPermissions()[0].acl[0]);

		VTCERegisteredEventView view = new VTCERegisteredEventView(EventPane.getPane());
		assertTrue(view.init());
		assertEquals("db down", view.getMultColWidget().getData(0, 0));
		assertEquals("oracle_sysman_database", view.getMultColWidget().getData(0, 1));
		LWCheckbox showTargets = (LWCheckbox) find(view, LWCheckbox.class, new Vector()).elementAt(0);
		showTargets.setState(true);
		// After setState, the item event is passed to the view by hand.
		view.itemStateChanged(new ItemEvent(showTargets, ItemEvent.ITEM_STATE_CHANGED, showTargets, ItemEvent.SELECTED));
		// With targets shown, column 1 holds the target name instead of the type, and column 3
		// holds the status.
		assertEquals("db1", view.getMultColWidget().getData(0, 1));
		assertEquals("Registered", view.getMultColWidget().getData(0, 3));

		// the registered event opened again: its progress page leads
		EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
		VTCEEvent edited = new VTCEEvent("event", client.getSessionKey(), EMClient.getBackendMasServer(), "db down", 0, "sysadm",
			CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
		// The stored event opened again has one page more than a new one.
		assertEquals(7, edited.getNumPages());
		assertTrue(edited.getPageAt(0) instanceof VtceProgressPage);
	}

	@Test
	void badMinutesAndAnEventWithoutTargetsAreRefused() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = logOn("refusehost");
		VTCEEvent event = newEvent();
		VtcxPropertySheet ps = sheet(event);
		VtoPropertyPage[] pages = fill(event, ps, "db down");
		((VtceEventSchedulePage) pages[3]).createPage();
		((VtceEventSchedulePage) pages[3]).getMinutesField().setText("often");
		// onApply returns false, and the sheet's message is recorded instead of shown.
		assertFalse(ps.onApply());
		// The message quotes the input and gives the allowed range, 1 minute or more.
		assertEquals("\"often\" is not a number of minutes (1 or more).", m_alerts.lastElement());

		((VtceEventSchedulePage) pages[3]).getMinutesField().setText("10");
		// Index 0 of the destination list is db1, the one target fill added, so removing it leaves
		// the event with none.
		event.getGeneralPage().getDestination().select(0);
		press(event.getGeneralPage(), "Remove");
		assertFalse(ps.onApply());
		assertEquals("The event has no targets.", m_alerts.lastElement());
		// Neither refused apply stored anything on the server.
		assertEquals(0, server.getEventManager().size());
	}

	@Test
	void aTestRemovedAfterAParameterWasEditedLeavesTheParametersPage() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		logOn("paramhost");
		VTCEEvent event = newEvent();
		VtcxPropertySheet ps = sheet(event);
		VtoPropertyPage[] pages = fill(event, ps, "db down");
		VtcxParametersPage parameters = (VtcxParametersPage) pages[2];
		// Pages are reached by selecting their tabs, as a user would, rather than by calling
		// createPage.
		ps.getTabPanel().setSelectedIndex(2);
		parameters.show("oracle/rdbms/fault/updown");
		parameters.getValueField().setText("30");
		// Shows the same test again after its value was typed, so an edited parameter is in place
		// when the test is removed.
		parameters.show("oracle/rdbms/fault/updown");
		ps.getTabPanel().setSelectedIndex(1);
		((LWList) find(pages[1], LWList.class, new Vector()).elementAt(1)).select(0);
		press(pages[1], "Remove");
		ps.getTabPanel().setSelectedIndex(2);
		// Once the test is removed, the parameters page's list is empty when its tab is selected
		// again.
		assertEquals(0, ((LWList) find(parameters, LWList.class, new Vector()).elementAt(0)).getItemCount());
	}
}
