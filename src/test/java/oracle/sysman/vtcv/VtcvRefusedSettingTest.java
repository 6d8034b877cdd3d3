/*
 * Runs VtcvTestEmail and VtcvTestPaging threads for a user held by ManagementServerStandIn and
 * reads the text of the VtcvMessageBox each one leaves open. An empty mail address and a pager
 * number containing a letter both give the text of message 3392, and nothing reaches the sent
 * list. A numeric pin gives the text of message 3391.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.resources.VtcvMsg;

import org.junit.jupiter.api.Test;

/**
 * Settings the test mail and test page can't go out with (no mail address, a pager number that
 * is not a number) are refused: the message box says the test message could not be sent.
 */
class VtcvRefusedSettingTest
{
	/**
	 * Starts the thread, waits up to ten seconds, then reads the private message label of each
	 * displayable message box and disposes it, so the next run finds only its own box. If several
	 * boxes are open, the last one read wins; if none is open the result is null and the caller's
	 * assertEquals fails.
	 */
	private static String runAndReadBox(Thread test) throws Exception
	{
		test.start();
		test.join(10000);
		String text = null;
		for (Window w : Window.getWindows())
			if (w instanceof VtcvMessageBox && w.isDisplayable())
			{
				Field f = VtcvMessageBox.class.getDeclaredField("m_lblMessage");
				f.setAccessible(true);
				text = ((LWLabel) f.get(w)).getText();
				w.dispose();
			}
		return text;
	}

	@Test
	void anEmptyMailAddressAndABadPinAreRefused() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = ManagementServerStandIn.connect("omsrefuse");
		User user = server.getUser("sysadm");
		VtcvEncUserInfo info = new VtcvEncUserInfo(user);
		info.setEmailID("");
		info.updateDataForEmailTest();
		String refused = new VtcvMsg().getString("3392");
		assertEquals(refused, runAndReadBox(new VtcvTestEmail(new BufferedFrame(), user)));

		user.addPagingServer("pager1");
		PagingCarrierInfo carrier = new PagingCarrierInfo("acme", "numeric", "TAP", false);
		user.addPagingCarrier("pager1", carrier);
		// 55a-12 contains a letter, so no page goes out, as the next assertion checks.
		assertEquals(refused, runAndReadBox(new VtcvTestPaging(new BufferedFrame(), user, "pager1", carrier, "55a-12")));
		assertTrue(server.getSentMessages().isEmpty(), server.getSentMessages().toString());
		assertEquals(new VtcvMsg().getString("3391"), runAndReadBox(new VtcvTestPaging(new BufferedFrame(), user, "pager1", carrier, "5512")));
	}
}
