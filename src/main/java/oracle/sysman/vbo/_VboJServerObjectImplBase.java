/*
 * Serves remote calls for a VboJServerObject as a CORBA skeleton. The ORB names an operation
 * through a MethodPointer that holds a name, an interface index and a method index. The instance
 * _execute uses the interface index to pick the static dispatcher of this interface or of one of
 * its two inherited interfaces, and passes _this() as the target. Each dispatcher calls an
 * abstract method that a subclass implements, then writes either the result or a declared user
 * exception to the output stream. The indices in _methods, the case labels in each static _execute
 * and the order of __ids must stay in step.
 */
package oracle.sysman.vbo;

/**
 * A concrete subclass must implement every abstract method below, covering all three interfaces
 * listed in __ids.
 */
public abstract class _VboJServerObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.VboJServerObject {

    protected oracle.sysman.vbo.VboJServerObject _wrapper = null;

    public _VboJServerObjectImplBase() {
    }

    protected _VboJServerObjectImplBase(String s) {
        // Hands the string to the Skeleton superclass constructor, which defines its meaning.
        super(s);
    }

    // Runs the operation with the given index and writes its result; returns true if a user exception was written instead.
    public static boolean _execute(oracle.sysman.vbo.VboJServerObject _obj, int _opid, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
        // The operation indices follow the interface-0 entries of _methods: 0 getDisplayName, 1
        // getURL, 2 getUsername, 3 userHasSYSDBAPrivilege.
        switch (_opid) {
            case 0: {
                String _result;
                try {
                    _result = _obj.getDisplayName();
                    // The result is written only after the call returns, so a thrown exception
                    // leaves nothing half-written before the helper writes the exception.
                    _out.write_wstring(_result);
                } catch (oracle.sysman.vd.jserver.JServerCommunicationException _ex) {
                    oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.write(_out, _ex);
                    // Returning true tells the caller that the output stream holds a user
                    // exception rather than a result.
                    return true;
                } catch (oracle.sysman.vd.jserver.JServerNamingException _ex) {
                    oracle.sysman.vd.jserver.JServerNamingExceptionHelper.write(_out, _ex);
                    return true;
                }
                return false;
            }
            case 1: {
                String _result;
                try {
                    _result = _obj.getURL();
                    _out.write_wstring(_result);
                } catch (oracle.sysman.vd.jserver.JServerCommunicationException _ex) {
                    oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.write(_out, _ex);
                    return true;
                } catch (oracle.sysman.vd.jserver.JServerNamingException _ex) {
                    oracle.sysman.vd.jserver.JServerNamingExceptionHelper.write(_out, _ex);
                    return true;
                }
                return false;
            }
            case 2: {
                String _result;
                // getUsername declares no checked exceptions, so there is no catch here and any
                // runtime exception passes straight to the caller.
                _result = _obj.getUsername();
                _out.write_wstring(_result);
                return false;
            }
            case 3: {
                int _result;
                _result = _obj.userHasSYSDBAPrivilege();
                // The Java int is sent as a CORBA long, which is 32 bits wide.
                _out.write_long(_result);
                return false;
            }
        }
        // Any operation index outside 0 to 3 ends in a MARSHAL system exception; for example,
        // index 4 reaches this line.
        throw new org.omg.CORBA.MARSHAL();
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _m, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
        // Interface index 0 is this interface, 1 is VboObject and 2 is ServerObject, the same
        // order as __ids.
        switch (_m.interface_id) {
            case 0:
                // _this() returns this object, so the subclass's own implementations receive the
                // call.
                return _execute(_this(), _m.method_id, _in, _out);
            case 1:
                return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _m.method_id, _in, _out);
            case 2:
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _m.method_id, _in, _out);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    public String[] _ids() {
        return __ids;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Each entry is (operation name, interface index, method index). For example, "commit" at
        // (2, 3) goes to _ServerObjectImplBase._execute with method_id 3. A new array is built on
        // every call.
        return new org.omg.CORBA.portable.MethodPointer[]{new org.omg.CORBA.portable.MethodPointer("getDisplayName", 0, 0), new org.omg.CORBA.portable.MethodPointer("getURL", 0, 1), new org.omg.CORBA.portable.MethodPointer("getUsername", 0, 2), new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 0, 3), new org.omg.CORBA.portable.MethodPointer("init", 1, 0), new org.omg.CORBA.portable.MethodPointer("reinit", 1, 1), new org.omg.CORBA.portable.MethodPointer("updateDataSource", 1, 2), new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 1, 3), new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 1, 4), new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 1, 5), new org.omg.CORBA.portable.MethodPointer("getObjectMods", 1, 6), new org.omg.CORBA.portable.MethodPointer("applyDiffs", 1, 7), new org.omg.CORBA.portable.MethodPointer("initialize", 2, 0), new org.omg.CORBA.portable.MethodPointer("reinitialize", 2, 1), new org.omg.CORBA.portable.MethodPointer("revert", 2, 2), new org.omg.CORBA.portable.MethodPointer("commit", 2, 3), new org.omg.CORBA.portable.MethodPointer("remove", 2, 4), new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 2, 5), new org.omg.CORBA.portable.MethodPointer("isCreating", 2, 6), new org.omg.CORBA.portable.MethodPointer("isModified", 2, 7), new org.omg.CORBA.portable.MethodPointer("setName", 2, 8), new org.omg.CORBA.portable.MethodPointer("getName", 2, 9), new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 2, 10), new org.omg.CORBA.portable.MethodPointer("cleanUp", 2, 11)};
    }

    /**
     * Repository IDs, most-derived interface first, so each ID's position matches the interface
     * index used in _execute.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/VboJServerObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public oracle.sysman.vbo.VboJServerObject _this() {
        return this;
    }

    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException _ex) {
            return "Unbound instance of oracle.sysman.vbo.VboJServerObject";
        }
    }

    /**
     * These four operations belong to this interface and are reached through interface index 0.
     */
    public abstract String getDisplayName() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;

    public abstract String getURL() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException;

    public abstract String getUsername();

    public abstract int userHasSYSDBAPrivilege();

    /**
     * The operations from here to applyDiffs come from VboObject and are dispatched through
     * interface index 1.
     */
    public abstract void init(int phase) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void updateDataSource(boolean revert) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);

    public abstract void useSimpleDiff(boolean useSimple);

    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * The operations from here to the end come from ServerObject and are dispatched through
     * interface index 2.
     */
    public abstract void initialize(int phase) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean revert) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);

    public abstract void cleanUp();

}
