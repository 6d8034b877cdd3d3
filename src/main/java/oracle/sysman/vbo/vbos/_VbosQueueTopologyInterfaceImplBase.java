/*
 * Server-side dispatch for VbosQueueTopologyInterface, which has no base interfaces: __ids holds
 * one repository id, so the routing method accepts only interface_id 0. It hands method_id 0 to 5
 * to the static _execute, which unmarshals any argument, calls the abstract operation on the
 * concrete subclass, and marshals the result or a declared user exception. The abstract
 * declarations at the end list those operations along with the exceptions that the switch catches.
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
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosQueueTopologyInterface"
 */
public abstract class _VbosQueueTopologyInterfaceImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosQueueTopologyInterface
{
	public _VbosQueueTopologyInterfaceImplBase()
	{
		super();
	}

	protected _VbosQueueTopologyInterfaceImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosQueueTopologyInterface _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosQueueTopologyInterface operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosQueueTopologyInterface _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// method_id follows _methods(), from 0 for getSites to 5 for cancelRefreshTopology; any
		// other value reaches the MARSHAL throw.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// The array length goes first as a 32-bit long, followed by each RepSite, so an
				// empty array is sent as just a zero count; getDBLinks in case 1 uses the same
				// layout.
				RepSite[] _result = _self.getSites();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.RepSiteHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				RepDBLink[] _result = _self.getDBLinks();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.RepDBLinkHelper.write(_os, _result[_i]);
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
			// getServiceName declares no user exception, so it runs outside a try and, on normal
			// return, writes only the wide string.
			String _result = _self.getServiceName();
			_os.write_wstring(_result);
			return false;
		}
		case 3:
		{
			try
			{
				String _result = _self.getDatabaseGlobalName();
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
				// initWrapper takes its options as a 32-bit CORBA long and reports only
				// VboInitFailureException.
				int _arg0 = _is.read_long();
				_self.initWrapper(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
		{
			// cancelRefreshTopology takes no arguments and returns nothing, so the reply stream is
			// left empty.
			_self.cancelRefreshTopology();
			return false;
		}
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Only interface_id 0 exists for this interface; any other value is rejected with MARSHAL.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosQueueTopologyInterface
			return _execute(this._this(), _p.method_id, _is, _os);
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosQueueTopologyInterface _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		return new MethodPointer[] {
		new MethodPointer("getSites", 0, 0),
		new MethodPointer("getDBLinks", 0, 1),
		new MethodPointer("getServiceName", 0, 2),
		new MethodPointer("getDatabaseGlobalName", 0, 3),
		new MethodPointer("initWrapper", 0, 4),
		new MethodPointer("cancelRefreshTopology", 0, 5)
	};
	}

	/**
	 * When super.toString() throws a CORBA SystemException, as for a servant that is not bound,
	 * the fallback text still names the interface.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosQueueTopologyInterface";
		}
	}

	/**
	 * Operations the concrete servant implements; their throws clauses match the catch blocks in
	 * _execute, which marshal exactly these exception types.
	 */
	public abstract RepSite[] getSites() throws VboInsufficientInitException;

	public abstract RepDBLink[] getDBLinks() throws VboInsufficientInitException;

	public abstract String getServiceName();

	public abstract String getDatabaseGlobalName() throws VboInsufficientInitException;

	public abstract void initWrapper(int initOpts) throws VboInitFailureException;

	public abstract void cancelRefreshTopology();
}
