/*
 * Checks the resource plan server object against one seeded dictionary. setUp writes the VBOIPLAN
 * database and builds a single object server and login, and each test fetches plans by name
 * through plan(). Reading is staged by init levels, so a getter throws
 * VboInsufficientInitException until its level is loaded. The tests share the database's
 * resource_manager_plan value; the activation test switches it to EVENING and returns it to
 * DAYTIME before it ends.
 */
package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A resource plan with its directives, opened through the object server in standalone mode
 * against the H2 database behind the JDBC stand-in (database VBOIPLAN, whose plan DAYTIME has two
 * directives and is the active plan, and a plan EVENING). H2 runs no PL/SQL block; the stand-in
 * writes ALTER SYSTEM SET into v$parameter.
 */
class VboiResourcePlanTest
{
	/**
	 * Built once in setUp and shared, so every plan in every test comes from the same server and
	 * login.
	 */
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vboiplan', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// Makes DAYTIME the instance's current plan, which isActive reports as true in
		// readsAPlanWithItsDirectives.
		script.append("INSERT INTO v$parameter (name, value) VALUES ('resource_manager_plan', 'DAYTIME');\n");
		// DAYTIME's row fills each column the general level reads; with status NULL and mandatory
		// 'NO' the test expects getStatus true and isMandatory false.
		script.append("INSERT INTO sys.dba_rsrc_plans (plan, comments, num_plan_directives, cpu_method, active_sess_pool_mth,"
			+ " parallel_degree_limit_mth, status, mandatory) VALUES ('DAYTIME', 'day plan', 2, 'EMPHASIS',"
			+ " 'ACTIVE_SESS_POOL_ABSOLUTE', 'PARALLEL_DEGREE_LIMIT_ABSOLUTE', NULL, 'NO');\n");
		// EVENING has no directives and only the columns needed for it to exist, so it can serve
		// as the other plan to activate.
		script.append("INSERT INTO sys.dba_rsrc_plans (plan, comments, num_plan_directives) VALUES ('EVENING', 'evening plan', 0);\n");
		// OTHER_GROUPS is inserted first, with its share on the second CPU level, yet the test
		// expects it second, so the order read back is not insertion order.
		script.append("INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4,"
			+ " cpu_p5, cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments)"
			+ " VALUES ('DAYTIME', 'OTHER_GROUPS', 'CONSUMER_GROUP', 0, 100, 0, 0, 0, 0, 0, 0, 4, 'the rest');\n");
		script.append("INSERT INTO sys.dba_rsrc_plan_directives (plan, group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4,"
			+ " cpu_p5, cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments)"
			+ " VALUES ('DAYTIME', 'OLTP_GROUP', 'CONSUMER_GROUP', 80, 0, 0, 0, 0, 0, 0, 0, 2, 'online users');\n");
		// Must run before the server connects; the last part of the connect string names this
		// database.
		StandInDatabase.write("VBOIPLAN", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOIPLAN", null, null);
	}

	/**
	 * Fetching does not check that the plan exists: a missing plan only fails at init, as
	 * aPlanThatIsNotThereCannotBeRead shows.
	 */
	private static VboiResourcePlan plan(String name) throws Exception
	{
		return (VboiResourcePlan) s_server.getExistingObject("oracle.sysman.vbo.vboi.VboiResourcePlan", s_system, name, -1);
	}

	@Test
	void readsAPlanWithItsDirectives() throws Exception
	{
		VboiResourcePlan plan = plan("DAYTIME");
		// Loads the plan's own row, so the count of 2 and the methods below come straight from the
		// DAYTIME insert.
		plan.init(VboiResourcePlan.GENERAL_INIT);
		assertEquals(2, plan.getDirectiveCount());
		assertEquals("EMPHASIS", plan.getCpuMethod());
		assertEquals("ACTIVE_SESS_POOL_ABSOLUTE", plan.getMaxActiveSessTargetMethod());
		assertEquals("day plan", plan.getDescription());
		assertTrue(plan.getStatus());
		assertFalse(plan.isMandatory());
		assertTrue(plan.isActive());
		// the directives are a level of their own
		assertThrows(VboInsufficientInitException.class, () -> plan.getDirectives());
		// A second init adds the directive level on top of what the first call loaded.
		plan.init(VboiResourcePlan.DIRECTIVES_INIT);
		VboiResourcePlanDirective[] directives = plan.getDirectives();
		assertEquals(2, directives.length);
		// OLTP_GROUP, inserted last, comes back first; its 80 is cpu_p1 and its 2 is
		// parallel_degree_limit_p1.
		assertEquals("OLTP_GROUP", directives[0].groupOrSubplan);
		assertEquals(80, directives[0].cpu_p1);
		assertEquals(2, directives[0].parallelDegreeLimit_p1);
		assertEquals("OTHER_GROUPS", directives[1].groupOrSubplan);
		assertEquals(100, directives[1].cpu_p2);
	}

	@Test
	void aPlanThatIsNotThereCannotBeRead() throws Exception
	{
		VboiResourcePlan plan = plan("NIGHT");
		// sys.dba_rsrc_plans has no NIGHT row, so the general level has nothing to load.
		assertThrows(VboInitFailureException.class, () -> plan.init(VboiResourcePlan.GENERAL_INIT));
	}

	@Test
	void activatesAndDropsAsTheDatabaseTakesIt() throws Exception
	{
		VboiResourcePlan plan = plan("DAYTIME");
		// another plan activated is the instance's plan, DAYTIME again after
		plan("EVENING").activate();
		assertEquals("EVENING", StandInDatabase.rows("VBOIPLAN", "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'"));
		plan.activate();
		assertEquals("DAYTIME", StandInDatabase.rows("VBOIPLAN", "SELECT value FROM v$parameter WHERE name = 'resource_manager_plan'"));
		// The drop is refused, and the exception's first data element carries the statement that
		// was sent, so the cascade call can be checked without it running.
		VboDataSourceUpdateException drop = assertThrows(VboDataSourceUpdateException.class, () -> plan.removeFromDataSource());
		assertTrue(drop.data[0].contains("dbms_resource_manager.delete_plan_cascade('DAYTIME');"), drop.data[0]);
	}
}
