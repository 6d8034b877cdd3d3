/*
 * Serves remote calls on the VbozComparison interface as a CORBA server skeleton. The ORB resolves
 * an operation name through the table from _methods() to an interface id and a method id. The
 * instance _execute routes on the interface id, either to this class's static _execute or to the
 * static _execute of a base-interface skeleton. The static _execute reads the arguments from the
 * request stream in parameter order, invokes the implementation and writes the reply or a declared
 * user exception to the reply stream. The ids in __ids, in _methods() and in the switch cases must
 * stay aligned.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozComparison"
 */
public abstract class _VbozComparisonImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozComparison
{
	public _VbozComparisonImplBase()
	{
		super();
	}

	protected _VbozComparisonImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozComparison _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozComparison operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozComparison _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Each case reads exactly the arguments its operation takes, in the order the client wrote
		// them. Reading them out of order or skipping one would misalign every later value in _is.
		// A case that returns false leaves _os holding only the return value, if there is one.
		switch(_method_id)
		{
		// Operations that declare no user exception have no try block, so anything they throw
		// leaves this method and goes to the ORB instead of being written to _os.
		case 0:
		{
			int _result = _self.comparisonResultCount();
			_os.write_long(_result);
			return false;
		}
		case 1:
		{
			// createNewTree reads nothing and returns nothing, so the reply stream stays empty and
			// false reports a normal reply.
			_self.createNewTree();
			return false;
		}
		case 2:
		{
			// Each declared exception has its own catch, which marshals it with its Helper and
			// returns true, so the ORB sends a user exception; the reply then carries the
			// exception and no boolean.
			try
			{
				boolean _result = _self.doParticipantsExist();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			try
			{
				int _result = _self.getComparisonId();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.vboz.VbozComparisonException _ex)
			{
				oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 4:
		{
			String _result = _self.getComparisonName();
			_os.write_wstring(_result);
			return false;
		}
		case 5:
		{
			String _result = _self.getComparisonSpecInHTML();
			_os.write_wstring(_result);
			return false;
		}
		case 6:
		{
			try
			{
				String _result = _self.getCurrentActiveCMUserName();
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
			String _result = _self.getDescription();
			_os.write_wstring(_result);
			return false;
		}
		case 8:
		{
			try
			{
				// The request holds an IDL long then two wide strings, and they are read in that
				// order before the call.
				int _arg0 = _is.read_long();
				String _arg1 = _is.read_wstring();
				String _arg2 = _is.read_wstring();
				byte[] _result = _self.getDiffCollection(_arg0, _arg1, _arg2);
				// A byte sequence is written as its element count followed by the raw octets, so
				// an empty array writes a count of 0 and nothing else; readOctets reads the same
				// layout back.
				_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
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
			String _result = _self.getLeftName();
			_os.write_wstring(_result);
			return false;
		}
		case 10:
		{
			String _result = _self.getLeftOwner();
			_os.write_wstring(_result);
			return false;
		}
		case 11:
		{
			try
			{
				int _arg0 = _is.read_long();
				String[][] _result = _self.getMinDetails(_arg0);
				// The string table is written by VdbStringResultSetHelper, so its wire layout is
				// defined by that helper and not here.
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 12:
		{
			String _result = _self.getRightName();
			_os.write_wstring(_result);
			return false;
		}
		case 13:
		{
			String _result = _self.getRightOwner();
			_os.write_wstring(_result);
			return false;
		}
		case 14:
		{
			try
			{
				int _arg0 = _is.read_long();
				int _result = _self.getVersionNo(_arg0);
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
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
				String[][] _result = _self.getVersions();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 16:
		{
			try
			{
				boolean _result = _self.isComparisonInRepository();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.vboz.VbozComparisonException _ex)
			{
				oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 17:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.removeVersion(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 18:
		{
			try
			{
				_self.saveComparisonResult();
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
		case 19:
		{
			int _arg0 = _is.read_long();
			String _arg1 = _is.read_wstring();
			String _arg2 = _is.read_wstring();
			_self.selectNode(_arg0, _arg1, _arg2);
			return false;
		}
		case 20:
		{
			// The two credential structs are read one after another with the same Helper, and the
			// first one read becomes the first argument.
			oracle.sysman.vxx.VxxTargetCredentials _arg0 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
			oracle.sysman.vxx.VxxTargetCredentials _arg1 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
			_self.setComparisonCreds(_arg0, _arg1);
			return false;
		}
		case 21:
		{
			try
			{
				// The thirteen arguments are read in signature order: six wide strings, a long, a
				// length-prefixed octet sequence through readOctets, a boolean, two credential
				// structs and two longs.
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				String _arg2 = _is.read_wstring();
				String _arg3 = _is.read_wstring();
				String _arg4 = _is.read_wstring();
				String _arg5 = _is.read_wstring();
				int _arg6 = _is.read_long();
				byte[] _arg7 = readOctets(_is);
				boolean _arg8 = _is.read_boolean();
				oracle.sysman.vxx.VxxTargetCredentials _arg9 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
				oracle.sysman.vxx.VxxTargetCredentials _arg10 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
				int _arg11 = _is.read_long();
				int _arg12 = _is.read_long();
				_self.setComparisonInfo(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10, _arg11, _arg12);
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
		case 22:
		{
			String _arg0 = _is.read_wstring();
			_self.setComparisonName(_arg0);
			return false;
		}
		case 23:
		{
			String _arg0 = _is.read_wstring();
			_self.setDescription(_arg0);
			return false;
		}
		case 24:
		{
			int _arg0 = _is.read_long();
			String _arg1 = _is.read_wstring();
			String _arg2 = _is.read_wstring();
			boolean _arg3 = _is.read_boolean();
			_self.setExpanded(_arg0, _arg1, _arg2, _arg3);
			return false;
		}
		case 25:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setSpeed(_arg0);
			return false;
		}
		case 26:
		{
			try
			{
				// The callback object reference is unmarshalled by its Helper before the two longs
				// and the boolean that follow it in the request.
				oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.read(_is);
				int _arg1 = _is.read_long();
				int _arg2 = _is.read_long();
				boolean _arg3 = _is.read_boolean();
				_self.showSavedComparisonResults(_arg0, _arg1, _arg2, _arg3);
				return false;
			}
			catch (oracle.sysman.vbo.vboz.VbozComparisonException _ex)
			{
				oracle.sysman.vbo.vboz.VbozComparisonExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 27:
		{
			oracle.sysman.vbo.vboz.VbozComparisonStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozComparisonStatusCallbackHelper.read(_is);
			String _arg1 = _is.read_wstring();
			_self.startComparison(_arg0, _arg1);
			return false;
		}
		}
		// Reached only when _method_id matches no case, and it ends the request with a CORBA
		// MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is an index into __ids. Index 0 is this interface; indexes 1 to 4 are its
		// bases, and each of those forwards to that base skeleton's static _execute with this
		// object as the target.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozComparison
			// _this() returns this, so every operation runs on this same servant. Passing it to
			// the base skeletons compiles because VbozComparison is a subtype of each of their
			// parameter types.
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
		// An interface_id outside 0 to 4 has no route here and raises MARSHAL, the same response
		// as an unknown method id.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so every instance hands out the same
		// array.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozComparison:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Builds a new table on each call that maps every operation name to the (interface_id,
		// method_id) pair _execute dispatches on. For example, "getDiffCollection" maps to (0, 8),
		// which selects case 8 of the static _execute. Entries for interfaces 1 to 4 start their
		// method ids again from 0 and are passed on to the base skeletons with that id.
		return new MethodPointer[] {
		new MethodPointer("comparisonResultCount", 0, 0),
		new MethodPointer("createNewTree", 0, 1),
		new MethodPointer("doParticipantsExist", 0, 2),
		new MethodPointer("getComparisonId", 0, 3),
		new MethodPointer("getComparisonName", 0, 4),
		new MethodPointer("getComparisonSpecInHTML", 0, 5),
		new MethodPointer("getCurrentActiveCMUserName", 0, 6),
		new MethodPointer("getDescription", 0, 7),
		new MethodPointer("getDiffCollection", 0, 8),
		new MethodPointer("getLeftName", 0, 9),
		new MethodPointer("getLeftOwner", 0, 10),
		new MethodPointer("getMinDetails", 0, 11),
		new MethodPointer("getRightName", 0, 12),
		new MethodPointer("getRightOwner", 0, 13),
		new MethodPointer("getVersionNo", 0, 14),
		new MethodPointer("getVersions", 0, 15),
		new MethodPointer("isComparisonInRepository", 0, 16),
		new MethodPointer("removeVersion", 0, 17),
		new MethodPointer("saveComparisonResult", 0, 18),
		new MethodPointer("selectNode", 0, 19),
		new MethodPointer("setComparisonCreds", 0, 20),
		new MethodPointer("setComparisonInfo", 0, 21),
		new MethodPointer("setComparisonName", 0, 22),
		new MethodPointer("setDescription", 0, 23),
		new MethodPointer("setExpanded", 0, 24),
		new MethodPointer("setSpeed", 0, 25),
		new MethodPointer("showSavedComparisonResults", 0, 26),
		new MethodPointer("startComparison", 0, 27),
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

	public oracle.sysman.vbo.vboz.VbozComparison _this()
	{
		return this;
	}

	/**
	 * Reads an IDL long element count, then that many octets. A count of 0 yields an empty array,
	 * and a negative count makes the allocation throw NegativeArraySizeException before any octet
	 * is read.
	 */
	private static byte[] readOctets(InputStream _is)
	{
		byte[] value = new byte[_is.read_long()];
		_is.read_octet_array(value, 0, value.length);
		return value;
	}
}
