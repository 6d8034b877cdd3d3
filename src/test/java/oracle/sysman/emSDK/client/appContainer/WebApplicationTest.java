/*
 * Tests how WebApplication builds its launch context from system properties that name the context
 * class and its settings, and how a standalone tool's frame opens and closes. Launch properties
 * are process wide, so each test clears them afterwards.
 */
package oracle.sysman.emSDK.client.appContainer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaDbApp.VTADbApp;

class WebApplicationTest
{
	/**
	 * Runs after every test, so a property set by one test cannot change what another test's
	 * getLaunchContext sees.
	 */
	@AfterEach
	void clearProperties()
	{
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("oem.credential");
	}

	@Test
	void launchContextComesFromTheLaunchProperties() throws Exception
	{
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		WebApplication app = new WebApplication();
		app.launch();
		try
		{
			OEMContext ctx = (OEMContext) app.getLaunchContext();
			assertEquals("standalone", ctx.getLoginMode());
			// Getting the same object on a second call shows that the context is built once and
			// then kept.
			assertSame(ctx, app.getLaunchContext());
		}
		finally
		{
			app.exit();
		}
	}

	@Test
	void badLaunchPropertiesAreReported() throws Exception
	{
		// With no context class named, no context is expected rather than an error. Once the class
		// is named, the missing login mode is an error, and the login mode and credential set next
		// are expected to be rejected as malformed.
		assertNull(new WebApplication().getLaunchContext());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		assertThrows(MissingPropertyException.class, () -> new WebApplication().getLaunchContext());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty("oem.credential", "sysadm");
		assertThrows(MalformedPropertyException.class, () -> new WebApplication().getLaunchContext());
	}

	@Test
	void launchOpensTheFrameAndExitClosesIt()
	{
		// Skipped where there is no display, since launching opens a visible frame.
		assumeFalse(GraphicsEnvironment.isHeadless());
		VTADbApp app = new VTADbApp();
		app.launch();
		assertFalse(app.isApplet());
		assertTrue(app.getFrame().isVisible());
		// The tool is expected to share the default client runtime rather than make its own.
		assertSame(app.getRuntime(), ClientRuntime.getDefault());
		assertTrue(app.getMenuBar().isShowing());
		app.exit();
		assertFalse(app.getFrame().isVisible());
		// the tool's instance lock is free again
		VTADbApp again = new VTADbApp();
		again.launch();
		assertTrue(again.getFrame().isVisible());
		again.exit();
	}
}
