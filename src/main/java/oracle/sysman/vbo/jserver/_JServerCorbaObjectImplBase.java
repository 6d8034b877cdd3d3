/*
 * Server-side CORBA skeleton for JServerCorbaObject, the most derived interface in its chain.
 * Calls enter the instance _execute as a MethodPointer and are routed by interface_id. Interface 0
 * goes to this class's static _execute, which covers five getters and writes either their result
 * or a VboInsufficientInitException to the reply stream. Interfaces 1 to 4 reuse the static
 * dispatchers of the JServerBaseObject, VboJServerObject, VboObject and ServerObject skeletons.
 * The _methods table and the _ids order must match those switch cases.
 */
package oracle.sysman.vbo.jserver;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboJServerObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract so that a subclass supplies every operation, including the ones inherited from
 * JServerBaseObject and its parents.
 */
public abstract class _JServerCorbaObjectImplBase
    extends Skeleton
    implements JServerCorbaObject
{
    protected JServerCorbaObject _wrapper = null;

    public _JServerCorbaObjectImplBase()
    {
    }

    /**
     * Hands the string argument straight to the Skeleton constructor.
     */
    protected _JServerCorbaObjectImplBase(String paramString)
    {
        super(paramString);
    }

    /** Executes an operation on the given _wrapper, using the request gleaned from the given streams. */
    public static boolean _execute(JServerCorbaObject _wrapper, int _opsIndex,
            InputStream _is,
            OutputStream _os)
    {
        // Cases 0 to 4 map to isEjb, getLastModifiedTS, getClassName, getClassSchema and
        // getHelperClassName, matching the interface-0 entries of _methods. None of them takes an
        // argument, so _is is never read here. The result is true only when an exception was
        // written.
        switch (_opsIndex)
        {
            case 0:
                try
                {
                    // The boolean result is written directly, so a normal reply body is one
                    // boolean.
                    boolean _result = _wrapper.isEjb();
                    _os.write_boolean(_result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    // The exception replaces the result on _os, and true marks the reply as a user
                    // exception.
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;

            case 1:

                try
                {
                    String _result = _wrapper.getLastModifiedTS();

                    // String results are written as wide strings, matching the encoding used
                    // throughout the inherited interfaces.
                    _os.write_wstring(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;
            case 2:

                try
                {
                    String _result = _wrapper.getClassName();

                    _os.write_wstring(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;
            case 3:

                try
                {
                    String _result = _wrapper.getClassSchema();

                    _os.write_wstring(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;
            case 4:

                try
                {
                    String _result = _wrapper.getHelperClassName();

                    _os.write_wstring(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;
        }
        // Reached only for an index with no case, because each case returns.
        throw new MARSHAL();
    }

    /** DSI executes an operation on this wrapper using the request encoded in the given streams. */
    public boolean _execute(MethodPointer _mp, InputStream _is,
            OutputStream _os)
    {
        // interface_id follows the order of __ids: 0 is handled here, 1 by the JServerBaseObject
        // dispatcher, and 2 to 4 by the inherited Vbo and ServerObject ones. For example, setOwner
        // is registered as (1, 4), so case 1 passes method_id 4 to
        // _JServerBaseObjectImplBase._execute, which reads a wide string and calls setOwner on
        // this object.
        switch (_mp.interface_id)
        {
            case 0:

                return _execute(_this(), _mp.method_id, _is, _os);

            case 1:

                // This class does not extend _JServerBaseObjectImplBase, so the base operations
                // are reached only through its public static dispatcher, with this object passed
                // in as the target.
                return _JServerBaseObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            case 2:

                return _VboJServerObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            case 3:

                return _VboObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            case 4:

                return _ServerObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            default:
                // An unknown interface_id raises MARSHAL, as an unknown method_id does in the
                // static dispatchers.
                throw new MARSHAL();
        }
    }

    /** Contains all IDs this skeleton inherits. */
    static private String[] __ids = {
        "IDL:oracle/sysman/vbo/jserver/JServerCorbaObject:1.0",
        "IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
        "IDL:oracle/sysman/vbo/VboJServerObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        };

    /** Returns an array that contains all IDs this skeleton inherits. */
    public String[] _ids()
    {
        // Five IDs, most-derived first; index i is the interface_id routed in _execute. The same
        // static array is returned on every call.
        return __ids;
    }

    /** Returns all methods this skeleton supports. */
    public MethodPointer[] _methods()
    {
        // Each entry pairs a name with (interface_id, method_id). The JServerBaseObject entries
        // keep their method_ids but move to interface 1 here, because this interface takes slot 0.
        MethodPointer[] methods = {
                new MethodPointer("isEjb", 0, 0),
                new MethodPointer("getLastModifiedTS", 0, 1),
                new MethodPointer("getClassName", 0, 2),
                new MethodPointer("getClassSchema", 0, 3),
                new MethodPointer("getHelperClassName", 0, 4),
                new MethodPointer("setDisplayName", 1, 0),
                new MethodPointer("getBindingClassName", 1, 1),
                new MethodPointer("getCreationTS", 1, 2),
                new MethodPointer("getOwner", 1, 3),
                new MethodPointer("setOwner", 1, 4),
                new MethodPointer("getReadPermissions", 1, 5),
                new MethodPointer("setReadPermissions", 1, 6),
                new MethodPointer("getWritePermissions", 1, 7),
                new MethodPointer("setWritePermissions", 1, 8),
                new MethodPointer("getExecutePermissions", 1, 9),
                new MethodPointer("setExecutePermissions", 1, 10),
                new MethodPointer("setRootBased", 1, 11),
                new MethodPointer("setCurrentCtxName", 1, 12),
                new MethodPointer("getDisplayName", 2, 0),
                new MethodPointer("getURL", 2, 1),
                new MethodPointer("getUsername", 2, 2),
                new MethodPointer("userHasSYSDBAPrivilege", 2, 3),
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
                new MethodPointer("cleanUp", 4, 11),
        };
        return methods;
    }

    /** Returns this object as its interface type. */
    public JServerCorbaObject _this()
    {
        // All routing in _execute goes through this method, so its result receives every incoming
        // call.
        return this;
    }

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean value) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract String getBindingClassName() throws VboInsufficientInitException;

    /**
     * Interface 0, method_id 2, dispatched by this class's static _execute.
     */
    public abstract String getClassName() throws VboInsufficientInitException;

    public abstract String getClassSchema() throws VboInsufficientInitException;

    public abstract String getCreationTS() throws VboInsufficientInitException;

    public abstract String getDisplayName() throws JServerCommunicationException, JServerNamingException;

    public abstract String[] getExecutePermissions() throws VboInsufficientInitException;

    public abstract String getHelperClassName() throws VboInsufficientInitException;

    public abstract String getLastModifiedTS() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String[] getReadPermissions() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract String getURL() throws JServerCommunicationException, JServerNamingException;

    public abstract String getUsername();

    public abstract String[] getWritePermissions() throws VboInsufficientInitException;

    public abstract void init(int value) throws VboInitFailureException;

    public abstract void initialize(int value) throws InitFailureException;

    public abstract boolean isCreating();

    /**
     * Interface 0, method_id 0; a VboInsufficientInitException from it is written into the reply
     * instead of the boolean.
     */
    public abstract boolean isEjb() throws VboInsufficientInitException;

    public abstract boolean isModified();

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void setCurrentCtxName(String ctxName) throws VboInsufficientInitException;

    public abstract boolean setDisplayName(String displayName) throws VboInsufficientInitException;

    public abstract boolean setExecutePermissions(String[] permLists) throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract boolean setOwner(String owner) throws VboInsufficientInitException;

    public abstract boolean setReadPermissions(String[] permLists) throws VboInsufficientInitException;

    public abstract void setRootBased(boolean isRootBased) throws VboInsufficientInitException;

    public abstract boolean setWritePermissions(String[] permLists) throws VboInsufficientInitException;

    public String toString()
    {
        try
        {
            // Falls back to a fixed label naming JServerCorbaObject when the Skeleton's toString
            // throws a CORBA SystemException.
            return super.toString();
        }
        catch (SystemException _sysEx)
        {
            return "Unbound instance of oracle.sysman.vbo.jserver.JServerCorbaObject";
        }
    }

    /**
     * Interface 3, method_id 2, marshalled by _VboObjectImplBase.
     */
    public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    /**
     * Interface 2, method_id 3, dispatched by _VboJServerObjectImplBase.
     */
    public abstract int userHasSYSDBAPrivilege();

}
