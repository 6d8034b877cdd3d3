/*
 * Checks the SQL text that VtosSummaryAdvisor builds from a materialized view and a
 * recommendation, with both advisor constructor arguments null. One expected string is shown per
 * action. Each assertion gets a fresh view from view(), so changes one test makes to its copy do
 * not reach the others.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;

import org.junit.jupiter.api.Test;

/**
 * The SQL the summary advisor writes for its recommendations: create (with tablespace and build
 * mode) or drop a materialized view, nothing for one kept, its bitmap indexes and its refresh.
 */
public class SummaryAdvisorSqlTest
{
	/**
	 * Builds view MV1 in schema SH on each call. With setBuildImmediate(false) the create
	 * statement reads BUILD DEFERRED, and the tablespace USERS appears in both the create and the
	 * index SQL.
	 */
	private static DynamicSMUIMaterializedView view()
	{
		DynamicSMUIMaterializedView mv = new DynamicSMUIMaterializedView(new VtoBUISchema(new VtoBUIDatabase("DB", null), "SH", null), "MV1");
		mv.setSubquery("SELECT prod_id, SUM(amount) FROM sh.sales GROUP BY prod_id");
		mv.setTablespaceName("USERS");
		mv.setBuildImmediate(false);
		return mv;
	}

	@Test
	public void recommendationsBecomeCreateOrDropStatements()
	{
		SummaryAdvisor advisor = new VtosSummaryAdvisor(null, null);
		assertEquals("CREATE MATERIALIZED VIEW SH.MV1\nTABLESPACE USERS\nBUILD DEFERRED\n"
			+ "AS SELECT prod_id, SUM(amount) FROM sh.sales GROUP BY prod_id;",
			advisor.getImplementationSQL(new Recommendation(view(), Recommendation.ACTION_CREATE, 1, "100", 5f)));
		assertEquals("DROP MATERIALIZED VIEW SH.MV1;",
			advisor.getImplementationSQL(new Recommendation(view(), Recommendation.ACTION_DROP, 2, "100", 5f)));
		// A kept view yields null rather than an empty string, so callers must test for null
		// before running the result.
		assertNull(advisor.getImplementationSQL(new Recommendation(view(), Recommendation.ACTION_RETAIN, 3, "100", 5f)));
		assertEquals("begin DBMS_MVIEW.REFRESH('SH.MV1'); end;", advisor.getRefreshSQL(view()));
	}

	@Test
	public void eachIndexOfTheListsGetsItsColumn()
	{
		SummaryAdvisor advisor = new VtosSummaryAdvisor(null, null);
		DynamicSMUIMaterializedView mv = view();
		// Before any index lists are set, the advisor returns null for the index SQL.
		assertNull(advisor.getIndexSQL(mv));
		// The two comma lists pair by position: the first name takes the first column, so MV1_I1
		// gets PROD_ID and MV1_I2 gets TIME_ID.
		mv.setIndexNameList("MV1_I1,MV1_I2");
		mv.setIndexColNameList("PROD_ID,TIME_ID");
		String sql = advisor.getIndexSQL(mv);
		// Each index statement names the view's tablespace and ends with LOCAL. The SQL text is
		// passed as the failure message.
		assertTrue(sql.startsWith("CREATE BITMAP INDEX MV1_I1 ON SH.MV1(PROD_ID) \nTABLESPACE USERS\nLOCAL\n"), sql);
		assertTrue(sql.contains("CREATE BITMAP INDEX MV1_I2 ON SH.MV1(TIME_ID) \n"), sql);
	}
}
