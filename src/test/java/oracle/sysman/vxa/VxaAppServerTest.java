package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.sysman.vxx.VxxHost;

/**
 * The management server started as a program with its settings file: the event handler its
 * registry turns on, the operation retrieval and the agent gateway start, the gateway's listener
 * answers an agent's ping on the port the file gives, a queued operation reaches the runner of
 * its callback, and the trace level is the file's.
 */
class VxaAppServerTest
{
	@TempDir
	File m_dir;

	@Test
	void serverStartedFromItsSettingsFileRunsTheAgentGateway() throws Exception
	{
		File db = new File(m_dir, "db");
		db.mkdirs();
		// The script file is named after the service in oms.repository.service (OMSREP) and sits
		// in the folder given as jdbc.standin.dir. The region row uses this machine's canonical
		// host name, so the server's region is DEFAULT, the same as host1's.
		Files.write(new File(db, "OMSREP.sql").toPath(), ("CREATE USER oms PASSWORD 'oms' ADMIN;\n"
			+ "CREATE TABLE smp_vdg_node_list (nodename VARCHAR2(128), status VARCHAR2(10), processing VARCHAR2(128),"
			+ " agentstate VARCHAR2(10), agenttz NUMBER, agentname VARCHAR2(128), agentversion VARCHAR2(20),"
			+ " gatewayname VARCHAR2(128), \"TIMESTAMP\" DATE);\n"
			+ "CREATE TABLE smp_vdp_node_oms_map (node VARCHAR2(128), oms VARCHAR2(128));\n"
			+ "CREATE TABLE smp_vdd_operations_table (rowid VARCHAR2(18), request_id NUMBER, request_subtype VARCHAR2(32),"
			+ " request_type VARCHAR2(32), target VARCHAR2(64), node VARCHAR2(64), user_name VARCHAR2(32),"
			+ " callback VARCHAR2(32), timestamp DATE, outgoing CHAR(1), owner VARCHAR2(256), sequence_num NUMBER);\n"
			+ "CREATE VIEW smp_view_vdd_operations AS SELECT * FROM smp_vdd_operations_table;\n"
			+ "CREATE TABLE smp_vdp_nodes (node VARCHAR2(64), region_name VARCHAR2(64));\n"
			+ "CREATE TABLE smp_vdp_node_info_vdd (node VARCHAR2(64), status CHAR(1));\n"
			+ "CREATE TABLE smp_vdp_oms_region_map (oms VARCHAR2(256), region_name VARCHAR2(64));\n"
			+ "CREATE TABLE smp_vdp_pgsrv_region_map (paging_server VARCHAR2(64), region_name VARCHAR2(64));\n"
			// an operation queued for a node of this server's region, for the runner of its callback
			+ "INSERT INTO smp_vdp_oms_region_map VALUES ('" + VxxHost.GetCanonicalHostName() + "', 'DEFAULT');\n"
			+ "INSERT INTO smp_vdp_nodes VALUES ('host1', 'DEFAULT');\n"
			+ "INSERT INTO smp_vdp_node_info_vdd VALUES ('host1', 'Y');\n"
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA7', 7, 's', 'JOB', 'db1', 'host1', 'sysman', 'vdj', SYSDATE, 'Y', 'OP_UNALLOCATED', 7);\n"
			// and one that no service of the server takes (released, traced at level 16)
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA8', 8, 's', 'JOB', 'db1', 'host1', 'sysman', 'elsewhere', SYSDATE, 'Y', 'OP_UNALLOCATED', 8);\n").getBytes("UTF-8"));
		// Binding port 0 yields a free port; closing the socket releases it for the server's
		// listener.
		int port;
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		File registry = new File(m_dir, "OMSRegistry.properties");
		// This registry entry turns on the event handler, which the "Event handler initialized and
		// ready" line checks.
		Files.write(registry.toPath(), "com/oracle/sysman/em/eventHandler/enabled=true\n".getBytes("UTF-8"));
		File settings = new File(m_dir, "oms.properties");
		File log = new File(m_dir, "oms.out");
		// Paths use forward slashes because a backslash is an escape in properties syntax. Level
		// 16 is above the default of 5, only vdj has a callback, and the 200 ms poll lets the
		// operations be seen within the waits.
		Files.write(settings.toPath(), ("jdbc.standin.dir=" + db.getPath().replace('\\', '/') + "\n"
			+ "JDBC_PROTOCOL=thin\nTRACING.ENABLED=true\nTRACING.LEVEL=16\n"
			+ "oms.repository.username=oms\noms.repository.password=oms\noms.repository.service=localhost:1521:OMSREP\n"
			+ "oms.vdr.registry_file=" + registry.getPath().replace('\\', '/') + "\n"
			+ "oms.vdg.listen_port=" + port + "\noms.vdd.callbacks=vdj\noms.vdd.poll_interval=200\n").getBytes("UTF-8"));

		// A separate JVM with the same class path; its temp directory is the test folder, and
		// stderr is merged into oms.out.
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "-Djava.io.tmpdir=" + m_dir.getPath(),
			VxaAppServer.class.getName(), settings.getPath()).redirectErrorStream(true)
			.redirectOutput(log).start();
		try
		{
			String answer = null;
			long end = System.currentTimeMillis() + 30000;
			// Retries every 200 ms until the listener answers, the server exits, or 30 s pass; a
			// refused connection is an IOException.
			while (answer == null && server.isAlive() && System.currentTimeMillis() < end)
			{
				try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port);
					PrintWriter out = new PrintWriter(s.getOutputStream(), true);
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")))
				{
					out.println("PING");
					answer = in.readLine();
				}
				catch (java.io.IOException e)
				{
					Thread.sleep(200);
				}
			}
			// The log may lag behind the listener, so this waits for ": started" under the same
			// deadline.
			String out = new String(Files.readAllBytes(log.toPath()));
			while (!out.contains(": started") && server.isAlive() && System.currentTimeMillis() < end)
			{
				Thread.sleep(200);
				out = new String(Files.readAllBytes(log.toPath()));
			}
			assertTrue(server.isAlive(), out);
			assertEquals("OK", answer);
			assertTrue(out.contains("Event handler initialized and ready"), out);
			assertTrue(out.contains("VDD: VddRetreiveOperation : Instantiated"), out);
			assertTrue(out.contains(": started"), out);
			// the retrieval's first polls found its tables
			Thread.sleep(1500);
			out = new String(Files.readAllBytes(log.toPath()));
			// The 1.5 s pause lets several 200 ms polls run before the log is searched for errors.
			assertFalse(out.contains("ORACLE ERROR"), out);
			// the queued operation was claimed and run by the runner its callback names
			while (!(out.contains("VdiOperationRunnerStandIn: operation 7 JOB/s on db1 (host1) for sysman")
				&& out.contains("No manager was found for the operation; it was released.")) && System.currentTimeMillis() < end)
			{
				Thread.sleep(200);
				out = new String(Files.readAllBytes(log.toPath()));
			}
			// Both lines were awaited together under the deadline set before the ping loop; if it
			// ran out, these assertions print the log.
			assertTrue(out.contains("VdiOperationRunnerStandIn: operation 7 JOB/s on db1 (host1) for sysman"), out);
			assertFalse(out.contains("operation 7 failed"), out);
			// the trace level of the settings (16, above the default 5) lets the release through
			assertTrue(out.contains("No manager was found for the operation; it was released."), out);
		}
		finally
		{
			// waitFor ensures the process has ended before the temporary folder is deleted.
			server.destroy();
			server.waitFor();
		}
	}
}
