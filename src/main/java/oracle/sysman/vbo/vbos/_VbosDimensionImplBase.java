/*
 * Serves remote calls on a dimension object by turning CORBA request data into calls on an
 * implementation. _methods maps each operation name to an (interface_id, method_id) pair. The
 * instance _execute uses interface_id to pick the skeleton of the declaring interface, and each
 * static _execute uses method_id to read the arguments from _is, call the method and write the
 * reply to _os. The class is abstract and only dispatches, so subclasses supply the VbosDimension
 * methods themselves. The switch cases, __ids and _methods are tied only by position and number,
 * so changing one means changing the others in step.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosDimension"
 */
public abstract class _VbosDimensionImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosDimension
{
	public _VbosDimensionImplBase()
	{
		super();
	}

	/**
	 * Passes name straight through to the Skeleton base constructor; this class keeps no state of
	 * its own besides the static id table.
	 */
	protected _VbosDimensionImplBase(String name)
	{
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VbosDimension operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosDimension _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Each case mirrors the IDL signature. Arguments are read from _is before the call, and
		// any result is written to _os only after the call returns, so a call that throws never
		// leaves a partial result ahead of the exception data.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				String _result = _self.getDisplayName();
				// write_wstring sends the value as a CORBA wide string, so the client must decode
				// it with the matching wide-string read for the reply to parse.
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// The exception is written into the reply instead of escaping the skeleton, so the
				// remote caller gets it as a declared user exception; every case except 24 repeats
				// this branch.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				// Setters reply with an empty body on success: the argument is consumed from _is
				// and nothing is written to _os before returning false.
				String _arg0 = _is.read_wstring();
				_self.setDisplayName(_arg0);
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
				String _result = _self.getDescription();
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
				String _arg0 = _is.read_wstring();
				_self.setDescription(_arg0);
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
				String _result = _self.getPluralName();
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
				String _arg0 = _is.read_wstring();
				_self.setPluralName(_arg0);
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
				String _result = _self.getDefaultDisplayHierarchy();
				_os.write_wstring(_result);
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
				String _arg0 = _is.read_wstring();
				_self.setDefaultDisplayHierarchy(_arg0);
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
				String _result = _self.getPrimaryDisplaySortOrder();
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
				String _arg0 = _is.read_wstring();
				_self.setPrimaryDisplaySortOrder(_arg0);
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
				String _result = _self.getSecondaryDisplaySortOrder();
				_os.write_wstring(_result);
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
				String _arg0 = _is.read_wstring();
				_self.setSecondaryDisplaySortOrder(_arg0);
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
				// IDL long maps to Java int, so the type travels as a 32-bit value through
				// write_long, and setType in case 13 reads it back with read_long.
				int _result = _self.getType();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setType(_arg0);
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
				boolean _result = _self.isValid();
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
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] _result = _self.getLevels();
				// The whole array is marshalled in one call by the generated sequence helper, so
				// the client must decode it with the same helper.
				oracle.sysman.vbo.vbos.VbosDimensionPackage.levelListHelper.write(_os, _result);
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
				// With no argument and no result, the only reply content this case can produce is
				// the exception branch below.
				_self.removeAllLevels();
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
				// The struct argument is rebuilt from _is by its helper before addLevel runs, so a
				// malformed request fails inside the read before the implementation is touched.
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel _arg0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.read(_is);
				_self.addLevel(_arg0);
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
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] _result = _self.getHierarchies();
				oracle.sysman.vbo.vbos.VbosDimensionPackage.hierarchyListHelper.write(_os, _result);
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
				_self.removeAllHierarchies();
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
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy _arg0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.read(_is);
				_self.addHierarchy(_arg0);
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
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] _result = _self.getDimAttributes();
				oracle.sysman.vbo.vbos.VbosDimensionPackage.attributeListHelper.write(_os, _result);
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
				_self.removeAllDimAttributes();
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
				oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute _arg0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.read(_is);
				_self.addDimAttribute(_arg0);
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
			// olapServerInstalled has no catch branch, so this case never returns true; it is the
			// only case in this switch without a user-exception path.
			boolean _result = _self.olapServerInstalled();
			_os.write_boolean(_result);
			return false;
		}
		}
		// A method_id outside 0 to 24 falls out of the switch and reaches the caller as a CORBA
		// MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is a position in __ids, not a global number: VbosSchemaObject is 1 here but
		// 3 in the index skeleton. Each branch hands the call to the base interface's own static
		// _execute, so inherited operations need no decoding code in this class.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosDimension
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
		// An interface_id above 4 is rejected the same way as an unknown method_id.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so every caller sees the single
		// table that fixes the interface_id order.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosDimension _this()
	{
		// Gives each branch of the instance _execute the object typed as VbosDimension.
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array is built on each call. Example: "getType" resolves to (0, 12), which the
		// instance _execute sends to case 12 of the static _execute; "getSchemaName" resolves to
		// (1, 0) and goes to case 0 of the schema-object skeleton.
		return new MethodPointer[] {
		new MethodPointer("getDisplayName", 0, 0),
		new MethodPointer("setDisplayName", 0, 1),
		new MethodPointer("getDescription", 0, 2),
		new MethodPointer("setDescription", 0, 3),
		new MethodPointer("getPluralName", 0, 4),
		new MethodPointer("setPluralName", 0, 5),
		new MethodPointer("getDefaultDisplayHierarchy", 0, 6),
		new MethodPointer("setDefaultDisplayHierarchy", 0, 7),
		new MethodPointer("getPrimaryDisplaySortOrder", 0, 8),
		new MethodPointer("setPrimaryDisplaySortOrder", 0, 9),
		new MethodPointer("getSecondaryDisplaySortOrder", 0, 10),
		new MethodPointer("setSecondaryDisplaySortOrder", 0, 11),
		new MethodPointer("getType", 0, 12),
		new MethodPointer("setType", 0, 13),
		new MethodPointer("isValid", 0, 14),
		new MethodPointer("getLevels", 0, 15),
		new MethodPointer("removeAllLevels", 0, 16),
		new MethodPointer("addLevel", 0, 17),
		new MethodPointer("getHierarchies", 0, 18),
		new MethodPointer("removeAllHierarchies", 0, 19),
		new MethodPointer("addHierarchy", 0, 20),
		new MethodPointer("getDimAttributes", 0, 21),
		new MethodPointer("removeAllDimAttributes", 0, 22),
		new MethodPointer("addDimAttribute", 0, 23),
		new MethodPointer("olapServerInstalled", 0, 24),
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
			// If super.toString() throws a CORBA SystemException, a fixed label naming the
			// interface is returned instead, so toString never passes that exception on.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosDimension";
		}
	}
}
