/*
 * Stand-in for the management server's services that run queued operations (the job and event
 * systems of the server, which are not rebuilt here): a plain runner that takes each operation the
 * operation retrieval hands it, runs it through VdiExecuter in a transaction of its own, records
 * it and removes its row from the operations table.
 */
package oracle.sysman.vdiBaseComps;

import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs the operations of the callback names it is registered under, at most as many at once as
 * the server has pipeline workers.
 */
public class VdiOperationRunnerStandIn extends VdiManagerImpl implements VdiExecutable
{
	/** The setting naming the callbacks (separated by commas) that the runner takes. */
	public static final String CALLBACKS = "oms.vdd.callbacks";

	private VxaAppServer m_server;
	private int m_running = 0;

	/**
	 * A runner of the server given, on its repository sessions.
	 */
	public VdiOperationRunnerStandIn(VxaAppServer server, VdiSessionService sessions)
	{
		super(sessions);
		m_server = server;
	}

	/**
	 * Registers a runner in the server under each callback name of the setting CALLBACKS (none
	 * when the setting names none).
	 */
	public static void register(VxaAppServer server, VdiSessionService sessions)
	{
		String names = VxaAppServer.getOMSproperty(CALLBACKS);
		if (names == null || names.trim().length() == 0)
			return;
		VdiOperationRunnerStandIn runner = new VdiOperationRunnerStandIn(server, sessions);
		for (StringTokenizer t = new StringTokenizer(names, ","); t.hasMoreTokens();)
			server.setReference(t.nextToken().trim(), runner);
	}

	/**
	 * Runs the operation on a thread of its own.
	 * @exception NoAvailabilityException when all the server's pipeline workers are busy
	 */
	public synchronized void Execute(VdiOperation operation) throws NoAvailabilityException
	{
		if (m_running >= m_server.getAvailablePipeLineWorkerCount())
			throw new NoAvailabilityException();
		m_running++;
		final VdiExecuter executer = new VdiExecuter(this, operation);
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					executer.run();
				}
				finally
				{
					finished();
				}
			}
		}, "operation " + operation.getId()).start();
	}

	private synchronized void finished()
	{
		m_running--;
	}

	/**
	 * The operation is run: the server's own work for it is not here, so it is traced.
	 */
	public boolean processOperation(VdbTransactionSession session, VdbReadWriteTransaction transaction,
		VdiOperation operation)
	{
		VxxtTRACE.out("VdiOperationRunnerStandIn: operation " + operation.getId() + " " + operation.getType() + "/"
			+ operation.getSubType() + " on " + operation.getTarget() + " (" + operation.getNode() + ") for "
			+ operation.getUserName(), 1);
		return true;
	}

	/**
	 * The operation is done: its row is removed from the operations table.
	 */
	public void setOperationStatus(VdbTransactionSession session, VdbReadWriteTransaction transaction,
		VdiOperation operation, boolean status) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		VdbStatement stmt = session.createStatement("delete from smp_vdd_operations_table where rowid = ?");
		stmt.bindParameter(operation.getRowId());
		transaction.executeDML(stmt);
	}

	/**
	 * Records an operation whose transaction did not commit (its row stays claimed).
	 */
	public void setOperationStatus(VdiOperation operation, boolean status)
	{
		VxxtTRACE.out("VdiOperationRunnerStandIn: operation " + operation.getId() + " failed", 1);
	}
}
