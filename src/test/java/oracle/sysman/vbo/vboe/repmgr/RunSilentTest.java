package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vto.vtoe.repmgr.IniFile;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The silent repository create from a response file, on the H2 stand-in (database REPMGR holds
 * the DBA, the repository user and the OEM tablespace's dictionary row; REPMGRNOTS has no OEM
 * tablespace, whose CREATE TABLESPACE the stand-in cannot run).
 */
class RunSilentTest
{
	/**
	 * The home shared by all tests. The test with a create action switches ORACLE_HOME to another
	 * home and then sets it back to this one.
	 */
	private static File s_home;
	private static String s_oracleHome;

	@BeforeAll
	static void setUp() throws Exception
	{
		// Both databases get the DBA system, the repository user oem, and a dba_users row giving
		// OEM the default tablespace OEM_REPOSITORY.
		String users = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE USER oem PASSWORD 'oem' ADMIN;\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('OEM', 'OEM_REPOSITORY', 'TEMP');\n";
		// Only REPMGR gets the dba_tablespaces row for OEM_REPOSITORY. On REPMGRNOTS the
		// tablespace is therefore missing, and RunSilent tries to create it.
		StandInDatabase.write("REPMGR", (users
			+ "INSERT INTO dba_tablespaces VALUES ('OEM_REPOSITORY', 'ONLINE', 'PERMANENT');\n"));
		StandInDatabase.write("REPMGRNOTS", users);
		s_home = Files.createTempDirectory("repmgrhome").toFile();
		File scripts = new File(s_home, RepositoryManagerImpl.SCRIPT_DIR);
		scripts.mkdirs();
		// The repository schema script: one table and one row, which the first test reads back as
		// oem.
		Files.write(new File(scripts, "create.sql").toPath(), ("-- repository schema\n"
			+ "CREATE TABLE smp_vdp_oms_region_map (oms_name VARCHAR2(256),\n  region_name VARCHAR2(64));\n"
			+ "INSERT INTO smp_vdp_oms_region_map VALUES ('localhost', 'DEFAULT');\n").getBytes("UTF-8"));
		s_oracleHome = System.getProperty("ORACLE_HOME");
		System.setProperty("ORACLE_HOME", s_home.getPath());
	}

	@AfterAll
	static void tearDown()
	{
		if (s_oracleHome == null)
			System.clearProperty("ORACLE_HOME");
		else
			System.setProperty("ORACLE_HOME", s_oracleHome);
	}

	/**
	 * Writes the text to a new temporary file and calls readIniFile before returning, so RunSilent
	 * receives sections that are already parsed.
	 */
	private static IniFile responses(String text) throws Exception
	{
		File file = File.createTempFile("repmgr", ".rsp");
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		IniFile ini = new IniFile(file.getPath());
		ini.readIniFile();
		return ini;
	}

	@Test
	void createsTheRepositorySchemaAndTheOmsSettings() throws Exception
	{
		// Each section is switched on: tablespace creation, user creation and writing the OMS
		// settings.
		new RunSilent(responses("[GENERAL]\nOPERATION=CREATE\n"
			+ "[DBA_LOGIN]\nUSERNAME=system\nPASSWORD=manager\nSERVICE=localhost:1521:REPMGR\n"
			+ "[OEM_TABLESPACE]\nCREATE=true\n"
			+ "[REPOSITORY]\nUSERNAME=oem\nPASSWORD=oem\nCREATE_USER=true\n"
			+ "[OMS]\nWRITE_OMS_CONFIG=true\n")).run();

		// The unqualified SELECT as oem finds the DEFAULT row, which shows that create.sql ran in
		// the repository user's schema.
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:oem/oem@localhost:1521:REPMGR");
			ResultSet rs = c.createStatement().executeQuery("SELECT region_name FROM smp_vdp_oms_region_map"))
		{
			assertTrue(rs.next());
			assertEquals("DEFAULT", rs.getString(1));
		}
		Properties oms = new Properties();
		// The OMS settings are read as a properties file from the home's OMS_CONFIG_FILE, and must
		// name oem and the DBA service.
		try (FileReader in = new FileReader(new File(s_home, RepositoryManagerImpl.OMS_CONFIG_FILE)))
		{
			oms.load(in);
		}
		assertEquals("oem", oms.getProperty("oms.repository.username"));
		assertEquals("localhost:1521:REPMGR", oms.getProperty("oms.repository.connectDescriptor"));
	}

	@Test
	void aMissingTablespaceIsCreatedAndItsFailureReported() throws Exception
	{
		RunSilent run = new RunSilent(responses("[GENERAL]\nOPERATION=create\n"
			+ "[DBA_LOGIN]\nUSERNAME=system\nPASSWORD=manager\nSERVICE=localhost:1521:REPMGRNOTS\n"
			+ "[REPOSITORY]\nUSERNAME=oem\nPASSWORD=oem\n[OMS]\nWRITE_OMS_CONFIG=false\n"));
		SQLException e = assertThrows(SQLException.class, () -> run.run());
		assertTrue(e.getUserMessage().toUpperCase().contains("CREATE TABLESPACE OEM_REPOSITORY"), e.getUserMessage());
	}

	@Test
	void aCreateActionRunsAsTheRepositoryUserAndItsPlsqlFailureIsReported() throws Exception
	{
		// A second home whose script directory holds only the actions file, which lists one action
		// class.
		File home = Files.createTempDirectory("repmgrhome").toFile();
		File scripts = new File(home, RepositoryManagerImpl.SCRIPT_DIR);
		scripts.mkdirs();
		Files.write(new File(scripts, RepositoryManagerImpl.ACTIONS_FILE).toPath(),
			"oracle.sysman.vdp.VdpPopulateManagementRegionInfo\n".getBytes("UTF-8"));
		// The finally block resets ORACLE_HOME to s_home, the value the class set, not the value
		// from before the class.
		System.setProperty("ORACLE_HOME", home.getPath());
		try
		{
			// DBA_LOGIN gives only a service, and CREATE_USER=false uses the existing oem. The
			// failure is expected from the action's PL/SQL call SMP_VDP.ASSIGN_OMS_TO_REGION.
			RunSilent run = new RunSilent(responses("[GENERAL]\nOPERATION=CREATE\n"
				+ "[DBA_LOGIN]\nSERVICE=localhost:1521:REPMGR\n[OEM_TABLESPACE]\nCREATE=false\n"
				+ "[REPOSITORY]\nUSERNAME=oem\nPASSWORD=oem\nCREATE_USER=false\n"));
			SQLException e = assertThrows(SQLException.class, () -> run.run());
			assertTrue(e.getUserMessage().toUpperCase().contains("SMP_VDP.ASSIGN_OMS_TO_REGION"), e.getUserMessage());
		}
		finally
		{
			System.setProperty("ORACLE_HOME", s_home.getPath());
		}
	}

	@Test
	void aMissingOrUnknownOperationIsRefused() throws Exception
	{
		// The expected texts come from the Vboe bundle: message 5100 for a missing OPERATION, and
		// 5101 with the operation's name as its argument for an unknown one.
		MessageBundle msgs = MessageBundle.getMessageBundle("Vboe");
		IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
			() -> new RunSilent(responses("[GENERAL]\n[REPOSITORY]\nUSERNAME=oem\n")).run());
		assertEquals(msgs.getMessage("5100", false), missing.getMessage());
		IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
			() -> new RunSilent(responses("[GENERAL]\nOPERATION=DROP\n")).run());
		assertEquals(msgs.getMessage("5101", false, new String[] { "DROP" }), unknown.getMessage());
	}
}
