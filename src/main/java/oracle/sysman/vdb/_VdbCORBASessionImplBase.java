/*
 * Server-side CORBA skeleton for the VdbCORBASession interface. A concrete subclass supplies the
 * abstract session methods. The ORB looks up an operation name in the table from _methods to get
 * an interface id and a method index, then calls the instance _execute. That call hands the index
 * to the static _execute, which reads the arguments from the request stream in a fixed order,
 * calls the matching method on the subclass and writes any result to the reply stream. The two
 * declared session exceptions are written to the reply as user exceptions instead of results.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base: it extends the ORB's Skeleton so the ORB can dispatch to it, and it
 * implements VdbCORBASession so every operation is declared here and the subclass must provide it.
 */
public abstract class _VdbCORBASessionImplBase
  extends Skeleton
  implements VdbCORBASession
{
  /**
   * Single repository ID that _ids reports, so this skeleton advertises exactly one interface; it
   * must stay in step with the interface id 0 used in _methods and in the instance _execute.
   */
  private static String[] __ids= new String[]{"IDL:oracle/sysman/vdb/VdbCORBASession:1.0"};
  protected VdbCORBASession _wrapper=null;

  public _VdbCORBASessionImplBase()
  {
  }

  /**
   * Passes the name to the Skeleton base constructor; the no-argument constructor leaves the base
   * with its own default.
   */
  protected _VdbCORBASessionImplBase(String name)
  {
    super(name);
  }

  /**
   * Dispatches a request to the method with the given index; returns true
   * when a user exception was written to the output instead of a result.
   */
  public static boolean _execute(VdbCORBASession server, int method, InputStream input, OutputStream output)
  {
    // These locals are declared once, before the switch, because all cases share one block scope;
    // several are reused across cases, sometimes as an argument and sometimes as a result (flag in
    // case 3, boolValue in case 35, intValue in case 44).
    String query;
    short level;
    boolean flag;
    String[] binds;
    int intParam2;
    int intParam;
    int intValue;
    short shortArg;
    boolean boolArg;
    String stringArg;
    String stringResult;
    boolean boolValue;
    boolean flagResult;
    int status;
    try
    {
      // Each case number must equal the method index given for the same operation in _methods,
      // since the ORB resolves a name to that index and then lands here; reordering one list
      // without the other would run the wrong method with misread arguments.
      switch (method)
      {
      case 0:
        level = input.read_short();
        server.setSQLLoggingOn(level);
        return false;
      case 1:
        // A single boolean argument is read, and the returned string array is written as a
        // sequence by stringSeqHelper.
        flag = input.read_boolean();
        String[] _result93=server.getSQLLog(flag);
        stringSeqHelper.write(output, _result93);
        return false;
      case 2:
        server.clearSQLLog();
        return false;
      case 3:
        flag = input.read_boolean();
        // flag is overwritten with the call's result, so the value written back is whatever the
        // server returns, not the argument that was sent.
        flag=server.setSQLTaggingOn(flag);
        output.write_boolean(flag);
        return false;
      case 4:
        String _result94=server.getNLSDateFormat();
        // Strings travel as wide strings in both directions, so every string read or written in
        // this switch uses the wstring calls.
        output.write_wstring(_result94);
        return false;
      case 5:
        String _result95=server.getNLSTimestampFormat();
        output.write_wstring(_result95);
        return false;
      case 6:
        // Arguments are read in the same order the caller wrote them: for query-only operations
        // that is just the query text, and the two-dimensional result is written by
        // VdbStringResultSetHelper.
        query = input.read_wstring();
        String[][] _result96=server.executeQuery(query);
        VdbStringResultSetHelper.write(output, _result96);
        return false;
      case 7:
        query = input.read_wstring();
        // The bind values arrive as a parameter list after the query; reading them in a different
        // order would misparse the rest of the stream.
        String[] _arg10 = VdbParamListHelper.read(input);
        String[][] _result97=server.executeQueryWithBinds(query, _arg10);
        VdbStringResultSetHelper.write(output, _result97);
        return false;
      case 8:
        query = input.read_wstring();
        // read_long reads a 32-bit IDL long into a Java int, which is the batch size passed to the
        // server.
        intParam = input.read_long();
        String[][] _result98=server.executeBatchQuery(query, intParam);
        VdbStringResultSetHelper.write(output, _result98);
        return false;
      case 9:
        query = input.read_wstring();
        // For batch queries with binds the order is query, then bind list, then batch size; the
        // same three-step order is repeated in case 13.
        binds = VdbParamListHelper.read(input);
        intParam2 = input.read_long();
        String[][] _result99=server.executeBatchQueryWithBinds(query, binds, intParam2);
        VdbStringResultSetHelper.write(output, _result99);
        return false;
      case 10:
        query = input.read_wstring();
        // The Ex variants read the same arguments as cases 6 to 9 and differ only in the result
        // type, which is written by VdbStringResultSetExHelper.
        VdbStringResultSetEx _result100=server.executeQueryEx(query);
        VdbStringResultSetExHelper.write(output, _result100);
        return false;
      case 11:
        query = input.read_wstring();
        String[] _arg11 = VdbParamListHelper.read(input);
        VdbStringResultSetEx _result101=server.executeQueryWithBindsEx(query, _arg11);
        VdbStringResultSetExHelper.write(output, _result101);
        return false;
      case 12:
        query = input.read_wstring();
        intParam = input.read_long();
        VdbStringResultSetEx _result102=server.executeBatchQueryEx(query, intParam);
        VdbStringResultSetExHelper.write(output, _result102);
        return false;
      case 13:
        query = input.read_wstring();
        binds = VdbParamListHelper.read(input);
        intParam2 = input.read_long();
        VdbStringResultSetEx _result103=server.executeBatchQueryWithBindsEx(query, binds, intParam2);
        VdbStringResultSetExHelper.write(output, _result103);
        return false;
      case 14:
        query = input.read_wstring();
        // Cached-query cases 14 to 18 all write their result through VdbCachedResultSetHelper,
        // whatever arguments they take.
        VdbCachedResultSet _result104=server.executeCachedQuery(query);
        VdbCachedResultSetHelper.write(output, _result104);
        return false;
      case 15:
        query = input.read_wstring();
        String[] _arg12 = VdbParamListHelper.read(input);
        VdbCachedResultSet _result105=server.executeCachedQueryWithBinds(query, _arg12);
        VdbCachedResultSetHelper.write(output, _result105);
        return false;
      case 16:
        query = input.read_wstring();
        boolArg = input.read_boolean();
        VdbCachedResultSet _result120=server.executeCachedQueryDF(query, boolArg);
        VdbCachedResultSetHelper.write(output, _result120);
        return false;
      case 17:
        query = input.read_wstring();
        // The order here is query, then two IDL longs, then a wide string, which matches the
        // parameters dfStart, dfCount and tzString of executeCachedQueryTZL.
        intParam = input.read_long();
        intParam2 = input.read_long();
        stringArg = input.read_wstring();
        VdbCachedResultSet _result121=server.executeCachedQueryTZL(query, intParam, intParam2, stringArg);
        VdbCachedResultSetHelper.write(output,_result121);
        return false;
      case 18:
        query = input.read_wstring();
        // Same reading order as case 17 but with the bind list inserted right after the query.
        String[] _arg13 = VdbParamListHelper.read(input);
        intParam = input.read_long();
        intParam2 = input.read_long();
        stringArg = input.read_wstring();
        VdbCachedResultSet _result122=server.executeCachedQueryWithBindsTZL(query, _arg13, intParam, intParam2, stringArg);
        VdbCachedResultSetHelper.write(output,_result122);
        return false;
      case 19:
        query = input.read_wstring();
        // The single int result is written as an IDL long, and the same pattern is used for the
        // DML row counts in cases 21 and 22.
        intValue = server.executeSingletonIntQuery(query);
        output.write_long(intValue);
        return false;
      case 20:
        query = input.read_wstring();
        String[] _arg14 = VdbParamListHelper.read(input);
        intValue = server.executeSingletonIntQueryWithBinds(query,_arg14);
        output.write_long(intValue);
        return false;
      case 21:
        query = input.read_wstring();
        intValue = server.executeDML(query);
        output.write_long(intValue);
        return false;
      case 22:
        query = input.read_wstring();
        String[] _arg15 = VdbParamListHelper.read(input);
        intValue = server.executeDMLWithBinds(query,_arg15);
        output.write_long(intValue);
        return false;
      case 23:
        query = input.read_wstring();
        // A void operation writes nothing to the output and still returns false, because a normal
        // reply with no body is still a success.
        server.executeDDL(query);
        return false;
      case 24:
        // Getters with no arguments read nothing from the input and go straight to the server
        // call.
        intValue = server.getSessionId();
        output.write_long(intValue);
        return false;
      case 25:
        String _result109=server.getDatabaseProductName();
        output.write_wstring(_result109);
        return false;
      case 26:
        String _result110=server.getDatabaseProductVersion();
        output.write_wstring(_result110);
        return false;
      case 27:
        stringArg = input.read_wstring();
        intValue=server.compareDatabaseProductVersionTo(stringArg);
        output.write_long(intValue);
        return false;
      case 28:
        stringArg = input.read_wstring();
        // boolValue is reused here and in the cases below as the result slot for boolean-returning
        // operations.
        boolValue=server.getDatabaseProductOption(stringArg);
        output.write_boolean(boolValue);
        return false;
      case 29:
        String _result112=server.getDatabaseBannerText();
        output.write_wstring(_result112);
        return false;
      case 30:
        boolValue=server.checkSysPrivs();
        output.write_boolean(boolValue);
        return false;
      case 31:
        boolValue = server.isRealConnection();
        output.write_boolean(boolValue);
        return false;
      case 32:
        // Each short argument is read with read_short and passed straight to the server, with no
        // check on its range.
        shortArg = input.read_short();
        boolValue = server.isItemInstalled(shortArg);
        output.write_boolean(boolValue);
        return false;
      case 33:
        shortArg = input.read_short();
        boolValue = server.isOptionSupported(shortArg);
        output.write_boolean(boolValue);
        return false;
      case 34:
        boolValue = server.isJavaOptionSupported();
        output.write_boolean(boolValue);
        return false;
      case 35:
        // In this case boolValue holds the incoming argument, and the short array the server
        // returns is written by shortSeqHelper.
        boolValue = input.read_boolean();
        short[] _result113=server.getSupportedOptions(boolValue);
        shortSeqHelper.write(output, _result113);
        return false;
      case 36:
        String[] _result114=server.getArchiveDetails();
        stringSeqHelper.write(output, _result114);
        return false;
      case 37:
        String _result115=server.getUsername();
        output.write_wstring(_result115);
        return false;
      case 38:
        String _result116=server.getPassword();
        output.write_wstring(_result116);
        return false;
      case 39:
        String _result117=server.getService();
        output.write_wstring(_result117);
        return false;
      case 40:
        String _result118=server.getRole();
        output.write_wstring(_result118);
        return false;
      case 41:
        String _result119=server.getConnectString();
        output.write_wstring(_result119);
        return false;
      case 42:
        stringArg = input.read_wstring();
        server.setOemUserName(stringArg);
        return false;
      case 43:
        intValue = server.getQueryBatchSize();
        output.write_long(intValue);
        return false;
      case 44:
        // In this case intValue holds the incoming batch size rather than a result.
        intValue = input.read_long();
        server.setQueryBatchSize(intValue);
        return false;
      case 45:
        // close returns nothing, so only a normal empty reply or one of the caught exceptions can
        // follow.
        server.close();
        return false;
      case 46:
        intValue = server.getLoginMode();
        output.write_long(intValue);
        return false;
      case 47:
        String _result123=server.getConnectDescriptor();
        output.write_wstring(_result123);
        return false;
      case 48:
        stringArg = input.read_wstring();
        stringResult = server.getTnsDescriptor(stringArg);
        output.write_wstring(stringResult);
        return false;
      case 49:
        // status is reused for the int results of this case and case 51.
        status = server.userHasSYSDBAPrivilege();
        output.write_long(status);
        return false;
      case 50:
        flagResult = server.hasAdditionalDbappsPrivs();
        output.write_boolean(flagResult);
        return false;
      case 51:
        status = server.getDatabaseState();
        output.write_long(status);
        return false;
      case 52:
        String _result124 = server.getDatabaseCompatibleVersion();
        output.write_wstring(_result124);
        return false;
      case 53:
        flagResult = server.isEnterpriseEdition();
        output.write_boolean(flagResult);
        return false;
      case 54:
        // The SP file info structure is written by its own helper from the VdbCORBASessionPackage.
        VdbSPFileInfo _result125 = server.getSPFileInfo();
        VdbSPFileInfoHelper.write(output, _result125);
        return false;
      case 55:
        server.resetCache();
        return false;
      default:
        // An index with no case raises a CORBA MARSHAL system exception; it is not caught below,
        // so it leaves this method and reaches the ORB.
        throw new MARSHAL();
      }
    }
    catch (VdbSQLException _ex)
    {
      // In every case the server call comes before any write to the output, so when it throws, the
      // output holds only the exception that is written here; returning true marks the reply as a
      // user exception.
      VdbSQLExceptionHelper.write(output, _ex);
      return true;
    }
    catch (VdbLostConnectionException _ex2)
    {
      // Handled the same way as the SQL exception. Any other exception, including runtime
      // exceptions from the server, is not caught and propagates out.
      VdbLostConnectionExceptionHelper.write(output, _ex2);
      return true;
    }
  }

  /**
   * Entry point the ORB calls with a resolved method pointer; only interface id 0 is known, and it
   * is the id every entry in _methods uses.
   */
  public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
  {
    switch (methodPointer.interface_id)
    {
    case 0:
      // _this() returns this object, so the static dispatcher calls the subclass's
      // implementations.
      return _execute(_this(), methodPointer.method_id, input, output);
    default:
      // Any other interface id is rejected with MARSHAL instead of being dispatched.
      throw new MARSHAL();
    }
  }

  public String[] _ids()
  {
    // Returns the shared static array itself rather than a copy.
    return __ids;
  }

  public MethodPointer[] _methods()
  {
    // A new table is built on every call; each entry pairs an operation name with interface 0 and
    // the case number it must reach in the static _execute, for example "executeQuery" with 6.
    return new MethodPointer[]{
      new MethodPointer("setSQLLoggingOn", 0, 0),
      new MethodPointer("getSQLLog", 0, 1),
      new MethodPointer("clearSQLLog", 0, 2),
      new MethodPointer("setSQLTaggingOn", 0, 3),
      new MethodPointer("getNLSDateFormat", 0, 4),
      new MethodPointer("getNLSTimestampFormat", 0, 5),
      new MethodPointer("executeQuery", 0, 6),
      new MethodPointer("executeQueryWithBinds", 0, 7),
      new MethodPointer("executeBatchQuery", 0, 8),
      new MethodPointer("executeBatchQueryWithBinds", 0, 9),
      new MethodPointer("executeQueryEx", 0, 10),
      new MethodPointer("executeQueryWithBindsEx", 0, 11),
      new MethodPointer("executeBatchQueryEx", 0, 12),
      new MethodPointer("executeBatchQueryWithBindsEx", 0, 13),
      new MethodPointer("executeCachedQuery", 0, 14),
      new MethodPointer("executeCachedQueryWithBinds", 0, 15),
      new MethodPointer("executeCachedQueryDF", 0, 16),
      new MethodPointer("executeCachedQueryTZL", 0, 17),
      new MethodPointer("executeCachedQueryWithBindsTZL", 0, 18),
      new MethodPointer("executeSingletonIntQuery", 0, 19),
      new MethodPointer("executeSingletonIntQueryWithBinds", 0, 20),
      new MethodPointer("executeDML", 0, 21),
      new MethodPointer("executeDMLWithBinds", 0, 22),
      new MethodPointer("executeDDL", 0, 23),
      new MethodPointer("getSessionId", 0, 24),
      new MethodPointer("getDatabaseProductName", 0, 25),
      new MethodPointer("getDatabaseProductVersion", 0, 26),
      new MethodPointer("compareDatabaseProductVersionTo", 0, 27),
      new MethodPointer("getDatabaseProductOption", 0, 28),
      new MethodPointer("getDatabaseBannerText", 0, 29),
      new MethodPointer("checkSysPrivs", 0, 30),
      new MethodPointer("isRealConnection", 0, 31),
      new MethodPointer("isItemInstalled", 0, 32),
      new MethodPointer("isOptionSupported", 0, 33),
      new MethodPointer("isJavaOptionSupported", 0, 34),
      new MethodPointer("getSupportedOptions", 0, 35),
      new MethodPointer("getArchiveDetails", 0, 36),
      new MethodPointer("getUsername", 0, 37),
      new MethodPointer("getPassword", 0, 38),
      new MethodPointer("getService", 0, 39),
      new MethodPointer("getRole", 0, 40),
      new MethodPointer("getConnectString", 0, 41),
      new MethodPointer("setOemUserName", 0, 42),
      new MethodPointer("getQueryBatchSize", 0, 43),
      new MethodPointer("setQueryBatchSize", 0, 44),
      new MethodPointer("close", 0, 45),
      new MethodPointer("getLoginMode", 0, 46),
      new MethodPointer("getConnectDescriptor", 0, 47),
      new MethodPointer("getTnsDescriptor", 0, 48),
      new MethodPointer("userHasSYSDBAPrivilege", 0, 49),
      new MethodPointer("hasAdditionalDbappsPrivs", 0, 50),
      new MethodPointer("getDatabaseState", 0, 51),
      new MethodPointer("getDatabaseCompatibleVersion", 0, 52),
      new MethodPointer("isEnterpriseEdition", 0, 53),
      new MethodPointer("getSPFileInfo", 0, 54),
      new MethodPointer("resetCache", 0, 55)
    };
  }

  /**
   * Returns the servant itself as the session; the instance _execute passes this to the static
   * dispatcher.
   */
  public VdbCORBASession _this()
  {
    return this;
  }

  /**
   * The abstract methods below are what a subclass implements; their parameter order is the order
   * in which _execute reads the arguments.
   */
  public abstract void setSQLLoggingOn(short level);

  public abstract String[] getSQLLog(boolean format);

  public abstract void clearSQLLog();

  public abstract boolean setSQLTaggingOn(boolean flag);

  public abstract String getNLSDateFormat();

  public abstract String getNLSTimestampFormat();

  /**
   * Of the exceptions a method here may throw, only VdbSQLException and VdbLostConnectionException
   * are turned into user-exception replies by _execute.
   */
  public abstract String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] in_binds)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeBatchQuery(String query, int batchSize)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeBatchQueryWithBinds(String query,String[] in_binds, int batchSize)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbStringResultSetEx executeQueryEx(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbStringResultSetEx executeQueryWithBindsEx(String query,String[] in_binds)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbStringResultSetEx executeBatchQueryEx(String query, int batchSize)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbStringResultSetEx executeBatchQueryWithBindsEx(String query,String[] in_binds, int batchSize)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbCachedResultSet executeCachedQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbCachedResultSet executeCachedQueryWithBinds(String query, String[] in_binds)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * The boolean argument is read by case 16 right after the query.
   */
  public abstract VdbCachedResultSet executeCachedQueryDF(String query,boolean floatingFrames)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * dfStart and dfCount arrive as IDL longs and tzString as a wide string, in this order, as read
   * by case 17.
   */
  public abstract VdbCachedResultSet executeCachedQueryTZL(String query,int dfStart, int dfCount, String tzString)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract VdbCachedResultSet executeCachedQueryWithBindsTZL(String query, String[] in_stringbinds, int dfStart, int dfCount,String tzString)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int executeSingletonIntQuery(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int executeSingletonIntQueryWithBinds(String query,String[] in_binds)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int executeDML(String query)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int executeDMLWithBinds(String query,String[] in_binds)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void executeDDL(String query)
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Methods declared without a throws clause, such as this one, can only fail with unchecked
   * exceptions, and _execute does not catch those.
   */
  public abstract int getSessionId();

  public abstract String getDatabaseProductName()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDatabaseProductVersion()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int compareDatabaseProductVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getDatabaseProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDatabaseBannerText()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean checkSysPrivs()
    throws VdbSQLException,VdbLostConnectionException;

  public abstract boolean isRealConnection();

  public abstract boolean isItemInstalled(short item)
    throws VdbSQLException,VdbLostConnectionException;

  public abstract boolean isOptionSupported(short option)
    throws VdbSQLException,VdbLostConnectionException;

  public abstract boolean isJavaOptionSupported()
    throws VdbSQLException,VdbLostConnectionException;

  public abstract short[] getSupportedOptions(boolean fast)
    throws VdbSQLException,VdbLostConnectionException;

  /**
   * Unlike most query methods, this one declares only VdbSQLException.
   */
  public abstract String[] getArchiveDetails()
    throws VdbSQLException;

  public abstract String getUsername();

  public abstract String getPassword();

  public abstract String getService();

  public abstract String getRole();

  public abstract String getConnectString()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void setOemUserName(String id);

  public abstract int getQueryBatchSize();

  /**
   * The batch size reaches this method unchecked from case 44, so any range check belongs in the
   * implementation.
   */
  public abstract void setQueryBatchSize(int size)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void close()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract int getLoginMode();

  public abstract String getConnectDescriptor();

  /**
   * Receives the wide string read in case 48 and returns a wide string written straight back.
   */
  public abstract String getTnsDescriptor(String service_name);

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  public abstract int getDatabaseState();

  public abstract String getDatabaseCompatibleVersion()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isEnterpriseEdition()
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Its result is marshalled by VdbSPFileInfoHelper in case 54.
   */
  public abstract VdbSPFileInfo getSPFileInfo()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract void resetCache();

  /**
   * If the base toString throws a CORBA SystemException, the exception is swallowed and a fixed
   * label is returned instead.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (SystemException ex)
    {
    }
    // Reached only when super.toString() threw a SystemException.
    return "Unbound instance of oracle.sysman.vdb.VdbCORBASession";
  }
}
