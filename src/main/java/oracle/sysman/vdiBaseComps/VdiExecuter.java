/*
 * Runs one VdiOperation inside its own read-write transaction taken from the manager's session
 * service. It gets a session, starts a transaction, asks the manager to process the operation and
 * record its status in that same transaction, then commits. The finally block rolls back anything
 * left uncommitted, returns the session, and marks the operation failed if the commit never
 * happened. As a Runnable it carries exactly one manager and one operation, fixed at construction.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdiExecuter
    implements Runnable
{
    VdiOperation    myOperation;
    VdiManagerImpl  myManager;

    public VdiExecuter(VdiManagerImpl manager, VdiOperation operation)
    {
        myOperation = operation;
        myManager = manager;
    }

    public VdiManagerImpl getManager()
    {
        return myManager;
    }

    public VdiOperation getOperation()
    {
        return myOperation;
    }

    public void run()
    {
       // Without a session nothing can be recorded, so the run aborts with an unchecked exception
       // and the operation's status is left untouched.
       VdbTransactionSession transactionSession = myManager.getSessionService().getTransactionSession();
       if (transactionSession == null)
       {
           VxxtTRACE.out("COULD NOT GET A TRANSACTION SESSION!!!!");
           throw new RuntimeException("COULD NOT GET A TRANSACTION SESSION!!!!");
       }
       VdbReadWriteTransaction rwTransaction;
       boolean bTranCommit = false;
       try
       {
           rwTransaction = transactionSession.startReadWriteTransaction();
       }
       catch(VdbTransactionException tran)
       {
           VxxtTRACE.out("COULD NOT START A TRANSACTION ..");
           // The session must be released here because this early exit happens before the try
           // block whose finally would otherwise release it.
           myManager.getSessionService().releaseSession(transactionSession);
           throw new RuntimeException("COULD NOT START A TRANSACTION!!");
       }
       try
       {
           boolean bStatus = myManager.processOperation(transactionSession, rwTransaction, myOperation);
           // The status is written in the same transaction as the work, so both commit together or
           // neither does.
           myManager.setOperationStatus(transactionSession, rwTransaction, myOperation, bStatus);
           rwTransaction.executeCommit();
           // Clearing the reference after commit means the rollback in finally is passed null
           // rather than the committed transaction.
           rwTransaction = null;
           bTranCommit = true;
       }
       catch(VdbSQLException sqle)
       {
           // Each caught Vdb failure is only traced and not rethrown, so run returns normally and
           // the failure is visible only through the status set in finally.
           VxxtTRACE.out( "VdiExecuter.run() : VdbSQLException Caught " + sqle.reason );
           VxxtTRACE.out( sqle );
       }
       catch(VdbLostConnectionException lce)
       {
           VxxtTRACE.out( "VdiExecuter.run() : VdbLostConnectionException Caught " + lce.reason );
           VxxtTRACE.out( lce );
       }
       catch(VdbTransactionException tran)
       {
           VxxtTRACE.out( "VdiExecuter.run() : VdbTransactionException Caught " + tran.reason );
           VxxtTRACE.out( tran );
       }
       finally
       {
           // Reached on success, on the caught Vdb exceptions and on any unchecked exception from
           // processing; on every failure path rwTransaction still holds the uncommitted
           // transaction.
           Vdb.forceTransactionRollback(rwTransaction);
           if (transactionSession != null)
           {
               myManager.getSessionService().releaseSession(transactionSession);
           }
           // The flag stays false for both the caught exceptions and any unchecked exception, and
           // the two-argument status call here works outside the rolled-back transaction.
           if (bTranCommit == false)
           {
               //If transaction was not committed then FAILED
               myManager.setOperationStatus(myOperation, false);
           }
       }
    }

}
