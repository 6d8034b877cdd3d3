/*
 * Decodes requests for the VbozTask interface and its four base interfaces into calls on one
 * servant. The instance _execute picks the dispatcher by interface_id: this class's static
 * _execute for 0, or a base skeleton's for 1 to 4. The static one reads arguments, calls the task
 * operation, and writes either its result or a caught VboDataSourceUpdateException to the reply
 * stream.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozTask"
 */
public abstract class _VbozTaskImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozTask
{
	/**
	 * Gives the Skeleton base no name; the subclass supplies the VbozTask operations.
	 */
	public _VbozTaskImplBase()
	{
		super();
	}

	protected _VbozTaskImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozTask _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozTask operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozTask _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Only cases 7 and 8 catch anything. In every other case, an exception from the operation
		// leaves _execute uncaught, with no result written. An id outside 0 to 9 reaches MARSHAL.
		switch(_method_id)
		{
		case 0:
		{
			String _arg0 = _is.read_wstring();
			String[][] _result = _self.getActiveTasks(_arg0);
			// Rows of strings go out through VdbStringResultSetHelper, as they also do in cases 1,
			// 4, 5 and 6.
			oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
			return false;
		}
		case 1:
		{
			String _arg0 = _is.read_wstring();
			// The wstring is read before the long, matching the parameter order of getCpLaunchId;
			// reading them the other way round would misparse the request.
			int _arg1 = _is.read_long();
			String[][] _result = _self.getCpLaunchId(_arg0, _arg1);
			oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
			return false;
		}
		case 2:
		{
			// No argument is read, and the date comes back as a wstring.
			String _result = _self.getDate();
			_os.write_wstring(_result);
			return false;
		}
		case 3:
		{
			String _arg0 = _is.read_wstring();
			String _result = _self.getDestinationId(_arg0);
			_os.write_wstring(_result);
			return false;
		}
		case 4:
		{
			String _arg0 = _is.read_wstring();
			String[][] _result = _self.getDiffLaunchId(_arg0);
			oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
			return false;
		}
		case 5:
		{
			String[][] _result = _self.getHistoryTasks();
			oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
			return false;
		}
		case 6:
		{
			String _arg0 = _is.read_wstring();
			String[][] _result = _self.getPendingTasks(_arg0);
			oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
			return false;
		}
		case 7:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				// purgeActiveRecords returns nothing, so success writes no body; a
				// VboDataSourceUpdateException is written to _os and true is returned.
				_self.purgeActiveRecords(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 8:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.removeHistoryRecords(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 9:
		{
			boolean _arg0 = _is.read_boolean();
			// Like the other void calls, this one writes nothing to _os on success, and it catches
			// nothing.
			_self.setInterrupted(_arg0);
			return false;
		}
		}
		// Thrown rather than written to _os, since MARSHAL is a CORBA system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id indexes __ids in this order: VbozTask, VbozObject, VboDBObject, VboObject,
		// ServerObject.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozTask
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vboz.VbozObject
			return oracle.sysman.vbo.vboz._VbozObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array, not a copy.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozTask:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// A new array is built on each call. The 10 interface-0 entries must match cases 0 to 9,
		// and the base-interface entries repeat the list used by the other two skeletons here.
		return new MethodPointer[] {
		new MethodPointer("getActiveTasks", 0, 0),
		new MethodPointer("getCpLaunchId", 0, 1),
		new MethodPointer("getDate", 0, 2),
		new MethodPointer("getDestinationId", 0, 3),
		new MethodPointer("getDiffLaunchId", 0, 4),
		new MethodPointer("getHistoryTasks", 0, 5),
		new MethodPointer("getPendingTasks", 0, 6),
		new MethodPointer("purgeActiveRecords", 0, 7),
		new MethodPointer("removeHistoryRecords", 0, 8),
		new MethodPointer("setInterrupted", 0, 9),
		new MethodPointer("addToDataSource", 1, 0),
		new MethodPointer("getSQLText", 2, 0),
		new MethodPointer("getDefinitionText", 2, 1),
		new MethodPointer("getDBName", 2, 2),
		new MethodPointer("getDBUsername", 2, 3),
		new MethodPointer("getDBVersion", 2, 4),
		new MethodPointer("compareDBVersionTo", 2, 5),
		new MethodPointer("getDBProductOption", 2, 6),
		new MethodPointer("executeQuery", 2, 7),
		new MethodPointer("executeQueryWithBinds", 2, 8),
		new MethodPointer("doValidate", 2, 9),
		new MethodPointer("isOptionSupported", 2, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 2, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
		new MethodPointer("generateReport", 2, 13),
		new MethodPointer("setSession", 2, 14),
		new MethodPointer("getCORBASession", 2, 15),
		new MethodPointer("init", 3, 0),
		new MethodPointer("reinit", 3, 1),
		new MethodPointer("updateDataSource", 3, 2),
		new MethodPointer("removeFromDataSource", 3, 3),
		new MethodPointer("sameBaseObject", 3, 4),
		new MethodPointer("useSimpleDiff", 3, 5),
		new MethodPointer("getObjectMods", 3, 6),
		new MethodPointer("applyDiffs", 3, 7),
		new MethodPointer("initialize", 4, 0),
		new MethodPointer("reinitialize", 4, 1),
		new MethodPointer("revert", 4, 2),
		new MethodPointer("commit", 4, 3),
		new MethodPointer("remove", 4, 4),
		new MethodPointer("getRemoveWarning", 4, 5),
		new MethodPointer("isCreating", 4, 6),
		new MethodPointer("isModified", 4, 7),
		new MethodPointer("setName", 4, 8),
		new MethodPointer("getName", 4, 9),
		new MethodPointer("sameDataSourceObject", 4, 10),
		new MethodPointer("cleanUp", 4, 11)
	};
	}

	public oracle.sysman.vbo.vboz.VbozTask _this()
	{
		// The servant typed as VbozTask, which the instance _execute passes to every dispatcher.
		return this;
	}
}
