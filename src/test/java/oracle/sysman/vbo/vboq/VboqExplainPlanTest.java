package oracle.sysman.vbo.vboq;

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
 * VBOQPLAN. The stand-in database can't run EXPLAIN PLAN, so the statement is sent as written and
 * its failure comes back as a fetch exception; the plan table is made first when asked.
 */
class VboqExplainPlanTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		StandInDatabase.write("VBOQPLAN", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE emp (empno NUMBER, ename VARCHAR2(10));\n");
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOQPLAN", null, null);
	}

	@Test
	void explainsIntoAnAutoCreatedPlanTable() throws Exception
	{
		VboqExplainPlan plan = (VboqExplainPlan) (
			s_server.getObjectForCreate("oracle.sysman.vbo.vboq.VboqExplainPlan", s_scott));
		plan.setAutoCreatePlanTable(true);
		plan.setPlanTable("MY_PLAN");
		VboqFetchException e = assertThrows(VboqFetchException.class,
			() -> plan.fetchExplainPlanData(null, "SELECT ename FROM emp"));
		// The plan table was made before the explain was sent.
		assertEquals(0, plan.executeQuery("SELECT statement_id FROM my_plan").length);
		assertTrue(e.reason.contains("EXPLAIN"), e.reason);
		assertEquals("SELECT ename FROM emp", plan.getCurrentSQL());
	}

	@Test
	void missingPlanTableWithoutAutoCreateFails() throws Exception
	{
		VboqExplainPlan plan = (VboqExplainPlan) (
			s_server.getObjectForCreate("oracle.sysman.vbo.vboq.VboqExplainPlan", s_scott));
		VboqFetchException e = assertThrows(VboqFetchException.class,
			() -> plan.fetchExplainPlanData("NO_PLAN", "SELECT ename FROM emp"));
		assertTrue(e.reason.toUpperCase().contains("NO_PLAN"), e.reason);
	}
}
