package oracle.sysman.vxa;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

/**
 * The management server started as a program with its settings file: its services start, and
 * the agent gateway's listener answers an agent's ping on the port the file gives.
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
		Files.write(new File(db, "OMSREP.sql").toPath(), ("CREATE USER oms PASSWORD 'oms' ADMIN;\n"
			+ "CREATE TABLE smp_vdg_node_list (nodename VARCHAR2(128), status VARCHAR2(10), processing VARCHAR2(128),"
			+ " agentstate VARCHAR2(10), agenttz NUMBER, agentname VARCHAR2(128), agentversion VARCHAR2(20),"
			+ " gatewayname VARCHAR2(128), \"TIMESTAMP\" DATE);\n"
			+ "CREATE TABLE smp_vdp_node_oms_map (node VARCHAR2(128), oms VARCHAR2(128));\n").getBytes("UTF-8"));
		int port;
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		File settings = new File(m_dir, "oms.properties");
		Files.write(settings.toPath(), ("jdbc.standin.dir=" + db.getPath().replace('\\', '/') + "\n"
			+ "JDBC_PROTOCOL=thin\n"
			+ "oms.repository.username=oms\noms.repository.password=oms\noms.repository.service=localhost:1521:OMSREP\n"
			+ "oms.vdr.registry_file=" + new File(m_dir, "OMSRegistry.properties").getPath().replace('\\', '/') + "\n"
			+ "oms.vdg.listen_port=" + port + "\n").getBytes("UTF-8"));

		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "-Djava.io.tmpdir=" + m_dir.getPath(),
			VxaAppServer.class.getName(), settings.getPath()).redirectErrorStream(true)
			.redirectOutput(new File(m_dir, "oms.out")).start();
		try
		{
			String answer = null;
			long end = System.currentTimeMillis() + 30000;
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
			assertTrue(server.isAlive(), new String(Files.readAllBytes(new File(m_dir, "oms.out").toPath())));
			assertEquals("OK", answer);
		}
		finally
		{
			server.destroy();
			server.waitFor();
		}
	}
}
