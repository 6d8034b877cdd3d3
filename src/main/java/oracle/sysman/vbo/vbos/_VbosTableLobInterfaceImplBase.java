/*
 * Decodes remote calls on a table's LOB interface and forwards each to an abstract operation of
 * the subclass. The instance _execute sends interface_id 0 to this class's static _execute and
 * interface_id 1 to the LOB interface's skeleton, with this object as target. The two own
 * operations take column names as wide strings and declare no checked exception. For them the
 * static _execute never writes a user exception and returns false after the call. __ids,
 * _methods() and the switch share one numbering that must stay aligned.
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
 *	Server skeleton for the IDL interface "VbosTableLobInterface"
 */
public abstract class _VbosTableLobInterfaceImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosTableLobInterface
{
	public _VbosTableLobInterfaceImplBase()
	{
		super();
	}

	protected _VbosTableLobInterfaceImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosTableLobInterface _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosTableLobInterface operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosTableLobInterface _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Only method_ids 0 and 1 belong to this interface; the other 25 LOB operations are
		// decoded by the base skeleton.
		switch(_method_id)
		{
		case 0:
		{
			// The single column-name argument is read, the call is made, and no reply body is
			// written.
			String _arg0 = _is.read_wstring();
			_self.removeAllLobStorageItemsWithColName(_arg0);
			return false;
		}
		case 1:
		{
			// The reads must follow the parameter order: the old column name first, then the new
			// one. Swapping them would make editAllLobStorageItemsWithColName receive the names
			// reversed.
			String _arg0 = _is.read_wstring();
			String _arg1 = _is.read_wstring();
			_self.editAllLobStorageItemsWithColName(_arg0, _arg1);
			return false;
		}
		}
		// Any method_id other than 0 or 1 reaches this throw and the ORB gets a CORBA MARSHAL
		// exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Only two interface_ids exist here: 0 for this interface and 1 for VbosLobInterface,
		// matching the two entries of __ids.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosTableLobInterface
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosLobInterface
			// For example, getLobChunk arrives as (1, 3) per _methods() and is decoded by the LOB
			// skeleton with method_id 3.
			return oracle.sysman.vbo.vbos._VbosLobInterfaceImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// Returns the shared static array itself, not a copy, so changes to the result affect
		// every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"
		};

	/**
	 * Returns this object, typed so it can be the target of both static _execute methods.
	 */
	public oracle.sysman.vbo.vbos.VbosTableLobInterface _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A fresh 27-entry array is built on each call: 2 own operations with interface_id 0 and
		// 25 with interface_id 1, method_ids 0 to 24. Each pair must match a switch case in the
		// skeleton that handles that interface.
		return new MethodPointer[] {
		new MethodPointer("removeAllLobStorageItemsWithColName", 0, 0),
		new MethodPointer("editAllLobStorageItemsWithColName", 0, 1),
		new MethodPointer("getLobColumns", 1, 0),
		new MethodPointer("addLobStorageItem", 1, 1),
		new MethodPointer("getDSStorageObj", 1, 2),
		new MethodPointer("getLobChunk", 1, 3),
		new MethodPointer("getChunkUnit", 1, 4),
		new MethodPointer("getLobPctVersion", 1, 5),
		new MethodPointer("getLobCache", 1, 6),
		new MethodPointer("getLobLogging", 1, 7),
		new MethodPointer("getLobEnableStorageInRow", 1, 8),
		new MethodPointer("getLobTableSpace", 1, 9),
		new MethodPointer("setLobChunk", 1, 10),
		new MethodPointer("setChunkUnit", 1, 11),
		new MethodPointer("setLobPctVersion", 1, 12),
		new MethodPointer("setLobCache", 1, 13),
		new MethodPointer("setLobLogging", 1, 14),
		new MethodPointer("setLobEnableStorageInRow", 1, 15),
		new MethodPointer("setLobTableSpace", 1, 16),
		new MethodPointer("isLobNew", 1, 17),
		new MethodPointer("areLobColumns", 1, 18),
		new MethodPointer("getAllLobsSame", 1, 19),
		new MethodPointer("setAllLobsSame", 1, 20),
		new MethodPointer("getNoneLobs", 1, 21),
		new MethodPointer("setNoneLobs", 1, 22),
		new MethodPointer("getLobOverrideDefaultLogging", 1, 23),
		new MethodPointer("setLobOverrideDefaultLogging", 1, 24)
	};
	}

	/**
	 * A CORBA SystemException from the base toString is replaced by a fixed text naming the
	 * interface, so callers never see it from here.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosTableLobInterface";
		}
	}

	/**
	 * The two own operations, reached through cases 0 and 1. Both work on LOB storage items
	 * matched by column name.
	 */
	public abstract void removeAllLobStorageItemsWithColName(String colName);

	public abstract void editAllLobStorageItemsWithColName(String oldColName, String newColName);

	/**
	 * The remaining operations belong to VbosLobInterface and are decoded by its skeleton. Most
	 * are per-column getters and setters keyed by colName, and most declare
	 * VboInsufficientInitException or VboInitFailureException.
	 */
	public abstract String[] getLobColumns() throws VboInsufficientInitException;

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

	public abstract boolean getAllLobsSame();

	public abstract void setAllLobsSame(boolean same) throws VboInitFailureException;

	public abstract boolean getNoneLobs();

	public abstract void setNoneLobs(boolean noneLobs) throws VboInitFailureException;

	public abstract boolean getLobOverrideDefaultLogging();

	public abstract void setLobOverrideDefaultLogging(boolean override);
}
