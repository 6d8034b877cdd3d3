/*
 * Runs the whole console in the management-server login mode with two StandInDatabase instances:
 * STOCDB as the managed database and STOREP as the repository. The single test sets the system
 * properties listed in PROPERTIES and starts a closer thread that answers the connect dialog and
 * hides alerts. It then launches the console and drives the tree, the parameter sheet and the
 * command adapter, polling for results that arrive on other threads. The finally block interrupts
 * the closer, exits the console, drops the repository credentials from the shared object server
 * and puts every property back as it was.
 */
package oracle.sysman.vtt.vtti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vto.vtoi.VtoiInitParamStoConfigPage;
import oracle.sysman.vto.vtoi.VtoiSaveConfigDialog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Instance > Stored Configurations in the console logged on to the management-server stand-in
 * (with its repository, oem.OMS_REPOSITORY) and to the database through the connect dialog: the
 * grid lists the database's configurations from the repository's SMP_VAI_DBCONFIG, with the one the
 * console saved when it connected; the parameter sheet saves one there, and Edit on its row opens the
 * stored configuration's sheet.
 */
class VttiStoredConfigurationsTest
{
	private static final String SERVICE = "localhost:1521:STOCDB";
	/**
	 * Paired by index with values in the test, so the two arrays must list their entries in the
	 * same order.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY,
		ManagementServerStandIn.REPOSITORY_PROPERTY, "ORACLE_HOME" };

	@Test
	@Timeout(120)
	void theGridListsTheDatabasesConfigurationsFromTheRepositoryAndASavedOneOpensItsSheet() throws Exception
	{
		// Skipped on a headless JVM, since the console opens real windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("STOCDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('stocdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('processes', 3, '150', 'FALSE', 'FALSE', 'processes');\n");
		// Only the first row belongs to SERVICE; the OTHER row checks that the grid leaves out the
		// configurations of other databases.
		StandInDatabase.write("STOREP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO smp_vai_dbconfig (dbname, config_name, comments) VALUES ('" + SERVICE + "', 'BATCH', 'night runs');\n"
			+ "INSERT INTO smp_vai_dbconfig (dbname, config_name, comments) VALUES ('localhost:1521:OTHER', 'OLTP', 'another database');\n");
		// Earlier values are kept, null where a property was unset, so finally can restore or
		// clear each one.
		String[] old = new String[PROPERTIES.length];
		for (int i = 0; i < PROPERTIES.length; i++)
			old[i] = System.getProperty(PROPERTIES[i]);
		String[] values = { OEMContext.class.getName(), "oms", "sysadm/secret@stohost", "sysadm/secret",
			SERVICE + "|oracle_sysman_database|localhost", "system/manager@localhost:1521:STOREP",
			Files.createTempDirectory("oh").toFile().getPath() };
		for (int i = 0; i < PROPERTIES.length; i++)
			System.setProperty(PROPERTIES[i], values[i]);
		Console console = new Console();
		// Started before launch, so a connect dialog is answered whenever it shows.
		Thread closer = closer();
		try
		{
			console.launch();
			SwingUtilities.invokeAndWait(() -> { });
			ConsoleComponent component = (ConsoleComponent) console.getDisplayableComponent();
			DTreeItem db = child(child(component.getTree().getRoot(), "Databases"), SERVICE);
			// Expanding the node is queued on the event thread; the loop then waits up to 20
			// seconds, checking every 200 ms, for its children to appear.
			SwingUtilities.invokeLater(() -> db.setExpanded(true));
			for (long end = System.currentTimeMillis() + 20000; db.getItemCount() == 0 && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			// the console saves the configuration the database was connected with, off the connecting thread
			for (long end = System.currentTimeMillis() + 20000; "0".equals(StandInDatabase.rows("STOREP", "SELECT COUNT(*) FROM smp_vai_dbconfig WHERE config_name = dbname")) && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			DTreeItem configs = child(child(db, "Instance"), "Stored Configurations");
			SwingUtilities.invokeAndWait(() -> component.getTree().getSelection().selectItem(configs));
			EMMultiColumnWidget grid = (EMMultiColumnWidget) find(component.getDetailPanel(), EMMultiColumnWidget.class);
			assertNotNull(grid, "no grid");
			oracle.ewt.dataSource.TwoDDataSource rows = grid.getGrid().getDataSource();
			// Two rows: BATCH from the setup and the connect-time row named after SERVICE; the
			// OTHER database's row is not listed.
			assertEquals(2, rows.getRowCount());
			// Column 0 is the name and column 1 the comment, row 0 then row 1.
			assertEquals("BATCH|night runs;" + SERVICE + "|The configuration the database was last connected with", rows.getData(0, 0) + "|" + rows.getData(1, 0)
				+ ";" + rows.getData(0, 1) + "|" + rows.getData(1, 1));

			// the parameter sheet saves the database's configuration as a stored configuration,
			// which the folder then lists and Edit opens in its sheet
			DTreeItem configuration = child(child(db, "Instance"), "Configuration");
			SwingUtilities.invokeAndWait(() -> component.getTree().getSelection().selectItem(configuration));
			// Found by its visible text anywhere inside the detail panel.
			javax.swing.AbstractButton save = button(component.getDetailPanel(), "Save as Stored Configuration...");
			assertNotNull(save, "no parameter sheet");
			// invokeLater leaves the test thread free to wait for the save dialog that the click
			// opens.
			SwingUtilities.invokeLater(() -> save.doClick());
			VtoiSaveConfigDialog dialog = shown(VtoiSaveConfigDialog.class);
			assertNotNull(dialog, "no save dialog");
			// The name field is private, so it is reached by reflection.
			Field name = VtoiSaveConfigDialog.class.getDeclaredField("m_configNameField");
			name.setAccessible(true);
			// Setting the name and pressing OK happen in one event-thread task, so the dialog
			// saves under the name DAY.
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					((oracle.ewt.lwAWT.lwText.LWTextField) name.get(dialog)).setText("DAY");
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
				button(dialog, "OK").doClick();
			});
			// Selecting the folder again makes its grid list DAY, which the search below relies
			// on.
			SwingUtilities.invokeAndWait(() -> component.getTree().getSelection().selectItem(configs));
			EMMultiColumnWidget list = (EMMultiColumnWidget) find(component.getDetailPanel(), EMMultiColumnWidget.class);
			SwingUtilities.invokeAndWait(() -> {
				for (int row = 0; row < list.getGrid().getDataSource().getRowCount(); row++)
					if ("DAY".equals(list.getGrid().getDataSource().getData(0, row)))
						list.getGrid().getGridSelection().setRowSelected(row, true);
				// focusGained is called by hand after the row is selected; getSelectedItems below
				// then reports the single selected row.
				list.focusGained(null);
			});
			assertEquals(1, list.getSelectedItems().length, "DAY not listed");
			SystemCommandAdapter adapter = (SystemCommandAdapter) console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
			// Issued on the event thread through the console's own adapter while only DAY is
			// selected; the loop below waits for the sheet it opens.
			SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(VttiStoredConfigurationsTest.class, 910)));
			VtoiInitParamStoConfigPage page = null;
			// Looks for up to 20 seconds in every showing window for a VtoiInitParamStoConfigPage.
			for (long end = System.currentTimeMillis() + 20000; page == null && System.currentTimeMillis() < end; Thread.sleep(100))
				for (Window w : Window.getWindows())
					if (w.isShowing() && find(w, VtoiInitParamStoConfigPage.class) != null)
						page = (VtoiInitParamStoConfigPage) find(w, VtoiInitParamStoConfigPage.class);
			assertNotNull(page, "no stored configuration's sheet");
			java.awt.List params = (java.awt.List) find(page, java.awt.List.class);
			// DAY was saved from STOCDB, whose only v$parameter row makes the sheet list exactly
			// processes = 150.
			assertEquals("processes = 150", String.join(";", params.getItems()));
		}
		finally
		{
			// The interrupt ends the closer at its next sleep.
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> console.exit());
			// the shared object server keeps the repository it was handed: later tests run without one
			((VboDBServerFat) EMClient.getBackendVboDBServer()).setRepositoryCredentials(null);
			// Each property is restored, or cleared when it had no earlier value.
			for (int i = 0; i < PROPERTIES.length; i++)
				if (old[i] == null)
					System.clearProperty(PROPERTIES[i]);
				else
					System.setProperty(PROPERTIES[i], old[i]);
		}
	}

	/**
	 * Logs on to the database in the connect dialog as the user does; no alert is expected: one
	 * that shows is closed, so that the test ends.
	 */
	private static Thread closer()
	{
		// Loops until interrupted, checking every 100 ms: a showing VtaDbConnectDialog is given
		// the system logon and OK, and any other showing BaseAlert is hidden.
		Thread closer = new Thread(() -> {
			while (true)
			{
				for (Window w : Window.getWindows())
					if (w instanceof VtaDbConnectDialog && w.isShowing())
						SwingUtilities.invokeLater(() -> {
							((VtaDbConnectDialog) w).setUsername("system");
							((VtaDbConnectDialog) w).setPassword("manager");
							((VtaDbConnectDialog) w).doOK();
						});
					else if (w instanceof BaseAlert && w.isShowing())
						SwingUtilities.invokeLater(() -> w.setVisible(false));
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		// Daemon, so it cannot keep the JVM running if the interrupt is never reached.
		closer.setDaemon(true);
		closer.start();
		return closer;
	}

	/**
	 * Polls every 100 ms for up to 20 seconds for a showing window of the type; null when none
	 * appears.
	 */
	private static <T extends Window> T shown(Class<T> type) throws Exception
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
		return null;
	}

	/**
	 * Depth-first search for a Swing button whose text equals text exactly; null when none
	 * matches.
	 */
	private static javax.swing.AbstractButton button(Container parent, String text)
	{
		for (Component c : parent.getComponents())
		{
			if (c instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) c).getText()))
				return (javax.swing.AbstractButton) c;
			javax.swing.AbstractButton inner = c instanceof Container ? button((Container) c, text) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/**
	 * Labels are compared ignoring case, and every label seen up to the match is collected for the
	 * failure message.
	 */
	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		final DTreeItem[] found = new DTreeItem[1];
		final StringBuffer labels = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
			{
				labels.append(parent.getItem(i).getLabel()).append(';');
				if (label.equalsIgnoreCase(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
			}
		});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel() + ": " + labels);
		return found[0];
	}

	/**
	 * Depth-first search that returns the first component of the type, or null.
	 */
	private static Component find(Container parent, Class<?> type)
	{
		for (Component c : parent.getComponents())
		{
			if (type.isInstance(c))
				return c;
			Component inner = c instanceof Container ? find((Container) c, type) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}
}
