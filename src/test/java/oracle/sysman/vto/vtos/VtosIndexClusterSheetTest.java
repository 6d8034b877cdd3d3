/*
 * Opens existing and new index, cluster and sequence objects on a session from VboDBServerFat and
 * attaches each one to the Sheet helper of VtosSchemaObjectSheetsTest. Their pages are read,
 * edited and applied through helpers of that test and of VtosTableSheetTest. The script written in
 * setUp supplies the dictionary rows each sheet reads: a cluster with one key column and one
 * table, EMP with a unique index on ENAME, and a sequence. Advanced init mode is switched on for
 * the whole class and off again in tearDown. Each test cleans up the objects it opened and removes
 * the ones it created.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The index, cluster and sequence sheets (VtosIndex, VtosCluster, VtosSequence) with all their pages, through the object server in standalone
 * mode on the H2 stand-in.
 */
class VtosIndexClusterSheetTest
{
	/**
	 * Shared with every object constructor along with the session.
	 */
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("INSERT INTO v$instance VALUES ('vclu', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		// This cluster row gives the size 600 shown on the general page, the pct free value 10
		// shown on page 1 and the average of 1 block per key shown on page 3.
		script.append("INSERT INTO sys.dba_clusters (owner, cluster_name, tablespace_name, key_size, cluster_type, avg_blocks_per_key, pct_free) "
			+ "VALUES ('SCOTT', 'DEPT_CLU', 'USERS', 600, 'INDEX', 1, 10);\n");
		// The cluster's single key column; its precision of 2 is the size shown in the key grid.
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 22, 2, 0, 'Y', NULL);\n");
		// Places DEPT in the cluster, which gives the table list SCOTT.DEPT and the count of 1.
		script.append("INSERT INTO sys.dba_tables (owner, table_name, cluster_name) VALUES ('SCOTT', 'DEPT', 'DEPT_CLU');\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10), deptno NUMBER(2));\n");
		// The index exists in the database, and its dictionary rows are added separately below for
		// the sheet to read.
		script.append("CREATE UNIQUE INDEX scott.emp_ename ON scott.emp (ename);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'DEPTNO', 'NUMBER', 3);\n");
		script.append("INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, "
			+ "partitioned, uniqueness, logging, num_rows, distinct_keys) "
			+ "VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'TABLE', 'INDX', 'NORMAL', 'NO', 'UNIQUE', 'YES', 14, 14);\n");
		script.append("INSERT INTO sys.dba_ind_columns VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'ENAME', 1, 'ASC');\n");
		script.append("CREATE SEQUENCE scott.empseq START WITH 100 INCREMENT BY 1;\n");
		// The sequence row that the general page shows, with 100 as its last number.
		script.append("INSERT INTO sys.dba_sequences VALUES ('SCOTT', 'EMPSEQ', 1, 999999999999999999999999999, 1, 'N', 'N', 20, 100);\n");
		StandInDatabase.write("VCLU", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VCLU", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
		// A static switch, so it is reset in tearDown to keep it from reaching other test classes.
		VtoObject.setInitAdvMode(true);
	}

	@AfterAll
	static void tearDown()
	{
		VtoObject.setInitAdvMode(false);
	}

	@Test
	void existingClusterShowsItsKeyTablesStorageAndStatisticsAndShowsANewSize() throws Exception
	{
		VtosCluster cluster = new VtosCluster("SCOTT.DEPT_CLU", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(cluster);
		// The cluster sheet has four pages.
		assertEquals(4, sheet.getPages().length);
		java.awt.Container general = VtosTableSheetTest.page(sheet, 0);
		String shown = VtosSchemaObjectSheetsTest.texts(general);
		assertTrue(shown.contains("DEPT_CLU") && shown.contains("USERS") && shown.contains("600") && shown.contains("SCOTT.DEPT"), shown);
		// Grid rows are written as (name|type|size), so the key column shows its precision 2.
		assertEquals("[(DEPTNO|NUMBER|2)]", VtosTableSheetTest.grids(general));
		// The storage page starts with the pct free value 10.
		assertTrue(VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page(sheet, 1)).startsWith("[10, "));
		// Page 2 is only opened; building it must not mark the sheet as modified.
		VtosTableSheetTest.page(sheet, 2);
		shown = VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page(sheet, 3));
		assertTrue(shown.contains("Average blocks per key:, 1, Tables in the cluster:, 1"), shown);
		// A freshly loaded sheet must not count as modified, and the sheet's errors serve as the
		// failure message.
		assertFalse(sheet.isModified(), sheet.m_errors.toString());

		// The first number field on the general page is the cluster size.
		oracle.ewt.lwAWT.lwText.NumberTextField size = (oracle.ewt.lwAWT.lwText.NumberTextField) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.lwText.NumberTextField.class, new Vector()).elementAt(0);
		size.setText("1024");
		assertTrue(sheet.isModified());
		// Only the changed size appears in the ALTER statement.
		assertEquals("ALTER CLUSTER \"SCOTT\".\"DEPT_CLU\" SIZE 1024", sheet.getSQLText());
		// Cleans up the object after the checks.
		cluster.doCleanUp();
	}

	@Test
	void indexSheetShowsItsTableColumnsAndStatisticsAndANewIndexTakesColumnsByTheRowHeader() throws Exception
	{
		VtosIndex index = new VtosIndex("SCOTT.EMP_ENAME", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(index);
		assertEquals(4, sheet.getPages().length);
		java.awt.Container general = VtosTableSheetTest.page(sheet, 0);
		String shown = VtosSchemaObjectSheetsTest.texts(general);
		assertTrue(shown.contains("EMP_ENAME") && shown.contains("EMP") && shown.contains("INDX"), shown);
		// The grid lists every EMP column in name order, with the position in the index in the
		// third cell: ENAME is position 1 and the others are blank.
		assertEquals("[(DEPTNO|NUMBER|)(EMPNO|NUMBER|)(ENAME|VARCHAR2|1)]", VtosTableSheetTest.grids(general));
		assertTrue(VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page(sheet, 3)).contains("Distinct keys:, 14"));
		assertFalse(sheet.isModified(), sheet.m_errors.toString());
		index.doCleanUp();

		// The two-argument constructor makes an object that is being created.
		VtosIndex created = new VtosIndex(s_session, s_server);
		sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(created);
		general = VtosTableSheetTest.page(sheet, 0);
		Vector names = VtosSchemaObjectSheetsTest.find(general, oracle.sysman.vtx.VtxQuotedTextField.class, new Vector());
		VtosSchemaObjectSheetsTest.type((java.awt.Component) names.elementAt(0), "EMP_DEPT");
		// The first two choices both get SCOTT, and the second quoted text field takes the table
		// name EMP.
		VtosSchemaObjectSheetsTest.pick(general, (oracle.ewt.lwAWT.LWChoice) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.LWChoice.class, new Vector()).elementAt(0), "SCOTT");
		VtosSchemaObjectSheetsTest.pick(general, (oracle.ewt.lwAWT.LWChoice) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.LWChoice.class, new Vector()).elementAt(1), "SCOTT");
		((oracle.ewt.lwAWT.lwText.LWTextComponent) names.elementAt(1)).setText("EMP");
		// Apply is refused while no column is chosen, and the reason is the last error recorded.
		assertFalse(sheet.onApply());
		assertEquals("VBO-1540: An index or cluster needs at least one column.", sheet.m_errors.lastElement());

		// a click on the header of DEPTNO's row, then ENAME's, puts them into the index in that order
		oracle.ewt.table.SpreadTable table = (oracle.ewt.table.SpreadTable) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.table.SpreadTable.class, new Vector()).elementAt(0);
		// The row header's input handler is the index-column handler, so clicks can be sent to it
		// directly.
		VtosIndColPopupMenuHandler handler = (VtosIndColPopupMenuHandler) table.getRowHeader().getItemInputHandler();
		java.awt.event.MouseEvent click = new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
		// Rows 0 and 2 are DEPTNO and ENAME in the grid's name order. Each click appends that
		// column, numbering them 1 and 2 in click order.
		handler.mouseClicked(click, table.getRowHeader(), 0);
		handler.mouseClicked(click, table.getRowHeader(), 2);
		assertEquals("[(DEPTNO|NUMBER|1)(EMPNO|NUMBER|)(ENAME|VARCHAR2|2)]", VtosTableSheetTest.grids(general));
		// The column list follows the click order rather than the grid order.
		assertEquals("CREATE INDEX \"SCOTT\".\"EMP_DEPT\" ON \"SCOTT\".\"EMP\" (\"DEPTNO\", \"ENAME\")", sheet.getSQLText().trim());
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		// A successful apply takes the object out of its creating state.
		assertFalse(created.isCreating());
		// Removes the new index so that reruns find the same state.
		created.removeFromDataSource();
	}

	@Test
	void sequenceSheetShowsItsNumbersAltersThemAndANewOneRefusesABadIncrement() throws Exception
	{
		VtosSequence sequence = new VtosSequence("SCOTT.EMPSEQ", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(sequence);
		java.awt.Container general = VtosTableSheetTest.page(sheet, 0);
		String shown = VtosSchemaObjectSheetsTest.texts(general);
		// The fields in order are the name, increment 1, 100, minimum 1, the maximum, cache 20 and
		// then the schema.
		assertTrue(shown.startsWith("[EMPSEQ, 1, 100, 1, 999999999999999999999999999, 20, SCOTT"), shown);
		Vector fields = VtosSchemaObjectSheetsTest.find(general, oracle.ewt.lwAWT.lwText.LWTextField.class, new Vector());
		((oracle.ewt.lwAWT.lwText.LWTextField) fields.elementAt(1)).setText("5");
		((oracle.ewt.lwAWT.lwText.LWTextField) fields.elementAt(4)).setText("5000");
		// Only the increment and the maximum, the two fields changed, appear in the ALTER
		// statement.
		assertEquals("ALTER SEQUENCE \"SCOTT\".\"EMPSEQ\" INCREMENT BY 5 MAXVALUE 5000", sheet.getSQLText());
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		String first = sequence.getDBBackendObj().executeQuery("SELECT NEXT VALUE FOR scott.empseq")[0][0];
		String second = sequence.getDBBackendObj().executeQuery("SELECT NEXT VALUE FOR scott.empseq")[0][0];
		// Two NEXT VALUE reads differ by the new increment of 5.
		assertEquals(5, Long.parseLong(second) - Long.parseLong(first));
		sequence.doCleanUp();

		VtosSequence created = new VtosSequence(s_session, s_server);
		sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(created);
		general = VtosTableSheetTest.page(sheet, 0);
		fields = VtosSchemaObjectSheetsTest.find(general, oracle.ewt.lwAWT.lwText.LWTextField.class, new Vector());
		VtosSchemaObjectSheetsTest.type((java.awt.Component) fields.elementAt(0), "DEPTSEQ");
		VtosSchemaObjectSheetsTest.pick(general, (oracle.ewt.lwAWT.LWChoice) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.LWChoice.class, new Vector()).elementAt(0), "SCOTT");
		((oracle.ewt.lwAWT.lwText.LWTextField) fields.elementAt(1)).setText("0");
		// An increment of 0 is refused on apply, with the reason recorded as the last error.
		assertFalse(sheet.onApply());
		assertEquals("VBO-1542: 0 is not a whole number, or an increment of 0.", sheet.m_errors.lastElement());
		((oracle.ewt.lwAWT.lwText.LWTextField) fields.elementAt(1)).setText("10");
		((oracle.ewt.lwAWT.lwText.LWTextField) fields.elementAt(2)).setText("10");
		// Only the clauses given appear: INCREMENT BY 10 and START WITH 10.
		assertEquals("CREATE SEQUENCE \"SCOTT\".\"DEPTSEQ\" INCREMENT BY 10 START WITH 10", sheet.getSQLText());
		assertTrue(sheet.onApply(), sheet.m_errors.toString());
		// The first value drawn equals the start value of 10.
		assertEquals("10", created.getDBBackendObj().executeQuery("SELECT NEXT VALUE FOR scott.deptseq")[0][0]);
		// Removes the new sequence so that reruns find the same state.
		created.removeFromDataSource();
	}
}
