/*
 * Tests synonym, view, database link, Java source and PL/SQL function objects from VboDBServerFat
 * against the VBOS database that setUp seeds. Each object is either opened as an existing object
 * and initialized from dictionary rows, or created empty, filled through setters and rendered by
 * getSQLText. Creates that H2 can run are confirmed through information_schema and then dropped,
 * so a rerun can create the same names again. Statements that H2 cannot run are expected to fail.
 * The last test serves a synonym and a view on the broker and calls them from a second broker, so
 * the same calls travel as remote requests.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Schema object server objects, opened through the object server in standalone mode, against the
 * H2 database behind the JDBC stand-in (database VBOS; user SCOTT owns table EMP, and the
 * dictionary views hold a synonym, a database link and a Java source with an error).
 */
class VbosSchemaObjectTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		// EMP is a real, empty table, so the synonym and view created later resolve against it.
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vbos', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// EMPSYN has a NULL link and so points at a local object.
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'EMPSYN', 'SCOTT', 'EMP', NULL);\n");
		// FAREMP names the link REMOTE, which makes isLocalDatabase false and adds @REMOTE to its
		// definition.
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'FAREMP', 'ADAMS', 'EMP', 'REMOTE');\n");
		// This row gives EMPSYN's target the object type TABLE.
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'TAX', 'FUNCTION', 'INVALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		// The first source line ends in a newline, so the two lines join into the text that
		// getSource returns after the function name.
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'TAX', 'FUNCTION', 1, 'FUNCTION tax(amount NUMBER) RETURN NUMBER IS\n');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'TAX', 'FUNCTION', 2, 'BEGIN RETURN amount * rate; END;');\n");
		script.append("INSERT INTO dba_errors VALUES ('SCOTT', 'TAX', 'FUNCTION', 1, 2, 23, 'PLS-00201: identifier ''RATE'' must be declared');\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 'INVALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 1, 'public class Hello {');\n");
		script.append("INSERT INTO dba_source VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 2, '}');\n");
		// The Java source's only error text, returned unchanged by getErrors.
		script.append("INSERT INTO dba_errors VALUES ('SCOTT', 'Hello', 'JAVA SOURCE', 1, 1, 1, 'Hello:1: class Hello is public');\n");
		script.append("INSERT INTO dba_views VALUES ('SCOTT', 'EMPV', 'SELECT empno, ename FROM scott.emp', NULL, NULL);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMPV', 'VIEW', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		// Constraint type O on EMPV is what the view test reads as read-only.
		script.append("INSERT INTO dba_constraints VALUES ('SCOTT', 'SYS_C001', 'O', 'EMPV');\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMPV', 'EMPNO', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'EMPV', 'ENAME', 'VARCHAR2', 2);\n");
		// Link REMOTE with service name remotedb, read back by the link test.
		script.append("INSERT INTO sys.dba_db_links VALUES ('SCOTT', 'REMOTE', 'ADAMS', 'remotedb', DATE '2001-02-03');\n");
		StandInDatabase.write("VBOS", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOS", null, null);
	}

	/**
	 * Callers must still call init before reading any attribute of the returned synonym.
	 */
	private static VbosSynonym existingSynonym(String name) throws Exception
	{
		return VbosSynonymHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosSynonym", s_scott, name, -1));
	}

	/**
	 * Every synonym made here targets SCOTT.EMP, so only the schema and name under test vary.
	 */
	private static VbosSynonym newSynonym(String schema, String name) throws Exception
	{
		VbosSynonym syn = VbosSynonymHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSynonym", s_scott));
		syn.setSchemaName(schema);
		syn.setObjectName(name);
		syn.setSynSchemaName("SCOTT");
		syn.setSynObjectName("EMP");
		return syn;
	}

	@Test
	void readsASynonymFromTheDictionary() throws Exception
	{
		VbosSynonym syn = existingSynonym("SCOTT.EMPSYN");
		// Init level 1 holds the general attributes.
		syn.init(1);
		assertEquals("SCOTT", syn.getSchemaName());
		assertEquals("EMPSYN", syn.getObjectName());
		assertEquals("SCOTT", syn.getSynSchemaName());
		assertEquals("EMP", syn.getSynObjectName());
		assertTrue(syn.isLocalDatabase());
		assertEquals("TABLE", syn.getSynObjectType());

		VbosSynonym remote = existingSynonym("SCOTT.FAREMP");
		remote.init(1);
		assertFalse(remote.isLocalDatabase());
		assertEquals("CREATE SYNONYM \"SCOTT\".\"FAREMP\" FOR \"ADAMS\".\"EMP\"@REMOTE", remote.getDefinitionText());
	}

	@Test
	void createsShowsAndDropsASynonym() throws Exception
	{
		VbosSynonym syn = newSynonym("SCOTT", "EMPS");
		assertEquals("CREATE SYNONYM \"SCOTT\".\"EMPS\" FOR \"SCOTT\".\"EMP\"", syn.getSQLText());
		syn.updateDataSource(true);
		// The stand-in's own catalog tells whether the synonym exists.
		String count = "SELECT COUNT(*) FROM information_schema.synonyms WHERE synonym_schema = 'SCOTT' AND synonym_name = 'EMPS'";
		assertArrayEquals(new String[][] { { "1" } }, syn.executeQuery(count));
		// A COUNT through the new synonym returns 0, which shows it resolves to the empty EMP
		// table.
		assertArrayEquals(new String[][] { { "0" } }, syn.executeQuery("SELECT COUNT(*) FROM scott.emps"));
		// Dropping the synonym brings the catalog count back to 0, so the next run can create EMPS
		// again.
		syn.removeFromDataSource();
		assertArrayEquals(new String[][] { { "0" } }, syn.executeQuery(count));
	}

	@Test
	void readsAltersCreatesAndDropsAView() throws Exception
	{
		VbosView view = VbosViewHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosView", s_scott, "SCOTT.EMPV", -1));
		// The query text, the read-only constraint and the column names come from three init
		// groups, so all three flags are combined.
		view.init(VbosView.GENERAL_INIT | VbosView.CONSTRAINT_INIT | VbosView.COLUMNS_INIT);
		assertEquals("SELECT empno, ename FROM scott.emp", view.getQueryText());
		assertEquals("Valid", view.getStatus());
		assertTrue(view.isReadOnly());
		assertArrayEquals(new String[] { "EMPNO", "ENAME" }, view.getColumnNames());
		// Nothing has been changed yet, so there is no statement to send.
		assertEquals("", view.getSQLText());
		view.setQueryText("SELECT empno FROM scott.emp");
		// Changing the query rebuilds the whole view with CREATE OR REPLACE and keeps WITH READ
		// ONLY from the constraint read at init.
		assertEquals("CREATE OR REPLACE VIEW \"SCOTT\".\"EMPV\" AS SELECT empno FROM scott.emp WITH READ ONLY", view.getSQLText());

		VbosView created = VbosViewHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosView", s_scott));
		created.setSchemaName("SCOTT");
		created.setObjectName("EMPV2");
		created.setAliases("no");
		created.setQueryText("SELECT empno FROM scott.emp");
		// The alias text goes in parentheses after the name exactly as set, and a new view uses
		// plain CREATE VIEW.
		assertEquals("CREATE VIEW \"SCOTT\".\"EMPV2\" (no) AS SELECT empno FROM scott.emp", created.getSQLText());
		created.updateDataSource(true);
		String count = "SELECT COUNT(*) FROM information_schema.views WHERE table_schema = 'SCOTT' AND table_name = 'EMPV2'";
		assertArrayEquals(new String[][] { { "1" } }, created.executeQuery(count));
		created.removeFromDataSource();
		assertArrayEquals(new String[][] { { "0" } }, created.executeQuery(count));
	}

	@Test
	void readsAndShowsADatabaseLinkThatOnlyTheRealDatabaseCanCreate() throws Exception
	{
		VbosDBLink link = VbosDBLinkHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosDBLink", s_scott, "SCOTT.REMOTE", -1));
		link.init(1);
		assertEquals("ADAMS", link.getUsername());
		assertEquals("remotedb", link.getServiceName());
		// The link type is compared against the constant defined on the implementation class.
		assertEquals(VbosDBLinkImpl.NAMED_LINK, link.getLinkType());

		VbosDBLink created = VbosDBLinkHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosDBLink", s_scott));
		created.setSchemaName("SCOTT");
		created.setObjectName("SALES");
		created.setLinkType(VbosDBLinkImpl.NAMED_LINK);
		created.setUsername("ADAMS");
		created.setPassword("wood");
		created.setServiceName("sales");
		// The expected text keeps the double space after CREATE, and the link name has no schema
		// even though SCOTT was set.
		assertEquals("CREATE  DATABASE LINK \"SALES\" CONNECT TO \"ADAMS\" IDENTIFIED BY \"wood\" USING 'sales'", created.getSQLText());
		// The stand-in has no database links: the statement is sent as written and fails there.
		assertThrows(VboDataSourceUpdateException.class, () -> created.updateDataSource(true));
	}

	@Test
	void showsAJavaSourceAndSendsItsCompileAsWritten() throws Exception
	{
		VbosJavaSource src = VbosJavaSourceHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosJavaSource", s_scott));
		src.setSchemaName("SCOTT");
		src.setObjectName("Hello");
		src.setSource("public class Hello {}");
		// Only surrounding whitespace may differ, because the text is trimmed before the
		// comparison.
		assertEquals("CREATE  JAVA SOURCE NAMED \"SCOTT\".\"Hello\"  AS public class Hello {}", src.getSQLText().trim());
		// compile sends the CREATE JAVA SOURCE to H2, which refuses it.
		assertThrows(VboDataSourceUpdateException.class, () -> src.compile());
	}

	@Test
	void readsAPLSqlFunctionWithItsErrorsAndSendsItsDDLAsWritten() throws Exception
	{
		VbosPLSqlObject fn = VbosPLSqlObjectHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosFunction", s_scott, "SCOTT.TAX", -1));
		fn.init(VbosPLSqlObject.GENERAL_INIT);
		assertEquals("Invalid", fn.getStatus());
		// getSource leaves out the FUNCTION keyword and the name, and keeps the newline stored in
		// the first line.
		assertEquals("(amount NUMBER) RETURN NUMBER IS\nBEGIN RETURN amount * rate; END;", fn.getSource());
		VbosError[] errors = fn.getErrors();
		assertEquals(1, errors.length);
		assertEquals(2, errors[0].lineNum);
		assertEquals(23, errors[0].columnNum);
		fn.setSource("(amount NUMBER) RETURN NUMBER IS BEGIN RETURN amount * 0.2; END;");
		// The text given to setSource starts after the name, and getSQLText puts CREATE OR REPLACE
		// FUNCTION and the quoted name in front of it.
		assertEquals("CREATE OR REPLACE FUNCTION \"SCOTT\".\"TAX\" (amount NUMBER) RETURN NUMBER IS BEGIN RETURN amount * 0.2; END;", fn.getSQLText());
		// The stand-in cannot run PL/SQL: the DDL is sent as written and fails there.
		assertThrows(VboDataSourceUpdateException.class, () -> fn.compile());
	}

	@Test
	void readsAJavaSourceWithItsErrors() throws Exception
	{
		VbosJavaSource src = VbosJavaSourceHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosJavaSource", s_scott, "SCOTT.Hello", -1));
		src.init(1);
		assertEquals("Invalid", src.getStatus());
		assertEquals("public class Hello {\n}", src.getSource());
		// Java source errors come back as plain strings, unlike the VbosError structs of the
		// PL/SQL function.
		assertArrayEquals(new String[] { "Hello:1: class Hello is public" }, src.getErrors());
	}

	@Test
	void refusesAnInvalidName() throws Exception
	{
		VbosSynonym syn = newSynonym("SCOTT", "1 BAD");
		// The name 1 BAD starts with a digit and contains a space, and validation refuses it.
		assertThrows(VboValidateException.class, () -> syn.updateDataSource(true));
	}

	@Test
	void synonymAndSqlErrorReachAClientThroughTheBroker() throws Exception
	{
		VbosSynonym tie = existingSynonym("SCOTT.EMPSYN");
		// A factory that uses the broker creates the process's broker; the tie is served there.
		new VdbSessionFactory(true, true);
		// Registering the tie on the factory's broker makes it reachable through a stringified
		// reference.
		VdbSessionFactory.ORB().register(tie);
		// A separate broker acts as the client, so calls are marshalled instead of reaching the
		// tie directly.
		VxxoEMORB client = new VxxoEMORB(false, "OEM");
		try
		{
			// object_to_string on the serving broker and string_to_object on the client broker
			// yield a client reference, which narrow turns into a stub.
			VbosSynonym syn = VbosSynonymHelper.narrow(
				client.getORB().string_to_object(VdbSessionFactory.ORB().getORB().object_to_string(tie)));
			// An instance of the stub class shows that the calls go through the broker.
			assertTrue(syn instanceof _st_VbosSynonym);
			syn.init(1);
			assertEquals("EMPSYN", syn.getObjectName());
			assertEquals("EMP", syn.getSynObjectName());
			VdbSQLException e = assertThrows(VdbSQLException.class, () -> syn.executeQuery("SELECT * FROM no_such_table"));
			// 942, the database's table-does-not-exist code, survives the trip across the broker
			// in oracleError.
			assertEquals(942, e.oracleError);

			// Sequences and structs travel too.
			VbosView viewTie = VbosViewHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosView", s_scott, "SCOTT.EMPV", -1));
			VdbSessionFactory.ORB().register(viewTie);
			VbosView view = VbosViewHelper.narrow(
				client.getORB().string_to_object(VdbSessionFactory.ORB().getORB().object_to_string(viewTie)));
			assertTrue(view instanceof _st_VbosView);
			view.init(VbosView.GENERAL_INIT | VbosView.COLUMNS_INIT);
			// A sequence of strings marshalled back from the server.
			assertArrayEquals(new String[] { "NUMBER", "VARCHAR2" }, view.getColumnDatatypes());
			view.addObjectIDAttr("EMPNO");
			// A struct sequence makes the round trip, and attrName is read from its first element.
			assertEquals("EMPNO", view.getObjectIDAttrList()[0].attrName);
		}
		finally
		{
			// Only the client broker is shut down here, and this runs even when an assertion
			// fails.
			client.shutdown();
		}
	}
}
