/*
 * Launches the console in standalone mode under OEMContext. It checks that init did not fail, that
 * a 1024×768 frame is shown, and that the client and the console component are registered as
 * runtime resources under their keys. It also checks that the tree has a root once the event queue
 * drains, and that the frame is hidden after exit.
 */
package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

class ConsoleTest
{
	@AfterEach
	void clearProperties()
	{
		// Runs even when an assertion fails, so later tests never inherit standalone mode.
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
	}

	@Test
	void standaloneConsoleOpensItsFrameWithTheConsoleComponent() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		Console console = new Console();
		console.launch();
		try
		{
			assertFalse(console.hasInitFailed());
			assertTrue(console.getFrame().isVisible());
			assertEquals(new Dimension(1024, 768), console.getFrameSize());
			ClientRuntime rt = console.getRuntime();
			assertNotNull(console.getClient());
			assertSame(console.getClient(), rt.getResource("EMSDK_CLIENT_RSC"));
			ConsoleComponent compo = (ConsoleComponent) console.getDisplayableComponent();
			assertSame(compo, rt.getResource("EMSDK_CNSL_CMPNT_RSC"));
			assertTrue(compo.isShowing());
			// delayedInit runs after start on the event thread: the tree gets its network root
			SwingUtilities.invokeAndWait(() -> { });
			assertNotNull(compo.getTree().getRoot());
		}
		finally
		{
			console.exit();
		}
		// Checked after finally, so exit has already run by this point.
		assertFalse(console.getFrame().isVisible());
	}
}
