/*
 * Dispatches incoming requests for a profile object to the servant in two steps. _methods() maps
 * each operation name to an interface id and a method id. The instance _execute picks the
 * interface by that id and passes the method id to that interface's static _execute, which
 * unmarshals the arguments, calls the servant and marshals the result. Ids 0 to 3 follow the order
 * of __ids, from VboyProfile down to ServerObject.
 */
package oracle.sysman.vbo.vboy;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for VboyProfile: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result or a declared user exception.
 */
public abstract class _VboyProfileImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboyProfile
{
	/**
	 * The most derived interface comes first; the position of each id is the interface id used by
	 * _methods() and _execute.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboy/VboyProfile:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	protected _VboyProfileImplBase()
	{
		super();
	}

	protected _VboyProfileImplBase(String name)
	{
		super(name);
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Returns true when a declared user exception was written in place of the normal reply, and
	 * false after a normal result.
	 */
	public static boolean _execute(VboyProfile self, int method_id, InputStream in, OutputStream out)
	{
		switch (method_id)
		{
		case 0: // getLimits
		{
			try
			{
				// The result goes out as a sequence of string rows through
				// VdbStringResultSetHelper.
				String[][] _result = self.getLimits();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(out, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 1: // setLimit
		{
			try
			{
				// Arguments are read in their declared order: resource name, then limit.
				String resourceName = in.read_wstring();
				String limit = in.read_wstring();
				self.setLimit(resourceName, limit);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		}
		// A method id other than 0 or 1 matches no operation of this interface and is reported as
		// MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		switch (method.interface_id)
		{
		case 0:
			return _VboyProfileImplBase._execute(this, method.method_id, input, output);
		case 1:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this, method.method_id, input, output);
		case 2:
			return oracle.sysman.vbo._VboObjectImplBase._execute(this, method.method_id, input, output);
		case 3:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this, method.method_id, input, output);
		}
		// Any interface id outside 0 to 3 is likewise reported as MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public MethodPointer[] _methods()
	{
		// Entries with interface id 0 are this interface's own; ids 1 to 3 name the operations
		// inherited from VboDBObject, VboObject and ServerObject, and each method id must match a
		// case of the _execute it is routed to.
		return new MethodPointer[] {
			new MethodPointer("getLimits", 0, 0),
			new MethodPointer("setLimit", 0, 1),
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
			new MethodPointer("cleanUp", 3, 11),
		};
	}
}
