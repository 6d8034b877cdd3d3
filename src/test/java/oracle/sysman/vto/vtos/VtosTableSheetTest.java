package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The table sheet (VtosTable) as the console's schema folder opens it, with all its pages
 * (advanced mode), through the object server in standalone mode on the H2 stand-in.
 */
class VtosTableSheetTest
{
	/**
	 * The server and session are shared by every test. Tests that change OLD or create PROJ run
	 * against the same database, so their changes are visible to one another.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	/**
	 * The catalog rows mirror the two real tables: EMP gets column details, storage values,
	 * comments and a primary key PK_EMP, while OLD gets only columns and comments.
	 */
	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("CREATE TABLE scott.old (id NUMBER(4), note VARCHAR2(10));\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'OLD', 'ID', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'OLD', 'NOTE', 'VARCHAR2', 2);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'OLD', 'ID', NULL);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'OLD', 'NOTE', NULL);\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtab', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n");
		script.append("INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'EMP', 'EMPNO', 22, 4, 0, 'N', NULL);\n");
		script.append("INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'EMP', 'ENAME', 10, NULL, NULL, 'Y', NULL);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'EMPNO', NULL);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'ENAME', NULL);\n");
		script.append("INSERT INTO sys.dba_tables (owner, table_name, tablespace_name, cache, pct_free, pct_used, ini_trans, max_trans) "
			+ "VALUES ('SCOTT', 'EMP', 'USERS', 'N', 10, 40, 1, 255);\n");
		script.append("INSERT INTO sys.dba_tab_comments VALUES ('SCOTT', 'EMP', NULL);\n");
		script.append("INSERT INTO dba_constraints VALUES ('SCOTT', 'PK_EMP', 'P', 'EMP');\n");
		script.append("INSERT INTO sys.dba_cons_columns VALUES ('SCOTT', 'PK_EMP', 'EMP', 'EMPNO', 1);\n");
		StandInDatabase.write("VTAB", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTAB", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
		VtoObject.setInitAdvMode(true);
	}

	/**
	 * The mode flag is static, so it is reset here to keep it from reaching other test classes.
	 */
	@AfterAll
	static void tearDown()
	{
		VtoObject.setInitAdvMode(false);
	}

	/** The rows of the grids of the page, each cell's value between bars. */
	static String grids(Container page)
	{
		Vector tables = VtosSchemaObjectSheetsTest.find(page, SpreadTable.class, new Vector());
		StringBuffer out = new StringBuffer();
		for (int t = 0; t < tables.size(); t++)
		{
			oracle.ewt.dataSource.TwoDDataSource ds = ((SpreadTable) tables.elementAt(t)).getGrid().getDataSource();
			out.append("[");
			for (int r = 0; r < ds.getRowCount(); r++)
			{
				out.append("(");
				for (int c = 0; c < ds.getColumnCount(); c++)
					out.append(ds.getData(c, r)).append(c + 1 < ds.getColumnCount() ? "|" : "");
				out.append(")");
			}
			out.append("]");
		}
		return out.toString();
	}

	/** The page in the sheet's tab at the index given, shown (built on its first showing). */
	static Container page(VtoPropertySheet sheet, int index)
	{
		sheet.getTabPanel().setSelectedPage(sheet.getTabPanel().getPage(index));
		return sheet.getPages()[index];
	}

	/** The user types a new column's name, datatype and size into the empty last row of the grid. */
	static void addColumn(VtosTableGenPage page, String name, String datatype, String length)
	{
		Grid grid = ((SpreadTable) VtosSchemaObjectSheetsTest.find(page, SpreadTable.class, new Vector()).elementAt(0)).getGrid();
		// The last row is taken to be the empty entry row. In the new-table test the second call
		// writes into row 1, which holds only if the first call left a new empty row behind it.
		int row = grid.getDataSource().getRowCount() - 1;
		grid.setFocusCell(new Cell(0, row));
		Component field = grid.getColumnCellInputHandler(0).getEditControl(grid, 0, row);
		page.keyTyped(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_TYPED, 0, 0,
				java.awt.event.KeyEvent.VK_UNDEFINED, name.charAt(0)));
		grid.getDataSource().setData(VtosTableColDataSource.NAME, row, name);
		grid.getDataSource().setData(VtosTableColDataSource.DATATYPE, row, datatype);
		if (length != null)
			grid.getDataSource().setData(VtosTableColDataSource.LENGTH, row, length);
	}

	/**
	 * Runs the query with one bind and returns the first column of the first row.
	 */
	static String query(VtosTable table, String sql, String value) throws Exception
	{
		return table.getDBBackendObj().executeQueryWithBinds(sql, new String[] { value })[0][0];
	}

	/**
	 * Counts columns of that name across all of SCOTT's tables, not within a single table.
	 */
	static final String COLUMN_COUNT = "SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = 'SCOTT' AND column_name = ?";

	@Test
	void existingTableShowsColumnsConstraintsAndStorageAndTakesANewColumn() throws Exception
	{
		VtosTable table = new VtosTable("SCOTT.EMP", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(table);
		// Page 0 holds the columns grid, page 1 the constraints grid, and page 3 the storage page.
		String columns = grids(page(sheet, 0));
		assertTrue(columns.startsWith("[(EMPNO|"), columns);
		assertTrue(columns.contains("(ENAME|"), columns);
		assertTrue(columns.contains("|VARCHAR2|10|"), columns);
		String constraints = grids(page(sheet, 1));
		assertTrue(constraints.startsWith("[(PK_EMP|PRIMARY|"), constraints);
		Container storage = page(sheet, 3);
		assertTrue(storage instanceof VtosTabStorageGenPage);
		String shown = VtosSchemaObjectSheetsTest.texts(storage);
		// The storage page's first four texts are pct_free, pct_used, ini_trans and max_trans from
		// the seeded dba_tables row.
		assertTrue(shown.startsWith("[10, 40, 1, 255, "), shown);
		assertFalse(sheet.isModified());

		addColumn((VtosTableGenPage) page(sheet, 0), "BONUS", "NUMBER", "6");
		assertTrue(sheet.isModified());
		// a unique constraint typed into the constraints grid's empty last row, on ENAME
		VtosTableConsPage consPage = (VtosTableConsPage) page(sheet, 1);
		SpreadTable consTable = (SpreadTable) VtosSchemaObjectSheetsTest.find(consPage, SpreadTable.class, new Vector()).elementAt(0);
		// Row 0 is PK_EMP, so row 1 is the empty row that the new constraint is typed into.
		consPage.cellEditing(new oracle.ewt.table.TableEvent(consTable, 0, VtosTableConsDataSource.NAME, 1));
		Grid cons = consTable.getGrid();
		cons.getDataSource().setData(VtosTableConsDataSource.NAME, 1, "UK_ENAME");
		cons.getDataSource().setData(VtosTableConsDataSource.TYPE, 1, "UNIQUE");
		// Selecting row 1 makes the second grid on the page, which holds the constraint's columns,
		// refer to the new constraint before ENAME is written into it.
		consPage.rowSelected(new oracle.ewt.grid.GridEvent(cons, 0, 0, 1));
		Grid consColumns = ((SpreadTable) VtosSchemaObjectSheetsTest.find(page(sheet, 1), SpreadTable.class, new Vector()).elementAt(1)).getGrid();
		consColumns.getDataSource().setData(0, 0, "ENAME");
		String sql = sheet.getSQLText();
		assertTrue(sql.contains("ALTER TABLE \"SCOTT\".\"EMP\" ADD (\"BONUS\" NUMBER(6))"), sql);
		assertTrue(sql.contains("ALTER TABLE \"SCOTT\".\"EMP\" ADD (CONSTRAINT \"UK_ENAME\" UNIQUE (\"ENAME\"))"), sql);
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		assertEquals("1", query(table, COLUMN_COUNT, "BONUS"));
		assertEquals("1", query(table, "SELECT COUNT(*) FROM information_schema.table_constraints WHERE table_schema = 'SCOTT' AND constraint_name = ?", "UK_ENAME"));

		table.doCleanUp();
	}

	/** A column widened in the columns grid is modified in the database on Apply. */
	@Test
	void widenedColumnIsModifiedOnApply() throws Exception
	{
		// OLD's columns come in position order, so row 1 is NOTE.
		VtosTable table = new VtosTable("SCOTT.OLD", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(table);
		SpreadTable columns = (SpreadTable) VtosSchemaObjectSheetsTest.find(page(sheet, 0), SpreadTable.class, new Vector()).elementAt(0);
		columns.getGrid().getDataSource().setData(VtosTableColDataSource.LENGTH, 1, "20");
		// the end of the cell's edit, as the grid tells the page (it asks the table for its auto-calculation)
		((VtosTableGenPage) page(sheet, 0)).cellEdited(new oracle.ewt.table.TableEvent(columns, oracle.ewt.table.TableEvent.CELL_EDITED, VtosTableColDataSource.LENGTH, 1));
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		assertEquals("20", query(table, "SELECT character_maximum_length FROM information_schema.columns WHERE table_schema = 'SCOTT' AND table_name = 'OLD' AND column_name = ?", "NOTE"));
		table.doCleanUp();
	}

	@Test
	void newTableIsRefusedWithoutANameOrWithAColumnTwiceThenCreatedShownAndRemoved() throws Exception
	{
		// This constructor starts a table that does not exist yet, so the sheet applies a CREATE.
		VtosTable table = new VtosTable(s_session, s_server);
		assertTrue(table.isCreating());
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(table);
		VtosTableGenPage general = (VtosTableGenPage) page(sheet, 0);
		addColumn(general, "ID", "NUMBER", "6");
		addColumn(general, "ID", "VARCHAR2", "20");
		// With no name given, the first refusal is about the name, even though the column ID is
		// already given twice.
		assertFalse(sheet.onApply());
		assertEquals("VBO-1506: The object name is not a valid identifier.", sheet.m_errors.lastElement());

		Component name = (Component) VtosSchemaObjectSheetsTest.find(general, oracle.ewt.lwAWT.lwText.LWTextComponent.class, new Vector()).elementAt(0);
		VtosSchemaObjectSheetsTest.type(name, "PROJ");
		VtosSchemaObjectSheetsTest.pick(general, (oracle.ewt.lwAWT.LWChoice) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.LWChoice.class, new Vector()).elementAt(0), "SCOTT");
		assertFalse(sheet.onApply());
		assertEquals("VBO-1511: The column name ID is not valid or is given twice.", sheet.m_errors.lastElement());
		// A refused Apply leaves the table in creating mode, so it can be applied again.
		assertTrue(table.isCreating());

		Grid grid = ((SpreadTable) VtosSchemaObjectSheetsTest.find(general, SpreadTable.class, new Vector()).elementAt(0)).getGrid();
		// Renaming the second row to TITLE removes the duplicate. The first row keeps the values
		// from the first addColumn.
		grid.getDataSource().setData(VtosTableColDataSource.NAME, 1, "TITLE");
		String sql = sheet.getSQLText();
		assertTrue(sql.startsWith("CREATE TABLE \"SCOTT\".\"PROJ\" (\"ID\" NUMBER(6), \"TITLE\" VARCHAR2(20))"), sql);
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		assertFalse(table.isCreating());
		assertEquals("2", query(table, "SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = 'SCOTT' AND table_name = ?", "PROJ"));

		// the console's Remove
		table.removeFromDataSource();
		// The check runs through a separate EMP object, which is cleaned up afterwards.
		VtosTable other = new VtosTable("SCOTT.EMP", s_session, 0, s_server);
		assertEquals("0", query(other, "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'SCOTT' AND table_name = ?", "PROJ"));
		other.doCleanUp();
	}

	@Test
	void tableLikeAnotherTakesItsColumnsAndPrimaryKey() throws Exception
	{
		VtosTable emp = new VtosTable("SCOTT.EMP", s_session, 0, s_server);
		// A table built from EMP starts in creating mode with EMP's columns, primary key and
		// storage values. Only its new name is typed in.
		VtosTable like = new VtosTable(emp, s_session, s_server);
		assertTrue(like.isCreating());
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(like);
		VtosTableGenPage general = (VtosTableGenPage) page(sheet, 0);
		Component name = (Component) VtosSchemaObjectSheetsTest.find(general, oracle.ewt.lwAWT.lwText.LWTextComponent.class, new Vector()).elementAt(0);
		VtosSchemaObjectSheetsTest.type(name, "EMP_COPY");
		String sql = sheet.getSQLText();
		assertTrue(sql.startsWith("CREATE TABLE \"SCOTT\".\"EMP_COPY\" (\"EMPNO\" NUMBER(4) NOT NULL, \"ENAME\" VARCHAR2(10), PRIMARY KEY (\"EMPNO\"))"), sql);
		assertTrue(sql.endsWith(" TABLESPACE \"USERS\" PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255"), sql);
		// the stand-in takes no tablespace or block clauses: the database's refusal is shown and the sheet stays open
		assertFalse(sheet.onApply());
		assertTrue(((String) sheet.m_errors.lastElement()).contains("CREATE TABLE \"SCOTT\".\"EMP_COPY\""), sheet.m_errors.toString());
		assertTrue(like.isCreating());
		like.doCleanUp();
		emp.doCleanUp();
	}

	@Test
	void columnRenamedInTheGridAndColumnsDroppedAsThePagesDropDialogAsks() throws Exception
	{
		VtosTable table = new VtosTable("SCOTT.OLD", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(table);
		Grid columns = ((SpreadTable) VtosSchemaObjectSheetsTest.find(page(sheet, 0), SpreadTable.class, new Vector()).elementAt(0)).getGrid();
		// Row 1, NOTE, is renamed in place, which yields a RENAME COLUMN rather than a drop and an
		// add.
		columns.getDataSource().setData(VtosTableColDataSource.NAME, 1, "REMARK");
		assertEquals("ALTER TABLE \"SCOTT\".\"OLD\" RENAME COLUMN \"NOTE\" TO \"REMARK\"", sheet.getSQLText().trim());
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		assertEquals("1", query(table, COLUMN_COUNT, "REMARK"));

		// what the general page sends once its drop dialog is confirmed (queue of columns, no mark-unused)
		oracle.sysman.vbo.vbos.VbosTable server = oracle.sysman.vbo.vbos.VbosTableHelper.narrow(table.getBackendObj());
		server.setDropColumns(true, new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] { server.getColumns()[0] }, false, 0);
		assertEquals("ALTER TABLE \"SCOTT\".\"OLD\" DROP (\"ID\")", table.getSQLText().trim());
		// Marking the column unused replaces the drop in the generated SQL, and the next
		// setDropColumns call puts the drop back.
		server.setMarkColumnsUnused(true, new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] { server.getColumns()[0] });
		assertEquals("ALTER TABLE \"SCOTT\".\"OLD\" SET UNUSED (\"ID\")", table.getSQLText().trim());
		server.setDropColumns(true, new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] { server.getColumns()[0] }, false, 0);
		// The update is sent straight through the server object, not through the sheet's Apply.
		table.getBackendObj().updateDataSource(false);
		assertEquals("0", query(table, "SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = 'SCOTT' AND table_name = 'OLD' AND column_name = ?", "ID"));
		table.doCleanUp();
	}
}
