/*
 * Tests index and cluster objects from VboDBServerFat against an H2 database that setUp seeds
 * under the name VIDX. Existing objects are read from dictionary rows, and their setters turn into
 * ALTER text through getSQLText. New objects are first refused by validation, then filled in,
 * rendered as CREATE text and sent by updateDataSource. The new index is created and then dropped
 * within its own test, so the other tests only ever see EMP_ENAME and DEPT_CLU.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The index and cluster server objects through the object server (standalone) on the H2
 * stand-in: an existing one read from the dictionary, a new one refused without columns, then
 * shown (Show SQL), created and dropped.
 */
class VbosIndexClusterTest
{
	/**
	 * One object server, built once and shared by every test in the class.
	 */
	private static VboDBServerFat s_server;
	/**
	 * The connect string ends in VIDX, the same name setUp writes the script under.
	 */
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Each statement ends in a semicolon and a newline, and the whole text goes to
		// StandInDatabase.write as one script.
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		// EMP is a real H2 table, so the index EMP_DEPT can actually be created on it later.
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10), deptno NUMBER(2));\n");
		script.append("CREATE UNIQUE INDEX scott.emp_ename ON scott.emp (ename);\n");
		script.append("INSERT INTO v$instance VALUES ('vidx', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// These three rows make getAllTableColumnNameAndType return 3 entries, and they give the
		// index column ENAME its VARCHAR2 datatype.
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'ENAME', 'VARCHAR2', 2);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMP', 'DEPTNO', 'NUMBER', 3);\n");
		// Supplies the values the first test asserts: tablespace INDX, uniqueness UNIQUE, pct_free
		// 10 and distinct_keys 14.
		script.append("INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, "
			+ "partitioned, uniqueness, logging, pct_free, ini_trans, max_trans, num_rows, distinct_keys) "
			+ "VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'TABLE', 'INDX', 'NORMAL', 'NO', 'UNIQUE', 'YES', 10, 2, 255, 14, 14);\n");
		// ENAME becomes the only column of EMP_ENAME, at position 1, so getIndexColumns returns
		// one element.
		script.append("INSERT INTO sys.dba_ind_columns VALUES ('SCOTT', 'EMP_ENAME', 'SCOTT', 'EMP', 'ENAME', 1, 'ASC');\n");
		// DEPT_CLU has key_size 600, which getSize returns until setSize(1024) changes it.
		script.append("INSERT INTO sys.dba_clusters (owner, cluster_name, tablespace_name, key_size, cluster_type, avg_blocks_per_key, pct_free) "
			+ "VALUES ('SCOTT', 'DEPT_CLU', 'USERS', 600, 'INDEX', 1, 10);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 'NUMBER', 1);\n");
		// Key column details for DEPT_CLU; the test expects getClusterColumns()[0].length to be 2
		// from this row.
		script.append("INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 22, 2, 0, 'Y', NULL);\n");
		// Ties table DEPT to DEPT_CLU, which getClusteredTables reports as SCOTT.DEPT.
		script.append("INSERT INTO sys.dba_tables (owner, table_name, cluster_name) VALUES ('SCOTT', 'DEPT', 'DEPT_CLU');\n");
		StandInDatabase.write("VIDX", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VIDX", null, null);
	}

	@Test
	void existingIndexShowsItsTableColumnsStorageAndStatistics() throws Exception
	{
		// The existing index is looked up by its interface name and the owner-qualified name
		// SCOTT.EMP_ENAME.
		VbosIndex index = VbosIndexHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosIndex", s_scott, "SCOTT.EMP_ENAME", -1));
		// The two flags are combined with |, so one init call loads both the general attributes
		// and the storage attributes read below.
		index.init(VbosIndex.GENERAL_INIT | VbosStorage.STORAGE_INIT);
		assertEquals("EMP", index.getOnObject());
		assertEquals("SCOTT", index.getOnSchema());
		assertTrue(index.isUnique());
		assertEquals("INDX", index.getTablespace());
		VbosIndColumn[] cols = index.getIndexColumns();
		assertEquals(1, cols.length);
		assertEquals("ENAME", cols[0].name);
		assertEquals("VARCHAR2", cols[0].datatype);
		assertEquals(10, index.getPctFree());
		// Statistics fields are strings, so the expected count of 14 is compared as text.
		assertEquals("14", index.getStatistics().distinct_keys);

		// MAXTRANS is set first, yet the expected text lists the tablespace REBUILD first, one
		// statement per line.
		index.setMaxTrans(100);
		index.setTablespace("USERS");
		assertEquals("ALTER INDEX \"SCOTT\".\"EMP_ENAME\" REBUILD TABLESPACE \"USERS\"\nALTER INDEX \"SCOTT\".\"EMP_ENAME\" MAXTRANS 100", index.getSQLText());
	}

	@Test
	void newIndexIsRefusedWithoutColumnsThenShownCreatedAndDropped() throws Exception
	{
		// Schema, name and target table are set below, which leaves the column list as the only
		// thing missing.
		VbosIndex index = VbosIndexHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosIndex", s_scott));
		index.setSchemaName("SCOTT");
		index.setObjectName("EMP_DEPT");
		index.setOnSchema("SCOTT");
		index.setOnObject("EMP");
		// With no columns, updateDataSource fails validation with the VBO-1540 message.
		VboValidateException refused = assertThrows(VboValidateException.class, () -> index.updateDataSource(true));
		assertEquals("VBO-1540: An index or cluster needs at least one column.", refused.getMessage());

		// All three EMP columns from dba_tab_columns are offered as candidates.
		assertEquals(3, index.getAllTableColumnNameAndType().length);
		VbosIndColumn dept = VbosIndColumnList.createAColumn("DEPTNO");
		// order fixes each column's position: DEPTNO at 1 and ENAME at 2 give the column list
		// (DEPTNO, ENAME) in the CREATE text.
		dept.order = 1;
		index.addColumnInIndex(dept);
		VbosIndColumn name = VbosIndColumnList.createAColumn("ENAME");
		name.order = 2;
		index.addColumnInIndex(name);
		assertEquals("CREATE INDEX \"SCOTT\".\"EMP_DEPT\" ON \"SCOTT\".\"EMP\" (\"DEPTNO\", \"ENAME\")", index.getSQLText().trim());
		// Validation now passes, and the CREATE runs on H2, so the index shows up in H2's
		// information_schema.
		index.updateDataSource(true);
		// The name is passed as a bind value; the single COUNT cell comes back as the string "1"
		// at [0][0].
		assertEquals("1", index.executeQueryWithBinds("SELECT COUNT(*) FROM information_schema.indexes WHERE table_schema = 'SCOTT' AND index_name = ?", new String[] { "EMP_DEPT" })[0][0]);
		index.removeFromDataSource();
		assertEquals("0", index.executeQueryWithBinds("SELECT COUNT(*) FROM information_schema.indexes WHERE table_schema = 'SCOTT' AND index_name = ?", new String[] { "EMP_DEPT" })[0][0]);
		// A second drop of an index that no longer exists fails with VboDataSourceUpdateException.
		assertThrows(VboDataSourceUpdateException.class, () -> index.removeFromDataSource());
		// an SQL error of the database reaches the client as VdbSQLException
		oracle.sysman.vdb.VdbSQLException error = assertThrows(oracle.sysman.vdb.VdbSQLException.class,
			() -> index.executeQuery("SELECT * FROM scott.no_such_table"));
		// The reason carries the database's own message, which names the missing table in upper
		// case.
		assertTrue(error.reason.contains("NO_SUCH_TABLE"), error.reason);
	}

	@Test
	void existingClusterShowsItsKeyAndTablesAndANewOneIsRefusedByTheDatabase() throws Exception
	{
		VbosCluster cluster = VbosClusterHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosCluster", s_scott, "SCOTT.DEPT_CLU", -1));
		cluster.init(VbosStorage.GENERAL_INIT);
		assertEquals("USERS", cluster.getTablespace());
		assertEquals(600, cluster.getSize());
		assertEquals("DEPTNO", cluster.getClusterColumns()[0].name);
		assertEquals(2, cluster.getClusterColumns()[0].length);
		assertEquals("SCOTT.DEPT", cluster.getClusteredTables()[0]);
		assertEquals(10, cluster.getPctFree());
		cluster.setSize(1024);
		// Only the size changed, so the ALTER holds just SIZE 1024.
		assertEquals("ALTER CLUSTER \"SCOTT\".\"DEPT_CLU\" SIZE 1024", cluster.getSQLText());

		VbosCluster created = VbosClusterHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosCluster", s_scott));
		created.setSchemaName("SCOTT");
		created.setObjectName("EMP_CLU");
		// A cluster with no key columns fails the same VBO-1540 check as an index.
		VboValidateException refused = assertThrows(VboValidateException.class, () -> created.updateDataSource(true));
		assertEquals("VBO-1540: An index or cluster needs at least one column.", refused.getMessage());
		oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn key = VbosTabColumnList.createAColumn((short) 0);
		key.name = "EMPNO";
		key.datatype = "NUMBER";
		// A length of 4 is rendered as NUMBER(4) in the CREATE text below.
		key.length = 4;
		created.setClusterColumns(new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] { key });
		created.setSize(512);
		assertEquals("CREATE CLUSTER \"SCOTT\".\"EMP_CLU\" (\"EMPNO\" NUMBER(4)) SIZE 512", created.getSQLText());
		// the stand-in has no clusters: the database's refusal reaches the client with the statement
		VboDataSourceUpdateException failed = assertThrows(VboDataSourceUpdateException.class, () -> created.updateDataSource(true));
		assertTrue(failed.getMessage().length() > 0);
		// After the failed create, isCreating still reports true.
		assertTrue(created.isCreating());
	}
}
