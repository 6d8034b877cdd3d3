/*
 * Checks the explain plan object, made for create as scott. A statement is explained into a named
 * or auto-created plan table, and each returned row holds one step, with the operation indented
 * two spaces per level, its options, owner and object name. A missing plan table without
 * auto-create, and a statement the database refuses, both surface as VboqFetchException. The tests
 * share one server and login, and each makes a new plan object.
 */
package oracle.sysman.vbo.vboq;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Explain plan server object, made through the object server in standalone mode on database
 * VBOQPLAN: the statement is explained into the plan table and its steps come back in plan order.
 */
class VboqExplainPlanTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		// No plan table is created here, so each test relies either on auto-create or on the
		// missing-table error.
		StandInDatabase.write("VBOQPLAN", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE emp (empno NUMBER PRIMARY KEY, ename VARCHAR2(10), deptno NUMBER);\n"
			+ "CREATE TABLE dept (deptno NUMBER PRIMARY KEY, dname VARCHAR2(10));\n");
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOQPLAN", null, null);
	}

	private static VboqExplainPlan newPlan() throws Exception
	{
		return (VboqExplainPlan) s_server.getObjectForCreate("oracle.sysman.vbo.vboq.VboqExplainPlan", s_scott);
	}

	@Test
	void explainsIntoAnAutoCreatedPlanTable() throws Exception
	{
		VboqExplainPlan plan = newPlan();
		plan.setAutoCreatePlanTable(true);
		plan.setPlanTable("MY_PLAN");
		// The statement ID is null; MY_PLAN does not exist beforehand, so only auto-create can
		// provide it.
		String[][] rows = plan.fetchExplainPlanData(null, "SELECT ename FROM emp");
		assertEquals(2, rows.length);
		assertEquals("SELECT STATEMENT", rows[0][2]);
		// Only the first six columns are compared; TABLE ACCESS sits one level under SELECT
		// STATEMENT, so it carries two spaces of indent.
		assertArrayEquals(new String[] { "1", "0", "  TABLE ACCESS", "FULL", "PUBLIC", "EMP" },
			java.util.Arrays.copyOf(rows[1], 6));
		// The object's rows are taken out of the plan table again.
		assertEquals(0, plan.executeQuery("SELECT statement_id FROM my_plan").length);
		assertEquals("SELECT ename FROM emp", plan.getCurrentSQL());
	}

	@Test
	void joinIsNestedAndSortedUnderTheStatement() throws Exception
	{
		VboqExplainPlan plan = newPlan();
		plan.setAutoCreatePlanTable(true);
		// rows[5][5] holds the index name, which is checked only by its PRIMARY_KEY prefix and is
		// copied into the expected list.
		String[][] rows = plan.fetchExplainPlanData2(0, "JOIN_PLAN",
			"SELECT e.ename, d.dname FROM emp e, dept d WHERE e.deptno = d.deptno ORDER BY e.ename");
		String[] ops = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			ops[i] = (rows[i][2] + " " + rows[i][3] + " " + rows[i][5]).replaceAll(" +$", "");
		assertArrayEquals(new String[] { "SELECT STATEMENT", "  SORT ORDER BY", "    NESTED LOOPS",
			"      TABLE ACCESS FULL EMP", "      TABLE ACCESS BY INDEX ROWID DEPT",
			"        INDEX RANGE SCAN " + rows[5][5] }, ops);
		assertTrue(rows[5][5].startsWith("PRIMARY_KEY"), rows[5][5]);
	}

	@Test
	void missingPlanTableWithoutAutoCreateFails() throws Exception
	{
		VboqExplainPlan plan = newPlan();
		VboqFetchException e = assertThrows(VboqFetchException.class,
			() -> plan.fetchExplainPlanData("NO_PLAN", "SELECT ename FROM emp"));
		// The reason names the missing table; it is compared in upper case.
		assertTrue(e.reason.toUpperCase().contains("NO_PLAN"), e.reason);
	}

	@Test
	void statementTheDatabaseRefusesFails() throws Exception
	{
		VboqExplainPlan plan = newPlan();
		plan.setAutoCreatePlanTable(true);
		VboqFetchException e = assertThrows(VboqFetchException.class,
			() -> plan.fetchExplainPlanData("BAD_PLAN", "SELECT nosuch FROM emp"));
		// The reason carries the database's error code for the unknown column.
		assertTrue(e.reason.contains("ORA-00904"), e.reason);
	}
}
