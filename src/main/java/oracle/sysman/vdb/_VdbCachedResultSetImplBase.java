/*
 * Server-side dispatch for the cached result set interface. An incoming request arrives at the
 * instance _execute with a method pointer, whose interface id must be 0. It is handed, with its
 * method id, to the static _execute. That method reads the arguments from the request stream,
 * calls the matching abstract method and writes any result to the reply stream. A concrete
 * subclass supplies the fourteen operations, and _methods pairs each operation name with the
 * number used by the switch.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VdbCachedResultSetImplBase extends Skeleton
                                                  implements VdbCachedResultSet
{
    protected VdbCachedResultSet _wrapper = null;

    public _VdbCachedResultSetImplBase()
    {
    }

    protected _VdbCachedResultSetImplBase(String pmr)
    {
        super(pmr);
    }

    static public boolean _execute(VdbCachedResultSet obj, int opnum, InputStream _in, OutputStream _out)
    {
        // opnum is the method id from the table built in _methods, so case numbers and table
        // entries must stay in step; an unknown number raises MARSHAL.
        switch (opnum)
        {
        case 0: // getNumColumns
            _out.write_long(obj.getNumColumns());
            return false;
        case 1: // getNumRows
            _out.write_long(obj.getNumRows());
            return false;
        case 2: // getColumnHeaders
            stringSeqHelper.write(_out, obj.getColumnHeaders());
            return false;
        case 3: // getItem
            // Java evaluates arguments left to right, so the first long read becomes the column
            // number and the second the row number; a call for column 2, row 5 must carry 2 then 5
            // on the stream.
            _out.write_wstring(obj.getItem(_in.read_long(), _in.read_long()));
            return false;
        case 4: // getRows
            // The first long read is the first row and the second is the row count, the same order
            // the stub writes them.
            VdbStringResultSetHelper.write(_out, obj.getRows(_in.read_long(), _in.read_long()));
            return false;
        case 5: // sortData
            // The column index is read before the boolean flag; swapping the reads would misparse
            // the stream.
            obj.sortData(_in.read_long(), _in.read_boolean());
            return false;
        case 6: // sort
            obj.sort(_in.read_long(), _in.read_boolean());
            return false;
        case 7: // release
            // Operations with no result write nothing to the reply stream.
            obj.release();
            return false;
        case 8: // getColumnType
            _out.write_long(obj.getColumnType(_in.read_long()));
            return false;
        case 9: // getColumnTypes
            longSeqHelper.write(_out, obj.getColumnTypes());
            return false;
        case 10: // setMaxRowFetch
            obj.setMaxRowFetch(_in.read_long());
            return false;
        case 11: // getNLSDateFormat
            _out.write_wstring(obj.getNLSDateFormat());
            return false;
        case 12: // getInitialFetchResult
            VdbCachedResultSetFetchResultHelper.write(_out, obj.getInitialFetchResult());
            return false;
        case 13: // getFetchStatus
            VdbCachedResultSetFetchStatusHelper.write(_out, obj.getFetchStatus());
            return false;
        default:
            throw new MARSHAL();
        }
    }

    public boolean _execute(MethodPointer mptr, InputStream _in, OutputStream _out)
    {
        switch (mptr.interface_id)
        {
        case 0:
            // Only interface id 0 is handled, and every entry in _methods uses it; the call goes
            // through _this(), which returns this skeleton.
            return _execute(_this(), mptr.method_id, _in, _out);
        default:
            throw new MARSHAL();
        }
    }

    /**
     * Repository id reported by _ids; the stub lists the same id.
     */
    static private String[] __ids = { "IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"};
    public String[] _ids()
    {
        return __ids;
    }

    public MethodPointer[] _methods()
    {
        // Each entry holds the operation name, interface id 0, and a method id equal to its array
        // index and to its case in the static _execute.
        MethodPointer[] methods = new MethodPointer[14];

        methods[0] = new MethodPointer("getNumColumns", 0, 0);
        methods[1] = new MethodPointer("getNumRows", 0, 1);
        methods[2] = new MethodPointer("getColumnHeaders", 0, 2);
        methods[3] = new MethodPointer("getItem", 0, 3);
        methods[4] = new MethodPointer("getRows", 0, 4);
        methods[5] = new MethodPointer("sortData", 0, 5);
        methods[6] = new MethodPointer("sort", 0, 6);
        methods[7] = new MethodPointer("release", 0, 7);
        methods[8] = new MethodPointer("getColumnType", 0, 8);
        methods[9] = new MethodPointer("getColumnTypes", 0, 9);
        methods[10] = new MethodPointer("setMaxRowFetch", 0, 10);
        methods[11] = new MethodPointer("getNLSDateFormat", 0, 11);
        methods[12] = new MethodPointer("getInitialFetchResult", 0, 12);
        methods[13] = new MethodPointer("getFetchStatus", 0, 13);
        return methods;
    }

    public VdbCachedResultSet _this()
    {
        return this;
    }

    public String toString()
    {
      // If the base toString throws a CORBA SystemException, a fixed text is returned instead of
      // letting it propagate.
      try
      {
        return super.toString();
      } catch (SystemException sysex)
      {
        return "Unbound instance of oracle.sysman.vdb.VdbCachedResultSet";
      }
    }


    public abstract int getNumColumns();
    public abstract int getNumRows();
    public abstract String[] getColumnHeaders();
    public abstract int[] getColumnTypes();
    public abstract int getColumnType(int columnNum);
    public abstract String getItem(int columnNum, int rowNum);
    public abstract String[][] getRows(int firstRow, int numRows);
    public abstract void sortData(int indexColumn, boolean bColumnCompare);
    public abstract void sort(int indexColumn, boolean bColumnCompare);
    public abstract void release();
    public abstract void setMaxRowFetch(int rowFetch);
    public abstract String getNLSDateFormat();
    public abstract VdbCachedResultSetFetchResult getInitialFetchResult();
    public abstract VdbCachedResultSetFetchStatus getFetchStatus();

}
