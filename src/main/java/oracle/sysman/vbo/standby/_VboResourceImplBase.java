/*
 * Server-side VisiBroker CORBA skeleton for the VboResource interface: incoming calls are
 * unmarshalled, run against the object, and their results or declared exceptions marshalled back.
 * A call enters through _execute(MethodPointer, ...), whose interface_id picks either this class's
 * static dispatcher or the static dispatcher of an ancestor skeleton, and whose method_id picks
 * the operation within that interface. Each branch reads the arguments from the input stream in
 * declared order, calls the operation on the target, and writes either the result or a caught
 * exception to the output stream. The (interface, method) pairs listed by _methods must stay in
 * step with the switch cases in both dispatchers. Concrete subclasses supply every operation
 * through the abstract methods at the end.
 */
package oracle.sysman.vbo.standby;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract skeleton: a subclass implements the operations, and since _this returns the instance
 * itself, every dispatched call lands on the subclass's implementations.
 */
public abstract class _VboResourceImplBase extends Skeleton implements VboResource {
	protected VboResource _wrapper = null;

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Repository IDs run from the most derived interface to the root, the same order as
	 * interface_id 0 to 4 in the MethodPointer dispatcher, so index 0 is VboResource itself and
	 * index 4 is ServerObject.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/standby/VboResource:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	public _VboResourceImplBase() {
	}

	/**
	 * Passes the name to the Skeleton superclass; the no-argument constructor above leaves naming
	 * to Skeleton's defaults.
	 */
	protected _VboResourceImplBase(String name) {
		super(name);
	}

	/**
	 * Takes the target explicitly and is static, matching the calls this class makes to the
	 * ancestor skeletons' _execute; returns true only after writing a declared exception, false
	 * after a normal result.
	 */
	public static boolean _execute(VboResource target, int methodIndex, InputStream _input, OutputStream _output) {
		// methodIndex is the third argument of the matching interface-0 MethodPointer entry, e.g.
		// "setState" is (0, 5) and so reaches case 5 below.
		switch (methodIndex) {
		case 0: // getParentInfo()
		{
			try {
				VboSiteInfo __result = null;
				__result = target.getParentInfo();
				VboSiteInfoHelper.write(_output, __result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			// Leaving the switch with break reaches the final return false, which marks a normal
			// reply whose result is already written.
			break;
		}

		case 1: // getResourceInfo()
		{
			try {
				VboResourceInfo __result = null;
				__result = target.getResourceInfo();
				VboResourceInfoHelper.write(_output, __result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		case 2: // getStates()
		{
			try {
				String[] __result = null;
				__result = target.getStates();
				stringSeqHelper.write(_output, __result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		// The argument is read before the try block, so a failure while reading it is not turned
		// into one of the caught exceptions.
		case 3: // getParameters(string)
		{
			String TemplateName;
			// Strings travel as wide strings in both directions, so the client must marshal this
			// argument with write_wstring for the read to line up.
			TemplateName = _input.read_wstring();
			try {
				VboTableInfo __result = null;
				__result = target.getParameters(TemplateName);
				VboTableInfoHelper.write(_output, __result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		// No result is written on success, and VboInitFailureException is the only exception
		// caught in this branch.
		case 4: // addDBRes(VboResourceInfo, string)
		{
			VboResourceInfo Ribaf;
			Ribaf = VboResourceInfoHelper.read(_input);
			String Type;
			Type = _input.read_wstring();
			try {
				target.addDBRes(Ribaf, Type);
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		case 5: // setState(string)
		{
			String state;
			state = _input.read_wstring();
			try {
				// The initial true is always overwritten by setState; if setState throws, no
				// boolean is written and the exception is marshalled in its place.
				boolean __result = true;
				__result = target.setState(state);
				_output.write_boolean(__result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		case 6: // setProperty(VboPropertyInfo)
		{
			VboPropertyInfo prop;
			// The VboPropertyInfo helper reads the whole structure from the stream in one step,
			// consuming exactly the fields the client wrote for it.
			prop = VboPropertyInfoHelper.read(_input);
			try {
				boolean __result = true;
				__result = target.setProperty(prop);
				_output.write_boolean(__result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboDataSourceUpdateException ex) {
				VboDataSourceUpdateExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		// The four arguments are read strictly in order dbName, standbySite, prop, resInfo;
		// swapping any two reads would misparse the rest of the stream.
		case 7: // setInitProperty(string, string, VboPropertyInfo, VboResourceInfo)
		{
			String dbName;
			dbName = _input.read_wstring();
			String standbySite;
			standbySite = _input.read_wstring();
			VboPropertyInfo prop;
			prop = VboPropertyInfoHelper.read(_input);
			VboResourceInfo resInfo;
			resInfo = VboResourceInfoHelper.read(_input);
			try {
				// Three exception types are caught here, the most of any branch, matching the
				// three listed in the abstract setInitProperty declaration.
				target.setInitProperty(dbName, standbySite, prop, resInfo);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboDataSourceUpdateException ex) {
				VboDataSourceUpdateExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		case 8: // getRole()
		{
			try {
				String __result = null;
				__result = target.getRole();
				// A null role would be handed straight to write_wstring, since nothing in this
				// branch substitutes another value.
				_output.write_wstring(__result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		case 9: // getParentName()
		{
			try {
				String __result = null;
				__result = target.getParentName();
				_output.write_wstring(__result);
			} catch (VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(_output, ex);
				return true;
			} catch (VboInitFailureException ex) {
				VboInitFailureExceptionHelper.write(_output, ex);
				return true;
			}
			break;
		}

		// An index outside 0 to 9 has no operation on this interface and raises CORBA MARSHAL
		// instead of returning a result.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}

		// Reached only by the break of a branch that completed without a caught exception.
		return false;
	}

	/**
	 * Routes by interface_id and passes method_id through unchanged, e.g. "getDBName" is (2, 2),
	 * so it runs _VboDBObjectImplBase._execute with method index 2.
	 */
	public boolean _execute(MethodPointer method, InputStream _input, OutputStream _output) {
		switch (method.interface_id) {
		case 0: {
			// Passing _this() rather than a stored reference means the ancestor dispatchers also
			// invoke this object's own implementations.
			return _execute(_this(), method.method_id, _input, _output);
		}
		case 1: {
			return oracle.sysman.vbo.standby._VboStandbyImplBase._execute(_this(), method.method_id, _input, _output);
		}
		case 2: {
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method.method_id, _input, _output);
		}
		case 3: {
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method.method_id, _input, _output);
		}
		case 4: {
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, _input, _output);
		}

		default:
			// An interface_id above 4 matches no repository ID in __ids and is rejected with
			// MARSHAL.
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Builds a fresh array on every call; each entry pairs an operation name with the interface_id
	 * and method_id that the two _execute methods switch on, so adding an operation needs an entry
	 * here and a case in the right dispatcher.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[] {

		new org.omg.CORBA.portable.MethodPointer("getParentInfo", 0, 0),

		new org.omg.CORBA.portable.MethodPointer("getResourceInfo", 0, 1),

		new org.omg.CORBA.portable.MethodPointer("getStates", 0, 2),

		new org.omg.CORBA.portable.MethodPointer("getParameters", 0, 3),

		new org.omg.CORBA.portable.MethodPointer("addDBRes", 0, 4),

		new org.omg.CORBA.portable.MethodPointer("setState", 0, 5),

		new org.omg.CORBA.portable.MethodPointer("setProperty", 0, 6),

		new org.omg.CORBA.portable.MethodPointer("setInitProperty", 0, 7),

		new org.omg.CORBA.portable.MethodPointer("getRole", 0, 8),

		new org.omg.CORBA.portable.MethodPointer("getParentName", 0, 9),

		new org.omg.CORBA.portable.MethodPointer("setObjectContext", 1, 0),

		new org.omg.CORBA.portable.MethodPointer("getProperty", 1, 1),

		new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 2),

		new org.omg.CORBA.portable.MethodPointer("setManaged", 1, 3),

		new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 1, 4),

		new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 1, 5),

		new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 1, 6),

		new org.omg.CORBA.portable.MethodPointer("verifyObject", 1, 7),

		new org.omg.CORBA.portable.MethodPointer("shutdown", 1, 8),

		new org.omg.CORBA.portable.MethodPointer("startup", 1, 9),

		new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 10),

		new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 11),

		new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 12),

		new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),

		new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),

		new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),

		new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),

		new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),

		new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),

		new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),

		new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7),

		new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8),

		new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9),

		new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10),

		new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11),

		new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12),

		new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13),

		new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14),

		new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15),

		new org.omg.CORBA.portable.MethodPointer("init", 3, 0),

		new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),

		new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),

		new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),

		new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),

		new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),

		new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),

		new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),

		new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),

		new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),

		new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),

		new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),

		new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),

		new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),

		new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),

		new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),

		new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),

		new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),

		new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),

		new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)

		};
	}

	/**
	 * Returns the instance typed as VboResource, giving the dispatchers a target for both this
	 * interface's operations and the inherited ones.
	 */
	public VboResource _this() {
		return this;
	}

	//
	// Returns VBOKER specific string representation of this object
	//
	public String toString() {
		// Starts as null and always gets a value before returning, either the superclass string or
		// the fixed fallback below.
		String ret = null;
		try {
			ret = super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			ret = "Unbound instance of oracle.sysman.vbo.standby.VboResource";
		}
		return ret;
	}

	/**
	 * The abstract operations cover both this interface's ten dispatched methods and the inherited
	 * ones that the ancestor dispatchers reach through _this(); a concrete subclass must implement
	 * all of them.
	 */
	public abstract void addDBRes(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo Ribaf, java.lang.String Type)
			throws oracle.sysman.vbo.VboInitFailureException;
	public abstract byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException; 
	public abstract void cleanUp(); 
	/**
	 * commit declares the emSDK server exception types rather than the Vbo ones declared by most
	 * operations here, as do initialize, reinitialize and remove.
	 */
	public abstract void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
			oracle.sysman.emSDK.adminObj.server.InsufficientInitException; 
	public abstract int compareDBVersionTo(String v) throws VdbSQLException, VdbLostConnectionException; 
	public abstract String createTempFile() throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract void deleteTempFile(String tempFileName) throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException; 
	public abstract String[][] executeQuery(String sqlStmt) throws VdbSQLException, VdbLostConnectionException; 
	public abstract String[][] executeQueryWithBinds(String sqlStmt, String[] bindParams) throws VdbSQLException, VdbLostConnectionException; 
	/**
	 * The IntHolder argument lets the implementation set a second int value that the caller reads
	 * after the call, alongside the returned string.
	 */
	public abstract String generateReport(int format, int orientation, String fileName, IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException; 
	public abstract String getDBName(); 
	public abstract boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException; 
	public abstract String getDBUsername(); 
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException; 
	public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException; 
	public abstract VboDependencyInfo getDependencyInfo(String dependencyName) throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getName(); 
	public abstract byte[] getObjectMods(); 
	/**
	 * The throws clause lists the two exceptions that case 3 of the static dispatcher catches and
	 * marshals.
	 */
	public abstract VboTableInfo getParameters(String TemplateName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract VboSiteInfo getParentInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getParentName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract VboChildInfo[] getParentsInRole(String role) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getProperty(String propertyName) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getRemoveWarning(); 
	public abstract VboResourceInfo getResourceInfo() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getRole() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException; 
	public abstract String[] getStates() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract boolean hasAdditionalDbappsPrivs(); 
	public abstract void init(int obtainLock) throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException; 
	public abstract boolean isCreating(); 
	public abstract boolean isModified(); 
	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException; 
	public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException; 
	public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException; 
	public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException; 
	public abstract void revert(); 
	public abstract boolean sameBaseObject(VboObject item); 
	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject item); 
	public abstract void setDependencyInfo(String name, VboDependencyInfo dependencyInfo) throws oracle.sysman.vbo.VboDataSourceUpdateException; 
	/**
	 * The parameter order matches the read order in case 7 of the static dispatcher, which passes
	 * resInfo as the info argument.
	 */
	public abstract void setInitProperty(String dbName, String standbySite, VboPropertyInfo prop, VboResourceInfo info) throws oracle.sysman.vbo.VboInsufficientInitException,
			oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract void setManaged() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	public abstract void setName(String name); 
	public abstract void setObjectContext(VboStandbyContext context) throws oracle.sysman.vbo.VboInitFailureException; 
	public abstract boolean setObjectName(String name) throws oracle.sysman.vbo.VboInsufficientInitException; 
	/**
	 * Returns a boolean that case 6 writes directly; VboDataSourceUpdateException is one of the
	 * two exceptions that branch marshals back.
	 */
	public abstract boolean setProperty(VboPropertyInfo prop) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException; 
	public abstract void setSession(VboServer parentServer, VdbCORBASession vdbSession); 
	/**
	 * Declares only VboInsufficientInitException, the one exception case 5 catches.
	 */
	public abstract boolean setState(String newState) throws oracle.sysman.vbo.VboInsufficientInitException; 
	public abstract void shutdown() throws oracle.sysman.vbo.VboDataSourceUpdateException; 
	public abstract void startup(String cause) throws oracle.sysman.vbo.VboDataSourceUpdateException; 
	public abstract void updateDataSource(boolean forceUpdate) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException,
			oracle.sysman.vbo.VboInsufficientInitException; 
	public abstract void useSimpleDiff(boolean use); 
	public abstract int userHasSYSDBAPrivilege(); 
	public abstract void verifyObject() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException; 
	/**
	 * The byte array and the int size are separate parameters, so the implementation receives a
	 * length value apart from the array itself.
	 */
	public abstract void writeToFile(String fileName, byte[] Text, int size) throws oracle.sysman.vbo.VboDataSourceUpdateException; 

}
