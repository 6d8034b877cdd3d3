/*
 * Dispatches remote calls on a VboiSession servant, the server side of the operations declared in
 * VboiSessionOperations. The broker finds an operation name in _methods(), which yields an
 * interface index and a method index. The instance _execute uses the interface index to pick this
 * skeleton or an inherited one, and the static _execute switches on the method index, calls the
 * servant and writes the result into the reply. None of the 22 session operations takes an
 * argument, so the input stream is left unread, and each getter's Java return type fixes the CDR
 * encoding written.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for VboiSession: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result or a declared user exception.
 */
public abstract class _VboiSessionImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VboiSession
{
	/**
	 * Interface ids from the most derived interface to ServerObject; the instance _execute numbers
	 * the interfaces 0 to 3 in this same order.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiSession:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Both constructors only forward to Skeleton; the named one passes the name on unchanged.
	 */
	protected _VboiSessionImplBase()
	{
		super();
	}

	protected _VboiSessionImplBase(String name)
	{
		super(name);
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Returns false after a normal reply, and true only after a declared user exception has been
	 * written to out. Exceptions other than the one a case catches, including runtime ones, leave
	 * this method uncaught.
	 */
	public static boolean _execute(VboiSession self, int method_id, InputStream in, OutputStream out)
	{
		switch (method_id)
		{
		case 0: // disconnect
		{
			try
			{
				// Both disconnect operations return nothing, so a normal reply is empty. They
				// catch VboDataSourceUpdateException, whereas every getter catches
				// VboInsufficientInitException.
				self.disconnect();
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _e)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 1: // disconnectPostTransactional
		{
			try
			{
				self.disconnectPostTransactional();
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _e)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 2: // getConsumerGroup
		{
			try
			{
				String _result = self.getConsumerGroup();
				// Strings from the servant go out as IDL wide strings, as in every string case of
				// this switch.
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 3: // getLastActivity
		{
			try
			{
				String _result = self.getLastActivity();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 4: // getLoggedOnSince
		{
			try
			{
				String _result = self.getLoggedOnSince();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 5: // getMachine
		{
			try
			{
				String _result = self.getMachine();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 6: // getOSUser
		{
			try
			{
				String _result = self.getOSUser();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 7: // getProgram
		{
			try
			{
				String _result = self.getProgram();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 8: // getSchemaName
		{
			try
			{
				String _result = self.getSchemaName();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 9: // getSerialNumber
		{
			try
			{
				long _result = self.getSerialNumber();
				// The 64-bit serial number is written as an IDL long long to match the Java long;
				// getSessionID below does the same.
				out.write_longlong(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 10: // getSessionAddress
		{
			try
			{
				String _result = self.getSessionAddress();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 11: // getSessionHashValue
		{
			try
			{
				String _result = self.getSessionHashValue();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 12: // getSessionID
		{
			try
			{
				long _result = self.getSessionID();
				out.write_longlong(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 13: // getSessionLongOpHistoryInfo
		{
			try
			{
				oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] _result = self.getSessionLongOpHistoryInfo();
				// The array helper writes a 32-bit count and then each element, and
				// VboiSessionLongOpColumnHelper.write puts nothing on the stream. So four rows
				// produce just the count 4 in the reply, and an empty array produces the count 0.
				oracle.sysman.vbo.vboi.VboiSessionPackage.ArrayOfVboiSessionLongOpColumnHelper.write(out, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 14: // getSessionLongOpInfo
		{
			try
			{
				oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] _result = self.getSessionLongOpInfo();
				// Uses the same encoding as the history rows in case 13.
				oracle.sysman.vbo.vboi.VboiSessionPackage.ArrayOfVboiSessionLongOpColumnHelper.write(out, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 15: // getSessionSQL
		{
			try
			{
				String _result = self.getSessionSQL();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 16: // getSessionSQLCommandType
		{
			try
			{
				int _result = self.getSessionSQLCommandType();
				// The int command type goes out as a 32-bit IDL long, not as a long long like the
				// serial number and the id.
				out.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 17: // getStatus
		{
			try
			{
				// This getStatus returns a string, while VboiResourcePlan's getStatus returns a
				// boolean. The two never clash because each skeleton keeps its own method indexes.
				String _result = self.getStatus();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 18: // getTerminal
		{
			try
			{
				String _result = self.getTerminal();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 19: // getType
		{
			try
			{
				String _result = self.getType();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 20: // getUserName
		{
			try
			{
				String _result = self.getUserName();
				out.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		case 21: // isLongOpSession
		{
			try
			{
				// Boolean results go out as a single CDR boolean.
				boolean _result = self.isLongOpSession();
				out.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		}
		// Reached only when the method index has no case, for example 22; every case above
		// returns.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		// The interface index chooses whose static _execute interprets method_id: 0 is this
		// skeleton, and 1 to 3 are the inherited ones, all called with this servant. For example,
		// ("getName", 3, 9) runs case 9 of _ServerObjectImplBase._execute.
		switch (method.interface_id)
		{
		case 0:
			return _VboiSessionImplBase._execute(this, method.method_id, input, output);
		case 1:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this, method.method_id, input, output);
		case 2:
			return oracle.sysman.vbo._VboObjectImplBase._execute(this, method.method_id, input, output);
		case 3:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this, method.method_id, input, output);
		}
		// Any interface index other than 0 to 3 is refused with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public MethodPointer[] _methods()
	{
		// Each entry pairs an operation name with the interface index and method index used above.
		// The 22 session entries must keep the numbers of the switch cases, and the inherited
		// entries must keep those of the parent skeletons. A fresh array is built on every call.
		return new MethodPointer[] {
			new MethodPointer("disconnect", 0, 0),
			new MethodPointer("disconnectPostTransactional", 0, 1),
			new MethodPointer("getConsumerGroup", 0, 2),
			new MethodPointer("getLastActivity", 0, 3),
			new MethodPointer("getLoggedOnSince", 0, 4),
			new MethodPointer("getMachine", 0, 5),
			new MethodPointer("getOSUser", 0, 6),
			new MethodPointer("getProgram", 0, 7),
			new MethodPointer("getSchemaName", 0, 8),
			new MethodPointer("getSerialNumber", 0, 9),
			new MethodPointer("getSessionAddress", 0, 10),
			new MethodPointer("getSessionHashValue", 0, 11),
			new MethodPointer("getSessionID", 0, 12),
			new MethodPointer("getSessionLongOpHistoryInfo", 0, 13),
			new MethodPointer("getSessionLongOpInfo", 0, 14),
			new MethodPointer("getSessionSQL", 0, 15),
			new MethodPointer("getSessionSQLCommandType", 0, 16),
			new MethodPointer("getStatus", 0, 17),
			new MethodPointer("getTerminal", 0, 18),
			new MethodPointer("getType", 0, 19),
			new MethodPointer("getUserName", 0, 20),
			new MethodPointer("isLongOpSession", 0, 21),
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
