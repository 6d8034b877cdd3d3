/*
 * Runs the checks that come before the reorganize wizard against a database built once from SQL
 * text. setUp writes the catalog rows under the name REORGDB and opens one session that every test
 * shares. Each case passes an object name, a type code and a migrate flag to
 * validateReorganizeObject. check returns the name of the item the validator hands back, so an
 * accepted object yields its own name. refusal instead requires a VxxValidationException and
 * returns its message, so a test can look for the reason text.
 */
package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxValidationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The checks the reorganize and make-locally-managed commands run on the chosen object before
 * their wizard opens (DbappCmdHandler.validateReorganizeObject with the queries of VtoSQLList).
 */
public class ReorganizeChecksTest
{
	/**
	 * Set once in setUp before any test runs and shared by all of them.
	 */
	private static VdbIDLSession s_session;

	@BeforeAll
	public static void setUp() throws Exception
	{
		// Each refusal case has its own row: USERS is online and permanent, TEMP is temporary, OLD
		// is offline, DEPT names a cluster, NOTES has a LONG column and EMP is plain. SYSTEM has
		// no row here.
		StandInDatabase.write("REORGDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('reorgdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('USERS', 'ONLINE', 'PERMANENT', 'LOCAL');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('TEMP', 'ONLINE', 'TEMPORARY', 'LOCAL');\n"
			+ "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management) VALUES ('OLD', 'OFFLINE', 'PERMANENT', 'DICTIONARY');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, partitioned) VALUES ('SCOTT', 'EMP', 'NO');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, cluster_name, partitioned) VALUES ('SCOTT', 'DEPT', 'DEPT_CLU', 'NO');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, partitioned) VALUES ('SCOTT', 'NOTES', 'NO');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'NOTES', 'TEXT', 'LONG', 1);\n");
		VboDBServerFat server = new VboDBServerFat();
		// The connect string names REORGDB, the database written just above, so the write has to
		// come first.
		s_session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:REORGDB", null, null)));
	}

	private static String check(String name, int type, boolean migrate) throws VxxValidationException
	{
		// The validator either returns an item or throws; check lets the exception escape, so a
		// refused object fails the calling test unless refusal wraps the call.
		VdktReorgWizardSelectedItem item = DbappCmdHandler.validateReorganizeObject(null, s_session,
				new VdktReorgWizardSelectedItem(name, type), migrate);
		return item.getName();
	}

	private static String refusal(String name, int type, boolean migrate)
	{
		// assertThrows fails the test when no exception comes, so a case that passes validation by
		// mistake shows up as a failure instead of as a missing message.
		return assertThrows(VxxValidationException.class, () -> check(name, type, migrate)).getMessage();
	}

	@Test
	public void tablespaceMustBeOnlinePermanentAndNotSystem() throws Exception
	{
		assertEquals("USERS", check("USERS", 14, false));
		// SYSTEM is refused by name even though no tablespace row was written for it; the message
		// only has to mention the name.
		assertTrue(refusal("SYSTEM", 14, false).contains("SYSTEM"));
		assertTrue(refusal("TEMP", 14, false).contains("temporary"));
		assertTrue(refusal("OLD", 14, false).contains("not online"));
	}

	@Test
	public void tableInAClusterOrWithALongColumnIsRefused() throws Exception
	{
		assertEquals("SCOTT.EMP", check("SCOTT.EMP", 13, false));
		// The refusal for a clustered table quotes the owner and the cluster name from the DEPT
		// row, giving "SCOTT"."DEPT_CLU".
		assertTrue(refusal("SCOTT.DEPT", 13, false).contains("\"SCOTT\".\"DEPT_CLU\""));
		// a clustered table may be moved with its tablespace; a LONG column can't be moved
		assertEquals("SCOTT.EMP", check("SCOTT.EMP", 13, true));
		// With migrate true, NOTES is refused because of its LONG column, while EMP passes the
		// same check above.
		assertTrue(refusal("SCOTT.NOTES", 13, true).contains("LONG"));
		// A table with no catalog row is reported as not found rather than accepted.
		assertTrue(refusal("SCOTT.GONE", 13, false).contains("not found"));
	}
}
