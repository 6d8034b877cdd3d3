/*
 * Implements the server-side CORBA skeleton for VboStandby, turning incoming requests into calls
 * on a subclass's implementation. The ORB asks _methods() for a table that maps each operation
 * name to an (interface_id, method_id) pair. It then hands the chosen pair to the instance
 * _execute, which routes by interface_id either to this class's static _execute or to the static
 * _execute of one of three ancestor skeletons. Each dispatcher reads the arguments from the
 * request stream, calls the operation on the object from _this(), and writes either the result or
 * a declared user exception to the reply stream. The abstract methods are where subclasses supply
 * the real behaviour.
 */
package oracle.sysman.vbo.standby;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VboStandbyImplBase extends Skeleton implements VboStandby {

  protected VboStandby _wrapper = null;

  public _VboStandbyImplBase() {
    super();
  }

  protected _VboStandbyImplBase(String name) {
    super(name);
  }

  /**
   * Builds a new table on every call. The first number of each pair picks the dispatcher and the
   * second is the case number inside it: 0 is this class, 1 is _VboDBObjectImplBase, 2 is
   * _VboObjectImplBase and 3 is _ServerObjectImplBase. For example, "getSQLText" maps to (1, 0),
   * so it reaches _VboDBObjectImplBase._execute with method id 0. An entry whose numbers disagree
   * with its case label sends the request to the wrong operation.
   */
  public org.omg.CORBA.portable.MethodPointer _methods()[] {
    org.omg.CORBA.portable.MethodPointer MPs[] = new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("setObjectContext", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getProperty", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("setManaged", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("verifyObject", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("shutdown", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("startup", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("createTempFile", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("writeToFile", 0, 12),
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
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
    };
    return MPs;
  }

  /**
   * Handles interface 0, whose operation ids 0 to 12 match the order in _methods(). Each case
   * reads the arguments in the same order the client wrote them and calls _impl. It returns true
   * after writing a declared user exception to out, and false after a normal call. Exceptions that
   * a case does not catch propagate out of this method unchanged.
   */
  public static boolean _execute( final VboStandby _impl, int _opid, InputStream in, OutputStream out ) {
    switch (_opid) {
    case 0 : /* setObjectContext */ {
      try {
        // The context struct is decoded before the call, so a malformed body fails before the
        // implementation runs.
        VboStandbyContext _context = oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper.read(in);
        _impl.setObjectContext(_context);
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 1 : /* getProperty */ {
      try {
        String _name = in.read_wstring();
        String _result = _impl.getProperty(_name);
        // The result is written only when getProperty returns normally. If it throws, out carries
        // only the exception written by the catch below.
        out.write_wstring(_result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
        return true;
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 2 : /* setObjectName */ {
      try {
        String _name = in.read_wstring();
        boolean _result = _impl.setObjectName(_name);
        out.write_boolean(_result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 3 : /* setManaged */ {
      try {
        // Takes no arguments, so nothing is read from in before the call.
        _impl.setManaged();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
        return true;
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 4 : /* getDependencyInfo */ {
      try {
        String _obj = in.read_wstring();
        VboDependencyInfo _result = _impl.getDependencyInfo(_obj);
        // The dependency struct is serialised by its helper, so the reply layout is whatever
        // VboDependencyInfoHelper defines.
        oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.write(out, _result);
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 5 : /* setDependencyInfo */ {
      try {
        String _obj = in.read_wstring();
        // The object name is read before the dependency struct because the client writes them in
        // that order. Reading them in the other order would misparse the stream.
        VboDependencyInfo _dependencies = oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.read(in);
        _impl.setDependencyInfo(_obj, _dependencies);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 6 : /* getParentsInRole */ {
      try {
        String _role = in.read_wstring();
        VboChildInfo[] _result = _impl.getParentsInRole(_role);
        // The array goes out as a CORBA sequence, which carries its own length ahead of the
        // elements.
        oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper.write(out, _result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
        return true;
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 7 : /* verifyObject */ {
      try {
        _impl.verifyObject();
      } catch (oracle.sysman.vbo.VboInsufficientInitException e) {
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
        return true;
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 8 : /* shutdown */ {
      try {
        _impl.shutdown();
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 9 : /* startup */ {
      try {
        // The date arrives as a wide string and is passed on to startup without parsing.
        String _date = in.read_wstring();
        _impl.startup(_date);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 10 : /* createTempFile */ {
      try {
        // Takes no arguments; the name returned by the implementation is sent back as a wide
        // string.
        String _result = _impl.createTempFile();
        out.write_wstring(_result);
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 11 : /* deleteTempFile */ {
      try {
        String _filename = in.read_wstring();
        _impl.deleteTempFile(_filename);
      } catch (oracle.sysman.vbo.VboInitFailureException e) {
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    case 12 : /* writeToFile */ {
      try {
        String _filename = in.read_wstring();
        // The body is read in a fixed order: the filename, then the byte sequence with its length
        // prefix, then a 32-bit CORBA long for the amount. The amount travels separately from the
        // array, so this code does not check it against _data.length.
        byte[] _data = oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper.read(in);
        int _amount = in.read_long();
        _impl.writeToFile(_filename, _data, _amount);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
        return true;
      }
      return false;
    }
    // Any operation id outside 0 to 12 is rejected with MARSHAL, and nothing is written to out.
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Called by the ORB with a pointer from _methods(). Every branch passes _this(), so operations
   * inherited from all three ancestor interfaces run on this same object. An interface_id outside
   * 0 to 3 raises MARSHAL.
   */
  public boolean _execute( org.omg.CORBA.portable.MethodPointer method, InputStream in, OutputStream out ) {
    switch (method.interface_id) {
    case 0:
      return _VboStandbyImplBase._execute(_this(), method.method_id, in, out);
    case 1:
      return _VboDBObjectImplBase._execute(_this(), method.method_id, in, out);
    case 2:
      return _VboObjectImplBase._execute(_this(), method.method_id, in, out);
    case 3:
      return _ServerObjectImplBase._execute(_this(), method.method_id, in, out);
    default:
      throw new MARSHAL();
    }
  }

  /**
   * Returns this object itself, so each dispatcher receives the subclass that implements the
   * abstract methods.
   */
  public VboStandby _this() {
    return this;
  }

  /**
   * Repository IDs are listed from the most derived interface to the most basic, matching
   * interface ids 0 to 3 in _methods().
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the shared static array itself rather than a copy, so a change made by a caller
   * affects every instance.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Any CORBA SystemException from Skeleton.toString is replaced by a fixed text naming the
   * interface, so toString never throws one.
   */
  public String toString() {
    try {
      return super.toString();
    }
    catch (SystemException e) {
      return "Unbound instance of oracle.sysman.vbo.standby.VboStandby";
    }
  }

  /**
   * The methods below are the operations a concrete standby object must provide. The dispatcher
   * for each interface relays calls to them and catches only the exceptions listed for each case
   * in that dispatcher.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void revert();

  public abstract byte[] getObjectMods();

  public abstract void cleanUp();

  /**
   * Dispatched as case 3 above, which catches both of the exceptions declared here.
   */
  public abstract void setManaged() throws VboInsufficientInitException, VboInitFailureException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isModified();

  public abstract void setObjectContext(VboStandbyContext context) throws VboInitFailureException;

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void verifyObject() throws VboInsufficientInitException, VboInitFailureException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract void deleteTempFile(String filename) throws VboInitFailureException;

  public abstract String getProperty(String name) throws VboInsufficientInitException, VboInitFailureException;

  public abstract boolean isCreating();

  /**
   * Dispatched as case 5, which reads the name and the dependency struct in that order before the
   * call.
   */
  public abstract void setDependencyInfo(String obj, VboDependencyInfo dependencies) throws VboDataSourceUpdateException;

  public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract String getRemoveWarning();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  /**
   * result is an out parameter: the implementation stores a value in its holder alongside the
   * returned text.
   */
  public abstract String generateReport(int reportType, int reportFormat, String target, IntHolder result) throws VboInitFailureException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void useSimpleDiff(boolean simple);

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  /**
   * Dispatched as case 6. The returned array is written back as a VboChildInfo sequence.
   */
  public abstract VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException, VboInitFailureException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract void shutdown() throws VboDataSourceUpdateException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean setObjectName(String name) throws VboInsufficientInitException;

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getDBUsername();

  public abstract void startup(String date) throws VboDataSourceUpdateException;

  public abstract void setName(String name);

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract String getName();

  public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract java.lang.String getDBName();

  public abstract VboDependencyInfo getDependencyInfo(String obj) throws VboInitFailureException;

  public abstract String createTempFile() throws VboInitFailureException;

  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Dispatched as case 12. amount is received apart from data, so the implementation decides how
   * the two relate.
   */
  public abstract void writeToFile(String filename, byte[] data, int amount) throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject other);

}
