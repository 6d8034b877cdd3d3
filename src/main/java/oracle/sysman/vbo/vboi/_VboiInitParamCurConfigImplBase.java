/*
 * Serves remote calls to a VboiInitParamCurConfig object over CORBA by reading each request's
 * arguments from a stream, calling the matching abstract operation and writing back either the
 * result or a declared exception. A request is named by a MethodPointer holding an interface id
 * and a method id. The instance _execute uses the interface id to choose which interface's static
 * dispatcher runs. This class's own static _execute handles interface 0, whose operations have
 * method ids 0 to 45. _ids supplies the repository ids in the same interface order, and _methods
 * maps every operation name to its id pair. A concrete subclass must implement the abstract
 * operations, which every dispatcher reaches through _this().
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStructSeqHelper;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.string2DSeqHelper;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.stringSeqHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/** Skeleton implementation of VboiInitParamCurConfig.
  *  "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0"
  */
public abstract class _VboiInitParamCurConfigImplBase extends Skeleton implements
		VboiInitParamCurConfig {
	protected VboiInitParamCurConfig _wrapper = null;

	public _VboiInitParamCurConfigImplBase() {
		super();
	}

	/**
	 * Forwards the given string unchanged to the Skeleton constructor.
	 */
	protected _VboiInitParamCurConfigImplBase(String name) {
		super(name);
	}

	/**
	 * Handles one operation of interface 0, picked by methodIndex, which is the method id from
	 * that operation's _methods entry (getBasicTuningParameters is 0 and getBlockSize is 45). Each
	 * case reads its arguments from _input in parameter order, calls the operation on _this, then
	 * writes the return value to _output. It returns true only when a declared user exception was
	 * caught and written in place of a result. Unchecked exceptions, and exceptions a case does
	 * not catch, leave the method uncaught, and an index outside 0 to 45 raises MARSHAL.
	 */
	public static boolean _execute(VboiInitParamCurConfig _this, int methodIndex,
			org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output) {
		boolean _taken;
		switch (methodIndex) {
		// _in and _out are declared here at switch-block scope, so later cases can use the names.
		// A later case must still assign them again, because Java treats them as unassigned when
		// control jumps straight to that label.
		case 0:
			_taken = false;
			org.omg.CORBA.portable.InputStream _in = _input;
			org.omg.CORBA.portable.OutputStream _out = _output;
		{
			try {
				VboiParameter[] _result = _this.getBasicTuningParameters();
				// The sequence helper writes the whole array only when the call returns normally;
				// if the call throws, the result is never written and only the exception goes out
				// below.
				parameterSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				// Setting _taken tells the caller that _output now holds an exception rather than
				// the expected parameter sequence.
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 1:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				// This case and cases 2 and 3 follow the same pattern as case 0 with a different
				// getter, and all of them report only VboInsufficientInitException.
				VboiParameter[] _result = _this.getInstanceSpecificParameters();
				parameterSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 2:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				VboiParameter[] _result = _this.getAdvancedTuningParameters();
				parameterSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 3:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				VboiParameter[] _result = _this.getDerivedParameters();
				parameterSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 4:
			_taken = false;
			_in = _input;
			_out = _output;
			// fileName is declared at switch scope here and reused by case 8, which assigns it
			// again from its own input before use.
			String fileName = _in.read_wstring();
		{
			try {
				_this.exportStoredConfigToFile(fileName);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 5:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				// write_long marshals a 32-bit CORBA long, which maps exactly to a Java int, so
				// the int result travels without narrowing.
				int _result = _this.applyDynamicParams();
				_out.write_long(_result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 6:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				int _result = _this.applySPParams();
				_out.write_long(_result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 7:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				int _result = _this.applySPtoDyn();
				_out.write_long(_result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 8:
			_taken = false;
			_in = _input;
			_out = _output;
			// The wide string read here is the only argument of saveToFile, so nothing else is
			// consumed from _in.
			fileName = _in.read_wstring();
		{
			try {
				_this.saveToFile(fileName);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 9:
			_taken = false;
			_in = _input;
			_out = _output;
			String sga = null;
			// value is declared here and reused by cases 10 and 15, each of which assigns it from
			// its own input before use.
			int value = _in.read_long();
		{
			try {
				// If getSGAParameter throws, sga is never written, so the client receives the
				// exception and no string.
				sga = _this.getSGAParameter(value);
				_out.write_wstring(sga);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 10:
			_taken = false;
			_in = _input;
			_out = _output;
			// Arguments must be read in the order the client wrote them: the wide string first,
			// then the long. Swapping these reads would decode the string's bytes as a number and
			// misalign everything after it.
			String parStr = _in.read_wstring();
			value = _in.read_long();
		{
			try {
				// setSGAParameter returns nothing, so on success this case writes nothing to _out.
				_this.setSGAParameter(parStr, value);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 11:
			_taken = false;
			_in = _input;
			_out = _output;
			String userPar = null;
			// seqNo and userPar are declared at switch scope and reused by case 12. Case 12 reads
			// userPar from the stream instead of keeping the null set here.
			int seqNo = _in.read_long();
		{
			try {
				userPar = _this.getUserParameter(seqNo);
				_out.write_wstring(userPar);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 12:
			_taken = false;
			_in = _input;
			_out = _output;
			// userPar is read before seqNo, matching the parameter order of setUserParameter.
			userPar = _in.read_wstring();
			seqNo = _in.read_long();
		{
			try {
				_this.setUserParameter(userPar, seqNo);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 13:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				// The struct array goes out through its own sequence helper, because each element
				// is a VboiLogArchiveDestStruct rather than a plain string.
				VboiLogArchiveDestStruct[] _result = _this.getArchiveLogDestParams();
				VboiLogArchiveDestStructSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 14:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				int _result = _this.getNumArchiveElements();
				_out.write_long(_result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 15:
			_taken = false;
			_in = _input;
			_out = _output;
			String destURL = null;
			value = -1;
			// destURL precedes value on the wire, matching the parameter order of
			// setArchiveLogDestParameter.
			destURL = _in.read_wstring();
			value = _in.read_long();
		{
			try {
				_this.setArchiveLogDestParameter(destURL, value);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 16:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// getArchiveLogFormat declares no checked exception, so there is no catch here.
			// Anything it throws leaves _execute directly, and the caller never sees a _taken
			// value.
			String format = _this.getArchiveLogFormat();
			_out.write_wstring(format);
		}
		break;
		case 17:
			_taken = false;
			_in = _input;
			_out = _output;
			// This format is a switch-scope declaration. Case 16's variable of the same name lives
			// inside its own braces earlier in the text, so the two do not clash.
			String format = null;
			format = _in.read_wstring();
		{
			_this.setArchiveLogFormat(format);
		}
		break;
		case 18:
			_taken = false;
			_in = _input;
			_out = _output;
			// autoArchivalVal is declared here and reused by case 19, which assigns it the value
			// returned by getLogArchiveFormatVal.
			boolean autoArchivalVal = _in.read_boolean();
		{
			_this.setAutomaticArchival(autoArchivalVal);
		}
		break;
		case 19:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			autoArchivalVal = _this.getLogArchiveFormatVal();
			_out.write_boolean(autoArchivalVal);
		}
		break;
		case 20:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				// The state goes to the client as a bare int, and VboInitFailureException replaces
				// it if the lookup fails.
				int dbState = _this.getDatabaseState();
				_out.write_long(dbState);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 21:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String instanceTime = _this.getInstanceStartupTime();
				_out.write_wstring(instanceTime);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 22:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String dbBanner = _this.getBanner();
				_out.write_wstring(dbBanner);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 23:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String[] sgaToReturn = _this.getSGA();
				stringSeqHelper.write(_out, sgaToReturn);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 24:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String[] archInfoToReturn = _this.getArchiveInfo();
				stringSeqHelper.write(_out, archInfoToReturn);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 25:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// This toDbState is confined to the braces, which lets case 26 declare its own
			// switch-scope toDbState without a name clash.
			int toDbState = _this.getToDatabaseState();
			_out.write_long(toDbState);
		}
		break;
		case 26:
			_taken = false;
			_in = _input;
			_out = _output;
			int toDbState = _in.read_long();
		{
			_this.setToDatabaseState(toDbState);
		}
		break;
		case 27:
			_taken = false;
			_in = _input;
			_out = _output;
			// The long option is read before the string, matching shutdown's parameter order.
			// Shutdown and the other state-changing calls from here to case 38 report
			// VboDataSourceUpdateException, while the read-only getters report
			// VboInitFailureException.
			int option = _in.read_long();
			String opt = _in.read_wstring();
		{
			try {
				_this.shutdown(option, opt);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 28:
			_taken = false;
			_in = _input;
			_out = _output;
			// Four arguments are read in sequence: a wide string, two booleans, then a long. A
			// client call startup(p, true, false, 2) arrives as exactly those four values in that
			// order and reaches startup unchanged; reordering any read would shift every later
			// value.
			String pfile = _in.read_wstring();
			boolean force = _in.read_boolean();
			boolean restrict = _in.read_boolean();
			int access = _in.read_long();
		{
			try {
				_this.startup(pfile, force, restrict, access);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 29:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// getConfigItemsList declares no checked exception, so the string sequence is written
			// directly with no catch.
			String[] configurations = _this.getConfigItemsList();
			stringSeqHelper.write(_out, configurations);
		}
		break;
		case 30:
			_taken = false;
			_in = _input;
			_out = _output;
			String confName = _in.read_wstring();
		{
			try {
				VboiInitParamStoConfig _result = _this.getStoConfigObject(confName);
				// The returned VboiInitParamStoConfig is marshalled through its own helper, since
				// it is an interface type and not a plain sequence.
				VboiInitParamStoConfigHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 31:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				_this.mount();
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 32:
			_taken = false;
			_in = _input;
			_out = _output;
			String db_name = null;
			db_name = _in.read_wstring();
		{
			try {
				_this.open(db_name);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 33:
			_taken = false;
			_in = _input;
			_out = _output;
			String dbLogmode = "";
			// The empty string is always replaced by the value read here, so setDatabaseLogMode
			// receives exactly what the client sent.
			dbLogmode = _in.read_wstring();
		{
			try {
				_this.setDatabaseLogMode(dbLogmode);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 34:
			_taken = false;
			_in = _input;
			_out = _output;
			String autoLogMode = "";
			autoLogMode = _in.read_wstring();
		{
			try {
				// setAutomaticArchival1 takes the mode as a wide string, unlike case 18, which
				// sends setAutomaticArchival a boolean.
				_this.setAutomaticArchival1(autoLogMode);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 35:
			_taken = false;
			_in = _input;
			_out = _output;
			String dest = _in.read_wstring();
			String valstr = _in.read_wstring();
		{
			try {
				_this.setManualArchival(dest, valstr);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 36:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				_this.cancelUPI();
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 37:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String[] databaseInfo = _this.getDatabaseInfo();
				stringSeqHelper.write(_out, databaseInfo);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 38:
			_taken = false;
			_in = _input;
			_out = _output;
			String resourceNm = "";
			String thThreshold = "";
			// resourceNm is read before thThreshold, matching the parameter order of
			// setResourceThreshold.
			resourceNm = _in.read_wstring();
			thThreshold = _in.read_wstring();
		{
			try {
				_this.setResourceThreshold(resourceNm, thThreshold);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 39:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			try {
				String[][] _result = _this.initializeResource();
				// The two-dimensional result is written as a sequence of string sequences by
				// string2DSeqHelper.
				string2DSeqHelper.write(_out, _result);
			} catch (oracle.sysman.vbo.VboInitFailureException _exception) {
				_taken = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
			}
		}
		break;
		case 40:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// areParametersModified declares no checked exception, so its boolean is written
			// directly.
			boolean result = _this.areParametersModified();
			_out.write_boolean(result);
		}
		break;
		case 41:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			String result = "";
			result = _this.getDefaultFileName();
			_out.write_wstring(result);
		}
		break;
		case 42:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// This case and cases 43 and 44 take no arguments and return nothing, so they neither
			// read from _input nor write to _output.
			_this.setCurrentToTempList();
		}
		break;
		case 43:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			_this.updateCurrentWithTempList();
		}
		break;
		case 44:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			_this.resetCurrentList();
		}
		break;
		case 45:
			_taken = false;
			_in = _input;
			_out = _output;
		{
			// The block size goes out as a CORBA long, the same 32-bit encoding used by the other
			// int results.
			int result = _this.getBlockSize();
			_out.write_long(result);
		}
		break;
		default:
			// An index with no case means the request does not match this interface's operation
			// table, so MARSHAL is raised instead of returning a value.
			throw new org.omg.CORBA.MARSHAL();
		}
		return _taken;
	}

	/**
	 * Routes a request by its interface_id, which indexes __ids, and hands method_id to the static
	 * dispatcher of that interface's skeleton. For example, _methods entry 47, updateParameterExt,
	 * carries (1, 1). It therefore reaches _VboiInitParametersImplBase._execute with index 1,
	 * which calls updateParameterExt on this object. Interface ids outside 0 to 4 raise MARSHAL.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method, org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.OutputStream _output) {
		boolean _taken = false;
		switch (_method.interface_id) {
		case 0:
			// The same _this() target is passed to every dispatcher below, so this one servant
			// answers the operations of all five interfaces in __ids.
			_taken = _execute(_this(), _method.method_id, _input, _output);
			break;
		case 1:
			_taken = oracle.sysman.vbo.vboi._VboiInitParametersImplBase._execute(_this(), _method.method_id, _input,
					_output);
			break;
		case 2:
			_taken = oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _method.method_id, _input, _output);
			break;
		case 3:
			_taken = oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _method.method_id, _input, _output);
			break;
		case 4:
			_taken = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _method.method_id,
					_input, _output);
			break;
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
		return _taken;
	}

	/**
	 * The position of each id is the interface_id used by _methods and the instance _execute.
	 * Position 0 is this interface, and positions 1 to 4 are the other interfaces whose operations
	 * this servant also serves.
	 */
	private static String[] __ids = {
	/*0*/"IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0",
	/*1*/"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
	/*2*/"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	/*3*/"IDL:oracle/sysman/vbo/VboObject:1.0",
	/*4*/"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", };

	/**
	 * Returns the shared static array itself, so every instance reports the same ids, and a change
	 * to any element would be seen by all instances.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a fresh table on each call. Each entry pairs an operation name with an interface id,
	 * which indexes __ids, and a method id, which is a case label in that interface's dispatcher.
	 * Entries 0 to 45 belong to interface 0, 46 to 62 to interface 1, 63 to 78 to interface 2, 79
	 * to 86 to interface 3 and 87 to 98 to interface 4. The method id restarts at 0 for each
	 * interface, so getAllParameters at position 46 is method 0 of interface 1.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[] {
		/*0*/new org.omg.CORBA.portable.MethodPointer("getBasicTuningParameters", 0, 0),
		/*1*/new org.omg.CORBA.portable.MethodPointer("getInstanceSpecificParameters", 0, 1),
		/*2*/new org.omg.CORBA.portable.MethodPointer("getAdvancedTuningParameters", 0, 2),
		/*3*/new org.omg.CORBA.portable.MethodPointer("getDerivedParameters", 0, 3),
		/*4*/new org.omg.CORBA.portable.MethodPointer("exportStoredConfigToFile", 0, 4),
		/*5*/new org.omg.CORBA.portable.MethodPointer("applyDynamicParams", 0, 5),
		/*6*/new org.omg.CORBA.portable.MethodPointer("applySPParams", 0, 6),
		/*7*/new org.omg.CORBA.portable.MethodPointer("applySPtoDyn", 0, 7),
		/*8*/new org.omg.CORBA.portable.MethodPointer("saveToFile", 0, 8),
		/*9*/new org.omg.CORBA.portable.MethodPointer("getSGAParameter", 0, 9),
		/*10*/new org.omg.CORBA.portable.MethodPointer("setSGAParameter", 0, 10),
		/*11*/new org.omg.CORBA.portable.MethodPointer("getUserParameter", 0, 11),
		/*12*/new org.omg.CORBA.portable.MethodPointer("setUserParameter", 0, 12),
		/*13*/new org.omg.CORBA.portable.MethodPointer("getArchiveLogDestParams", 0, 13),
		/*14*/new org.omg.CORBA.portable.MethodPointer("getNumArchiveElements", 0, 14),
		/*15*/new org.omg.CORBA.portable.MethodPointer("setArchiveLogDestParameter", 0, 15),
		/*16*/new org.omg.CORBA.portable.MethodPointer("getArchiveLogFormat", 0, 16),
		/*17*/new org.omg.CORBA.portable.MethodPointer("setArchiveLogFormat", 0, 17),
		/*18*/new org.omg.CORBA.portable.MethodPointer("setAutomaticArchival", 0, 18),
		/*19*/new org.omg.CORBA.portable.MethodPointer("getLogArchiveFormatVal", 0, 19),
		/*20*/new org.omg.CORBA.portable.MethodPointer("getDatabaseState", 0, 20),
		/*21*/new org.omg.CORBA.portable.MethodPointer("getInstanceStartupTime", 0, 21),
		/*22*/new org.omg.CORBA.portable.MethodPointer("getBanner", 0, 22),
		/*23*/new org.omg.CORBA.portable.MethodPointer("getSGA", 0, 23),
		/*24*/new org.omg.CORBA.portable.MethodPointer("getArchiveInfo", 0, 24),
		/*25*/new org.omg.CORBA.portable.MethodPointer("getToDatabaseState", 0, 25),
		/*26*/new org.omg.CORBA.portable.MethodPointer("setToDatabaseState", 0, 26),
		/*27*/new org.omg.CORBA.portable.MethodPointer("shutdown", 0, 27),
		/*28*/new org.omg.CORBA.portable.MethodPointer("startup", 0, 28),
		/*29*/new org.omg.CORBA.portable.MethodPointer("getConfigItemsList", 0, 29),
		/*30*/new org.omg.CORBA.portable.MethodPointer("getStoConfigObject", 0, 30),
		/*31*/new org.omg.CORBA.portable.MethodPointer("mount", 0, 31),
		/*32*/new org.omg.CORBA.portable.MethodPointer("open", 0, 32),
		/*33*/new org.omg.CORBA.portable.MethodPointer("setDatabaseLogMode", 0, 33),
		/*34*/new org.omg.CORBA.portable.MethodPointer("setAutomaticArchival1", 0, 34),
		/*35*/new org.omg.CORBA.portable.MethodPointer("setManualArchival", 0, 35),
		/*36*/new org.omg.CORBA.portable.MethodPointer("cancelUPI", 0, 36),
		/*37*/new org.omg.CORBA.portable.MethodPointer("getDatabaseInfo", 0, 37),
		/*38*/new org.omg.CORBA.portable.MethodPointer("setResourceThreshold", 0, 38),
		/*39*/new org.omg.CORBA.portable.MethodPointer("initializeResource", 0, 39),
		/*40*/new org.omg.CORBA.portable.MethodPointer("areParametersModified", 0, 40),
		/*41*/new org.omg.CORBA.portable.MethodPointer("getDefaultFileName", 0, 41),
		/*42*/new org.omg.CORBA.portable.MethodPointer("setCurrentToTempList", 0, 42),
		/*43*/new org.omg.CORBA.portable.MethodPointer("updateCurrentWithTempList", 0, 43),
		/*44*/new org.omg.CORBA.portable.MethodPointer("resetCurrentList", 0, 44),
		/*45*/new org.omg.CORBA.portable.MethodPointer("getBlockSize", 0, 45),
		/*46*/new org.omg.CORBA.portable.MethodPointer("getAllParameters", 1, 0),
		/*47*/new org.omg.CORBA.portable.MethodPointer("updateParameterExt", 1, 1),
		/*48*/new org.omg.CORBA.portable.MethodPointer("updateParameter", 1, 2),
		/*49*/new org.omg.CORBA.portable.MethodPointer("getParameter", 1, 3),
		/*50*/new org.omg.CORBA.portable.MethodPointer("setParameter", 1, 4),
		/*51*/new org.omg.CORBA.portable.MethodPointer("useSPFile", 1, 5),
		/*52*/new org.omg.CORBA.portable.MethodPointer("isRACSupported", 1, 6),
		/*53*/new org.omg.CORBA.portable.MethodPointer("getAllSPParameters", 1, 7),
		/*54*/new org.omg.CORBA.portable.MethodPointer("updateSPParameter", 1, 8),
		/*55*/new org.omg.CORBA.portable.MethodPointer("onSave", 1, 9),
		/*56*/new org.omg.CORBA.portable.MethodPointer("isRepositorySession", 1, 10),
		/*57*/new org.omg.CORBA.portable.MethodPointer("configExists", 1, 11),
		/*58*/new org.omg.CORBA.portable.MethodPointer("callValidate", 1, 12),
		/*59*/new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 13),
		/*60*/new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 14),
		/*61*/new org.omg.CORBA.portable.MethodPointer("fileExists", 1, 15),
		/*62*/new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 16),
		/*63*/new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
		/*64*/new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
		/*65*/new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
		/*66*/new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
		/*67*/new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
		/*68*/new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
		/*69*/new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
		/*70*/new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7),
		/*71*/new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8),
		/*72*/new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9),
		/*73*/new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10),
		/*74*/new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11),
		/*75*/new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
		/*76*/new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13),
		/*77*/new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14),
		/*78*/new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15),
		/*79*/new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
		/*80*/new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
		/*81*/new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
		/*82*/new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
		/*83*/new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
		/*84*/new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
		/*85*/new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
		/*86*/new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
		/*87*/new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
		/*88*/new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
		/*89*/new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
		/*90*/new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
		/*91*/new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
		/*92*/new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
		/*93*/new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
		/*94*/new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
		/*95*/new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
		/*96*/new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
		/*97*/new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
		/*98*/new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11), };
	}

	/**
	 * Returns this object typed as the interface; the instance _execute passes it as the target to
	 * each dispatcher.
	 */
	public VboiInitParamCurConfig _this() {
		return this;
	}

	/**
	 * The abstract operations are sorted by name, and operations from all five interfaces in __ids
	 * are mixed together. A concrete subclass implements them, and the dispatchers invoke them
	 * through _this().
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract int applyDynamicParams() throws VboInitFailureException;

	public abstract int applySPParams() throws VboInitFailureException;

	public abstract int applySPtoDyn() throws VboInitFailureException;

	public abstract boolean areParametersModified();

	public abstract void callValidate() throws VboValidateException;

	public abstract void cancelUPI() throws VboDataSourceUpdateException;

	public abstract void cleanUp();

	/**
	 * commit, initialize, reinitialize and remove come from interface 4, ServerObject, so they
	 * declare the emSDK exception types rather than the Vbo ones.
	 */
	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	/**
	 * compareDBVersionTo, getDBVersion, getDBProductOption, isOptionSupported and the two
	 * executeQuery forms come from interface 2 and declare the Vdb SQL and lost-connection
	 * exceptions.
	 */
	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean configExists(String configName) throws VboDataSourceUpdateException;

	public abstract String createTempFile();

	public abstract void deleteTempFile(String fileName);

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract void exportStoredConfigToFile(String fileName) throws VboInitFailureException;

	public abstract boolean fileExists(String fileName);

	/**
	 * holder is a CORBA IntHolder, so an implementation can return a second int to the caller by
	 * setting holder.value alongside the returned string.
	 */
	public abstract String generateReport(int type, int mode, String text, IntHolder holder)
			throws VboInitFailureException;

	public abstract VboiParameter[] getAdvancedTuningParameters() throws VboInsufficientInitException;

	public abstract VboiParameter[] getAllParameters() throws VboInsufficientInitException;

	public abstract VboiParameter[] getAllSPParameters() throws VboInsufficientInitException;

	public abstract String[] getArchiveInfo() throws VboInitFailureException;

	public abstract VboiLogArchiveDestStruct[] getArchiveLogDestParams() throws VboInitFailureException;

	public abstract String getArchiveLogFormat();

	public abstract String getBanner() throws VboInitFailureException;

	public abstract VboiParameter[] getBasicTuningParameters() throws VboInsufficientInitException;

	public abstract int getBlockSize();

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String[] getConfigItemsList();

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String[] getDatabaseInfo() throws VboInitFailureException;

	public abstract int getDatabaseState() throws VboInitFailureException;

	public abstract String getDefaultFileName();

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract VboiParameter[] getDerivedParameters() throws VboInsufficientInitException;

	public abstract VboiParameter[] getInstanceSpecificParameters() throws VboInsufficientInitException;

	public abstract String getInstanceStartupTime() throws VboInitFailureException;

	public abstract boolean getLogArchiveFormatVal();

	public abstract String getName();

	public abstract int getNumArchiveElements() throws VboInitFailureException;

	public abstract byte[] getObjectMods();

	public abstract String getParameter(String name) throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract String[] getSGA() throws VboInitFailureException;

	public abstract String getSGAParameter(int value) throws VboInitFailureException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract VboiInitParamStoConfig getStoConfigObject(String confName) throws VboInitFailureException;

	public abstract int getToDatabaseState();

	public abstract String getUserParameter(int seqNo) throws VboInitFailureException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract String[][] initializeResource() throws VboInitFailureException;

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isRACSupported();

	public abstract boolean isRepositorySession();

	public abstract void mount() throws VboDataSourceUpdateException;

	public abstract void onSave(String name, String description) throws VboDataSourceUpdateException,
			VboValidateException;

	public abstract void open(String dbName) throws VboDataSourceUpdateException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void resetCurrentList();

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void saveToFile(String fileName) throws VboInitFailureException;

	public abstract void setArchiveLogDestParameter(String destURL, int value) throws VboInsufficientInitException;

	public abstract void setArchiveLogFormat(String format);

	public abstract void setAutomaticArchival(boolean autoArchivalVal);

	public abstract void setAutomaticArchival1(String autoLogMode) throws VboDataSourceUpdateException;

	public abstract void setCurrentToTempList();

	public abstract void setDatabaseLogMode(String dbLogmode) throws VboDataSourceUpdateException;

	public abstract void setManualArchival(String dest, String valstr) throws VboDataSourceUpdateException;

	public abstract void setName(String name);

	public abstract void setParameter(String name, String value) throws VboInsufficientInitException,
			VboDataSourceUpdateException;

	public abstract void setResourceThreshold(String resourceNm, String thThreshold)
			throws VboDataSourceUpdateException;

	public abstract void setSGAParameter(String parStr, int value) throws VboInsufficientInitException;

	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setToDatabaseState(int toDbState);

	public abstract void setUserParameter(String userPar, int seqNo) throws VboInsufficientInitException;

	public abstract void shutdown(int option, String opt) throws VboDataSourceUpdateException;

	public abstract void startup(String pfile, boolean force, boolean restrict, int access)
			throws VboDataSourceUpdateException;

	public abstract void updateCurrentWithTempList();

	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void updateParameter(VboiParameter parameter) throws VboInsufficientInitException,
			VboDataSourceUpdateException;

	public abstract VboiParameter updateParameterExt(VboiParameter parameter, String value)
			throws VboInsufficientInitException, VboDataSourceUpdateException;

	public abstract void updateSPParameter(VboiParameter parameter) throws VboInsufficientInitException,
			VboDataSourceUpdateException;

	public abstract boolean useSPFile();

	public abstract void useSimpleDiff(boolean simpleDiff);

	public abstract int userHasSYSDBAPrivilege();

	public abstract void writeToFile(String fileName, byte[] data, int length) throws VboDataSourceUpdateException;

	/**
	 * If the Skeleton's toString throws a CORBA SystemException, a fixed description is returned
	 * instead, so this method never lets that exception escape.
	 */
	public String toString() {
		String s = null;
		try {
			s = super.toString();
		} catch (org.omg.CORBA.SystemException _exception) {
			s = "Unbound instance of oracle.sysman.vbo.vboi.VboiInitParamCurConfig";
		}
		return s;
	}
}
