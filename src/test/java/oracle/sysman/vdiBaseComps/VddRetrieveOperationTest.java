/*
 * Builds repository VDDREP with four queued operations, three on host1 in this server's region and
 * one on host2 in another. It registers a Manager under callback testexec, then runs
 * VddReliabilityService until one operation has completed and one has failed, or 20 seconds pass.
 * Manager both takes the claimed operations and supplies the steps VdiExecuter drives.
 * processOperation inserts the id into op_results, the transactional setOperationStatus deletes
 * the queue row and records success, and the plain setOperationStatus records failure. The tables
 * read afterwards show which rows were consumed, kept, released or never touched.
 */
package oracle.sysman.vdiBaseComps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddReliabilityService;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * Operation retrieval in the management server: the reliability service's thread claims the
 * queued rows of the repository (database VDDREP; its operations table has a plain ROWID column
 * standing in for the row address), stamps them with this server's id and hands each to the
 * service its callback names, which runs it through VdiExecuter on a worker thread: committed
 * and removed, or rolled back and marked failed.
 */
class VddRetrieveOperationTest
{
	/** The service that the rows' callback "testexec" names. */
	static class Manager extends VdiManagerImpl implements VdiExecutable
	{
		/**
		 * Worker threads add to these lists while the test thread polls their sizes. Vector's
		 * methods are synchronized, so the two sides don't interleave inside a call.
		 */
		final Vector m_done = new Vector();
		final Vector m_failed = new Vector();

		Manager(VdiSessionService service)
		{
			super(service);
		}

		public void Execute(VdiOperation operation) throws NoAvailabilityException
		{
			// Each operation gets a new thread of its own, so this method never throws
			// NoAvailabilityException.
			new Thread(new VdiExecuter(this, operation)).start();
		}

		public boolean processOperation(VdbTransactionSession session, VdbReadWriteTransaction transaction,
			VdiOperation operation) throws VdbSQLException, VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
		{
			// The failing type's statement names a table that isn't there.
			String table = "FAIL".equals(operation.getType()) ? "no_such_table" : "op_results";
			// For operation 2 the insert throws VdbSQLException, and VdiExecuter then rolls back
			// and calls the plain setOperationStatus, as the checks below show.
			VdbStatement stmt = session.createStatement("insert into " + table + " values (?)");
			stmt.bindParameter(operation.getId());
			transaction.executeDML(stmt);
			return true;
		}

		public void setOperationStatus(VdbTransactionSession session, VdbReadWriteTransaction transaction,
			VdiOperation operation, boolean status) throws VdbSQLException, VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
		{
			// This runs in the same transaction as processOperation's insert, so the queue row
			// goes only when the op_results row commits with it.
			VdbStatement stmt = session.createStatement("delete from smp_vdd_operations_table where rowid = ?");
			stmt.bindParameter(operation.getRowId());
			transaction.executeDML(stmt);
			m_done.addElement(Integer.valueOf(operation.getId()));
		}

		public void setOperationStatus(VdiOperation operation, boolean status)
		{
			// The failure path only records the id; the queue row stays, still owned by this
			// server.
			m_failed.addElement(Integer.valueOf(operation.getId()));
		}
	}

	@Test
	void claimsQueuedOperationsAndRunsThem() throws Exception
	{
		// The server's name is put into smp_vdp_oms_region_map below, tying it to region DEFAULT,
		// which is host1's region but not host2's.
		VxaAppServer server = new VxaAppServer();
		StandInDatabase.write("VDDREP", "CREATE USER oem PASSWORD 'oem' ADMIN;\n"
			+ "CREATE TABLE smp_vdd_operations_table (rowid VARCHAR2(18), request_id NUMBER, request_subtype VARCHAR2(32),"
			+ " request_type VARCHAR2(32), target VARCHAR2(64), node VARCHAR2(64), user_name VARCHAR2(32),"
			+ " callback VARCHAR2(32), timestamp DATE, outgoing CHAR(1), owner VARCHAR2(256), sequence_num NUMBER);\n"
			+ "CREATE VIEW smp_view_vdd_operations AS SELECT * FROM smp_vdd_operations_table;\n"
			+ "CREATE TABLE smp_vdp_nodes (node VARCHAR2(64), region_name VARCHAR2(64));\n"
			+ "CREATE TABLE smp_vdp_node_info_vdd (node VARCHAR2(64), status CHAR(1));\n"
			+ "CREATE TABLE smp_vdp_oms_region_map (oms VARCHAR2(256), region_name VARCHAR2(64));\n"
			+ "CREATE TABLE smp_vdp_pgsrv_region_map (paging_server VARCHAR2(64), region_name VARCHAR2(64));\n"
			+ "CREATE TABLE op_results (request_id NUMBER);\n"
			+ "INSERT INTO smp_vdp_oms_region_map VALUES ('" + server.getServerName() + "', 'DEFAULT');\n"
			+ "INSERT INTO smp_vdp_nodes VALUES ('host1', 'DEFAULT');\n"
			+ "INSERT INTO smp_vdp_node_info_vdd VALUES ('host1', 'Y');\n"
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA1', 1, 's', 'JOB', 'db1', 'host1', 'sysman', 'testexec', SYSDATE, 'Y', 'OP_UNALLOCATED', 1);\n"
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA2', 2, 's', 'FAIL', 'db1', 'host1', 'sysman', 'testexec', SYSDATE, 'N', 'OP_UNALLOCATED', 2);\n"
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA3', 3, 's', 'JOB', 'db1', 'host1', 'sysman', 'elsewhere', SYSDATE, 'N', 'OP_UNALLOCATED', 3);\n"
			// a node of another region: not this server's
			+ "INSERT INTO smp_vdd_operations_table VALUES ('AAA4', 4, 's', 'JOB', 'db2', 'host2', 'sysman', 'testexec', SYSDATE, 'Y', 'OP_UNALLOCATED', 4);\n");
		// A short poll interval lets the service read the queue several times within the wait.
		System.setProperty("oms.vdd.poll_interval", "200");
		VxxTargetCredentials creds = new VxxTargetCredentials("oem", "oem", "localhost:1521:VDDREP", null, null);
		VdbSessionFactory factory = new VdbSessionFactory();
		VdiSessionService sessions = new VdiSessionService(factory, creds);
		Manager manager = new Manager(sessions);
		// Rows with callback testexec are handed to this manager. Operation 3's callback,
		// elsewhere, has no reference registered on the server.
		server.setReference("testexec", manager);

		VddReliabilityService service = new VddReliabilityService(server, sessions);
		// MAS1 is the owner stamp that claimed rows carry, as the check on operation 2 shows.
		service.start("MAS1");
		try
		{
			long end = System.currentTimeMillis() + 20000;
			// The loop ends on one success plus one failure, or after 20 seconds; on a timeout the
			// assertions below fail.
			while ((manager.m_done.size() < 1 || manager.m_failed.size() < 1) && System.currentTimeMillis() < end)
				Thread.sleep(100);
		}
		finally
		{
			// Stopped in finally, so the service thread ends even when the wait is interrupted.
			service.stop();
		}
		assertEquals("[1]", manager.m_done.toString());
		assertEquals("[2]", manager.m_failed.toString());
		// m_done is filled inside the transaction, before VdiExecuter commits, so a short pause
		// lets that commit finish before the tables are read.
		Thread.sleep(500);
		VdbAutoCommitSession check = factory.getAutoCommitSession(creds);
		assertEquals(1, check.executeQuery("select request_id from op_results").length);
		String[][] rows = check.executeQuery("select request_id, owner from smp_vdd_operations_table order by request_id");
		// Operation 1's row was deleted by its status step, leaving operations 2, 3 and 4.
		assertEquals(3, rows.length);
		// The failed one stays claimed, the one whose service isn't here is released again, and the
		// other region's is left alone.
		assertEquals("2 MAS1", rows[0][0] + " " + rows[0][1]);
		assertEquals("3 OP_UNALLOCATED", rows[1][0] + " " + rows[1][1]);
		assertEquals("4 OP_UNALLOCATED", rows[2][0] + " " + rows[2][1]);
		assertTrue(manager.m_done.size() == 1);
	}
}
