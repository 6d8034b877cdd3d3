/*
 * Tests advanced queue objects against an H2 database named VBOSQ. Their attributes come from
 * seeded queue, queue table, schedule and statistics rows. getSQLText turns changes to the enqueue
 * and dequeue flags into start or stop blocks. The helper queue opens an existing queue by its
 * owner-qualified name and initializes it with the mask each test needs. Where a block is actually
 * sent, the test checks that the failure carries the same text.
 */
package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Advanced queues through the object server in standalone mode on the H2 stand-in (VBOSQ: SCOTT's
 * queue ORDERS_Q, started, propagating to the link REMOTE; HOLD_Q, stopped). The administration
 * package runs only on the real database: its statements are sent as written and fail here.
 */
class VbosQueueTest
{
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vbosq', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// ORDERS_Q: the two padded YES values are read as enqueue and dequeue enabled despite the
		// padding, and 5 is the max retries the first test reads.
		script.append("INSERT INTO sys.dba_queues VALUES ('SCOTT', 'ORDERS_Q', 'ORDERS_QT', 4711, 'NORMAL_QUEUE', 5, 0, '  YES  ', '  YES  ', '0', 'orders');\n");
		// HOLD_Q has both flags set to NO, which makes it the stopped queue in the last test.
		script.append("INSERT INTO sys.dba_queues VALUES ('SCOTT', 'HOLD_Q', 'ORDERS_QT', 4712, 'NORMAL_QUEUE', 5, 0, '   NO  ', '   NO  ', '0', NULL);\n");
		// MULTIPLE recipients and compatible 8.1.3 are read as multi-subscriber support and 8.1
		// compatibility.
		script.append("INSERT INTO sys.dba_queue_tables (owner, queue_table, recipients, compatible) VALUES ('SCOTT', 'ORDERS_QT', 'MULTIPLE', '8.1.3');\n");
		script.append("INSERT INTO sys.dba_queues VALUES ('SCOTT', 'NEW_Q', 'NEW_QT', 4713, 'NORMAL_QUEUE', 5, 0, '  YES  ', '  YES  ', '0', NULL);\n");
		// NEW_QT has a later compatible value; the second test shows that such a table also counts
		// as 8.1 compatible.
		script.append("INSERT INTO sys.dba_queue_tables (owner, queue_table, recipients, compatible) VALUES ('SCOTT', 'NEW_QT', 'SINGLE', '10.0.0');\n");
		// Schedule from ORDERS_Q to the link REMOTE with latency 30, which getPropagationLatency
		// returns once REMOTE is the current link.
		script.append("INSERT INTO sys.dba_queue_schedules VALUES ('SCOTT', 'ORDERS_Q', 'REMOTE', DATE '2001-02-03', 60, 'SYSDATE + 1', 30, 0);\n");
		// The first value matches ORDERS_Q's 4711, and the remaining five values are the array
		// that getStatistics returns.
		script.append("INSERT INTO sys.gv_$aq VALUES (4711, 3, 2, 1, 40, 8);\n");
		StandInDatabase.write("VBOSQ", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VBOSQ", null, null);
	}

	private static VbosQueue queue(String name, int mask) throws Exception
	{
		// No client of the queue narrows it; the object server hands out the servant itself.
		VbosQueue q = (VbosQueue) s_server.getExistingObject("oracle.sysman.vbo.vbos.VbosQueue", s_scott, name, -1);
		// Each test passes only the init flags for the groups its assertions read.
		q.init(mask);
		return q;
	}

	@Test
	void readsTheQueueItsScheduleAndStatistics() throws Exception
	{
		VbosQueue q = queue("SCOTT.ORDERS_Q", VbosQueueImpl.GENERAL_INIT | VbosQueue.PROPAGATION_INIT);
		assertEquals("ORDERS_QT", q.getQueueTable());
		assertEquals("5", q.getMaxRetries());
		assertTrue(q.isEnqueueEnabled());
		assertTrue(q.isDequeueEnabled());
		assertTrue(q.getSupportsMultiSubscribers());
		assertTrue(q.isQueueTable81Compatible());
		assertArrayEquals(new String[] { "REMOTE" }, q.getScheduleLinkNames());
		// getPropagationLatency reads the schedule of the current link, so REMOTE is selected
		// first.
		q.setCurrentDBLink("REMOTE");
		assertEquals("30", q.getPropagationLatency());
		assertArrayEquals(new String[] { "3", "2", "1", "40", "8" }, q.getStatistics());
	}

	@Test
	void aQueueTableOfALaterReleaseIs81Compatible() throws Exception
	{
		assertTrue(queue("SCOTT.NEW_Q", VbosQueueImpl.GENERAL_INIT).isQueueTable81Compatible());
	}

	@Test
	void stoppingAQueueSendsTheAdministrationPackagesStopAsWritten() throws Exception
	{
		VbosQueue q = queue("SCOTT.ORDERS_Q", VbosQueueImpl.GENERAL_INIT);
		q.setEnqueueEnabled(false);
		// Clearing both flags turns the change into a single stop_queue block followed by a
		// COMMIT.
		q.setDequeueEnabled(false);
		String stop = "BEGIN \ndbms_aqadm.stop_queue('SCOTT.ORDERS_Q', TRUE, TRUE, TRUE); \nCOMMIT;\nEND;\n";
		assertEquals(stop, q.getSQLText());
		VboDataSourceUpdateException e = assertThrows(VboDataSourceUpdateException.class, () -> q.updateDataSource(true));
		// e.data[0] holds the block that was sent; both sides are trimmed before they are
		// compared.
		assertEquals(stop.trim(), e.data[0].trim());
	}

	@Test
	void startingAStoppedQueueStartsOnlyWhatWasStopped() throws Exception
	{
		VbosQueue q = queue("SCOTT.HOLD_Q", VbosQueueImpl.GENERAL_INIT);
		assertFalse(q.isEnqueueEnabled());
		// Only enqueue is turned back on, so start_queue gets TRUE for enqueue and FALSE for
		// dequeue.
		q.setEnqueueEnabled(true);
		assertEquals("BEGIN \ndbms_aqadm.start_queue('SCOTT.HOLD_Q', TRUE, FALSE); \nCOMMIT;\nEND;\n", q.getSQLText());
	}
}
