/*
 * Checks that VtcvEncUserInfo writes a user's mail address and prefix through to the user held by
 * ManagementServerStandIn. It also checks that VtcvTestEmail, run as its own thread, sends a mail
 * that shows up in the server's sent-message list. The second test needs no display: it changes
 * only the carrier and checks that the stored pin and page length survive the update.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PagePreference;
import oracle.sysman.emSDK.client.omsClient.User;

import org.junit.jupiter.api.Test;

/**
 * A user's notification settings kept by the management-server stand-in, and the test mail sent
 * with them (the message box shows the result).
 */
class VtcvNotificationTest
{
	@Test
	void theMailAddressIsStoredAndATestMailGoesToIt() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ManagementServerStandIn server = ManagementServerStandIn.connect("omsnotify");
		User user = server.getUser("sysadm");
		VtcvEncUserInfo info = new VtcvEncUserInfo(user);
		info.setEmailID("dba@example.com");
		info.setPrefix("[oem]");
		// A second VtcvEncUserInfo built from the same user reads the address back, which shows it
		// was written to the user and not just kept in the first object.
		info.updateDataForEmailTest();
		assertEquals("dba@example.com", new VtcvEncUserInfo(user).getEmailID());

		VtcvTestEmail test = new VtcvTestEmail(new BufferedFrame(), user);
		test.start();
		// Waits at most ten seconds; if the thread is still running, the assertion below fails and
		// prints the sent list.
		test.join(10000);
		assertTrue(server.getSentMessages().contains("mail to dba@example.com: [oem]"), server.getSentMessages().toString());
		// Closes any message box the test mail left open so it does not linger into later tests.
		for (Window w : Window.getWindows())
			if (w instanceof VtcvMessageBox)
				w.dispose();
	}

	@Test
	void aCarrierSetAloneKeepsTheStoredPinAndPageLength() throws Exception
	{
		User user = ManagementServerStandIn.connect("omspagepref").getUser("sysadm");
		user.setPagePreference(new PagePreference("acme", "5512", 80));
		VtcvEncUserInfo info = new VtcvEncUserInfo(user);
		// Only the carrier changes, from acme to beta; update must carry over pin 5512 and length
		// 80.
		info.setCarrier("beta");
		info.update();
		assertEquals("5512", user.getPagePreference().getCarrierPin());
		assertEquals(80, user.getPagePreference().getPageLength());
	}
}
