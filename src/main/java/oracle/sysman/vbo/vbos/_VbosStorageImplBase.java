/*
 * Serves remote calls for an object that exposes extent, free-space, transaction, parallelism,
 * logging and related attributes. A request reaches the instance _execute as a MethodPointer from
 * the _methods table and is routed by interface_id. For this interface, the static _execute reads
 * the arguments from the request stream, calls the servant and writes either the result or a user
 * exception to the reply stream. Calls for the four base interfaces go, with the same streams, to
 * those interfaces' skeleton classes. The class also redeclares as abstract each operation named
 * in _methods, so a concrete servant has to implement all of them.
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
 *	Server skeleton for the IDL interface "VbosStorage"
 */
public abstract class _VbosStorageImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosStorage
{
	public _VbosStorageImplBase()
	{
		super();
	}

	/**
	 * Passes the name unchanged to the skeleton base constructor.
	 */
	protected _VbosStorageImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosStorage _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosStorage operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosStorage _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Case numbers match the method_id of the interface_id 0 entries in _methods, 0 to 61.
		// From 2 to 51 each getter has an even id and its setter the next odd one, for example
		// getIniExtent 2 and setIniExtent 3. After the unpaired case 52 the pairs start on odd
		// ids, for example getOverrideDefaultLogging 53 and setOverrideDefaultLogging 54. Cases 0,
		// 1, 52 and 59 have no partner.
		switch(_method_id)
		{
		case 0:
		{
			// This case has no try block because availStorageParams declares no checked exception.
			// It returns false whenever the call completes, and any runtime exception passes
			// straight out of _execute.
			int _result = _self.availStorageParams();
			_os.write_long(_result);
			return false;
		}
		case 1:
		{
			try
			{
				boolean _result = _self.isPartitioned();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				// Returning true after the helper has written the exception tells the caller that
				// _os holds a user exception. Every guarded case below repeats this pattern.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			try
			{
				int _result = _self.getIniExtent();
				_os.write_long(_result);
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
				// The new size arrives as an IDL long, which is a 32-bit Java int. Nothing is
				// written back, so a successful setter leaves the reply body empty.
				int _arg0 = _is.read_long();
				_self.setIniExtent(_arg0);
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
				// The unit travels as a plain int. This skeleton passes it through without
				// checking it against any set of allowed values.
				int _result = _self.getIniExtentUnit();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setIniExtentUnit(_arg0);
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
				// The next extent, its unit and the percent increase (cases 6 to 11) follow the
				// same int getter and setter shape as the initial extent.
				int _result = _self.getNextExtent();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setNextExtent(_arg0);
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
				int _result = _self.getNextExtentUnit();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setNextExtentUnit(_arg0);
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
				int _result = _self.getPctIncrease();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setPctIncrease(_arg0);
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
				int _result = _self.getMinExtent();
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
				_self.setMinExtent(_arg0);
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
				// The unlimited flag and the numeric max extent are separate operations (14 to
				// 17). The skeleton passes each one through on its own and does not relate them,
				// so keeping the two consistent is left to the servant.
				boolean _result = _self.isMaxExtentUnlimited();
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
				_self.setMaxExtentUnlimited(_arg0);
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
				int _result = _self.getMaxExtent();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setMaxExtent(_arg0);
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
				// The free and used percentages are sent as whole ints. No range is enforced here,
				// so a value such as 150 reaches the servant unchanged.
				int _result = _self.getPctFree();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setPctFree(_arg0);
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
				int _result = _self.getPctUsed();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setPctUsed(_arg0);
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
				// Transaction counts, free lists and free list groups (cases 22 to 29) all move as
				// 32-bit ints through the same guarded pattern.
				int _result = _self.getIniTrans();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setIniTrans(_arg0);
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
				int _result = _self.getMaxTrans();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setMaxTrans(_arg0);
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
				int _result = _self.getFreeLists();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setFreeLists(_arg0);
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
				int _result = _self.getFreeListGroups();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setFreeListGroups(_arg0);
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
				// Apart from case 52, the buffer pool is the only String attribute of this
				// interface, and it is sent as a wide string.
				String _result = _self.getBufferPool();
				_os.write_wstring(_result);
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
				String _arg0 = _is.read_wstring();
				_self.setBufferPool(_arg0);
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
			try
			{
				int _result = _self.getPrefixLen();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 33:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setPrefixLen(_arg0);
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
				// The compression flags (34 to 37) and the prefix-length default flag (38, 39) are
				// booleans independent of the numeric prefix length in cases 32 and 33.
				boolean _result = _self.isCompressionEnabled();
				_os.write_boolean(_result);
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
				_self.setCompressionEnabled(_arg0);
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
				boolean _result = _self.isCompressionChanged();
				_os.write_boolean(_result);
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
				_self.setCompressionChanged(_arg0);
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
				boolean _result = _self.isPrefixLenDefault();
				_os.write_boolean(_result);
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
				_self.setPrefixLenDefault(_arg0);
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
				// The parallel flag, the degree pair and the instances pair (40 to 49) each have a
				// separate default flag. The skeleton forwards them one by one and never derives
				// one from another.
				boolean _result = _self.isParallel();
				_os.write_boolean(_result);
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
				_self.setParallel(_arg0);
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
				boolean _result = _self.isDegreeDefault();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 43:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setDegreeDefault(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 44:
		{
			try
			{
				int _result = _self.getDegree();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 45:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setDegree(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 46:
		{
			try
			{
				boolean _result = _self.isInstancesDefault();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 47:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setInstancesDefault(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 48:
		{
			try
			{
				int _result = _self.getInstances();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 49:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setInstances(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 50:
		{
			// Cases 50, 51, 53 and 54 have no try block because the force-rebuild and
			// override-default-logging operations declare no checked exception. Whenever such a
			// call completes, they return false.
			boolean _result = _self.getForceRebuild();
			_os.write_boolean(_result);
			return false;
		}
		case 51:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setForceRebuild(_arg0);
			return false;
		}
		case 52:
		{
			// The five arguments are read in the order the caller wrote them: two wide strings, a
			// long and two booleans, matching the parameter order of
			// getListOfMatchingAttributesIDL. Reading them in any other order would misinterpret
			// the stream.
			String _arg0 = _is.read_wstring();
			String _arg1 = _is.read_wstring();
			int _arg2 = _is.read_long();
			boolean _arg3 = _is.read_boolean();
			boolean _arg4 = _is.read_boolean();
			String[] _result = _self.getListOfMatchingAttributesIDL(_arg0, _arg1, _arg2, _arg3, _arg4);
			// The String[] result is written as an IDL sequence through stringSeqHelper. This case
			// has no user-exception path.
			oracle.sysman.vbo.vbos.stringSeqHelper.write(_os, _result);
			return false;
		}
		case 53:
		{
			boolean _result = _self.getOverrideDefaultLogging();
			_os.write_boolean(_result);
			return false;
		}
		case 54:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setOverrideDefaultLogging(_arg0);
			return false;
		}
		case 55:
		{
			try
			{
				// From case 55 on, the logging, cache, default max extent and monitoring
				// operations go back to the guarded pattern.
				boolean _result = _self.isLogging();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 56:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setLogging(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 57:
		{
			try
			{
				boolean _result = _self.isCache();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 58:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setCache(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 59:
		{
			try
			{
				// Only a getter exists for the default max extent value, and no method_id sets it.
				int _result = _self.getDefaultMaxExtentValue();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 60:
		{
			try
			{
				boolean _result = _self.isMonitoring();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 61:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setMonitoring(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Any _method_id outside 0 to 61, for example 62, ends here and raises MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is the index into __ids. For example, ("cleanUp", 4, 11) reaches case 4 and
		// is decoded by the server-object skeleton with method_id 11. The same streams and _this()
		// are passed through unchanged.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosStorage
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
		// No skeleton exists for an interface_id above 4, so the call fails with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, so writing into the result changes the ids for
		// every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	/**
	 * The value returned here is the object that both the own and the base-interface dispatch call
	 * into.
	 */
	public oracle.sysman.vbo.vbos.VbosStorage _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array is built on each call. It has 102 entries: 62 own operations plus 4, 16, 8
		// and 12 from the base interfaces. Each pair has to match a case in the static _execute of
		// the interface it names, so adding or reordering an operation means changing both places
		// together.
		return new MethodPointer[] {
		new MethodPointer("availStorageParams", 0, 0),
		new MethodPointer("isPartitioned", 0, 1),
		new MethodPointer("getIniExtent", 0, 2),
		new MethodPointer("setIniExtent", 0, 3),
		new MethodPointer("getIniExtentUnit", 0, 4),
		new MethodPointer("setIniExtentUnit", 0, 5),
		new MethodPointer("getNextExtent", 0, 6),
		new MethodPointer("setNextExtent", 0, 7),
		new MethodPointer("getNextExtentUnit", 0, 8),
		new MethodPointer("setNextExtentUnit", 0, 9),
		new MethodPointer("getPctIncrease", 0, 10),
		new MethodPointer("setPctIncrease", 0, 11),
		new MethodPointer("getMinExtent", 0, 12),
		new MethodPointer("setMinExtent", 0, 13),
		new MethodPointer("isMaxExtentUnlimited", 0, 14),
		new MethodPointer("setMaxExtentUnlimited", 0, 15),
		new MethodPointer("getMaxExtent", 0, 16),
		new MethodPointer("setMaxExtent", 0, 17),
		new MethodPointer("getPctFree", 0, 18),
		new MethodPointer("setPctFree", 0, 19),
		new MethodPointer("getPctUsed", 0, 20),
		new MethodPointer("setPctUsed", 0, 21),
		new MethodPointer("getIniTrans", 0, 22),
		new MethodPointer("setIniTrans", 0, 23),
		new MethodPointer("getMaxTrans", 0, 24),
		new MethodPointer("setMaxTrans", 0, 25),
		new MethodPointer("getFreeLists", 0, 26),
		new MethodPointer("setFreeLists", 0, 27),
		new MethodPointer("getFreeListGroups", 0, 28),
		new MethodPointer("setFreeListGroups", 0, 29),
		new MethodPointer("getBufferPool", 0, 30),
		new MethodPointer("setBufferPool", 0, 31),
		new MethodPointer("getPrefixLen", 0, 32),
		new MethodPointer("setPrefixLen", 0, 33),
		new MethodPointer("isCompressionEnabled", 0, 34),
		new MethodPointer("setCompressionEnabled", 0, 35),
		new MethodPointer("isCompressionChanged", 0, 36),
		new MethodPointer("setCompressionChanged", 0, 37),
		new MethodPointer("isPrefixLenDefault", 0, 38),
		new MethodPointer("setPrefixLenDefault", 0, 39),
		new MethodPointer("isParallel", 0, 40),
		new MethodPointer("setParallel", 0, 41),
		new MethodPointer("isDegreeDefault", 0, 42),
		new MethodPointer("setDegreeDefault", 0, 43),
		new MethodPointer("getDegree", 0, 44),
		new MethodPointer("setDegree", 0, 45),
		new MethodPointer("isInstancesDefault", 0, 46),
		new MethodPointer("setInstancesDefault", 0, 47),
		new MethodPointer("getInstances", 0, 48),
		new MethodPointer("setInstances", 0, 49),
		new MethodPointer("getForceRebuild", 0, 50),
		new MethodPointer("setForceRebuild", 0, 51),
		new MethodPointer("getListOfMatchingAttributesIDL", 0, 52),
		new MethodPointer("getOverrideDefaultLogging", 0, 53),
		new MethodPointer("setOverrideDefaultLogging", 0, 54),
		new MethodPointer("isLogging", 0, 55),
		new MethodPointer("setLogging", 0, 56),
		new MethodPointer("isCache", 0, 57),
		new MethodPointer("setCache", 0, 58),
		new MethodPointer("getDefaultMaxExtentValue", 0, 59),
		new MethodPointer("isMonitoring", 0, 60),
		new MethodPointer("setMonitoring", 0, 61),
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
			// If the base toString throws a CORBA SystemException, a fixed text naming the
			// interface is returned so that printing the object does not fail.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosStorage";
		}
	}

	/**
	 * Called from case 0 without a try block, and its result is written as a 32-bit long.
	 */
	public abstract int availStorageParams();

	/**
	 * From here through setInstances, each operation may throw VboInsufficientInitException. The
	 * skeleton writes that exception to the reply and signals it by returning true.
	 */
	public abstract boolean isPartitioned() throws VboInsufficientInitException;

	public abstract int getIniExtent() throws VboInsufficientInitException;

	public abstract void setIniExtent(int iniExtent) throws VboInsufficientInitException;

	public abstract int getIniExtentUnit() throws VboInsufficientInitException;

	public abstract void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException;

	public abstract int getNextExtent() throws VboInsufficientInitException;

	public abstract void setNextExtent(int nextExtent) throws VboInsufficientInitException;

	public abstract int getNextExtentUnit() throws VboInsufficientInitException;

	public abstract void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException;

	public abstract int getPctIncrease() throws VboInsufficientInitException;

	public abstract void setPctIncrease(int pctIncrease) throws VboInsufficientInitException;

	public abstract int getMinExtent() throws VboInsufficientInitException;

	public abstract void setMinExtent(int minExtent) throws VboInsufficientInitException;

	public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

	/**
	 * This is separate from setMaxExtent, so a servant receives the flag and the number in
	 * different calls.
	 */
	public abstract void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException;

	public abstract int getMaxExtent() throws VboInsufficientInitException;

	public abstract void setMaxExtent(int maxExtent) throws VboInsufficientInitException;

	public abstract int getPctFree() throws VboInsufficientInitException;

	public abstract void setPctFree(int pctFree) throws VboInsufficientInitException;

	public abstract int getPctUsed() throws VboInsufficientInitException;

	public abstract void setPctUsed(int pctUsed) throws VboInsufficientInitException;

	public abstract int getIniTrans() throws VboInsufficientInitException;

	public abstract void setIniTrans(int iniTrans) throws VboInsufficientInitException;

	public abstract int getMaxTrans() throws VboInsufficientInitException;

	public abstract void setMaxTrans(int maxTrans) throws VboInsufficientInitException;

	public abstract int getFreeLists() throws VboInsufficientInitException;

	public abstract void setFreeLists(int freeLists) throws VboInsufficientInitException;

	public abstract int getFreeListGroups() throws VboInsufficientInitException;

	public abstract void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException;

	/**
	 * Sent over the wire as a wide string in both directions.
	 */
	public abstract String getBufferPool() throws VboInsufficientInitException;

	public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

	public abstract int getPrefixLen() throws VboInsufficientInitException;

	public abstract void setPrefixLen(int prefixLen) throws VboInsufficientInitException;

	public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

	public abstract void setCompressionEnabled(boolean enabled) throws VboInsufficientInitException;

	public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

	public abstract void setCompressionChanged(boolean changed) throws VboInsufficientInitException;

	public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

	public abstract void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException;

	public abstract boolean isParallel() throws VboInsufficientInitException;

	public abstract void setParallel(boolean parallel) throws VboInsufficientInitException;

	public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

	public abstract void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException;

	public abstract int getDegree() throws VboInsufficientInitException;

	public abstract void setDegree(int degree) throws VboInsufficientInitException;

	public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

	public abstract void setInstancesDefault(boolean instancesDefault) throws VboInsufficientInitException;

	public abstract int getInstances() throws VboInsufficientInitException;

	public abstract void setInstances(int instances) throws VboInsufficientInitException;

	/**
	 * These four force-rebuild and override-logging operations declare no checked exception, which
	 * matches the unguarded cases 50, 51, 53 and 54.
	 */
	public abstract boolean getForceRebuild();

	public abstract void setForceRebuild(boolean forceRebuild);

	/**
	 * Arguments are decoded in declaration order: first and second as wide strings, kind as a
	 * long, then firstFlag and secondFlag. The array result is returned as a string sequence.
	 */
	public abstract String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag, boolean secondFlag);

	public abstract boolean getOverrideDefaultLogging();

	public abstract void setOverrideDefaultLogging(boolean override);

	/**
	 * The logging, cache and monitoring operations again declare VboInsufficientInitException and
	 * are dispatched through the guarded cases 55 to 61.
	 */
	public abstract boolean isLogging() throws VboInsufficientInitException;

	public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

	public abstract boolean isCache() throws VboInsufficientInitException;

	public abstract void setCache(boolean cache) throws VboInsufficientInitException;

	/**
	 * This is read-only: there is no matching setter in this interface.
	 */
	public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

	public abstract boolean isMonitoring() throws VboInsufficientInitException;

	public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

	/**
	 * The declarations from here down repeat the operations of the four base interfaces. This
	 * class does not decode them itself; the instance _execute passes their requests to the base
	 * skeleton chosen by interface_id 1 to 4.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String p1);

	public abstract String getObjectName();

	public abstract void setObjectName(String p1);

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	/**
	 * The database operations declare VdbSQLException and VdbLostConnectionException. Nothing in
	 * this class catches them, because their requests are routed through interface_id 2.
	 */
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract int compareDBVersionTo(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQuery(String p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String p1, String[] p2) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract boolean isOptionSupported(short p1) throws VdbSQLException, VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * The IntHolder parameter carries an int that the implementation can set for the caller, the
	 * standard CORBA mapping of an out or inout long.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * init and initialize belong to different base interfaces (3 and 4) and declare different
	 * exception types, so implementing one does not provide the other.
	 */
	public abstract void init(int p1) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	/**
	 * updateDataSource and commit form a parallel pair from interfaces 3 and 4, each with its own
	 * family of validate, data-source-update and insufficient-init exceptions.
	 */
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

	/**
	 * This is the last entry in _methods, (4, 11).
	 */
	public abstract void cleanUp();
}
