/*
 * Registers a palette and a tool in the client registry under a fresh temporary ORACLE_HOME, then
 * launches the standalone console. The test finds the drawer whose tooltip is the palette name,
 * opens it, and locates the tool bar whose first button carries the tool's command. It pushes that
 * button through the system command adapter and expects Tool.start to bump the static s_started.
 * After each test, clear removes the registry keys and properties, restores ORACLE_HOME and resets
 * the registry singletons, so later tests read their configuration afresh.
 */
package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.vtcConsole.VtcDrawer;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.Launchable;

/**
 * The console shows a drawer per installed palette; the drawer's tool raises command 630, which
 * the console carries out by launching the tool.
 */
public class ConsoleDrawersTest
{
	/**
	 * Registry key prefix: palettes sit under Palette/<pack> and tools under
	 * PaletteApplication/<tool>.
	 */
	private static final String ROOT = "com/oracle/sysman/console/";

	/**
	 * Stays null when the test stops before writing to the registry, in which case clear removes
	 * no keys.
	 */
	private RegistryOperations m_reg;

	/**
	 * ORACLE_HOME as it was before the test, or null if it was unset.
	 */
	private String m_home;

	/**
	 * Static because the console creates its own Tool from the EntryPoint class name and the test
	 * never holds that instance; it counts every start in the run.
	 */
	static int s_started;

	/** The tool registered on the palette. */
	public static class Tool implements Launchable
	{
		public void setLaunchComponent(LaunchComponent lc)
		{
		}

		public void setLaunchContext(Object ctx)
		{
		}

		public LaunchContext getLaunchContext()
		{
			return null;
		}

		public void init()
		{
		}

		public void start()
		{
			s_started++;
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

	@AfterEach
	void clear() throws Exception
	{
		// Clearing these properties keeps later tests from launching in standalone mode under this
		// context by accident.
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		if (m_reg != null)
		{
			// Every key the test wrote for the tool, removed so that the palette does not show up
			// in later tests that share the registry.
			for (String e : new String[] {"Palette", "StandaloneLaunch", "ConnectedLaunch", "DisplayName", "ApplicationType", "EntryPoint", "LaunchParameters"})
				m_reg.removeKey(ROOT + "PaletteApplication/cnslTestTool/" + e);
			m_reg.removeKey(ROOT + "Palette/cnslTestPack/DisplayClass");
		}
		if (m_home == null)
			System.clearProperty("ORACLE_HOME");
		else
			System.setProperty("ORACLE_HOME", m_home);
		// Reset after ORACLE_HOME is restored, so the next reader opens the configuration under
		// the restored home.
		reopenClientConfiguration();
	}

	/**
	 * Has the program open its client configuration afresh under the ORACLE_HOME now set: it
	 * opens it once a run, where its first reader found it (the working folder when that test set
	 * no ORACLE_HOME), and the palettes registered for a test are written to it.
	 */
	public static void reopenClientConfiguration() throws Exception
	{
		// Sets the private static s_instance of both classes to null by reflection;
		// getDeclaredField throws NoSuchFieldException if either class lacks that field.
		for (Class<?> c : new Class<?>[] { ClientConfigPropertiesRegistry.class, ObjectRegistry.class })
		{
			Field instance = c.getDeclaredField("s_instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	/**
	 * Depth-first search that checks c itself first and then returns the first ToolBar in
	 * component order, or null if there is none.
	 */
	private static ToolBar findToolBar(Component c)
	{
		if (c instanceof ToolBar)
			return (ToolBar) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				ToolBar t = findToolBar(child);
				if (t != null)
					return t;
			}
		return null;
	}

	@Test
	void theConsoleShowsAPaletteDrawerAndLaunchesItsTool() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		m_home = System.getProperty("ORACLE_HOME");
		// The empty temporary folder holds only what the test registers, and the reset on the next
		// line makes the registry read from it.
		System.setProperty("ORACLE_HOME", Files.createTempDirectory("drawers").toString());
		reopenClientConfiguration();
		m_reg = ObjectRegistry.getInstance().getRegistry();
		String app = ROOT + "PaletteApplication/cnslTestTool/";
		m_reg.put(ROOT + "Palette/cnslTestPack/DisplayClass", "none");
		// The tool joins the drawer because this value matches the pack name cnslTestPack used in
		// the Palette key.
		m_reg.put(app + "Palette", "cnslTestPack");
		m_reg.put(app + "StandaloneLaunch", "true");
		m_reg.put(app + "ConnectedLaunch", "true");
		m_reg.put(app + "DisplayName", "Test Tool");
		m_reg.put(app + "ApplicationType", "0");
		m_reg.put(app + "EntryPoint", Tool.class.getName());
		m_reg.put(app + "LaunchParameters", "");

		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		Console console = new Console();
		console.launch();
		try
		{
			ConsoleComponent compo = (ConsoleComponent) console.getDisplayableComponent();
			// An empty task waits until the event-thread work queued by launch has run, so the
			// drawers exist; the cast below assumes every component of the drawer panel is a
			// VtcDrawer.
			SwingUtilities.invokeAndWait(() -> { });
			VtcDrawer drawer = null;
			for (Component c : compo.getDrawers().getComponents())
				if ("cnslTestPack".equals(((VtcDrawer) c).getToolTipText()))
					drawer = (VtcDrawer) c;
			assertNotNull(drawer);
			// opening the drawer shows its tool bar, listing the tool
			drawer.actionPerformed(null);
			ToolBar bar = null;
			for (Window w : Window.getWindows())
			{
				// other tests of the run may have left windows with tool bars of their own
				ToolBar t = findToolBar(w);
				// The right bar is the one whose first item is a command button carrying the
				// registered tool name cnslTestTool.
				if (t != null && t.getItems().length > 0 && t.getItems()[0] instanceof ToolBarCommandButton
					&& "cnslTestTool".equals(((ToolBarCommandButton) t.getItems()[0]).getCommand()))
					bar = t;
			}
			assertNotNull(bar);
			ToolBarCommandButton item = (ToolBarCommandButton) bar.getItems()[0];
			assertEquals("Test Tool", item.getHelpText());
			assertEquals("Test Tool", item.getToolTipText());
			// Taken as a snapshot so that starts from earlier tests in the run do not affect the
			// count.
			int started = s_started;
			// The adapter is looked up by its resource key, and the event is raised on it as if
			// the button had been clicked.
			SystemCommandAdapter adapter = (SystemCommandAdapter) console.getRuntime().getResource("EMSDK_SYS_CMD_ADP_RSC");
			adapter.toolBarItemActionPerformed(new ToolBarEvent(bar, item));
			assertEquals(started + 1, s_started);
		}
		finally
		{
			// Exits in finally so the console frame never outlives a failed assertion.
			console.exit();
		}
	}
}
