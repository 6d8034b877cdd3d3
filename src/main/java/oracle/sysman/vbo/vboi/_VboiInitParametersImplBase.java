/*
 * Server-side CORBA skeleton, built on the VisiBroker Skeleton class, that turns incoming requests
 * into calls on a servant. The concrete servant extends this class and implements every abstract
 * operation. The ORB calls the instance _execute with a MethodPointer: its interface_id picks this
 * class's own static dispatcher or that of one of three base-interface skeletons, and its
 * method_id picks the operation. Each case reads arguments from the input stream, calls the
 * servant through _this(), and writes the result or a declared user exception to the output
 * stream. The _methods table and the _ids list must stay in step with those interface and method
 * numbers.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.ByteArrayHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract skeleton whose dispatch code reaches the servant only through _this(), which returns
 * this object, so the subclass's overrides of the abstract operations below are what remote calls
 * run.
 */
public abstract class _VboiInitParametersImplBase
    extends Skeleton
    implements VboiInitParameters {
    //
    // Constructor
    //
    public _VboiInitParametersImplBase() {}
    /**
     * Passes the object name to the Skeleton superclass. The no-argument constructor above leaves
     * naming to the superclass defaults.
     */
    protected _VboiInitParametersImplBase(String objName) {
        super(objName);
    }
    //
    // IDL operations
    //
    public abstract String getSQLText() throws VboInsufficientInitException;
    /**
     * getSQLText through getCORBASession are listed as interface 1 in _methods, so their requests
     * are decoded by _VboDBObjectImplBase._execute and not by this class's static dispatcher.
     */
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract String getDBName();
    public abstract String getDBUsername();
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;
    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;
    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, 
                                                                                         VdbLostConnectionException;
    public abstract void doValidate() throws VboValidateException;
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract boolean hasAdditionalDbappsPrivs();
    /**
     * IntHolder is the standard CORBA holder for an out or inout int, so an implementation reports
     * the status by setting status.value alongside the returned string.
     */
    public abstract String generateReport(int reportType, int reportFormat, String reportName, IntHolder status) throws VboInitFailureException;
    public abstract void setSession(VboServer server, VdbCORBASession session);
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
    /**
     * init through applyDiffs are interface 2 in _methods and are dispatched by
     * _VboObjectImplBase._execute.
     */
    public abstract void init(int curLoad) throws VboInitFailureException;
    public abstract void reinit() throws VboInitFailureException;
    public abstract void updateDataSource(boolean flush) throws VboValidateException, 
                                                                VboDataSourceUpdateException, 
                                                                VboInsufficientInitException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(VboObject obj);
    public abstract void useSimpleDiff(boolean simpleDiff);
    public abstract byte[] getObjectMods();
    public abstract byte[] applyDiffs(byte[] mods) throws VboInsufficientInitException;
    /**
     * initialize through cleanUp are interface 3, dispatched by _ServerObjectImplBase._execute.
     * Their method numbers come from _methods, not from declaration order: remove is declared
     * before commit but commit is 3 and remove is 4.
     */
    public abstract void initialize(int curLoad) throws InitFailureException;
    public abstract void reinitialize() throws InitFailureException;
    public abstract void revert();
    public abstract void remove() throws DataSourceUpdateException;
    public abstract void commit(boolean flush) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
    public abstract String getRemoveWarning();
    public abstract boolean isModified();
    public abstract boolean isCreating();
    public abstract void setName(String name);
    public abstract String getName();
    public abstract boolean sameDataSourceObject(ServerObject o);
    public abstract void cleanUp();
    /**
     * getAllParameters through writeToFile are this interface's own operations, declared in the
     * order of method ids 0 to 16 that the static _execute switches on.
     */
    public abstract VboiParameter[] getAllParameters() throws VboInsufficientInitException;
    public abstract VboiParameter updateParameterExt(VboiParameter parameter, String userName) throws VboInsufficientInitException, 
                                                                                                      VboDataSourceUpdateException;
    public abstract void updateParameter(VboiParameter parameter) throws VboInsufficientInitException, 
                                                                         VboDataSourceUpdateException;
    public abstract String getParameter(String name) throws VboInsufficientInitException;
    public abstract void setParameter(String name, String value) throws VboInsufficientInitException, 
                                                                        VboDataSourceUpdateException;
    public abstract boolean useSPFile();
    public abstract boolean isRACSupported();
    public abstract VboiParameter[] getAllSPParameters() throws VboInsufficientInitException;
    public abstract void updateSPParameter(VboiParameter parameter) throws VboInsufficientInitException, 
                                                                           VboDataSourceUpdateException;
    public abstract void onSave(String userName, String blob) throws VboDataSourceUpdateException, 
                                                                      VboValidateException;
    public abstract boolean isRepositorySession();
    public abstract boolean configExists(String userName) throws VboDataSourceUpdateException;
    public abstract void callValidate() throws VboValidateException;
    public abstract String createTempFile();
    public abstract void deleteTempFile(String fileName);
    public abstract boolean fileExists(String fileName);
    public abstract void writeToFile(String fileName, byte[] contents, int fileFlags) throws VboDataSourceUpdateException;

    /**
     * ORB entry point for every request. interface_id 0 to 3 follows the order of the repository
     * ids in __ids. Example: a request for useSimpleDiff arrives as interface 2, method 5, and
     * goes to _VboObjectImplBase with method_id 5. Any other interface_id raises MARSHAL.
     */
    public boolean _execute(MethodPointer mp, InputStream in, OutputStream out) {
        switch (mp.interface_id) {
            case 0:
                return _execute(_this(), mp.method_id, in, out);
            case 1:
                return _VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
            case 2:
                return _VboObjectImplBase._execute(_this(), mp.method_id, in, out);
            case 3:
                return _ServerObjectImplBase._execute(_this(), mp.method_id, in, out);
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Static so that each case works on whatever servant is passed in. In every case shown, it
     * returns false after writing a normal result and true after writing a declared user exception
     * through its helper. Runtime and CORBA system exceptions are not caught and reach the caller.
     */
    public static boolean _execute(VboiInitParameters wrapper, int method_id, InputStream in, OutputStream out) {
        switch (method_id) {
            case 0: {
                    try {
                        // The returned array is marshalled as one sequence by parameterSeqHelper;
                        // on the exception path nothing of the result is written.
                        parameterSeqHelper.write(out, wrapper.getAllParameters());
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 1: {
                    try {
                        // Java evaluates arguments left to right, so the parameter struct is read
                        // before the user name, matching the order in which the client marshalled
                        // them. The updated parameter returned by the servant is sent back.
                        VboiParameterHelper.write(out, wrapper.updateParameterExt(VboiParameterHelper.read(in), in.read_wstring()));
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 2: {
                    try {
                        // A void operation writes nothing on success, so the reply body stays
                        // empty and only the false return signals a normal reply.
                        wrapper.updateParameter(VboiParameterHelper.read(in));
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 3: {
                    try {
                        // The parameter name is read as a wide string and the value returned by
                        // the servant is written as a wide string.
                        out.write_wstring(wrapper.getParameter(in.read_wstring()));
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 4: {
                    try {
                        // The first wide string read becomes the name and the second the value.
                        // Swapping the reads would silently swap them.
                        wrapper.setParameter(in.read_wstring(), in.read_wstring());
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            // useSPFile declares no user exceptions, so there is no try block and any failure
            // propagates as an unchecked exception.
            case 5: {
                    out.write_boolean(wrapper.useSPFile());
                    return false;
                }
            case 6: {
                    out.write_boolean(wrapper.isRACSupported());
                    return false;
                }
            case 7: {
                    try {
                        // Same marshalling as case 0, but it takes the list from
                        // getAllSPParameters.
                        parameterSeqHelper.write(out, wrapper.getAllSPParameters());
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 8: {
                    try {
                        // Reads one parameter struct and writes no result on success. Either
                        // declared exception is written in place of a result.
                        wrapper.updateSPParameter(VboiParameterHelper.read(in));
                        return false;
                    }
                    catch (VboInsufficientInitException ex) {
                        VboInsufficientInitExceptionHelper.write(out, ex);
                        return true;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 9: {
                    try {
                        // The user name is read first, then the blob, both as wide strings. onSave
                        // can fail with either a data-source update error or a validation error,
                        // each written by its own helper.
                        wrapper.onSave(in.read_wstring(), in.read_wstring());
                        return false;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                    catch (VboValidateException ex) {
                        VboValidateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 10: {
                    out.write_boolean(wrapper.isRepositorySession());
                    return false;
                }
            case 11: {
                    try {
                        // The boolean answer is written only if configExists returns normally.
                        out.write_boolean(wrapper.configExists(in.read_wstring()));
                        return false;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 12: {
                    try {
                        // No arguments are read; the reply carries either nothing or a marshalled
                        // VboValidateException.
                        wrapper.callValidate();
                        return false;
                    }
                    catch (VboValidateException ex) {
                        VboValidateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            case 13: {
                    // The name of the created file goes back as a wide string. createTempFile
                    // declares no exceptions.
                    out.write_wstring(wrapper.createTempFile());
                    return false;
                }
            case 14: {
                    // The file name is consumed from the stream and nothing is written back.
                    wrapper.deleteTempFile(in.read_wstring());
                    return false;
                }
            case 15: {
                    out.write_boolean(wrapper.fileExists(in.read_wstring()));
                    return false;
                }
            case 16: {
                    try {
                        // Reads the file name, then the byte sequence through ByteArrayHelper,
                        // then the flags as a CORBA long, which is 32 bits and matches the int
                        // parameter. The read order must match the client's write order.
                        wrapper.writeToFile(in.read_wstring(), ByteArrayHelper.read(in), in.read_long());
                        return false;
                    }
                    catch (VboDataSourceUpdateException ex) {
                        VboDataSourceUpdateExceptionHelper.write(out, ex);
                        return true;
                    }
                }
            default:
                // A method_id outside 0 to 16 for interface 0 is rejected with a MARSHAL system
                // exception.
                throw new MARSHAL();
        }
    }

    /**
     * The same static array is returned on every call. Its first entry is the most derived
     * interface, and its positions line up with the interface_id cases in the instance _execute.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Repository ids for this interface and its three base interfaces. Index 0 is handled here,
     * and indexes 1 to 3 by _VboDBObjectImplBase, _VboObjectImplBase and _ServerObjectImplBase
     * respectively.
     */
    private static String[] __ids = new String[] { "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    };

    /**
     * Builds a fresh table on each call. Each entry pairs an operation name with the interface
     * index and method index that _execute switches on. Adding an operation needs an entry here,
     * an abstract declaration and a matching case in the right dispatcher, with the same two
     * numbers in all three places.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer ("getAllParameters",0,0),
            new MethodPointer ("updateParameterExt",0,1),
            new MethodPointer ("updateParameter",0,2),
            new MethodPointer ("getParameter",0,3),
            new MethodPointer ("setParameter",0,4),
            new MethodPointer ("useSPFile",0,5),
            new MethodPointer ("isRACSupported",0,6),
            new MethodPointer ("getAllSPParameters",0,7),
            new MethodPointer ("updateSPParameter",0,8),
            new MethodPointer ("onSave",0,9),
            new MethodPointer ("isRepositorySession",0,10),
            new MethodPointer ("configExists",0,11),
            new MethodPointer ("callValidate",0,12),
            new MethodPointer ("createTempFile",0,13),
            new MethodPointer ("deleteTempFile",0,14),
            new MethodPointer ("fileExists",0,15),
            new MethodPointer ("writeToFile",0,16),
            new MethodPointer ("getSQLText",1,0),
            new MethodPointer ("getDefinitionText",1,1),
            new MethodPointer ("getDBName",1,2),
            new MethodPointer ("getDBUsername",1,3),
            new MethodPointer ("getDBVersion",1,4),
            new MethodPointer ("compareDBVersionTo",1,5),
            new MethodPointer ("getDBProductOption",1,6),
            new MethodPointer ("executeQuery",1,7),
            new MethodPointer ("executeQueryWithBinds",1,8),
            new MethodPointer ("doValidate",1,9),
            new MethodPointer ("isOptionSupported",1,10),
            new MethodPointer ("userHasSYSDBAPrivilege",1,11),
            new MethodPointer ("hasAdditionalDbappsPrivs",1,12),
            new MethodPointer ("generateReport",1,13),
            new MethodPointer ("setSession",1,14),
            new MethodPointer ("getCORBASession",1,15),
            new MethodPointer ("init",2,0),
            new MethodPointer ("reinit",2,1),
            new MethodPointer ("updateDataSource",2,2),
            new MethodPointer ("removeFromDataSource",2,3),
            new MethodPointer ("sameBaseObject",2,4),
            new MethodPointer ("useSimpleDiff",2,5),
            new MethodPointer ("getObjectMods",2,6),
            new MethodPointer ("applyDiffs",2,7),
            new MethodPointer ("initialize",3,0),
            new MethodPointer ("reinitialize",3,1),
            new MethodPointer ("revert",3,2),
            new MethodPointer ("commit",3,3),
            new MethodPointer ("remove",3,4),
            new MethodPointer ("getRemoveWarning",3,5),
            new MethodPointer ("isCreating",3,6),
            new MethodPointer ("isModified",3,7),
            new MethodPointer ("setName",3,8),
            new MethodPointer ("getName",3,9),
            new MethodPointer ("sameDataSourceObject",3,10),
            new MethodPointer ("cleanUp",3,11),
        };
    }

    /**
     * Returns this object, so the servant's own overrides receive every call dispatched by
     * _execute.
     */
    public VboiInitParameters _this() {
        return this;
    }

    /**
     * If the superclass toString throws a CORBA SystemException, a fixed description is returned
     * instead of the exception. The fallback text names the instance as unbound.
     */
    public String toString() {
        String systemId = null;
        try {
            systemId = super.toString();
        }
        catch (SystemException ex) {
            systemId = "Unbound instance of oracle.sysman.vbo.vboi.VboiInitParameters";
        }
        return systemId;
    }
    protected VboiInitParameters _wrapper = null;
}
