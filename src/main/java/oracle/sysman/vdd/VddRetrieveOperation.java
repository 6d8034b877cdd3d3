/*
 * Runs a polling thread that claims pending operation rows from SMP_VDD_OPERATIONS_TABLE and hands
 * each one to the local service named in its callback column. A pass runs only when the app server
 * reports a free pipeline worker. It opens a read-write transaction, selects up to the reliability
 * service's capacity of unowned rows with FOR UPDATE, sets their owner to this server's id, then
 * dispatches them and commits. Rows that cannot be dispatched are set back to OP_UNALLOCATED in
 * the same transaction through releaseOwner. Three queues, filled row by row in the same order,
 * carry rowids, operations and callback names from the read step to the dispatch step.
 */
package oracle.sysman.vdd;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vda.vdae.VdaeEventHandler;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiExecutable;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.COMM_FAILURE;

/**
 * Runs as its own thread named vddRetrieveOperation; starting it runs run(), which wraps the
 * polling loop in retrieveOperations.
 */
class VddRetrieveOperation extends Thread
{
    private MessageBundle mb;
    private VdbTransactionSession transactionSession;
    private VdbReadWriteTransaction readWriteTransaction;
    private VdbResultSet resultSet;
    private VdbStatement updateOwner;
    private VdbStatement sqlRetrieveRows;
    private VdbStatement releaseOwnerStatement;
    private VxaAppServer appServer;
    private VddReliabilityService reliabilityService;
    private VdpPingServiceImpl pingService;
    /**
     * Gets one entry per row in read order, in step with operationQueue and callbackQueue, so the
     * nth entry of each queue belongs to the same row.
     */
    private VxxqGenericQueue rowidQueue;
    private VxxqGenericQueue operationQueue;
    private VxxqGenericQueue callbackQueue;
    /**
     * Rowids of the rows read in this pass, copied out of rowidQueue to build the owner update;
     * reset to null at the start of each pass.
     */
    private String[] rowidArray;
    /**
     * Number of rows read in this pass; the dispatch loop then counts it down to zero, or below
     * zero after a release-all.
     */
    private int rowCounter;
    /**
     * Owner value that getUpdateStatement writes into the claimed rows.
     */
    private String myMAS_ID;
    /**
     * Cleared by stopRetrieveOperation; checked at the top of each pass and once more after rows
     * are claimed.
     */
    private boolean run;
    
    /**
     * Looks up the ping service and fetches the transaction session once, so the reliability
     * service's session service must already be usable when this object is built; every pass
     * reuses that single transaction session.
     */
    public VddRetrieveOperation(final VddReliabilityService reliabilityService, final String myMAS_ID, final VxaAppServer appServer) {
        super("vddRetrieveOperation");
        this.run = true;
        this.mb = MessageBundle.getMessageBundle("Vd");
        this.reliabilityService = reliabilityService;
        this.myMAS_ID = myMAS_ID;
        this.appServer = appServer;
        this.rowidQueue = new VxxqGenericQueue();
        this.operationQueue = new VxxqGenericQueue();
        this.callbackQueue = new VxxqGenericQueue();
        this.pingService = (VdpPingServiceImpl)this.appServer.getReference("vdp");
        this.transactionSession = this.reliabilityService.getSessionService().getTransactionSession();
        Vdd.TRACE("VddRetreiveOperation : Instantiated");
    }
    
    /**
     * Returns a session to the session service; a null session is ignored.
     */
    void closeSession(final VdbSession session) {
        if (session != null) {
            this.reliabilityService.getSessionService().releaseSession(session);
        }
    }
    
    /**
     * Closes a statement, ignoring null and printing SQL or lost-connection errors instead of
     * throwing them, so the finally block of a pass can call it for statements that were never
     * created.
     */
    void closeStatement(final VdbStatement statement) {
        try {
            if (statement != null) {
                statement.close();
            }
        }
        catch (VdbSQLException ex) {
            ex.printStackTrace();
        }
        catch (VdbLostConnectionException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds the retrieve query by putting the region filter in place of the %s in the base
     * SELECT. The finished text has three ? markers in this order: the row limit, the OMS name in
     * the node subquery, then the OMS name in the paging-server subquery. That order is why
     * retrieveOperations binds capacity first and the server name twice.
     */
    private String createRetrieveSQL() {
        String nodeQuery = "SELECT node_rgn_map.node FROM smp_vdp_nodes node_rgn_map,                  smp_vdp_node_info_vdd  node_info,                  smp_vdp_oms_region_map oms_rgn_map     WHERE node_rgn_map.region_name = oms_rgn_map.region_name AND           node_rgn_map.node = node_info.node AND           node_info.status != 'N' AND           oms_rgn_map.oms = ? ";
        final String pagingServerQuery = "SELECT pgsrv_rgn_map.paging_server     FROM smp_vdp_oms_region_map oms_rgn_map,          smp_vdp_pgsrv_region_map pgsrv_rgn_map     WHERE pgsrv_rgn_map.region_name = oms_rgn_map.region_name  AND           oms_rgn_map.oms = ? ";
        String eventClause = "";
        // Rows marked 'E' are eligible only while an event handler instance exists and is enabled.
        if (VdaeEventHandler.instance() != null && VdaeEventHandler.instance().isEnabled()) {
            eventClause = " or (outgoing = 'E') ";
        }
        // The clause selects rows marked 'Y' whose node lies in a region mapped to this OMS and
        // whose status is not 'N', rows marked 'P' whose node is a paging server in such a region,
        // and every row marked 'N'.
        final StringBuffer sb = new StringBuffer();
        sb.append(" (");
        sb.append(" (node in (");
        sb.append(nodeQuery);
        sb.append(" ) and outgoing = 'Y') ");
        sb.append(" or ");
        sb.append(" (node in (");
        sb.append(pagingServerQuery);
        sb.append(" ) and outgoing = 'P') ");
        sb.append(eventClause);
        sb.append(" or (outgoing = 'N') )");
        final VdbParamList list = new VdbParamList();
        list.addItem(sb.toString(), false);
        final String retrieveSql = new VdbSQLItem("getRows", "select rowid, request_id, request_subtype, request_type, target, node, user_name, callback  FROM SMP_VDD_OPERATIONS_TABLE where sequence_num in   (select sequence_num from SMP_VIEW_VDD_OPERATIONS where owner='OP_UNALLOCATED'     and rownum <= ? and %s) for update").doSubs(list);
        Vdd.VERBOSE_TRACE(new StringBuffer().append("Retrieve SQL is ").append(retrieveSql).toString());
        return retrieveSql;
    }
    
    /**
     * Builds an UPDATE that sets owner to myMAS_ID for the given rowids, each quoted and comma
     * separated; for rowids A and B the text ends with ROWID in ('A','B'). The closing parenthesis
     * is added with the last element, so the array must not be empty; the caller ensures this by
     * checking rowCounter first. Returns null, after tracing the error, if creating or binding the
     * statement fails.
     */
    private VdbStatement getUpdateStatement(final String[] rowIds) {
        VdbStatement statement = null;
        final int length = rowIds.length;
        final StringBuffer sb = new StringBuffer("update SMP_VDD_OPERATIONS_TABLE set owner = ? where ROWID in (");
        for (int i = 0; i < rowIds.length; ++i) {
            sb.append(new StringBuffer("'").append(rowIds[i]).append("'").toString());
            if (i == length - 1) {
                sb.append(")");
            }
            else {
                sb.append(",");
            }
        }
        try {
            statement = this.transactionSession.createStatement(sb.toString());
            statement.clearParameters();
            statement.bindParameter(this.myMAS_ID);
        }
        catch (VdbSQLException ex) {
            Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");
            Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
            if (ex.sqlStmt != null) {
                Vdd.VERBOSE_TRACE(new StringBuffer().append("SQL Statement   : >").append(ex.sqlStmt).append("<").toString());
            }
            Vdd.VERBOSE_TRACE(new StringBuffer().append("Error code      : >").append(ex.errorCode).append("<").toString());
            VxxtTRACE.out(this.mb.getMessage("752", true, new Object[] { ex.reason }), 16);
        }
        catch (VdbLostConnectionException ex) {
            Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");
            Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
            VxxtTRACE.out(this.mb.getMessage("751", true), 16);
        }
        return statement;
    }
    
    /**
     * Prints a console notice, renames the current thread to Vdd.RepConnLost and tells the app
     * server its connection is lost; the polling loop itself is not stopped here.
     */
    private void initiateShutdown() {
        System.out.println("*** VDD: INITIATING OMS SHUTDOWN : OMS REPOSITORY SESSION LOST ***");
        Thread.currentThread().setName(Vdd.RepConnLost);
        this.appServer.connectionLost();
    }
    
    /**
     * Sets owner back to OP_UNALLOCATED for the given operation's row and, when releaseAll is
     * true, for every operation still in operationQueue. It does this in one UPDATE inside the
     * caller's transaction, so the release commits or rolls back with the claim. Example: current
     * rowid R1 with R2 and R3 queued gives the list 'R1', 'R2', 'R3'. Transaction errors are only
     * traced; SQL and lost-connection errors reach the caller's handlers.
     */
    private void releaseOwner(final VdiOperation operation, final VdbReadWriteTransaction transaction, final boolean releaseAll) throws VdbSQLException, VdbLostConnectionException {
        try {
            String rowIds = new StringBuffer("'").append(operation.getRowId()).append("'").toString();
            if (releaseAll) {
                // Also release every operation still waiting in the queue
                for (int itemCount = this.operationQueue.getItemCount(), i = 0; i < itemCount; ++i) {
                    final VdiOperation queued = (VdiOperation)this.operationQueue.dequeue();
                    rowIds = new StringBuffer(String.valueOf(rowIds)).append(", '").append(queued.getRowId()).append("'").toString();
                }
                // operationQueue is empty at this point, so the callbacks for the released rows
                // are dropped as well.
                this.callbackQueue.removeAll();
            }
            final VdbParamList list = new VdbParamList();
            list.addItem(rowIds);
            final String releaseSql = new VdbSQLItem("releaseOwner", "update SMP_VDD_OPERATIONS_TABLE set owner = 'OP_UNALLOCATED' where rowid IN ( %s )").doSubs(list);
            this.releaseOwnerStatement = this.transactionSession.createStatement(releaseSql);
            transaction.executeDML(this.releaseOwnerStatement);
            this.releaseOwnerStatement.close();
        }
        catch (VdbTransactionException ex) {
            Vdd.VERBOSE_TRACE("VddRetrieveOperation : Caught VdbTransaction exception error in while(true) loop");
            Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
            ex.printStackTrace();
        }
        finally {
            this.releaseOwnerStatement = null;
        }
    }
    
    /**
     * Polls until run is cleared, once every pollInterval milliseconds (default 1000). Each pass
     * clears its per-pass state, then claims rows and dispatches them within one transaction.
     * Exceptions are handled inside the pass, so the loop goes on and sleeps before the next pass.
     */
    public void retrieveOperations() {
        final int pollInterval = VxaAppServer.getOMSproperty("oms.vdd.poll_interval", 1000);
        // Every gcInterval passes (default 219) the loop forces finalization and garbage
        // collection; passes count even when no query ran.
        final int gcInterval = VxaAppServer.getOMSproperty("oms.system.GCTimeOut", 219);
        int loopCount = 0;
        // Column positions are looked up from the first result set and reused in later passes;
        // zero means they have not been looked up yet.
        int requestIdColumn = 0;
        int subTypeColumn = 0;
        int typeColumn = 0;
        int targetColumn = 0;
        int nodeColumn = 0;
        int userNameColumn = 0;
        int callbackColumn = 0;
        Vdd.TRACE(new StringBuffer().append("VddRetrieveOperation.nPollInterval = ").append(pollInterval).toString());
        while (this.run) {
            // Queries only while at least one pipeline worker is free; otherwise the pass only
            // counts toward the GC interval and sleeps.
            if (this.appServer.getAvailablePipeLineWorkerCount() > 0) {
                VdbResultSet results = null;
                this.rowCounter = 0;
                // Reset per pass so counts, arrays and queues from a failed earlier pass are not reused.
                this.rowidArray = null;
                this.rowidQueue.removeAll();
                this.operationQueue.removeAll();
                this.callbackQueue.removeAll();
                try {
                    // The read, the owner update and any releases all run in this one transaction,
                    // so the FOR UPDATE row locks hold until commit or rollback.
                    this.readWriteTransaction = this.transactionSession.startReadWriteTransaction();
                    final String retrieveSQL = this.createRetrieveSQL();
                    this.sqlRetrieveRows = this.transactionSession.createStatement(retrieveSQL);
                    this.sqlRetrieveRows.clearParameters();
                    this.sqlRetrieveRows.bindParameter(this.reliabilityService.getCapacity());
                    this.sqlRetrieveRows.bindParameter(this.appServer.getServerName());
                    this.sqlRetrieveRows.bindParameter(this.appServer.getServerName());
                    Vdd.VERBOSE_TRACE("VddRetreiveOperation : Executing retrieve Query");
                    results = this.readWriteTransaction.executeQuery(this.sqlRetrieveRows);
                    if (requestIdColumn == 0) {
                        requestIdColumn = results.findColumn("REQUEST_ID");
                        subTypeColumn = results.findColumn("REQUEST_SUBTYPE");
                        typeColumn = results.findColumn("REQUEST_TYPE");
                        targetColumn = results.findColumn("TARGET");
                        nodeColumn = results.findColumn("NODE");
                        userNameColumn = results.findColumn("USER_NAME");
                        callbackColumn = results.findColumn("CALLBACK");
                    }
                    while (results.next()) {
                        ++this.rowCounter;
                        // Column 1 is read by position because rowid is the first column the query
                        // selects.
                        final String rowId = results.getString(1);
                        final int requestId = results.getInt(requestIdColumn);
                        final String subType = results.getString(subTypeColumn);
                        final String type = results.getString(typeColumn);
                        final String target = results.getString(targetColumn);
                        final String node = results.getString(nodeColumn);
                        final String userName = results.getString(userNameColumn);
                        final String callback = results.getString(callbackColumn);
                        final VdiOperation vdiOperation = new VdiOperation();
                        vdiOperation.setRowId(rowId);
                        vdiOperation.setId(requestId);
                        vdiOperation.setSubType(subType);
                        vdiOperation.setType(type);
                        vdiOperation.setTarget(target);
                        vdiOperation.setNode(node);
                        vdiOperation.setUserName(userName);
                        // The three queues are filled together so they stay aligned by row.
                        this.rowidQueue.enqueue(new String(rowId));
                        this.operationQueue.enqueue(vdiOperation);
                        this.callbackQueue.enqueue(new String(callback));
                    }
                    if (this.rowCounter > 0) {
                        Vdd.VERBOSE_TRACE(new StringBuffer().append("VddRetrieveOperation : ").append(this.rowCounter).append(" rows retreived").toString());
                        // Drains rowidQueue into an array of exactly rowCounter entries for the
                        // owner update.
                        this.rowidArray = new String[this.rowCounter];
                        for (int index = 0; index < this.rowCounter; ++index) {
                            this.rowidArray[index] = (String)this.rowidQueue.dequeue();
                        }
                        this.updateOwner = this.getUpdateStatement(this.rowidArray);
                        if (this.updateOwner != null) {
                            this.readWriteTransaction.executeDML(this.updateOwner);
                        }
                        if (this.updateOwner == null) {
                            // Statement creation failed and was logged; nothing is claimed this pass.
                            this.readWriteTransaction.executeRollback();
                        }
                        else if (!this.run) {
                            // A stop request that arrives after rows are claimed undoes the claim.
                            // continue still runs the finally block, and the loop then ends
                            // because run is false.
                            Vdd.VERBOSE_TRACE("VddRetreiveOperation : Executing rollback since run is FALSE");
                            this.readWriteTransaction.executeRollback();
                            continue;
                        }
                        else {
                            // Dispatches rows in read order, taking one callback and one operation
                            // per row, with rowCounter as the countdown.
                            while (this.rowCounter > 0) {
                                final String callbackName = (String)this.callbackQueue.dequeue();
                                final VdiOperation operation = (VdiOperation)this.operationQueue.dequeue();
                                // A row whose callback name is not local to this app server is
                                // released instead of executed.
                                if (this.appServer.isLocal(callbackName)) {
                                    Vdd.VERBOSE_TRACE(new StringBuffer().append("VddRetreiveOperation : Retreived : ").append(operation.getId()).append(" ,Type : ").append(operation.getType()).append(" on target : ").append(operation.getTarget()).toString());
                                    final VdiExecutable vdiExecutable = (VdiExecutable)this.appServer.getReference(callbackName);
                                    try {
                                        vdiExecutable.Execute(operation);
                                    }
                                    catch (NoAvailabilityException ex) {
                                        // No worker can take this operation, so it and every
                                        // remaining one are released and rowCounter is set to
                                        // zero. The decrement below makes it -1, which ends the
                                        // loop. Claims on rows already dispatched are still
                                        // committed.
                                        Vdd.VERBOSE_TRACE("RetreiveOperation Thread : Out of available workers");
                                        this.releaseOwner(operation, this.readWriteTransaction, true);
                                        this.rowCounter = 0;
                                    }
                                    catch (Exception ex) {
                                        // Any other failure releases only this row, and dispatch
                                        // goes on with the next one.
                                        Vdd.VERBOSE_TRACE("RetreiveOperation Thread : Cannot call Execute() on service, releasing ownership");
                                        VxxtTRACE.out(this.mb.getMessage("753", true, new Object[] { ex.toString() }), 16);
                                        this.releaseOwner(operation, this.readWriteTransaction, false);
                                    }
                                }
                                else {
                                    Vdd.VERBOSE_TRACE("VddRetreiveOperation : Releasing operation, setting owner to null since manager not found ");
                                    VxxtTRACE.out(this.mb.getMessage("754", true), 16);
                                    this.releaseOwner(operation, this.readWriteTransaction, false);
                                }
                                --this.rowCounter;
                            }
                            // Commits the owner changes for dispatched rows together with any
                            // releases.
                            this.readWriteTransaction.executeCommit();
                            this.updateOwner.close();
                            this.updateOwner = null;
                        }
                    }
                    else {
                        // No rows were read, so the empty transaction is committed.
                        this.readWriteTransaction.executeCommit();
                    }
                    results = null;
                }
                catch (VdbTransactionException ex) {
                    Vdd.VERBOSE_TRACE("VddRetrieveOperation : Caught VdbTransaction exception error in while(true) loop");
                    Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
                    ex.printStackTrace();
                }
                catch (VdbSQLException ex) {
                    // Whether or not a shutdown is started, the error is traced, the pass ends,
                    // and the next pass runs after the sleep.
                    VxxtTRACE.out(new StringBuffer().append("ORACLE ERROR CODE IS: ").append(ex.oracleError).toString());
                    // Errors that mean the repository connection is gone shut the OMS down
                    switch (ex.oracleError) {
                        case 28:
                        case 1012:
                        case 1034:
                        case 1089:
                        case 1092:
                        case 3113:
                        case 3121:
                        case 6110:
                        case 12224: {
                            this.initiateShutdown();
                            break;
                        }
                        case 3114: {
                            VxxtTRACE.out("AT ORACLE ERROR 3114");
                            this.initiateShutdown();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");
                    Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
                    if (ex.sqlStmt != null) {
                        Vdd.VERBOSE_TRACE(new StringBuffer().append("SQL Statement   : >").append(ex.sqlStmt).append("<").toString());
                    }
                    Vdd.VERBOSE_TRACE(new StringBuffer().append("Error code      : >").append(ex.errorCode).append("<").toString());
                    VxxtTRACE.out(this.mb.getMessage("752", true, new Object[] { ex.reason }), 16);
                }
                catch (VdbLostConnectionException ex) {
                    // Same check as for SQL errors, over a list of codes that also includes 3114,
                    // 3123 and 3127.
                    switch (ex.oracleError) {
                        case 28:
                        case 1012:
                        case 1034:
                        case 1089:
                        case 1092:
                        case 3113:
                        case 3114:
                        case 3121:
                        case 3123:
                        case 3127:
                        case 6110:
                        case 12224: {
                            this.initiateShutdown();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    Vdd.VERBOSE_TRACE("Sql error in VddRetrieveOperation");
                    Vdd.VERBOSE_TRACE(new StringBuffer().append("Reason          : >").append(ex.reason).append("<").toString());
                    VxxtTRACE.out(this.mb.getMessage("751", true), 16);
                }
                catch (COMM_FAILURE comm_FAILURE) {
                    // A CORBA communication failure is treated as a lost connection.
                    this.initiateShutdown();
                }
                finally {
                    // Runs at the end of every pass, committed or not. It closes both statements,
                    // passes this pass's transaction to Vdb.forceTransactionRollback, and nulls
                    // the statement fields so a later pass does not close them again.
                    this.closeStatement(this.updateOwner);
                    this.closeStatement(this.sqlRetrieveRows);
                    Vdb.forceTransactionRollback(this.readWriteTransaction);
                    this.updateOwner = null;
                    this.sqlRetrieveRows = null;
                }
            }
            if (++loopCount == gcInterval) {
                VxxtTRACE.out(new StringBuffer().append(this.getClass().getName()).append(" Running Finalization and Garbage collection").toString());
                System.runFinalization();
                System.gc();
                loopCount = 0;
            }
            try {
                // An interrupt only cuts the sleep short; only clearing run stops the loop.
                Thread.sleep(pollInterval);
            }
            catch (InterruptedException ex) {
                Vdd.VERBOSE_TRACE("VddRetrieveOperation Sleep interrupted ");
            }
        }
    }
    
    @Override
    public void run() {
        try {
            this.retrieveOperations();
        }
        catch (Throwable t) {
            if (!(t instanceof ThreadDeath)) {
                VxxtTRACE.out(new StringBuffer().append("VDD: caught exception ").append(t).toString(), 16);
                t.printStackTrace();
                VxaAppServer.exitAndRestart(true);
            }
        }
    }
    
    /**
     * Takes effect when the loop next checks run, at the top of a pass or after a claim; a
     * sleeping thread finishes its sleep first.
     */
    public void stopRetrieveOperation() {
        this.run = false;
    }
}
