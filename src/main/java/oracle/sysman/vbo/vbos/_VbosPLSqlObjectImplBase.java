/*
 * Dispatches incoming calls for VbosPLSqlObject, handling its own eight operations and forwarding
 * the rest to the skeletons of its base interfaces. The instance _execute picks a dispatcher by
 * the MethodPointer's interface_id, an index into __ids: 0 runs the local switch, which reads
 * arguments, calls the abstract method on _this() and writes the result or a caught user
 * exception, while 1 to 4 go to VbosSchemaObject, VboDBObject, VboObject and ServerObject. The
 * abstract declarations at the end restate the base interfaces' operations as well, so a concrete
 * subclass implements both sets.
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
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosPLSqlObject"
 */
public abstract class _VbosPLSqlObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosPLSqlObject
{
	public _VbosPLSqlObjectImplBase()
	{
		super();
	}

	/**
	 * The named form passes a name to the Skeleton base; the public no-argument form passes none.
	 */
	protected _VbosPLSqlObjectImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosPLSqlObject _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbosPLSqlObject operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosPLSqlObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Cases 0 to 7 match the interface_id 0 entries in _methods; any other method_id falls
		// through to the MARSHAL at the bottom.
		switch(_method_id)
		{
		case 0:
		{
			try
			{
				// getStatus takes no argument, so nothing is read from _is before the call.
				String _result = _self.getStatus();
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
				String _result = _self.getSource();
				_os.write_wstring(_result);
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
				// The new source arrives as a wide string; setSource is void, so a normal reply
				// carries nothing.
				String _arg0 = _is.read_wstring();
				_self.setSource(_arg0);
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
				// The error array is written inline as a sequence: first its length, then each
				// VbosError through its helper in index order, so the client reads the count
				// before the elements. A null array throws NullPointerException at _result.length,
				// which no catch here handles.
				VbosError[] _result = _self.getErrors();
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosErrorHelper.write(_os, _result[_i]);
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
				// compile declares three user exceptions; each has its own catch and is written
				// with its own helper, and all three make _execute return true.
				_self.compile();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
		{
			// getPLSqlObjectType declares no exception, so there is no try; an IDL long is 32
			// bits, the same width as a Java int, so write_long carries the full value.
			int _result = _self.getPLSqlObjectType();
			_os.write_long(_result);
			return false;
		}
		case 6:
		{
			try
			{
				// The flag is read as a boolean to match setReplace(boolean).
				boolean _arg0 = _is.read_boolean();
				_self.setReplace(_arg0);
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
				// isReplaced takes no argument and its flag is the whole reply.
				boolean _result = _self.isReplaced();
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
		// Reached only when no case matched, since every case above returns.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// These numbers are valid only against this class's __ids: VbosSchemaObject is 1 here but
		// 2 in a skeleton that also extends VbosStorage, so ids cannot be copied between
		// skeletons.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosPLSqlObject
			// _this() returns this, so every dispatcher runs against this servant's own
			// implementations.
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
		// Any interface_id outside 0 to 4 ends here as a system exception.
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
		"IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public oracle.sysman.vbo.vbos.VbosPLSqlObject _this()
	{
		return this;
	}

	/**
	 * Operation table: name to (interface_id, method_id), matching the switch cases above.
	 */
	public MethodPointer[] _methods()
	{
		// A fresh array of 48 entries is built on each call. Method ids restart at 0 per
		// interface: compile is (0, 4) and reaches case 4 of the local switch, while commit is (4,
		// 3) and goes to the ServerObject dispatcher with method 3.
		return new MethodPointer[] {
		new MethodPointer("getStatus", 0, 0),
		new MethodPointer("getSource", 0, 1),
		new MethodPointer("setSource", 0, 2),
		new MethodPointer("getErrors", 0, 3),
		new MethodPointer("compile", 0, 4),
		new MethodPointer("getPLSqlObjectType", 0, 5),
		new MethodPointer("setReplace", 0, 6),
		new MethodPointer("isReplaced", 0, 7),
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
			// super.toString() can throw a CORBA SystemException; in that case a fixed label
			// naming the interface is returned instead of letting it propagate.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosPLSqlObject";
		}
	}

	public abstract String getStatus() throws VboInsufficientInitException;

	public abstract String getSource() throws VboInsufficientInitException;

	public abstract void setSource(String source) throws VboInsufficientInitException;

	/**
	 * The returned array must not be null, because case 3 reads its length before writing any
	 * element.
	 */
	public abstract VbosError[] getErrors() throws VboInsufficientInitException;

	/**
	 * Throws exactly the three types case 4 catches; adding another checked type here would need a
	 * matching catch there.
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

	public abstract int getPLSqlObjectType();

	public abstract void setReplace(boolean replace) throws VboInsufficientInitException;

	public abstract boolean isReplaced() throws VboInsufficientInitException;

	/**
	 * From here on the operations belong to the base interfaces and are reached through
	 * interface_ids 1 to 4, never through the local switch.
	 */
	public abstract String getSchemaName();

	public abstract void setSchemaName(String p1);

	public abstract String getObjectName();

	public abstract void setObjectName(String p1);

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
	 * p4 is a CORBA IntHolder, whose value field lets the implementation pass an int back
	 * alongside the returned String.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract void init(int p1) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p1);

	public abstract void useSimpleDiff(boolean p1);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException;

	/**
	 * The ServerObject operations declare the emSDK exception types, such as InitFailureException
	 * and ValidateException, while the VboObject ones above declare the Vbo-prefixed types.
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
