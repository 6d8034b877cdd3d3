/*
 * Checks the session server object against a single seeded v$session row. A session is fetched by
 * its name as text, init loads the general and SQL levels, and the two disconnect calls send ALTER
 * SYSTEM statements whose text comes back in the exception the database raises. All tests share
 * one server and login built in setUp.
 */
package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A database session, opened through the object server in standalone mode against the H2
 * database behind the JDBC stand-in (database VBOISESS, whose v$session holds session 12 running
 * a statement).
 */
class VboiSessionTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vboisess', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// The sql_address and sql_hash_value here equal those of the two v$sqltext rows below,
		// whose pieces getSessionSQL returns.
		script.append("INSERT INTO v$session (sid, serial#, status, username, schemaname, osuser, terminal, machine, program, logon_time, type, last_call_et, saddr, sql_address, sql_hash_value, command, resource_consumer_group) VALUES (12, 345, 'ACTIVE', 'SCOTT', 'SCOTT', 'scott', 'pts/1', 'apphost', 'sqlplus@apphost', DATE '2001-02-03', 'USER', 42, '6B0F3A20', '6C1A2B00', 1234567, 3, 'OTHER_GROUPS');\n");
		// Piece 1 is inserted before piece 0, so the expected text shows the pieces are joined by
		// piece number: 'SELECT ename ' then 'FROM emp', the space coming from the first piece.
		script.append("INSERT INTO v$sqltext VALUES ('6C1A2B00', 1234567, 1, 'FROM emp');\n");
		script.append("INSERT INTO v$sqltext VALUES ('6C1A2B00', 1234567, 0, 'SELECT ename ');\n");
		StandInDatabase.write("VBOISESS", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOISESS", null, null);
	}

	/**
	 * The name is either the session ID alone or 'sid,serial#', as in the disconnect test.
	 */
	private static VboiSession session(String name) throws Exception
	{
		return VboiSessionHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vboi.VboiSession", s_system, name, -1));
	}

	@Test
	void readsASessionsDetailsAndStatement() throws Exception
	{
		VboiSession sess = session("12");
		// Both levels are loaded in one call by OR-ing their flags.
		sess.init(VboiSession.GENERAL_INIT | VboiSession.SQL_INIT);
		assertEquals(12, sess.getSessionID());
		assertEquals(345, sess.getSerialNumber());
		assertEquals("SCOTT", sess.getUserName());
		assertEquals("sqlplus@apphost", sess.getProgram());
		assertEquals("OTHER_GROUPS", sess.getConsumerGroup());
		assertEquals(3, sess.getSessionSQLCommandType());
		// The statement's pieces in their order.
		assertEquals("SELECT ename FROM emp", sess.getSessionSQL());
	}

	@Test
	void aSessionThatIsGoneCannotBeRead() throws Exception
	{
		VboiSession sess = session("99");
		// No row has sid 99, so init fails; the fetch before it does not.
		assertThrows(VboInitFailureException.class, () -> sess.init(VboiSession.GENERAL_INIT));
	}

	@Test
	void disconnectIsSentAsTheDatabaseTakesIt() throws Exception
	{
		// The name '13,130' is put into the statement unchanged, as the expected text shows.
		VboiSession sess = session("13,130");
		// No session 13 is there: the statement is sent and the database refuses it (ORA-00030).
		VboDataSourceUpdateException now = assertThrows(VboDataSourceUpdateException.class, () -> sess.disconnect());
		assertEquals("ALTER SYSTEM DISCONNECT SESSION '13,130' IMMEDIATE", now.data[0]);
		// The post-transaction form is refused for the same missing session and sends a statement
		// ending in POST_TRANSACTION.
		VboDataSourceUpdateException later = assertThrows(VboDataSourceUpdateException.class, () -> sess.disconnectPostTransactional());
		assertTrue(later.data[0].endsWith("POST_TRANSACTION"), later.data[0]);
	}
}
