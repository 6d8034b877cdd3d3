/*
 * Makes a VbozTaskOperations implementation callable over CORBA: _VbozTaskImplBase supplies the
 * skeleton that dispatches requests, and every operation here forwards to one delegate with
 * arguments and result untouched. Beside the shared object lifecycle calls, it carries task-record
 * operations: active, pending and history listings, launch-id lookups, purges and an interrupt
 * flag. These are likewise direct delegate calls. The delegate reference is the only state, so the
 * tie imposes no call order and catches nothing.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.IntHolder;

public class _tie_VbozTask
  extends _VbozTaskImplBase
{

  // implementation of the skeleton using an instance of the delegate
  private VbozTaskOperations _delegate;

  // constructors
  public _tie_VbozTask(VbozTaskOperations delegate)
    {
      // A null delegate is accepted here and only fails with a NullPointerException once an
      // operation is invoked.
      this._delegate = delegate;
    }
  
  public _tie_VbozTask(VbozTaskOperations delegate, String name)
    {
      // The superclass constructor must run first in Java, so the skeleton base receives the name
      // before the delegate is stored.
      super(name);
      this._delegate = delegate;
    }
  
  // access to delegate
  public VbozTaskOperations _delegate()
    {
      // Returns the same instance passed to the constructor, giving server-side code direct access
      // to the implementation.
      return this._delegate;
    }

  // IDL operations forwarded to the delegate
  public void addToDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.addToDataSource();
    }

  public byte [] applyDiffs(byte[] diffs)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.applyDiffs(diffs);
    }

  public void cleanUp()
    {
      _delegate.cleanUp();
    }

  public void commit(boolean flag)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
      _delegate.commit(flag);
    }

  public int compareDBVersionTo(String version)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.compareDBVersionTo(version);
    }

  public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
    {
      _delegate.doValidate();
    }

  public String[][] executeQuery(String query)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.executeQuery(query);
    }

  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.executeQueryWithBinds(query, binds);
    }

  public String generateReport(int type, int level, String text, IntHolder status)
    throws oracle.sysman.vbo.VboInitFailureException
    {
      // Because status is a CORBA IntHolder, a value the delegate writes to status.value becomes
      // the caller's out value.
      return _delegate.generateReport(type, level, text, status);
    }

  public String[][] getActiveTasks(String filter)
    {
      // The filter string is passed on uninterpreted, and the String[][] rows come back as the
      // delegate's own array with no copy or null check in between.
      return _delegate.getActiveTasks(filter);
    }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
    {
      return _delegate.getCORBASession();
    }

  public String[][] getCpLaunchId(String taskId, int index)
    {
      // taskId and index go through unchanged; no range check is done here, so a negative or
      // oversized index is left to the delegate.
      return _delegate.getCpLaunchId(taskId, index);
    }

  public String getDBName()
    {
      return _delegate.getDBName();
    }

  public boolean getDBProductOption(String option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.getDBProductOption(option);
    }

  public String getDBUsername()
    {
      return _delegate.getDBUsername();
    }

  public String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.getDBVersion();
    }

  public String getDate()
    {
      return _delegate.getDate();
    }

  public String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDefinitionText();
    }

  public String getDestinationId(String name)
    {
      return _delegate.getDestinationId(name);
    }

  public String[][] getDiffLaunchId(String taskId)
    {
      return _delegate.getDiffLaunchId(taskId);
    }

  public String[][] getHistoryTasks()
    {
      // Takes no filter, unlike the active and pending listings, and returns the delegate's rows
      // directly.
      return _delegate.getHistoryTasks();
    }

  public String getName()
    {
      return _delegate.getName();
    }

  public byte [] getObjectMods()
    {
      return _delegate.getObjectMods();
    }

  public String[][] getPendingTasks(String filter)
    {
      return _delegate.getPendingTasks(filter);
    }

  public String getRemoveWarning()
    {
      return _delegate.getRemoveWarning();
    }

  public String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getSQLText();
    }

  public boolean hasAdditionalDbappsPrivs()
    {
      return _delegate.hasAdditionalDbappsPrivs();
    }

  public void init(int id)
    throws oracle.sysman.vbo.VboInitFailureException
    {
      _delegate.init(id);
    }

  public void initialize(int id)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
      _delegate.initialize(id);
    }

  public boolean isCreating()
    {
      return _delegate.isCreating();
    }

  public boolean isModified()
    {
      return _delegate.isModified();
    }

  public boolean isOptionSupported(short option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      return _delegate.isOptionSupported(option);
    }

  public void purgeActiveRecords(String taskId)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
      // A VboDataSourceUpdateException from the delegate propagates through unchanged, so a failed
      // purge is reported to the remote caller as that exception.
      _delegate.purgeActiveRecords(taskId);
    }

  public void reinit()
    throws oracle.sysman.vbo.VboInitFailureException
    {
      _delegate.reinit();
    }

  public void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
      _delegate.reinitialize();
    }

  public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
      _delegate.remove();
    }

  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
      _delegate.removeFromDataSource();
    }

  public void removeHistoryRecords(String taskId)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
      // Same pass-through rule as purgeActiveRecords: the taskId is forwarded as given and any
      // update failure propagates.
      _delegate.removeHistoryRecords(taskId);
    }

  public void revert()
    {
      _delegate.revert();
    }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
    {
      return _delegate.sameBaseObject(other);
    }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
    {
      return _delegate.sameDataSourceObject(other);
    }

  public void setInterrupted(boolean interrupted)
    {
      // The flag is only forwarded, and the tie keeps no copy of it.
      _delegate.setInterrupted(interrupted);
    }

  public void setName(String name)
    {
      _delegate.setName(name);
    }

  public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
    {
      _delegate.setSession(server, session);
    }

  public void updateDataSource(boolean flag)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
      // The boolean is not interpreted here, and any of the three declared exceptions reaches the
      // skeleton unchanged.
      _delegate.updateDataSource(flag);
    }

  public void useSimpleDiff(boolean enable)
    {
      _delegate.useSimpleDiff(enable);
    }

  public int userHasSYSDBAPrivilege()
    {
      // The result is an int rather than a boolean and is returned exactly as the delegate
      // computed it.
      return _delegate.userHasSYSDBAPrivilege();
    }

 } // class _tie_VbozTask
