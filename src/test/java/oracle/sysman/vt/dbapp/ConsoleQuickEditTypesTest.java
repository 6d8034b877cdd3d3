package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Quick Edit (910) on a master group and on a cache instance of the console's navigator: every
 * command handler reads the selection's type, which these items carry; a cache instance shows
 * the cache page of its folder.
 */
public class ConsoleQuickEditTypesTest
{
	private static final String SERVICE = "localhost:1521:QEDB";
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('qedb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO sys.dba_repgroup VALUES ('SALES_MG', 'Y', 'NORMAL', 'sales');\n"
		+ "CREATE SCHEMA oracache;\n"
		+ "CREATE TABLE oracache.iinstances$ (alias VARCHAR2(30));\n"
		+ "INSERT INTO oracache.iinstances$ VALUES ('WEBCACHE1');\n";

	private static Console s_console;
	private static ConsoleComponent s_component;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("QEDB", SETUP);
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/console" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_console = new Console();
		s_console.launch();
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (ConsoleComponent) s_console.getDisplayableComponent();
	}

	@AfterAll
	public static void stop()
	{
		if (s_console != null)
			s_console.exit();
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	/** The item of the label under the parent, expanded on the event thread until it has come. */
	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		final DTreeItem[] found = new DTreeItem[1];
		for (long end = System.currentTimeMillis() + 20000; found[0] == null && System.currentTimeMillis() < end; Thread.sleep(100))
			SwingUtilities.invokeAndWait(() -> {
				parent.setExpanded(true);
				for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
					if (label.equals(parent.getItem(i).getLabel()))
						found[0] = parent.getItem(i);
			});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	/**
	 * Selects the item alone and raises Quick Edit as the console's menu does; a dialog it opens
	 * is closed. Returns the item's selection type.
	 */
	private static String quickEdit(DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(item);
		});
		Selection[] selected = SelectionManager.getInstance(s_console.getRuntime()).getAllSelections();
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		final Throwable[] thrown = new Throwable[1];
		final boolean[] done = new boolean[1];
		SwingUtilities.invokeLater(() -> {
			try
			{
				adapter.commandIssued(new CommandEvent(ConsoleQuickEditTypesTest.class, 910));
			}
			catch (Throwable t)
			{
				thrown[0] = t;
			}
			done[0] = true;
		});
		for (long end = System.currentTimeMillis() + 20000; !done[0] && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					SwingUtilities.invokeLater(() -> w.dispose());
		assertTrue(done[0], "Quick Edit did not come back");
		assertNull(thrown[0], "Quick Edit threw " + thrown[0]);
		return selected[0].getType();
	}

	@Test
	public void quickEditOnAMasterGroupAndACacheInstanceFindsTheirTypes() throws Exception
	{
		DTreeItem db = child(child(s_component.getTree().getRoot(), "Databases"), SERVICE.toUpperCase());
		assertEquals("MASTER GROUP", quickEdit(child(child(child(db, "Replication"), "Master Groups"), "SALES_MG")));
		assertEquals("CACHE INSTANCE", quickEdit(child(child(db, "Cache"), "WEBCACHE1")));
		final Object[] detail = new Object[1];
		SwingUtilities.invokeAndWait(() -> detail[0] = s_component.getTree().getDetailObject());
		assertTrue(detail[0] instanceof VtaHtmlPanel, "the cache instance shows " + detail[0]);
	}
}
