/*
 * Builds VTOS2 with a scott schema, table EMP and dictionary rows describing its two columns,
 * comments, tablespace and two constraints, then drives the table object through the shared
 * server. Existing tables are fetched by owner-qualified name with getExistingObject and loaded
 * with init flags, and new ones come from getObjectForCreate through newTable. Each change is
 * checked first as the text getSQLText generates, then after updateDataSource(true) by querying
 * the database with executeQuery. All tests share one database, so column HIRED added to EMP stays
 * for any test that runs later.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The table server object through the object server (standalone) on the H2 stand-in: an existing
 * table's columns and primary key read from the dictionary, a new table created with Show SQL,
 * and a new table with a duplicate column refused.
 */
class VbosTableTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("INSERT INTO v$instance VALUES ('vtos2', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// the column details of the dictionary (the shared stand-in keeps names and types only)
		script.append("DROP VIEW sys.dba_tab_columns;\n");
		script.append("CREATE TABLE sys.dba_tab_columns (owner VARCHAR2(30), table_name VARCHAR2(30), column_name VARCHAR2(30), data_type VARCHAR2(106), "
			+ "data_length NUMBER, data_precision NUMBER, data_scale NUMBER, nullable VARCHAR2(1), data_default VARCHAR2(4000), column_id NUMBER);\n");
		script.append("INSERT INTO sys.dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 22, 4, 0, 'N', NULL, 1);\n");
		script.append("INSERT INTO sys.dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 10, NULL, NULL, 'Y', NULL, 2);\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'EMPNO', 'employee number');\n");
		script.append("INSERT INTO sys.dba_col_comments VALUES ('SCOTT', 'EMP', 'ENAME', NULL);\n");
		script.append("INSERT INTO sys.dba_tables (owner, table_name, tablespace_name, cache) VALUES ('SCOTT', 'EMP', 'USERS', 'N');\n");
		script.append("INSERT INTO sys.dba_tab_comments VALUES ('SCOTT', 'EMP', 'the employees');\n");
		// PK_EMP is inserted before R_EMP, and the tests read them as getConstraints()[0] and [1].
		script.append("INSERT INTO dba_constraints VALUES ('SCOTT', 'PK_EMP', 'P', 'EMP');\n");
		// a foreign key of EMP on ENAME, referring to the primary key of EMP
		script.append("INSERT INTO dba_constraints VALUES ('SCOTT', 'R_EMP', 'R', 'EMP');\n");
		script.append("INSERT INTO dba_constraint_details (owner, constraint_name, r_owner, r_constraint_name) VALUES ('SCOTT', 'R_EMP', 'SCOTT', 'PK_EMP');\n");
		// Each constraint has one column at position 1: EMPNO for the primary key, ENAME for the
		// foreign key.
		script.append("INSERT INTO sys.dba_cons_columns VALUES ('SCOTT', 'PK_EMP', 'EMP', 'EMPNO', 1), ('SCOTT', 'R_EMP', 'EMP', 'ENAME', 1);\n");
		StandInDatabase.write("VTOS2", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOS2", null, null);
	}

	/**
	 * Builds an unsaved table in SCOTT with two columns: the first a NOT NULL NUMBER of length 6,
	 * the second with only a name and length 20, which the expected CREATE text shows as
	 * VARCHAR2(20). Each ordinal comes from getNextColumnOrdinal just before that column is added.
	 */
	private static VbosTable newTable(String name, String firstColumn, String secondColumn) throws Exception
	{
		VbosTable table = VbosTableHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosTable", s_scott));
		table.setSchemaName("SCOTT");
		table.setObjectName(name);
		VbosTabColumn id = VbosTabColumnList.createAColumn(table.getNextColumnOrdinal());
		id.name = firstColumn;
		id.datatype = "NUMBER";
		id.length = 6;
		id.allowNull = false;
		table.addColumn(id);
		VbosTabColumn label = VbosTabColumnList.createAColumn(table.getNextColumnOrdinal());
		label.name = secondColumn;
		label.length = 20;
		table.addColumn(label);
		return table;
	}

	@Test
	void existingTableShowsItsColumnsAndNewTableIsCreated() throws Exception
	{
		VbosTable emp = VbosTableHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosTable", s_scott, "SCOTT.EMP", -1));
		// The flags are OR-ed so one init call loads both the general details and the constraints
		// read below.
		emp.init(VbosTable.GENERAL_INIT | VbosTable.CONSTRAINTS_INIT);
		VbosTabColumn[] cols = emp.getColumns();
		assertEquals(2, cols.length);
		assertEquals("EMPNO", cols[0].name);
		assertEquals(4, cols[0].length);
		assertEquals(false, cols[0].allowNull);
		assertEquals("employee number", cols[0].comment);
		assertEquals("ENAME", cols[1].name);
		assertEquals(10, cols[1].length);
		assertEquals("USERS", emp.getTablespace());
		VbosTabConstraint[] cons = emp.getConstraints();
		assertEquals("PK_EMP", cons[0].name);
		assertEquals("PRIMARY", cons[0].type);
		// HIRED takes the ordinal after EMP's loaded columns; only name and DATE type are set, so
		// the ALTER text has no length or NOT NULL.
		VbosTabColumn hired = VbosTabColumnList.createAColumn(emp.getNextColumnOrdinal());
		hired.name = "HIRED";
		hired.datatype = "DATE";
		emp.addColumn(hired);
		assertEquals("ALTER TABLE \"SCOTT\".\"EMP\" ADD (\"HIRED\" DATE)", emp.getSQLText());
		emp.updateDataSource(true);
		// COUNT of a column counts non-null values, so 0 shows the new column exists; a missing
		// column would make the query fail.
		assertEquals("0", emp.executeQuery("SELECT COUNT(hired) FROM scott.emp")[0][0]);
		// An empty text after the write shows no change is left pending.
		assertEquals("", emp.getSQLText());

		VbosTable dept = newTable("DEPT", "DEPTNO", "DNAME");
		// Length 6 gives NUMBER(6), and allowNull false gives NOT NULL; the second column, with
		// allowNull never set, has no NOT NULL.
		assertEquals("CREATE TABLE \"SCOTT\".\"DEPT\" (\"DEPTNO\" NUMBER(6) NOT NULL, \"DNAME\" VARCHAR2(20))", dept.getSQLText());
		dept.updateDataSource(true);
		// A count of 0 rows from this query shows DEPT exists and is empty, although the object
		// fetched is EMP.
		VbosTable check = VbosTableHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosTable", s_scott, "SCOTT.EMP", -1));
		String[][] rows = check.executeQuery("SELECT COUNT(*) FROM scott.dept");
		assertEquals("0", rows[0][0]);
	}

	@Test
	void editedColumnCommentIsWritten() throws Exception
	{
		VbosTable emp = VbosTableHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosTable", s_scott, "SCOTT.EMP", -1));
		emp.init(VbosTable.GENERAL_INIT);
		// Index 1 counts from 0, so this is ENAME, the second column.
		emp.setColComment((short) 1, "employee's name");
		// The apostrophe is doubled inside the SQL literal, and the stored remark comes back with
		// a single one.
		assertEquals("COMMENT ON COLUMN \"SCOTT\".\"EMP\".\"ENAME\" IS 'employee''s name'", emp.getSQLText());
		emp.updateDataSource(true);
		// The remark is read from the database's own catalog, since the sys comment rows are fixed
		// in setUp and would not change.
		assertEquals("employee's name", emp.executeQuery("SELECT remarks FROM information_schema.columns "
			+ "WHERE table_schema = 'SCOTT' AND table_name = 'EMP' AND column_name = 'ENAME'")[0][0]);
	}

	@Test
	void foreignKeyShowsTheTableAndColumnsItRefersTo() throws Exception
	{
		VbosTable emp = VbosTableHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosTable", s_scott, "SCOTT.EMP", -1));
		// Only constraints are loaded; the foreign key's referenced table and column come from
		// R_EMP's details row pointing at PK_EMP, whose column is EMPNO.
		emp.init(VbosTable.CONSTRAINTS_INIT);
		VbosTabConstraint fk = emp.getConstraints()[1];
		assertEquals("FOREIGN", fk.type);
		assertEquals("EMP", fk.refdTable);
		assertEquals("ENAME", fk.columns.tableColumns[0]);
		assertEquals("EMPNO", fk.columns.refdColumns[0]);
	}

	@Test
	void duplicateColumnIsRefused() throws Exception
	{
		// The second column is "id", differing from "ID" only in case, so the refusal shows names
		// are compared without regard to case.
		VbosTable table = newTable("LOC", "ID", "id");
		VboValidateException e = assertThrows(VboValidateException.class, () -> table.updateDataSource(true));
		assertTrue(e.getMessage().contains("id"), e.getMessage());
	}
}
