/*
 * Server skeleton that turns incoming requests into calls on a resource-template object. _methods
 * maps each operation name to an (interface_id, method_id) pair, and the instance _execute uses
 * interface_id to pick a dispatcher. Interface 0 is decoded by the static _execute in this class,
 * and the other four are decoded by the static _execute of the matching skeleton class, each given
 * _this() as the target. A dispatcher reads arguments from in, calls the target, and writes either
 * the results or a user exception to out, returning true only for the exception. Subclasses supply
 * every operation, including the three interface-0 ones this abstract class does not declare.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/*
 * Skeleton of the resource template object.
 * Implemented Interfaces:
 * VboResourceTemplate (IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0)
 * VboStandby (IDL:oracle/sysman/vbo/standby/VboStandby:1.0)
 * VboDBObject (IDL:oracle/sysman/vbo/VboDBObject:1.0)
 * VboObject (IDL:oracle/sysman/vbo/VboObject:1.0)
 * ServerObject (IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0
 * ) 
 */

public abstract class _VboResourceTemplateImplBase
		extends com.inprise.vbroker.CORBA.portable.Skeleton
		implements oracle.sysman.vbo.standby.VboResourceTemplate {
  
    /**
     * Holds a VboResourceTemplate reference that this class never reads or assigns beyond its null default.
     */
    protected VboResourceTemplate          _wrapper     = null;
	
	/**
	 * Repository ids in the same order as the interface_id values used by _execute and _methods:
	 * entry 0 is VboResourceTemplate, 1 VboStandby, 2 VboDBObject, 3 VboObject, 4 ServerObject. Reordering
	 * this array without renumbering the method table would break that correspondence.
	 */
	private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0",
		"IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

  /**
   * Constructor
   */
  public _VboResourceTemplateImplBase() {
	  super();
  }
  
  /**
   * Constructor
   */
  protected _VboResourceTemplateImplBase(String oa) {
	  // The string is handed unchanged to the Skeleton constructor.
	  super(oa);
  }
	
	/**
	 * _execute method for this objects interface
	 *
	 * @param target the CORBA object that is being served
	 * @param method_index index of the method to invoke
	 * @param in the CORBA stream of input parameters
	 * @param out the CORBA stream for for output params
	 * @returns true if the exception is a user defined exception;
	 *          false otherwise
	 */
  public static boolean _execute(
      final oracle.sysman.vbo.standby.VboResourceTemplate target,
	  final int method_index,
	  final org.omg.CORBA.portable.InputStream in, 
	  final org.omg.CORBA.portable.OutputStream out) {
	  
    // Each case index must equal the method_id given for interface 0 in _methods. An index with no
    // case falls through to the MARSHAL below.
    switch(method_index) {
      case 0: { // createResourceFromTemplate
        try {
          // Arguments are read before the call, in declaration order; this operation returns void,
          // so a successful call writes nothing to out.
          VboResourceTmplInfo _arg0 = VboResourceTmplInfoHelper.read(in);
          target.createResourceFromTemplate(_arg0);
        }
        catch(final oracle.sysman.vbo.VboInsufficientInitException e) {
          // Only the two caught exception types become user-exception replies: the helper writes
          // the exception to out, and true marks the reply as an exception. Runtime exceptions are
          // not caught here.
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
        catch(final oracle.sysman.vbo.VboInitFailureException e) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
          return true;
        }
        return false;
      }

      case 1: { // createTemplate
        try {
          VboResourceTmplInfo _arg0 = VboResourceTmplInfoHelper.read(in);
          // The holder carries the second, out-only string; whatever value the target leaves in it
          // is written after the call.
          org.omg.CORBA.StringHolder _arg1 = new org.omg.CORBA.StringHolder();
          boolean _result = target.createTemplate(_arg0, _arg1);
          // The reply layout is the boolean result first and then the out string; both must be
          // written in that order.
          out.write_boolean(_result);
          out.write_wstring(_arg1.value);
        }
        catch(final oracle.sysman.vbo.VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
        catch(final oracle.sysman.vbo.VboInitFailureException e) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
          return true;
        }
        return false;
      }

      case 2: { // getTemplateStates
        try {
          String _arg0 = in.read_wstring();
          String[] _result = target.getTemplateStates(_arg0);
          // The result goes out as a count followed by each string, so an empty array produces
          // just a count of 0.
          stringSeqHelper.write(out, _result);
        }
        catch(final oracle.sysman.vbo.VboInsufficientInitException e) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
        catch(final oracle.sysman.vbo.VboInitFailureException e) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
          return true;
        }
        return false;
      }
    }

    // Reached for any method_index other than 0, 1 or 2.
    throw new org.omg.CORBA.MARSHAL();
  }
	
  public boolean _execute(
      final org.omg.CORBA.portable.MethodPointer method_ptr,
	  final org.omg.CORBA.portable.InputStream in, 
	  final org.omg.CORBA.portable.OutputStream out) {
	  
    switch(method_ptr.interface_id) {
      case 0:
		// Interface 0 is handled by the static _execute of this class, which covers the three
		// template operations.
		return _execute(_this(), method_ptr.method_id, in, out);
      case 1:
        // Passing _this() makes the other skeletons' dispatchers call this object's own
        // implementations of the inherited operations.
        return oracle.sysman.vbo.standby._VboStandbyImplBase._execute(_this(), method_ptr.method_id, in, out);
      case 2:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
      case 3:
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
      case 4:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
    }
	
    // Raised when interface_id lies outside 0 to 4, the positions in __ids.
    throw new org.omg.CORBA.MARSHAL();
  }
	
  /**
   * Returns the static array itself, so any change a caller makes to it is seen by every instance.
   */
  public java.lang.String[] _ids() {
    return __ids;
  }
  
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // Each entry is built as (name, interface_id, method_id). The pair must match a dispatch case,
    // and every call builds a new array. For example, createResourceFromTemplate maps to (0, 0) and cleanUp to
    // (4, 11).
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("createResourceFromTemplate", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("createTemplate", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getTemplateStates", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setObjectContext", 1, 0),
	  new org.omg.CORBA.portable.MethodPointer("getProperty", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 2),
	  new org.omg.CORBA.portable.MethodPointer("setManaged", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 1, 4),
	  new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 1, 6),
	  new org.omg.CORBA.portable.MethodPointer("verifyObject", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("shutdown", 1, 8),
	  new org.omg.CORBA.portable.MethodPointer("startup", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 10),
	  new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 11),
      new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 12),
	  new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
	  new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
	  new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
	  new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7),
	  new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9),
	  new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11),
	  new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13),
	  new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15),
	  new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
	  new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
	  new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
	  new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
	  new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
	  new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
	  new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
	  new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
	  new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
	  new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11),
    };
  }

  /**
   * Returns the object itself, so every dispatcher targets the subclass that implements the
   * operations.
   */
  public VboResourceTemplate _this() {
    return this;
  }
	
  //
  // abstract method declarations
  //

  public abstract byte[]                applyDiffs(byte[] objectDiffs) throws VboInsufficientInitException;

  /**
   * Dispatched as (4, 11), the last entry in _methods.
   */
  public abstract void                  cleanUp();

  /**
   * Dispatched as (4, 3); it throws the ServerObject-side exception types, unlike updateDataSource
   * at (3, 2).
   */
  public abstract void                  commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract int                   compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Dispatched as (1, 10); deleteTempFile and writeToFile follow at (1, 11) and (1, 12).
   */
  public abstract String                createTempFile() throws VboInitFailureException;

  public abstract void                  deleteTempFile(String fileName) throws VboInitFailureException;

  public abstract void                  doValidate() throws VboValidateException;

  /**
   * Dispatched as (2, 7); the result is a two-dimensional string array.
   */
  public abstract String[][]            executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Dispatched as (2, 8); the bind values arrive as a separate string array next to the sql text.
   */
  public abstract String[][]            executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Dispatched as (2, 13); because flags is an IntHolder, the implementation can hand back an int
   * through it in addition to the returned string.
   */
  public abstract String                generateReport(int intReportType, int format, String fileName, org.omg.CORBA.IntHolder flags) throws VboInitFailureException;

  /**
   * Dispatched as (2, 15) and paired with setSession at (2, 14).
   */
  public abstract VdbCORBASession       getCORBASession() throws SessionNotFoundException;


  public abstract String                getDBName();

  public abstract boolean               getDBProductOption(String feature) throws VdbSQLException, VdbLostConnectionException;

  public abstract String                getDBUsername();

  public abstract String                getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String                getDefinitionText() throws VboInsufficientInitException;

  public abstract VboDependencyInfo     getDependencyInfo(String flags) throws VboInitFailureException;



  public abstract String                getName();

  public abstract byte[]                getObjectMods();

  public abstract VboChildInfo[]        getParentsInRole(String roleName) throws VboInsufficientInitException, VboInitFailureException;

  public abstract String                getProperty(String key) throws VboInsufficientInitException, VboInitFailureException;

  public abstract String                getRemoveWarning();

  public abstract String                getSQLText() throws VboInsufficientInitException;


  public abstract boolean               hasAdditionalDbappsPrivs();

  /**
   * Dispatched as (3, 0), with reinit at (3, 1); initialize and reinitialize form the separate (4,
   * 0) and (4, 1) pair with another exception type.
   */
  public abstract void                  init(int type) throws VboInitFailureException;

  public abstract void                  initialize(int mode) throws InitFailureException;

  public abstract boolean               isCreating();

  public abstract boolean               isModified();

  public abstract boolean               isOptionSupported(short feature) throws VdbSQLException, VdbLostConnectionException;

  public abstract void                  reinit() throws VboInitFailureException;

  public abstract void                  reinitialize() throws InitFailureException;

  /**
   * Dispatched as (4, 4); it is distinct from removeFromDataSource at (3, 3), which throws
   * VboDataSourceUpdateException instead.
   */
  public abstract void                  remove() throws DataSourceUpdateException;

  public abstract void                  removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void                  revert();

  public abstract boolean               sameBaseObject(VboObject baseObj);

  public abstract boolean               sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObj);


  public abstract void                  setDependencyInfo(String name, VboDependencyInfo depInfo) throws VboDataSourceUpdateException;

  public abstract void                  setManaged() throws VboInsufficientInitException, VboInitFailureException;

  public abstract void                  setName(String name);

  /**
   * Dispatched as (1, 0), the first VboStandby operation; it takes the four-string context struct.
   */
  public abstract void                  setObjectContext(VboStandbyContext objectContext) throws VboInitFailureException;

  public abstract boolean               setObjectName(String name) throws VboInsufficientInitException;

  /**
   * Dispatched as (2, 14); it receives both a VboServer and a VdbCORBASession reference.
   */
  public abstract void                  setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession vdbSession);





  /**
   * Dispatched as (1, 8); startup follows at (1, 9) and takes an option string.
   */
  public abstract void                  shutdown() throws VboDataSourceUpdateException;

  public abstract void                  startup(String option) throws VboDataSourceUpdateException;

  public String toString() {
    try {
      // If the inherited toString raises a CORBA SystemException, a fixed description is returned
      // instead, so printing an instance never propagates that exception.
      return super.toString();
	}
    catch(org.omg.CORBA.SystemException e){
      return "Unbound instance of oracle.sysman.vbo.standby.VboResourceTemplate";
    }
  }

  /**
   * Dispatched as (3, 2); it can fail with any of three Vbo exception types.
   */
  public abstract void                  updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void                  useSimpleDiff(boolean logicalName);

  public abstract int                   userHasSYSDBAPrivilege();

  public abstract void                  verifyObject() throws VboInsufficientInitException, VboInitFailureException;

  /**
   * Dispatched as (1, 12); it takes a file name, the bytes and an int offset.
   */
  public abstract void                  writeToFile(String filename, byte[] output, int offset) throws VboDataSourceUpdateException;

}
