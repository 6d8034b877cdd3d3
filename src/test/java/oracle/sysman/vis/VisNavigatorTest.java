/*
 * Starts the full console once for all tests, in management-server login mode with one user and
 * one application server target, then walks its navigator tree. Each property the start sets is
 * saved first and restored or cleared afterwards, so other tests see the old values. Tree reads
 * and selections run on the Swing event thread. Each selection is followed by an empty
 * invokeAndWait before the detail pane is read.
 */
package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;

/**
 * The console logged on to the management-server stand-in that knows an application server:
 * the plug-in's folder under the network, the server under it, the folder's HTML page and the
 * server's properties panel in the detail pane.
 */
class VisNavigatorTest
{
	/**
	 * Each value is saved into s_old at the same index before start changes it.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY, "ORACLE_HOME" };
	private static final String[] s_old = new String[PROPERTIES.length];
	private static Console s_console;

	@BeforeAll
	static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		for (int i = 0; i < PROPERTIES.length; i++)
			s_old[i] = System.getProperty(PROPERTIES[i]);
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "oms");
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		// One target, erp1, of type oracle_sysman_sap, which the test then finds under the
		// Application Servers folder.
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY, "erp1|oracle_sysman_sap|boston");
		System.setProperty("oem.credential", "sysadm/secret@vishost");
		s_console = new Console();
		s_console.launch();
		// An empty invokeAndWait returns once the events queued while launching have run, so the
		// tree is built when the tests read it.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@AfterAll
	static void stop()
	{
		// s_console stays null when the start was skipped for a headless run or failed before the
		// console was made.
		if (s_console != null)
			s_console.exit();
		for (int i = 0; i < PROPERTIES.length; i++)
			if (s_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], s_old[i]);
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// A one-element array and a StringBuffer let the lambda on the event thread hand back its
		// result; the labels seen are kept for the failure message.
		DTreeItem[] found = new DTreeItem[1];
		StringBuffer labels = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			// Expanding first makes the item's children present before they are counted.
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount(); i++)
			{
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
				labels.append(parent.getItem(i).getLabel()).append(',');
			}
		});
		if (found[0] == null)
			fail("no " + label + " under " + parent.getLabel() + ": " + labels);
		return found[0];
	}

	private static Component select(ConsoleComponent console, DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			console.getTree().getSelection().deselectAll();
			console.getTree().getSelection().selectItem(item);
		});
		// The second, empty invokeAndWait lets work queued by the selection finish before the
		// detail pane's first component is read.
		SwingUtilities.invokeAndWait(() -> { });
		return console.getDetailPanel().getComponent(0);
	}

	@Test
	void applicationServerShowsUnderItsFolderWithThePagesOfBoth() throws Exception
	{
		ConsoleComponent console = (ConsoleComponent) s_console.getDisplayableComponent();
		DTreeItem folder = child(console.getTree().getRoot(), "Application Servers");
		DTreeItem server = child(folder, "erp1");
		assertNotNull(server.getIcon());

		// Selecting the folder puts the tree's HTML panel itself in the detail pane. Selecting the
		// server shows its properties panel, whose third component is the type label.
		assertSame(console.getTree().getHtmlPanel(), select(console, folder));

		Component panel = select(console, server);
		assertEquals(VisPropertiesPanel.class, panel.getClass());
		assertEquals("Type: oracle_sysman_sap", ((LWLabel) ((VisPropertiesPanel) panel).getComponent(2)).getText());
	}
}
