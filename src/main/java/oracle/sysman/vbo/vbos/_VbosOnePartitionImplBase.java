/*
 * Dispatches incoming calls for VbosOnePartition by forwarding each one to the skeleton of an
 * interface it extends. The ORB supplies a MethodPointer whose interface_id is an index into
 * __ids; ids 1 to 5 go to the static _execute of VbosStorage, VbosSchemaObject, VboDBObject,
 * VboObject and ServerObject, each given this servant from _this(), while id 0 reaches a
 * dispatcher that always throws MARSHAL. The class declares no operations itself, so a concrete
 * subclass must implement every method of VbosOnePartition and its bases.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosOnePartition"; it adds no operation to those of
 *	VbosStorage.
 */
public abstract class _VbosOnePartitionImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosOnePartition
{
	public _VbosOnePartitionImplBase()
	{
		super();
	}

	/**
	 * The named form passes a name to the Skeleton base; the public no-argument form passes none.
	 */
	protected _VbosOnePartitionImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosOnePartition _wrapper = null;

	/**
	 * A VbosOnePartition has no operation of its own.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosOnePartition _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Every method_id is rejected, so a call with interface_id 0 can never complete; this
		// matches _methods having no entry with interface 0.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Routes a call by its interface_id (the position in __ids) to the inherited interfaces'
	 * static dispatchers.
	 */
	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Case numbers follow the order of __ids, so reordering that array without renumbering
		// these cases would send calls to the wrong dispatcher.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosOnePartition
			// _this() returns this, so each dispatcher below calls this servant's own
			// implementations.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosStorage
			// These calls compile only because a VbosOnePartition is accepted where each base
			// dispatcher expects its own interface type.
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
		// Any interface_id outside 0 to 5 ends here as a system exception.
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
		"IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosOnePartition _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the dispatchers above.
	 */
	public MethodPointer[] _methods()
	{
		// A fresh array is built on each call; method ids restart at 0 for each interface, so an
		// operation is identified by the pair. For example getSchemaName is (2, 0) and reaches
		// _VbosSchemaObjectImplBase with method 0, while getSQLText is also method 0 but under
		// interface 3 and reaches _VboDBObjectImplBase. Interface 1 has 62 entries, method ids 0
		// to 61, giving 102 entries in all across interfaces 1 to 5.
		return new MethodPointer[] {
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
}
