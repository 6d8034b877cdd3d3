/*
 * Launches the performance overview launcher from a running console through the default
 * LaunchComponent. The launch context is built from the console's own EM client resource and a
 * database selection. After each of two launches, the test checks that the default ClientRuntime
 * is still the console's. The test needs a display, a seeded VTMCON database, and system
 * properties that are set first and restored last. Charts are found by scanning visible
 * VtmDisplayFrames, and the finally block closes every one of them along with the console.
 */
package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vtd.VtdMessageBox;

import org.junit.jupiter.api.Test;

/**
 * The console launches the performance overview (a chart launcher of its palettes): the
 * launcher finds the console's resources in the default runtime, opens the target's chart
 * window, and the console's runtime stays the default one, so a second launch finds it too.
 */
public class VtmConsoleLaunchTest
{
	static final String SERVICE = "localhost:1521:VTMCON";

	/**
	 * Collects the visible VtmDisplayFrames among all frames the JVM knows. Frames that are not
	 * visible, such as closed charts still listed by Frame.getFrames, are not counted.
	 */
	private static Vector openCharts()
	{
		Vector v = new Vector();
		for (Frame f : Frame.getFrames())
			if (f instanceof VtmDisplayFrame && f.isVisible())
				v.addElement(f);
		return v;
	}

	@Test
	void chartLaunchersStartedFromTheConsoleKeepItsRuntime() throws Exception
	{
		// Skipped rather than failed on a headless JVM, because the console and its charts open
		// real windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("VTMCON", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$sysstat VALUES (4, 'user commits', 1, 120);\n");
		String[][] props = { { LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName() }, { "oem.loginMode", "standalone" },
			{ "CREDENTIALS_" + SERVICE, "system/manager" } };
		String[] old = new String[props.length];
		for (int i = 0; i < props.length; i++)
			old[i] = System.setProperty(props[i][0], props[i][1]);
		VtdMessageBox.SHOW_DIALOG = false;
		Console console = new Console();
		console.launch();
		try
		{
			ClientRuntime consoleRuntime = console.getRuntime();
			LaunchComponent lc = LaunchComponent.getDefault();
			lc.setContainer(console);
			LaunchContext ctx = new LaunchContext();
			// as the console's palettes make it, with a database selected
			ctx.client = (EMClient)consoleRuntime.getResource("EMSDK_CLIENT_RSC");
			ctx.credentials = ctx.client.getCredential();
			ctx.selectionType = "oracle_sysman_database";
			ctx.selectionIdentifier = SERVICE;
			lc.setLaunchContext(ctx);
			// launchApplication runs on the event thread. Its checked exception is wrapped because
			// the Runnable cannot throw it, and invokeAndWait then rethrows it so the test fails.
			EventQueue.invokeAndWait(() ->
			{
				try
				{
					lc.launchApplication(VtmPOLauncher.class.getName());
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			});
			assertSame(consoleRuntime, ClientRuntime.getDefault());
			VtmChartWindowTest.waitFor(() -> openCharts().size() == 1);
			assertEquals(1, openCharts().size());

			// launched again while the first window is open, the launcher still finds the console
			EventQueue.invokeAndWait(() ->
			{
				try
				{
					lc.launchApplication(VtmPOLauncher.class.getName());
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			});
			assertSame(consoleRuntime, ClientRuntime.getDefault());
		}
		finally
		{
			// Closing and exiting run on the event thread, and each chart is closed with a
			// WINDOW_CLOSING event, as a user closing it would send.
			EventQueue.invokeAndWait(() ->
			{
				for (Object f : openCharts())
					((VtmDisplayFrame)f).close(new WindowEvent((Frame)f, WindowEvent.WINDOW_CLOSING));
				console.exit();
			});
			VtmPm.clearApp();
			// A property that had no value before is cleared rather than set back, since
			// System.setProperty rejects a null value.
			for (int i = 0; i < props.length; i++)
				if (old[i] == null)
					System.clearProperty(props[i][0]);
				else
					System.setProperty(props[i][0], old[i]);
		}
	}
}
