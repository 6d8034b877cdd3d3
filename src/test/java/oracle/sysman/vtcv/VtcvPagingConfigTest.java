/*
 * Drives VtcvPEConfigSplitter on the event thread against ManagementServerStandIn, using
 * reflection on private fields to set the name field and press buttons. It adds server pager1,
 * selects it, adds carrier acme, then checks the entry list and the server panel's carrier count.
 * It selects the carrier, sets an extension, presses its test button and waits for the page to
 * appear in the server's sent messages. Finally it removes the server.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;

import org.junit.jupiter.api.Test;

/**
 * The paging configuration: paging servers and carriers added through the splitter are kept by
 * the management-server stand-in, and a carrier's test page goes out through its server.
 */
class VtcvPagingConfigTest
{
	/**
	 * getDeclaredField searches only the object's own class, not its superclasses, so an inherited
	 * field throws NoSuchFieldException.
	 */
	private static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Setting the name and sending the button's action event happen in one invokeAndWait, so the
	 * listener sees the new text on the event thread. A checked reflection failure is wrapped so
	 * it can leave the lambda; invokeAndWait then rethrows it as an InvocationTargetException.
	 */
	private static void press(VtcvPEConfigSplitter splitter, String button, String name) throws Exception
	{
		LWButton b = (LWButton) field(splitter, button);
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				((LWTextField) field(splitter, "m_nameField")).setText(name);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
			splitter.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
		});
	}

	@Test
	void serversAndCarriersAreConfiguredAndACarrierSendsATestPage() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = ManagementServerStandIn.connect("omspaging");
		VtcvPEConfigSplitter splitter = new VtcvPEConfigSplitter(server.getUser("sysadm"), null);
		SwingUtilities.invokeAndWait(() -> splitter.initializeSplitter());
		press(splitter, "m_addServer", "pager1");
		// Entry 0 is the Paging Servers root and entry 1 is pager1, so the carrier is added under
		// pager1 and its entry reads pager1/acme.
		SwingUtilities.invokeAndWait(() -> splitter.select(1));
		press(splitter, "m_addCarrier", "acme");
		assertArrayEquals(new String[] { "Paging Servers", "pager1", "pager1/acme" }, splitter.getEntries());
		// the server's panel lists its carrier
		SwingUtilities.invokeAndWait(() -> splitter.select(1));
		assertEquals(1, ((VtcvPagingServer) field(splitter, "m_server")).getCarrierCount());

		SwingUtilities.invokeAndWait(() -> splitter.select(2));
		// Selecting entry 2, the carrier, makes m_carrier that carrier's panel.
		VtcvPagingCarrierConfig carrier = (VtcvPagingCarrierConfig) field(splitter, "m_carrier");
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				((LWTextField) field(carrier, "m_extension")).setText("5551234");
				carrier.actionPerformed(new ActionEvent(field(carrier, "m_testButton"), ActionEvent.ACTION_PERFORMED, ""));
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		// Polls up to 100 times at 50 ms, about five seconds, and stops as soon as any message is
		// recorded.
		for (int i = 0; i < 100 && server.getSentMessages().isEmpty(); i++)
			Thread.sleep(50);
		assertTrue(server.getSentMessages().contains("page to acme/5551234: pager1"), server.getSentMessages().toString());
		for (Window w : Window.getWindows())
			if (w instanceof VtcvMessageBox)
				w.dispose();

		// removing the server removes its carriers
		SwingUtilities.invokeAndWait(() -> splitter.select(1));
		// Remove acts on the selected server, so an empty name is enough; the carrier entry goes
		// with it and only the root is left.
		press(splitter, "m_remove", "");
		assertArrayEquals(new String[] { "Paging Servers" }, splitter.getEntries());
	}
}
