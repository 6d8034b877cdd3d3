package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The advisor's implementation of recommendations through the server object on the H2 stand-in
 * (SUMADVIMPL): the CREATE MATERIALIZED VIEW is sent as written, H2 has no materialized views and
 * the failure comes back with the statement.
 */
public class VtosSummaryAdvisorTest
{
	@Test
	public void implementingSendsTheStatementAndReportsItsFailure() throws Exception
	{
		StandInDatabase.write("SUMADVIMPL", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE SCHEMA scott AUTHORIZATION scott;\n"
			+ "INSERT INTO v$instance VALUES ('sumadvimpl', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		VbosSummaryAdvisor server = (VbosSummaryAdvisor) new VboDBServerFat().getObjectForCreate("oracle.sysman.vbo.vbos.VbosSummaryAdvisor",
			new VxxTargetCredentials("scott", "tiger", "localhost:1521:SUMADVIMPL", null, null));
		VtosSummaryAdvisor advisor = new VtosSummaryAdvisor(server, new VtoBUIVboQueryEngine(server));
		DynamicSMUIMaterializedView mv = new DynamicSMUIMaterializedView(new VtoBUISchema(new VtoBUIDatabase("DB", null), "SCOTT", null), "MV1");
		mv.setSubquery("SELECT 1 FROM dual");
		// A single recommendation asks to create MV1 in schema SCOTT with the subquery set above.
		Recommendation[] create = { new Recommendation(mv, Recommendation.ACTION_CREATE, 1, "10", 1f) };

		// implementRecommendations returns an object whose execute runs the statements. The
		// failure surfaces from execute, and its cause is a VdbSQLException that carries the text
		// that was sent.
		OperationFailedException e = assertThrows(OperationFailedException.class, () -> advisor.implementRecommendations(create).execute());
		assertEquals("CREATE MATERIALIZED VIEW SCOTT.MV1\nBUILD IMMEDIATE\nAS SELECT 1 FROM dual", ((VdbSQLException) e.getCause()).sqlStmt);
	}
}
