/*
 * Server skeleton for VbozObject, whose own interface has one operation, addToDataSource. The
 * remaining operations come from three base interfaces and are forwarded to their skeletons'
 * static _execute methods. The interface numbers used for routing are positions in __ids, and
 * _methods pairs each operation name with those numbers.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozObject"
 */
public abstract class _VbozObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozObject
{
	public _VbozObjectImplBase()
	{
		super();
	}

	protected _VbozObjectImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozObject _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozObject operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Only method number 0 exists for interface 0 here, so any other value ends in MARSHAL.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// No arguments are read. Each of the two declared exceptions is written by its
				// helper and reported by returning true.
				_self.addToDataSource();
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// The numbering is local to this skeleton. VboDBObject is interface 1 here but 3 in the
		// VbozDirective skeleton, so getSQLText is (1, 0) here and (3, 0) there.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozObject
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// Thrown for an interface_id outside 0 to 3.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// This is the shared static array, not a copy.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Each entry's interface and method numbers must match a case in the switches, and the
		// array is rebuilt on every call.
		return new MethodPointer[] {
		new MethodPointer("addToDataSource", 0, 0),
		new MethodPointer("getSQLText", 1, 0),
		new MethodPointer("getDefinitionText", 1, 1),
		new MethodPointer("getDBName", 1, 2),
		new MethodPointer("getDBUsername", 1, 3),
		new MethodPointer("getDBVersion", 1, 4),
		new MethodPointer("compareDBVersionTo", 1, 5),
		new MethodPointer("getDBProductOption", 1, 6),
		new MethodPointer("executeQuery", 1, 7),
		new MethodPointer("executeQueryWithBinds", 1, 8),
		new MethodPointer("doValidate", 1, 9),
		new MethodPointer("isOptionSupported", 1, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 1, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
		new MethodPointer("generateReport", 1, 13),
		new MethodPointer("setSession", 1, 14),
		new MethodPointer("getCORBASession", 1, 15),
		new MethodPointer("init", 2, 0),
		new MethodPointer("reinit", 2, 1),
		new MethodPointer("updateDataSource", 2, 2),
		new MethodPointer("removeFromDataSource", 2, 3),
		new MethodPointer("sameBaseObject", 2, 4),
		new MethodPointer("useSimpleDiff", 2, 5),
		new MethodPointer("getObjectMods", 2, 6),
		new MethodPointer("applyDiffs", 2, 7),
		new MethodPointer("initialize", 3, 0),
		new MethodPointer("reinitialize", 3, 1),
		new MethodPointer("revert", 3, 2),
		new MethodPointer("commit", 3, 3),
		new MethodPointer("remove", 3, 4),
		new MethodPointer("getRemoveWarning", 3, 5),
		new MethodPointer("isCreating", 3, 6),
		new MethodPointer("isModified", 3, 7),
		new MethodPointer("setName", 3, 8),
		new MethodPointer("getName", 3, 9),
		new MethodPointer("sameDataSourceObject", 3, 10),
		new MethodPointer("cleanUp", 3, 11)
	};
	}

	public oracle.sysman.vbo.vboz.VbozObject _this()
	{
		// Returning this makes every inherited operation run on this same servant.
		return this;
	}
}
