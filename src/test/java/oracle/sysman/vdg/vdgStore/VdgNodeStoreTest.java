/*
 * Points the VdgNodeStore singleton at repository VDGREPO through system properties. It then takes
 * node Host1 through one ping: markStartPing claims the node and records gw1 as processing it, and
 * markEndPing stores UP and clears the claim. Node names match whatever their case, and a node
 * missing from the list can be neither claimed nor read.
 */
package oracle.sysman.vdg.vdgStore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vdb.StandInDatabase;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


/**
 * The agent gateway's node list on a repository of the JDBC stand-in: a node is claimed for a
 * ping, then its result is stored and the claim released.
 */
class VdgNodeStoreTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// This is the same script VdgAgentGatewayTest writes, so either test finds Host1 DOWN and
		// unclaimed.
		StandInDatabase.write("VDGREPO", ("CREATE USER oms PASSWORD 'oms' ADMIN;\n"
			+ "CREATE TABLE smp_vdg_node_list (nodename VARCHAR2(128), status VARCHAR2(10), processing VARCHAR2(128),"
			+ " agentstate VARCHAR2(10), agenttz NUMBER, agentname VARCHAR2(128), agentversion VARCHAR2(20),"
			+ " gatewayname VARCHAR2(128), \"TIMESTAMP\" DATE);\n"
			+ "INSERT INTO smp_vdg_node_list VALUES ('Host1', 'DOWN', NULL, 'GOOD', 0, 'host1.example', '8.1.7', 'gw1', SYSDATE);\n"));
		// The store takes its repository connection from these properties, so they are set before
		// instance() is first called.
		System.setProperty(VdgDbConnection.REPOSITORY_USER, "oms");
		System.setProperty(VdgDbConnection.REPOSITORY_PASSWORD, "oms");
		System.setProperty(VdgDbConnection.REPOSITORY_SERVICE, "localhost:1521:VDGREPO");
	}

	@Test
	void claimsNodeForPingThenStoresResult() throws Exception
	{
		VdgNodeStore store = VdgNodeStore.instance();

		VdgNodeRowInfo row = store.getNodeInfo("HOST1");
		assertFalse(row.isPingStatusUp());
		assertFalse(row.isBeingPinged());

		assertTrue(store.markStartPing("host1"));
		row = store.getNodeInfo("host1");
		assertTrue(row.isBeingPinged());
		assertEquals("gw1", row.processing);

		store.markEndPing("host1", VdgNodeRowInfo.PING_STATUS_UP);
		row = store.getNodeInfo("host1");
		assertTrue(row.isPingStatusUp());
		assertFalse(row.isBeingPinged());

		// A node with no row in smp_vdg_node_list can't be claimed, and getNodeInfo gives null for
		// it.
		assertFalse(store.markStartPing("nohost"));
		assertNull(store.getNodeInfo("nohost"));
	}
}
