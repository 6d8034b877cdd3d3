/*
 * Tests the listener port lookup with a listener.ora written to a temporary directory, which
 * TNS_ADMIN points at only while the test runs. The file defines LISTENER2 with IPC addresses and
 * two TCP addresses: dbhost on port 1600, and apphost on port 1700 inside an ADDRESS_LIST. It also
 * has a SID list that names SID rep with its global name and home.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The listener port of a SID, read from the listener.ora of TNS_ADMIN through the network
 * parameter parser.
 */
class ListenerTest
{
	@Test
	void findsThePortOfTheSidsListenerOnTheHost() throws Exception
	{
		File admin = Files.createTempDirectory("repmgrnet").toFile();
		Files.write(new File(admin, "listener.ora").toPath(), ("# listener of the test\n"
			+ "SID_LIST_LISTENER2 =\n  (SID_LIST =\n    (SID_DESC =\n      (GLOBAL_DBNAME = rep.example)\n"
			+ "      (ORACLE_HOME = /u01/home)\n      (SID_NAME = rep)\n    )\n  )\n"
			+ "LISTENER2 =\n  (DESCRIPTION_LIST =\n"
			+ "    (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC)))\n"
			+ "    (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1600)))\n"
			+ "    (DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))(ADDRESS = (PROTOCOL = TCP)(HOST = apphost)(PORT = 1700))))\n  )\n").getBytes("UTF-8"));
		String tnsAdmin = System.getProperty("TNS_ADMIN");
		System.setProperty("TNS_ADMIN", admin.getPath());
		try
		{
			// DBHOST matches dbhost, so the host comparison ignores case. A host with no address
			// in the file gets 1521. apphost is found even though its TCP address sits in an
			// ADDRESS_LIST after an IPC address.
			assertEquals(1600, Listener.getPort("rep.example", "rep", "/u01/home", "DBHOST"));
			assertEquals(1521, Listener.getPort("rep.example", "rep", "/u01/home", "otherhost"));
			assertEquals(1700, Listener.getPort("rep.example", "rep", "/u01/home", "apphost"));
		}
		finally
		{
			// TNS_ADMIN goes back to its earlier value, or is cleared if it had none.
			if (tnsAdmin == null)
				System.clearProperty("TNS_ADMIN");
			else
				System.setProperty("TNS_ADMIN", tnsAdmin);
		}
	}
}
