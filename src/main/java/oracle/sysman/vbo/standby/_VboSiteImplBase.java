/*
 * Server-side CORBA skeleton for the VboSite remote interface, built on the ORB's Skeleton base
 * class. An incoming call carries an interface id and a method id. The instance _execute picks the
 * skeleton class that owns the interface and hands off to its static dispatcher. The static
 * _execute in this class reads the arguments for the seven site operations, calls the target, and
 * writes either the result or a declared user exception. The _methods table, the __ids array and
 * the switch labels all use the same numbering, so the three must be changed together.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Concrete servants extend this class and implement every abstract operation below, which covers
 * the five interfaces listed in __ids; the dispatch code then routes requests to those
 * implementations.
 */
public abstract class _VboSiteImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
        implements VboSite {
    // Constructors
    public _VboSiteImplBase() {
    }

    /**
     * Passes the given name straight to the Skeleton base constructor; the no-argument constructor
     * leaves the base in its default state.
     */
    protected _VboSiteImplBase(String name) {
        super(name);
    }

    /**
     * Returns false when a normal result was written to out, and true when a caught user exception
     * was written in its place. Each case catches only the exceptions in that operation's throws
     * clause, so any other exception thrown by the target propagates out of this method.
     */
    public static boolean _execute(
            VboSite target, int method_id, InputStream in, OutputStream out) {
        // These case labels are the method ids that _methods pairs with interface id 0, for
        // example 4 for doMove.
        switch (method_id) {
            case 0: // oracle/sysman/vbo/standby/VboSite/getParentInfo
                try {
                    // No-argument operations read nothing from in; the call result is written
                    // straight to out with the generated helper for its type.
                    VboConfigInfoHelper.write(out, target.getParentInfo());
                    return false;
                } catch (VboInsufficientInitException __e) {
                    VboInsufficientInitExceptionHelper.write(out, __e);
                    return true;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            case 1: // oracle/sysman/vbo/standby/VboSite/getSiteInfo
                try {
                    VboSiteInfoHelper.write(out, target.getSiteInfo());
                    return false;
                } catch (VboInsufficientInitException __e) {
                    VboInsufficientInitExceptionHelper.write(out, __e);
                    return true;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            case 2: // oracle/sysman/vbo/standby/VboSite/getResources
                try {
                    VboResourceInfoSeqHelper.write(out, target.getResources());
                    return false;
                } catch (VboInsufficientInitException __e) {
                    VboInsufficientInitExceptionHelper.write(out, __e);
                    return true;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            case 3: // oracle/sysman/vbo/standby/VboSite/addSite
                try {
                    // The argument is read from in before the target is called, so an exception
                    // from the call never leaves the input partly consumed.
                    VboSiteInfo site = VboSiteInfoHelper.read(in);
                    target.addSite(site);
                    return false;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            case 4: // oracle/sysman/vbo/standby/VboSite/doMove
                try {
                    VboSiteInfo site = VboSiteInfoHelper.read(in);
                    // Arguments are read in declaration order, site first and then the boolean;
                    // reversing the reads would decode the wrong bytes because the client writes
                    // them in this order.
                    boolean doSwitchover = in.read_boolean();
                    target.doMove(site, doSwitchover);
                    return false;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            case 5: // oracle/sysman/vbo/standby/VboSite/setState
                try {
                    // The state name travels as a wide string, so the client must send it with the
                    // matching wide-string encoding.
                    java.lang.String state = (java.lang.String) in.read_wstring();
                    // setState declares only VboInsufficientInitException, so that is the only
                    // exception this case turns into a reply.
                    out.write_boolean(target.setState(state));
                    return false;
                } catch (VboInsufficientInitException __e) {
                    VboInsufficientInitExceptionHelper.write(out, __e);
                    return true;
                }

            case 6: // oracle/sysman/vbo/standby/VboSite/doNotify
                try {
                    // Arguments bind by position: the boolean read here becomes doForce and the
                    // wide string becomes limitValue in the abstract doNotify declaration.
                    boolean isLocal = in.read_boolean();
                    java.lang.String lagTime = (java.lang.String) in.read_wstring();
                    VboTableInfo _result = target.doNotify(isLocal, lagTime);
                    VboTableInfoHelper.write(out, _result);
                    return false;
                } catch (VboInitFailureException __e) {
                    VboInitFailureExceptionHelper.write(out, __e);
                    return true;
                }

            default:
                // An id outside 0 to 6 raises a CORBA MARSHAL system exception instead of a user
                // exception, so the client sees a system-level failure.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * ptr.interface_id is an index into __ids and ptr.method_id is a case label in that
     * interface's static dispatcher. For example, the pair (2, 0) reaches
     * _VboDBObjectImplBase._execute with method id 0, which is getSQLText.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer ptr,
            org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        switch (ptr.interface_id) {
            case (0): // oracle/sysman/vbo/standby/VboSite
                // _this() returns this object itself, so one servant answers for its own interface
                // and for all four inherited ones.
                return _execute(_this(), ptr.method_id, in, out);

            case (1): // oracle/sysman/vbo/standby/VboStandby
                return _VboStandbyImplBase._execute(_this(), ptr.method_id, in, out);

            case (2): // oracle/sysman/vbo/VboDBObject
                return _VboDBObjectImplBase._execute(_this(), ptr.method_id, in, out);

            case (3): // oracle/sysman/vbo/VboObject
                return _VboObjectImplBase._execute(_this(), ptr.method_id, in, out);

            case (4): // oracle/sysman/emSDK/adminObj/server/ServerObject
                return _ServerObjectImplBase._execute(_this(), ptr.method_id, in, out);

            default:
                // An interface id outside 0 to 4 is rejected with MARSHAL, in the same way as an
                // unknown method id.
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Repository ids are ordered from the most derived interface to the root. The position of each
     * entry is the interface id used in _methods and in the instance _execute switch, so inserting
     * or reordering entries changes the routing.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/standby/VboSite:1.0",
            "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public String[] _ids() {
        return __ids;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Builds a new table on each call. Each entry (name, i, m) maps an operation name to
        // interface index i in __ids and case label m in that interface's static _execute. For
        // example, ("doMove", 0, 4) reaches case 4 above, and ("init", 3, 0) reaches
        // _VboObjectImplBase._execute with id 0.
        return new org.omg.CORBA.portable.MethodPointer[] {
                new org.omg.CORBA.portable.MethodPointer("getParentInfo", 0, 0),
                new org.omg.CORBA.portable.MethodPointer("getSiteInfo", 0, 1),
                new org.omg.CORBA.portable.MethodPointer("getResources", 0, 2),
                new org.omg.CORBA.portable.MethodPointer("addSite", 0, 3),
                new org.omg.CORBA.portable.MethodPointer("doMove", 0, 4),
                new org.omg.CORBA.portable.MethodPointer("setState", 0, 5),
                new org.omg.CORBA.portable.MethodPointer("doNotify", 0, 6),
                new org.omg.CORBA.portable.MethodPointer("setObjectContext", 1, 0),
                new org.omg.CORBA.portable.MethodPointer("getProperty", 1, 1),
                new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 2),
                new org.omg.CORBA.portable.MethodPointer("setManaged", 1, 3),
                new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 1, 4),
                new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 1, 5),
                new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 1, 6),
                new org.omg.CORBA.portable.MethodPointer("verifyObject", 1, 7),
                new org.omg.CORBA.portable.MethodPointer("shutdown", 1, 8),
                new org.omg.CORBA.portable.MethodPointer("startup", 1, 9),
                new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 10),
                new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 11),
                new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 12),
                new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
                new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
                new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
                new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
                new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
                new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
                new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
                new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7),
                new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8),
                new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9),
                new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10),
                new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11),
                new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
                new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13),
                new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14),
                new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15),
                new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
                new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
                new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
                new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
                new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
                new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
                new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
                new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
                new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
                new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
                new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
                new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
                new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
                new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
                new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
                new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
                new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
                new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
                new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
                new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
        };
    }

    protected VboSite _wrapper = null;

    /**
     * Both _execute paths call this to obtain the object that receives the operation.
     */
    public VboSite _this() {
        return this;
    }

    /**
     * From here through doNotify are the seven VboSite operations, interface 0. Each throws clause
     * sets which catch blocks the matching case in the static _execute needs. For example,
     * getParentInfo declares two exceptions, so case 0 catches both of them.
     */
    public abstract VboConfigInfo getParentInfo()
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboSiteInfo getSiteInfo()
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboResourceInfo[] getResources()
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract void addSite(VboSiteInfo newSite)
            throws VboInitFailureException;

    public abstract void doMove(VboSiteInfo tgtSite, boolean doSwitchover)
            throws VboInitFailureException;

    public abstract boolean setState(String stateName)
            throws VboInsufficientInitException;

    public abstract VboTableInfo doNotify(boolean doForce, String limitValue)
            throws VboInitFailureException;

    /**
     * setObjectContext through writeToFile are the VboStandby operations, interface 1, in _methods
     * order 0 to 12; they are dispatched through _VboStandbyImplBase._execute.
     */
    public abstract void setObjectContext(VboStandbyContext stdbyCntx)
            throws VboInitFailureException;

    public abstract String getProperty(String propertyName)
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract boolean setObjectName(String objectName)
            throws VboInsufficientInitException;

    public abstract void setManaged()
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboDependencyInfo getDependencyInfo(String dependencyName)
            throws VboInitFailureException;

    public abstract void setDependencyInfo(String dependencyName, VboDependencyInfo dependencyInfo)
            throws VboDataSourceUpdateException;

    public abstract VboChildInfo[] getParentsInRole(String roleString)
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract void verifyObject()
            throws VboInsufficientInitException, VboInitFailureException;

    public abstract void shutdown()
            throws VboDataSourceUpdateException;

    public abstract void startup(String startupInfo)
            throws VboDataSourceUpdateException;

    public abstract String createTempFile()
            throws VboInitFailureException;

    public abstract void deleteTempFile(String fileName)
            throws VboInitFailureException;

    public abstract void writeToFile(String targetFile, byte[] binaryData, int dataSize)
            throws VboDataSourceUpdateException;

    /**
     * getSQLText through getCORBASession are the VboDBObject operations, interface 2, numbered 0
     * to 15 in _methods and dispatched through _VboDBObjectImplBase._execute.
     */
    public abstract String getSQLText()
            throws VboInsufficientInitException;

    public abstract String getDefinitionText()
            throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    public abstract String getDBVersion()
            throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo(String versionString)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(String optionString)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQuery(String queryString)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String queryString, String[] binds)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate()
            throws VboValidateException;

    public abstract boolean isOptionSupported(short arg0)
            throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * status is an IntHolder, which the CORBA mapping uses for an out or inout parameter, so the
     * implementation returns a second value by setting the holder.
     */
    public abstract String generateReport(int action, int method, String location,
            org.omg.CORBA.IntHolder status) throws VboInitFailureException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract VdbCORBASession getCORBASession()
            throws SessionNotFoundException;

    /**
     * init through applyDiffs are the VboObject operations, interface 3, numbered 0 to 7 and
     * dispatched through _VboObjectImplBase._execute.
     */
    public abstract void init(int mode)
            throws VboInitFailureException;

    public abstract void reinit()
            throws VboInitFailureException;

    public abstract void updateDataSource(boolean setManaged)
            throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void removeFromDataSource()
            throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other);

    public abstract void useSimpleDiff(boolean simple);

    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte[] diffs)
            throws VboInsufficientInitException;

    /**
     * initialize through cleanUp are the ServerObject operations, interface 4, numbered 0 to 11
     * and dispatched through _ServerObjectImplBase._execute. Their exceptions are the ServerObject
     * types, not the Vbo ones used above.
     */
    public abstract void initialize(int mode)
            throws InitFailureException;

    public abstract void reinitialize()
            throws InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean setManaged)
            throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract void remove()
            throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void cleanUp();

    /**
     * If the base toString throws a CORBA SystemException, a fixed text naming the interface is
     * returned instead, so toString does not throw that exception type.
     */
    public java.lang.String toString() {
        try {
            return super.toString();
        } catch (SystemException exc) {
            return "Unbound instance of oracle.sysman.vbo.standby.VboSite";
        }
    }
}
