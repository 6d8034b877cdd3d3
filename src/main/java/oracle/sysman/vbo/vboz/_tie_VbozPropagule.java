/*
 * Exposes a VbozPropaguleOperations implementation as a CORBA servant: _VbozPropaguleImplBase
 * supplies the skeleton that dispatches incoming requests to these public methods, and each one
 * forwards to a single held delegate. Arguments go to the matching delegate method unchanged, and
 * its result or declared exception comes straight back. The delegate reference is the only state,
 * so this class checks no call order and catches nothing; any rule about which call must come
 * first is enforced by the delegate.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.IntHolder;

public class _tie_VbozPropagule
  extends _VbozPropaguleImplBase
{

  // implementation of the skeleton using an instance of the delegate
  private VbozPropaguleOperations _delegate;

  // constructors
  public _tie_VbozPropagule(VbozPropaguleOperations delegate)
    {
      // There is no null check, so a null delegate is stored silently and only fails with a
      // NullPointerException on the first forwarded operation.
      this._delegate = delegate;
    }
  
  public _tie_VbozPropagule(VbozPropaguleOperations delegate, String name)
    {
      // Java requires the superclass constructor to run first, so the name goes to the skeleton
      // base before the delegate is stored.
      super(name);
      this._delegate = delegate;
    }
  
  // access to delegate
  public VbozPropaguleOperations _delegate()
    {
      // Returns the same instance given to the constructor, so server-side code can reach the
      // implementation behind the servant.
      return this._delegate;
    }

  // IDL operations forwarded to the delegate
  public void addToDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
      // When the delegate throws one of the declared exceptions, it leaves this method unchanged
      // for the skeleton to handle.
      _delegate.addToDataSource();
    }

  public byte [] applyDiffs(byte[] diffs)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      // The returned array is the delegate's own reference, with no copy or check here, so an
      // empty or null result reaches the skeleton as is.
      return _delegate.applyDiffs(diffs);
    }

  public void cleanUp()
    {
      _delegate.cleanUp();
    }

  public void commit(boolean flag)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
      // commit declares the emSDK server exceptions while updateDataSource declares the vbo ones,
      // and each reaches only its own delegate method.
      _delegate.commit(flag);
    }

  public int compareDBVersionTo(String version)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
      // The int comparison result is returned without mapping, so its sign convention is the
      // delegate's.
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
      // status is a CORBA IntHolder, so whatever the delegate stores in status.value is what the
      // caller receives as the out value alongside the returned string.
      return _delegate.generateReport(type, level, text, status);
    }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
    {
      return _delegate.getCORBASession();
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

  public int getDbObjId()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDbObjId();
    }

  public String getDbObjName()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDbObjName();
    }

  public String getDbObjSchema()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDbObjSchema();
    }

  public int getDbObjTypeId()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDbObjTypeId();
    }

  public String getDbObjTypeName()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDbObjTypeName();
    }

  public String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getDefinitionText();
    }

  public String getName()
    {
      return _delegate.getName();
    }

  public byte [] getObjectMods()
    {
      return _delegate.getObjectMods();
    }

  public int getPlanId()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      return _delegate.getPlanId();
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
      // init and initialize are separate delegate calls with different exception types, and this
      // class does not make one call the other.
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
      // remove and removeFromDataSource likewise stay distinct, each going to its same-named
      // delegate method.
      _delegate.remove();
    }

  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
      _delegate.removeFromDataSource();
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
      // The other object is passed by reference, and whether it matches is decided wholly by the
      // delegate.
      return _delegate.sameDataSourceObject(other);
    }

  public void setDbObjName(String name)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.setDbObjName(name);
    }

  public void setDbObjSchema(String schema)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.setDbObjSchema(schema);
    }

  public void setDbObjTypeId(int typeId)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.setDbObjTypeId(typeId);
    }

  public void setName(String name)
    {
      _delegate.setName(name);
    }

  public void setPlanId(int planId)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.setPlanId(planId);
    }

  public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
    {
      _delegate.setSession(server, session);
    }

  public void setSourceSession(oracle.sysman.vdb.VdbCORBASession session) {
    // This takes only a session and is forwarded on its own; nothing here relates it to
    // setSession.
    _delegate.setSourceSession(session);
  }

  public void updateDataSource(boolean flag)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
    {
      _delegate.updateDataSource(flag);
    }

  public void useSimpleDiff(boolean enable)
    {
      _delegate.useSimpleDiff(enable);
    }

  public int userHasSYSDBAPrivilege()
    {
      // The privilege check yields an int, not a boolean, and that int is returned exactly as the
      // delegate produced it.
      return _delegate.userHasSYSDBAPrivilege();
    }

 } // class _tie_VbozPropagule
