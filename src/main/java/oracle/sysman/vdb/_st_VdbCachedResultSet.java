/*
 * Client-side proxy for the cached result set interface. Each operation opens a request named
 * after itself, marshals its arguments in declaration order, sends the request and unmarshals the
 * reply with the matching reader. Each operation sits in an endless loop that builds a fresh
 * request on every pass, so a TRANSIENT failure resends the whole call with no retry limit or
 * delay, while any other exception leaves the method. Operation names and argument order must
 * match what the dispatch in _VdbCachedResultSetImplBase reads.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdbCachedResultSet extends ObjectImpl
                                    implements VdbCachedResultSet
{
    // Stub delegation
    protected VdbCachedResultSet _wrapper = null;

    /**
     * Same repository id as the skeleton, returned by _ids.
     */
    static private String[] __ids = { "IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"};
    public String[] _ids()
    {
        return __ids;
    }

    // Type-specific CORBA::Object operations
    public VdbCachedResultSet _this()
    {
        return this;
    }

    // Operations; each call is retried while the server reports TRANSIENT
     public String[] getColumnHeaders() {
         while(true) {
             // The second argument to _request marks the call as expecting a reply, so _invoke
             // waits for the server's answer.
             OutputStream _os = _request("getColumnHeaders", true);
             try {
                 // When TRANSIENT is caught, the loop builds a new request rather than resending
                 // this stream.
                 InputStream _is = _invoke(_os, null);
                 return stringSeqHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public int getColumnType(int param0) {
         while(true) {
             OutputStream _os = _request("getColumnType", true);
             // Arguments are written inside the loop but before the try, so each retry marshals
             // them again into the new request.
             _os.write_long(param0);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public int[] getColumnTypes() {
         while(true) {
             OutputStream _os = _request("getColumnTypes", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 // The reply is a sequence of longs, read back as the int array of column types.
                 return longSeqHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public VdbCachedResultSetFetchStatus getFetchStatus() {
         while(true) {
             OutputStream _os = _request("getFetchStatus", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return VdbCachedResultSetFetchStatusHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public VdbCachedResultSetFetchResult getInitialFetchResult() {
         while(true) {
             OutputStream _os = _request("getInitialFetchResult", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return VdbCachedResultSetFetchResultHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String getItem(int param0, int param1) {
         while(true) {
             OutputStream _os = _request("getItem", true);
             // The column number goes first and the row number second, the order in which the
             // skeleton reads them.
             _os.write_long(param0);
             _os.write_long(param1);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_wstring();
             } catch(TRANSIENT _ex) {
             }
         }
     }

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

     public int getNumColumns() {
         while(true) {
             OutputStream _os = _request("getNumColumns", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public int getNumRows() {
         while(true) {
             OutputStream _os = _request("getNumRows", true);
             try {
                 InputStream _is = _invoke(_os, null);
                 return _is.read_long();
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public String[][] getRows(int param0, int param1) {
         while(true) {
             OutputStream _os = _request("getRows", true);
             // The first row goes first and the row count second, matching the skeleton's reads
             // for getRows.
             _os.write_long(param0);
             _os.write_long(param1);
             try {
                 InputStream _is = _invoke(_os, null);
                 return VdbStringResultSetHelper.read(_is);
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public void release() {
         while(true) {
             // A reply is requested even though release returns nothing, so the call returns only
             // after the server has answered; a TRANSIENT failure sends release again.
             OutputStream _os = _request("release", true);
             try {
                 _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public void setMaxRowFetch(int param0) {
         while(true) {
             OutputStream _os = _request("setMaxRowFetch", true);
             // Only the row limit is sent; nothing is read back from the reply.
             _os.write_long(param0);
             try {
                 _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public void sort(int param0, boolean param1) {
         while(true) {
             OutputStream _os = _request("sort", true);
             // The column index is written first and the flag second, matching the skeleton's read
             // order; sortData below uses the same layout.
             _os.write_long(param0);
             _os.write_boolean(param1);
             try {
                 _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

     public void sortData(int param0, boolean param1) {
         while(true) {
             OutputStream _os = _request("sortData", true);
             _os.write_long(param0);
             _os.write_boolean(param1);
             try {
                 _invoke(_os, null);
                 return;
             } catch(TRANSIENT _ex) {
             }
         }
     }

}
