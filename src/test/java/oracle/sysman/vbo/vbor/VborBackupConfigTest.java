/*
 * Sets up a target database with a system user and rows for instance, version and archive-log
 * mode, and a repository with three empty configuration tables. It adds a target with one deep
 * datafile and a second empty repository for the failure case. The server's repository credentials
 * and the system credentials are fixed once in setUp, so the first two tests write to the same
 * repository under different configuration names. Each round trip creates an object with
 * getObjectForCreate, fills it and calls updateDataSource(true). It then fetches a new object by
 * name with getExistingObject and calls init(1) before reading the values back.
 */
package oracle.sysman.vbo.vbor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A backup configuration saved in the repository and read back, through the object server in
 * standalone mode; the target database (VBORCONF) and the repository (VBORREPO, holding the
 * configuration tables) are H2 databases behind the JDBC stand-in.
 */
class VborBackupConfigTest
{
	/**
	 * Shared by the first two tests; its repository is VBORREPO, so what one test saves sits
	 * beside what the other saves.
	 */
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_system;

	@BeforeAll
	static void setUp() throws Exception
	{
		// The target script is built once and reused as the start of the VBORDEEP script below, so
		// both targets hold the same user and dictionary rows.
		StringBuffer target = new StringBuffer();
		target.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		target.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		target.append("INSERT INTO v$instance VALUES ('vborconf', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		target.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		target.append("INSERT INTO v$database VALUES ('VBORCONF', 'ARCHIVELOG');\n");
		StandInDatabase.write("VBORCONF", target.toString());
		StringBuffer repo = new StringBuffer();
		repo.append("CREATE USER oem PASSWORD 'oem' ADMIN;\n");
		// Every repository table starts empty, so getExistingObject can only find the
		// configurations these tests save themselves.
		repo.append("CREATE TABLE smp_vbor_backup_configuration (configname VARCHAR2(64), description VARCHAR2(256), type VARCHAR2(32), "
			+ "userc VARCHAR2(8), rcusername VARCHAR2(30), rcpassword RAW(128), rcservicename VARCHAR2(128), overrideprefcred VARCHAR2(8), "
			+ "prefusername VARCHAR2(30), prefpassword RAW(128), overridermandef VARCHAR2(8), usefilesbackupset VARCHAR2(8), "
			+ "filesbackupset NUMBER, usesizebackupset VARCHAR2(8), usesizebackupsetal VARCHAR2(8), sizebackupset NUMBER, sizeal NUMBER, "
			+ "copinitora VARCHAR2(8), copyfromdef VARCHAR2(8), copyfromlocation VARCHAR2(256), copydestination VARCHAR2(256), "
			+ "oemuser VARCHAR2(30), permission VARCHAR2(8), usefilesbackupsetal VARCHAR2(8), filesbackupsetal NUMBER, "
			+ "isappliancedatabase VARCHAR2(32), nsrserver VARCHAR2(128));\n");
		repo.append("CREATE TABLE smp_vbor_channels_information (configname VARCHAR2(64), name VARCHAR2(64), type VARCHAR2(8), "
			+ "format VARCHAR2(256), destination VARCHAR2(256), overridecapacity VARCHAR2(8), maxcapacity NUMBER, "
			+ "overridereadrate VARCHAR2(8), maxreadrate NUMBER, overrideopenfiles VARCHAR2(8), maxopenfiles NUMBER);\n");
		repo.append("CREATE TABLE smp_vbor_default_config (targetname VARCHAR2(256), configname VARCHAR2(64));\n");
		StandInDatabase.write("VBORREPO", repo.toString());
		// a database whose datafiles lie deeper than a channel's destination can hold, and an empty repository
		StandInDatabase.write("VBORDEEP", target.toString() + "INSERT INTO v$datafile (file#, name, status) VALUES (1, '/u01/" + "d".repeat(300) + "/users01.dbf', 'ONLINE');\n");
		StandInDatabase.write("VBOREMPTY", repo.toString());
		s_server = new VboDBServerFat();
		s_server.setRepositoryCredentials(new VxxTargetCredentials("oem", "oem", "localhost:1521:VBORREPO", null, null));
		s_system = new VxxTargetCredentials("system", "manager", "localhost:1521:VBORCONF", null, null);
	}

	@Test
	void savesAConfigurationWithItsChannelAndReadsItBack() throws Exception
	{
		// getObjectForCreate returns a generic object that narrow turns into the configuration
		// interface.
		VborBackupConfig config = VborBackupConfigHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupConfig", s_system));
		config.setName("NIGHTLY");
		config.setDescription("every night to disk");
		// Clearing first leaves DISK1 as the only channel saved, which the check for exactly one
		// channel below expects.
		config.removeAllChannels();
		VborChannelItem channel = VborChannelItemList.createAChannel();
		channel.name = "DISK1";
		channel.destination = "/backup/";
		channel.overrideCapacity = true;
		channel.maxCapacity = 2048;
		config.addChannelItem(channel);
		config.setUseBackupsetSizeDF(true);
		config.setMaxBackupsetSizeDF(4096);
		// The values below are checked on a separately fetched object, so they show what the
		// repository tables hold after this write.
		config.updateDataSource(true);

		VborBackupConfig read = VborBackupConfigHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbor.VborBackupConfig", s_system, "NIGHTLY", -1));
		read.init(1);
		assertEquals("every night to disk", read.getDescription());
		VborChannelItem[] channels = read.getAllAlocatedChannels();
		assertEquals(1, channels.length);
		assertEquals("DISK1", channels[0].name);
		assertEquals("/backup/", channels[0].destination);
		assertEquals(2048, channels[0].maxCapacity);
		assertEquals(4096, read.getMaxBackupsetSizeDF());
	}

	@Test
	void savesAChannelWhoseDestinationHoldsAQuote() throws Exception
	{
		VborBackupConfig config = VborBackupConfigHelper.narrow(s_server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupConfig", s_system));
		config.setName("WEEKLY");
		config.removeAllChannels();
		VborChannelItem channel = VborChannelItemList.createAChannel();
		channel.name = "DISK1";
		// The single quote checks that the value comes back intact; a quote written unescaped into
		// a SQL literal would end that literal early.
		channel.destination = "/backup/o'brien/";
		config.addChannelItem(channel);
		config.updateDataSource(true);

		VborBackupConfig read = VborBackupConfigHelper.narrow(s_server.getExistingObject("oracle.sysman.vbo.vbor.VborBackupConfig", s_system, "WEEKLY", -1));
		read.init(1);
		assertEquals("/backup/o'brien/", read.getAllAlocatedChannels()[0].destination);
	}

	@Test
	void reportsADefaultConfigurationWhoseChannelCouldNotBeStored() throws Exception
	{
		// A server of its own, because the shared one points at VBORREPO, where the other tests
		// save configurations; this one sees the empty VBOREMPTY repository.
		VboDBServerFat server = new VboDBServerFat();
		server.setRepositoryCredentials(new VxxTargetCredentials("oem", "oem", "localhost:1521:VBOREMPTY", null, null));
		VxxTargetCredentials deep = new VxxTargetCredentials("system", "manager", "localhost:1521:VBORDEEP", null, null);
		// the repository holds no configuration, so the backup makes the default one, whose disk
		// channel writes to the datafiles' directory
		VboInitFailureException failed = assertThrows(VboInitFailureException.class, () -> server.getObjectForCreate("oracle.sysman.vbo.vbor.VborBackupObject", deep));
		// The reason doubles as the assertion message, so a failure shows the text that lacked the
		// table name.
		assertTrue(failed.reason.contains("SMP_VBOR_CHANNELS_INFORMATION"), failed.reason);
	}
}
