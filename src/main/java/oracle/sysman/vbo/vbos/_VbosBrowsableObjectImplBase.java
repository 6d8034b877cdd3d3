/*
 * Receives remote calls for two column-listing operations and passes them to abstract methods that
 * a subclass implements. The broker calls _execute(MethodPointer, ...), which routes on
 * interface_id to the static _execute. That method switches on method_id, calls the implementation
 * and writes the returned string array to the reply.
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
 *	Server skeleton for the IDL interface "VbosBrowsableObject"
 */
public abstract class _VbosBrowsableObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosBrowsableObject
{
	public _VbosBrowsableObjectImplBase()
	{
		super();
	}

	protected _VbosBrowsableObjectImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosBrowsableObject _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosBrowsableObject operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosBrowsableObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// method_id 0 is getColumnNames and 1 is getColumnDatatypes, as paired in _methods().
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				String[] _result = _self.getColumnNames();
				// Neither operation takes arguments, so _is is not read; the result goes out
				// through stringSeqHelper as a string sequence.
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// VboInsufficientInitException, the only declared exception, is written into the
				// reply by its helper instead of propagating.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				String[] _result = _self.getColumnDatatypes();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Any other method_id raises a CORBA MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// __ids holds only this interface, so interface_id 0 is the single valid route.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosBrowsableObject
			// _this() returns this object, so the call reaches the subclass's own methods.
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
		"IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosBrowsableObject _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		return new MethodPointer[] {
		new MethodPointer("getColumnNames", 0, 0),
		new MethodPointer("getColumnDatatypes", 0, 1)
	};
	}

	public String toString()
	{
		try
		{
			// If the base toString throws a CORBA SystemException, a fixed text naming the
			// interface is returned instead.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosBrowsableObject";
		}
	}

	/**
	 * Both operations are left to subclasses; throwing VboInsufficientInitException from them
	 * yields an exception reply rather than a result.
	 */
	public abstract String[] getColumnNames() throws VboInsufficientInitException;

	public abstract String[] getColumnDatatypes() throws VboInsufficientInitException;
}
