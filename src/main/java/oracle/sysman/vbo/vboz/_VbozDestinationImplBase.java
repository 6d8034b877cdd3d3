/*
 * Serves remote calls on the VbozDestination interface as a CORBA server skeleton. The ORB
 * resolves an operation name through _methods() to an interface id and a method id. The instance
 * _execute sends id 0 to this class's static _execute and ids 1 to 4 to the base-interface
 * skeletons. The static _execute unmarshals the arguments from the request stream, calls the
 * implementation and marshals either the return value or a declared user exception into the reply
 * stream, and its boolean result says which of the two was written. Sequence arguments are decoded
 * by the private read helpers at the end of the class. The ids in __ids, in _methods() and in the
 * case labels must stay in step.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozDestination"
 */
public abstract class _VbozDestinationImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozDestination
{
	public _VbozDestinationImplBase()
	{
		super();
	}

	protected _VbozDestinationImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozDestination _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozDestination operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozDestination _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// The case number is the method id paired with the operation name in _methods(); for
		// example, storeOraTclScript is (0, 58) and reaches the last case. Adding or reordering an
		// operation means changing both places together.
		switch(_method_id)
		{
		// deleteTranslation reads no arguments and returns nothing, so a normal completion leaves
		// _os empty. If either declared exception is thrown, it is written in place of a reply.
		case 0:
		{
			try
			{
				_self.deleteTranslation();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				// Returning true tells the ORB that _os holds a marshalled user exception and not
				// a normal reply.
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 1:
		{
			try
			{
				boolean _result = _self.doesDestVersionReallyExist();
				_os.write_boolean(_result);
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
				int _arg0 = _is.read_long();
				// The result goes out through write_short as a 16-bit IDL short, so the client
				// must read it back with the same type.
				short _result = _self.executing(_arg0);
				_os.write_short(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			try
			{
				int _result = _self.getCommitInterval();
				_os.write_long(_result);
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
				int _result = _self.getCurrentHistoryId();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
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
		case 6:
		{
			try
			{
				String _result = _self.getDestinationName();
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
			// The callback reference is read by its Helper. getExecutionThread declares no user
			// exception, so this case has no try block and anything thrown passes straight out to
			// the ORB.
			oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackHelper.read(_is);
			boolean _result = _self.getExecutionThread(_arg0);
			_os.write_boolean(_result);
			return false;
		}
		case 8:
		{
			try
			{
				int _result = _self.getExemplarOption();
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
				// getFullPlanName and getLatestPlanVersionNo in case 12 catch only
				// VboDataSourceUpdateException, not VboInsufficientInitException.
				String _result = _self.getFullPlanName();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 10:
		{
			// getLastExecVersion also declares no user exception, so its long is written without
			// any catch.
			int _result = _self.getLastExecVersion();
			_os.write_long(_result);
			return false;
		}
		case 11:
		{
			try
			{
				short _result = _self.getLastStoredStatus();
				_os.write_short(_result);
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
				int _result = _self.getLatestPlanVersionNo();
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 13:
		{
			try
			{
				short _arg0 = _is.read_short();
				int _arg1 = _is.read_long();
				// The short is read before the long because that is the order of the operation's
				// parameters; swapping the two reads would misinterpret the bytes.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] _result = _self.getLogLinesSince(_arg0, _arg1);
				// A log-line sequence is written as its element count, then each element through
				// VbozLogLineHelper in index order. An empty array writes a count of 0 and no
				// elements, and readVbozLogLine decodes this same layout.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLineHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 14:
		{
			try
			{
				// Uses the same count-then-elements layout as getLogLinesSince, but reads no
				// arguments first.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] _result = _self.getOraTclScriptLines();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLineHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 15:
		{
			try
			{
				int _arg0 = _is.read_long();
				// getOutputLogLines takes one long argument, which is read before the call.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] _result = _self.getOutputLogLines(_arg0);
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLineHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 16:
		{
			try
			{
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
		case 17:
		{
			try
			{
				// Schema maps use the count-then-elements layout with VbozSchemaMapHelper, and
				// readVbozSchemaMap reads that layout back for setSchemaMapObjects in case 42.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] _result = _self.getSchemaMapObjects();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 18:
		{
			try
			{
				String _result = _self.getScratchTablespace();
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
				boolean _arg0 = _is.read_boolean();
				// The single boolean argument is read before the call, and the log lines come back
				// in the same counted layout.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] _result = _self.getScriptLines(_arg0);
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLineHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 20:
		{
			try
			{
				int _result = _self.getSinceVersion();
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
				String _result = _self.getStateText();
				_os.write_wstring(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 22:
		{
			String _arg0 = _is.read_wstring();
			// getTnsDescriptor reads one wide string and declares no user exception, so this case
			// has no try block and no catch.
			String _result = _self.getTnsDescriptor(_arg0);
			_os.write_wstring(_result);
			return false;
		}
		case 23:
		{
			String _result = _self.getTranslatorClassName();
			_os.write_wstring(_result);
			return false;
		}
		case 24:
		{
			try
			{
				// Cases 24 to 28 are the matching getters; each writes a single boolean and
				// catches only VboInsufficientInitException.
				boolean _result = _self.getUseChange4();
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
				boolean _result = _self.getUseChanges();
				_os.write_boolean(_result);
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
				boolean _result = _self.getUseOriginal();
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
				boolean _result = _self.getUseScratchTablespace();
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
				boolean _result = _self.getUseSinceVersion();
				_os.write_boolean(_result);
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
				// This is the only case in this switch that marshals VdbSQLException and
				// VdbLostConnectionException. Its string table goes out through
				// VdbStringResultSetHelper.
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
		case 30:
		{
			try
			{
				boolean _result = _self.isScriptCurrent();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 31:
		{
			try
			{
				_self.removeOraTclScript();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 32:
		{
			try
			{
				// The struct argument is decoded by VbozSchemaMapHelper.read, the counterpart of
				// the write used for results in case 17.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap _arg0 = oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper.read(_is);
				_self.removeSchemaMapObject(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 33:
		{
			try
			{
				// The two longs and the wide string are read in parameter order, both longs first
				// and then the text.
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				String _arg2 = _is.read_wstring();
				_self.saveOutputLogLine(_arg0, _arg1, _arg2);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 34:
		{
			try
			{
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap _arg0 = oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper.read(_is);
				_self.saveSchemaMapObject(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 35:
		{
			try
			{
				boolean _result = _self.scriptEdited();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 36:
		{
			// setClientObject declares no exception and returns nothing, so this case only reads
			// the callback reference, makes the call and reports a normal reply.
			oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackHelper.read(_is);
			_self.setClientObject(_arg0);
			return false;
		}
		case 37:
		{
			try
			{
				int _arg0 = _is.read_long();
				_self.setCommitInterval(_arg0);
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
		case 39:
		{
			try
			{
				// The credentials arrive as a VxxTargetCredentials struct decoded by its Helper;
				// setSourceCredentials in case 45 reads the same type.
				oracle.sysman.vxx.VxxTargetCredentials _arg0 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
				_self.setDestinationCredentials(_arg0);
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
			String _arg0 = _is.read_wstring();
			_self.setDestinationName(_arg0);
			return false;
		}
		case 41:
		{
			int _arg0 = _is.read_long();
			_self.setPlanId(_arg0);
			return false;
		}
		case 42:
		{
			try
			{
				// The whole sequence is decoded by readVbozSchemaMap before setSchemaMapObjects is
				// reached, so a failure while reading means the implementation is never called.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] _arg0 = readVbozSchemaMap(_is);
				_self.setSchemaMapObjects(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 43:
		{
			try
			{
				String _arg0 = _is.read_wstring();
				_self.setScratchTablespace(_arg0);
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
				int _arg0 = _is.read_long();
				_self.setSinceVersion(_arg0);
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
				oracle.sysman.vxx.VxxTargetCredentials _arg0 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
				_self.setSourceCredentials(_arg0);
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
				// The state is read as a 16-bit IDL short, the same width used for the short
				// results written in cases 2 and 11.
				short _arg0 = _is.read_short();
				_self.setState(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 47:
		{
			String _arg0 = _is.read_wstring();
			_self.setTranslatorClassName(_arg0);
			return false;
		}
		// Cases 48 to 52 each read one boolean, call the matching setter and catch only
		// VboInsufficientInitException.
		case 48:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setUseChange4(_arg0);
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
				boolean _arg0 = _is.read_boolean();
				_self.setUseChanges(_arg0);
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
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setUseOriginal(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 51:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setUseScratchTablespace(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 52:
		{
			try
			{
				boolean _arg0 = _is.read_boolean();
				_self.setUseSinceVersion(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 53:
		{
			try
			{
				// startScriptExecution takes a callback reference followed by four wide strings,
				// which are read in that order.
				oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackHelper.read(_is);
				String _arg1 = _is.read_wstring();
				String _arg2 = _is.read_wstring();
				String _arg3 = _is.read_wstring();
				String _arg4 = _is.read_wstring();
				_self.startScriptExecution(_arg0, _arg1, _arg2, _arg3, _arg4);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 54:
		{
			try
			{
				oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackHelper.read(_is);
				String _arg1 = _is.read_wstring();
				// The int from startTranslation is written only after the call returns. If a
				// declared exception is thrown, no part of the result is written.
				int _result = _self.startTranslation(_arg0, _arg1);
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 55:
		{
			try
			{
				int _arg0 = _is.read_long();
				String _arg1 = _is.read_wstring();
				// Reads a long and then a wide string in parameter order, and writes back the long
				// result.
				int _result = _self.startingExecution(_arg0, _arg1);
				_os.write_long(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 56:
		{
			// stopScriptExecution reads a callback and a boolean and has no catch, so this method
			// only reports its normal completion.
			oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback _arg0 = oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallbackHelper.read(_is);
			boolean _arg1 = _is.read_boolean();
			_self.stopScriptExecution(_arg0, _arg1);
			return false;
		}
		case 57:
		{
			try
			{
				_self.stopTranslation();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 58:
		{
			try
			{
				// The whole script arrives as a counted log-line sequence, which readVbozLogLine
				// decodes before storeOraTclScript runs.
				oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] _arg0 = readVbozLogLine(_is);
				_self.storeOraTclScript(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.vboz.VbozDestinationException _ex)
			{
				oracle.sysman.vbo.vboz.VbozDestinationExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Any method id outside 0 to 58 ends up here, and the request fails with a CORBA MARSHAL
		// system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is the index into __ids. For ids 1 to 4 the request goes to the static
		// _execute of the matching base skeleton, with this servant as the target.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozDestination
			// _this() returns this. Passing it where the base skeletons expect their own interface
			// types compiles because VbozDestination is a subtype of each of them.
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
		// An interface_id with no case raises MARSHAL, the same response as an unknown method id.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Hands out the static array itself, so every instance shares it.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozDestination:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Allocates a fresh table on every call, and each entry pairs an operation name with
		// (interface_id, method_id). Entries for interface 0 run through method ids 0 to 58 in
		// order and match the switch cases one for one; for example, "getVersions" is (0, 29),
		// which is case 29. Entries for interfaces 1 to 4 start their method ids again from 0 and
		// are dispatched by the base skeletons.
		return new MethodPointer[] {
		new MethodPointer("deleteTranslation", 0, 0),
		new MethodPointer("doesDestVersionReallyExist", 0, 1),
		new MethodPointer("executing", 0, 2),
		new MethodPointer("getCommitInterval", 0, 3),
		new MethodPointer("getCurrentHistoryId", 0, 4),
		new MethodPointer("getDescription", 0, 5),
		new MethodPointer("getDestinationName", 0, 6),
		new MethodPointer("getExecutionThread", 0, 7),
		new MethodPointer("getExemplarOption", 0, 8),
		new MethodPointer("getFullPlanName", 0, 9),
		new MethodPointer("getLastExecVersion", 0, 10),
		new MethodPointer("getLastStoredStatus", 0, 11),
		new MethodPointer("getLatestPlanVersionNo", 0, 12),
		new MethodPointer("getLogLinesSince", 0, 13),
		new MethodPointer("getOraTclScriptLines", 0, 14),
		new MethodPointer("getOutputLogLines", 0, 15),
		new MethodPointer("getPlanId", 0, 16),
		new MethodPointer("getSchemaMapObjects", 0, 17),
		new MethodPointer("getScratchTablespace", 0, 18),
		new MethodPointer("getScriptLines", 0, 19),
		new MethodPointer("getSinceVersion", 0, 20),
		new MethodPointer("getStateText", 0, 21),
		new MethodPointer("getTnsDescriptor", 0, 22),
		new MethodPointer("getTranslatorClassName", 0, 23),
		new MethodPointer("getUseChange4", 0, 24),
		new MethodPointer("getUseChanges", 0, 25),
		new MethodPointer("getUseOriginal", 0, 26),
		new MethodPointer("getUseScratchTablespace", 0, 27),
		new MethodPointer("getUseSinceVersion", 0, 28),
		new MethodPointer("getVersions", 0, 29),
		new MethodPointer("isScriptCurrent", 0, 30),
		new MethodPointer("removeOraTclScript", 0, 31),
		new MethodPointer("removeSchemaMapObject", 0, 32),
		new MethodPointer("saveOutputLogLine", 0, 33),
		new MethodPointer("saveSchemaMapObject", 0, 34),
		new MethodPointer("scriptEdited", 0, 35),
		new MethodPointer("setClientObject", 0, 36),
		new MethodPointer("setCommitInterval", 0, 37),
		new MethodPointer("setDescription", 0, 38),
		new MethodPointer("setDestinationCredentials", 0, 39),
		new MethodPointer("setDestinationName", 0, 40),
		new MethodPointer("setPlanId", 0, 41),
		new MethodPointer("setSchemaMapObjects", 0, 42),
		new MethodPointer("setScratchTablespace", 0, 43),
		new MethodPointer("setSinceVersion", 0, 44),
		new MethodPointer("setSourceCredentials", 0, 45),
		new MethodPointer("setState", 0, 46),
		new MethodPointer("setTranslatorClassName", 0, 47),
		new MethodPointer("setUseChange4", 0, 48),
		new MethodPointer("setUseChanges", 0, 49),
		new MethodPointer("setUseOriginal", 0, 50),
		new MethodPointer("setUseScratchTablespace", 0, 51),
		new MethodPointer("setUseSinceVersion", 0, 52),
		new MethodPointer("startScriptExecution", 0, 53),
		new MethodPointer("startTranslation", 0, 54),
		new MethodPointer("startingExecution", 0, 55),
		new MethodPointer("stopScriptExecution", 0, 56),
		new MethodPointer("stopTranslation", 0, 57),
		new MethodPointer("storeOraTclScript", 0, 58),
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

	/**
	 * Returns this servant, which the instance _execute uses as the target of every dispatched
	 * call.
	 */
	public oracle.sysman.vbo.vboz.VbozDestination _this()
	{
		return this;
	}

	private static oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] readVbozLogLine(InputStream _is)
	{
		// The element count comes first as an IDL long and sizes the array before any element is
		// read. A count of 0 yields an empty array, and a negative count throws
		// NegativeArraySizeException from the allocation.
		oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] value = new oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[_is.read_long()];
		for (int _i = 0; _i < value.length; _i++)
			value[_i] = oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLineHelper.read(_is);
		return value;
	}

	private static oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] readVbozSchemaMap(InputStream _is)
	{
		// Uses the same layout as readVbozLogLine, but decodes each element with
		// VbozSchemaMapHelper; the result is passed to setSchemaMapObjects in case 42.
		oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] value = new oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[_is.read_long()];
		for (int _i = 0; _i < value.length; _i++)
			value[_i] = oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMapHelper.read(_is);
		return value;
	}
}
