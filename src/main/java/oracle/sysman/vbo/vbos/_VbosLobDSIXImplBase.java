/*
 * Routes incoming CORBA requests for the VbosLobDSIX interface and its five base interfaces to an
 * implementation that a subclass provides by filling in the abstract operations. Each request
 * names an interface id and a method id. The instance _execute picks the static dispatcher for
 * that interface, which reads the arguments from the input stream, calls the operation on the
 * object returned by _this(), and writes any result to the output stream. Interface ids are
 * positions in __ids, and _methods pairs each operation name with both ids. The id array, the name
 * table and both switches must therefore stay in step, and an id with no matching case ends in a
 * MARSHAL exception.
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
 *	Server skeleton for the IDL interface "VbosLobDSIX"
 */
public abstract class _VbosLobDSIXImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosLobDSIX
{
	/**
	 * Builds the instance through the base skeleton's no-argument constructor. A concrete subclass
	 * still has to implement every abstract operation below before it can be created.
	 */
	public _VbosLobDSIXImplBase()
	{
		super();
	}

	/**
	 * Protected, so only subclasses can pass a name; the string is handed unchanged to the base
	 * skeleton's constructor.
	 */
	protected _VbosLobDSIXImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosLobDSIX _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosLobDSIX operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosLobDSIX _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// The method id is the second number of an interface 0 entry in _methods. For example,
		// tablespaceClause is entry (0, 6), so its request lands on case 6.
		switch(_method_id)
		{
		// An operation without arguments reads nothing from _is, and a getter writes only its
		// return value to _os.
		case 0:
		{
			String _result = _self.getTableSpace();
			// A Java String goes out as an IDL wstring, so the caller must read a wstring at this
			// position of the reply.
			_os.write_wstring(_result);
			// Returning false reports a normal reply. None of the seven cases here can raise a
			// user exception, so none of them returns true.
			return false;
		}
		case 1:
		{
			// Arguments are read in declaration order, the order the caller wrote them. Reading
			// any other type at this point would misalign every later read from the stream.
			String _arg0 = _is.read_wstring();
			_self.setTableSpace(_arg0);
			return false;
		}
		case 2:
		{
			boolean _result = _self.isIndex();
			_os.write_boolean(_result);
			return false;
		}
		case 3:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setIndex(_arg0);
			return false;
		}
		case 4:
		{
			// setIndex and setCreatingMode each carry one boolean, so their request bodies have
			// the same layout and are told apart only by the method id.
			boolean _arg0 = _is.read_boolean();
			_self.setCreatingMode(_arg0);
			return false;
		}
		case 5:
		{
			// An IDL long is 32 bits and maps to a Java int, so the value reaches setDSIXInit
			// without narrowing.
			int _arg0 = _is.read_long();
			_self.setDSIXInit(_arg0);
			return false;
		}
		case 6:
		{
			// The boolean argument is read before the call and the String result is written after
			// it. For method id 6 the reply body holds only that wstring.
			boolean _arg0 = _is.read_boolean();
			String _result = _self.tablespaceClause(_arg0);
			_os.write_wstring(_result);
			return false;
		}
		}
		// Reached for any method id outside 0 to 6 in interface 0. MARSHAL is an unchecked CORBA
		// system exception, so this path returns no value.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Routes a request by interface id, which is the index of the matching repository id in __ids,
	 * to the static dispatcher that knows that interface's method ids. For example, setDegree is
	 * entry (1, 45), so case 1 passes method id 45 to the VbosStorage skeleton's _execute.
	 */
	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosLobDSIX
			// Each branch passes _this() rather than this, so an override of _this decides which
			// object receives every call, including the inherited operations.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosStorage
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// Interface ids outside 0 to 5 have no dispatcher and are rejected the same way as an
		// unknown method id.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Returns the static __ids array itself, not a copy, in the order that the interface ids of
	 * _execute and _methods refer to.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	/**
	 * The instance _execute calls every operation on whatever this method returns, so overriding
	 * it redirects all dispatch to another VbosLobDSIX.
	 */
	public oracle.sysman.vbo.vbos.VbosLobDSIX _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// Builds a new array on every call. Interface 0 has seven entries with method ids 0 to 6,
		// the same ids as the cases of the static _execute. Every other entry is routed by its
		// first number through the instance _execute; VbosStorage, for example, uses method ids 0
		// to 61.
		return new MethodPointer[] {
		new MethodPointer("getTableSpace", 0, 0),
		new MethodPointer("setTableSpace", 0, 1),
		new MethodPointer("isIndex", 0, 2),
		new MethodPointer("setIndex", 0, 3),
		new MethodPointer("setCreatingMode", 0, 4),
		new MethodPointer("setDSIXInit", 0, 5),
		new MethodPointer("tablespaceClause", 0, 6),
		new MethodPointer("availStorageParams", 1, 0),
		new MethodPointer("isPartitioned", 1, 1),
		new MethodPointer("getIniExtent", 1, 2),
		new MethodPointer("setIniExtent", 1, 3),
		new MethodPointer("getIniExtentUnit", 1, 4),
		new MethodPointer("setIniExtentUnit", 1, 5),
		new MethodPointer("getNextExtent", 1, 6),
		new MethodPointer("setNextExtent", 1, 7),
		new MethodPointer("getNextExtentUnit", 1, 8),
		new MethodPointer("setNextExtentUnit", 1, 9),
		new MethodPointer("getPctIncrease", 1, 10),
		new MethodPointer("setPctIncrease", 1, 11),
		new MethodPointer("getMinExtent", 1, 12),
		new MethodPointer("setMinExtent", 1, 13),
		new MethodPointer("isMaxExtentUnlimited", 1, 14),
		new MethodPointer("setMaxExtentUnlimited", 1, 15),
		new MethodPointer("getMaxExtent", 1, 16),
		new MethodPointer("setMaxExtent", 1, 17),
		new MethodPointer("getPctFree", 1, 18),
		new MethodPointer("setPctFree", 1, 19),
		new MethodPointer("getPctUsed", 1, 20),
		new MethodPointer("setPctUsed", 1, 21),
		new MethodPointer("getIniTrans", 1, 22),
		new MethodPointer("setIniTrans", 1, 23),
		new MethodPointer("getMaxTrans", 1, 24),
		new MethodPointer("setMaxTrans", 1, 25),
		new MethodPointer("getFreeLists", 1, 26),
		new MethodPointer("setFreeLists", 1, 27),
		new MethodPointer("getFreeListGroups", 1, 28),
		new MethodPointer("setFreeListGroups", 1, 29),
		new MethodPointer("getBufferPool", 1, 30),
		new MethodPointer("setBufferPool", 1, 31),
		new MethodPointer("getPrefixLen", 1, 32),
		new MethodPointer("setPrefixLen", 1, 33),
		new MethodPointer("isCompressionEnabled", 1, 34),
		new MethodPointer("setCompressionEnabled", 1, 35),
		new MethodPointer("isCompressionChanged", 1, 36),
		new MethodPointer("setCompressionChanged", 1, 37),
		new MethodPointer("isPrefixLenDefault", 1, 38),
		new MethodPointer("setPrefixLenDefault", 1, 39),
		new MethodPointer("isParallel", 1, 40),
		new MethodPointer("setParallel", 1, 41),
		new MethodPointer("isDegreeDefault", 1, 42),
		new MethodPointer("setDegreeDefault", 1, 43),
		new MethodPointer("getDegree", 1, 44),
		new MethodPointer("setDegree", 1, 45),
		new MethodPointer("isInstancesDefault", 1, 46),
		new MethodPointer("setInstancesDefault", 1, 47),
		new MethodPointer("getInstances", 1, 48),
		new MethodPointer("setInstances", 1, 49),
		new MethodPointer("getForceRebuild", 1, 50),
		new MethodPointer("setForceRebuild", 1, 51),
		new MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
		new MethodPointer("getOverrideDefaultLogging", 1, 53),
		new MethodPointer("setOverrideDefaultLogging", 1, 54),
		new MethodPointer("isLogging", 1, 55),
		new MethodPointer("setLogging", 1, 56),
		new MethodPointer("isCache", 1, 57),
		new MethodPointer("setCache", 1, 58),
		new MethodPointer("getDefaultMaxExtentValue", 1, 59),
		new MethodPointer("isMonitoring", 1, 60),
		new MethodPointer("setMonitoring", 1, 61),
		new MethodPointer("getSchemaName", 2, 0),
		new MethodPointer("setSchemaName", 2, 1),
		new MethodPointer("getObjectName", 2, 2),
		new MethodPointer("setObjectName", 2, 3),
		new MethodPointer("getSQLText", 3, 0),
		new MethodPointer("getDefinitionText", 3, 1),
		new MethodPointer("getDBName", 3, 2),
		new MethodPointer("getDBUsername", 3, 3),
		new MethodPointer("getDBVersion", 3, 4),
		new MethodPointer("compareDBVersionTo", 3, 5),
		new MethodPointer("getDBProductOption", 3, 6),
		new MethodPointer("executeQuery", 3, 7),
		new MethodPointer("executeQueryWithBinds", 3, 8),
		new MethodPointer("doValidate", 3, 9),
		new MethodPointer("isOptionSupported", 3, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 3, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 3, 12),
		new MethodPointer("generateReport", 3, 13),
		new MethodPointer("setSession", 3, 14),
		new MethodPointer("getCORBASession", 3, 15),
		new MethodPointer("init", 4, 0),
		new MethodPointer("reinit", 4, 1),
		new MethodPointer("updateDataSource", 4, 2),
		new MethodPointer("removeFromDataSource", 4, 3),
		new MethodPointer("sameBaseObject", 4, 4),
		new MethodPointer("useSimpleDiff", 4, 5),
		new MethodPointer("getObjectMods", 4, 6),
		new MethodPointer("applyDiffs", 4, 7),
		new MethodPointer("initialize", 5, 0),
		new MethodPointer("reinitialize", 5, 1),
		new MethodPointer("revert", 5, 2),
		new MethodPointer("commit", 5, 3),
		new MethodPointer("remove", 5, 4),
		new MethodPointer("getRemoveWarning", 5, 5),
		new MethodPointer("isCreating", 5, 6),
		new MethodPointer("isModified", 5, 7),
		new MethodPointer("setName", 5, 8),
		new MethodPointer("getName", 5, 9),
		new MethodPointer("sameDataSourceObject", 5, 10),
		new MethodPointer("cleanUp", 5, 11)
	};
	}

	/**
	 * Falls back to a fixed text when the base toString throws a CORBA SystemException, the case
	 * that text calls an unbound instance, so printing the object does not pass that exception on.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosLobDSIX";
		}
	}

	/**
	 * The abstract operations follow the order of _methods. getTableSpace through tablespaceClause
	 * form interface 0 and are called from the static _execute above with method ids 0 to 6.
	 */
	public abstract String getTableSpace();

	public abstract void setTableSpace(String tablespace);

	public abstract boolean isIndex();

	public abstract void setIndex(boolean isIndex);

	public abstract void setCreatingMode(boolean isCreating);

	public abstract void setDSIXInit(int initValue);

	public abstract String tablespaceClause(boolean isCreating);

	/**
	 * availStorageParams through setMonitoring form interface id 1 and are reached through the
	 * VbosStorage skeleton with method ids 0 to 61. All but six of them declare
	 * VboInsufficientInitException.
	 */
	public abstract int availStorageParams();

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

	public abstract boolean getForceRebuild();

	public abstract void setForceRebuild(boolean forceRebuild);

	/**
	 * Takes two strings, an int and two booleans, and returns a String array; its request is
	 * dispatched as entry (1, 52).
	 */
	public abstract String[] getListOfMatchingAttributesIDL(String first, String second, int kind, boolean firstFlag, boolean secondFlag);

	public abstract boolean getOverrideDefaultLogging();

	public abstract void setOverrideDefaultLogging(boolean override);

	public abstract boolean isLogging() throws VboInsufficientInitException;

	public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

	public abstract boolean isCache() throws VboInsufficientInitException;

	public abstract void setCache(boolean cache) throws VboInsufficientInitException;

	public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

	public abstract boolean isMonitoring() throws VboInsufficientInitException;

	public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

	/**
	 * Schema and object name accessors, interface id 2, method ids 0 to 3; none of them declares a
	 * checked exception.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String p1);

	public abstract String getObjectName();

	public abstract void setObjectName(String p1);

	/**
	 * getSQLText through getCORBASession form interface id 3, method ids 0 to 15. The operations
	 * that query the database declare VdbSQLException and VdbLostConnectionException as checked
	 * exceptions.
	 */
	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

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
	 * The IntHolder parameter follows the CORBA holder convention for an int passed out or inout,
	 * so the implementation sets p4.value rather than returning a second result.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * init through applyDiffs form interface id 4, method ids 0 to 7. They use the Vbo exception
	 * types, unlike the ServerObject operations that follow.
	 */
	public abstract void init(int p1) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p1);

	public abstract void useSimpleDiff(boolean p1);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException;

	/**
	 * initialize through cleanUp form interface id 5, method ids 0 to 11. They declare the server
	 * package exceptions, such as InitFailureException where interface 4 declares
	 * VboInitFailureException.
	 */
	public abstract void initialize(int p1) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	/**
	 * Declares three checked exceptions, ValidateException, DataSourceUpdateException and
	 * InsufficientInitException, the most of any ServerObject operation here.
	 */
	public abstract void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p1);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p1);

	public abstract void cleanUp();
}
