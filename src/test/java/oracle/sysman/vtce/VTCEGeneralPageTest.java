/*
 * Drives the general page of a new VTCEEvent through a VtcxPropertySheet whose showError is
 * redirected into a list, against a ManagementServerStandIn logged on through VTCEEventTest's
 * helpers. The first test registers listener and node service types and adds a listener target. It
 * then checks the offered types, moves a source target into the destination and switches the type
 * by firing the item event reflectively. The second test empties node1 of its targets so the sheet
 * has no type to offer, and reads the error it reports. Both tests are skipped without a display.
 */
package oracle.sysman.vtce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;

import org.junit.jupiter.api.Test;

/**
 * The job/event general page: it offers the submittable service types and the targets of the type
 * chosen; another type takes the chosen targets away; with no type to offer the page is refused.
 */
class VTCEGeneralPageTest
{
	/**
	 * Collects every message the sheet would show as an error, in the order they arrive. JUnit
	 * Jupiter makes a new instance for each test method, so each test starts with an empty list.
	 */
	private Vector m_errors = new Vector();

	/**
	 * The anonymous subclass overrides showError so refusals land in m_errors instead of a dialog.
	 * The tests read the event's general page only after setObject has run here.
	 */
	private VtcxPropertySheet sheet(VTCEEvent event)
	{
		VtcxPropertySheet ps = new VtcxPropertySheet(CommonPane.getImageLoader())
		{
			protected void showError(String message)
			{
				m_errors.addElement(message);
			}
		};
		ps.setObject(event);
		return ps;
	}

	@Test
	void theTypesOfTheServersTargetsAreOfferedAndAnotherTypeTakesTheChosenTargetsAway() throws Exception
	{
		// Skipped rather than failed on a headless machine, since the sheet and its pages are AWT
		// components.
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = VTCEEventTest.logOn("generalhost");
		ServiceNodeInfo listener = new ServiceNodeInfo();
		listener.type = "oracle_sysman_listener";
		// Both service types are registered with the default runtime's Registration before the
		// sheet is made, so the page has them to offer.
		Registration.getInstance(ClientRuntime.getDefault()).addNodeInfo(listener);
		ServiceNodeInfo node = new ServiceNodeInfo();
		node.type = "oracle_sysman_node";
		Registration.getInstance(ClientRuntime.getDefault()).addNodeInfo(node);
		// One listener target on node1, so after the switch to the listener type the source list
		// starts with lsnr1.
		server.getTargetManager().addTarget(new Target("lsnr1", "oracle_sysman_listener"), "node1", false);

		VTCEEvent event = VTCEEventTest.newEvent();
		sheet(event);
		VTCEGeneralPage general = event.getGeneralPage();
		// the node is a service type of the console (ConsoleComponent registers it): offered too
		assertEquals(3, general.getDestinationTypeField().getItemCount());
		// The database type is selected first; its source list holds two targets, and item 1 is
		// moved over with Add, which the next assertion shows is db2.
		assertEquals("oracle_sysman_database", general.getDestinationTypeField().getSelectedItem());
		assertEquals(2, general.getSource().getItemCount());
		general.getSource().select(1);
		VTCEEventTest.press(general, "Add");
		assertEquals("db2", general.getDestination().getTargets()[0].name);
		assertTrue(general.selectedAllPost81());

		// the user chooses the listener type from the combo box's drop-down (select, then the item event)
		general.getDestinationTypeField().select(1);
		// fireItemStateChanged is declared on LWDataSourceChoice and is not public, so it is
		// looked up on that class and made accessible before it is invoked with the new type's
		// name.
		java.lang.reflect.Method fire = oracle.ewt.lwAWT.LWDataSourceChoice.class.getDeclaredMethod("fireItemStateChanged", Object.class);
		fire.setAccessible(true);
		fire.invoke(general.getDestinationTypeField(), "oracle_sysman_listener");
		assertEquals("oracle_sysman_listener", event.m_serverObj.getTargetType());
		assertEquals("lsnr1", general.getSource().getTargets()[0].name);
		// The new type clears the destination, so db2 chosen above is gone, and the page counts as
		// modified.
		assertEquals(0, general.getDestination().getItemCount());
		assertTrue(general.isModified());
	}

	@Test
	void withNoTypeToOfferThePageIsRefused() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = VTCEEventTest.logOn("emptyhost");
		// Removing every target on node1 leaves the server nothing to offer for jobs and events,
		// so building the sheet next raises the refusal through showError.
		server.getTargetManager().removeTargets(server.getTargetManager().getTargetsOnNode("node1"));
		sheet(VTCEEventTest.newEvent());
		// Vector.lastElement throws NoSuchElementException on an empty vector, so if no refusal
		// was reported the test fails instead of passing.
		assertEquals("VTC-1330: No target type can be chosen: the management server offers none for jobs and events.", m_errors.lastElement());
	}
}
