/*
 * Receives remote CORBA calls for an object that manages Java objects and their resolvers, and
 * hands each call to an abstract method that a subclass implements. The instance _execute uses the
 * interface_id of the MethodPointer to pick a dispatcher. Interface 0 is handled by the static
 * _execute here, which reads arguments from the input stream, calls _self, and writes either the
 * result or a VboInsufficientInitException to the output stream. The numbers in _methods and the
 * order of __ids must match the switch cases, or calls reach the wrong method.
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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbosJavaObject"
 */

public abstract class _VbosJavaObjectImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosJavaObject
{
	/**
	 * Builds the skeleton through the Skeleton no-argument constructor.
	 */
	public _VbosJavaObjectImplBase()	
	{
        super();
	}

	/**
	 * Passes the given name to the Skeleton constructor; only subclasses can call this one.
	 */
	protected _VbosJavaObjectImplBase(String name)
	{
	    super(name);
	}

	protected oracle.sysman.vbo.vbos.VbosJavaObject _wrapper = null;


	/**
	 * Dispatches one VbosJavaObject operation by its method number, which matches the entries in
	 * _methods that have interface id 0. For example, method_id 6 reads a short and then a wstring
	 * and calls setResolverMatchName. Returns true only when a VboInsufficientInitException was
	 * written in place of a normal reply, and false after a normal reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosJavaObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		switch(_method_id)
		{
		case 0:
		{
			// getJavaObjectType declares no checked exception, so there is no catch here; the Java
			// int goes out as a 32-bit CORBA long.
			_os.write_long(_self.getJavaObjectType());
			return false;
		}
		case 1:
		{
			try
			{
				_os.write_boolean(_self.isReplaced());
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				// The exception is marshalled into the reply stream, and returning true tells the
				// caller that the output holds a user exception rather than a result.
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			boolean _arg0;
			try
			{
				// Arguments are read in the exact order the client wrote them; an extra or missing
				// read would shift every value after it.
				_arg0 = _is.read_boolean();
				_self.setReplace(_arg0);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			try
			{
				// Written as a wide string, so the client must read it with read_wstring.
				_os.write_wstring(_self.getStatus());
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 4:
		{
			try
			{
				// The short result goes out as a CORBA short with no widening.
				_os.write_short(_self.getNextResolverOrdinal());
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
		{
			try
			{
				// The helper marshals the whole resolver array as one sequence, its length
				// followed by each element.
				javaResolverSeqHelper.write(_os, _self.getResolvers());
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 6:
		{
			short _arg0;
			String _arg1;
			try
			{
				// The ordinal short comes before the wstring name; swapping these reads would
				// misparse the request.
				_arg0 = _is.read_short();
				_arg1 = _is.read_wstring();
				_self.setResolverMatchName(_arg0, _arg1);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 7:
		{
			short _arg0;
			String _arg1;
			try
			{
				_arg0 = _is.read_short();
				_arg1 = _is.read_wstring();
				_self.setResolverSchemaName(_arg0, _arg1);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 8:
		{
			VbosJavaResolver _arg0;
			try
			{
				// The helper reads a whole VbosJavaResolver structure from the stream before
				// addResolver is called.
				_arg0 = VbosJavaResolverHelper.read(_is);
				_self.addResolver(_arg0);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 9:
		{
			VbosJavaResolver _arg0;
			short _arg1;
			try
			{
				// The resolver is read first, then the short position, which matches the parameter
				// order of insertResolverAt.
				_arg0 = VbosJavaResolverHelper.read(_is);
				_arg1 = _is.read_short();
				_self.insertResolverAt(_arg0, _arg1);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 10:
		{
			short _arg0;
			try
			{
				// Only the short is read here; the subclass decides what an out-of-range value
				// does, and any VboInsufficientInitException it throws is marshalled below.
				_arg0 = _is.read_short();
				_self.removeResolver(_arg0);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 11:
		{
			short _arg0;
			try
			{
				_arg0 = _is.read_short();
				// Moving a resolver takes one short argument and has no return value, so nothing
				// is written on success.
				_self.moveResolverUp(_arg0);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 12:
		{
			short _arg0;
			try
			{
				_arg0 = _is.read_short();
				_self.moveResolverDown(_arg0);
				return false;
			}
			catch (VboInsufficientInitException _ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		default:
			// A method number outside 0 to 12 raises a MARSHAL system exception instead of
			// producing a reply.
			throw new org.omg.CORBA.MARSHAL();
		}
	}


	/**
	 * Routes a call to the dispatcher of the interface named by interface_id, from 0 for the most
	 * derived interface to 4 for ServerObject, in the same order as __ids. For example,
	 * MethodPointer("commit", 4, 3) goes to the ServerObject dispatcher with method 3.
	 */
	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vbos.VbosJavaObject
			// _this returns this object, so the subclass's implementations handle the call.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vbos.VbosSchemaObject
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		default:
			// An interface id other than 0 to 4 is rejected with MARSHAL.
			throw new org.omg.CORBA.MARSHAL();
		}
	}


	/**
	 * Returns the shared static array itself, so every instance reports the same repository IDs.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Lists the repository IDs from the most derived interface to the base; the index of each one
	 * is the interface_id used in _execute and _methods.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	// Type-specific CORBA::Object operations
	public oracle.sysman.vbo.vbos.VbosJavaObject _this()
	{
        // Returns this object typed as VbosJavaObject, which is what each static dispatcher
        // expects for _self.
        return this;
	}

    /**
     * Builds a new table on each call that maps each operation name to an interface id and a
     * method id. There are 13 entries for interface 0, 4 for interface 1, 16 for interface 2, 8
     * for interface 3 and 12 for interface 4, 53 in all, and each must match a case in the
     * matching dispatcher.
     */
    public MethodPointer[] _methods()
	{
		return new MethodPointer[] {
        new MethodPointer("getJavaObjectType", 0, 0),
        new MethodPointer("isReplaced", 0, 1),
        new MethodPointer("setReplace", 0, 2),
        new MethodPointer("getStatus", 0, 3),
        new MethodPointer("getNextResolverOrdinal", 0, 4),
        new MethodPointer("getResolvers", 0, 5),
        new MethodPointer("setResolverMatchName", 0, 6),
        new MethodPointer("setResolverSchemaName", 0, 7),
        new MethodPointer("addResolver", 0, 8),
        new MethodPointer("insertResolverAt", 0, 9),
        new MethodPointer("removeResolver", 0, 10),
        new MethodPointer("moveResolverUp", 0, 11),
        new MethodPointer("moveResolverDown", 0, 12),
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
			// Uses the Skeleton text when it is available.
			return super.toString();
		}
		catch (SystemException _ex)
		{
			// If super.toString throws a CORBA SystemException, a fixed text naming the interface
			// is returned instead, so toString itself never throws it.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosJavaObject";
		}
	}

	/**
	 * These operations are dispatched by the static _execute above; the subclass supplies their
	 * behaviour.
	 */
	public abstract int getJavaObjectType();

	/**
	 * When the subclass throws VboInsufficientInitException from this method or from the resolver
	 * operations below, the exception is sent back to the client instead of a result.
	 */
	public abstract boolean isReplaced() throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setReplace(boolean p1) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract short getNextResolverOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract VbosJavaResolver[] getResolvers() throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setResolverMatchName(short p1, String p2) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setResolverSchemaName(short p1, String p2) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void addResolver(VbosJavaResolver p1) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void insertResolverAt(VbosJavaResolver p1, short p2) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void removeResolver(short p1) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void moveResolverUp(short p1) throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void moveResolverDown(short p1) throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * This method and the ones after it belong to the inherited interfaces and are dispatched by
	 * those interfaces' own skeleton classes through interface ids 1 to 4.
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
	 * p4 is a CORBA IntHolder, so the implementation returns an extra int to the caller by setting
	 * its value field.
	 */
	public abstract String generateReport(int p1, int p2, String p3, IntHolder p4) throws VboInitFailureException;

	/**
	 * Takes the server and the CORBA database session that the object uses.
	 */
	public abstract void setSession(VboServer p1, VdbCORBASession p2);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * init and the operations down to applyDiffs are reached through interface id 3.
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
	 * initialize and the remaining operations are reached through interface id 4.
	 */
	public abstract void initialize(int p1) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	/**
	 * commit declares the server-level exception types, while updateDataSource declares their
	 * Vbo-prefixed counterparts.
	 */
	public abstract void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p1);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p1);

	/**
	 * This is the last entry in the interface 4 table, at method id 11.
	 */
	public abstract void cleanUp();
}
