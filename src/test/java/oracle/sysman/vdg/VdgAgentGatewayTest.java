package oracle.sysman.vdg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.Duration;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgStore.VdgDbConnection;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.AgentStandIn;

/**
 * The agent gateway started for a management server on repository VDGREPO: the ping manager's
 * workers ping the nodes mapped to the server (the agent stand-in on this machine answers, a node
 * that doesn't resolve doesn't) and mark them up or down; the node that came up has its agent
 * synced by the state manager: stale event registrations removed from the agent, the gateway
 * registered as its user, its state GOOD.
 */
class VdgAgentGatewayTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// The repository the node store's test uses too (the gateway's connection is made once).
		StandInDatabase.write("VDGREPO", ("CREATE USER oms PASSWORD 'oms' ADMIN;\n"
			+ "CREATE TABLE smp_vdg_node_list (nodename VARCHAR2(128), status VARCHAR2(10), processing VARCHAR2(128),"
			+ " agentstate VARCHAR2(10), agenttz NUMBER, agentname VARCHAR2(128), agentversion VARCHAR2(20),"
			+ " gatewayname VARCHAR2(128), \"TIMESTAMP\" DATE);\n"
			+ "INSERT INTO smp_vdg_node_list VALUES ('Host1', 'DOWN', NULL, 'GOOD', 0, 'host1.example', '8.1.7', 'gw1', SYSDATE);\n"));
		System.setProperty(VdgDbConnection.REPOSITORY_USER, "oms");
		System.setProperty(VdgDbConnection.REPOSITORY_PASSWORD, "oms");
		System.setProperty(VdgDbConnection.REPOSITORY_SERVICE, "localhost:1521:VDGREPO");
		Class.forName("oracle.jdbc.driver.OracleDriver");
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:oms/oms@localhost:1521:VDGREPO");
			Statement s = c.createStatement())
		{
			s.execute("CREATE TABLE IF NOT EXISTS smp_vdp_node_oms_map (node VARCHAR2(128), oms VARCHAR2(128))");
			s.execute("CREATE TABLE IF NOT EXISTS smp_vde_event_target_details (event_id NUMBER, target_name VARCHAR2(128),"
				+ " target_type VARCHAR2(64), node_name VARCHAR2(128))");
		}
	}

	private static void run(String sql) throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:oms/oms@localhost:1521:VDGREPO");
			Statement s = c.createStatement())
		{
			s.execute(sql);
		}
	}

	/** The node of this machine's agent, with its ping status and agent state, and the gateway's events on it. */
	private static void resetLocalNode(String status, String state, int[] events) throws Exception
	{
		run("DELETE FROM smp_vdg_node_list WHERE nodename = 'localhost'");
		run("INSERT INTO smp_vdg_node_list VALUES ('localhost', '" + status + "', NULL, '" + state
			+ "', 0, 'localhost', '8.1.7', 'gwtest', SYSDATE - 1)");
		run("DELETE FROM smp_vde_event_target_details WHERE node_name = 'localhost'");
		for (int i = 0; i < events.length; i++)
			run("INSERT INTO smp_vde_event_target_details VALUES (" + events[i] + ", 'db1', 'oracle_sysman_database', 'localhost')");
	}

	@Test
	void pingsTheServersNodesAndSyncsTheAgentThatCameUp() throws Exception
	{
		AgentStandIn agent = new AgentStandIn(0, "8.1.7", new int[] { 3, 5, 9 }).start();
		System.setProperty("oms.vdg.agent_port", String.valueOf(agent.getPort()));
		VxaAppServer server = new VxaAppServer();
		resetLocalNode("DOWN", "UNK", new int[] { 3, 5 });
		run("INSERT INTO smp_vdg_node_list VALUES ('nohost.invalid', 'UP', NULL, 'GOOD', 0, 'nohost.invalid', '8.1.7', 'gwtest', SYSDATE - 1)");
		run("INSERT INTO smp_vdp_node_oms_map VALUES ('localhost', '" + server.getServerName() + "')");
		run("INSERT INTO smp_vdp_node_oms_map VALUES ('nohost.invalid', '" + server.getServerName() + "')");

		assertTrue(VdgAgentGatewayImpl.init(server));
		VdgNodeStore store = VdgNodeStore.instance();
		long end = System.currentTimeMillis() + 30000;
		VdgNodeRowInfo local = store.getNodeInfo("localhost");
		VdgNodeRowInfo missing = store.getNodeInfo("nohost.invalid");
		while (System.currentTimeMillis() < end
			&& !(local.isPingStatusUp() && local.isAgentStateGood() && !missing.isPingStatusUp()))
		{
			VdgPingManager.instance().resume();
			Thread.sleep(300);
			local = store.getNodeInfo("localhost");
			missing = store.getNodeInfo("nohost.invalid");
		}
		assertEquals(VdgNodeRowInfo.PING_STATUS_UP, local.status);
		assertEquals(VdgNodeRowInfo.PING_STATUS_DOWN, missing.status);
		assertEquals(VdgNodeRowInfo.AGENT_STATE_GOOD, local.state);
		// Event 9 is registered only on the agent: removed there; the gateway is the agent's user.
		assertArrayEquals(new int[] { 3, 5 }, agent.getEvents());
		assertEquals(server.getServerName(), agent.getUser());
		assertTrue(oracle.sysman.vdg.vdgConn.VdgListenThread.instance().isAlive());
		agent.stop();
	}

	@Test
	void agentMissingTheGatewaysEventsIsMarkedBad() throws Exception
	{
		AgentStandIn agent = new AgentStandIn(0, "8.1.7", new int[] { 5 }).start();
		System.setProperty("oms.vdg.agent_port", String.valueOf(agent.getPort()));
		resetLocalNode("DOWN", "UNK", new int[] { 4, 5 });
		VdgAgentStateManager.init();
		VdgConnection conn = VdgConnectionManager.instance().getRPCOutConnection("localhost");
		try
		{
			VniAgentException e = assertThrows(VniAgentException.class,
				() -> VdgAgentStateManager.instance().syncAgentState(conn));
			assertEquals(4040, e.type);
		}
		finally
		{
			VdgConnectionManager.instance().releaseRPCOutConnection(conn);
		}
		assertTrue(VdgAgentStateManager.instance().isAgentStateBad("localhost"));
		agent.stop();
	}

	@Test
	void stateCheckOfAnUnreachableAgentReleasesTheAgentsLock() throws Exception
	{
		AgentStandIn agent = new AgentStandIn(0, "8.1.7", new int[] { 3, 5, 9 }).start();
		System.setProperty("oms.vdg.agent_port", String.valueOf(agent.getPort()));
		resetLocalNode("UP", "GOOD", new int[] { 3, 5 });
		// The state manager's one thread, unless the gateway's start has made it already.
		VdgAgentStateManager.init();
		if (!Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "VdgAgentStateManager".equals(t.getName())))
		{
			VdgThreadPool.init();
			assertTrue(VdgAgentStateManager.instance().start());
		}
		// Checked in turn: the node that doesn't resolve, then this machine's agent, whose
		// event 9 the check removes.
		VdgAgentStateManager.instance().markStateToUnknown("nohost.invalid");
		VdgAgentStateManager.instance().markStateToUnknown("localhost");
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end && agent.getEvents().length != 2)
			Thread.sleep(200);
		assertArrayEquals(new int[] { 3, 5 }, agent.getEvents());
		// The failed check has given the unreachable agent's lock back.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () ->
		{
			VdgAgentLockManager.instance().lock("nohost.invalid");
			VdgAgentLockManager.instance().unlock("nohost.invalid");
		});
		agent.stop();
	}
}
