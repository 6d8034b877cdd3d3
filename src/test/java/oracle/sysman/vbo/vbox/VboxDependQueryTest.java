/*
 * Builds VBOXDEP with dictionary rows for two dependencies, a synonym and a snapshot over link
 * SALES.WORLD, an index and a partitioned table. The depend queries then run on two kinds of
 * session. One private session from the object server, wrapped as VdbIDLSession, is shared by the
 * first two tests, and each later test opens a fresh auto-commit session and closes it in finally.
 * Each query fills its rows through getDependencies or getDependents, and names reduces every row
 * to columns 0, 1 and 4 for comparison.
 */
package oracle.sysman.vbo.vbox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Dependency queries on a session that the object server hands out in standalone mode, against
 * the dictionary of database VBOXDEP: function CALC_TAX uses table RATES and is used by procedure
 * BILL; link SALES.WORLD is used by a synonym and a snapshot; index EMP_PK of table EMP lies in
 * tablespace USERS; table SALES is partitioned.
 */
class VboxDependQueryTest
{
	/**
	 * Opened once in setUp and never closed; the function and link tests both run on it.
	 */
	private static VdbIDLSession s_sess;

	@BeforeAll
	static void setUp() throws Exception
	{
		StandInDatabase.write("VBOXDEP", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('vboxdep', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_dependencies VALUES ('SCOTT', 'CALC_TAX', 'FUNCTION', 'SCOTT', 'RATES', 'TABLE', NULL, 'HARD');\n"
			+ "INSERT INTO sys.dba_dependencies VALUES ('SCOTT', 'BILL', 'PROCEDURE', 'SCOTT', 'CALC_TAX', 'FUNCTION', NULL, 'HARD');\n"
			+ "INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'REMOTE_EMP', 'SCOTT', 'EMP', 'SALES.WORLD');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, table_name, master_view, master_owner, master, master_link) VALUES ('SCOTT', 'EMP_SNAP', 'EMP_SNAP', NULL, 'SCOTT', 'EMP', 'SALES.WORLD');\n"
			+ "INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, partitioned) VALUES ('SCOTT', 'EMP_PK', 'SCOTT', 'EMP', 'TABLE', 'USERS', 'NORMAL', 'NO');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, partitioned) VALUES ('SCOTT', 'SALES', 'YES');\n");
		VboDBServerFat server = new VboDBServerFat();
		s_sess = new VdbIDLSession(server.getPrivateSession(
			new VxxTargetCredentials("system", "manager", "localhost:1521:VBOXDEP", null, null)));
	}

	/**
	 * Opens a new auto-commit session from a session factory, without the object server; each
	 * caller closes its own.
	 */
	private static VdbAutoCommitSession autoCommitSession() throws Exception
	{
		return new VdbSessionFactory(false, false).getPrivateAutoCommitSession(
			new VxxTargetCredentials("system", "manager", "localhost:1521:VBOXDEP", null, null));
	}

	/**
	 * Joins columns 0, 1 and 4 of each row with spaces, for example TABLE, RATES and REFERENCES
	 * into "TABLE RATES REFERENCES"; other columns are left out of the comparison.
	 */
	private static List<String> names(String[][] rows)
	{
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows.length; i++)
			names.add(rows[i][0] + " " + rows[i][1] + " " + rows[i][4]);
		return names;
	}

	@Test
	void functionDependenciesAndDependents() throws Exception
	{
		VboxFunctionDepend query = new VboxFunctionDepend(s_sess);
		// CALC_TAX yields two rows: its owner SCOTT, and the table RATES it references, from the
		// first dba_dependencies row.
		query.getDependencies("CALC_TAX", "SCOTT");
		List<String> rows = names(query.getRows());
		assertTrue(rows.contains("USER SCOTT OWNER"), rows.toString());
		assertTrue(rows.contains("TABLE RATES REFERENCES"), rows.toString());
		assertEquals(2, rows.size());

		// The same query object is reused, and getRows now holds only the dependents: BILL, from
		// the second dependencies row.
		query.getDependents("CALC_TAX", "SCOTT");
		assertEquals("[PROCEDURE BILL REFERENCED]", names(query.getRows()).toString());
		assertTrue(query.hasDependents());
	}

	@Test
	void databaseLinkDependents() throws Exception
	{
		VboxDBLinkDepend query = new VboxDBLinkDepend(s_sess);
		// A link's only dependency is its owner.
		query.getDependencies("SALES.WORLD", "SCOTT");
		assertEquals("[USER SCOTT OWNER]", names(query.getRows()).toString());
		query.getDependents("SALES.WORLD", "SCOTT");
		List<String> rows = names(query.getRows());
		assertTrue(rows.contains("SYNONYM REMOTE_EMP DBLINK"), rows.toString());
		assertTrue(rows.contains("SNAPSHOT EMP_SNAP DBLINK"), rows.toString());
		// The function above answered true for its procedure, while the link answers false
		// although getRows lists a synonym and a snapshot.
		assertFalse(query.hasDependents());
	}

	@Test
	void indexDependenciesOnAnAutoCommitSession() throws Exception
	{
		VdbAutoCommitSession sess = autoCommitSession();
		try
		{
			VboxIndexDepend query = new VboxIndexDepend(sess);
			query.getDependencies("EMP_PK", "SCOTT");
			List<String> rows = names(query.getRows());
			assertTrue(rows.contains("USER SCOTT OWNER"), rows.toString());
			// USERS comes from the index row's tablespace_name, and EMP from its table_name.
			assertTrue(rows.contains("TABLESPACE USERS STORAGE"), rows.toString());
			assertTrue(rows.contains("TABLE EMP ON_OBJECT"), rows.toString());
		}
		finally
		{
			sess.close();
		}
	}

	@Test
	void partitionedTableDependenciesOnAnAutoCommitSession() throws Exception
	{
		VdbAutoCommitSession sess = autoCommitSession();
		final List<String> sent = new ArrayList<String>();
		try
		{
			// Keeps the built query: its dictionary joins are beyond the stand-in.
			VboxTableDepend query = new VboxTableDepend(sess)
			{
				protected void execute(String a_sql)
				{
					sent.add(a_sql);
				}
			};
			query.getDependencies("SALES", "SCOTT");
			// A size of 1 shows getDependencies sends a single statement through execute.
			assertEquals(1, sent.size());
			assertTrue(sent.get(0).contains("FROM SYS.DBA_PART_TABLES"), sent.get(0));
		}
		finally
		{
			sess.close();
		}
	}
}
