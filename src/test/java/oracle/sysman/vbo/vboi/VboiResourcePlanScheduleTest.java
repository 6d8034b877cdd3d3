package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The resource plan schedule, opened through the object server in standalone mode against the H2
 * database behind the JDBC stand-in (database VBOISCHED). The job queue's given query can't run
 * there, so the jobs' SQL is followed through the code.
 */
class VboiResourcePlanScheduleTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vboisched', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		StandInDatabase.write("VBOISCHED", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOISCHED", null, null);
	}

	private static VboiResourcePlanSchedule schedule() throws Exception
	{
		return VboiResourcePlanScheduleHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vboi.VboiResourcePlanSchedule", s_system, "SCHEDULE", -1));
	}

	@Test
	void sendsTheGivenJobQueryAsWritten() throws Exception
	{
		VboiResourcePlanSchedule sched = schedule();
		// The stand-in reads the given query's INTERVAL column as an interval literal and refuses it.
		VboInitFailureException e = assertThrows(VboInitFailureException.class,
			() -> sched.init(VboiResourcePlanSchedule.GENERAL_INIT | VboiResourcePlanSchedule.JOBS_INIT));
		assertTrue(e.reason.contains("FROM sys.dba_jobs"), e.reason);
	}

	@Test
	void aJobEarlierThanTheServersTimeFirstRunsTomorrow()
	{
		// The implementation is built without a database; getCreateJobSQL only builds the text.
		VboiResourcePlanScheduleImpl impl = new VboiResourcePlanScheduleImpl();
		// 480 minutes after midnight is 480/1440 of a day, 08:00; the plan name holds a quote.
		VboiResourcePlanJob job = new VboiResourcePlanJob(0, "O'HARA", "SYSTEM", 480, true, false);
		// At 600 (10:00) the 08:00 job is already past, so both the first run and the interval add
		// a day.
		String early = impl.getCreateJobSQL(job, 600);
		assertTrue(early.contains("trunc(sysdate) + 1 + 480/1440,"), early);
		assertTrue(early.contains("'trunc(sysdate) + 1 + 480/1440'"), early);
		// The plan name sits in a literal inside a literal.
		assertTrue(early.contains("SWITCH_PLAN(''O''''HARA'')"), early);
		// At 300 (05:00) the job first runs the same day.
		String later = impl.getCreateJobSQL(job, 300);
		assertTrue(later.contains("trunc(sysdate) + 480/1440,"), later);
	}
}
