/*
 * Receives decoded calls for the VbosLobInterface operations and turns each into a call on a
 * subclass's implementation. The ORB passes a MethodPointer to the instance _execute, which
 * accepts only interface_id 0 and hands the method_id and both streams to the static _execute.
 * That switch reads the arguments, calls the abstract operation on the object from _this(), and
 * writes either the result or a caught user exception. The names in _methods, the case numbers in
 * the switch and the abstract methods at the end must stay aligned, because only the numbers link
 * an operation name to the code that runs it.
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
 *	Server skeleton for the IDL interface "VbosLobInterface"
 */
public abstract class _VbosLobInterfaceImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosLobInterface
{
	public _VbosLobInterfaceImplBase()
	{
		super();
	}

	/**
	 * The named form lets a subclass hand a name to the Skeleton base; the public no-argument form
	 * passes none.
	 */
	protected _VbosLobInterfaceImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosLobInterface _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosLobInterface operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosLobInterface _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Cases run from 0 to 24, one per entry in _methods; any other method_id leaves the switch
		// and ends in the MARSHAL thrown at the bottom, so the caller gets a system exception
		// instead of a reply.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// getLobColumns takes no argument, so nothing is read from _is before the call.
				String[] _result = _self.getLobColumns();
				oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// Only the checked exception that getLobColumns declares is caught; an unchecked
				// exception is not written here and escapes to whoever called _execute.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				// Arguments are read in the order the operation declares them, and that order must
				// match how the client wrote them.
				String _arg0 = _is.read_wstring();
				// addLobStorageItem is void, so nothing goes to _os on success; it declares
				// VboInitFailureException rather than VboInsufficientInitException, which is why
				// this catch differs from its neighbours.
				_self.addLobStorageItem(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				VbosLobDSIX _result = _self.getDSStorageObj(_arg0);
				// The returned VbosLobDSIX is written through its own helper, so the client
				// receives it as that IDL type.
				oracle.sysman.vbo.vbos.VbosLobDSIXHelper.write(_os, _result);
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
				String _result = _self.getLobChunk(_arg0);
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
				short _result = _self.getChunkUnit(_arg0);
				// A Java short maps to an IDL short, so the value is written at the same width it
				// was returned.
				_os.write_short(_result);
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
				String _result = _self.getLobPctVersion(_arg0);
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
				String _arg0 = _is.read_wstring();
				boolean _result = _self.getLobCache(_arg0);
				// Each boolean getter's result is written with write_boolean and nothing else
				// follows it in the reply.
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
				String _arg0 = _is.read_wstring();
				boolean _result = _self.getLobLogging(_arg0);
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
			try
			{
				String _arg0 = _is.read_wstring();
				boolean _result = _self.getLobEnableStorageInRow(_arg0);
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
				String _arg0 = _is.read_wstring();
				String _result = _self.getLobTableSpace(_arg0);
				_os.write_wstring(_result);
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
				// Column name first, then the chunk value; swapping these two reads would pass the
				// value in as the column name.
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				_self.setLobChunk(_arg0, _arg1);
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
				// The second argument is read as a short to match setChunkUnit(String, short); a
				// different read would desynchronise the rest of the stream.
				short _arg1 = _is.read_short();
				_self.setChunkUnit(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				_self.setLobPctVersion(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				boolean _arg1 = _is.read_boolean();
				_self.setLobCache(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				boolean _arg1 = _is.read_boolean();
				_self.setLobLogging(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				boolean _arg1 = _is.read_boolean();
				_self.setLobEnableStorageInRow(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				_self.setLobTableSpace(_arg0, _arg1);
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
				String _arg0 = _is.read_wstring();
				boolean _result = _self.isLobNew(_arg0);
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
				// areLobColumns takes no column name, unlike the per-column getters above.
				boolean _result = _self.areLobColumns();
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
			// getAllLobsSame declares no checked exception, so this case needs no try and returns
			// false unless something unchecked is thrown.
			boolean _result = _self.getAllLobsSame();
			_os.write_boolean(_result);
			return false;
		}
		case 20:
		{
			try
			{
				// setAllLobsSame, like setNoneLobs below, declares VboInitFailureException, so
				// that is the type caught here.
				boolean _arg0 = _is.read_boolean();
				_self.setAllLobsSame(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 21:
		{
			boolean _result = _self.getNoneLobs();
			_os.write_boolean(_result);
			return false;
		}
		case 22:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setNoneLobs(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 23:
		{
			boolean _result = _self.getLobOverrideDefaultLogging();
			_os.write_boolean(_result);
			return false;
		}
		case 24:
		{
			// setLobOverrideDefaultLogging is void and declares nothing, so the case only reads
			// the flag, makes the call and reports a normal reply.
			boolean _arg0 = _is.read_boolean();
			_self.setLobOverrideDefaultLogging(_arg0);
			return false;
		}
		}
		// Reached only when no case matched, since every case above returns.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// __ids has one entry, so 0 is the only interface_id routed; any other id ends in MARSHAL.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosLobInterface
			// _this() returns this, so the static dispatcher runs against this servant's own
			// overrides.
			return _execute(this._this(), _p.method_id, _is, _os);
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// The same static array is returned to every caller and every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosLobInterface _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A fresh array is built on each call; all 25 entries use interface_id 0 and method ids 0
		// to 24, the numbers the static switch dispatches on, so setChunkUnit at (0, 11) reaches
		// case 11.
		return new MethodPointer[] {
		new MethodPointer("getLobColumns", 0, 0),
		new MethodPointer("addLobStorageItem", 0, 1),
		new MethodPointer("getDSStorageObj", 0, 2),
		new MethodPointer("getLobChunk", 0, 3),
		new MethodPointer("getChunkUnit", 0, 4),
		new MethodPointer("getLobPctVersion", 0, 5),
		new MethodPointer("getLobCache", 0, 6),
		new MethodPointer("getLobLogging", 0, 7),
		new MethodPointer("getLobEnableStorageInRow", 0, 8),
		new MethodPointer("getLobTableSpace", 0, 9),
		new MethodPointer("setLobChunk", 0, 10),
		new MethodPointer("setChunkUnit", 0, 11),
		new MethodPointer("setLobPctVersion", 0, 12),
		new MethodPointer("setLobCache", 0, 13),
		new MethodPointer("setLobLogging", 0, 14),
		new MethodPointer("setLobEnableStorageInRow", 0, 15),
		new MethodPointer("setLobTableSpace", 0, 16),
		new MethodPointer("isLobNew", 0, 17),
		new MethodPointer("areLobColumns", 0, 18),
		new MethodPointer("getAllLobsSame", 0, 19),
		new MethodPointer("setAllLobsSame", 0, 20),
		new MethodPointer("getNoneLobs", 0, 21),
		new MethodPointer("setNoneLobs", 0, 22),
		new MethodPointer("getLobOverrideDefaultLogging", 0, 23),
		new MethodPointer("setLobOverrideDefaultLogging", 0, 24)
	};
	}

	public String toString()
	{
		try
		{
			// super.toString() can throw a CORBA SystemException; in that case a fixed label
			// naming the interface is returned instead of letting it propagate.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosLobInterface";
		}
	}

	/**
	 * Each abstract operation declares exactly the checked exceptions its case in _execute
	 * catches; Java rejects a catch of a checked type the try cannot throw, and a throw of an
	 * undeclared one, so changing a throws clause means changing the matching case too.
	 */
	public abstract String[] getLobColumns() throws VboInsufficientInitException;

	/**
	 * addLobStorageItem, setAllLobsSame and setNoneLobs are the only operations here declaring
	 * VboInitFailureException, matching cases 1, 20 and 22.
	 */
	public abstract void addLobStorageItem(String colName) throws VboInitFailureException;

	public abstract VbosLobDSIX getDSStorageObj(String colName) throws VboInsufficientInitException;

	public abstract String getLobChunk(String colName) throws VboInsufficientInitException;

	public abstract short getChunkUnit(String colName) throws VboInsufficientInitException;

	public abstract String getLobPctVersion(String colName) throws VboInsufficientInitException;

	public abstract boolean getLobCache(String colName) throws VboInsufficientInitException;

	public abstract boolean getLobLogging(String colName) throws VboInsufficientInitException;

	public abstract boolean getLobEnableStorageInRow(String colName) throws VboInsufficientInitException;

	public abstract String getLobTableSpace(String colName) throws VboInsufficientInitException;

	public abstract void setLobChunk(String colName, String chunk) throws VboInsufficientInitException;

	public abstract void setChunkUnit(String colName, short unit) throws VboInsufficientInitException;

	public abstract void setLobPctVersion(String colName, String pctVersion) throws VboInsufficientInitException;

	public abstract void setLobCache(String colName, boolean cache) throws VboInsufficientInitException;

	public abstract void setLobLogging(String colName, boolean logging) throws VboInsufficientInitException;

	public abstract void setLobEnableStorageInRow(String colName, boolean enable) throws VboInsufficientInitException;

	public abstract void setLobTableSpace(String colName, String tablespace) throws VboInsufficientInitException;

	public abstract boolean isLobNew(String colName) throws VboInsufficientInitException;

	public abstract boolean areLobColumns() throws VboInsufficientInitException;

	/**
	 * getAllLobsSame, getNoneLobs and both LobOverrideDefaultLogging methods declare no checked
	 * exception, which is why cases 19, 21, 23 and 24 have no try.
	 */
	public abstract boolean getAllLobsSame();

	public abstract void setAllLobsSame(boolean same) throws VboInitFailureException;

	public abstract boolean getNoneLobs();

	public abstract void setNoneLobs(boolean noneLobs) throws VboInitFailureException;

	public abstract boolean getLobOverrideDefaultLogging();

	public abstract void setLobOverrideDefaultLogging(boolean override);
}
