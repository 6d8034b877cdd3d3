/*
 * Registers three palette applications in the object registry under a temporary ORACLE_HOME: two
 * on one palette, one on another. A VtcPalette is built for the first palette, and the test checks
 * its name, its menu, its drawer and both launch kinds. Tool records each start in the static
 * s_started vector. The command entry is touch with a file path as its parameter, so the command's
 * run shows as that file appearing. After each test the keys of entries whose names start with
 * vtcTest are removed, ORACLE_HOME is restored and the client configuration is reopened.
 */
package oracle.sysman.vtcConsole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.vt.console.app.ConsoleDrawersTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A palette of the console lists the tools registered for it and launches them: an application
 * class (type 0) is started with the launch context, a command (type 1) is run.
 */
class VtcPaletteTest
{
	/**
	 * Tool instances hold no reference to the test, so they report each start through this static
	 * vector.
	 */
	static Vector s_started = new Vector();

	/**
	 * Registry path under which each application is a subkey holding its values.
	 */
	private static final String APPS = "com/oracle/sysman/console/PaletteApplication/";

	private RegistryOperations m_reg;

	/**
	 * ORACLE_HOME as it was before the test, or null if it was unset; unregister restores or
	 * clears it from this.
	 */
	private String m_home;

	/** A tool registered on the palette. */
	public static class Tool implements Launchable
	{
		private LaunchContext m_ctx;

		public void setLaunchComponent(LaunchComponent lc)
		{
		}

		/**
		 * The context arrives as an Object and is cast, so a value of another type throws
		 * ClassCastException here.
		 */
		public void setLaunchContext(Object ctx)
		{
			m_ctx = (LaunchContext) ctx;
		}

		public LaunchContext getLaunchContext()
		{
			return m_ctx;
		}

		public void init()
		{
		}

		public void start()
		{
			s_started.addElement(this);
		}

		public void destroy()
		{
		}

		public String getDisplayName()
		{
			return "tool";
		}

		public Displayable getDisplayableComponent()
		{
			return null;
		}
	}

	/**
	 * Writes one application's seven values under APPS + name; both launch flags are always set to
	 * true.
	 */
	private void register(String name, String palette, String label, int type, String entry, String params) throws Exception
	{
		m_reg.put(APPS + name + "/Palette", palette);
		m_reg.put(APPS + name + "/StandaloneLaunch", "true");
		m_reg.put(APPS + name + "/ConnectedLaunch", "true");
		m_reg.put(APPS + name + "/DisplayName", label);
		m_reg.put(APPS + name + "/ApplicationType", String.valueOf(type));
		m_reg.put(APPS + name + "/EntryPoint", entry);
		m_reg.put(APPS + name + "/LaunchParameters", params);
	}

	@AfterEach
	void unregister() throws Exception
	{
		// Only entries whose names start with vtcTest are touched, and their keys removed one by
		// one, so other applications' entries are kept.
		String[] names = m_reg.getSubKeys("com/oracle/sysman/console/PaletteApplication");
		for (int i = 0; i < names.length; i++)
			if (names[i].startsWith("vtcTest"))
				for (String entry : m_reg.getSubKeys(APPS + names[i]))
					m_reg.removeKey(APPS + names[i] + "/" + entry);
		if (m_home == null)
			System.clearProperty("ORACLE_HOME");
		else
			System.setProperty("ORACLE_HOME", m_home);
		// Reopened after the home is restored, matching the reopen done at the start of the test.
		ConsoleDrawersTest.reopenClientConfiguration();
	}

	@Test
	void theDrawerListsItsToolsAndLaunchingStartsThem() throws Exception
	{
		// The old home is saved first, and the temporary one is set before the configuration is
		// reopened and the registry fetched.
		m_home = System.getProperty("ORACLE_HOME");
		System.setProperty("ORACLE_HOME", Files.createTempDirectory("palette").toString());
		ConsoleDrawersTest.reopenClientConfiguration();
		m_reg = ObjectRegistry.getInstance().getRegistry();
		// The file does not exist yet; running touch on this path creates it.
		File out = new File(Files.createTempDirectory("launched").toFile(), "ran");
		register("vtcTestTool", "vtcTestPack", "Zeta Tool", 0, Tool.class.getName(), "");
		register("vtcTestCmd", "vtcTestPack", "Alpha Command", 1, "touch", out.getPath());
		register("vtcTestOther", "vtcTestOtherPack", "Other", 0, Tool.class.getName(), "");
		WebApplication console = new WebApplication();
		// The client resource is put on the default runtime before the palette is built and
		// launches anything.
		ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", new EMClient("console"));

		VtcPalette palette = new VtcPalette(console, new Palette(null, "vtcTestPack"));
		palette.init();
		assertEquals("vtcTestPack", palette.getDisplayName());
		// vtcTestOther belongs to the other palette, so this palette does not find it.
		assertNull(palette.getApplication("vtcTestOther"));
		// the menu lists the tools by their names
		java.awt.Container menu = (java.awt.Container) palette.getMenu().getSubMenu();
		// Two menu components, for the two tools registered on vtcTestPack.
		assertEquals(2, menu.getComponentCount());
		assertTrue(palette.getDrawer() instanceof VtcDrawer);

		palette.launchApplication(palette.getApplication("vtcTestTool"));
		assertEquals(1, s_started.size());
		// The last launched name ends with the binary name of the nested Tool class, which uses $
		// between the outer and inner class.
		assertTrue(palette.getLaunchedApps()[palette.getLaunchedApps().length - 1].endsWith("VtcPaletteTest$Tool"));

		palette.launchApplication(palette.getApplication("vtcTestCmd"));
		// The command is not awaited here, so the file is polled for up to 50 × 100 ms = 5
		// seconds.
		for (int i = 0; i < 50 && !out.exists(); i++)
			Thread.sleep(100);
		assertTrue(out.exists());
	}
}
