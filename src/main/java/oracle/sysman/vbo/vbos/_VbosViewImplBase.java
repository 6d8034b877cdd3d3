/*
 * Turns remote requests on a view object into calls on abstract view operations and writes each
 * result or user exception back to the caller. The instance _execute reads interface_id from the
 * MethodPointer and hands the streams to a static _execute: this class's own for 0, and the base
 * interfaces' skeletons for 1 to 5, with this object as target. The own static _execute covers 31
 * operations. They are setters that read one wide string or boolean, getters that write one, two
 * array getters sent as a count followed by elements, and compile, which can report three kinds of
 * failure. __ids, _methods() and the switch cases share one numbering that all three must keep.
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
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosView"
 */
public abstract class _VbosViewImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosView
{
	public _VbosViewImplBase()
	{
		super();
	}

	protected _VbosViewImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosView _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosView operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosView _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// The cases 0 to 30 are the method_ids paired with interface_id 0 in _methods(). The
		// numbering interleaves getters and setters (setReplace is 7, isForce 8, setForce 9,
		// isReplace 10), so an id cannot be inferred from its getter and setter partner.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// The argument is read before the call, so when the setter throws, the input has
				// already been consumed and _os holds only the exception.
				String _arg0 = _is.read_wstring();
				_self.setObjectTypeSchema(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// For this case VboInsufficientInitException is the only mapped exception. An
				// unchecked exception from the implementation is not caught and leaves _execute.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setObjectTypeName(_arg0);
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
				// The result is fetched into _result before anything is written. A throwing getter
				// therefore leaves _os empty until the exception helper writes into it.
				String _result = _self.getObjectTypeSchema();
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
				String _result = _self.getObjectTypeName();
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
				String _arg0 = _is.read_wstring();
				_self.setQueryText(_arg0);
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
				String _result = _self.getQueryText();
				_os.write_wstring(_result);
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
				// getStatus is marshalled like the other text getters: one wide string, or the
				// mapped exception.
				String _result = _self.getStatus();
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
				// Flags travel as single CORBA booleans. For example, setReplace(true) consumes
				// one boolean from _is and writes no reply body, and isReplace (case 10) writes
				// one boolean back.
				boolean _arg0 = _is.read_boolean();
				_self.setReplace(_arg0);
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
				// Each boolean getter in cases 8 to 26 writes exactly one boolean on success, in
				// the same try/catch shape as the text getters.
				boolean _result = _self.isForce();
				_os.write_boolean(_result);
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
				boolean _arg0 = _is.read_boolean();
				_self.setForce(_arg0);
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
				boolean _result = _self.isReplace();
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
				boolean _arg0 = _is.read_boolean();
				_self.setReadOnly(_arg0);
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
				boolean _result = _self.isReadOnly();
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
				boolean _arg0 = _is.read_boolean();
				_self.setWithCheckOption(_arg0);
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
				boolean _result = _self.isWithCheckOption();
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
				boolean _arg0 = _is.read_boolean();
				_self.setRestriction(_arg0);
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
				boolean _result = _self.isRestriction();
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
				// Aliases and constraint (cases 17 to 20) are passed as a single wide string each
				// way; any inner structure of that text is left to the implementation.
				String _arg0 = _is.read_wstring();
				_self.setAliases(_arg0);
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
				String _result = _self.getAliases();
				_os.write_wstring(_result);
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
				String _arg0 = _is.read_wstring();
				_self.setConstraint(_arg0);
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
				String _result = _self.getConstraint();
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
				// addObjectIDAttr and removeObjectIDAttr (case 22) each take one attribute name as
				// a wide string and return nothing.
				String _arg0 = _is.read_wstring();
				_self.addObjectIDAttr(_arg0);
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
				String _arg0 = _is.read_wstring();
				_self.removeObjectIDAttr(_arg0);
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
				// setObjectIDDefault reads a boolean; isObjectIDDefault (case 24) and
				// isObjectIDSpecified (case 26) read back related flags as booleans.
				boolean _arg0 = _is.read_boolean();
				_self.setObjectIDDefault(_arg0);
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
				boolean _result = _self.isObjectIDDefault();
				_os.write_boolean(_result);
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
				// The array result is sent as a CORBA sequence. A long count comes first, then
				// each element is written by VbosOIDAttrHelper. For two attributes that is the
				// count 2 followed by two encoded elements.
				VbosOIDAttr[] _result = _self.getObjectIDAttrList();
				// The count is written before the elements so the reader knows how many follow. An
				// empty array is sent as the count 0 alone.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttrHelper.write(_os, _result[_i]);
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
				boolean _result = _self.isObjectIDSpecified();
				_os.write_boolean(_result);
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
				boolean _result = _self.isObjectView();
				_os.write_boolean(_result);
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
				// Takes no argument and returns nothing, so on success neither stream is touched.
				_self.removeObjectIDAttrList();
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
				// compile is the only operation here that declares more than one checked
				// exception. Each is caught separately and written with its own helper, so the
				// reply shows which of the three occurred.
				_self.compile();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				// VboDataSourceUpdateException is written with its own helper and, like the
				// others, makes _execute return true.
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				// The third mapped case, VboInitFailureException, is handled the same way with its
				// own helper.
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 30:
		{
			try
			{
				// Uses the same count-then-elements layout as case 25, with VbosErrorHelper
				// writing each VbosError in array order.
				VbosError[] _result = _self.getErrors();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Reached only for a method_id outside 0 to 30; the ORB then gets a CORBA MARSHAL
		// exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Six interfaces are routed here, one more than for the synonym skeleton: the sixth is
		// VbosBrowsableObject.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosView
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.vbo.vbos.VbosBrowsableObject
			// VbosBrowsableObject is last in __ids, after ServerObject. Its getColumnNames and
			// getColumnDatatypes therefore arrive with interface_id 5 and method_ids 0 and 1.
			return oracle.sysman.vbo.vbos._VbosBrowsableObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface_id above 5 has no handler and raises MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so changes to the result are seen by
		// every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosView:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"
		};

	/**
	 * Returns this object, typed as VbosView, so it can be the target of all six static _execute
	 * methods.
	 */
	public oracle.sysman.vbo.vbos.VbosView _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array of 73 entries is built on every call: 31, 4, 16, 8, 12 and 2 for
		// interface_ids 0 to 5. For example, compile is (0, 29) and reaches case 29 above.
		// Reordering entries without the switch would route names to the wrong methods.
		return new MethodPointer[] {
		new MethodPointer("setObjectTypeSchema", 0, 0),
		new MethodPointer("setObjectTypeName", 0, 1),
		new MethodPointer("getObjectTypeSchema", 0, 2),
		new MethodPointer("getObjectTypeName", 0, 3),
		new MethodPointer("setQueryText", 0, 4),
		new MethodPointer("getQueryText", 0, 5),
		new MethodPointer("getStatus", 0, 6),
		new MethodPointer("setReplace", 0, 7),
		new MethodPointer("isForce", 0, 8),
		new MethodPointer("setForce", 0, 9),
		new MethodPointer("isReplace", 0, 10),
		new MethodPointer("setReadOnly", 0, 11),
		new MethodPointer("isReadOnly", 0, 12),
		new MethodPointer("setWithCheckOption", 0, 13),
		new MethodPointer("isWithCheckOption", 0, 14),
		new MethodPointer("setRestriction", 0, 15),
		new MethodPointer("isRestriction", 0, 16),
		new MethodPointer("setAliases", 0, 17),
		new MethodPointer("getAliases", 0, 18),
		new MethodPointer("setConstraint", 0, 19),
		new MethodPointer("getConstraint", 0, 20),
		new MethodPointer("addObjectIDAttr", 0, 21),
		new MethodPointer("removeObjectIDAttr", 0, 22),
		new MethodPointer("setObjectIDDefault", 0, 23),
		new MethodPointer("isObjectIDDefault", 0, 24),
		new MethodPointer("getObjectIDAttrList", 0, 25),
		new MethodPointer("isObjectIDSpecified", 0, 26),
		new MethodPointer("isObjectView", 0, 27),
		new MethodPointer("removeObjectIDAttrList", 0, 28),
		new MethodPointer("compile", 0, 29),
		new MethodPointer("getErrors", 0, 30),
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
		new MethodPointer("cleanUp", 4, 11),
		new MethodPointer("getColumnNames", 5, 0),
		new MethodPointer("getColumnDatatypes", 5, 1)
	};
	}

	/**
	 * If the base Skeleton's toString throws a CORBA SystemException, a fixed text naming the
	 * interface is returned instead.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosView";
		}
	}

	/**
	 * The view's own 31 operations, in method_id order 0 to 30, each reached through the matching
	 * case of the static _execute.
	 */
	public abstract void setObjectTypeSchema(String dependentTypeSchemaIn) throws VboInsufficientInitException;

	public abstract void setObjectTypeName(String dependentTypeNameIn) throws VboInsufficientInitException;

	public abstract String getObjectTypeSchema() throws VboInsufficientInitException;

	public abstract String getObjectTypeName() throws VboInsufficientInitException;

	public abstract void setQueryText(String queryText) throws VboInsufficientInitException;

	public abstract String getQueryText() throws VboInsufficientInitException;

	public abstract String getStatus() throws VboInsufficientInitException;

	public abstract void setReplace(boolean replaceIn) throws VboInsufficientInitException;

	public abstract boolean isForce() throws VboInsufficientInitException;

	public abstract void setForce(boolean force) throws VboInsufficientInitException;

	public abstract boolean isReplace() throws VboInsufficientInitException;

	public abstract void setReadOnly(boolean readOnlyIn) throws VboInsufficientInitException;

	public abstract boolean isReadOnly() throws VboInsufficientInitException;

	public abstract void setWithCheckOption(boolean withCheckOptionIn) throws VboInsufficientInitException;

	public abstract boolean isWithCheckOption() throws VboInsufficientInitException;

	public abstract void setRestriction(boolean restrictionIn) throws VboInsufficientInitException;

	public abstract boolean isRestriction() throws VboInsufficientInitException;

	public abstract void setAliases(String aliasesIn) throws VboInsufficientInitException;

	public abstract String getAliases() throws VboInsufficientInitException;

	public abstract void setConstraint(String constraintIn) throws VboInsufficientInitException;

	public abstract String getConstraint() throws VboInsufficientInitException;

	public abstract void addObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;

	public abstract void removeObjectIDAttr(String objectIDAttrIn) throws VboInsufficientInitException;

	public abstract void setObjectIDDefault(boolean IDisDefaultIn) throws VboInsufficientInitException;

	public abstract boolean isObjectIDDefault() throws VboInsufficientInitException;

	/**
	 * Returns an array that case 25 marshals element by element, so its length becomes the count
	 * sent first.
	 */
	public abstract VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException;

	public abstract boolean isObjectIDSpecified() throws VboInsufficientInitException;

	public abstract boolean isObjectView() throws VboInsufficientInitException;

	public abstract void removeObjectIDAttrList() throws VboInsufficientInitException;

	/**
	 * These three exceptions are exactly the ones case 29 catches and maps to user exceptions.
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

	public abstract VbosError[] getErrors() throws VboInsufficientInitException;

	/**
	 * From here on the operations come from base interfaces and are decoded by their skeletons, in
	 * the order _methods() lists them.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String p1);

	public abstract String getObjectName();

	public abstract void setObjectName(String p1);

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract int compareDBVersionTo(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQuery(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract boolean isOptionSupported(short p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract void init(int p1) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p1);

	public abstract void useSimpleDiff(boolean p1);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException;

	public abstract void initialize(int p1) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p1);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p1);

	public abstract void cleanUp();

	/**
	 * These two come from VbosBrowsableObject and are reached only through interface_id 5.
	 */
	public abstract String[] getColumnNames() throws VboInsufficientInitException;

	public abstract String[] getColumnDatatypes() throws VboInsufficientInitException;
}
