/*
 * Serves remote calls for the explain-plan interface and its three ancestor interfaces on the
 * server side. _methods() pairs each operation name with an (interface_id, method_id) pair. The
 * instance _execute switches on interface_id and hands the call to the static _execute of this
 * class or of one of three parent skeletons, always passing _this() as the target. The static
 * _execute reads the arguments from the input stream in a fixed order, calls the matching abstract
 * method, and writes any result to the output stream. A true return means the output holds a user
 * exception instead of a normal reply; concrete subclasses supply every abstract method.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo.vboq.VboqExplainPlanPackage.string2DSeqHelper;

/** Server skeleton for the VboqExplainPlan interface */
public abstract class _VboqExplainPlanImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vboq.VboqExplainPlan
{
	protected oracle.sysman.vbo.vboq.VboqExplainPlan _wrapper = null;
	/**
	 * Repository ids, most derived first. Their order matches the interface_id values used in
	 * _methods() and in the instance _execute: 0 is this interface, 1 VboDBObject, 2 VboObject and
	 * 3 ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public _VboqExplainPlanImplBase() {
	}

	/**
	 * The name goes to the Skeleton constructor unchanged.
	 */
	protected _VboqExplainPlanImplBase(String name) {
		super(name);
	}

	/**
	 * Static so that the instance _execute here and the skeletons of derived interfaces can reuse
	 * it on any VboqExplainPlan. Each case must read its arguments in the same order and with the
	 * same types that the caller wrote them, or the values land in the wrong parameters. Cases
	 * that return nothing write nothing to the output.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboq.VboqExplainPlan obj, int _method_id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		switch (_method_id) {
			case 0 : {
				// Five wide strings are read in a fixed order: username, password, role, host,
				// port. Swapping two reads would silently swap those arguments, for example host
				// and port.
				String username = _input.read_wstring();
				String password = _input.read_wstring();
				String role = _input.read_wstring();
				String dbhost = _input.read_wstring();
				String dbport = _input.read_wstring();
				obj.initBackend(username,password,role,dbhost,dbport);
				return false;
			}
			case 1 : {
				String planTable = _input.read_wstring();
				obj.setPlanTable(planTable);
				return false;
			}
			case 2 : {
				String _value_out = obj.getPlanTable();
				_output.write_wstring(_value_out);
				return false;
			}
			case 3 : {
				String sqlText = _input.read_wstring();
				obj.setCurrentSQL(sqlText);
				return false;
			}
			case 4 : {
				String _value_out = obj.getCurrentSQL();
				_output.write_wstring(_value_out);
				return false;
			}
			case 5 : {
				// The IDL long is 32 bits and maps to a Java int, so the display format travels as
				// read_long/write_long.
				int planFormat = _input.read_long();
				obj.setPlanDisplayFormat(planFormat);
				return false;
			}
			case 6 : {
				int _value_out = obj.getPlanDisplayFormat();
				_output.write_long(_value_out);
				return false;
			}
			case 7 : {
				boolean autoCreate = _input.read_boolean();
				obj.setAutoCreatePlanTable(autoCreate);
				return false;
			}
			case 8 : {
				boolean _value_out = obj.getAutoCreatePlanTable();
				_output.write_boolean(_value_out);
				return false;
			}
			case 9 : {
				String serverVersion = _input.read_wstring();
				obj.setusedDBVersion(serverVersion);
				return false;
			}
			case 10 : {
				String _value_out = obj.getusedDBVersion();
				_output.write_wstring(_value_out);
				return false;
			}
			case 11 : {
				String planTable = _input.read_wstring();
				String sqlText = _input.read_wstring();
				// Only VboqFetchException is caught. Any other exception thrown by the
				// implementation leaves _execute and is handled by the caller.
				try {
					String _value_out[][] = obj.fetchExplainPlanData(planTable,sqlText);
					string2DSeqHelper.write(_output,_value_out);
					return false;
				} catch (oracle.sysman.vbo.vboq.VboqFetchException _exception) {
					// The helper marshals the exception into the output stream. Returning true
					// tells the caller that this output is an exception reply, not the string
					// table.
					oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.write(_output,_exception);
					return true;
				}
			}
			case 12 : {
				// The display format is read before the two strings, which matches the parameter
				// order of fetchExplainPlanData2.
				int displayFormat = _input.read_long();
				String planTable = _input.read_wstring();
				String sqlText = _input.read_wstring();
				try {
					String _value_out[][] = obj.fetchExplainPlanData2(displayFormat,planTable,sqlText);
					string2DSeqHelper.write(_output,_value_out);
					return false;
				} catch (oracle.sysman.vbo.vboq.VboqFetchException _exception) {
					oracle.sysman.vbo.vboq.VboqFetchExceptionHelper.write(_output,_exception);
					return true;
				}
			}
		}
		// Reached only when no case returned, for example method id 13 under interface 0, which
		// _methods() never produces.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Routes by interface_id. For example, "getDBName" maps to (1,2) in _methods(), so it goes to
	 * the VboDBObject skeleton with method id 2. The object passed is _this(), so the call lands
	 * on the concrete subclass's implementation.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_pointer, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		switch (_method_pointer.interface_id) {
			case 0 : {
				return oracle.sysman.vbo.vboq._VboqExplainPlanImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 1 : {
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 2 : {
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 3 : {
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
		}
		// An interface_id outside 0..3 matches no entry in _methods() and is rejected.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Returns the shared static array itself, so every instance hands out the same array object.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a new table on every call. The entry order does not affect dispatch; only each
	 * entry's name and its two ids do.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("initBackend",0,0),
			new org.omg.CORBA.portable.MethodPointer("setPlanTable",0,1),
			new org.omg.CORBA.portable.MethodPointer("getPlanTable",0,2),
			new org.omg.CORBA.portable.MethodPointer("setCurrentSQL",0,3),
			new org.omg.CORBA.portable.MethodPointer("getCurrentSQL",0,4),
			new org.omg.CORBA.portable.MethodPointer("setPlanDisplayFormat",0,5),
			new org.omg.CORBA.portable.MethodPointer("getPlanDisplayFormat",0,6),
			new org.omg.CORBA.portable.MethodPointer("setAutoCreatePlanTable",0,7),
			new org.omg.CORBA.portable.MethodPointer("getAutoCreatePlanTable",0,8),
			new org.omg.CORBA.portable.MethodPointer("setusedDBVersion",0,9),
			new org.omg.CORBA.portable.MethodPointer("getusedDBVersion",0,10),
			new org.omg.CORBA.portable.MethodPointer("fetchExplainPlanData",0,11),
			new org.omg.CORBA.portable.MethodPointer("fetchExplainPlanData2",0,12),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",1,7),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,8),
			new org.omg.CORBA.portable.MethodPointer("doValidate",1,9),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,10),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,11),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,12),
			new org.omg.CORBA.portable.MethodPointer("generateReport",1,13),
			new org.omg.CORBA.portable.MethodPointer("setSession",1,14),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,15),
			new org.omg.CORBA.portable.MethodPointer("init",2,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
			new org.omg.CORBA.portable.MethodPointer("revert",3,2),
			new org.omg.CORBA.portable.MethodPointer("commit",3,3),
			new org.omg.CORBA.portable.MethodPointer("remove",3,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
			new org.omg.CORBA.portable.MethodPointer("setName",3,8),
			new org.omg.CORBA.portable.MethodPointer("getName",3,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
		};
	}

	public oracle.sysman.vbo.vboq.VboqExplainPlan _this() {
		return this;
	}

	/**
	 * If the superclass toString throws a CORBA SystemException, this returns a fixed text naming
	 * the interface instead of propagating the error.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch(org.omg.CORBA.SystemException _value_out) {
			return "Unbound instance of oracle.sysman.vbo.vboq.VboqExplainPlan";
		}
	}

	/**
	 * The methods from initBackend through fetchExplainPlanData2 are dispatched by this class's
	 * static _execute. Those from getSQLText onward belong to the ancestor interfaces and are
	 * reached through their skeletons' _execute.
	 */
	public abstract void initBackend(String userName, String password, String role, String dbhost, String dbport);

	public abstract void setPlanTable(String planTable);

	public abstract String getPlanTable();

	public abstract void setCurrentSQL(String sqlText);

	public abstract String getCurrentSQL();

	public abstract void setPlanDisplayFormat(int planFormat);

	public abstract int getPlanDisplayFormat();

	public abstract void setAutoCreatePlanTable(boolean autoCreate);

	public abstract boolean getAutoCreatePlanTable();

	public abstract void setusedDBVersion(String serverVersion);

	public abstract String getusedDBVersion();

	/**
	 * The only checked exception this class's dispatcher marshals back is VboqFetchException. It
	 * is also thrown by fetchExplainPlanData2.
	 */
	public abstract String[][] fetchExplainPlanData(String planTable, String sqlText)
		throws oracle.sysman.vbo.vboq.VboqFetchException;

	public abstract String[][] fetchExplainPlanData2(int displayFormat, String planTable, String sqlText)
		throws oracle.sysman.vbo.vboq.VboqFetchException;

	public abstract String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	public abstract String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract int compareDBVersionTo(String dbVersion)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract boolean getDBProductOption(String reqioption)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract String[][] executeQuery(String sqlText)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sqlText, String[] bindVariables)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract void doValidate()
		throws oracle.sysman.vbo.VboValidateException;

	public abstract boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * errorCode is an IntHolder, so an implementation can return a second int value alongside the
	 * report string.
	 */
	public abstract String generateReport(int format, int reportType, String title, org.omg.CORBA.IntHolder errorCode)
		throws oracle.sysman.vbo.VboInitFailureException;

	public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession seesion);

	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException;

	public abstract void init(int flags)
		throws oracle.sysman.vbo.VboInitFailureException;

	public abstract void reinit()
		throws oracle.sysman.vbo.VboInitFailureException;

	public abstract void updateDataSource(boolean deferExecution)
		throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);

	public abstract void useSimpleDiff(boolean flag);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] mods)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void initialize(int flags)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

	public abstract void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean deferExecution)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

	public abstract void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String name);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);

	public abstract void cleanUp();

}
