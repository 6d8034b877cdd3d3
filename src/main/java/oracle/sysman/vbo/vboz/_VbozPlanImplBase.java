/*
 * Receives decoded requests for the VbozPlan interface and its four base interfaces and turns each
 * one into a call on a single servant. The instance _execute reads a MethodPointer's interface_id
 * and picks a dispatcher: this class's static _execute for id 0, or a base skeleton's static
 * _execute for ids 1 to 4. It passes this servant and the method_id along to that dispatcher. The
 * static _execute reads arguments from the request stream in a fixed order, calls the operation,
 * and writes to the reply stream either the return value or a caught user exception. _methods
 * lists each operation's name with its two ids, and _ids lists the repository ids in the same
 * interface order.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozPlan"
 */
public abstract class _VbozPlanImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozPlan
{
	/**
	 * Lets a subclass be built without giving a name to the Skeleton base; the subclass must still
	 * supply every VbozPlan operation that this abstract class leaves unimplemented.
	 */
	public _VbozPlanImplBase()
	{
		super();
	}

	/**
	 * Hands name to the Skeleton base; because it is protected, only subclasses and classes in
	 * this package can use it.
	 */
	protected _VbozPlanImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozPlan _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozPlan operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozPlan _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// The case number is the method_id that _methods pairs with interface 0, so
		// getPlanIdGivenOwnerandName, listed as (0, 16), runs case 16. Every case ends in a
		// return, so the MARSHAL throw after the switch is reached only for an id with no case,
		// such as 43 or -1.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// The result is written only after the getter returns, so when the getter throws,
				// _os receives the exception and no boolean.
				boolean _result = _self.getCopyDataState();
				_os.write_boolean(_result);
				// false tells the caller that _os holds an ordinary reply whose body is the result
				// just written.
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// The helper writes the exception into _os, and returning true marks the reply as
				// a user exception rather than a result.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			// This case has no try, so anything getCreateDate throws leaves _execute uncaught, and
			// nothing has yet been written to _os.
			String _result = _self.getCreateDate();
			_os.write_wstring(_result);
			return false;
		}
		case 2:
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
		case 3:
		{
			// A Java int maps to the 32-bit IDL long, so write_long sends the version number
			// without narrowing.
			int _result = _self.getCurrentVersionNo();
			_os.write_long(_result);
			return false;
		}
		case 4:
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
		case 5:
		{
			try
			{
				boolean _result = _self.getDoLogicalSQLCompareState();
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
				boolean _result = _self.getIgnorePhysical();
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
				boolean _result = _self.getIgnoreTablespace();
				_os.write_boolean(_result);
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
			boolean _result = _self.getManuelCreating();
			_os.write_boolean(_result);
			return false;
		}
		case 9:
		{
			try
			{
				boolean _result = _self.getMatchConstsByDef();
				_os.write_boolean(_result);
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
				boolean _result = _self.getMatchConstsIgnoreNames();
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
				// The one argument is read before the call, in the order the client wrote it.
				// Unlike the getters around it, this case catches VboDataSourceUpdateException,
				// not VboInsufficientInitException.
				int _arg0 = _is.read_long();
				String[][] _result = _self.getMinDetails(_arg0);
				// The rows of strings are sent through VdbStringResultSetHelper rather than
				// through a single stream call.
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
			String _result = _self.getModifiedDate();
			_os.write_wstring(_result);
			return false;
		}
		case 13:
		{
			try
			{
				String _result = _self.getObjectName();
				_os.write_wstring(_result);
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
				boolean _result = _self.getOnlineReorgEnabled();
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
				// Method numbers count only within one interface, so getPlanId is method 15 here
				// but method 5 in the VbozPropagule skeleton.
				int _result = _self.getPlanId();
				_os.write_long(_result);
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
				// Reads must follow the order the client wrote them: the first wstring becomes
				// _arg0 and the second becomes _arg1. Swapping the two reads would hand each
				// string to the wrong parameter.
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				int _result = _self.getPlanIdGivenOwnerandName(_arg0, _arg1);
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				// Each failure type has its own catch and helper, so the caller can tell a SQL
				// error from a lost connection by the exception in the reply.
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 17:
		{
			try
			{
				boolean _result = _self.getPreserveColPrecision();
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
				boolean _result = _self.getPreserveColumns();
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
				boolean _result = _self.getPreserveConstraints();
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
				boolean _result = _self.getPreserveGrants();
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
				String _result = _self.getSourceDb();
				_os.write_wstring(_result);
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
				boolean _result = _self.getUpdSnapRefDates();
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
				// This call can fail in three ways, and each is caught separately; all three end
				// the same way, with the exception written to _os and true returned.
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
		case 24:
		{
			try
			{
				// No argument is read, and the result set is written only when the call succeeds.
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
		case 25:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				// removeVersion returns nothing, so a successful call writes no body at all; false
				// still marks an ordinary reply.
				_self.removeVersion(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 26:
		{
			try
			{
				// Each setter from here to case 41 reads its argument, calls the operation and
				// writes nothing back on success.
				boolean _arg0 = _is.read_boolean();
				_self.setCopyDataState(_arg0);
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
				_self.setCurrentActiveCMUserName(_arg0);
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
		case 29:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setDoLogicalSQLCompareState(_arg0);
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
				_self.setIgnorePhysical(_arg0);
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
				_self.setIgnoreTablespace(_arg0);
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
			// Like getManuelCreating in case 8, this setter has no try, so an exception from it is
			// not written to _os.
			boolean _arg0 = _is.read_boolean();
			_self.setManuelCreating(_arg0);
			return false;
		}
		case 33:
		{
			try
			{
				// The two booleans are read in turn, so a request carrying true then false calls
				// setMatchConstsByDef(true, false).
				boolean _arg0 = _is.read_boolean();
				boolean _arg1 = _is.read_boolean();
				_self.setMatchConstsByDef(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				_self.setObjectName(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setOnlineReorgEnabled(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setPreserveColPrecision(_arg0);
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
				_self.setPreserveColumns(_arg0);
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
				_self.setPreserveConstraints(_arg0);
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
				_self.setPreserveGrants(_arg0);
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
				String _arg0 = _is.read_wstring();
				_self.setSourceDb(_arg0);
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
				_self.setUpdSnapRefDates(_arg0);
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
				// This is the only case that both reads an argument and writes a boolean back; its
				// three catch clauses mirror those of case 23.
				String _arg0 = _is.read_wstring();
				boolean _result = _self.showLatestVersion(_arg0);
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
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// MARSHAL is a CORBA system exception, so it is thrown out of _execute instead of being
		// written to _os the way the user exceptions are.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is the index into __ids. 0 is VbozPlan itself, and 1 to 4 are its base
		// interfaces, each served by the static _execute of that base's skeleton with the same
		// stream pair.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozPlan
			// this._this() is this same object, and method_id passes unchanged into this class's
			// static dispatcher.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vboz.VbozObject
			// For example, the entry (addToDataSource, 1, 0) in _methods arrives here and runs
			// method 0 of the VbozObject skeleton.
			return oracle.sysman.vbo.vboz._VbozObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// Reached for any interface_id outside 0 to 4.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// The shared static array itself is returned, not a copy, so all instances hand out the
		// same array object.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// A new array is built on each call, and each entry is (name, interface_id, method_id).
		// The 43 interface-0 entries run from 0 to 42 without gaps and must match the case numbers
		// of the static _execute. Entries for interfaces 1 to 4 must match the numbering of those
		// base skeletons. Renumbering or reordering an entry here without changing its case breaks
		// dispatch.
		return new MethodPointer[] {
		new MethodPointer("getCopyDataState", 0, 0),
		new MethodPointer("getCreateDate", 0, 1),
		new MethodPointer("getCurrentActiveCMUserName", 0, 2),
		new MethodPointer("getCurrentVersionNo", 0, 3),
		new MethodPointer("getDescription", 0, 4),
		new MethodPointer("getDoLogicalSQLCompareState", 0, 5),
		new MethodPointer("getIgnorePhysical", 0, 6),
		new MethodPointer("getIgnoreTablespace", 0, 7),
		new MethodPointer("getManuelCreating", 0, 8),
		new MethodPointer("getMatchConstsByDef", 0, 9),
		new MethodPointer("getMatchConstsIgnoreNames", 0, 10),
		new MethodPointer("getMinDetails", 0, 11),
		new MethodPointer("getModifiedDate", 0, 12),
		new MethodPointer("getObjectName", 0, 13),
		new MethodPointer("getOnlineReorgEnabled", 0, 14),
		new MethodPointer("getPlanId", 0, 15),
		new MethodPointer("getPlanIdGivenOwnerandName", 0, 16),
		new MethodPointer("getPreserveColPrecision", 0, 17),
		new MethodPointer("getPreserveColumns", 0, 18),
		new MethodPointer("getPreserveConstraints", 0, 19),
		new MethodPointer("getPreserveGrants", 0, 20),
		new MethodPointer("getSourceDb", 0, 21),
		new MethodPointer("getUpdSnapRefDates", 0, 22),
		new MethodPointer("getVersionNo", 0, 23),
		new MethodPointer("getVersions", 0, 24),
		new MethodPointer("removeVersion", 0, 25),
		new MethodPointer("setCopyDataState", 0, 26),
		new MethodPointer("setCurrentActiveCMUserName", 0, 27),
		new MethodPointer("setDescription", 0, 28),
		new MethodPointer("setDoLogicalSQLCompareState", 0, 29),
		new MethodPointer("setIgnorePhysical", 0, 30),
		new MethodPointer("setIgnoreTablespace", 0, 31),
		new MethodPointer("setManuelCreating", 0, 32),
		new MethodPointer("setMatchConstsByDef", 0, 33),
		new MethodPointer("setObjectName", 0, 34),
		new MethodPointer("setOnlineReorgEnabled", 0, 35),
		new MethodPointer("setPreserveColPrecision", 0, 36),
		new MethodPointer("setPreserveColumns", 0, 37),
		new MethodPointer("setPreserveConstraints", 0, 38),
		new MethodPointer("setPreserveGrants", 0, 39),
		new MethodPointer("setSourceDb", 0, 40),
		new MethodPointer("setUpdSnapRefDates", 0, 41),
		new MethodPointer("showLatestVersion", 0, 42),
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

	public oracle.sysman.vbo.vboz.VbozPlan _this()
	{
		// The servant returned here, typed as VbozPlan, is what the instance _execute hands to
		// every dispatcher.
		return this;
	}
}
