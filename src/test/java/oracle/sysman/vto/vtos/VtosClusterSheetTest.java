package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The cluster sheet (VtosCluster) with all its pages, through the object server in standalone
 * mode on the H2 stand-in.
 */
class VtosClusterSheetTest
{
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("INSERT INTO v$instance VALUES ('vclu', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO dba_users VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_clusters (owner, cluster_name, tablespace_name, key_size, cluster_type, avg_blocks_per_key, pct_free) "
			+ "VALUES ('SCOTT', 'DEPT_CLU', 'USERS', 600, 'INDEX', 1, 10);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_col_details VALUES ('SCOTT', 'DEPT_CLU', 'DEPTNO', 22, 2, 0, 'Y', NULL);\n");
		script.append("INSERT INTO sys.dba_tables (owner, table_name, cluster_name) VALUES ('SCOTT', 'DEPT', 'DEPT_CLU');\n");
		StandInDatabase.write("VCLU", script.toString());
		s_server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VCLU", null, null);
		s_session = new VdbIDLSession(s_server.getSession(scott));
		VtoObject.setInitAdvMode(true);
	}

	@AfterAll
	static void tearDown()
	{
		VtoObject.setInitAdvMode(false);
	}

	@Test
	void existingClusterShowsItsKeyTablesStorageAndStatisticsAndShowsANewSize() throws Exception
	{
		VtosCluster cluster = new VtosCluster("SCOTT.DEPT_CLU", s_session, 0, s_server);
		VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		sheet.setObject(cluster);
		assertEquals(4, sheet.getPages().length);
		java.awt.Container general = VtosTableSheetTest.page(sheet, 0);
		String shown = VtosSchemaObjectSheetsTest.texts(general);
		assertTrue(shown.contains("DEPT_CLU") && shown.contains("USERS") && shown.contains("600") && shown.contains("SCOTT.DEPT"), shown);
		assertEquals("[(DEPTNO|NUMBER|2)]", VtosTableSheetTest.grids(general));
		assertTrue(VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page(sheet, 1)).startsWith("[10, "));
		VtosTableSheetTest.page(sheet, 2);
		shown = VtosSchemaObjectSheetsTest.texts(VtosTableSheetTest.page(sheet, 3));
		assertTrue(shown.contains("Average blocks per key:, 1, Tables in the cluster:, 1"), shown);
		assertFalse(sheet.isModified(), sheet.m_errors.toString());

		oracle.ewt.lwAWT.lwText.NumberTextField size = (oracle.ewt.lwAWT.lwText.NumberTextField) VtosSchemaObjectSheetsTest.find(general,
				oracle.ewt.lwAWT.lwText.NumberTextField.class, new Vector()).elementAt(0);
		size.setText("1024");
		assertTrue(sheet.isModified());
		assertEquals("ALTER CLUSTER \"SCOTT\".\"DEPT_CLU\" SIZE 1024", sheet.getSQLText());
		cluster.doCleanUp();
	}
}
