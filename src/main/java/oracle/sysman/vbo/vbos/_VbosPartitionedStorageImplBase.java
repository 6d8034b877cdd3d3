/*
 * Receives remote calls for the partitioned-storage interface and turns each one into a call on a
 * local implementation supplied by a subclass. _methods pairs every operation name with an
 * (interface_id, method_id) pair. The instance _execute takes such a pair and picks the dispatcher
 * for that interface level. The static _execute below handles level 0: it reads the arguments from
 * the input stream in declared order, calls the abstract method on _self, and writes either the
 * result or a caught user exception to the output stream. The abstract methods inherited from the
 * five base interfaces are reached through their own skeletons' static dispatchers, with this
 * object as the target.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosPartitionedStorage"
 */
public abstract class _VbosPartitionedStorageImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosPartitionedStorage
{
	/**
	 * Public constructor taking no name; like the named one below, it only hands construction to
	 * the Skeleton base class. The dispatch data needs no per-instance setup, because __ids is
	 * static and _methods builds its table on each call.
	 */
	public _VbosPartitionedStorageImplBase()
	{
		super();
	}

	/**
	 * Protected, so only subclasses can supply a name; the string goes to the base constructor
	 * unchanged and nothing else in this class reads it.
	 */
	protected _VbosPartitionedStorageImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosPartitionedStorage _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosPartitionedStorage operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosPartitionedStorage _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Each case is one operation, numbered by the method_id that _methods lists for
		// interface_id 0. Every case returns on all of its paths, so the MARSHAL throw after the
		// switch is reached only for an id outside 0 to 89. For example, method_id 9 reads a wide
		// string and then a 32-bit long, and passes them to movePartitionColumn.
		switch(_method_id)
		{
		case 0:
		{
			// isPartitionSupportedByDB declares no user exception, so this case has no try block
			// and its single boolean is the whole reply body.
			boolean _result = _self.isPartitionSupportedByDB();
			_os.write_boolean(_result);
			return false;
		}
		case 1:
		{
			try
			{
				// The implementation is called before anything is written, so if it throws the
				// declared exception the catch writes only that exception and no partial sequence
				// reaches _os. A null array would fail at the length read below with
				// NullPointerException, which no catch here handles.
				VbosSimplePartitionItem[] _result = _self.getAllSimplePartItems();
				// A sequence goes out as its element count, written as a CORBA long, followed by
				// each element in index order. A three-item array is sent as 3 and then items 0, 1
				// and 2 through the item helper; an empty array is sent as just 0.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItemHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// Only VboInsufficientInitException is caught here; its helper marshals it in
				// place of the result. Any other exception type thrown by the implementation is
				// not caught and leaves this method.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			try
			{
				// Same layout as case 1, but each element is written with the overflow item
				// helper; the receiving side must decode with the matching helper, or the rest of
				// the stream is read out of step.
				VbosSimpleOverflowPartitionItem[] _result = _self.getAllSimpleOverflowPartItems();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItemHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			try
			{
				// Cases 3 and 4 return the same element type and marshal it the same way; they
				// differ only in which implementation method supplies the array.
				VbosSimplePartitionInfo[] _result = _self.getAllSPInfos();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 4:
		{
			try
			{
				VbosSimplePartitionInfo[] _result = _self.getAllSPIndexInfos();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
		{
			try
			{
				String[] _result = _self.getAllPartitionColumns();
				// String arrays go through stringSeqHelper rather than an inline loop. Cases 5, 6,
				// 38, 47 and 48 send their results this way, and cases 39, 45, 46 and 85 read
				// their argument arrays with the same helper.
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 6:
		{
			try
			{
				String[] _result = _self.getAllColumns();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 7:
		{
			try
			{
				// String arguments travel as CORBA wide strings. A void operation writes nothing
				// on success, so an empty reply body together with false means the call completed.
				String _arg0 = _is.read_wstring();
				_self.addPartitionColumn(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 8:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.removePartitionColumn(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 9:
		{
			try
			{
				// Arguments are read in the order the operation declares them, the name first and
				// then the position. The stream carries no field tags, so swapping these two reads
				// would misparse the request.
				String _arg0 = _is.read_wstring();
				int _arg1 = _is.read_long();
				_self.movePartitionColumn(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 10:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				// The argument is read before the call and the boolean is written after it. If the
				// exception is thrown, no boolean is written, only the exception.
				boolean _result = _self.isColumnInPartitionColumns(_arg0);
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 11:
		{
			try
			{
				int _arg0 = _is.read_long();
				// The result goes out through VbosOnePartitionHelper, not through the stringSeq or
				// struct helpers used elsewhere; the receiving side must read it with the same
				// helper.
				VbosOnePartition _result = _self.getOnePartitionAt(_arg0);
				oracle.sysman.vbo.vbos.VbosOnePartitionHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				// Cases 11 and 12 declare VboInitFailureException as well as
				// VboInsufficientInitException, so each has two catch blocks that write through
				// different helpers. Whichever exception the implementation throws decides which
				// helper runs.
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 12:
		{
			try
			{
				int _arg0 = _is.read_long();
				// A single index goes in and nothing comes back on success; only the two declared
				// exceptions can produce a true return.
				_self.splitOnePartitionAt(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 13:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.removeOnePartitionAt(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// removeOnePartitionAt is the only operation in this switch whose catches include
				// VboDataSourceUpdateException; that exception is written with its own helper, in
				// the same way as the first catch.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 14:
		{
			try
			{
				// No arguments and no result; a normal return leaves _os empty for this operation.
				_self.removeAllPartitions();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 15:
		{
			// removeAllPartitionsAndColumns declares no user exception, so this case has no try
			// block, and anything it throws propagates out of _execute.
			_self.removeAllPartitionsAndColumns();
			return false;
		}
		case 16:
		{
			try
			{
				boolean _result = _self.isLocalIndex();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 17:
		{
			try
			{
				// Booleans are read and written with the CORBA boolean primitives; this setter
				// takes only the flag, with no index.
				boolean _arg0 = _is.read_boolean();
				_self.setLocalIndex(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 18:
		{
			try
			{
				// initializeEquiPartitions is the only operation here whose only declared
				// exception is VboInitFailureException. Schema is read before name, which matches
				// the parameter order at its declaration.
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				_self.initializeEquiPartitions(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 19:
		{
			String _arg0 = _is.read_wstring();
			String _arg1 = _is.read_wstring();
			// isObjectPartitioned declares no user exception, so the boolean is written straight
			// after the call with nothing caught; it takes the same two wide-string arguments as
			// case 18.
			boolean _result = _self.isObjectPartitioned(_arg0, _arg1);
			_os.write_boolean(_result);
			return false;
		}
		case 20:
		{
			try
			{
				// A String result is written with write_wstring, the wide-string form that the
				// string arguments also use.
				String _result = _self.getPartitionColumn();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 21:
		{
			try
			{
				// The wide-string column name comes before the boolean flag; the reads follow that
				// declared order.
				String _arg0 = _is.read_wstring();
				boolean _arg1 = _is.read_boolean();
				_self.setPartitionColumn(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 22:
		{
			try
			{
				String _result = _self.getPartitionColumnDatatype();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 23:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setPartitionColumnDatatype(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 24:
		{
			try
			{
				// Java int results go out with write_long, because an IDL long is 32 bits, the
				// same width as int. Cases 24, 28, 30, 32, 34, 36, 74 and 76 send their results
				// the same way.
				int _result = _self.getPartitionRange();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 25:
		{
			try
			{
				// Int arguments are read with read_long for the same reason; no range check
				// happens at this layer, so any 32-bit value reaches the implementation.
				int _arg0 = _is.read_long();
				_self.setPartitionRange(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 26:
		{
			try
			{
				String _result = _self.getPartitionRangeFrequency();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 27:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setPartitionRangeFrequency(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 28:
		{
			try
			{
				int _result = _self.getPartitionNumber();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 29:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPartitionNumber(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 30:
		{
			try
			{
				int _result = _self.getPartitionLowestNumberValue();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 31:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPartitionLowestNumberValue(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 32:
		{
			try
			{
				// The lowest date is carried as three separate longs, year, month and day, each
				// with its own get and set pair in cases 32 to 37. This layer checks none of them,
				// so a month of 13 would pass through unchanged.
				int _result = _self.getPartitionLowestDateYear();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 33:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPartitionLowestDateYear(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 34:
		{
			try
			{
				int _result = _self.getPartitionLowestDateMonth();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 35:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPartitionLowestDateMonth(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 36:
		{
			try
			{
				int _result = _self.getPartitionLowestDateDay();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 37:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPartitionLowestDateDay(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 38:
		{
			try
			{
				String[] _result = _self.getIndexColsForPartitions();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 39:
		{
			try
			{
				// An argument array is decoded in full before the implementation is called; a
				// failure while reading it ends the request before the setter runs.
				String[] _arg0 = oracle.sysman.vbo.vbos.stringSeqHelper.read(_is);
				_self.setIndexColsForPartitions(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 40:
		{
			String _arg0 = _is.read_wstring();
			boolean _arg1 = _is.read_boolean();
			// setModifiedSqlText declares no user exception, so there is no try block; the text is
			// read before the flag.
			_self.setModifiedSqlText(_arg0, _arg1);
			return false;
		}
		case 41:
		{
			try
			{
				String _result = _self.getTableIndexName();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 42:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setTableIndexName(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 43:
		{
			try
			{
				// Type names and similar values are plain wide strings here; this layer passes
				// them through without checking their content.
				String _result = _self.getPartitionType();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 44:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setPartitionType(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 45:
		{
			try
			{
				// Cases 45 and 46 read their argument the same way and differ only in the setter
				// they call; their getters are cases 47 and 48.
				String[] _arg0 = oracle.sysman.vbo.vbos.stringSeqHelper.read(_is);
				_self.setAllRangePartitionColumns(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 46:
		{
			try
			{
				String[] _arg0 = oracle.sysman.vbo.vbos.stringSeqHelper.read(_is);
				_self.setAllHashPartitionColumns(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 47:
		{
			try
			{
				String[] _result = _self.getAllRangePartitionColumns();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 48:
		{
			try
			{
				String[] _result = _self.getAllHashPartitionColumns();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 49:
		{
			try
			{
				// Cases 49 and 50 read the partition index as a long, while cases 51 and 52 read
				// it as a short. Each read must match the declared Java parameter type (int or
				// short), or the following wide string would be read from the wrong offset.
				int _arg0 = _is.read_long();
				String _arg1 = _is.read_wstring();
				_self.setRangePartitionTablespace(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 50:
		{
			try
			{
				int _arg0 = _is.read_long();
				String _arg1 = _is.read_wstring();
				_self.setRangePartitionName(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 51:
		{
			try
			{
				// A short takes a different number of bytes than a long on the wire, so this read,
				// unlike case 49's, must pair with a short written by the caller.
				short _arg0 = _is.read_short();
				String _arg1 = _is.read_wstring();
				_self.setRangePartitionIndexName(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 52:
		{
			try
			{
				short _arg0 = _is.read_short();
				String _arg1 = _is.read_wstring();
				_self.setRangePartitionIndexTablespace(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 53:
		{
			try
			{
				int _arg0 = _is.read_long();
				// The element count is read first and used directly as the array size, then that
				// many structs are read in index order. A count of 0 gives an empty array; a
				// negative count makes the allocation throw NegativeArraySizeException before any
				// element is read.
				VbosPartitionColumnHighValue[] _arg1 = new VbosPartitionColumnHighValue[_is.read_long()];
				for (int _i = 0; _i < _arg1.length; _i++)
					_arg1[_i] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.read(_is);
				_self.setRangePartitionHighValueList(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 54:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				// The boolean argument is read before the call; the returned sequence uses the
				// same count-then-elements layout as case 1, through the range partition helper.
				VbosOneRangePartition[] _result = _self.getAllRangePartitions(_arg0);
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 55:
		{
			try
			{
				// Two sequences follow one another, the partitions first and then the ints, and
				// each carries its own count. The two arrays are passed on as read, so their
				// lengths may differ.
				VbosOneRangePartition[] _arg0 = new VbosOneRangePartition[_is.read_long()];
				for (int _i = 0; _i < _arg0.length; _i++)
					_arg0[_i] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(_is);
				// Int elements are read one long at a time; a positions array of two entries
				// arrives as 2 followed by two longs.
				int[] _arg1 = new int[_is.read_long()];
				for (int _i = 0; _i < _arg1.length; _i++)
					_arg1[_i] = _is.read_long();
				_self.setAllRangePartitions(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 56:
		{
			try
			{
				// A single struct argument is read with its helper and has no count prefix, unlike
				// the sequences in case 55.
				VbosOneRangePartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(_is);
				_self.addRangePartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 57:
		{
			try
			{
				// No arguments and no result; only the declared exception can make this case
				// return true.
				_self.validateHighValues();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 58:
		{
			try
			{
				// Reads the same struct type as case 56 and differs only in which implementation
				// method receives it.
				VbosOneRangePartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(_is);
				_self.addExtraRangePartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 59:
		{
			try
			{
				int _arg0 = _is.read_long();
				// The index is read as a long; this layer does not check it against any partition
				// count.
				_self.deleteRangePartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 60:
		{
			try
			{
				// An index and then a flag; case 61 reads only the index and writes back the
				// boolean.
				int _arg0 = _is.read_long();
				boolean _arg1 = _is.read_boolean();
				_self.setMaxValueOnColumn(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 61:
		{
			try
			{
				int _arg0 = _is.read_long();
				boolean _result = _self.isMaxValueOnColumn(_arg0);
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 62:
		{
			try
			{
				// Three arguments in declared order: row, column, flag. Case 63 reads the first
				// two in the same order and returns the boolean.
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				boolean _arg2 = _is.read_boolean();
				_self.setMaxValueOnCell(_arg0, _arg1, _arg2);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 63:
		{
			try
			{
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				boolean _result = _self.isMaxValueOnCell(_arg0, _arg1);
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 64:
		{
			try
			{
				// No arguments; only a boolean comes back, unless the declared exception is
				// written instead.
				boolean _result = _self.isMaxValueExists();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 65:
		{
			try
			{
				// The struct is read before the index. Case 66 has the same layout and differs
				// only in the implementation method it calls.
				VbosOneRangePartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(_is);
				int _arg1 = _is.read_long();
				_self.insertRangePartition(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 66:
		{
			try
			{
				VbosOneRangePartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(_is);
				int _arg1 = _is.read_long();
				_self.insertSplitPartition(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 67:
		{
			try
			{
				// The column name is the only argument; cases 67 and 68 have identical wire forms
				// and call different methods.
				String _arg0 = _is.read_wstring();
				_self.deleteColFromHighValues(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 68:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.removePartitionColumnFromLists(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 69:
		{
			try
			{
				// The exchanged partition struct is read whole by its helper; case 70 reads the
				// same type for the matching remove.
				VbosOneExchangedPartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(_is);
				_self.setExchangedPartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 70:
		{
			try
			{
				VbosOneExchangedPartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(_is);
				_self.removeExchangedPartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 71:
		{
			try
			{
				// Two indexes in the order first and then second; the implementation receives them
				// in that order.
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				_self.mergePartitions(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 72:
		{
			try
			{
				// The truncated partition struct comes in through its own helper; nothing is
				// returned on success.
				VbosOneTruncatedPartition _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper.read(_is);
				_self.setTruncatedPartition(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 73:
		{
			try
			{
				// The index operation value is decoded by its helper before the setter runs.
				VbosPartitionIndexOperation _arg0 = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper.read(_is);
				_self.setPartitionIndexOperation(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 74:
		{
			try
			{
				// The count goes back as a 32-bit long; this layer places no bound on it.
				int _result = _self.getCountOfPartitions();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 75:
		{
			try
			{
				int _arg0 = _is.read_long();
				// An index in, a boolean out; case 76 has the same input and returns an int
				// instead.
				boolean _result = _self.isPartitionNew(_arg0);
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 76:
		{
			try
			{
				int _arg0 = _is.read_long();
				int _result = _self.getPartitionOriginalPosition(_arg0);
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 77:
		{
			try
			{
				// Cases 77 and 78 take no arguments and return nothing; they differ only in the
				// implementation method they call.
				_self.addAnExtraPartition();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 78:
		{
			try
			{
				_self.addAPartition();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 79:
		{
			try
			{
				int _arg0 = _is.read_long();
				// An index in, a wide string out; case 81 has the same shape for the tablespace
				// getter.
				String _result = _self.getPartitionName(_arg0);
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 80:
		{
			try
			{
				// setPartitionName takes the name before the index, the reverse of
				// setRangePartitionName in case 50; each case reads in its own operation's
				// parameter order.
				String _arg0 = _is.read_wstring();
				int _arg1 = _is.read_long();
				_self.setPartitionName(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 81:
		{
			try
			{
				int _arg0 = _is.read_long();
				String _result = _self.getPartitionTablespace(_arg0);
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 82:
		{
			try
			{
				// Same reversed order as case 80: the tablespace string comes first and then the
				// index, unlike case 49.
				String _arg0 = _is.read_wstring();
				int _arg1 = _is.read_long();
				_self.setPartitionTablespace(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 83:
		{
			try
			{
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				// Both indexes are read as longs, the partition index before the column index; the
				// value returned is written with the helper from VbosOnePartitionPackage.
				VbosPartColHValue _result = _self.getPartitionHighvalue(_arg0, _arg1);
				oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 84:
		{
			try
			{
				// Here the value comes first and the two indexes follow it, so the argument order
				// differs from the getter in case 83.
				VbosPartColHValue _arg0 = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read(_is);
				int _arg1 = _is.read_long();
				int _arg2 = _is.read_long();
				_self.setPartitionHighvalue(_arg0, _arg1, _arg2);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 85:
		{
			try
			{
				// Reads a whole array and hands it to the setter, as case 39 does; the element
				// count comes from the stream.
				String[] _arg0 = oracle.sysman.vbo.vbos.stringSeqHelper.read(_is);
				_self.setAllPartitionColumns(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 86:
		{
			try
			{
				// Cases 86 and 87 each take one index. Unlike removeOnePartitionAt in case 13,
				// they catch only VboInsufficientInitException.
				int _arg0 = _is.read_long();
				_self.insertPartitionAt(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 87:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.removePartitionAt(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 88:
		{
			try
			{
				// No arguments; the boolean is written only after the call returns normally.
				boolean _result = _self.isLongOrLongRawExists();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 89:
		{
			try
			{
				// The last operation, method_id 89; any higher id at level 0 falls through to the
				// MARSHAL throw.
				_self.autogenerateRangePartitions();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Reached only when method_id matches no case; the request gets a CORBA MARSHAL system
		// exception rather than a true or false return.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Level 0 runs this class's own switch; levels 1 to 5 hand the same streams to each base
		// interface's skeleton, which reads method_id against its own numbering. For example, the
		// pair (3, 7) from _methods reaches executeQuery through the VboDBObject skeleton.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosPartitionedStorage
			// _this() returns this object, so every interface level dispatches into the same
			// instance. The base dispatchers accept it because VbosPartitionedStorage can be
			// passed where each one expects its own interface type.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosStorage
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// Any interface_id other than 0 to 5 gets the same MARSHAL exception as an unknown
		// method_id.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so a caller that changes an element
		// changes it for every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosPartitionedStorage _this()
	{
		// The instance _execute passes this result as _self to every static dispatcher.
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array and new MethodPointer objects are built on every call. The entries are
		// grouped by interface_id in __ids order, and within each group method_id runs from 0
		// without gaps: 90 entries at level 0, 62 at level 1, 4 at level 2, 16 at level 3, 8 at
		// level 4 and 12 at level 5. An added operation needs an entry here and a matching case in
		// the right dispatcher.
		return new MethodPointer[] {
		new MethodPointer("isPartitionSupportedByDB", 0, 0),
		new MethodPointer("getAllSimplePartItems", 0, 1),
		new MethodPointer("getAllSimpleOverflowPartItems", 0, 2),
		new MethodPointer("getAllSPInfos", 0, 3),
		new MethodPointer("getAllSPIndexInfos", 0, 4),
		new MethodPointer("getAllPartitionColumns", 0, 5),
		new MethodPointer("getAllColumns", 0, 6),
		new MethodPointer("addPartitionColumn", 0, 7),
		new MethodPointer("removePartitionColumn", 0, 8),
		new MethodPointer("movePartitionColumn", 0, 9),
		new MethodPointer("isColumnInPartitionColumns", 0, 10),
		new MethodPointer("getOnePartitionAt", 0, 11),
		new MethodPointer("splitOnePartitionAt", 0, 12),
		new MethodPointer("removeOnePartitionAt", 0, 13),
		new MethodPointer("removeAllPartitions", 0, 14),
		new MethodPointer("removeAllPartitionsAndColumns", 0, 15),
		new MethodPointer("isLocalIndex", 0, 16),
		new MethodPointer("setLocalIndex", 0, 17),
		new MethodPointer("initializeEquiPartitions", 0, 18),
		new MethodPointer("isObjectPartitioned", 0, 19),
		new MethodPointer("getPartitionColumn", 0, 20),
		new MethodPointer("setPartitionColumn", 0, 21),
		new MethodPointer("getPartitionColumnDatatype", 0, 22),
		new MethodPointer("setPartitionColumnDatatype", 0, 23),
		new MethodPointer("getPartitionRange", 0, 24),
		new MethodPointer("setPartitionRange", 0, 25),
		new MethodPointer("getPartitionRangeFrequency", 0, 26),
		new MethodPointer("setPartitionRangeFrequency", 0, 27),
		new MethodPointer("getPartitionNumber", 0, 28),
		new MethodPointer("setPartitionNumber", 0, 29),
		new MethodPointer("getPartitionLowestNumberValue", 0, 30),
		new MethodPointer("setPartitionLowestNumberValue", 0, 31),
		new MethodPointer("getPartitionLowestDateYear", 0, 32),
		new MethodPointer("setPartitionLowestDateYear", 0, 33),
		new MethodPointer("getPartitionLowestDateMonth", 0, 34),
		new MethodPointer("setPartitionLowestDateMonth", 0, 35),
		new MethodPointer("getPartitionLowestDateDay", 0, 36),
		new MethodPointer("setPartitionLowestDateDay", 0, 37),
		new MethodPointer("getIndexColsForPartitions", 0, 38),
		new MethodPointer("setIndexColsForPartitions", 0, 39),
		new MethodPointer("setModifiedSqlText", 0, 40),
		new MethodPointer("getTableIndexName", 0, 41),
		new MethodPointer("setTableIndexName", 0, 42),
		new MethodPointer("getPartitionType", 0, 43),
		new MethodPointer("setPartitionType", 0, 44),
		new MethodPointer("setAllRangePartitionColumns", 0, 45),
		new MethodPointer("setAllHashPartitionColumns", 0, 46),
		new MethodPointer("getAllRangePartitionColumns", 0, 47),
		new MethodPointer("getAllHashPartitionColumns", 0, 48),
		new MethodPointer("setRangePartitionTablespace", 0, 49),
		new MethodPointer("setRangePartitionName", 0, 50),
		new MethodPointer("setRangePartitionIndexName", 0, 51),
		new MethodPointer("setRangePartitionIndexTablespace", 0, 52),
		new MethodPointer("setRangePartitionHighValueList", 0, 53),
		new MethodPointer("getAllRangePartitions", 0, 54),
		new MethodPointer("setAllRangePartitions", 0, 55),
		new MethodPointer("addRangePartition", 0, 56),
		new MethodPointer("validateHighValues", 0, 57),
		new MethodPointer("addExtraRangePartition", 0, 58),
		new MethodPointer("deleteRangePartition", 0, 59),
		new MethodPointer("setMaxValueOnColumn", 0, 60),
		new MethodPointer("isMaxValueOnColumn", 0, 61),
		new MethodPointer("setMaxValueOnCell", 0, 62),
		new MethodPointer("isMaxValueOnCell", 0, 63),
		new MethodPointer("isMaxValueExists", 0, 64),
		new MethodPointer("insertRangePartition", 0, 65),
		new MethodPointer("insertSplitPartition", 0, 66),
		new MethodPointer("deleteColFromHighValues", 0, 67),
		new MethodPointer("removePartitionColumnFromLists", 0, 68),
		new MethodPointer("setExchangedPartition", 0, 69),
		new MethodPointer("removeExchangedPartition", 0, 70),
		new MethodPointer("mergePartitions", 0, 71),
		new MethodPointer("setTruncatedPartition", 0, 72),
		new MethodPointer("setPartitionIndexOperation", 0, 73),
		new MethodPointer("getCountOfPartitions", 0, 74),
		new MethodPointer("isPartitionNew", 0, 75),
		new MethodPointer("getPartitionOriginalPosition", 0, 76),
		new MethodPointer("addAnExtraPartition", 0, 77),
		new MethodPointer("addAPartition", 0, 78),
		new MethodPointer("getPartitionName", 0, 79),
		new MethodPointer("setPartitionName", 0, 80),
		new MethodPointer("getPartitionTablespace", 0, 81),
		new MethodPointer("setPartitionTablespace", 0, 82),
		new MethodPointer("getPartitionHighvalue", 0, 83),
		new MethodPointer("setPartitionHighvalue", 0, 84),
		new MethodPointer("setAllPartitionColumns", 0, 85),
		new MethodPointer("insertPartitionAt", 0, 86),
		new MethodPointer("removePartitionAt", 0, 87),
		new MethodPointer("isLongOrLongRawExists", 0, 88),
		new MethodPointer("autogenerateRangePartitions", 0, 89),
		new MethodPointer("availStorageParams", 1, 0),
		new MethodPointer("isPartitioned", 1, 1),
		new MethodPointer("getIniExtent", 1, 2),
		new MethodPointer("setIniExtent", 1, 3),
		new MethodPointer("getIniExtentUnit", 1, 4),
		new MethodPointer("setIniExtentUnit", 1, 5),
		new MethodPointer("getNextExtent", 1, 6),
		new MethodPointer("setNextExtent", 1, 7),
		new MethodPointer("getNextExtentUnit", 1, 8),
		new MethodPointer("setNextExtentUnit", 1, 9),
		new MethodPointer("getPctIncrease", 1, 10),
		new MethodPointer("setPctIncrease", 1, 11),
		new MethodPointer("getMinExtent", 1, 12),
		new MethodPointer("setMinExtent", 1, 13),
		new MethodPointer("isMaxExtentUnlimited", 1, 14),
		new MethodPointer("setMaxExtentUnlimited", 1, 15),
		new MethodPointer("getMaxExtent", 1, 16),
		new MethodPointer("setMaxExtent", 1, 17),
		new MethodPointer("getPctFree", 1, 18),
		new MethodPointer("setPctFree", 1, 19),
		new MethodPointer("getPctUsed", 1, 20),
		new MethodPointer("setPctUsed", 1, 21),
		new MethodPointer("getIniTrans", 1, 22),
		new MethodPointer("setIniTrans", 1, 23),
		new MethodPointer("getMaxTrans", 1, 24),
		new MethodPointer("setMaxTrans", 1, 25),
		new MethodPointer("getFreeLists", 1, 26),
		new MethodPointer("setFreeLists", 1, 27),
		new MethodPointer("getFreeListGroups", 1, 28),
		new MethodPointer("setFreeListGroups", 1, 29),
		new MethodPointer("getBufferPool", 1, 30),
		new MethodPointer("setBufferPool", 1, 31),
		new MethodPointer("getPrefixLen", 1, 32),
		new MethodPointer("setPrefixLen", 1, 33),
		new MethodPointer("isCompressionEnabled", 1, 34),
		new MethodPointer("setCompressionEnabled", 1, 35),
		new MethodPointer("isCompressionChanged", 1, 36),
		new MethodPointer("setCompressionChanged", 1, 37),
		new MethodPointer("isPrefixLenDefault", 1, 38),
		new MethodPointer("setPrefixLenDefault", 1, 39),
		new MethodPointer("isParallel", 1, 40),
		new MethodPointer("setParallel", 1, 41),
		new MethodPointer("isDegreeDefault", 1, 42),
		new MethodPointer("setDegreeDefault", 1, 43),
		new MethodPointer("getDegree", 1, 44),
		new MethodPointer("setDegree", 1, 45),
		new MethodPointer("isInstancesDefault", 1, 46),
		new MethodPointer("setInstancesDefault", 1, 47),
		new MethodPointer("getInstances", 1, 48),
		new MethodPointer("setInstances", 1, 49),
		new MethodPointer("getForceRebuild", 1, 50),
		new MethodPointer("setForceRebuild", 1, 51),
		new MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
		new MethodPointer("getOverrideDefaultLogging", 1, 53),
		new MethodPointer("setOverrideDefaultLogging", 1, 54),
		new MethodPointer("isLogging", 1, 55),
		new MethodPointer("setLogging", 1, 56),
		new MethodPointer("isCache", 1, 57),
		new MethodPointer("setCache", 1, 58),
		new MethodPointer("getDefaultMaxExtentValue", 1, 59),
		new MethodPointer("isMonitoring", 1, 60),
		new MethodPointer("setMonitoring", 1, 61),
		new MethodPointer("getSchemaName", 2, 0),
		new MethodPointer("setSchemaName", 2, 1),
		new MethodPointer("getObjectName", 2, 2),
		new MethodPointer("setObjectName", 2, 3),
		new MethodPointer("getSQLText", 3, 0),
		new MethodPointer("getDefinitionText", 3, 1),
		new MethodPointer("getDBName", 3, 2),
		new MethodPointer("getDBUsername", 3, 3),
		new MethodPointer("getDBVersion", 3, 4),
		new MethodPointer("compareDBVersionTo", 3, 5),
		new MethodPointer("getDBProductOption", 3, 6),
		new MethodPointer("executeQuery", 3, 7),
		new MethodPointer("executeQueryWithBinds", 3, 8),
		new MethodPointer("doValidate", 3, 9),
		new MethodPointer("isOptionSupported", 3, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 3, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 3, 12),
		new MethodPointer("generateReport", 3, 13),
		new MethodPointer("setSession", 3, 14),
		new MethodPointer("getCORBASession", 3, 15),
		new MethodPointer("init", 4, 0),
		new MethodPointer("reinit", 4, 1),
		new MethodPointer("updateDataSource", 4, 2),
		new MethodPointer("removeFromDataSource", 4, 3),
		new MethodPointer("sameBaseObject", 4, 4),
		new MethodPointer("useSimpleDiff", 4, 5),
		new MethodPointer("getObjectMods", 4, 6),
		new MethodPointer("applyDiffs", 4, 7),
		new MethodPointer("initialize", 5, 0),
		new MethodPointer("reinitialize", 5, 1),
		new MethodPointer("revert", 5, 2),
		new MethodPointer("commit", 5, 3),
		new MethodPointer("remove", 5, 4),
		new MethodPointer("getRemoveWarning", 5, 5),
		new MethodPointer("isCreating", 5, 6),
		new MethodPointer("isModified", 5, 7),
		new MethodPointer("setName", 5, 8),
		new MethodPointer("getName", 5, 9),
		new MethodPointer("sameDataSourceObject", 5, 10),
		new MethodPointer("cleanUp", 5, 11)
	};
	}

	public String toString()
	{
		try
		{
			// Normally defers to the base class's text.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			// If the base toString throws a CORBA SystemException, this fixed text naming the
			// interface is returned instead of letting the exception out.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosPartitionedStorage";
		}
	}

	/**
	 * Subclasses implement this method and every abstract method below. The throws list of each
	 * one decides which catch blocks its switch case carries: a method that declares none, like
	 * this one, gets no try block.
	 */
	public abstract boolean isPartitionSupportedByDB();

	public abstract VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;

	public abstract VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException;

	public abstract VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;

	public abstract VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

	public abstract String[] getAllPartitionColumns() throws VboInsufficientInitException;

	public abstract String[] getAllColumns() throws VboInsufficientInitException;

	public abstract void addPartitionColumn(String colName) throws VboInsufficientInitException;

	public abstract void removePartitionColumn(String colName) throws VboInsufficientInitException;

	public abstract void movePartitionColumn(String colName, int position) throws VboInsufficientInitException;

	public abstract boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException;

	public abstract VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

	public abstract void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

	public abstract void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void removeAllPartitions() throws VboInsufficientInitException;

	/**
	 * Declares no exception, which is why case 15 calls it with no try block.
	 */
	public abstract void removeAllPartitionsAndColumns();

	public abstract boolean isLocalIndex() throws VboInsufficientInitException;

	public abstract void setLocalIndex(boolean localIndex) throws VboInsufficientInitException;

	/**
	 * Its only declared exception matches the single catch in case 18.
	 */
	public abstract void initializeEquiPartitions(String schema, String name) throws VboInitFailureException;

	/**
	 * Declares nothing, matching the unguarded call in case 19.
	 */
	public abstract boolean isObjectPartitioned(String schema, String name);

	public abstract String getPartitionColumn() throws VboInsufficientInitException;

	public abstract void setPartitionColumn(String colName, boolean flag) throws VboInsufficientInitException;

	public abstract String getPartitionColumnDatatype() throws VboInsufficientInitException;

	public abstract void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException;

	public abstract int getPartitionRange() throws VboInsufficientInitException;

	public abstract void setPartitionRange(int range) throws VboInsufficientInitException;

	public abstract String getPartitionRangeFrequency() throws VboInsufficientInitException;

	public abstract void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException;

	public abstract int getPartitionNumber() throws VboInsufficientInitException;

	public abstract void setPartitionNumber(int number) throws VboInsufficientInitException;

	public abstract int getPartitionLowestNumberValue() throws VboInsufficientInitException;

	public abstract void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException;

	public abstract int getPartitionLowestDateYear() throws VboInsufficientInitException;

	public abstract void setPartitionLowestDateYear(int year) throws VboInsufficientInitException;

	public abstract int getPartitionLowestDateMonth() throws VboInsufficientInitException;

	public abstract void setPartitionLowestDateMonth(int month) throws VboInsufficientInitException;

	public abstract int getPartitionLowestDateDay() throws VboInsufficientInitException;

	public abstract void setPartitionLowestDateDay(int day) throws VboInsufficientInitException;

	public abstract String[] getIndexColsForPartitions() throws VboInsufficientInitException;

	public abstract void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException;

	/**
	 * Declares nothing, matching the unguarded call in case 40.
	 */
	public abstract void setModifiedSqlText(String sqlText, boolean modified);

	public abstract String getTableIndexName() throws VboInsufficientInitException;

	public abstract void setTableIndexName(String indexName) throws VboInsufficientInitException;

	public abstract String getPartitionType() throws VboInsufficientInitException;

	public abstract void setPartitionType(String type) throws VboInsufficientInitException;

	public abstract void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException;

	public abstract void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException;

	public abstract String[] getAllRangePartitionColumns() throws VboInsufficientInitException;

	public abstract String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

	public abstract void setRangePartitionTablespace(int index, String tablespace) throws VboInsufficientInitException;

	public abstract void setRangePartitionName(int index, String name) throws VboInsufficientInitException;

	/**
	 * The index is a short here and in the next declaration, so cases 51 and 52 read it with
	 * read_short.
	 */
	public abstract void setRangePartitionIndexName(short index, String name) throws VboInsufficientInitException;

	public abstract void setRangePartitionIndexTablespace(short index, String tablespace) throws VboInsufficientInitException;

	public abstract void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] highValues) throws VboInsufficientInitException;

	public abstract VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException;

	/**
	 * Receives the two arrays exactly as case 55 decoded them, each with its own length.
	 */
	public abstract void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions) throws VboInsufficientInitException;

	public abstract void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

	public abstract void validateHighValues() throws VboInsufficientInitException;

	public abstract void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

	public abstract void deleteRangePartition(int index) throws VboInsufficientInitException;

	public abstract void setMaxValueOnColumn(int col, boolean maxValue) throws VboInsufficientInitException;

	public abstract boolean isMaxValueOnColumn(int col) throws VboInsufficientInitException;

	public abstract void setMaxValueOnCell(int row, int col, boolean maxValue) throws VboInsufficientInitException;

	public abstract boolean isMaxValueOnCell(int row, int col) throws VboInsufficientInitException;

	public abstract boolean isMaxValueExists() throws VboInsufficientInitException;

	public abstract void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

	public abstract void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

	public abstract void deleteColFromHighValues(String colName) throws VboInsufficientInitException;

	public abstract void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException;

	public abstract void setExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

	public abstract void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

	public abstract void mergePartitions(int first, int second) throws VboInsufficientInitException;

	public abstract void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException;

	public abstract void setPartitionIndexOperation(VbosPartitionIndexOperation operation) throws VboInsufficientInitException;

	public abstract int getCountOfPartitions() throws VboInsufficientInitException;

	public abstract boolean isPartitionNew(int index) throws VboInsufficientInitException;

	public abstract int getPartitionOriginalPosition(int index) throws VboInsufficientInitException;

	public abstract void addAnExtraPartition() throws VboInsufficientInitException;

	public abstract void addAPartition() throws VboInsufficientInitException;

	public abstract String getPartitionName(int index) throws VboInsufficientInitException;

	public abstract void setPartitionName(String name, int index) throws VboInsufficientInitException;

	public abstract String getPartitionTablespace(int index) throws VboInsufficientInitException;

	public abstract void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException;

	public abstract VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex) throws VboInsufficientInitException;

	public abstract void setPartitionHighvalue(VbosPartColHValue highValue, int partIndex, int colIndex) throws VboInsufficientInitException;

	public abstract void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException;

	public abstract void insertPartitionAt(int index) throws VboInsufficientInitException;

	public abstract void removePartitionAt(int index) throws VboInsufficientInitException;

	public abstract boolean isLongOrLongRawExists() throws VboInsufficientInitException;

	public abstract void autogenerateRangePartitions() throws VboInsufficientInitException;

	/**
	 * This declaration and those below come from the base interfaces. Calls to them arrive through
	 * the base skeletons' static _execute methods, with this object as the target, and their case
	 * numbering follows the level 1 to 5 entries in _methods.
	 */
	public abstract int availStorageParams();

	public abstract boolean isPartitioned() throws VboInsufficientInitException;

	public abstract int getIniExtent() throws VboInsufficientInitException;

	public abstract void setIniExtent(int iniExtent) throws VboInsufficientInitException;

	public abstract int getIniExtentUnit() throws VboInsufficientInitException;

	public abstract void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException;

	public abstract int getNextExtent() throws VboInsufficientInitException;

	public abstract void setNextExtent(int nextExtent) throws VboInsufficientInitException;

	public abstract int getNextExtentUnit() throws VboInsufficientInitException;

	public abstract void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException;

	public abstract int getPctIncrease() throws VboInsufficientInitException;

	public abstract void setPctIncrease(int pctIncrease) throws VboInsufficientInitException;

	public abstract int getMinExtent() throws VboInsufficientInitException;

	public abstract void setMinExtent(int minExtent) throws VboInsufficientInitException;

	public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

	public abstract void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException;

	public abstract int getMaxExtent() throws VboInsufficientInitException;

	public abstract void setMaxExtent(int maxExtent) throws VboInsufficientInitException;

	public abstract int getPctFree() throws VboInsufficientInitException;

	public abstract void setPctFree(int pctFree) throws VboInsufficientInitException;

	public abstract int getPctUsed() throws VboInsufficientInitException;

	public abstract void setPctUsed(int pctUsed) throws VboInsufficientInitException;

	public abstract int getIniTrans() throws VboInsufficientInitException;

	public abstract void setIniTrans(int iniTrans) throws VboInsufficientInitException;

	public abstract int getMaxTrans() throws VboInsufficientInitException;

	public abstract void setMaxTrans(int maxTrans) throws VboInsufficientInitException;

	public abstract int getFreeLists() throws VboInsufficientInitException;

	public abstract void setFreeLists(int freeLists) throws VboInsufficientInitException;

	public abstract int getFreeListGroups() throws VboInsufficientInitException;

	public abstract void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException;

	public abstract String getBufferPool() throws VboInsufficientInitException;

	public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

	public abstract int getPrefixLen() throws VboInsufficientInitException;

	public abstract void setPrefixLen(int prefixLen) throws VboInsufficientInitException;

	public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

	public abstract void setCompressionEnabled(boolean enabled) throws VboInsufficientInitException;

	public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

	public abstract void setCompressionChanged(boolean changed) throws VboInsufficientInitException;

	public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

	public abstract void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException;

	public abstract boolean isParallel() throws VboInsufficientInitException;

	public abstract void setParallel(boolean parallel) throws VboInsufficientInitException;

	public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

	public abstract void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException;

	public abstract int getDegree() throws VboInsufficientInitException;

	public abstract void setDegree(int degree) throws VboInsufficientInitException;

	public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

	public abstract void setInstancesDefault(boolean instancesDefault) throws VboInsufficientInitException;

	public abstract int getInstances() throws VboInsufficientInitException;

	public abstract void setInstances(int instances) throws VboInsufficientInitException;

	/**
	 * getForceRebuild, setForceRebuild, getListOfMatchingAttributesIDL and the logging-override
	 * pair declare no exceptions, unlike most of the level 1 operations around them.
	 */
	public abstract boolean getForceRebuild();

	public abstract void setForceRebuild(boolean forceRebuild);

	public abstract String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag, boolean secondFlag);

	public abstract boolean getOverrideDefaultLogging();

	public abstract void setOverrideDefaultLogging(boolean override);

	public abstract boolean isLogging() throws VboInsufficientInitException;

	public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

	public abstract boolean isCache() throws VboInsufficientInitException;

	public abstract void setCache(boolean cache) throws VboInsufficientInitException;

	public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

	public abstract boolean isMonitoring() throws VboInsufficientInitException;

	public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

	/**
	 * The four schema and object name accessors make up all of level 2 in _methods.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String p1);

	public abstract String getObjectName();

	public abstract void setObjectName(String p1);

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	/**
	 * These level 3 operations declare the two Vdb exceptions rather than the Vbo ones used at
	 * level 0.
	 */
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract int compareDBVersionTo(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQuery(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract boolean isOptionSupported(short p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * IntHolder is the CORBA holder type, so besides the returned String the implementation can
	 * pass an int back to the caller through p4.value.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * Level 4 operations start here; init takes one int and may throw VboInitFailureException.
	 */
	public abstract void init(int p1) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p1);

	public abstract void useSimpleDiff(boolean p1);

	/**
	 * Both this method and applyDiffs exchange raw byte arrays, which their dispatcher carries
	 * without a helper type.
	 */
	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException;

	/**
	 * Level 5 operations start here and declare the server-object exception types rather than the
	 * Vbo ones.
	 */
	public abstract void initialize(int p1) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	/**
	 * commit declares three exception types, the most of any level 5 operation.
	 */
	public abstract void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p1);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p1);

	public abstract void cleanUp();
}
