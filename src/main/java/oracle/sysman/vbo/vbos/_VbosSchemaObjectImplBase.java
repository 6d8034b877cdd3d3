/*
 * Server-side dispatch for VbosSchemaObject and its three base interfaces: VboDBObject, VboObject
 * and ServerObject. The routing method sends interface_id 0 to the four schema and object name
 * accessors handled here, and ids 1 to 3 to the base interfaces' static dispatchers, following the
 * order of __ids. The abstract declarations at the end cover the operations of all four
 * interfaces, so a concrete subclass must supply every method that any of the dispatchers can call
 * on it.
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
 *	Server skeleton for the IDL interface "VbosSchemaObject"
 */
public abstract class _VbosSchemaObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosSchemaObject
{
	public _VbosSchemaObjectImplBase()
	{
		super();
	}

	protected _VbosSchemaObjectImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosSchemaObject _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosSchemaObject operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosSchemaObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// None of the four operations declare a user exception, so every case returns false and
		// none writes an exception.
		switch(_method_id)
		{
		case 0:
		{
			// The getter's result is written straight to the stream as a wide string, with no
			// local variable.
			_os.write_wstring(_self.getSchemaName());
			return false;
		}
		case 1:
		{
			// The setter reads its single wide string argument before the call and leaves the
			// reply empty on return.
			String _arg0 = _is.read_wstring();
			_self.setSchemaName(_arg0);
			return false;
		}
		case 2:
		{
			_os.write_wstring(_self.getObjectName());
			return false;
		}
		case 3:
		{
			String _arg0 = _is.read_wstring();
			_self.setObjectName(_arg0);
			return false;
		}
		}
		// A method_id above 3 has no case and ends in MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// Indexes __ids. VbosSchemaObject is interface_id 0 here but interface_id 3 in the
		// VbosQueueTable skeleton, so these ids are local to each skeleton.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosSchemaObject
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.VboDBObject
			// The base dispatcher receives the same servant through _this(), and method_id keeps
			// the base interface's own numbering; for example, (1, 7) is executeQuery.
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface_id above 3 is rejected with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosSchemaObject _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// Entries for method ids 0 to 3 belong to this interface; the rest repeat the base
		// interfaces' operations with interface_id renumbered 1 to 3 to match __ids.
		return new MethodPointer[] {
		new MethodPointer("getSchemaName", 0, 0),
		new MethodPointer("setSchemaName", 0, 1),
		new MethodPointer("getObjectName", 0, 2),
		new MethodPointer("setObjectName", 0, 3),
		new MethodPointer("getSQLText", 1, 0),
		new MethodPointer("getDefinitionText", 1, 1),
		new MethodPointer("getDBName", 1, 2),
		new MethodPointer("getDBUsername", 1, 3),
		new MethodPointer("getDBVersion", 1, 4),
		new MethodPointer("compareDBVersionTo", 1, 5),
		new MethodPointer("getDBProductOption", 1, 6),
		new MethodPointer("executeQuery", 1, 7),
		new MethodPointer("executeQueryWithBinds", 1, 8),
		new MethodPointer("doValidate", 1, 9),
		new MethodPointer("isOptionSupported", 1, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 1, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 1, 12),
		new MethodPointer("generateReport", 1, 13),
		new MethodPointer("setSession", 1, 14),
		new MethodPointer("getCORBASession", 1, 15),
		new MethodPointer("init", 2, 0),
		new MethodPointer("reinit", 2, 1),
		new MethodPointer("updateDataSource", 2, 2),
		new MethodPointer("removeFromDataSource", 2, 3),
		new MethodPointer("sameBaseObject", 2, 4),
		new MethodPointer("useSimpleDiff", 2, 5),
		new MethodPointer("getObjectMods", 2, 6),
		new MethodPointer("applyDiffs", 2, 7),
		new MethodPointer("initialize", 3, 0),
		new MethodPointer("reinitialize", 3, 1),
		new MethodPointer("revert", 3, 2),
		new MethodPointer("commit", 3, 3),
		new MethodPointer("remove", 3, 4),
		new MethodPointer("getRemoveWarning", 3, 5),
		new MethodPointer("isCreating", 3, 6),
		new MethodPointer("isModified", 3, 7),
		new MethodPointer("setName", 3, 8),
		new MethodPointer("getName", 3, 9),
		new MethodPointer("sameDataSourceObject", 3, 10),
		new MethodPointer("cleanUp", 3, 11)
	};
	}

	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException _ex)
		{
			// Fallback text for when super.toString() throws a CORBA SystemException, as for a
			// servant that is not bound.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSchemaObject";
		}
	}

	/**
	 * This interface's own operations; like the try-free cases in _execute, they declare no
	 * exceptions.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String schemaName);

	public abstract String getObjectName();

	public abstract void setObjectName(String objectName);

	/**
	 * VboDBObject operations, declared again here with their throws clauses; a subclass must
	 * implement them to be concrete.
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
	 * Returns a string and also passes back an int through the IntHolder p4, the Java mapping of
	 * an out or inout parameter.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * VboObject operations, which use the Vbo exception types, whereas the ServerObject operations
	 * below use the emSDK ones.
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
	 * ServerObject operations, reached through interface_id 3 of the routing switch.
	 */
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

	public abstract void cleanUp();
}
