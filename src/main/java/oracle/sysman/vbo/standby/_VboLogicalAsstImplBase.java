/*
 * Receives remote calls for a logical standby assistant object on the VisiBroker ORB and routes
 * them to abstract methods that a subclass implements. The instance _execute uses the interface id
 * from a MethodPointer to pick between this class's static dispatcher and those of the
 * VboDBObject, VboObject and ServerObject skeletons, passing this servant to each. The static
 * dispatcher reads arguments in signature order, calls the target, and writes either a result or a
 * declared user exception. Unlike the configuration skeleton, it has no VboStandby level, so
 * inherited interface ids here start one lower.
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
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/*
 * Implemented Interfaces:
 * VboLogicalAsst (IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0)
 * VboDBObject (IDL:oracle/sysman/vbo/VboDBObject:1.0)
 * VboObject (IDL:oracle/sysman/vbo/VboObject:1.0)
 * ServerObject (IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0
 * ) 
 */

public abstract class _VboLogicalAsstImplBase
		extends com.inprise.vbroker.CORBA.portable.Skeleton
		implements oracle.sysman.vbo.standby.VboLogicalAsst {
  
    protected VboLogicalAsst     _wrapper     = null;
	
	/**
	 * Repository ids in the same order as the interface ids 0 to 3 used in _methods and in the
	 * instance _execute switch.
	 */
	private static String[] __ids = {
        "IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

  /**
   * Constructor
   */
  public _VboLogicalAsstImplBase() {
	  super();
  }
  
  /**
   * Constructor
   */
  protected _VboLogicalAsstImplBase(String oa) {
	  // Hands the string unchanged to the Skeleton superclass constructor.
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
      final oracle.sysman.vbo.standby.VboLogicalAsst target,
	  final int method_index,
	  final org.omg.CORBA.portable.InputStream in, 
	  final org.omg.CORBA.portable.OutputStream out) {
	  
    // Cases 0 to 3 must match the method ids registered for interface 0 in _methods; for example,
    // setKey is (0, 2) and is handled by case 2.
    switch(method_index) {		
      case 0: { // getGoodCols
	    try {
		  oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo[] _result = target.getGoodCols();
		  // Both column queries marshal their array result with the same sequence helper, so the
		  // good and bad lists share one wire format.
		  oracle.sysman.vbo.standby.VboLogicalAsstPackage.logicalSeqHelper.write(out, _result);
		}
        catch(final oracle.sysman.vbo.VboInsufficientInitException e) {
		  // The declared exception is written in place of the result, and true tells the ORB the
		  // reply carries a user exception.
		  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
		}
		
        return false;
	  }
		
      case 1: { // getBadCols
	    try {
		  oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo[] _result = target.getBadCols();
		  oracle.sysman.vbo.standby.VboLogicalAsstPackage.logicalSeqHelper.write(out, _result);
		}
        catch(final oracle.sysman.vbo.VboInsufficientInitException e) {
		  oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
		}
		
        return false;
	  }
		
      case 2: { // setKey
        try {
          // Arguments are read strictly in order, the wide string first and then the string
          // sequence; reading them in another order would misparse the request.
          String _arg0 = in.read_wstring();
          String[] _arg1 = oracle.sysman.vbo.standby.VboLogicalAsstPackage.stringSeqHelper.read(in);
          // setKey returns nothing, so on success nothing is written to out and false is returned.
          target.setKey(_arg0, _arg1);
        }
        catch(final oracle.sysman.vbo.VboDataSourceUpdateException e) {
          // Only VboDataSourceUpdateException is marshalled for this call; other exceptions from
          // target leave _execute uncaught.
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
          return true;
        }
		
        return false;
      }
		
      case 3: { // setSkipTable
        try {
          String _arg0 = in.read_wstring();
          // Both table arguments are wide strings, read in the same order as the setSkipTable
          // parameters.
          String _arg1 = in.read_wstring();
          target.setSkipTable(_arg0, _arg1);
        }
        catch(final oracle.sysman.vbo.VboDataSourceUpdateException e) {
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
          return true;
        }
		
        return false;
      }
		
    }
	
    // Any method index outside 0 to 3 ends in a CORBA MARSHAL system exception.
    throw new org.omg.CORBA.MARSHAL();
  }
	
  public boolean _execute(
      final org.omg.CORBA.portable.MethodPointer method_ptr,
	  final org.omg.CORBA.portable.InputStream in, 
	  final org.omg.CORBA.portable.OutputStream out) {
	  
    // Interface id 0 is this class, 1 is VboDBObject, 2 is VboObject and 3 is ServerObject. The
    // same method id therefore means different operations depending on this value: (1, 0) is
    // getSQLText, while (2, 0) is init.
    switch(method_ptr.interface_id) {
      case 0:
		return _execute(_this(), method_ptr.method_id, in, out);
      case 1:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
      case 2:
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
      case 3:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method_ptr.method_id, in, out);
    }
	
    // An interface id outside 0 to 3 is rejected with MARSHAL.
    throw new org.omg.CORBA.MARSHAL();
  }
	
  public java.lang.String[] _ids() {
    // Returns the static array itself, so every instance shares the same array object.
    return __ids;
  }
  
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // Builds a new name-to-(interface id, method id) table on each call; the inherited entries
    // carry the same method ids as in the configuration skeleton, but with interface ids one
    // lower.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getGoodCols", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getBadCols", 0, 1),
	  new org.omg.CORBA.portable.MethodPointer("setKey", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setSkipTable", 0, 3),
	  new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
	  new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
	  new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
	  new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 7),
	  new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 9),
	  new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 11),
	  new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 13),
	  new org.omg.CORBA.portable.MethodPointer("setSession", 1, 14),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 15),
	  new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
	  new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
	  new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
	  new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
	  new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
	  new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
	  new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
	  new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),
	  new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
	  new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11),
    };
  }

  /**
   * Returns this servant typed as VboLogicalAsst, which the static dispatcher for interface 0
   * takes as target.
   */
  public VboLogicalAsst _this() {
    return this;
  }
	
  //
  // abstract method declarations
  //
  public abstract byte[]                     applyDiffs(byte[] objectDiffs) throws VboInsufficientInitException;

  public abstract void                       cleanUp();

  public abstract void                       commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract int                        compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void                       doValidate() throws VboValidateException;

  public abstract String[][]                 executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][]                 executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  /**
   * flags is a CORBA IntHolder, so the implementation can pass an int back through its value field
   * as well as returning the string.
   */
  public abstract String                     generateReport(int intReportType, int format, String fileName, org.omg.CORBA.IntHolder flags) throws VboInitFailureException;

  /**
   * Reached through case 1; the result goes through the sequence helper, so an empty array is a
   * valid reply.
   */
  public abstract LogicalNonUniqueColInfo[]  getBadCols() throws VboInsufficientInitException;

  public abstract VdbCORBASession            getCORBASession() throws SessionNotFoundException;

  public abstract String                     getDBName();

  public abstract boolean                    getDBProductOption(String feature) throws VdbSQLException, VdbLostConnectionException;

  public abstract String                     getDBUsername();

  public abstract String                     getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String                     getDefinitionText() throws VboInsufficientInitException;

  /**
   * Reached through case 0, with the same marshalling and exception handling as getBadCols.
   */
  public abstract LogicalNonUniqueColInfo[]  getGoodCols() throws VboInsufficientInitException;

  public abstract String                     getName();

  public abstract byte[]                     getObjectMods();

  public abstract String                     getRemoveWarning();

  public abstract String                     getSQLText() throws VboInsufficientInitException;

  public abstract boolean                    hasAdditionalDbappsPrivs();

  public abstract void                       init(int type) throws VboInitFailureException;

  public abstract void                       initialize(int mode) throws InitFailureException;

  public abstract boolean                    isCreating();

  public abstract boolean                    isModified();

  public abstract boolean                    isOptionSupported(short feature) throws VdbSQLException, VdbLostConnectionException;

  public abstract void                       reinit() throws VboInitFailureException;

  public abstract void                       reinitialize() throws InitFailureException;

  public abstract void                       remove() throws DataSourceUpdateException;

  public abstract void                       removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void                       revert();

  public abstract boolean                    sameBaseObject(VboObject baseObj);

  public abstract boolean                    sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObj);

  /**
   * columns arrives as an IDL string sequence read in case 2; an empty sequence reaches the
   * implementation as an empty array.
   */
  public abstract void                       setKey(String schemaName, String[] columns) throws VboDataSourceUpdateException;

  public abstract void                       setName(String name);

  public abstract void                       setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession vdbSession);

  /**
   * Reached through case 3, with schemaName read before tableName.
   */
  public abstract void                       setSkipTable(String schemaName, String tableName) throws VboDataSourceUpdateException;

  /**
   * Falls back to a fixed label naming the interface when the inherited toString throws a CORBA
   * system exception.
   */
  public String toString() {
    try {
      return super.toString();
	}
    catch(org.omg.CORBA.SystemException e){
      return "Unbound instance of oracle.sysman.vbo.standby.VboLogicalAsst";
    }
  }

  public abstract void                       updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void                       useSimpleDiff(boolean logicalName);

  public abstract int                        userHasSYSDBAPrivilege();

}
