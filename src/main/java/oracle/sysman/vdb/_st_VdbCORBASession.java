/*
 * Gives a client a proxy for a remote database session. Each method names its operation in a
 * request that expects a reply, writes its parameters (text as wide strings, ints as IDL longs,
 * shorts, booleans, string lists through VdbParamListHelper), sends it, and decodes the reply
 * through the matching helper or primitive read. Methods that declare user exceptions pass a
 * holder to receive the exception's repository id; those that declare none pass null. A user
 * exception whose id is not one the method declares ends the call with MARSHAL.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfoHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side stub of a database session: every call marshals its arguments in the order the
 * skeleton reads them, invokes the remote session and reads the typed reply; a VdbSQLException or
 * VdbLostConnectionException raised by the session is read from the reply and thrown here.
 * A TRANSIENT failure builds the request again and retries.
 */
public class _st_VdbCORBASession extends ObjectImpl
                                 implements VdbCORBASession
{
    protected VdbCORBASession _wrapper = null;

    /**
     * Repository id of the VdbCORBASession interface, handed out by _ids.
     */
    static private String[] __ids = { "IDL:oracle/sysman/vdb/VdbCORBASession:1.0"};
    public String[] _ids()
    {
        return __ids;
    }

    public VdbCORBASession _this()
    {
        // The proxy already implements VdbCORBASession, so it returns itself.
        return this;
    }

     public boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException {
         // Each pass of the loop builds a fresh request. A TRANSIENT failure is caught below and
         // the loop starts over; a normal reply or any other exception leaves the method.
         while(true) {
             // The true asks for a reply. The operation name must match the one the server side
             // dispatches on.
             OutputStream _os = _request("checkSysPrivs", true);
             // A fresh holder on each pass starts with a null value, so only an id set by this
             // pass's reply is seen.
             StringHolder _exId = new StringHolder();
             try {
                 // After the call, the code takes a non-null _exId as the repository id of a user
                 // exception in the reply, and _is then holds that exception's body.
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     // The id is compared with each exception this method declares; on a match the
                     // helper rebuilds the exception from _is and it is thrown to the caller.
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     // A user exception this signature cannot declare is reported as the system
                     // exception MARSHAL, carrying the unknown id in its message.
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // A normal reply holds only the boolean result.
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * No user exceptions are declared, so _invoke gets null for the holder, and the reply carries
      * no value.
      */
     public void clearSQLLog() {
         while(true) {
             OutputStream _os = _request("clearSQLLog", true);
             try {
                 // The reply stream is not read, because the operation returns nothing; reaching
                 // this line only means the server replied.
                 InputStream _is = _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The remote close can raise either declared exception, which is rethrown here just as for a
      * query.
      */
     public void close() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("close", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // A successful void reply has nothing to read, so the stream is left as it is.
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Sends the version text and reads the result back as a 32-bit IDL long.
      */
     public int compareDatabaseProductVersionTo(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("compareDatabaseProductVersionTo", true);
             // Text parameters go as wide strings, so the server side must read this position as a
             // wstring.
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The request body is the SQL text and then the int, in that order. The reply is decoded by
      * VdbStringResultSetHelper as a row count followed by one string sequence per row.
      */
     public String[][] executeBatchQuery(String param0, int param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeBatchQuery", true);
             _os.write_wstring(param0);
             // Written as a 32-bit IDL long, which holds any Java int unchanged.
             _os.write_long(param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // Reading the reply with a helper other than the one the server wrote with would
                 // misalign every value after it, so this helper must match the server's reply
                 // type.
                 return VdbStringResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Same request body as executeBatchQuery, but the reply is the struct with column labels and
      * types as well as rows, decoded by VdbStringResultSetExHelper.
      */
     public VdbStringResultSetEx executeBatchQueryEx(String param0, int param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeBatchQueryEx", true);
             _os.write_wstring(param0);
             _os.write_long(param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // The struct is read as labels, types, then rows, the same order
                 // VdbStringResultSetExHelper.write uses.
                 return VdbStringResultSetExHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The bind values sit between the SQL text and the int, and are written by
      * VdbParamListHelper. The three go in this order to match what the server reads.
      */
     public String[][] executeBatchQueryWithBinds(String param0, String[] param1, int param2) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeBatchQueryWithBinds", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             // The int is written after the bind list, so where it lies in the stream depends on
             // how long the encoded list is, not on a fixed offset.
             _os.write_long(param2);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbStringResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Combines the bind list of executeBatchQueryWithBinds with the labelled, typed reply of
      * executeBatchQueryEx.
      */
     public VdbStringResultSetEx executeBatchQueryWithBindsEx(String param0, String[] param1, int param2) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeBatchQueryWithBindsEx", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             _os.write_long(param2);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbStringResultSetExHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The reply is decoded by VdbCachedResultSetHelper into a VdbCachedResultSet, not into rows
      * of strings.
      */
     public VdbCachedResultSet executeCachedQuery(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeCachedQuery", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // When the reply holds a user exception, this line is not reached, so the helper
                 // only ever reads a normal reply body.
                 return VdbCachedResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Adds one boolean after the SQL text; otherwise the request and reply match
      * executeCachedQuery.
      */
     public VdbCachedResultSet executeCachedQueryDF(String param0, boolean param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeCachedQueryDF", true);
             _os.write_wstring(param0);
             // The boolean follows the wide string directly in the request body.
             _os.write_boolean(param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbCachedResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The body order is SQL text, two ints, then a second wide string. Both ints are IDL longs,
      * so swapping them would still marshal without error but would give the server each other's
      * values.
      */
     public VdbCachedResultSet executeCachedQueryTZL(String param0, int param1, int param2, String param3) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeCachedQueryTZL", true);
             _os.write_wstring(param0);
             _os.write_long(param1);
             _os.write_long(param2);
             _os.write_wstring(param3);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbCachedResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The bind list follows the SQL text, as in the other WithBinds calls, and the reply is again
      * a VdbCachedResultSet.
      */
     public VdbCachedResultSet executeCachedQueryWithBinds(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeCachedQueryWithBinds", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbCachedResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The longest request: SQL, bind list, two ints and a string, in that order. It mirrors
      * executeCachedQueryTZL, with the binds placed right after the SQL.
      */
     public VdbCachedResultSet executeCachedQueryWithBindsTZL(String param0, String[] param1, int param2, int param3, String param4) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeCachedQueryWithBindsTZL", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             _os.write_long(param2);
             _os.write_long(param3);
             _os.write_wstring(param4);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbCachedResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Only the SQL is sent, and nothing is read back on success. A failure reaches the caller as
      * one of the two declared exceptions, as MARSHAL for an unknown id, or as another system
      * exception.
      */
     public void executeDDL(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeDDL", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // Success here means the reply carried no exception id.
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The reply holds one IDL long, returned as the int result.
      */
     public int executeDML(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeDML", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The binds follow the SQL, and the reply holds one IDL long, returned as the int result.
      */
     public int executeDMLWithBinds(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeDMLWithBinds", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Returns the rows as a String[][]. A result with no rows comes back from
      * VdbStringResultSetHelper.read as a zero-length array, not null.
      */
     public String[][] executeQuery(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeQuery", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // Example: a reply whose count is 2 gives a String[2][], and each of the two rows
                 // is then read by stringSeqHelper.
                 return VdbStringResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Like executeQuery, but the reply also carries column labels and types.
      */
     public VdbStringResultSetEx executeQueryEx(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeQueryEx", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbStringResultSetExHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The bind values go as a list of strings after the SQL text.
      */
     public String[][] executeQueryWithBinds(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeQueryWithBinds", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbStringResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Combines the bind list with the labelled, typed reply of executeQueryEx.
      */
     public VdbStringResultSetEx executeQueryWithBindsEx(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeQueryWithBindsEx", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbStringResultSetExHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The result comes back as a single IDL long, so it fits a 32-bit Java int.
      */
     public int executeSingletonIntQuery(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeSingletonIntQuery", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * As executeSingletonIntQuery, with the bind list written after the SQL.
      */
     public int executeSingletonIntQueryWithBinds(String param0, String[] param1) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("executeSingletonIntQueryWithBinds", true);
             _os.write_wstring(param0);
             VdbParamListHelper.write(_os, param1);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Only VdbSQLException is declared, so only its id is matched. Any other user exception id,
      * including a lost-connection one, falls through to MARSHAL.
      */
     public String[] getArchiveDetails() throws VdbSQLException {
         while(true) {
             OutputStream _os = _request("getArchiveDetails", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 // The reply is a string sequence, read with stringSeqHelper.
                 return stringSeqHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * No parameters and no user exceptions: the request carries only the operation, and one wide
      * string is read from the reply.
      */
     public String getConnectDescriptor() {
         while(true) {
             OutputStream _os = _request("getConnectDescriptor", true);
             try {
                 // With a null holder there is no branch for a user exception, so the reply is
                 // read as the wide string directly.
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Returns one wide string; a failure comes back as either declared exception.
      */
     public String getConnectString() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getConnectString", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The same reply shape as getConnectString: one wide string after the exception checks.
      */
     public String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getDatabaseBannerText", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * One wide string in the reply, with both declared exceptions checked first.
      */
     public String getDatabaseCompatibleVersion() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getDatabaseCompatibleVersion", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Each getter makes its own round trip and this proxy caches nothing, so repeated calls ask
      * the server again.
      */
     public String getDatabaseProductName() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getDatabaseProductName", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The option name goes as a wide string, and the reply is one boolean.
      */
     public boolean getDatabaseProductOption(String param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getDatabaseProductOption", true);
             _os.write_wstring(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getDatabaseProductVersion", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * No user exceptions are declared, so the holder is null and a server failure can only arrive
      * as a system exception.
      */
     public int getDatabaseState() {
         while(true) {
             OutputStream _os = _request("getDatabaseState", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The mode comes back as an IDL long.
      */
     public int getLoginMode() {
         while(true) {
             OutputStream _os = _request("getLoginMode", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Reads the format as a wide string. No exception id is checked, since none is declared.
      */
     public String getNLSDateFormat() {
         while(true) {
             OutputStream _os = _request("getNLSDateFormat", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getNLSTimestampFormat() {
         while(true) {
             OutputStream _os = _request("getNLSTimestampFormat", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getPassword() {
         while(true) {
             OutputStream _os = _request("getPassword", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Reads the value as a 32-bit IDL long; setQueryBatchSize sends its argument the same way.
      */
     public int getQueryBatchSize() {
         while(true) {
             OutputStream _os = _request("getQueryBatchSize", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getRole() {
         while(true) {
             OutputStream _os = _request("getRole", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The reply struct is decoded by VdbSPFileInfoHelper from the VdbCORBASessionPackage package.
      */
     public VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getSPFileInfo", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return VdbSPFileInfoHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The boolean is the only request argument. The reply is a string sequence, and no exception
      * id is checked.
      */
     public String[] getSQLLog(boolean param0) {
         while(true) {
             OutputStream _os = _request("getSQLLog", true);
             _os.write_boolean(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return stringSeqHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getService() {
         while(true) {
             OutputStream _os = _request("getService", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The session number comes back as an IDL long.
      */
     public int getSessionId() {
         while(true) {
             OutputStream _os = _request("getSessionId", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The boolean goes out, and the reply is decoded by shortSeqHelper into a short array.
      */
     public short[] getSupportedOptions(boolean param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("getSupportedOptions", true);
             _os.write_boolean(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return shortSeqHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Sends one wide string and reads one back; no user exceptions are declared.
      */
     public String getTnsDescriptor(String param0) {
         while(true) {
             OutputStream _os = _request("getTnsDescriptor", true);
             _os.write_wstring(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getUsername() {
         while(true) {
             OutputStream _os = _request("getUsername", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public boolean hasAdditionalDbappsPrivs() {
         while(true) {
             OutputStream _os = _request("hasAdditionalDbappsPrivs", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * One boolean in the reply, read only after both declared exceptions have been ruled out.
      */
     public boolean isEnterpriseEdition() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("isEnterpriseEdition", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The item number goes as an IDL short, so the caller's value must fit a Java short.
      */
     public boolean isItemInstalled(short param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("isItemInstalled", true);
             _os.write_short(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public boolean isJavaOptionSupported() throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("isJavaOptionSupported", true);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The same shape as isItemInstalled: a short goes out and a boolean comes back.
      */
     public boolean isOptionSupported(short param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("isOptionSupported", true);
             _os.write_short(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * No arguments and no user exceptions; a boolean comes back.
      */
     public boolean isRealConnection() {
         while(true) {
             OutputStream _os = _request("isRealConnection", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Sends nothing and reads nothing; returning only means the server replied.
      */
     public void resetCache() {
         while(true) {
             OutputStream _os = _request("resetCache", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The name goes as a wide string, and there is no reply value.
      */
     public void setOemUserName(String param0) {
         while(true) {
             OutputStream _os = _request("setOemUserName", true);
             _os.write_wstring(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The int goes as an IDL long. Unlike getQueryBatchSize, this call can raise both declared
      * exceptions.
      */
     public void setQueryBatchSize(int param0) throws VdbSQLException, VdbLostConnectionException {
         while(true) {
             OutputStream _os = _request("setQueryBatchSize", true);
             _os.write_long(param0);
             StringHolder _exId = new StringHolder();
             try {
                 InputStream _is = _invoke(_os, _exId);
                 if (_exId.value != null) {
                     if (_exId.value.equals(VdbSQLExceptionHelper.id())) {
                         throw VdbSQLExceptionHelper.read(_is);
                     } else if (_exId.value.equals(VdbLostConnectionExceptionHelper.id())) {
                         throw VdbLostConnectionExceptionHelper.read(_is);
                     }
                     throw new MARSHAL("Unexpected User Exception: " + _exId.value);
                 }
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * The short is written as an IDL short, and the call waits for a reply that has no value.
      */
     public void setSQLLoggingOn(short param0) {
         while(true) {
             OutputStream _os = _request("setSQLLoggingOn", true);
             _os.write_short(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Sends a boolean and returns the boolean from the reply.
      */
     public boolean setSQLTaggingOn(boolean param0) {
         while(true) {
             OutputStream _os = _request("setSQLTaggingOn", true);
             _os.write_boolean(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_boolean();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     /**
      * Returns an IDL long. The factory's getValidSession compares a userHasSYSDBAPrivilege result
      * against VdbCORBASession.DBPRIV_SYSDBA.
      */
     public int userHasSYSDBAPrivilege() {
         while(true) {
             OutputStream _os = _request("userHasSYSDBAPrivilege", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

}
