/*
 * Server-side CORBA skeleton for the VbogRollbackSegment interface and the three interfaces it
 * extends. The table from _methods pairs each operation name with an interface number and a method
 * number, and the instance _execute receives those two numbers in a MethodPointer. Interface 0,
 * the rollback segment attributes, is decoded and run by the static _execute here, while
 * interfaces 1 to 3 are passed to their own skeletons' static dispatchers. Each case reads its
 * arguments from the request stream, calls the abstract method on the servant, and writes either
 * the result or a caught user exception into the reply stream. A concrete subclass supplies every
 * operation.
 */
package oracle.sysman.vbo.vbog;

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
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Every interface operation is redeclared abstract below, so only a subclass that implements all
 * of them can be instantiated and serve requests.
 */
public abstract class _VbogRollbackSegmentImplBase extends Skeleton implements VbogRollbackSegment {
  protected VbogRollbackSegment _wrapper = null;
  /**
   * Repository ids, with the most derived interface first and then its bases; positions 0 to 3
   * line up with the interface_id values that the instance _execute switches on and that _methods
   * assigns.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbog/VbogRollbackSegment:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public _VbogRollbackSegmentImplBase() {
  } // End of constructor

  /**
   * Passes the name to the Skeleton constructor; the no-argument form relies on the Skeleton
   * default constructor instead.
   */
  protected _VbogRollbackSegmentImplBase(String name) {
    super(name);
  } // End of constructor

  /**
   * Decodes and runs one VbogRollbackSegment operation on segment; methodId must be 0 to 25, the
   * numbers given to interface 0 in _methods, e.g. 9 reads a CORBA long and calls setIniExtent
   * with it. Returns false after a normal call, and true only after a caught user exception has
   * been written into out in place of a result. Setters write nothing to out on success, and
   * exceptions other than the one caught in each case propagate to the caller.
   */
  public static boolean _execute(VbogRollbackSegment segment, int methodId, InputStream in, OutputStream out) {
    // Holds boolean results and arguments across cases; the method returns literal values, never
    // flag itself.
    boolean flag = false;
    switch (methodId) {
      case 0:
        try {
          // Getters write their result only after the call returns, so if the servant throws, out
          // holds just the exception written by the catch.
          flag = segment.isPublicOwned();
          out.write_boolean(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 1:
        try {
          // For setters the argument is read from in before the servant is called, so the request
          // body is fully consumed even when the call fails.
          flag = in.read_boolean();
          segment.setPublicOwned(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 2:
        try {
          String text = segment.getTablespace();
          // Sent as a CORBA wide string.
          out.write_wstring(text);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 3:
        try {
          String text = in.read_wstring();
          segment.setTablespace(text);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 4:
        try {
          flag = segment.isOffLine();
          out.write_boolean(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 5:
        try {
          flag = in.read_boolean();
          segment.setOffLine(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 6:
        try {
          int number = segment.getStatus();
          // write_long sends a 32-bit CORBA long, the same width as a Java int.
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 7:
        try {
          // Takes no arguments and returns nothing; unlike every other case here, its failure is a
          // VboInitFailureException, written with its own helper.
          segment.initStatusFromDataSource();
          return false;
        } catch (VboInitFailureException e) {
          VboInitFailureExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 8:
        try {
          int number = segment.getIniExtent();
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 9:
        try {
          int number = in.read_long();
          segment.setIniExtent(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 10:
        try {
          short unit = segment.getIniExtentUnit();
          // Extent units travel as 16-bit CORBA shorts, separate from the int extent sizes they
          // qualify.
          out.write_short(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 11:
        try {
          short unit = in.read_short();
          segment.setIniExtentUnit(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 12:
        try {
          int number = segment.getNextExtent();
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 13:
        try {
          int number = in.read_long();
          segment.setNextExtent(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 14:
        try {
          short unit = segment.getNextExtentUnit();
          out.write_short(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 15:
        try {
          short unit = in.read_short();
          segment.setNextExtentUnit(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 16:
        try {
          int number = segment.getOptimalExtent();
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 17:
        try {
          int number = in.read_long();
          segment.setOptimalExtent(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 18:
        try {
          short unit = segment.getOptimalExtentUnit();
          out.write_short(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 19:
        try {
          short unit = in.read_short();
          segment.setOptimalExtentUnit(unit);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 20:
        try {
          int number = segment.getMinExtent();
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 21:
        try {
          int number = in.read_long();
          segment.setMinExtent(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 22:
        try {
          // Reported as its own boolean, separate from the numeric value that getMaxExtent returns
          // as operation 24.
          flag = segment.isMaxExtentUnlimited();
          out.write_boolean(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 23:
        try {
          flag = in.read_boolean();
          segment.setMaxExtentUnlimited(flag);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 24:
        try {
          int number = segment.getMaxExtent();
          out.write_long(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      case 25:
        try {
          int number = in.read_long();
          segment.setMaxExtent(number);
          return false;
        } catch (VboInsufficientInitException e) {
          VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        } // End of catch
      default:
        // Any methodId outside 0 to 25 raises the CORBA MARSHAL system exception rather than a
        // user exception.
        throw new MARSHAL();
    } // End of switch
  } // End of _execute

  /**
   * Routes by pointer.interface_id: 0 goes to this class's own dispatcher and 1 to 3 go to the
   * inherited interfaces' dispatchers, in the order of __ids, each applied to _this() with
   * pointer.method_id. The result is the chosen dispatcher's flag, unchanged. For example, the
   * getDBName entry in _methods carries interface 1 and method 2, so it reaches
   * _VboDBObjectImplBase._execute with methodId 2.
   */
  public boolean _execute(MethodPointer pointer, InputStream in, OutputStream out) {
    boolean result = false;
    switch (pointer.interface_id) {
      case 0:
        result = _VbogRollbackSegmentImplBase._execute(_this(), pointer.method_id, in, out);
        break;
      case 1:
        result = _VboDBObjectImplBase._execute(_this(), pointer.method_id, in, out);
        break;
      case 2:
        result = _VboObjectImplBase._execute(_this(), pointer.method_id, in, out);
        break;
      case 3:
        result = _ServerObjectImplBase._execute(_this(), pointer.method_id, in, out);
        break;
      default:
        // An interface number with no dispatcher raises MARSHAL.
        throw new MARSHAL();
    } // End of switch
    return result;
  } // End of _execute

  /**
   * Returns the shared static array itself, so a change made by a caller would be seen by every
   * instance.
   */
  public String[] _ids() {
    return __ids;
  } // End of _ids

  /**
   * Builds a new table on each call. Each entry holds a name, an interface_id and a method_id, and
   * these numbers must match the case labels of the dispatchers; renumbering only one side sends
   * requests to the wrong operation. Interface 0 has 26 entries, interface 1 has 16, interface 2
   * has 8 and interface 3 has 12.
   */
  public MethodPointer[] _methods() {
    return new MethodPointer[] {
      new MethodPointer("isPublicOwned", 0, 0),
      new MethodPointer("setPublicOwned", 0, 1),
      new MethodPointer("getTablespace", 0, 2),
      new MethodPointer("setTablespace", 0, 3),
      new MethodPointer("isOffLine", 0, 4),
      new MethodPointer("setOffLine", 0, 5),
      new MethodPointer("getStatus", 0, 6),
      new MethodPointer("initStatusFromDataSource", 0, 7),
      new MethodPointer("getIniExtent", 0, 8),
      new MethodPointer("setIniExtent", 0, 9),
      new MethodPointer("getIniExtentUnit", 0, 10),
      new MethodPointer("setIniExtentUnit", 0, 11),
      new MethodPointer("getNextExtent", 0, 12),
      new MethodPointer("setNextExtent", 0, 13),
      new MethodPointer("getNextExtentUnit", 0, 14),
      new MethodPointer("setNextExtentUnit", 0, 15),
      new MethodPointer("getOptimalExtent", 0, 16),
      new MethodPointer("setOptimalExtent", 0, 17),
      new MethodPointer("getOptimalExtentUnit", 0, 18),
      new MethodPointer("setOptimalExtentUnit", 0, 19),
      new MethodPointer("getMinExtent", 0, 20),
      new MethodPointer("setMinExtent", 0, 21),
      new MethodPointer("isMaxExtentUnlimited", 0, 22),
      new MethodPointer("setMaxExtentUnlimited", 0, 23),
      new MethodPointer("getMaxExtent", 0, 24),
      new MethodPointer("setMaxExtent", 0, 25),
      new MethodPointer("getSQLText", 1, 0),
      new MethodPointer("getDefinitionText", 1, 1),
      new MethodPointer("getDBName", 1, 2),
      new MethodPointer("getDBUsername", 1, 3),
      new MethodPointer("getDBVersion", 1, 4),
      new MethodPointer("compareDBVersionTo", 1, 5),
      new MethodPointer("getDBProductOption", 1, 6),
      new MethodPointer("executeQuery", 1, 7),
      new MethodPointer("executeQueryWithBinds", 1, 8),
      new MethodPointer("doValidate", 1, 9),
      new MethodPointer("isOptionSupported", 1, 10),
      new MethodPointer("userHasSYSDBAPrivilege", 1, 11),
      new MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
      new MethodPointer("generateReport", 1, 13),
      new MethodPointer("setSession", 1, 14),
      new MethodPointer("getCORBASession", 1, 15),
      new MethodPointer("init", 2, 0),
      new MethodPointer("reinit", 2, 1),
      new MethodPointer("updateDataSource", 2, 2),
      new MethodPointer("removeFromDataSource", 2, 3),
      new MethodPointer("sameBaseObject", 2, 4),
      new MethodPointer("useSimpleDiff", 2, 5),
      new MethodPointer("getObjectMods", 2, 6),
      new MethodPointer("applyDiffs", 2, 7),
      new MethodPointer("initialize", 3, 0),
      new MethodPointer("reinitialize", 3, 1),
      new MethodPointer("revert", 3, 2),
      new MethodPointer("commit", 3, 3),
      new MethodPointer("remove", 3, 4),
      new MethodPointer("getRemoveWarning", 3, 5),
      new MethodPointer("isCreating", 3, 6),
      new MethodPointer("isModified", 3, 7),
      new MethodPointer("setName", 3, 8),
      new MethodPointer("getName", 3, 9),
      new MethodPointer("sameDataSourceObject", 3, 10),
      new MethodPointer("cleanUp", 3, 11)
    };
  } // End of _methods

  /**
   * Returns the object itself; both dispatch paths reach the servant through this method.
   */
  public VbogRollbackSegment _this() {
    return this;
  } // End of _this

  /**
   * Of the abstract operations below, those of interface 0 are the ones the static _execute
   * invokes, and the checked exceptions they declare are the ones it catches and marshals.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  public abstract void cleanUp();

  public abstract void commit(boolean value) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  /**
   * The IntHolder is the CORBA holder for an int passed as an out or inout parameter, so an int
   * can be returned alongside the String result.
   */
  public abstract String generateReport(int first, int second, String text, IntHolder holder) throws VboInitFailureException;

  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  /**
   * Extent sizes are plain ints whose units come from the matching short getters; for example,
   * getIniExtent is operation 8 and getIniExtentUnit is operation 10, fetched as separate
   * requests.
   */
  public abstract int getIniExtent() throws VboInsufficientInitException;

  public abstract short getIniExtentUnit() throws VboInsufficientInitException;

  public abstract int getMaxExtent() throws VboInsufficientInitException;

  public abstract int getMinExtent() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract int getNextExtent() throws VboInsufficientInitException;

  public abstract short getNextExtentUnit() throws VboInsufficientInitException;

  public abstract byte[] getObjectMods();

  public abstract int getOptimalExtent() throws VboInsufficientInitException;

  public abstract short getOptimalExtentUnit() throws VboInsufficientInitException;

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract int getStatus() throws VboInsufficientInitException;

  public abstract String getTablespace() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void init(int value) throws VboInitFailureException;

  /**
   * Served as operation 7; a failure reaches the client as a VboInitFailureException rather than
   * the VboInsufficientInitException used by the attribute accessors.
   */
  public abstract void initStatusFromDataSource() throws VboInitFailureException;

  public abstract void initialize(int value) throws InitFailureException;

  public abstract boolean isCreating();

  public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

  public abstract boolean isModified();

  public abstract boolean isOffLine() throws VboInsufficientInitException;

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isPublicOwned() throws VboInsufficientInitException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void setIniExtent(int value) throws VboInsufficientInitException;

  public abstract void setIniExtentUnit(short value) throws VboInsufficientInitException;

  public abstract void setMaxExtent(int value) throws VboInsufficientInitException;

  public abstract void setMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;

  public abstract void setMinExtent(int value) throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setNextExtent(int value) throws VboInsufficientInitException;

  public abstract void setNextExtentUnit(short value) throws VboInsufficientInitException;

  public abstract void setOffLine(boolean value) throws VboInsufficientInitException;

  public abstract void setOptimalExtent(int value) throws VboInsufficientInitException;

  public abstract void setOptimalExtentUnit(short value) throws VboInsufficientInitException;

  public abstract void setPublicOwned(boolean value) throws VboInsufficientInitException;

  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void setTablespace(String tablespace) throws VboInsufficientInitException;

  /**
   * Tries the Skeleton description first; if that throws a CORBA SystemException, it falls back to
   * a fixed label naming the interface, so no SystemException escapes from toString.
   */
  public String toString() {
    String result = null;
    try {
      result = super.toString();
    } catch (SystemException e) {
      result = "Unbound instance of oracle.sysman.vbo.vbog.VbogRollbackSegment";
    } // End of catch
    return result;
  } // End of toString

  public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean value);

  public abstract int userHasSYSDBAPrivilege();
}
