package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxQuotedTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Edit (910) and Remove (911) of the schema objects selected in the standalone database tool
 * (H2 stand-in SCHEMACMD): an index's sheet opens beside an open table's, Remove asks first, and a
 * table created through its sheet shows in its open folder until it is removed; a new index takes the column
 * whose row header is clicked, and a table's Create Index On... opens a new index's sheet on it, in its
 * schema, whose index shows in the table's Indexes folder though it had none when opened.
 */
public class SchemaObjectCommandsTest
{
	private static DatabaseToolFixture s_run;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		// Without a display the class is skipped rather than failed; s_run then stays null, which
		// stop() checks because the after-all method still runs.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The tree lists objects from the dictionary rows inserted here, alongside the H2 objects
		// themselves. So a created object also needs its dba_objects row, and for tables and
		// indexes their dba_tables or dba_indexes rows. HR has a user row but no objects.
		s_run = new DatabaseToolFixture("SCHEMACMD", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE SCHEMA scott AUTHORIZATION system;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('schemacmd', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('HR', 'USERS', 'TEMP');\n"
			+ "CREATE TABLE scott.emp (empno NUMBER(4), ename VARCHAR2(10));\n"
			+ "CREATE UNIQUE INDEX scott.emp_ename ON scott.emp (ename);\n"
			+ "CREATE SEQUENCE scott.empseq;\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP_ENAME', 'INDEX');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMPSEQ', 'SEQUENCE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n"
			+ "CREATE TABLE scott.dept (deptno NUMBER(2));\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'DEPT', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'DEPT', 'USERS');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n"
			+ "INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, "
			+ "uniqueness) VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'TABLE', 'USERS', 'NORMAL', 'UNIQUE');\n"
			+ "INSERT INTO sys.dba_ind_columns VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'ENAME', 1, 'ASC');\n"
			+ "INSERT INTO sys.dba_sequences VALUES ('SCOTT', 'EMPSEQ', 1, 1000, 1, 'N', 'N', 20, 1);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'REMOTE', 'DATABASE LINK', 'VALID');\n"
			+ "INSERT INTO sys.dba_db_links VALUES ('SCOTT', 'REMOTE', 'SCOTT', 'remotehost', NULL);\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'RAISE', 'PROCEDURE', 'VALID');\n"
			+ "INSERT INTO dba_source VALUES ('SCOTT', 'RAISE', 'PROCEDURE', 1, 'PROCEDURE raise IS BEGIN NULL; END;');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'PAY', 'PACKAGE', 'VALID');\n"
			+ "INSERT INTO dba_source VALUES ('SCOTT', 'PAY', 'PACKAGE', 1, 'PACKAGE pay IS PROCEDURE raise; END;');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'PAY', 'PACKAGE BODY', 'VALID');\n"
			+ "INSERT INTO dba_source VALUES ('SCOTT', 'PAY', 'PACKAGE BODY', 1, 'PACKAGE BODY pay IS PROCEDURE raise IS BEGIN NULL; END; END;');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'EMPSYN', 'SYNONYM', 'VALID');\n"
			+ "INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'EMPSYN', 'SCOTT', 'EMP', NULL);\n"
			+ "CREATE VIEW scott.empv AS SELECT empno FROM scott.emp;\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'EMPV', 'VIEW', 'VALID');\n"
			+ "INSERT INTO dba_views (owner, view_name, text) VALUES ('SCOTT', 'EMPV', 'SELECT empno FROM scott.emp');\n");
		// All tests share one tool and one database. Indexes one test creates (EMP_NO, DEPT_NO)
		// stay for the others, and each test must leave no sheet open, since sheets() counts every
		// open one.
		s_tool = s_run.tool;
	}

	@AfterAll
	public static void stop() throws Exception
	{
		if (s_run != null)
			s_run.exit();
	}

	/** Selects the schema object of the folder and issues the command on it. */
	private static void issue(String folder, String name, int command) throws Exception
	{
		DTreeItem db = s_tool.getTree().getRoot().getItem(0);
		s_run.select(child(child(child(child(db, "Schema"), folder), "SCOTT"), name));
		// invokeLater rather than invokeAndWait, because the command can open a modal alert that
		// would block this thread until it is answered.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, command)));
	}

	/** The open sheets' objects' classes, once as many as expected are open (up to 20 s). */
	private static String sheets(int count) throws Exception
	{
		String shown = "";
		// 200 polls of 100 ms give up after 20 s and return what is open, so the caller's
		// assertEquals shows it.
		for (int i = 0; i < 200; i++)
		{
			// Lets events queued by an earlier invokeLater run, so newly opened sheets are
			// registered before counting.
			SwingUtilities.invokeAndWait(() -> { });
			shown = "";
			for (Enumeration e = s_tool.getVtoPSManager().elements(); e.hasMoreElements();)
				shown += ((VtoPropertySheet) e.nextElement()).getObject().getClass().getSimpleName() + " ";
			// "".split(" ") has one element, so without the isEmpty check an empty manager would
			// satisfy a count of 1.
			if (shown.split(" ").length >= count && !shown.isEmpty())
				break;
			Thread.sleep(100);
		}
		return shown.trim();
	}

	/** Dismisses the open sheets. */
	private static void closeSheets() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Enumeration e = s_tool.getVtoPSManager().elements(); e.hasMoreElements();)
				((VtoPropertySheet) e.nextElement()).dismissPropertySheet(false);
		});
	}

	/** The texts of the sheet's first page. */
	private static String firstPage(int index) throws Exception
	{
		// A one-element array carries the result out of the lambda, which can only capture
		// effectively final locals.
		String[] shown = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			Enumeration e = s_tool.getVtoPSManager().elements();
			// The index counts in the manager's enumeration order, which the assertions on
			// sheets() show to be the order the sheets were opened.
			for (int i = 0; i < index; i++)
				e.nextElement();
			shown[0] = VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page((VtoPropertySheet) e.nextElement(), 0));
		});
		return shown[0];
	}

	/** Waits for the alert, takes its message and presses the button. */
	private static String answer(int button) throws Exception
	{
		BaseAlert alert = waitFor(AppAlert.class, null);
		assertNotNull(alert, "no alert");
		// The message is taken before the button is pressed.
		String message = alert.getMessage();
		SwingUtilities.invokeAndWait(() -> alert.getButton(button).doClick());
		// Runs events queued by the button's action before returning.
		SwingUtilities.invokeAndWait(() -> { });
		return message;
	}

	/** Chooses the item of the label from the node's popup. */
	private static void choose(DTreeItem node, String label) throws Exception
	{
		s_run.select(node);
		SwingUtilities.invokeAndWait(() -> {
			// The popup is built only to reach its items. Dispatching the action to the matching
			// item runs it without showing the menu, and the menu is removed again so calls do not
			// pile up popups on the tree.
			PopupMenu menu = s_tool.getTree().showPopupMenu((TreeItem) node, 0, 0);
			for (int i = 0; i < menu.getItemCount(); i++)
				if (label.equals(menu.getItem(i).getLabel()))
					menu.getItem(i).dispatchEvent(new ActionEvent(menu.getItem(i), ActionEvent.ACTION_PERFORMED, ""));
			s_tool.getTree().remove(menu);
		});
	}

	/** Clicks at the left edge of the first row of the page's column grid, just below its column header. */
	private static void clickFirstRowHeader(Container page)
	{
		// The first SpreadTable on the page is taken as the column grid.
		SpreadTable table = (SpreadTable) VtosSchemaObjectSheetsTest.find(page, SpreadTable.class, new Vector()).elementAt(0);
		// Lays the grid out, so the header height and the component found at the point are the
		// ones on screen.
		table.validate();
		// 3 px below the column header's bottom, in table coordinates: with a 20 px header, y is
		// 23 from the header's top, inside the first row. x = 2 keeps it on the row's left edge.
		Point p = SwingUtilities.convertPoint(table.getColumnHeader(), 0, table.getColumnHeader().getHeight() + 3, table);
		Component at = SwingUtilities.getDeepestComponentAt(table, 2, p.y);
		Point q = SwingUtilities.convertPoint(table, 2, p.y, at);
		// Pressed, released, then clicked, the order of a real click.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
			at.dispatchEvent(new MouseEvent(at, id, 0, 0, q.x, q.y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	@Timeout(120)
	public void anIndexOpensItsSheetWhileTheTableSheetIsOpen() throws Exception
	{
		issue("Table", "EMP", 910);
		assertEquals("VtosTable", sheets(1));
		issue("Index", "EMP_ENAME", 910);
		// The second sheet opens beside the first, and the string follows the order they opened
		// in.
		assertEquals("VtosTable VtosIndex", sheets(2));
		closeSheets();
	}

	@Test
	@Timeout(120)
	public void theViewLinkAndPlSqlUnitsOpenTheirSheetsOnTheirServerObjects() throws Exception
	{
		// Folder label and object name; PAY appears twice, told apart by its Package and Package
		// Body folders.
		String[][] items = { { "View", "EMPV" }, { "Synonym", "EMPSYN" }, { "Database Link", "REMOTE" }, { "Procedure", "RAISE" },
			{ "Package", "PAY" }, { "Package Body", "PAY" } };
		for (int i = 0; i < items.length; i++)
		{
			issue(items[i][0], items[i][1], 910);
			// Each sheet is awaited before the next command, so the enumeration order matches this
			// array, which firstPage indexes rely on.
			sheets(i + 1);
		}
		try
		{
			assertEquals("VtosView VtosSynonym VtosDBLink VtosProcedure VtosPackage VtosPackageBody", sheets(6));
			// Sheet 2 is the database link (its host from dba_db_links), 3 the procedure, 5 the
			// package body, each showing its dba_source text.
			assertTrue(firstPage(2).contains("remotehost"), firstPage(2));
			assertTrue(firstPage(3).contains("BEGIN NULL; END;"), firstPage(3));
			assertTrue(firstPage(5).contains("PROCEDURE raise IS"), firstPage(5));
		}
		finally
		{
			closeSheets();
		}
	}

	@Test
	@Timeout(120)
	public void theCreateListOffersViewSequenceSynonymAndDatabaseLink() throws Exception
	{
		s_run.select(s_tool.getTree().getRoot().getItem(0));
		// Issued on the database node, the command opens the create list, which is waited for
		// separately in case it blocks.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 16020)));
		VtosCreateObjListDialog dialog = waitFor(VtosCreateObjListDialog.class, null);
		assertNotNull(dialog, "no create list");
		List<String> offered = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			JList list = find(dialog, JList.class);
			for (int i = 0; i < list.getModel().getSize(); i++)
				offered.add(String.valueOf(list.getModel().getElementAt(i)));
			// Disposed in the same event-thread call, after the list is read.
			dialog.dispose();
		});
		// Other entries may be offered too; only these four are required.
		assertTrue(offered.containsAll(Arrays.asList("View", "Sequence", "Synonym", "Database Link")), offered.toString());
	}

	@Test
	@Timeout(120)
	public void theIndexCreateSheetIsTitledIndex() throws Exception
	{
		DTreeItem db = s_tool.getTree().getRoot().getItem(0);
		s_run.select(child(child(db, "Schema"), "Index"));
		// Issued on the Index folder itself, no object selected; the title checked is that of the
		// dialog holding the sheet.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 901)));
		try
		{
			assertEquals("VtosIndex", sheets(1));
			SwingUtilities.invokeAndWait(() -> assertEquals("Index", ((java.awt.Dialog) SwingUtilities.getWindowAncestor(
				(VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement())).getTitle()));
		}
		finally
		{
			closeSheets();
		}
	}

	@Test
	@Timeout(120)
	public void removeAsksFirstEachTimeAndKeepsTheObjectOnNo() throws Exception
	{
		// Reads H2's own catalog, not the inserted dictionary rows, so it shows whether the
		// sequence itself survived.
		String sequences = "SELECT sequence_name FROM information_schema.sequences WHERE sequence_schema = 'SCOTT'";
		// more removals than the tools' pool has workers (8): each removal's worker goes back to the pool
		for (int i = 0; i < 9; i++)
		{
			issue("Sequence", "EMPSEQ", 911);
			// The question must name the object; NO must keep it.
			assertTrue(answer(BaseAlert.BUTTON_NO).contains("EMPSEQ"));
			// the removal ends on its worker after the answer
			Thread.sleep(500);
		}
		// After nine refusals the one sequence is still there.
		assertEquals("EMPSEQ", s_run.rows(sequences));
	}

	@Test
	@Timeout(120)
	public void aTableCreatedThroughItsSheetShowsInTheTreeWithItsColumnsUntilRemoved() throws Exception
	{
		DTreeItem tables = child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table");
		// Walking down to EMP opens SCOTT before the create, which the check after it relies on.
		child(child(tables, "SCOTT"), "EMP");
		s_run.select(tables);
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 901)));
		assertEquals("VtosTable", sheets(1));
		VtoPropertySheet sheet = (VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement();
		SwingUtilities.invokeAndWait(() -> {
			VtosTableGenPage page = (VtosTableGenPage) VtosTableSheetTest.page(sheet, 0);
			// The first text field is the table's name and the first choice its schema.
			VtosSchemaObjectSheetsTest.type((Component) VtosSchemaObjectSheetsTest.find(page, LWTextComponent.class, new Vector()).elementAt(0), "PROJ");
			VtosSchemaObjectSheetsTest.pick(page, (LWChoice) VtosSchemaObjectSheetsTest.find(page, LWChoice.class, new Vector()).elementAt(0), "SCOTT");
			VtosTableSheetTest.addColumn(page, "TITLE", "VARCHAR2", "20");
		});
		// Issued with invokeLater because the outcome comes as an alert answered from this thread.
		SwingUtilities.invokeLater(() -> sheet.onOK());
		// the tool tells of the new table once its folder is read again
		assertTrue(answer(BaseAlert.BUTTON_OK).contains("created"));
		// SCOTT, open before, is open again
		assertTrue(child(tables, "SCOTT").isExpanded(), "SCOTT was closed");
		issue("Table", "PROJ", 910);
		assertEquals("VtosTable", sheets(1));
		String columns = VtosTableSheetTest.grids(VtosTableSheetTest.page(
			(VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement(), 0));
		// A column's row reads name, <None>, type, size, as typed on the new sheet.
		assertTrue(columns.startsWith("[(TITLE|<None>|VARCHAR2|20|"), columns);
		closeSheets();

		issue("Table", "PROJ", 911);
		// OK confirms the removal; the message names the table.
		assertTrue(answer(BaseAlert.BUTTON_OK).contains("PROJ"));
		// SCOTT is looked up again after the folder has been read anew.
		DTreeItem scott = child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT");
		// Starts true so the loop runs at least once; it polls up to 100 × 100 ms = 10 s for PROJ
		// to leave SCOTT's items.
		boolean[] shown = { true };
		for (int i = 0; i < 100 && shown[0]; i++)
		{
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				shown[0] = false;
				for (int j = 0; j < scott.getItemCount(); j++)
					shown[0] |= "PROJ".equals(scott.getItem(j).getLabel());
			});
		}
		assertFalse(shown[0], "PROJ is still in the tree");
	}

	@Test
	@Timeout(120)
	public void aNewIndexTakesTheColumnClickedAtTheLeftEdgeOfItsRow() throws Exception
	{
		s_run.select(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Index"));
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, 901)));
		assertEquals("VtosIndex", sheets(1));
		VtoPropertySheet sheet = (VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement();
		SwingUtilities.invokeAndWait(() -> {
			Container page = VtosTableSheetTest.page(sheet, 0);
			// Two quoted fields, index name then table name, and two choices, index schema then
			// table schema, used in that order.
			Vector names = VtosSchemaObjectSheetsTest.find(page, VtxQuotedTextField.class, new Vector());
			Vector schemas = VtosSchemaObjectSheetsTest.find(page, LWChoice.class, new Vector());
			VtosSchemaObjectSheetsTest.type((Component) names.elementAt(0), "EMP_NO");
			VtosSchemaObjectSheetsTest.pick(page, (LWChoice) schemas.elementAt(0), "SCOTT");
			VtosSchemaObjectSheetsTest.pick(page, (LWChoice) schemas.elementAt(1), "SCOTT");
			VtosSchemaObjectSheetsTest.type((Component) names.elementAt(1), "EMP");
			// EMPNO's row is the first
			clickFirstRowHeader(page);
		});
		SwingUtilities.invokeLater(() -> sheet.onOK());
		String message = answer(BaseAlert.BUTTON_OK);
		// Dismissed only after the alert is answered.
		SwingUtilities.invokeAndWait(() -> sheet.dismissPropertySheet(true));
		assertTrue(message.contains("created"), message);
		// One column, EMPNO, in the dictionary rows shows that the click chose the first row.
		assertEquals("EMPNO", s_run.rows("SELECT column_name FROM sys.dba_ind_columns WHERE index_name = 'EMP_NO'"));
	}

	@Test
	@Timeout(120)
	public void createIndexOnOfATablesPopupOpensANewIndexSheetWithTheTableAndItsColumns() throws Exception
	{
		choose(child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "EMP"), "Create Index On...");
		assertEquals("VtosIndex", sheets(1));
		VtoPropertySheet sheet = (VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement();
		String[] shown = new String[4];
		SwingUtilities.invokeAndWait(() -> {
			Container page = VtosTableSheetTest.page(sheet, 0);
			// Index schema, table schema, table name and column grid are all read in one
			// event-thread call while the sheet is still open.
			shown[3] = ((LWChoice) VtosSchemaObjectSheetsTest.find(page, LWChoice.class, new Vector()).elementAt(0)).getSelectedItem().toString();
			shown[0] = ((LWChoice) VtosSchemaObjectSheetsTest.find(page, LWChoice.class, new Vector()).elementAt(1)).getSelectedItem().toString();
			shown[1] = ((VtxQuotedTextField) VtosSchemaObjectSheetsTest.find(page, VtxQuotedTextField.class, new Vector()).elementAt(1)).getText();
			shown[2] = VtosTableSheetTest.grids(page);
		});
		// Closed before asserting, so a failure leaves no sheet open for the next test.
		closeSheets();
		// the index in the table's schema, SCOTT, not the first of the list (HR)
		assertEquals("SCOTT SCOTT.EMP [(EMPNO|NUMBER|)(ENAME|VARCHAR2|)]", shown[3] + " " + shown[0] + "." + shown[1] + " " + shown[2]);
	}

	@Test
	@Timeout(120)
	public void theFirstIndexOfATableShowsInItsIndexesFolderOpenedBefore() throws Exception
	{
		DTreeItem dept = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "DEPT");
		// DEPT has no index, so its Indexes folder is opened empty; the new index must appear in
		// it once it is read again.
		DTreeItem indexes = child(dept, "Indexes");
		SwingUtilities.invokeAndWait(() -> indexes.setExpanded(true));
		choose(dept, "Create Index On...");
		assertEquals("VtosIndex", sheets(1));
		VtoPropertySheet sheet = (VtoPropertySheet) s_tool.getVtoPSManager().elements().nextElement();
		SwingUtilities.invokeAndWait(() -> {
			Container page = VtosTableSheetTest.page(sheet, 0);
			VtosSchemaObjectSheetsTest.type((Component) VtosSchemaObjectSheetsTest.find(page, VtxQuotedTextField.class, new Vector()).elementAt(0), "DEPT_NO");
			VtosSchemaObjectSheetsTest.pick(page, (LWChoice) VtosSchemaObjectSheetsTest.find(page, LWChoice.class, new Vector()).elementAt(0), "SCOTT");
			clickFirstRowHeader(page);
		});
		SwingUtilities.invokeLater(() -> sheet.onOK());
		// the tool tells of the new index once its folder is read again
		assertTrue(answer(BaseAlert.BUTTON_OK).contains("created"));
		SwingUtilities.invokeAndWait(() -> sheet.dismissPropertySheet(true));
		// Finding DEPT_NO under the folder opened before the create is the check.
		child(indexes, "DEPT_NO");
	}
}
