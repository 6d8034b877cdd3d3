/*
 * Drives the network navigator's commands through SystemCommandAdapter on the event-dispatch
 * thread, while a background thread answers the windows they open. The test sets the users and
 * node1's agent report as system properties, registers the database as a service type, logs on,
 * and builds a VtcnNavigator. It then raises add node, ping and blackout in that order, each
 * acting on the targets the one before left. m_done, set after each test, ends the answerer, and
 * the alert texts it records are how the ping's result is read.
 */
package oracle.sysman.vtcConsole.vtcn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.vtcd.Discovery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The network navigator's commands as the console raises them: add node (discovery), ping the
 * paging service's agent, total blackout (its Remove, with the console's handlers, is in
 * VtcConsoleCommandHandlerTest).
 */
public class VtcnCommandHandlerTest
{
	/**
	 * Alert texts in the order they were shown; Vector is synchronized, so the answerer thread and
	 * the test can share it.
	 */
	private Vector m_alerts = new Vector();
	/**
	 * volatile so the answerer thread sees the stop that stop() sets on the test thread.
	 */
	private volatile boolean m_done = false;

	/**
	 * Until done, presses OK on every alert shown (its text added to alerts) and fills the
	 * discovery dialog with node1.
	 */
	public static Thread answerer(Vector alerts, BooleanSupplier done)
	{
		// Polls every 50 ms from its own thread, since the test thread waits in invokeAndWait
		// until the command that opened a window returns.
		Thread t = new Thread(() -> {
			while (!done.getAsBoolean())
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof BaseAlert && w.isShowing())
					{
						try
						{
							// recorded before the click, which lets the command that showed it return
							String msg = ((BaseAlert) w).getMessage();
							// Compares by reference, so the same message object seen on a later
							// poll, before the alert has closed, is recorded once.
							if (alerts.isEmpty() || alerts.lastElement() != msg)
								alerts.addElement(msg);
							// The click runs on the event-dispatch thread, and the answerer waits
							// for it before looking at the next window.
							SwingUtilities.invokeAndWait(() -> ((BaseAlert) w).getButton(BaseAlert.BUTTON_OK).doClick());
						}
						catch (Exception e)
						{
							// An exception, such as an alert closing between the check and the
							// click, skips this window; the next poll tries again.
							continue;
						}
					}
					else if (w instanceof Discovery && w.isShowing())
					{
						try
						{
							// The dialog's private fields m_nodes and m_ok are reached by
							// reflection, and any exception is wrapped so invokeAndWait reports it
							// to the catch below.
							SwingUtilities.invokeAndWait(() -> {
								try
								{
									((LWTextField) field(w, "m_nodes")).setText("node1");
									((LWButton) field(w, "m_ok")).doClick();
								}
								catch (Exception e)
								{
									throw new RuntimeException(e);
								}
							});
						}
						catch (Exception e)
						{
							continue;
						}
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					// An interrupt ends the thread, just as m_done does.
					return;
				}
			}
		});
		// As a daemon the thread does not keep the JVM alive if it is never stopped.
		t.setDaemon(true);
		t.start();
		return t;
	}

	private static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@AfterEach
	void stop()
	{
		m_done = true;
		// Clears the agent report the test set, so later tests see no services on node1.
		System.clearProperty("oem.agent.node1");
	}

	private static void command(int id) throws Exception
	{
		// Raised on the event-dispatch thread and awaited, so the command, with any dialog it
		// showed, has finished when this returns.
		SwingUtilities.invokeAndWait(() -> SystemCommandAdapter.getInstance(ClientRuntime.getDefault()).commandIssued(new CommandEvent(new Object(), id)));
	}

	@Test
	void theNetworkCommandsWorkOnTheManagementServer() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		// node1's agent reports name:type pairs separated by commas, which add node turns into the
		// navigator's targets.
		System.setProperty("oem.agent.node1", "db1:oracle_sysman_database,pager1:oracle_sysman_paging");
		WebApplication console = new WebApplication();
		ClientRuntime rt = ClientRuntime.getDefault();
		// the database is a service type, as the console's integration registers it
		ServiceNodeInfo database = new ServiceNodeInfo();
		database.type = "oracle_sysman_database";
		Registration.getInstance(rt).addNodeInfo(database);
		EMClient client = new EMClient("console");
		client.login("sysadm", "secret", "nethost");
		rt.setResource("EMSDK_CLIENT_RSC", client);
		TargetManager tm = ManagementServerStandIn.connect("nethost").getTargetManager();
		VtcnNavigator nav = new VtcnNavigator(new VTCConsoleBaseComponent(console, client));
		// Started before the first command, whose discovery dialog it must fill.
		answerer(m_alerts, () -> m_done);

		// add node: the agent of node1 reports its services
		command(1300);
		assertTrue(Arrays.asList(nav.getTargets()).contains(new Target("db1", "oracle_sysman_database")), Arrays.asList(nav.getTargets()).toString());
		assertTrue(Arrays.asList(nav.getTargets()).contains(new Target("pager1", "oracle_sysman_paging")));

		// ping the paging service's agent
		nav.select(new Target("pager1", "oracle_sysman_paging"));
		command(1306);
		// The answerer recorded this alert's text before pressing OK.
		assertEquals("The agent of node1 answered.", m_alerts.lastElement());

		// total blackout of the database, confirmed
		nav.select(new Target("db1", "oracle_sysman_database"));
		// The command acts on the selected target, and the result is asked of the target manager
		// directly rather than of the navigator.
		command(601);
		assertTrue(tm.isBlackedOut(new Target("db1", "oracle_sysman_database")));
	}
}
