/*
 * Tests the three ways LogonUtility logs on: a standalone launch, a direct management server logon
 * from "user/password@host" text, and the interactive logon dialog. The accounts come from a
 * system property set once for the class. Each GUI test runs a daemon thread that polls the open
 * windows every 50 ms, answering dialogs and alerts while the logon call blocks, and stops it
 * through a shared flag.
 */
package oracle.sysman.emSDK.client.guiComponent.logon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;

class LogonUtilityTest
{
	@BeforeAll
	static void accounts()
	{
		// Accounts are user/password pairs separated by commas, and the tests below log on with
		// them.
		System.setProperty("oem.OMS_USERS", "sysadm/secret,operator/op");
	}

	@Test
	void standaloneLogonHasNoManagementServer() throws Exception
	{
		EMClient client = LogonUtility.directLaunchStandAlone("Console", null);
		assertTrue(client.isLoggedOn());
		assertTrue(client.wasAlternateLogin());
		assertFalse(client.hasAccessToJobs());
		// A standalone client has no job manager, so asking for one is expected to throw.
		assertThrows(InitException.class, () -> client.getJobManager());
	}

	@Test
	void wrongPasswordIsReportedAndGivesNoClient() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		AtomicReference<String> shown = new AtomicReference<String>();
		AtomicBoolean done = new AtomicBoolean(false);
		Thread closer = new Thread(() -> {
			// hides the alert until the logon returns (a hide racing the show is repeated)
			while (!done.get())
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						try
						{
							shown.set(((BaseAlert) w).getMessage());
						}
						catch (RuntimeException e)
						{
							continue; // its pane is not made yet: read it on the next round
						}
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
		// A daemon thread that is still polling cannot keep the test JVM alive if the join below
		// times out.
		closer.setDaemon(true);
		closer.start();
		// A wrong password is expected to show an alert, which the helper hides and records, and
		// then make the call return null.
		assertNull(LogonUtility.directLaunchOMS("Console", null, "sysadm/wrong@omshost1"));
		done.set(true);
		// done is set first so the polling loop ends, and the join waits for it up to ten seconds.
		closer.join(10000);
		assertTrue(shown.get() != null && shown.get().contains("logon failed"), "alert: " + shown.get());
	}

	@Test
	void logonDialogCancelledGivesNoClientAndStandaloneChoiceLogsOn() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		AtomicBoolean done = new AtomicBoolean(false);
		java.util.List<Window> seen = new java.util.ArrayList<Window>();
		Thread user = new Thread(() -> {
			// cancels the first logon dialog, accepts the second (standalone is chosen by default)
			while (!done.get())
			{
				for (Window w : Window.getWindows())
					if (w instanceof LogonDialog && w.isShowing())
					{
						// seen keeps dialogs in the order they first appeared: the dialog at index
						// 0 is closed with false, and any later one with true.
						if (!seen.contains(w))
							seen.add(w);
						((LogonDialog) w).close(seen.indexOf(w) > 0);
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
		user.setDaemon(true);
		user.start();
		try
		{
			// The first launch meets the dialog that is cancelled and is expected to return null.
			// The second is accepted with the standalone choice.
			assertNull(LogonUtility.launch(null, "Console", null));
			EMClient client = LogonUtility.launch(null, "Console", null);
			assertTrue(client.wasAlternateLogin());
		}
		finally
		{
			// Done in finally, so the helper thread stops even when an assertion fails.
			done.set(true);
		}
	}

	@Test
	void managementServerLogonGivesItsManagers() throws Exception
	{
		// The user name is given in capitals but matches the lower-case account, so names are
		// expected to match without regard to case. The host part becomes the domain name.
		EMClient client = LogonUtility.directLaunchOMS("Console", null, "SYSADM/secret@omshost2");
		assertFalse(client.wasAlternateLogin());
		assertEquals("omshost2", client.getDomainName());
		assertTrue(client.getUserManager().getCurrentUser().isSuperUser());
		EMClient other = LogonUtility.directLaunchOMS("Console", null, "operator/op@omshost2");
		assertFalse(other.isSuperUser());
	}
}
