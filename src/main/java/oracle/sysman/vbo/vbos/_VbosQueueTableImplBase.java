/*
 * Server-side dispatch for the VbosQueueTable CORBA interface. Each incoming request arrives as a
 * MethodPointer: its interface_id picks this interface or one of six base interfaces, and its
 * method_id picks an operation. For this interface's own 31 operations (method ids 0 to 30), the
 * static _execute reads the arguments from the request stream, calls the matching method on the
 * concrete subclass obtained through _this(), and writes either the result or a user exception to
 * the reply stream. Operations of the base interfaces are handed to those interfaces' static
 * _execute methods. __ids, the routing switch and the _methods table share one interface
 * numbering, so they must change together.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosQueueTable"
 */
public abstract class _VbosQueueTableImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosQueueTable
{
	public _VbosQueueTableImplBase()
	{
		super();
	}

	/**
	 * Passes name on to the Skeleton base constructor; unlike the no-argument form, only
	 * subclasses and classes in this package can call it.
	 */
	protected _VbosQueueTableImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosQueueTable _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosQueueTable operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosQueueTable _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// method_id values 0 to 30 match the VbosQueueTable entries (interface_id 0) in
		// _methods(); an id outside that range falls past every case to the MARSHAL throw at the
		// end.
		switch(_method_id)
		{
		// Getter pattern used by most even cases: no arguments are read, and the returned string
		// is written as a wide string. A VboInsufficientInitException from the implementation is
		// marshaled through its Helper instead, and true is returned so the reply goes out as an
		// exception.
		case 0:
		{
			try
			{
				String _result = _self.getObjectType();
				_os.write_wstring(_result);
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
				// Setter pattern: the single argument is read as a wide string before the call,
				// and nothing is written on success, so the reply body is empty.
				String _arg0 = _is.read_wstring();
				_self.setObjectType(_arg0);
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
				String _result = _self.getObjectSchema();
				_os.write_wstring(_result);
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
				_self.setObjectSchema(_arg0);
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
				String _result = _self.getPayloadType();
				_os.write_wstring(_result);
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
				_self.setPayloadType(_arg0);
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
				String _result = _self.getUserComment();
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
			try
			{
				// Only setUserComment also reports VboInitFailureException; each catch writes its
				// own exception type, so the client can tell the two failures apart.
				String _arg0 = _is.read_wstring();
				_self.setUserComment(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 8:
		{
			try
			{
				// Booleans travel as a CORBA boolean through write_boolean here and read_boolean
				// in the matching setter.
				boolean _result = _self.isMultipleRecepient();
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
				boolean _arg0 = _is.read_boolean();
				_self.setMultipleRecepient(_arg0);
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
				String _result = _self.getSortOrder();
				_os.write_wstring(_result);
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
				_self.setSortOrder(_arg0);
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
				// removeQueueTable takes a string argument and, unlike its neighbours, reports
				// failure as VboDataSourceUpdateException rather than
				// VboInsufficientInitException.
				String _arg0 = _is.read_wstring();
				_self.removeQueueTable(_arg0);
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
				boolean _result = _self.isTransactionalMessageGrouping();
				_os.write_boolean(_result);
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
				boolean _arg0 = _is.read_boolean();
				_self.setTransactionalMessageGrouping(_arg0);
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
				String _result = _self.getTablespace();
				_os.write_wstring(_result);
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
				_self.setTablespace(_arg0);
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
				// A sequence is marshaled as a length prefix followed by each element in index
				// order. For a three-column result the stream gets write_long(3) and then three
				// VbosQTSortOrderColumnHelper.write calls, and the client reads them back in that
				// same order.
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] _result = _self.getQTSortOrderColumns();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.write(_os, _result[_i]);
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
				// The struct argument is unmarshaled entirely by its Helper, which must consume
				// the same fields, in the same order, that VbosQTSortOrderColumnHelper.write
				// produces.
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn _arg0 = oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.read(_is);
				_self.addSortOrderInQT(_arg0);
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
				String _arg0 = _is.read_wstring();
				_self.removeSortOrderFromQT(_arg0);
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
				// Arguments are read in declaration order, the wide string first and then the
				// short; swapping the two reads would interpret the request bytes wrongly.
				String _arg0 = _is.read_wstring();
				short _arg1 = _is.read_short();
				_self.setOrderInQTForSortOrder(_arg0, _arg1);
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
				// The count goes out as a 16-bit CORBA short, unlike the 32-bit write_long used
				// for the array length in case 17.
				short _result = _self.getQTSortOrderCount();
				_os.write_short(_result);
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
			// isOPSEnabled declares no user exception, so there is no try block; anything it
			// throws leaves _execute unhandled and reaches the ORB rather than being written as a
			// user exception.
			boolean _result = _self.isOPSEnabled();
			_os.write_boolean(_result);
			return false;
		}
		case 23:
		{
			try
			{
				// A Java int maps to the 32-bit CORBA long, hence write_long and read_long for the
				// instance numbers here and in cases 24 to 26.
				int _result = _self.getPrimaryOPSInstance();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setPrimaryOPSInstance(_arg0);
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
				int _result = _self.getSecondaryOPSInstance();
				_os.write_long(_result);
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
				int _arg0 = _is.read_long();
				_self.setSecondaryOPSInstance(_arg0);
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
				// NonRepudiationType crosses the wire only through its Helper: read as an argument
				// here and written as a result in case 28.
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType _arg0 = oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.read(_is);
				_self.setNonRepudiation(_arg0);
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
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType _result = _self.getNonRepudiation();
				oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper.write(_os, _result);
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
				// Cases 27 to 30 list the setter before the getter, the reverse of cases 0 to 26;
				// method_id values follow the _methods table, not a getter-then-setter rule.
				boolean _arg0 = _is.read_boolean();
				_self.set81Compatible(_arg0);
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
				boolean _result = _self.is81Compatible();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Reached only when method_id matches no case. MARSHAL is a CORBA system exception, so the
		// bad request is reported by the ORB rather than through the boolean return.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Routes a call by its interface_id (the position in __ids): this interface's operations here,
	 * the inherited ones to their interfaces' static dispatchers.
	 */
	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id indexes __ids: 0 is this interface, and 1 to 6 are its base interfaces in
		// the same order as the repository ids.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosQueueTable
			// _this() returns this servant, so every branch passes the same object; the base
			// dispatchers accept it because VbosQueueTable is assignable to each of their
			// interface types.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosStorage
			// method_id is passed through unchanged, and each base dispatcher interprets it
			// against its own numbering; for example, (1, 2) means getIniExtent for VbosStorage.
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vbos.VbosLobInterface
			return oracle.sysman.vbo.vbos._VbosLobInterfaceImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 6://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface_id above 6 has no entry in __ids and is rejected with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, so any change a caller makes to it is seen by
		// every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosQueueTable _this()
	{
		// Gives the routing method a VbosQueueTable-typed reference to this servant to pass to the
		// static dispatchers.
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A new array is built on every call. Entries are grouped by interface_id 0, 1, 3, 4, 5, 6
		// and then 2, but each MethodPointer carries its own pair; a request for getLobChunk
		// arrives as (2, 3) and takes the VbosLobInterface branch of the routing switch.
		return new MethodPointer[] {
		new MethodPointer("getObjectType", 0, 0),
		new MethodPointer("setObjectType", 0, 1),
		new MethodPointer("getObjectSchema", 0, 2),
		new MethodPointer("setObjectSchema", 0, 3),
		new MethodPointer("getPayloadType", 0, 4),
		new MethodPointer("setPayloadType", 0, 5),
		new MethodPointer("getUserComment", 0, 6),
		new MethodPointer("setUserComment", 0, 7),
		new MethodPointer("isMultipleRecepient", 0, 8),
		new MethodPointer("setMultipleRecepient", 0, 9),
		new MethodPointer("getSortOrder", 0, 10),
		new MethodPointer("setSortOrder", 0, 11),
		new MethodPointer("removeQueueTable", 0, 12),
		new MethodPointer("isTransactionalMessageGrouping", 0, 13),
		new MethodPointer("setTransactionalMessageGrouping", 0, 14),
		new MethodPointer("getTablespace", 0, 15),
		new MethodPointer("setTablespace", 0, 16),
		new MethodPointer("getQTSortOrderColumns", 0, 17),
		new MethodPointer("addSortOrderInQT", 0, 18),
		new MethodPointer("removeSortOrderFromQT", 0, 19),
		new MethodPointer("setOrderInQTForSortOrder", 0, 20),
		new MethodPointer("getQTSortOrderCount", 0, 21),
		new MethodPointer("isOPSEnabled", 0, 22),
		new MethodPointer("getPrimaryOPSInstance", 0, 23),
		new MethodPointer("setPrimaryOPSInstance", 0, 24),
		new MethodPointer("getSecondaryOPSInstance", 0, 25),
		new MethodPointer("setSecondaryOPSInstance", 0, 26),
		new MethodPointer("setNonRepudiation", 0, 27),
		new MethodPointer("getNonRepudiation", 0, 28),
		new MethodPointer("set81Compatible", 0, 29),
		new MethodPointer("is81Compatible", 0, 30),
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
		new MethodPointer("getSchemaName", 3, 0),
		new MethodPointer("setSchemaName", 3, 1),
		new MethodPointer("getObjectName", 3, 2),
		new MethodPointer("setObjectName", 3, 3),
		new MethodPointer("getSQLText", 4, 0),
		new MethodPointer("getDefinitionText", 4, 1),
		new MethodPointer("getDBName", 4, 2),
		new MethodPointer("getDBUsername", 4, 3),
		new MethodPointer("getDBVersion", 4, 4),
		new MethodPointer("compareDBVersionTo", 4, 5),
		new MethodPointer("getDBProductOption", 4, 6),
		new MethodPointer("executeQuery", 4, 7),
		new MethodPointer("executeQueryWithBinds", 4, 8),
		new MethodPointer("doValidate", 4, 9),
		new MethodPointer("isOptionSupported", 4, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 4, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 4, 12),
		new MethodPointer("generateReport", 4, 13),
		new MethodPointer("setSession", 4, 14),
		new MethodPointer("getCORBASession", 4, 15),
		new MethodPointer("init", 5, 0),
		new MethodPointer("reinit", 5, 1),
		new MethodPointer("updateDataSource", 5, 2),
		new MethodPointer("removeFromDataSource", 5, 3),
		new MethodPointer("sameBaseObject", 5, 4),
		new MethodPointer("useSimpleDiff", 5, 5),
		new MethodPointer("getObjectMods", 5, 6),
		new MethodPointer("applyDiffs", 5, 7),
		new MethodPointer("initialize", 6, 0),
		new MethodPointer("reinitialize", 6, 1),
		new MethodPointer("revert", 6, 2),
		new MethodPointer("commit", 6, 3),
		new MethodPointer("remove", 6, 4),
		new MethodPointer("getRemoveWarning", 6, 5),
		new MethodPointer("isCreating", 6, 6),
		new MethodPointer("isModified", 6, 7),
		new MethodPointer("setName", 6, 8),
		new MethodPointer("getName", 6, 9),
		new MethodPointer("sameDataSourceObject", 6, 10),
		new MethodPointer("cleanUp", 6, 11),
		new MethodPointer("getLobColumns", 2, 0),
		new MethodPointer("addLobStorageItem", 2, 1),
		new MethodPointer("getDSStorageObj", 2, 2),
		new MethodPointer("getLobChunk", 2, 3),
		new MethodPointer("getChunkUnit", 2, 4),
		new MethodPointer("getLobPctVersion", 2, 5),
		new MethodPointer("getLobCache", 2, 6),
		new MethodPointer("getLobLogging", 2, 7),
		new MethodPointer("getLobEnableStorageInRow", 2, 8),
		new MethodPointer("getLobTableSpace", 2, 9),
		new MethodPointer("setLobChunk", 2, 10),
		new MethodPointer("setChunkUnit", 2, 11),
		new MethodPointer("setLobPctVersion", 2, 12),
		new MethodPointer("setLobCache", 2, 13),
		new MethodPointer("setLobLogging", 2, 14),
		new MethodPointer("setLobEnableStorageInRow", 2, 15),
		new MethodPointer("setLobTableSpace", 2, 16),
		new MethodPointer("isLobNew", 2, 17),
		new MethodPointer("areLobColumns", 2, 18),
		new MethodPointer("getAllLobsSame", 2, 19),
		new MethodPointer("setAllLobsSame", 2, 20),
		new MethodPointer("getNoneLobs", 2, 21),
		new MethodPointer("setNoneLobs", 2, 22),
		new MethodPointer("getLobOverrideDefaultLogging", 2, 23),
		new MethodPointer("setLobOverrideDefaultLogging", 2, 24)
		};
	}
}
