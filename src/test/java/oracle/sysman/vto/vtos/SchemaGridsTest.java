package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.child;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The schema grids of the standalone database tool (H2 stand-in SCHGRID): each object type folder
 * under Schema, and a schema's folder under it, shows its list with the column headers of its type
 * (VtoMsg ids asked for through EMMCWProperty.setColumnHeaderMsgID).
 */
public class SchemaGridsTest
{
	private static DatabaseToolFixture s_run;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// One table, SCOTT.EMP, so that the Table folder has a SCOTT schema folder.
		s_run = new DatabaseToolFixture("SCHGRID", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('schgrid', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Selects the folder and gives the headers of the list the detail side shows. */
	private static String headers(DTreeItem folder) throws Exception
	{
		// The folder is selected first, and the list it shows is then read on the event thread.
		s_run.select(folder);
		List<Object> names = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			// The detail side's list; a null list fails and names the folder.
			EMMultiColumnWidget grid = s_run.tool.getMCW();
			assertNotNull(grid, "no list for " + folder.getLabel());
			OneDDataSource header = grid.getTable().getColumnHeader().getDataSource();
			for (int i = 0; i < header.getItemCount(); i++)
				names.add(header.getData(i));
		});
		return names.toString();
	}

	@Test
	public void schemaFoldersShowTheirListsWithTheHeadersOfTheirType() throws Exception
	{
		DTreeItem schema = child(s_run.tool.getTree().getRoot().getItem(0), "Schema");
		List<String> labels = new ArrayList<>();
		// Labels are read on the event thread, then each folder is visited in tree order.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < schema.getItemCount(); i++)
				labels.add(schema.getItem(i).getLabel());
		});
		List<String> shown = new ArrayList<>();
		for (String label : labels)
			shown.add(label + " " + headers(child(schema, label)));
		// All 16 type folders are expected; on failure the message carries the whole list.
		assertEquals(16, shown.size(), shown.toString());
		// These indexes follow the tree's order of type folders.
		assertEquals("Cluster [Schema, Cluster, Type, Tablespace]", shown.get(0));
		assertEquals("Function [Schema, Function, Created, Last Modified, Status]", shown.get(3));
		assertEquals("Sequence [Schema, Sequence, Minimum Value, Maximum Value, Interval, Cycle, Order, Cache]", shown.get(11));
		assertEquals("View [Schema, View, Status]", shown.get(15));
		// a schema's own list of the type (by schema)
		assertTrue(headers(child(child(schema, "Table"), "SCOTT")).startsWith("[ , Table, "));
	}
}
