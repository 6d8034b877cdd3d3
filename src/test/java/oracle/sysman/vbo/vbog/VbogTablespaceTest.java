package oracle.sysman.vbo.vbog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tablespace server object, opened through the object server in standalone mode against the H2
 * database behind the JDBC stand-in (database VBOGTBS, whose dictionary holds the locally managed
 * tablespace USERS with one datafile). H2 runs the queries (the stand-in reads the outer join (+)
 * of the datafile query); the DDL sent here (a file that autoextends, DROP TABLESPACE) is sent as
 * written and fails there.
 */
class VbogTablespaceTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vbogtbs', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// This value is what getDefaultBlockSize is expected to return.
		script.append("INSERT INTO v$parameter (name, value) VALUES ('db_block_size', '8192');\n");
		script.append("INSERT INTO sys.props$ (name, value$) VALUES ('DEFAULT_TEMP_TABLESPACE', 'TEMP');\n");
		script.append("INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management, logging, block_size,"
			+ " initial_extent, next_extent, min_extents, max_extents, pct_increase, min_extlen, allocation_type)"
			+ " VALUES ('USERS', 'ONLINE', 'PERMANENT', 'LOCAL', 'LOGGING', 8192, 65536, 1048576, 1, 2147483645, 0, 65536, 'UNIFORM');\n");
		script.append("INSERT INTO sys.dba_data_files (file_name, tablespace_name, bytes, autoextensible, file_id, increment_by, maxblocks)"
			+ " VALUES ('/u01/users01.dbf', 'USERS', 10485760, 'NO', 4, 0, 0);\n");
		// File 4 has 10485760 bytes (10 MB) in dba_data_files and 4194304 bytes (4 MB) free, so
		// the expected used space is 10 − 4 = 6 MB.
		script.append("INSERT INTO sys.dba_free_space (tablespace_name, file_id, bytes) VALUES ('USERS', 4, 4194304);\n");
		script.append("INSERT INTO v$datafile (file#, name, status) VALUES (4, '/u01/users01.dbf', 'ONLINE');\n");
		StandInDatabase.write("VBOGTBS", script.toString());
		s_server = new VboDBServerFat();
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBOGTBS", null, null);
	}

	private static VbogTablespace existing(String name) throws Exception
	{
		// The object is cast directly, without narrowing through a helper.
		return (VbogTablespace) s_server.getExistingObject("oracle.sysman.vbo.vbog.VbogTablespace", s_system, name, -1);
	}

	/**
	 * Fills only the name, size and size unit; all other fields keep their defaults. The expected
	 * SQL shows unit 4 rendered as M (10 → SIZE 10M) and unit 2 as K (500 → SIZE 500K).
	 */
	private static VbogDatafileItem newFile(String name, int size, short unit)
	{
		VbogDatafileItem file = new VbogDatafileItem();
		file.fileName = name;
		file.size = size;
		file.sizeUnit = unit;
		return file;
	}

	@Test
	void readsATablespaceAndSendsItsDatafileQuery() throws Exception
	{
		VbogTablespace ts = existing("USERS");
		// GENERAL_INIT reads the tablespace's own attributes. The datafile list needs EXTEND_INIT,
		// which comes later.
		ts.init(VbogTablespace.GENERAL_INIT);
		assertTrue(ts.isOnline());
		assertFalse(ts.isReadOnly());
		assertTrue(ts.isLocal());
		assertTrue(ts.isLogging());
		assertFalse(ts.isDefaultTemp());
		assertEquals(8192, ts.getBlockSize());
		assertEquals(8192, ts.getDefaultBlockSize());
		assertEquals("TEMP", ts.getDefaultTempTablespace());
		// The datafiles with their used space come from a query with the vendor's outer join.
		ts.init(VbogTablespace.EXTEND_INIT);
		VbogDatafileItem[] files = ts.getAllDatafileItems();
		assertEquals(1, files.length);
		assertEquals("/u01/users01.dbf", files[0].fileName);
		// sizeMB is 10485760 / 1048576 = 10.0, and usedMB is 10 − 4 MB free = 6.0.
		assertEquals(10.0, files[0].sizeMB);
		assertEquals(6.0, files[0].usedMB);
	}

	@Test
	void altersAnExistingTablespace() throws Exception
	{
		VbogTablespace ts = existing("USERS");
		ts.init(VbogTablespace.GENERAL_INIT);
		// autoExtend true with maxBlocks −1 gives AUTOEXTEND ON MAXSIZE UNLIMITED in the expected
		// statement.
		VbogDatafileItem file = newFile("/u01/users02.dbf", 10, (short) 4);
		file.autoExtend = true;
		file.maxBlocks = -1;
		ts.addDatafileItem(file);
		ts.setReadOnly(true);
		ts.setOnline(false);
		ts.setOfflineMode(VbogTablespaceAttributes.STATUS_OFFLINE_IMMEDIATE);
		assertEquals("ALTER TABLESPACE \"USERS\" ADD DATAFILE '/u01/users02.dbf' SIZE 10M AUTOEXTEND ON MAXSIZE UNLIMITED\n"
			+ "ALTER TABLESPACE \"USERS\" READ ONLY\n"
			+ "ALTER TABLESPACE \"USERS\" OFFLINE IMMEDIATE\n", ts.getSQLText());
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> ts.updateDataSource(true));
		assertTrue(e.data[0].startsWith("ALTER TABLESPACE \"USERS\" ADD DATAFILE"), e.data[0]);
		// a new file is taken back before the update
		ts.deleteDatafileItem("/u01/users02.dbf", false);
		// With the added file taken back, its statement is gone and the other two remain
		// unchanged.
		assertEquals("ALTER TABLESPACE \"USERS\" READ ONLY\nALTER TABLESPACE \"USERS\" OFFLINE IMMEDIATE\n", ts.getSQLText());
	}

	@Test
	void createsAndDropsATablespace() throws Exception
	{
		// A new object for create. Local management with uniform allocation 1 in unit 4 turns into
		// EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M.
		VbogTablespace ts = (VbogTablespace) s_server.getObjectForCreate("oracle.sysman.vbo.vbog.VbogTablespace", s_system);
		ts.setName("DATA2");
		ts.setLocal(true);
		ts.setAllocation(VbogTablespaceAttributes.UNIFORM_ALLOCATION);
		ts.setUniAllocSize(1);
		ts.setUniAllocSizeUnit((short) 4);
		// refused: a new tablespace without a datafile
		assertThrows(VboValidateException.class, () -> ts.updateDataSource(true));
		ts.addDatafileItem(newFile("/u01/data2_01.dbf", 500, (short) 2));
		// LOGGING and ONLINE appear although the test never sets them, so they are the defaults of
		// a new tablespace.
		assertEquals("CREATE TABLESPACE \"DATA2\" DATAFILE '/u01/data2_01.dbf' SIZE 500K LOGGING ONLINE"
			+ " EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1M\n", ts.getSQLText());
		// refused: a new tablespace can't be read only
		ts.setReadOnly(true);
		assertThrows(VboValidateException.class, () -> ts.updateDataSource(true));

		VbogTablespace users = existing("USERS");
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> users.removeFromDataSource());
		assertEquals("DROP TABLESPACE \"USERS\"INCLUDING CONTENTS CASCADE CONSTRAINTS", e.data[0]);
	}
}
