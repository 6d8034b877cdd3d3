package oracle.sysman.vtt.vtti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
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

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Instance > Stored Configurations in the console logged on to the management-server stand-in
 * (with its repository, oem.OMS_REPOSITORY) and to the database through the connect dialog: the
 * grid lists the database's configurations from the repository's SMP_VAI_DBCONFIG.
 */
class VttiStoredConfigurationsTest
{
	private static final String SERVICE = "localhost:1521:STOCDB";
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY,
		ManagementServerStandIn.REPOSITORY_PROPERTY, "ORACLE_HOME" };

	@Test
	@Timeout(120)
	void theGridListsTheDatabasesConfigurationsFromTheRepository() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("STOCDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('stocdb', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		StandInDatabase.write("STOREP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO smp_vai_dbconfig (dbname, config_name, comments) VALUES ('" + SERVICE + "', 'BATCH', 'night runs');\n"
			+ "INSERT INTO smp_vai_dbconfig (dbname, config_name, comments) VALUES ('localhost:1521:OTHER', 'OLTP', 'another database');\n");
		String[] old = new String[PROPERTIES.length];
		for (int i = 0; i < PROPERTIES.length; i++)
			old[i] = System.getProperty(PROPERTIES[i]);
		String[] values = { OEMContext.class.getName(), "oms", "sysadm/secret@stohost", "sysadm/secret",
			SERVICE + "|oracle_sysman_database|localhost", "system/manager@localhost:1521:STOREP",
			Files.createTempDirectory("oh").toFile().getPath() };
		for (int i = 0; i < PROPERTIES.length; i++)
			System.setProperty(PROPERTIES[i], values[i]);
		Console console = new Console();
		Thread closer = closer();
		try
		{
			console.launch();
			SwingUtilities.invokeAndWait(() -> { });
			ConsoleComponent component = (ConsoleComponent) console.getDisplayableComponent();
			DTreeItem db = child(child(component.getTree().getRoot(), "Databases"), SERVICE);
			SwingUtilities.invokeLater(() -> db.setExpanded(true));
			for (long end = System.currentTimeMillis() + 20000; db.getItemCount() == 0 && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			DTreeItem configs = child(child(db, "Instance"), "Stored Configurations");
			SwingUtilities.invokeAndWait(() -> component.getTree().getSelection().selectItem(configs));
			EMMultiColumnWidget grid = (EMMultiColumnWidget) find(component.getDetailPanel(), EMMultiColumnWidget.class);
			assertNotNull(grid, "no grid");
			oracle.ewt.dataSource.TwoDDataSource rows = grid.getGrid().getDataSource();
			assertEquals(1, rows.getRowCount());
			assertEquals("BATCH|night runs", rows.getData(0, 0) + "|" + rows.getData(1, 0));
		}
		finally
		{
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> console.exit());
			// the shared object server keeps the repository it was handed: later tests run without one
			((VboDBServerFat) EMClient.getBackendVboDBServer()).setRepositoryCredentials(null);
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
		closer.setDaemon(true);
		closer.start();
		return closer;
	}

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
