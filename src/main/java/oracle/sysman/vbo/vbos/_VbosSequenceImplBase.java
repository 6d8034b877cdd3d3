/*
 * Serves remote calls on a sequence object by turning each incoming request into a direct Java
 * call and writing the reply. The instance _execute receives a MethodPointer taken from the
 * _methods table and picks the interface by interface_id. It hands the method_id and both streams
 * to the matching static _execute: id 0 is decoded here, and ids 1 to 4 go to the base interfaces'
 * skeleton classes. Each of this interface's own operations may raise
 * VboInsufficientInitException, which is written to the reply in place of a result. Concrete
 * servants extend this class and supply the interface methods.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosSequence"
 */
public abstract class _VbosSequenceImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosSequence
{
	public _VbosSequenceImplBase()
	{
		super();
	}

	/**
	 * Passes the name unchanged to the skeleton base constructor, which decides what the name is
	 * used for.
	 */
	protected _VbosSequenceImplBase(String name)
	{
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VbosSequence operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosSequence _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Case numbers are the method_id values of the interface_id 0 entries in _methods, so
		// getCacheSize is (0, 0) and setStartWith is (0, 13). Getters 0 to 6 read nothing from _is
		// and write one value to _os. Setters 7 to 13 read one value from _is and write nothing
		// when they succeed.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				int _result = _self.getCacheSize();
				// IDL long is 32 bits and maps to Java int, so the int cache size is sent with
				// write_long.
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// The helper marshals the exception into _os, and returning true tells the caller
				// the stream holds an exception, not a result. Exceptions of any other type are
				// not caught here and leave _execute.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				java.lang.String _result = _self.getIncrementBy();
				// The increment, the limits and the start value travel as wide strings rather than
				// numbers, so the servant takes and returns them as text.
				_os.write_wstring(_result);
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
			try
			{
				java.lang.String _result = _self.getMaxValue();
				_os.write_wstring(_result);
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
				java.lang.String _result = _self.getMinValue();
				_os.write_wstring(_result);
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
				java.lang.String _result = _self.getStartWith();
				_os.write_wstring(_result);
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
				boolean _result = _self.isCycle();
				_os.write_boolean(_result);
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
				boolean _result = _self.isOrder();
				_os.write_boolean(_result);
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
				// The argument has to be read from _is before the call. On success a setter leaves
				// the reply body empty, so nothing is written to _os.
				int _arg0 = _is.read_long();
				_self.setCacheSize(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setCycle(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setIncrementBy(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setMaxValue(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setMinValue(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setOrder(_arg0);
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
				java.lang.String _arg0 = _is.read_wstring();
				_self.setStartWith(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Reached when _method_id is outside 0 to 13, for example 14. No operation matches, so a
		// CORBA MARSHAL system exception is thrown instead of writing a reply.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id indexes __ids: 0 is this interface and 1 to 4 are its bases. For example,
		// the table entry ("getSchemaName", 1, 0) reaches case 1 and is decoded by the
		// schema-object skeleton with method_id 0. Every branch passes _this(), so overriding
		// _this() changes which object serves base-interface calls as well.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosSequence
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface_id above 4 has no skeleton to route to, so the call fails with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so writing into the result changes
		// the ids for every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSequence:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosSequence _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array is built on each call. Entries of one interface share an interface_id and
		// number their method_id from 0. The 54 entries are 14 own operations plus 4, 16, 8 and 12
		// from the four base interfaces. Renumbering an entry without changing the matching case
		// would send calls to the wrong operation.
		return new MethodPointer[] {
		new MethodPointer("getCacheSize", 0, 0),
		new MethodPointer("getIncrementBy", 0, 1),
		new MethodPointer("getMaxValue", 0, 2),
		new MethodPointer("getMinValue", 0, 3),
		new MethodPointer("getStartWith", 0, 4),
		new MethodPointer("isCycle", 0, 5),
		new MethodPointer("isOrder", 0, 6),
		new MethodPointer("setCacheSize", 0, 7),
		new MethodPointer("setCycle", 0, 8),
		new MethodPointer("setIncrementBy", 0, 9),
		new MethodPointer("setMaxValue", 0, 10),
		new MethodPointer("setMinValue", 0, 11),
		new MethodPointer("setOrder", 0, 12),
		new MethodPointer("setStartWith", 0, 13),
		new MethodPointer("getSchemaName", 1, 0),
		new MethodPointer("setSchemaName", 1, 1),
		new MethodPointer("getObjectName", 1, 2),
		new MethodPointer("setObjectName", 1, 3),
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

	public String toString()
	{
		try
		{
			// If the base toString throws a CORBA SystemException, a fixed text naming the
			// interface is returned instead, so printing the object does not fail with that
			// exception.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSequence";
		}
	}
}
