/*
 * Server-side CORBA skeleton for the JServerBaseObject interface: an incoming call arrives at the
 * instance _execute as a MethodPointer with request and reply streams, and that method picks a
 * dispatcher by the pointer's interface_id. The static _execute here handles interface 0. It reads
 * the arguments from the input stream, calls the matching abstract operation on the target, and
 * writes either the result or a VboInsufficientInitException to the output stream. Interfaces 1 to
 * 3 go to the static dispatchers of the inherited skeletons. _methods and _ids publish the
 * name-to-index table and repository IDs, and both must stay aligned with the switch cases.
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
 * Abstract because every interface operation is left to a subclass; this class and its Skeleton
 * base only route calls and marshal values onto those operations.
 */
public abstract class _JServerBaseObjectImplBase
    extends Skeleton
    implements JServerBaseObject
{
    protected JServerBaseObject _wrapper = null;

    public _JServerBaseObjectImplBase()
    {
    }

    /**
     * Hands the string argument straight to the Skeleton constructor, while the no-argument
     * constructor leaves the base class on its defaults.
     */
    protected _JServerBaseObjectImplBase(String paramString)
    {
        super(paramString);
    }

    /** Executes an operation on the given _wrapper, using the request gleaned from the given streams. */
    public static boolean _execute(JServerBaseObject _wrapper, int _opsIndex,
            InputStream _is,
            OutputStream _os)
    {
        // _opsIndex is the method_id from the interface-0 entries of _methods, so case 0 is
        // setDisplayName and case 12 is setCurrentCtxName. The result is true only when a
        // VboInsufficientInitException was written to _os in place of a normal result. Any index
        // without a case ends at the MARSHAL below.
        switch (_opsIndex)
        {
            case 0:
                try
                {
                    // Every string in this interface travels as a wide string, so the client side
                    // must also use write_wstring/read_wstring; the narrow string calls would not
                    // match this encoding.
                    String _displayName = _is.read_wstring();
                    boolean _result = _wrapper.setDisplayName(_displayName);
                    _os.write_boolean(_result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    // The helper writes the exception where the result would have gone, and
                    // returning true marks the reply as carrying this user exception. Any other
                    // exception, such as a runtime one, is not caught and leaves the method.
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                // Normal path: the boolean result is already on _os, so false marks an ordinary
                // reply.
                return false;

            case 1:
                try
                {
                    // Getters take no arguments, so nothing is read from _is before the call.
                    String _result = _wrapper.getBindingClassName();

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
                    String _result = _wrapper.getCreationTS();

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
                    String _result = _wrapper.getOwner();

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
                    String _owner = _is.read_wstring();
                    boolean _result = _wrapper.setOwner(_owner);
                    _os.write_boolean(_result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;

            case 5:

                try
                {
                    String[] _result = _wrapper.getReadPermissions();

                    // String arrays are encoded as a sequence through stringSeqHelper, and the
                    // client must decode the reply with the matching sequence reader.
                    stringSeqHelper.write(_os, _result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;

            case 6:

                try
                {
                    // The permission list is decoded from _is before setReadPermissions runs, so a
                    // malformed sequence fails while reading and the setter is never reached.
                    String[] _permLists = stringSeqHelper.read(_is);
                    boolean _result = _wrapper.setReadPermissions(_permLists);
                    _os.write_boolean(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;
            case 7:

                try
                {
                    String[] _result = _wrapper.getWritePermissions();

                    stringSeqHelper.write(_os, _result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;
            case 8:

                try
                {
                    // Same pattern as the read permissions case: decode the sequence first, then
                    // call the setter and write its boolean result.
                    String[] _permLists = stringSeqHelper.read(_is);
                    boolean _result = _wrapper.setWritePermissions(_permLists);
                    _os.write_boolean(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;

            case 9:

                try
                {
                    String[] _result = _wrapper.getExecutePermissions();

                    stringSeqHelper.write(_os, _result);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;
            case 10:

                try
                {
                    // Same pattern for execute permissions, at method_id 10.
                    String[] _permLists = stringSeqHelper.read(_is);
                    boolean _result = _wrapper.setExecutePermissions(_permLists);
                    _os.write_boolean(_result);
                }

                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }

                return false;

            case 11:
                try
                {
                    boolean _isRootBased = _is.read_boolean();
                    // setRootBased returns nothing, so a successful call writes no body to _os and
                    // only the false return marks the reply as normal.
                    _wrapper.setRootBased(_isRootBased);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;
            case 12:
                try
                {
                    String _ctxName = _is.read_wstring();
                    // Like setRootBased, this void operation leaves _os empty on success.
                    _wrapper.setCurrentCtxName(_ctxName);
                }
                catch (VboInsufficientInitException _exception)
                {
                    VboInsufficientInitExceptionHelper.write(_os, _exception);
                    return true;
                }
                return false;
        }
        // Reached only for an index with no case, because every case above ends with a return.
        throw new MARSHAL();
    }

    /** DSI executes an operation on this wrapper using the request encoded in the given streams. */
    public boolean _execute(MethodPointer _mp, InputStream _is,
            OutputStream _os)
    {
        // interface_id selects the interface in the inheritance chain that owns the operation: 0
        // is JServerBaseObject itself, and 1 to 3 are VboJServerObject, VboObject and
        // ServerObject, in the same order as __ids. For example, getURL is registered as (1, 1),
        // so it goes to _VboJServerObjectImplBase._execute with method_id 1.
        switch (_mp.interface_id)
        {
            case 0:

                // _this() types this object as JServerBaseObject, and the calls below compile only
                // because that type is accepted by each inherited dispatcher.
                return _execute(_this(), _mp.method_id, _is, _os);

            case 1:

                return _VboJServerObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            case 2:

                return _VboObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            case 3:

                return _ServerObjectImplBase._execute(_this(), _mp.method_id, _is, _os);

            default:
                // An interface_id with no dispatcher raises MARSHAL, the same outcome the static
                // dispatchers give for an unknown method_id.
                throw new MARSHAL();
        }
    }

    /** Contains all IDs this skeleton inherits. */
    static private String[] __ids = {
        "IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
        "IDL:oracle/sysman/vbo/VboJServerObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        };

    /** Returns an array that contains all IDs this skeleton inherits. */
    public String[] _ids()
    {
        // Order is most-derived first and matches the interface_id numbering in _execute and
        // _methods. The one static array is returned on every call.
        return __ids;
    }

    /** Returns all methods this skeleton supports. */
    public MethodPointer[] _methods()
    {
        // Each entry is (operation name, interface_id, method_id), and that pair is what _execute
        // switches on. Renumbering or reordering an entry without changing the matching case sends
        // calls to the wrong operation. A fresh array is built on each call.
        MethodPointer[] methods = {
                new MethodPointer("setDisplayName", 0, 0),
                new MethodPointer("getBindingClassName", 0, 1),
                new MethodPointer("getCreationTS", 0, 2),
                new MethodPointer("getOwner", 0, 3),
                new MethodPointer("setOwner", 0, 4),
                new MethodPointer("getReadPermissions", 0, 5),
                new MethodPointer("setReadPermissions", 0, 6),
                new MethodPointer("getWritePermissions", 0, 7),
                new MethodPointer("setWritePermissions", 0, 8),
                new MethodPointer("getExecutePermissions", 0, 9),
                new MethodPointer("setExecutePermissions", 0, 10),
                new MethodPointer("setRootBased", 0, 11),
                new MethodPointer("setCurrentCtxName", 0, 12),
                new MethodPointer("getDisplayName", 1, 0),
                new MethodPointer("getURL", 1, 1),
                new MethodPointer("getUsername", 1, 2),
                new MethodPointer("userHasSYSDBAPrivilege", 1, 3),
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
                new MethodPointer("cleanUp", 3, 11),
        };
        return methods;
    }

    /** Returns this object as its interface type. */
    public JServerBaseObject _this()
    {
        // Every dispatch path above goes through this method, so an override would change which
        // object receives all incoming calls.
        return this;
    }

    /**
     * Interface 2, method_id 7, dispatched by _VboObjectImplBase rather than by this class.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    /**
     * A ServerObject operation (interface 3, method_id 3); its exceptions are marshalled by
     * _ServerObjectImplBase, not by the static _execute here.
     */
    public abstract void commit(boolean value) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract String getBindingClassName() throws VboInsufficientInitException;

    public abstract String getCreationTS() throws VboInsufficientInitException;

    /**
     * Dispatched as interface 1, method_id 0, by _VboJServerObjectImplBase, and declares the
     * JServer communication and naming exceptions instead of VboInsufficientInitException.
     */
    public abstract String getDisplayName() throws JServerCommunicationException, JServerNamingException;

    public abstract String[] getExecutePermissions() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String[] getReadPermissions() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract String getURL() throws JServerCommunicationException, JServerNamingException;

    public abstract String getUsername();

    public abstract String[] getWritePermissions() throws VboInsufficientInitException;

    /**
     * Interface 2, method_id 0, reached through _VboObjectImplBase._execute.
     */
    public abstract void init(int value) throws VboInitFailureException;

    public abstract void initialize(int value) throws InitFailureException;

    public abstract boolean isCreating();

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
            // Falls back to a fixed label naming the interface when the Skeleton's own toString
            // throws a CORBA SystemException.
            return super.toString();
        }
        catch (SystemException _sysEx)
        {
            return "Unbound instance of oracle.sysman.vbo.jserver.JServerBaseObject";
        }
    }

    /**
     * Interface 2, method_id 2, marshalled by _VboObjectImplBase together with its three declared
     * exceptions.
     */
    public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    /**
     * Interface 1, method_id 3; it returns an int, unlike the other VboJServerObject entries,
     * which return strings.
     */
    public abstract int userHasSYSDBAPrivilege();

}
