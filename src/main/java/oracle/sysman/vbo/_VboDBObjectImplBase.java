/*
 * Server-side CORBA skeleton for the VboDBObject interface, built on the VisiBroker Skeleton base.
 * A request arrives as a MethodPointer carrying an interface id and a method id. The instance
 * _execute uses the interface id to pick a dispatcher: this interface, VboObject or ServerObject.
 * The static _execute reads the arguments from the input stream, calls the matching abstract
 * operation on the wrapper, and writes either the result or a declared user exception to the
 * output stream. _methods holds the name-to-id table that those switches expect, and concrete
 * subclasses supply the operations.
 */
package oracle.sysman.vbo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.MethodPointer;

public abstract class _VboDBObjectImplBase extends Skeleton implements VboDBObject
{
  protected VboDBObject _wrapper = null;
  /**
   * Repository ids listed most derived first. Their order matches the interface_id cases in the
   * instance _execute: 0 is VboDBObject, 1 is VboObject and 2 is ServerObject.
   */
  private static String[] __ids={ "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  public _VboDBObjectImplBase(){}
  
  /**
   * The service name is passed straight to the Skeleton base constructor; the no-argument
   * constructor above leaves it to the base defaults.
   */
  protected _VboDBObjectImplBase(String serviceName){ super(serviceName); }
  
  // Returns true when a user exception was written to the reply instead of a result.
  public static boolean _execute(VboDBObject wrapper, int method_id, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output)
  {
    // Only method ids 0 to 15, which _methods pairs with interface id 0, are handled here. Any
    // other id falls out of the switch to the MARSHAL throw at the end.
    switch(method_id)
    {
      case 0: {
        try {
          // Only the exceptions each operation declares are caught and marshalled. For example, if
          // getSQLText throws VboInsufficientInitException, its helper writes it to the reply and
          // true is returned. Any other exception propagates out of this method.
          String result = wrapper.getSQLText();
          output.write_wstring(result);
          return false;
        } catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 1: {
        try {
          String result = wrapper.getDefinitionText();
          output.write_wstring(result);
          return false;
        } catch(oracle.sysman.vbo.VboInsufficientInitException exception) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 2: {
        // getDBName declares no exceptions, so there is no try block and whatever it throws
        // reaches the caller unmarshalled.
        String result = wrapper.getDBName();
        output.write_wstring(result);
        return false;
      }
      
      case 3: {
        String result = wrapper.getDBUsername();
        output.write_wstring(result);
        return false;
      }
      
      case 4: {
        try {
          String result = wrapper.getDBVersion();
          output.write_wstring(result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 5: {
        try {
          // The argument must be read before the call, and reads must follow the order in which
          // the client marshalled the arguments.
          String version = input.read_wstring();
          int result = wrapper.compareDBVersionTo(version);
          output.write_long(result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 6: {
        try {
          String option = input.read_wstring();
          boolean result = wrapper.getDBProductOption(option);
          output.write_boolean(result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 7: {
        try {
          String sql = input.read_wstring();
          String[][] result = wrapper.executeQuery(sql);
          oracle.sysman.vdb.VdbStringResultSetHelper.write(output, result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 8: {
        try {
          String sql = input.read_wstring();
          // The SQL string is read before the bind list. Swapping these two reads would decode the
          // list bytes as a wide string.
          String[] params = oracle.sysman.vdb.VdbParamListHelper.read(input);
          String[][] result = wrapper.executeQueryWithBinds(sql, params);
          oracle.sysman.vdb.VdbStringResultSetHelper.write(output, result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 9: {
        try {
          // doValidate returns nothing, so on success the reply body stays empty and only the
          // false flag signals a normal result.
          wrapper.doValidate();
          return false;
        } catch(oracle.sysman.vbo.VboValidateException exception) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 10: {
        try {
          short selectOption = input.read_short();
          boolean result = wrapper.isOptionSupported(selectOption);
          output.write_boolean(result);
          return false;
        } catch(oracle.sysman.vdb.VdbSQLException exception) {
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
          return true;
        } catch(oracle.sysman.vdb.VdbLostConnectionException exception) {
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 11: {
        int result = wrapper.userHasSYSDBAPrivilege();
        output.write_long(result);
        return false;
      }
      
      case 12: {
        boolean result = wrapper.hasAdditionalDbappsPrivs();
        output.write_boolean(result);
        return false;
      }
      
      case 13: {
        try {
          // A CORBA long is 32 bits and maps to a Java int. The two ids are read before the report
          // type string, matching the call signature order.
          int baselineId = input.read_long();
          int targetId = input.read_long();
          String reportType = input.read_wstring();
          // The IntHolder stands in for an out parameter. The implementation sets
          // spaceInUse.value, and if it does not, the field keeps Java's default int value of 0
          // and that is what gets sent.
          org.omg.CORBA.IntHolder spaceInUse = new org.omg.CORBA.IntHolder();
          String result = wrapper.generateReport(baselineId, targetId, reportType, spaceInUse);
          output.write_wstring(result);
          // The return value is written before the out parameter, so the client must read the
          // report string first and then the space value.
          output.write_long(spaceInUse.value);
          return false;
        } catch(oracle.sysman.vbo.VboInitFailureException exception) {
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(output, exception);
          return true;
        }
      }
      
      case 14: {
        // The server reference is read first and then the session struct. The operation is void
        // and declares no exceptions, so nothing is written to the reply.
        oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(input);
        oracle.sysman.vdb.VdbCORBASession connInfo = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
        wrapper.setSession(server, connInfo);
        return false;
      }
      
      case 15: {
        try {
          oracle.sysman.vdb.VdbCORBASession result = wrapper.getCORBASession();
          oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
          return false;
        } catch(SessionNotFoundException exception) {
          oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(output, exception);
          return true;
        }
      }
    }
    // Reached only when method_id matches no case above, which reports a malformed request to the
    // ORB as a CORBA system exception.
    throw new MARSHAL();
  }
  
  public boolean _execute(MethodPointer adaptor, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output)
  {
    // For interface ids 1 and 2 this skeleton forwards to the base interfaces' static dispatchers
    // and passes _this(). This works because VboDBObject is accepted there as both VboObject and
    // ServerObject.
    switch(adaptor.interface_id)
    {
      // For example, the entry ("executeQuery", 0, 7) lands here and then reaches case 7 of the
      // static dispatcher.
      case 0: return _execute(_this(), adaptor.method_id, input, output);
      // For example, ("init", 1, 0) arrives here as method id 0 of the VboObject dispatcher, not
      // as getSQLText, which shares method id 0 under interface 0.
      case 1: return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), adaptor.method_id, input, output);
      case 2: return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), adaptor.method_id, input, output);
    }
    throw new MARSHAL();
  }
  
  /**
   * Returns the static array itself, so any change a caller makes to it is seen by every instance.
   */
  public String[] _ids(){
    return __ids;
  }
  
  public MethodPointer[] _methods(){
    // A new array is built on each call. Each entry is a name, an interface id and a method id,
    // and it must agree with the switch cases: for example, generateReport is 0,13 and matches
    // case 13. The 36 entries split into 16 for interface 0, 8 for interface 1 and 12 for
    // interface 2.
    return new MethodPointer[] {
      new MethodPointer("getSQLText", 0, 0),
      new MethodPointer("getDefinitionText", 0, 1),
      new MethodPointer("getDBName", 0, 2),
      new MethodPointer("getDBUsername", 0, 3),
      new MethodPointer("getDBVersion", 0, 4),
      new MethodPointer("compareDBVersionTo", 0, 5),
      new MethodPointer("getDBProductOption", 0, 6),
      new MethodPointer("executeQuery", 0, 7),
      new MethodPointer("executeQueryWithBinds", 0, 8),
      new MethodPointer("doValidate", 0, 9),
      new MethodPointer("isOptionSupported", 0, 10),
      new MethodPointer("userHasSYSDBAPrivilege", 0, 11),
      new MethodPointer("hasAdditionalDbappsPrivs", 0, 12),
      new MethodPointer("generateReport", 0, 13),
      new MethodPointer("setSession", 0, 14),
      new MethodPointer("getCORBASession", 0, 15),
      new MethodPointer("init", 1, 0),
      new MethodPointer("reinit", 1, 1),
      new MethodPointer("updateDataSource", 1, 2),
      new MethodPointer("removeFromDataSource", 1, 3),
      new MethodPointer("sameBaseObject", 1, 4),
      new MethodPointer("useSimpleDiff", 1, 5),
      new MethodPointer("getObjectMods", 1, 6),
      new MethodPointer("applyDiffs", 1, 7),
      new MethodPointer("initialize", 2, 0),
      new MethodPointer("reinitialize", 2, 1),
      new MethodPointer("revert", 2, 2),
      new MethodPointer("commit", 2, 3),
      new MethodPointer("remove", 2, 4),
      new MethodPointer("getRemoveWarning", 2, 5),
      new MethodPointer("isCreating", 2, 6),
      new MethodPointer("isModified", 2, 7),
      new MethodPointer("setName", 2, 8),
      new MethodPointer("getName", 2, 9),
      new MethodPointer("sameDataSourceObject", 2, 10),
      new MethodPointer("cleanUp", 2, 11)
    };
  }
  
  /**
   * Dispatch always calls operations on this servant itself, so subclasses receive the calls
   * directly.
   */
  public VboDBObject _this(){ return this; }
  
  /**
   * If the base toString throws a CORBA SystemException, a fixed label naming the interface is
   * returned instead of propagating the exception.
   */
  public String toString(){
    try {
      return super.toString();
    } catch(SystemException exception) {
      return "Unbound instance of oracle.sysman.vbo.VboDBObject";
    }
  }
  
  /**
   * The abstract operations below cover all three interfaces. Those with interface id 0 in
   * _methods are invoked by the static dispatcher above, and the rest by the base skeletons'
   * dispatchers.
   */
  public abstract byte[] applyDiffs(byte[] empty) throws VboInsufficientInitException;

  public abstract void cleanUp();

  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract int compareDBVersionTo(String target) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

  /**
   * baseLineSpaceInUse works as an out parameter. Case 13 writes its value after the returned
   * report string.
   */
  public abstract String generateReport(int baseLineId, int targetId, String format, org.omg.CORBA.IntHolder baseLineSpaceInUse) throws VboInitFailureException;

  /**
   * Throwing SessionNotFoundException here makes case 15 marshal it as a user exception instead of
   * a session.
   */
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract void init(int initType) throws VboInitFailureException;

  public abstract void initialize(int initType) throws InitFailureException;

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  public abstract boolean sameBaseObject(VboObject object);

  public abstract boolean sameDataSourceObject(ServerObject parmobject);

  public abstract void setName(String name);

  /**
   * Called from case 14 with a server and session unmarshalled from the request. No reply data is
   * sent back.
   */
  public abstract void setSession(VboServer server, VdbCORBASession connInfo);

  public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

  public abstract void useSimpleDiff(boolean useSimple);

  public abstract int userHasSYSDBAPrivilege();

}
