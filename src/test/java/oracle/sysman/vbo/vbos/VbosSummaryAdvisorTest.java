/*
 * Tests the summary advisor created through VboDBServerFat on the VBOSA database. Its list of
 * materialized views comes from the single seeded dba_mviews row. Its recommendation call is
 * checked through the statement text carried by the VdbSQLException that H2 raises. The advisor is
 * created once in setUp and shared by both tests.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The summary advisor through the object server in standalone mode on the H2 stand-in (VBOSA:
 * SCOTT's materialized view SALES_MV). Its recommendations come from the OLAP
 * package, which only the real database runs: the call is sent as written and fails here.
 */
class VbosSummaryAdvisorTest
{
	/**
	 * Cast directly from getObjectForCreate's result rather than narrowed through a helper.
	 */
	private static VbosSummaryAdvisor s_advisor;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vbosa', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// The only materialized view row, so getAllMViews returns exactly one entry.
		script.append("INSERT INTO sys.dba_mviews VALUES ('SCOTT', 'SALES_MV', DATE '2001-02-03');\n");
		StandInDatabase.write("VBOSA", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOSA", null, null);
		s_advisor = (VbosSummaryAdvisor) server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", scott);
	}

	@Test
	void listsTheMaterializedViews() throws Exception
	{
		VbosSumAdvSchemaObject[] mviews = s_advisor.getAllMViews();
		assertEquals(1, mviews.length);
		assertEquals("SCOTT", mviews[0].owner);
		assertEquals("SALES_MV", mviews[0].name);
	}

	@Test
	void theRecommendationRunIsSentToTheOlapPackageAsWritten() throws Exception
	{
		// The table list, 1000000, 50 and 7 show up as the named parameters checked below, and
		// retention_list goes out as NULL.
		VdbSQLException e = assertThrows(VdbSQLException.class, () -> s_advisor.recommendMView(new String[] { "SCOTT.SALES" },
			"1000000", new String[0], 50, false, 0, 0, 7, new String[0], "", ""));
		// sqlStmt doubles as the failure message, so a mismatch shows the statement that was
		// actually sent.
		assertTrue(e.sqlStmt.contains("dbms_olap.recommend_mv( fact_table_filter=>'SCOTT.SALES', storage_in_bytes=>1000000, retention_list=>NULL, retention_pct=>50, run_id=>7)"), e.sqlStmt);
	}
}
