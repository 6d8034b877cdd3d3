/*
 * Drives the schema command handler against a one-table database and inspects the Swing windows it
 * opens. Separately builds schema menus for selections of given object types and compares the
 * command ids they carry. The view test starts the command on the event thread and polls for a
 * showing frame whose title ends with the quoted owner and table name. It then reads the cells of
 * that frame's spread tables, also on the event thread. Windows are disposed after each test so a
 * browser left by one test cannot be found by the next.
 */
package oracle.sysman.vtt.vtts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * View Contents on a table of the console's schema folder (VTVC: SCOTT.EMP with one row) opens the
 * data browser with the table's rows; of the schema commands a table's menu offers Create Index On
 * and View Contents, which the schema command handler carries out, and a queue table's none.
 */
class VttsViewContentsTest
{
	@AfterEach
	void close() throws Exception
	{
		// invokeAndWait makes disposal finish before the next test begins, and it covers every
		// window, shown or hidden.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/**
	 * Returns the first showing frame titled with the quoted SCOTT.EMP name, or null while none is
	 * open yet; hidden windows are skipped.
	 */
	private static Frame browser()
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().endsWith("\"SCOTT\".\"EMP\""))
				return (Frame) w;
		return null;
	}

	/**
	 * Depth-first collection into the given vector, which is also returned. A component that is
	 * both a SpreadTable and a Container is added and then searched as well, so tables nested
	 * inside it are found too.
	 */
	private static Vector find(Container c, Vector found)
	{
		for (int i = 0; i < c.getComponentCount(); i++)
		{
			if (c.getComponent(i) instanceof SpreadTable)
				found.addElement(c.getComponent(i));
			if (c.getComponent(i) instanceof Container)
				find((Container) c.getComponent(i), found);
		}
		return found;
	}

	@Test
	void viewContentsShowsTheTablesRows() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4), ename VARCHAR2(10));\n");
		script.append("INSERT INTO scott.emp VALUES (7369, 'SMITH');\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtvc', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'EMPNO', NULL), ('SCOTT', 'EMP', 'ENAME', NULL);\n");
		// The script must be written under VTVC before the session opens, because the connect
		// string below names that database.
		StandInDatabase.write("VTVC", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTVC", null, null)));

		final VttsCommandHandler handler = new VttsCommandHandler(new BufferedFrame("console"), null, null, null, null, server, null);
		final EMSelection table = new EMSelection("oracle_sysman_table", "SCOTT.EMP");
		table.setVxxType(13);
		table.setVtoType("oracle.sysman.vto.vtos.VtosTable");
		table.setTargetSession(session);
		// invokeLater lets the test thread go on polling for the browser while the event thread
		// runs the handler.
		SwingUtilities.invokeLater(() -> handler.handle(VttsCommand.VIEW_CONTENTS, table));
		Frame frame = null;
		// Polls at most 100 times at 100 ms, about ten seconds, and stops as soon as browser()
		// returns a frame.
		for (int i = 0; i < 100 && (frame = browser()) == null; i++)
			Thread.sleep(100);
		assertNotNull(frame, "no data browser");
		final Container shown = frame;
		final Object[] cell = new Object[1];
		// The component tree and table data are read on the event thread. The one-element array
		// carries the result out, because a lambda cannot assign a local variable.
		SwingUtilities.invokeAndWait(() -> {
			Vector tables = find(shown, new Vector());
			for (int i = 0; i < tables.size(); i++)
			{
				SpreadTable t = (SpreadTable) tables.elementAt(i);
				// The table holding SMITH at getData(1, 0) is the one holding the inserted row, so
				// its getData(0, 0) must be the empno.
				if (t.getDataSource().getRowCount() > 0 && "SMITH".equals(t.getDataSource().getData(1, 0)))
					cell[0] = t.getDataSource().getData(0, 0);
			}
		});
		// The expected value is the string 7369, so the browser must supply its cell values as
		// text.
		assertEquals("7369", cell[0]);
	}

	/** The schema commands (7500-7519) of the menu of an object of the type. */
	private static Vector schemaCommands(int vxxType)
	{
		EMSelection object = new EMSelection("oracle_sysman_object", "SCOTT.X");
		object.setVxxType(vxxType);
		object.setNodeTypeInstance();
		Vector items = new SchemaMenuFactory().getMenuCommandItems(new Selection[] { object });
		Vector ids = new Vector();
		// Keeps only VtaMenuItem entries with ids from CREATE to EXPLAIN_MV inclusive, in menu
		// order. Separators and other commands drop out, so the vector's toString can be compared
		// with a literal.
		for (int i = 0; i < items.size(); i++)
			if (items.elementAt(i) instanceof VtaMenuItem && ((VtaMenuItem) items.elementAt(i)).getCommandId() >= VttsCommand.CREATE
				&& ((VtaMenuItem) items.elementAt(i)).getCommandId() <= VttsCommand.EXPLAIN_MV)
				ids.addElement(Integer.valueOf(((VtaMenuItem) items.elementAt(i)).getCommandId()));
		return ids;
	}

	@Test
	void tableMenuOffersOfTheSchemaCommandsOnlyCreateIndexOnAndViewContentsAndAQueueTablesNone()
	{
		// The comparison uses toString, so both the ids and their menu order must match. An empty
		// result prints as [].
		assertEquals("[" + VttsCommand.CREATE_INDEX_ON + ", " + VttsCommand.VIEW_CONTENTS + "]", schemaCommands(13).toString());
		assertEquals("[]", schemaCommands(26).toString());
	}
}
