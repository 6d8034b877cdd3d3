/*
 * Serves remote calls on an index object in the same way as the dimension skeleton. _methods maps
 * each operation name to an (interface_id, method_id) pair, the instance _execute uses
 * interface_id to choose among seven interface skeletons, and a static _execute reads the
 * arguments, calls the implementation and writes the reply. VbosIndex's own operations, numbered 0
 * to 45, are decoded here. Storage, partitioning, schema, database and server operations are
 * decoded by the base skeletons. Two array results are marshalled inline rather than through a
 * sequence helper, so their wire layout is spelled out in this file and must match what clients
 * read.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosIndex"
 */
public abstract class _VbosIndexImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosIndex
{
	public _VbosIndexImplBase()
	{
		super();
	}

	/**
	 * Passes name straight to the Skeleton base; the class adds no per-instance state besides the
	 * static id table.
	 */
	protected _VbosIndexImplBase(String name)
	{
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VbosIndex operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosIndex _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Reads happen before the call and writes after it. In every case, the order of the _is
		// reads must match the order in which the client marshals the arguments, and the _os
		// writes must match what it unmarshals.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn _arg0 = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read(_is);
				// The column struct is rebuilt by VbosIndColumnHelper. getIndexColumns (case 5)
				// and updateColumn (case 45) use the same helper, so a change to the column layout
				// affects all three operations.
				_self.addColumnInIndex(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// The exception is written into _os as reply data instead of escaping the
				// skeleton, so the remote caller receives it as a declared user exception; almost
				// every case repeats this branch.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				boolean _result = _self.areValidEntries();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			// clearIndexColumnList has no try block, so this case has no user-exception path and
			// returns false whenever the call completes; saveState in case 24 has the same shape.
			_self.clearIndexColumnList();
			return false;
		}
		case 3:
		{
			try
			{
				java.lang.String[][] _result = _self.getAllTableColumnNameAndType();
				// The two-level array is written by hand: first the outer length as a CORBA long,
				// then for each row its own length followed by its strings. Example:
				// [["ID","NUMBER"],["NAME","VARCHAR2"]] goes out as 2, 2, "ID", "NUMBER", 2,
				// "NAME", "VARCHAR2". Because each row carries its own count, rows of different
				// lengths encode correctly, and an empty result is sent as a single 0.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
				{
					_os.write_long(_result[_i].length);
					for (int _j = 0; _j < _result[_i].length; _j++)
						_os.write_wstring(_result[_i][_j]);
				}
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
				boolean _result = _self.getFunctionalIndexStatus();
				_os.write_boolean(_result);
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
				oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] _result = _self.getIndexColumns();
				// Written as an int count followed by each element through VbosIndColumnHelper,
				// rather than through a sequence helper, so a client must read the count and then
				// exactly that many columns; an empty array sends just 0.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.write(_os, _result[_i]);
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
				// The count travels as a CORBA short, so on the wire it is a 16-bit value, unlike
				// the int-sized array lengths written in cases 3 and 5.
				short _result = _self.getIndexColumnsCount();
				_os.write_short(_result);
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
				java.lang.String _result = _self.getOnObject();
				_os.write_wstring(_result);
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
				java.lang.String _result = _self.getOnSchema();
				_os.write_wstring(_result);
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
				oracle.sysman.vbo.vbos.VbosSdoIndex _result = _self.getSpatialIndexObj();
				// Object-valued results go through their own helpers, VbosSdoIndexHelper here and
				// VbosAnalyzeIndexStatsHelper in case 10; those helpers decide the form the result
				// takes on the wire.
				oracle.sysman.vbo.vbos.VbosSdoIndexHelper.write(_os, _result);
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
				oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats _result = _self.getStatistics();
				oracle.sysman.vbo.vbos.VbosAnalyzeIndexStatsHelper.write(_os, _result);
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
				java.lang.String _result = _self.getTablespace();
				_os.write_wstring(_result);
				return false;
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
				boolean _result = _self.isAutoCalc();
				_os.write_boolean(_result);
				return false;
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
				boolean _result = _self.isBitmap();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 14:
		{
			try
			{
				boolean _result = _self.isFunctionBased();
				_os.write_boolean(_result);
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
			try
			{
				boolean _result = _self.isIOT();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 16:
		{
			try
			{
				boolean _result = _self.isInsertsHigh();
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
				boolean _result = _self.isOnTable();
				_os.write_boolean(_result);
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
				boolean _result = _self.isRecoverable();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 19:
		{
			try
			{
				boolean _result = _self.isReverse();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 20:
		{
			try
			{
				boolean _result = _self.isSorted();
				_os.write_boolean(_result);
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
				boolean _result = _self.isSpatialIndex();
				_os.write_boolean(_result);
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
				boolean _result = _self.isUnique();
				_os.write_boolean(_result);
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
				// The column position arrives as a CORBA short and is passed to removeColumnAt as
				// it is, without any range check in the skeleton.
				short _arg0 = _is.read_short();
				_self.removeColumnAt(_arg0);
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
			// No argument and no result, so the reply body stays empty.
			_self.saveState();
			return false;
		}
		case 25:
		{
			try
			{
				// The setters in cases 25 to 44 share one shape: read one value, call the setter
				// and reply with an empty body. Only the value type varies: boolean, short, int or
				// wide string.
				boolean _arg0 = _is.read_boolean();
				_self.setAutoCalc(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setAutoRecalcInitial(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setAutoRecalcNext(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setBitmap(_arg0);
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
				short _arg0 = _is.read_short();
				// The percentage is read as a 16-bit short and handed on without any range check
				// in the skeleton.
				_self.setEstimatedPctFree(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setFunctionalIndexStatus(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setIOT(_arg0);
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
				// IDL long maps to Java int, so the row counts here and in setNextNoRows (case 34)
				// are 32-bit values read with read_long.
				int _arg0 = _is.read_long();
				_self.setIniNoRows(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setInsertsHigh(_arg0);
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
				int _arg0 = _is.read_long();
				_self.setNextNoRows(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setOnObject(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				// setOnObject is the only VbosIndex operation with two user exceptions. Java tries
				// the catch clauses in order, and each one writes its own exception type through
				// its helper, so the client can tell the two failures apart.
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 36:
		{
			try
			{
				java.lang.String _arg0 = _is.read_wstring();
				// Only VboInsufficientInitException is mapped to reply data here; a
				// VboInitFailureException reply is produced in case 35 alone.
				_self.setOnSchema(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setOnTable(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setRecoverable(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setReverse(_arg0);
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
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setSorted(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 41:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setSpatialIndex(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setTablespace(_arg0);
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
				// The only short arguments in this switch are this unit, removeColumnAt's
				// position, setEstimatedPctFree's percentage and updateColumn's second argument,
				// and all of them are 16-bit on the wire.
				short _arg0 = _is.read_short();
				_self.setTimeUnit(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setUnique(_arg0);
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
				// The struct is read before the short, matching updateColumn's parameter order;
				// reading them the other way round would misparse the request.
				oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn _arg0 = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read(_is);
				short _arg1 = _is.read_short();
				_self.updateColumn(_arg0, _arg1);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Any method_id outside 0 to 45, including a base-interface number sent with interface_id
		// 0, ends here as a CORBA MARSHAL exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Routes by position in __ids: 0 is VbosIndex itself and 1 to 6 are its bases, from
		// partitioned storage down to the server object. The same base interface has a different
		// id here than in the dimension skeleton (VboDBObject is 4 here but 2 there), so interface
		// ids cannot be shared between skeleton classes.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosIndex
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosPartitionedStorage
			// Partitioning and storage operations are decoded by the static _execute of their own
			// skeletons, so this class never sees their method ids.
			return oracle.sysman.vbo.vbos._VbosPartitionedStorageImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vbos.VbosStorage
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 6://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface_id above 6 is rejected the same way as an unknown method_id.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Hands out the static array itself; since it is shared, changing its contents would
		// change the id order for every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosIndex _this()
	{
		// Used by every branch of the instance _execute to pass this object to the static
		// dispatchers typed as VbosIndex.
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// Built fresh on each call. Entries for interface 0 run from 0 to 45 in the same order as
		// the switch cases above. The base-interface entries must match the numbering inside their
		// own skeletons. Example: "setOnObject" maps to (0, 35) and reaches case 35 above, while
		// "getSchemaName" maps to (3, 0) and goes to case 0 of the schema-object skeleton.
		return new MethodPointer[] {
		new MethodPointer("addColumnInIndex", 0, 0),
		new MethodPointer("areValidEntries", 0, 1),
		new MethodPointer("clearIndexColumnList", 0, 2),
		new MethodPointer("getAllTableColumnNameAndType", 0, 3),
		new MethodPointer("getFunctionalIndexStatus", 0, 4),
		new MethodPointer("getIndexColumns", 0, 5),
		new MethodPointer("getIndexColumnsCount", 0, 6),
		new MethodPointer("getOnObject", 0, 7),
		new MethodPointer("getOnSchema", 0, 8),
		new MethodPointer("getSpatialIndexObj", 0, 9),
		new MethodPointer("getStatistics", 0, 10),
		new MethodPointer("getTablespace", 0, 11),
		new MethodPointer("isAutoCalc", 0, 12),
		new MethodPointer("isBitmap", 0, 13),
		new MethodPointer("isFunctionBased", 0, 14),
		new MethodPointer("isIOT", 0, 15),
		new MethodPointer("isInsertsHigh", 0, 16),
		new MethodPointer("isOnTable", 0, 17),
		new MethodPointer("isRecoverable", 0, 18),
		new MethodPointer("isReverse", 0, 19),
		new MethodPointer("isSorted", 0, 20),
		new MethodPointer("isSpatialIndex", 0, 21),
		new MethodPointer("isUnique", 0, 22),
		new MethodPointer("removeColumnAt", 0, 23),
		new MethodPointer("saveState", 0, 24),
		new MethodPointer("setAutoCalc", 0, 25),
		new MethodPointer("setAutoRecalcInitial", 0, 26),
		new MethodPointer("setAutoRecalcNext", 0, 27),
		new MethodPointer("setBitmap", 0, 28),
		new MethodPointer("setEstimatedPctFree", 0, 29),
		new MethodPointer("setFunctionalIndexStatus", 0, 30),
		new MethodPointer("setIOT", 0, 31),
		new MethodPointer("setIniNoRows", 0, 32),
		new MethodPointer("setInsertsHigh", 0, 33),
		new MethodPointer("setNextNoRows", 0, 34),
		new MethodPointer("setOnObject", 0, 35),
		new MethodPointer("setOnSchema", 0, 36),
		new MethodPointer("setOnTable", 0, 37),
		new MethodPointer("setRecoverable", 0, 38),
		new MethodPointer("setReverse", 0, 39),
		new MethodPointer("setSorted", 0, 40),
		new MethodPointer("setSpatialIndex", 0, 41),
		new MethodPointer("setTablespace", 0, 42),
		new MethodPointer("setTimeUnit", 0, 43),
		new MethodPointer("setUnique", 0, 44),
		new MethodPointer("updateColumn", 0, 45),
		new MethodPointer("isPartitionSupportedByDB", 1, 0),
		new MethodPointer("getAllSimplePartItems", 1, 1),
		new MethodPointer("getAllSimpleOverflowPartItems", 1, 2),
		new MethodPointer("getAllSPInfos", 1, 3),
		new MethodPointer("getAllSPIndexInfos", 1, 4),
		new MethodPointer("getAllPartitionColumns", 1, 5),
		new MethodPointer("getAllColumns", 1, 6),
		new MethodPointer("addPartitionColumn", 1, 7),
		new MethodPointer("removePartitionColumn", 1, 8),
		new MethodPointer("movePartitionColumn", 1, 9),
		new MethodPointer("isColumnInPartitionColumns", 1, 10),
		new MethodPointer("getOnePartitionAt", 1, 11),
		new MethodPointer("splitOnePartitionAt", 1, 12),
		new MethodPointer("removeOnePartitionAt", 1, 13),
		new MethodPointer("removeAllPartitions", 1, 14),
		new MethodPointer("removeAllPartitionsAndColumns", 1, 15),
		new MethodPointer("isLocalIndex", 1, 16),
		new MethodPointer("setLocalIndex", 1, 17),
		new MethodPointer("initializeEquiPartitions", 1, 18),
		new MethodPointer("isObjectPartitioned", 1, 19),
		new MethodPointer("getPartitionColumn", 1, 20),
		new MethodPointer("setPartitionColumn", 1, 21),
		new MethodPointer("getPartitionColumnDatatype", 1, 22),
		new MethodPointer("setPartitionColumnDatatype", 1, 23),
		new MethodPointer("getPartitionRange", 1, 24),
		new MethodPointer("setPartitionRange", 1, 25),
		new MethodPointer("getPartitionRangeFrequency", 1, 26),
		new MethodPointer("setPartitionRangeFrequency", 1, 27),
		new MethodPointer("getPartitionNumber", 1, 28),
		new MethodPointer("setPartitionNumber", 1, 29),
		new MethodPointer("getPartitionLowestNumberValue", 1, 30),
		new MethodPointer("setPartitionLowestNumberValue", 1, 31),
		new MethodPointer("getPartitionLowestDateYear", 1, 32),
		new MethodPointer("setPartitionLowestDateYear", 1, 33),
		new MethodPointer("getPartitionLowestDateMonth", 1, 34),
		new MethodPointer("setPartitionLowestDateMonth", 1, 35),
		new MethodPointer("getPartitionLowestDateDay", 1, 36),
		new MethodPointer("setPartitionLowestDateDay", 1, 37),
		new MethodPointer("getIndexColsForPartitions", 1, 38),
		new MethodPointer("setIndexColsForPartitions", 1, 39),
		new MethodPointer("setModifiedSqlText", 1, 40),
		new MethodPointer("getTableIndexName", 1, 41),
		new MethodPointer("setTableIndexName", 1, 42),
		new MethodPointer("getPartitionType", 1, 43),
		new MethodPointer("setPartitionType", 1, 44),
		new MethodPointer("setAllRangePartitionColumns", 1, 45),
		new MethodPointer("setAllHashPartitionColumns", 1, 46),
		new MethodPointer("getAllRangePartitionColumns", 1, 47),
		new MethodPointer("getAllHashPartitionColumns", 1, 48),
		new MethodPointer("setRangePartitionTablespace", 1, 49),
		new MethodPointer("setRangePartitionName", 1, 50),
		new MethodPointer("setRangePartitionIndexName", 1, 51),
		new MethodPointer("setRangePartitionIndexTablespace", 1, 52),
		new MethodPointer("setRangePartitionHighValueList", 1, 53),
		new MethodPointer("getAllRangePartitions", 1, 54),
		new MethodPointer("setAllRangePartitions", 1, 55),
		new MethodPointer("addRangePartition", 1, 56),
		new MethodPointer("validateHighValues", 1, 57),
		new MethodPointer("addExtraRangePartition", 1, 58),
		new MethodPointer("deleteRangePartition", 1, 59),
		new MethodPointer("setMaxValueOnColumn", 1, 60),
		new MethodPointer("isMaxValueOnColumn", 1, 61),
		new MethodPointer("setMaxValueOnCell", 1, 62),
		new MethodPointer("isMaxValueOnCell", 1, 63),
		new MethodPointer("isMaxValueExists", 1, 64),
		new MethodPointer("insertRangePartition", 1, 65),
		new MethodPointer("insertSplitPartition", 1, 66),
		new MethodPointer("deleteColFromHighValues", 1, 67),
		new MethodPointer("removePartitionColumnFromLists", 1, 68),
		new MethodPointer("setExchangedPartition", 1, 69),
		new MethodPointer("removeExchangedPartition", 1, 70),
		new MethodPointer("mergePartitions", 1, 71),
		new MethodPointer("setTruncatedPartition", 1, 72),
		new MethodPointer("setPartitionIndexOperation", 1, 73),
		new MethodPointer("getCountOfPartitions", 1, 74),
		new MethodPointer("isPartitionNew", 1, 75),
		new MethodPointer("getPartitionOriginalPosition", 1, 76),
		new MethodPointer("addAnExtraPartition", 1, 77),
		new MethodPointer("addAPartition", 1, 78),
		new MethodPointer("getPartitionName", 1, 79),
		new MethodPointer("setPartitionName", 1, 80),
		new MethodPointer("getPartitionTablespace", 1, 81),
		new MethodPointer("setPartitionTablespace", 1, 82),
		new MethodPointer("getPartitionHighvalue", 1, 83),
		new MethodPointer("setPartitionHighvalue", 1, 84),
		new MethodPointer("setAllPartitionColumns", 1, 85),
		new MethodPointer("insertPartitionAt", 1, 86),
		new MethodPointer("removePartitionAt", 1, 87),
		new MethodPointer("isLongOrLongRawExists", 1, 88),
		new MethodPointer("autogenerateRangePartitions", 1, 89),
		new MethodPointer("availStorageParams", 2, 0),
		new MethodPointer("isPartitioned", 2, 1),
		new MethodPointer("getIniExtent", 2, 2),
		new MethodPointer("setIniExtent", 2, 3),
		new MethodPointer("getIniExtentUnit", 2, 4),
		new MethodPointer("setIniExtentUnit", 2, 5),
		new MethodPointer("getNextExtent", 2, 6),
		new MethodPointer("setNextExtent", 2, 7),
		new MethodPointer("getNextExtentUnit", 2, 8),
		new MethodPointer("setNextExtentUnit", 2, 9),
		new MethodPointer("getPctIncrease", 2, 10),
		new MethodPointer("setPctIncrease", 2, 11),
		new MethodPointer("getMinExtent", 2, 12),
		new MethodPointer("setMinExtent", 2, 13),
		new MethodPointer("isMaxExtentUnlimited", 2, 14),
		new MethodPointer("setMaxExtentUnlimited", 2, 15),
		new MethodPointer("getMaxExtent", 2, 16),
		new MethodPointer("setMaxExtent", 2, 17),
		new MethodPointer("getPctFree", 2, 18),
		new MethodPointer("setPctFree", 2, 19),
		new MethodPointer("getPctUsed", 2, 20),
		new MethodPointer("setPctUsed", 2, 21),
		new MethodPointer("getIniTrans", 2, 22),
		new MethodPointer("setIniTrans", 2, 23),
		new MethodPointer("getMaxTrans", 2, 24),
		new MethodPointer("setMaxTrans", 2, 25),
		new MethodPointer("getFreeLists", 2, 26),
		new MethodPointer("setFreeLists", 2, 27),
		new MethodPointer("getFreeListGroups", 2, 28),
		new MethodPointer("setFreeListGroups", 2, 29),
		new MethodPointer("getBufferPool", 2, 30),
		new MethodPointer("setBufferPool", 2, 31),
		new MethodPointer("getPrefixLen", 2, 32),
		new MethodPointer("setPrefixLen", 2, 33),
		new MethodPointer("isCompressionEnabled", 2, 34),
		new MethodPointer("setCompressionEnabled", 2, 35),
		new MethodPointer("isCompressionChanged", 2, 36),
		new MethodPointer("setCompressionChanged", 2, 37),
		new MethodPointer("isPrefixLenDefault", 2, 38),
		new MethodPointer("setPrefixLenDefault", 2, 39),
		new MethodPointer("isParallel", 2, 40),
		new MethodPointer("setParallel", 2, 41),
		new MethodPointer("isDegreeDefault", 2, 42),
		new MethodPointer("setDegreeDefault", 2, 43),
		new MethodPointer("getDegree", 2, 44),
		new MethodPointer("setDegree", 2, 45),
		new MethodPointer("isInstancesDefault", 2, 46),
		new MethodPointer("setInstancesDefault", 2, 47),
		new MethodPointer("getInstances", 2, 48),
		new MethodPointer("setInstances", 2, 49),
		new MethodPointer("getForceRebuild", 2, 50),
		new MethodPointer("setForceRebuild", 2, 51),
		new MethodPointer("getListOfMatchingAttributesIDL", 2, 52),
		new MethodPointer("getOverrideDefaultLogging", 2, 53),
		new MethodPointer("setOverrideDefaultLogging", 2, 54),
		new MethodPointer("isLogging", 2, 55),
		new MethodPointer("setLogging", 2, 56),
		new MethodPointer("isCache", 2, 57),
		new MethodPointer("setCache", 2, 58),
		new MethodPointer("getDefaultMaxExtentValue", 2, 59),
		new MethodPointer("isMonitoring", 2, 60),
		new MethodPointer("setMonitoring", 2, 61),
		new MethodPointer("getSchemaName", 3, 0),
		new MethodPointer("setSchemaName", 3, 1),
		new MethodPointer("getObjectName", 3, 2),
		new MethodPointer("setObjectName", 3, 3),
		new MethodPointer("getSQLText", 4, 0),
		new MethodPointer("getDefinitionText", 4, 1),
		new MethodPointer("getDBName", 4, 2),
		new MethodPointer("getDBUsername", 4, 3),
		new MethodPointer("getDBVersion", 4, 4),
		new MethodPointer("compareDBVersionTo", 4, 5),
		new MethodPointer("getDBProductOption", 4, 6),
		new MethodPointer("executeQuery", 4, 7),
		new MethodPointer("executeQueryWithBinds", 4, 8),
		new MethodPointer("doValidate", 4, 9),
		new MethodPointer("isOptionSupported", 4, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 4, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 4, 12),
		new MethodPointer("generateReport", 4, 13),
		new MethodPointer("setSession", 4, 14),
		new MethodPointer("getCORBASession", 4, 15),
		new MethodPointer("init", 5, 0),
		new MethodPointer("reinit", 5, 1),
		new MethodPointer("updateDataSource", 5, 2),
		new MethodPointer("removeFromDataSource", 5, 3),
		new MethodPointer("sameBaseObject", 5, 4),
		new MethodPointer("useSimpleDiff", 5, 5),
		new MethodPointer("getObjectMods", 5, 6),
		new MethodPointer("applyDiffs", 5, 7),
		new MethodPointer("initialize", 6, 0),
		new MethodPointer("reinitialize", 6, 1),
		new MethodPointer("revert", 6, 2),
		new MethodPointer("commit", 6, 3),
		new MethodPointer("remove", 6, 4),
		new MethodPointer("getRemoveWarning", 6, 5),
		new MethodPointer("isCreating", 6, 6),
		new MethodPointer("isModified", 6, 7),
		new MethodPointer("setName", 6, 8),
		new MethodPointer("getName", 6, 9),
		new MethodPointer("sameDataSourceObject", 6, 10),
		new MethodPointer("cleanUp", 6, 11)
	};
	}

	public String toString()
	{
		try
		{
			// If super.toString() throws a CORBA SystemException, a fixed label naming the
			// interface is returned instead, so printing an index object never passes that
			// exception on.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosIndex";
		}
	}
}
