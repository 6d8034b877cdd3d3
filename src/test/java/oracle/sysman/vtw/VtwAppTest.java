/*
 * Sets system properties for the launch context, the database credentials and ORACLE_HOME, then
 * launches the worksheet application on the event thread. It then polls the output area for up to
 * thirty seconds for the connect message. The test is skipped when there is no display. The
 * finally block exits the application and clears every property it set, so later tests in the same
 * JVM see none of them.
 */
package oracle.sysman.vtw;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.vdb.StandInDatabase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The SQL worksheet started by the launcher with its application class and a database context:
 * its window opens and its SQL client connects.
 */
class VtwAppTest
{
	@Test
	@Timeout(90)
	void launcherOpensTheWorksheetConnectedToTheLaunchDatabase() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("VTWAPP", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		System.setProperty("ORACLE_HOME", VtwWorksheetTest.home().getPath());
		String[][] props = { { LaunchContext.CONTEXT_PROPERTY, DBContext.class.getName() }, { "oem.username", "scott" },
			{ "oem.password", "tiger" }, { "oem.service", "localhost:1521:VTWAPP" }, { "oem.role", "NORMAL" } };
		for (String[] p : props)
			System.setProperty(p[0], p[1]);
		VtwApp app = new VtwApp();
		try
		{
			// launch must return on the event thread before the frame's visibility is checked.
			SwingUtilities.invokeAndWait(() -> app.launch());
			assertTrue(app.getFrame().isShowing());
			VtwOutputComponent out = find(app.getFrame());
			long end = System.currentTimeMillis() + 30000;
			while (out.getTextArea().getText().indexOf("Connected.") < 0 && System.currentTimeMillis() < end)
				Thread.sleep(200);
			assertTrue(out.getTextArea().getText().contains("Connected."), out.getTextArea().getText());
		}
		finally
		{
			app.exit();
			for (String[] p : props)
				System.clearProperty(p[0]);
			System.clearProperty("ORACLE_HOME");
		}
	}

	/**
	 * Depth-first search that returns the first VtwOutputComponent, or null. A subtree that holds
	 * one is searched twice, once for the test and once for the return.
	 */
	private static VtwOutputComponent find(Container c)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof VtwOutputComponent)
				return (VtwOutputComponent) child;
			if (child instanceof Container && find((Container) child) != null)
				return find((Container) child);
		}
		return null;
	}
}
