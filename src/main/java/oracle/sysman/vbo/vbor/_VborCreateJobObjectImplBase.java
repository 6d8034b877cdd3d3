/*
 * Serves VborCreateJobObject as a CORBA servant on the VisiBroker ORB. Each incoming request
 * arrives as a MethodPointer whose interface id and method id select the code that reads the
 * arguments from the request stream, calls the abstract operation a concrete subclass implements,
 * and writes either the result or a user exception to the reply stream. The instance _execute
 * sends interface id 0 to the static _execute in this class and ids 1 to 5 to the static _execute
 * of the skeletons for the inherited interfaces. Three tables must stay in step: the order of
 * __ids, the (interface, method) pairs that _methods lists, and the case labels of both switches.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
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
 * Every operation is left abstract, so this class only unmarshals arguments and marshals replies
 * while a concrete subclass supplies the behaviour. No subclass can be instantiated until it gives
 * a body to every abstract method below.
 */
public abstract class _VborCreateJobObjectImplBase extends Skeleton implements VborCreateJobObject {

    protected VborCreateJobObject _wrapper = null;
    /**
     * Repository ids of this interface and of each interface it inherits, with the most derived
     * first. Each position lines up with the interface id used in _methods and in the instance
     * _execute switch: 0 VborCreateJobObject, 1 VborBackupConfig, 2 VboDBJobObject, 3 VboDBObject,
     * 4 VboObject, 5 ServerObject. Reordering this array without renumbering the other two tables
     * would pair names with the wrong dispatcher.
     */
    private static String[] __ids = { "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Leaves naming to Skeleton's defaults. Nothing here binds the object to an ORB, which is why
     * toString has to cope with an unbound instance.
     */
    public _VborCreateJobObjectImplBase() {

    }

    /**
     * Protected, so only subclasses can pass an object name through to Skeleton's named
     * constructor.
     */
    protected _VborCreateJobObjectImplBase(final String name) {
        super(name);
    }

    // Returns true when a user exception was written to the reply instead of a result.
    public static boolean _execute(final VborCreateJobObject _target, final int _method, final InputStream in, final OutputStream out) {
        // Method ids 0 to 35 follow the order of the interface-0 entries in _methods. For example,
        // the pointer ("getBackupConfigName", 0, 5) reaches case 5 here. The method is public and
        // static and takes its target as a parameter, so it can run against any
        // VborCreateJobObject, not just this servant.
        switch (_method) {
            // Operations that declare no user exception write their result and return false with
            // no try block. Any runtime exception from the target propagates out of _execute
            // unchanged.
            case 0: {
                final String[] _result = _target.getAllConfigurationNames();
                // ArrayOfStringHelper is not imported, so it resolves from this same package. The
                // same helper writes results here and reads string-array arguments in cases 8, 15,
                // 16 and 20.
                ArrayOfStringHelper.write(out, _result);
                return false;
            }

            case 1: {
                final String[] _result = _target.getAllBackupsetConfigNames();
                ArrayOfStringHelper.write(out, _result);
                return false;
            }

            case 2: {
                final String[] _result = _target.getAllImagecopyConfigNames();
                ArrayOfStringHelper.write(out, _result);
                return false;
            }

            // Cases 3 to 8 pair a getter with a setter for the configuration description, the
            // configuration name and the RMAN command, and each is guarded against
            // VboInsufficientInitException.
            case 3: {
                try {
                    final String _result = _target.getBackupConfigDescription();
                    // The result is written only after the target returns. If the call throws,
                    // nothing has reached out yet, so the reply holds the exception alone and no
                    // partial result comes before it.
                    out.write_wstring(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 4: {
                try {
                    // The argument is read before the call. An exception raised by the read itself
                    // is not a VboInsufficientInitException, so it passes through this catch and
                    // out of _execute.
                    final String description = in.read_wstring();
                    _target.setBackupConfigDescription(description);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 5: {
                try {
                    final String _result = _target.getBackupConfigName();
                    out.write_wstring(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 6: {
                try {
                    final String backupConfigName = in.read_wstring();
                    _target.setBackupConfigName(backupConfigName);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 7: {
                try {
                    // The RMAN command travels as a string array in both directions. Case 8 reads
                    // it back with the same helper, so a change to its wire form affects both
                    // cases.
                    final String _result[] = _target.getRManCommand();
                    ArrayOfStringHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 8: {
                try {
                    final String command[] = ArrayOfStringHelper.read(in);
                    _target.setRManCommand(command);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 9: {
                // IDL long is 32 bits and maps to Java int, so write_long carries the full value.
                // A result of 2, for example, goes out as the four-byte integer 2.
                final int _result = _target.validateConfigurations();
                out.write_long(_result);
                return false;
            }

            case 10: {
                try {
                    // This operation takes no arguments and returns no result. Success leaves the
                    // reply empty, and only VboInsufficientInitException turns into reply data.
                    _target.generateTclAndInputFilesRun();
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 11: {
                try {
                    // Cases 11 to 14 return the available and selected datafile and tablespace
                    // lists, and cases 15 and 16 replace the selections. All six share the same
                    // exception handling.
                    final String[] _result = _target.getAvailableDatafiles();
                    ArrayOfStringHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 12: {
                try {
                    final String[] _result = _target.getAvailableTablespaces();
                    ArrayOfStringHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 13: {
                try {
                    final String[] _result = _target.getSelectedDatafiles();
                    ArrayOfStringHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 14: {
                try {
                    final String[] _result = _target.getSelectedTablespaces();
                    ArrayOfStringHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 15: {
                try {
                    // The whole array is unmarshalled before setSelectedDatafiles runs, so the
                    // target never receives a list that was only partly read.
                    final String datafiles[] = ArrayOfStringHelper.read(in);
                    _target.setSelectedDatafiles(datafiles);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 16: {
                try {
                    final String tablespaces[] = ArrayOfStringHelper.read(in);
                    _target.setSelectedTablespaces(tablespaces);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 17: {
                try {
                    // Case 17 sets the selection type and case 18 reads it back, both as wide
                    // strings. Here the ids run setter first, the reverse of cases 3 to 6.
                    final String selectionType = in.read_wstring();
                    _target.setObjectSelectionType(selectionType);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 18: {
                try {
                    final String _result = _target.getObjectSelectionType();
                    out.write_wstring(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 19: {
                try {
                    // The renamed-file list uses VborDatafileItem from VborCreateJobObjectPackage.
                    // Its array has its own helper, ArrayOfVborDatafileItemHelper, rather than
                    // ArrayOfStringHelper.
                    final VborDatafileItem _result[] = _target.getRenamedFilesList();
                    ArrayOfVborDatafileItemHelper.write(out, _result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 20: {
                // The three arrays must be read in exactly this order: old names, new names, then
                // flags. The stream holds them back to back and each read consumes one sequence,
                // so swapping two reads would hand the target mismatched data or stop partway
                // through the stream. addRenamedDatafiles declares no checked exception, so no try
                // surrounds this case.
                final String oldNames[] = ArrayOfStringHelper.read(in);
                final String newNames[] = ArrayOfStringHelper.read(in);
                final boolean flags[] = ArrayOfBooleanHelper.read(in);
                // The arrays are passed as read. Nothing here compares their lengths, so two old
                // names with one new name and three flags reach the target exactly like that.
                _target.addRenamedDatafiles(oldNames, newNames, flags);
                return false;
            }

            case 21: {
                try {
                    final boolean _result = _target.isRecoverAllFiles();
                    out.write_boolean(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 22: {
                try {
                    // A CORBA boolean occupies a single octet on the wire, and read_boolean
                    // consumes it here as the new flag.
                    final boolean recoverAllFiles = in.read_boolean();
                    _target.setRecoverAllFiles(recoverAllFiles);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 23: {
                // Cases 23 to 26 declare no user exception, so their results are written directly.
                // Case 26 carries no data in either direction.
                final boolean _result = _target.isUseRCInBackupConfiguration();
                out.write_boolean(_result);
                return false;
            }

            case 24: {
                final String _result[] = _target.getDatafilesNeedRecovery();
                ArrayOfStringHelper.write(out, _result);
                return false;
            }

            case 25: {
                final String _result[] = _target.getTablespacesNeedRecovery();
                ArrayOfStringHelper.write(out, _result);
                return false;
            }

            case 26: {
                // With no arguments and no result, its effect lies entirely in the state the
                // target keeps between calls.
                _target.setSelectedDatafilesForRename();
                return false;
            }

            case 27: {
                try {
                    final boolean _result = _target.isUseImagecopy();
                    out.write_boolean(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 28: {
                try {
                    final boolean useImagecopy = in.read_boolean();
                    _target.setUseImagecopy(useImagecopy);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 29: {
                // Cases 29 to 35 cover the control file name and location and the image-copy
                // settings. Of these, only the getter in case 32 can report
                // VboInsufficientInitException.
                final String _result = _target.getControlfileName();
                out.write_wstring(_result);
                return false;
            }

            case 30: {
                final String _result = _target.getNewControlfileLocation();
                out.write_wstring(_result);
                return false;
            }

            case 31: {
                final String fileLocation = in.read_wstring();
                _target.setNewControlfileLocation(fileLocation);
                return false;
            }

            case 32: {
                try {
                    final String _result = _target.getImagecopyBaseLocation();
                    out.write_wstring(_result);
                }
                catch (final VboInsufficientInitException e) {
                    VboInsufficientInitExceptionHelper.write(out, e);
                    return true;
                }
                return false;
            }

            case 33: {
                // This setter declares no user exception even though its getter in case 32 does,
                // so this case has no try.
                final String baseLocation = in.read_wstring();
                _target.setImagecopyBaseLocation(baseLocation);
                return false;
            }

            case 34: {
                final boolean _result = _target.isUseBaseLocation();
                out.write_boolean(_result);
                return false;
            }

            case 35: {
                final boolean useBaseLocation = in.read_boolean();
                _target.setUseBaseLocation(useBaseLocation);
                return false;
            }

            // Reached for id 36 and above or for any negative id. MARSHAL, a CORBA system
            // exception, is thrown instead of returning a flag, so this method writes no reply
            // data.
            default: {
                throw new MARSHAL();
            }
        }
    }

    /**
     * Takes the MethodPointer for the requested operation; interface_id picks which static
     * dispatcher decodes method_id. Every branch passes _this(), so inherited operations run on
     * the same servant as this interface's own, and the boolean comes back unchanged.
     */
    public boolean _execute(final MethodPointer methodPointer, final InputStream in, final OutputStream out) {
        switch (methodPointer.interface_id) {
            case 0: {
                return _execute(_this(), methodPointer.method_id, in, out);
            }

            case 1: {
                // Interface 1 covers the 86 VborBackupConfig operations, method ids 0 to 85. For
                // example, addChannel is (1, 0) and getRemoteBackup is (1, 85).
                return _VborBackupConfigImplBase._execute(_this(), methodPointer.method_id, in, out);
            }

            case 2: {
                // Interface 2 covers the 31 VboDBJobObject operations, from getJobName (2, 0) to
                // getDirectExecuteMode (2, 30).
                return _VboDBJobObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
            }

            case 3: {
                // Interface 3 covers the 16 VboDBObject operations, from getSQLText (3, 0) to
                // getCORBASession (3, 15).
                return _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
            }

            case 4: {
                // Interface 4 covers the 8 VboObject operations, from init (4, 0) to applyDiffs
                // (4, 7).
                return _VboObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
            }

            case 5: {
                // Interface 5 covers the 12 ServerObject operations, from initialize (5, 0) to
                // cleanUp (5, 11).
                return _ServerObjectImplBase._execute(_this(), methodPointer.method_id, in, out);
            }

            // An interface id of 6 or more, or a negative one, has no dispatcher and throws
            // MARSHAL.
            default: {
                throw new MARSHAL();
            }
        }
    }

    /**
     * Returns the static array itself rather than a copy. Its first entry names the most derived
     * interface.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Builds a fresh array of 189 entries on every call. Each entry pairs an operation name with
     * its interface and method ids: 36 for interface 0, 86 for 1, 31 for 2, 16 for 3, 8 for 4 and
     * 12 for 5. Adding an operation means appending an entry here and a matching case label in the
     * static _execute for that interface.
     */
    public MethodPointer[] _methods() {
        return new MethodPointer[] { new MethodPointer("getAllConfigurationNames", 0, 0), new MethodPointer("getAllBackupsetConfigNames", 0, 1), new MethodPointer("getAllImagecopyConfigNames", 0, 2), new MethodPointer("getBackupConfigDescription", 0, 3), new MethodPointer("setBackupConfigDescription", 0, 4), new MethodPointer("getBackupConfigName", 0, 5), new MethodPointer("setBackupConfigName", 0, 6), new MethodPointer("getRManCommand", 0, 7), new MethodPointer("setRManCommand", 0, 8), new MethodPointer("validateConfigurations", 0, 9), new MethodPointer("generateTclAndInputFilesRun", 0, 10), new MethodPointer("getAvailableDatafiles", 0, 11), new MethodPointer("getAvailableTablespaces", 0, 12), new MethodPointer("getSelectedDatafiles", 0, 13), new MethodPointer("getSelectedTablespaces", 0, 14), new MethodPointer("setSelectedDatafiles", 0, 15), new MethodPointer("setSelectedTablespaces", 0, 16), new MethodPointer("setObjectSelectionType", 0, 17), new MethodPointer("getObjectSelectionType", 0, 18), new MethodPointer("getRenamedFilesList", 0, 19), new MethodPointer("addRenamedDatafiles", 0, 20), new MethodPointer("isRecoverAllFiles", 0, 21), new MethodPointer("setRecoverAllFiles", 0, 22), new MethodPointer("isUseRCInBackupConfiguration", 0, 23), new MethodPointer("getDatafilesNeedRecovery", 0, 24), new MethodPointer("getTablespacesNeedRecovery", 0, 25), new MethodPointer("setSelectedDatafilesForRename", 0, 26), new MethodPointer("isUseImagecopy", 0, 27), new MethodPointer("setUseImagecopy", 0, 28), new MethodPointer("getControlfileName", 0, 29), new MethodPointer("getNewControlfileLocation", 0, 30), new MethodPointer("setNewControlfileLocation", 0, 31), new MethodPointer("getImagecopyBaseLocation", 0, 32), new MethodPointer("setImagecopyBaseLocation", 0, 33), new MethodPointer("isUseBaseLocation", 0, 34), new MethodPointer("setUseBaseLocation", 0, 35), new MethodPointer("addChannel", 1, 0), new MethodPointer("removeChannel", 1, 1), new MethodPointer("removeAllChannels", 1, 2), new MethodPointer("getAllAlocatedChannels", 1, 3), new MethodPointer("addChannelItem", 1, 4), new MethodPointer("deleteChannelItem", 1, 5), new MethodPointer("saveSelectiveState", 1, 6), new MethodPointer("getDescription", 1, 7), new MethodPointer("setDescription", 1, 8), new MethodPointer("getConfigType", 1, 9), new MethodPointer("setConfigType", 1, 10), new MethodPointer("getMaxFilesPersetDF", 1, 11), new MethodPointer("setMaxFilesPersetDF", 1, 12), new MethodPointer("getMaxFilesPersetAL", 1, 13), new MethodPointer("setMaxFilesPersetAL", 1, 14), new MethodPointer("getMaxBackupsetSizeDF", 1, 15), new MethodPointer("setMaxBackupsetSizeDF", 1, 16), new MethodPointer("getMaxBackupsetSizeAL", 1, 17), new MethodPointer("setMaxBackupsetSizeAL", 1, 18), new MethodPointer("getpFileSourceLocation", 1, 19), new MethodPointer("setpFileSourceLocation", 1, 20), new MethodPointer("getpFileBackupLocation", 1, 21), new MethodPointer("setpFileBackupLocation", 1, 22), new MethodPointer("getOwner", 1, 23), new MethodPointer("setOwner", 1, 24), new MethodPointer("getPermission", 1, 25), new MethodPointer("setPermission", 1, 26), new MethodPointer("isApplianceDatabase", 1, 27), new MethodPointer("setApplianceDatabase", 1, 28), new MethodPointer("setRCPassword", 1, 29), new MethodPointer("getRCPassword", 1, 30), new MethodPointer("setRCUsername", 1, 31), new MethodPointer("getRCUsername", 1, 32), new MethodPointer("setRCService", 1, 33), new MethodPointer("getRCService", 1, 34), new MethodPointer("setUseRC", 1, 35), new MethodPointer("isUseRC", 1, 36), new MethodPointer("setOverrideRManDef", 1, 37), new MethodPointer("isOverrideRManDef", 1, 38), new MethodPointer("setUseFilesPersetDF", 1, 39), new MethodPointer("isUseFilesPersetDF", 1, 40), new MethodPointer("setUseFilesPersetAL", 1, 41), new MethodPointer("isUseFilesPersetAL", 1, 42), new MethodPointer("setUseBackupsetSizeDF", 1, 43), new MethodPointer("isUseBackupsetSizeDF", 1, 44), new MethodPointer("setUseBackupsetSizeAL", 1, 45), new MethodPointer("isUseBackupsetSizeAL", 1, 46), new MethodPointer("setChannelName", 1, 47), new MethodPointer("setChannelFormat", 1, 48), new MethodPointer("setChannelDestination", 1, 49), new MethodPointer("setChannelParameter", 1, 50), new MethodPointer("setChannelType", 1, 51), new MethodPointer("setChannelLimits", 1, 52), new MethodPointer("isEnterpriseEdition", 1, 53), new MethodPointer("checkValidChannelName", 1, 54), new MethodPointer("validateRecoveryCatalog", 1, 55), new MethodPointer("setRCTNSAddress", 1, 56), new MethodPointer("setPrefCredTNSAddress", 1, 57), new MethodPointer("isDatabaseMounted", 1, 58), new MethodPointer("isDatabaseNoMount", 1, 59), new MethodPointer("isDatabaseOpen", 1, 60), new MethodPointer("isDatabaseClosed", 1, 61), new MethodPointer("isDatabaseArchivelog", 1, 62), new MethodPointer("isParallelOptionSupported", 1, 63), new MethodPointer("isIncrementalOptionSupported", 1, 64), new MethodPointer("getSavedDatabaseState", 1, 65), new MethodPointer("setSavedDatabaseState", 1, 66), new MethodPointer("generateTclAndInputFiles", 1, 67), new MethodPointer("isSavedDatabaseModeArchivelog", 1, 68), new MethodPointer("setSavedDatabaseModeArchivelog", 1, 69), new MethodPointer("getLastUsedConfiguration", 1, 70), new MethodPointer("setPrefPassword", 1, 71), new MethodPointer("getPrefPassword", 1, 72), new MethodPointer("setPrefUsername", 1, 73), new MethodPointer("getPrefUsername", 1, 74), new MethodPointer("setOverrideCredentials", 1, 75), new MethodPointer("getOverrideCredentials", 1, 76), new MethodPointer("getTargetService", 1, 77), new MethodPointer("getConfiguratonSummary", 1, 78), new MethodPointer("getRCValidationError", 1, 79), new MethodPointer("validateConfiguration", 1, 80), new MethodPointer("setNsrServer", 1, 81), new MethodPointer("getNsrServer", 1, 82), new MethodPointer("setTargetNodeName", 1, 83), new MethodPointer("setRemoteBackup", 1, 84), new MethodPointer("getRemoteBackup", 1, 85), new MethodPointer("getJobName", 2, 0), new MethodPointer("setJobName", 2, 1), new MethodPointer("getJobDescription", 2, 2), new MethodPointer("setJobDescription", 2, 3), new MethodPointer("getTargets", 2, 4), new MethodPointer("setTargets", 2, 5), new MethodPointer("getCommitMode", 2, 6), new MethodPointer("setCommitMode", 2, 7), new MethodPointer("getScript", 2, 8), new MethodPointer("setScript", 2, 9), new MethodPointer("getInputFileData", 2, 10), new MethodPointer("setInputFileData", 2, 11), new MethodPointer("getParameters", 2, 12), new MethodPointer("setParameters", 2, 13), new MethodPointer("getScheduleToken", 2, 14), new MethodPointer("setScheduleToken", 2, 15), new MethodPointer("initObjectForJob", 2, 16), new MethodPointer("serializeObjectForJob", 2, 17), new MethodPointer("isShowIntroPage", 2, 18), new MethodPointer("setShowIntroPage", 2, 19), new MethodPointer("getTclForDebugPuts", 2, 20), new MethodPointer("isTclModeDebug", 2, 21), new MethodPointer("setTclModeDebug", 2, 22), new MethodPointer("isDescriptionFieldChanged", 2, 23), new MethodPointer("setDescriptionFieldChanged", 2, 24), new MethodPointer("getTargetTypes", 2, 25), new MethodPointer("setTargetTypes", 2, 26), new MethodPointer("getAllTargetsOfTypeDatabase", 2, 27), new MethodPointer("setAllTargetsOfTypeDatabase", 2, 28), new MethodPointer("setDirectExecuteMode", 2, 29), new MethodPointer("getDirectExecuteMode", 2, 30), new MethodPointer("getSQLText", 3, 0), new MethodPointer("getDefinitionText", 3, 1), new MethodPointer("getDBName", 3, 2), new MethodPointer("getDBUsername", 3, 3), new MethodPointer("getDBVersion", 3, 4), new MethodPointer("compareDBVersionTo", 3, 5), new MethodPointer("getDBProductOption", 3, 6), new MethodPointer("executeQuery", 3, 7), new MethodPointer("executeQueryWithBinds", 3, 8), new MethodPointer("doValidate", 3, 9), new MethodPointer("isOptionSupported", 3, 10), new MethodPointer("userHasSYSDBAPrivilege", 3, 11), new MethodPointer("hasAdditionalDbappsPrivs", 3, 12), new MethodPointer("generateReport", 3, 13), new MethodPointer("setSession", 3, 14), new MethodPointer("getCORBASession", 3, 15), new MethodPointer("init", 4, 0), new MethodPointer("reinit", 4, 1), new MethodPointer("updateDataSource", 4, 2), new MethodPointer("removeFromDataSource", 4, 3), new MethodPointer("sameBaseObject", 4, 4), new MethodPointer("useSimpleDiff", 4, 5), new MethodPointer("getObjectMods", 4, 6), new MethodPointer("applyDiffs", 4, 7), new MethodPointer("initialize", 5, 0), new MethodPointer("reinitialize", 5, 1), new MethodPointer("revert", 5, 2), new MethodPointer("commit", 5, 3), new MethodPointer("remove", 5, 4), new MethodPointer("getRemoveWarning", 5, 5), new MethodPointer("isCreating", 5, 6), new MethodPointer("isModified", 5, 7), new MethodPointer("setName", 5, 8), new MethodPointer("getName", 5, 9), new MethodPointer("sameDataSourceObject", 5, 10), new MethodPointer("cleanUp", 5, 11) };
    }

    /**
     * Every dispatch branch calls _this(). A subclass that overrode it would therefore change
     * which object receives all 189 operations; here that object is the servant itself.
     */
    public VborCreateJobObject _this() {
        return this;
    }

    /**
     * Each interface operation is redeclared abstract from here down, across all six interfaces.
     * Only those listed under interface 0 are decoded by the switch in this class. addChannel is
     * (1, 0), so it goes through _VborBackupConfigImplBase._execute.
     */
    public abstract void addChannel(final VborChannelItem channelItem) throws VboInsufficientInitException;

    /**
     * Reached through case 20 with three arrays read in sequence. It declares no checked
     * exception, which matches the absence of a try in that case.
     */
    public abstract void addRenamedDatafiles(final String oldNames[], final String newNames[], final boolean flags[]);

    /**
     * Dispatched as (0, 9), and its int goes out with write_long. It is a different operation from
     * validateConfiguration (1, 80), which returns a String.
     */
    public abstract int validateConfigurations();

    /**
     * Case 0 writes the returned names with ArrayOfStringHelper.
     */
    public abstract String[] getAllConfigurationNames();
	
    /**
     * removeChannel (1, 1) takes an IDL short, which maps to Java short, so a channel number must
     * fall between -32768 and 32767.
     */
    public abstract void removeChannel(final short channelNum) throws VboInsufficientInitException;

	public abstract int validateRecoveryCatalog();

	public abstract int getCommitMode() throws VboInsufficientInitException;

	public abstract void setSelectedDatafilesForRename();
	
	/**
	 * getLastUsedConfiguration (1, 70) is one of the few inherited getters that takes an argument,
	 * a target name.
	 */
	public abstract String getLastUsedConfiguration(String targetName);

	public abstract String[] getAllImagecopyConfigNames();

	public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

	/**
	 * getName (5, 9) and setName (5, 8) belong to ServerObject and are separate from the
	 * configuration name handled by cases 5 and 6.
	 */
	public abstract String getName();

	public abstract void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException;

	public abstract void setPrefCredTNSAddress(String tnsName) throws VboInsufficientInitException;

	/**
	 * applyDiffs (4, 7) takes and returns raw bytes. It sits alongside getObjectMods (4, 6) and
	 * useSimpleDiff (4, 5) in the VboObject group.
	 */
	public abstract byte[] applyDiffs(byte[] oDiffBytes) throws VboInsufficientInitException;

	public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

	public abstract String checkValidChannelName(String channelName);

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract boolean isSavedDatabaseModeArchivelog();

	/**
	 * Reached through case 3. A VboInsufficientInitException thrown here becomes the reply in
	 * place of the string.
	 */
	public abstract String getBackupConfigDescription()  throws VboInsufficientInitException;

	public abstract void setNewControlfileLocation(String location);

	public abstract void setUseImagecopy(boolean useImagecopy) throws VboInsufficientInitException;
	
	public abstract String getTclForDebugPuts();

	public abstract String getSQLText()  throws VboInsufficientInitException;

	public abstract void setAllTargetsOfTypeDatabase(String[] oTargets) throws VboInsufficientInitException;

	public abstract void setImagecopyBaseLocation(String baseLocation);

	public abstract String[] getSelectedDatafiles()  throws VboInsufficientInitException;

	public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

	public abstract void setDirectExecuteMode(boolean directExecuteMode);

	public abstract void setUseFilesPersetDF(boolean useFilesPerset) throws VboInsufficientInitException;

	public abstract String[] getAllBackupsetConfigNames();

	public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

	public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

	/**
	 * getDirectExecuteMode (2, 30) declares VboInsufficientInitException while its setter (2, 29)
	 * declares none, so an implementation may throw only from the getter.
	 */
	public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

    public abstract void setObjectSelectionType(String selectionType) throws VboInsufficientInitException;
    
    public abstract String getConfigType() throws VboInsufficientInitException;

    public abstract boolean isModified();

	public abstract String[] getSelectedTablespaces()  throws VboInsufficientInitException;

	/**
	 * generateReport (3, 13) returns its second value through IntHolder, the standard CORBA Java
	 * mapping for an out or inout int. The implementation sets holder.value and the caller reads
	 * it after the call.
	 */
	public abstract String generateReport(int backupType, int outPutFormat, String reportName, IntHolder holder) throws VboInitFailureException;

	public abstract String getScript()  throws VboInsufficientInitException;

	public abstract void setRecoverAllFiles(boolean recoverAllFiles) throws VboInsufficientInitException;

	public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

	public abstract String[] getTablespacesNeedRecovery();

	/**
	 * Reached through case 10. It is a separate operation from generateTclAndInputFiles(String) at
	 * (1, 67), which takes an argument.
	 */
	public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

	/**
	 * isOptionSupported (3, 10) takes an IDL short option id. It is one of six interface-3
	 * operations, with getDBVersion, compareDBVersionTo, getDBProductOption, executeQuery and
	 * executeQueryWithBinds, that declare VdbSQLException and VdbLostConnectionException.
	 */
	public abstract boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * setSession (3, 14) takes both a VboServer and a VdbCORBASession, and getCORBASession (3, 15)
	 * returns the session type.
	 */
	public abstract void setSession(VboServer _tObject, VdbCORBASession _tSession);

	public abstract boolean isEnterpriseEdition();

	public abstract void cleanUp();

	public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

	public abstract void deleteChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException;

	public abstract void setSavedDatabaseModeArchivelog(boolean applyOnlySavedDatabaseStateChanges);

	public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

	public abstract void setCommitMode(int connMode_ED) throws VboInsufficientInitException;

	/**
	 * ServerObject's commit (5, 3) declares the emSDK exception types. VboObject's
	 * updateDataSource (4, 2) declares the Vbo-prefixed ones, so which checked exception an
	 * implementation may throw depends on which of the two it implements.
	 */
	public abstract void commit(boolean bUseOnLine) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	public abstract void setUseBackupsetSizeAL(boolean useBackupsetSize) throws VboInsufficientInitException;

	public abstract boolean isDatabaseNoMount();

	public abstract void setSelectedTablespaces(String[] selectedTaList) throws VboInsufficientInitException;

	public abstract String getParameters() throws VboInsufficientInitException;

	public abstract void setSavedDatabaseState(String savedDatabaseState);

	/**
	 * init (4, 0) and initialize (5, 0) both take an initPhase int but declare different failure
	 * exceptions: VboInitFailureException here and InitFailureException there. reinit and
	 * reinitialize follow the same split.
	 */
	public abstract void init(int initPhase) throws VboInitFailureException;

	public abstract String getDBUsername();

	public abstract void setTargetNodeName(String nodeName);

	public abstract String getNsrServer() throws VboInsufficientInitException;

	public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

	public abstract boolean isUseBaseLocation();

	public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

	public abstract boolean isDatabaseOpen();

	public abstract void removeAllChannels() throws VboInsufficientInitException;

	public abstract String[] getInputFileData()  throws VboInsufficientInitException;

	public abstract void setJobDescription(String jobDesc) throws VboInsufficientInitException;

	public abstract void setUseRC(boolean useRC) throws VboInsufficientInitException;

	public abstract boolean isUseRCInBackupConfiguration();

	public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

	public abstract void setScheduleToken(String scheduleToken) throws VboInsufficientInitException;

	public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

	public abstract String getPrefUsername() throws VboInsufficientInitException;

	public abstract void setTargets(String[] targets) throws VboInsufficientInitException;
	
	public abstract void setScript(String script) throws VboInsufficientInitException;

	public abstract byte[] getObjectMods();

	public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

	public abstract boolean isDescriptionFieldChanged();

	public abstract void setJobName(String jobName) throws VboInsufficientInitException;

	public abstract String validateConfiguration();

	public abstract void setTclModeDebug(boolean tclMode);

	public abstract void setBackupConfigDescription(String backupConfigDesc)  throws VboInsufficientInitException;

	public abstract void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException;

	public abstract String getPrefPassword()  throws VboInsufficientInitException;

	/**
	 * getCORBASession is the only operation in this class that declares SessionNotFoundException.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract void revert();

	public abstract void setInputFileData(String[] fileData) throws VboInsufficientInitException;

	public abstract void useSimpleDiff(final boolean useSD);

	public abstract void reinit() throws VboInitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void doValidate() throws VboValidateException;

	public abstract void updateDataSource(final boolean useOnLine) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void setBackupConfigName(String backupConfigName)  throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract String getJobDescription() throws VboInsufficientInitException;

	public abstract String[] getTargetTypes() throws VboInsufficientInitException;

	public abstract String getDescription() throws VboInsufficientInitException;

	public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

	public abstract String getPermission() throws VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract String getOwner() throws VboInsufficientInitException;

	public abstract boolean isCreating();

	public abstract void setUseBaseLocation(boolean useBaseLocation);

	public abstract byte[] serializeObjectForJob();

	public abstract void setpFileSourceLocation(final String sourceLocation) throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract boolean isDatabaseArchivelog();

	public abstract String[] getTargets() throws VboInsufficientInitException;

	public abstract void setChannelParameter(short ch_Num, String params) throws VboInsufficientInitException;

	public abstract void setDescriptionFieldChanged(final boolean changed);

	/**
	 * isShowIntroPage (2, 18) and setShowIntroPage (2, 19) key their flag by both a page and a
	 * mode string, and the setter adds the boolean as a third argument.
	 */
	public abstract boolean isShowIntroPage(final String page, final String mode) throws VboInsufficientInitException;

	public abstract boolean isDatabaseMounted();

	public abstract void setChannelFormat(short ch_Num, String format) throws VboInsufficientInitException;

	public abstract void setDescription(final String desc) throws VboInsufficientInitException;

	public abstract void setMaxBackupsetSizeDF(int size) throws VboInsufficientInitException;

	public abstract void setChannelDestination(short ch_Num, String dest) throws VboInsufficientInitException;

	public abstract String getControlfileName();

	public abstract void setShowIntroPage(final String page, final String mode, final boolean showPage) throws VboInsufficientInitException;

	public abstract void setNsrServer(String nsrServer) throws VboInsufficientInitException;

	public abstract void setChannelType(short ch_Num, boolean isBackupSet) throws VboInsufficientInitException;

	public abstract void setPrefPassword(final String prefPassword)  throws VboInsufficientInitException;

	public abstract void setMaxFilesPersetAL(int filesPerSet) throws VboInsufficientInitException;

	public abstract void setMaxBackupsetSizeAL(int megaBytes) throws VboInsufficientInitException;

	public abstract boolean isTclModeDebug();

	/**
	 * Reached through case 19, whose results are written with ArrayOfVborDatafileItemHelper.
	 */
	public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

	public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

	public abstract String getScheduleToken() throws VboInsufficientInitException;

	public abstract boolean isDatabaseClosed();

	public abstract boolean isUseRC() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract void setRCPassword(String rcPassword) throws VboInsufficientInitException;

	public abstract void setOwner(String newOwner) throws VboInsufficientInitException;

	public abstract void generateTclAndInputFiles(String obj) throws VboInsufficientInitException;

	public abstract String getTargetService() throws VboInsufficientInitException;

	public abstract String getBackupConfigName() throws VboInsufficientInitException;

	public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

	public abstract void setRCTNSAddress(String tnsName) throws VboInsufficientInitException;

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract void setMaxFilesPersetDF(int filesPerSet) throws VboInsufficientInitException;

	/**
	 * executeQuery (3, 7) returns a two-dimensional string array. executeQueryWithBinds (3, 8)
	 * additionally passes bind values as strings.
	 */
	public abstract String[][] executeQuery(final String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(final String query, final String[] binds) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract void setOverrideRManDef(boolean overrideRManDef) throws VboInsufficientInitException;

	public abstract void setChannelName(short ch_Num, String name) throws VboInsufficientInitException;

	public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

	public abstract void setUseBackupsetSizeDF(boolean useBackupsetSize) throws VboInsufficientInitException;

	public abstract void setPrefUsername(String prefUsername) throws VboInsufficientInitException;

	public abstract void setParameters(String parameters) throws VboInsufficientInitException;

	public abstract void setConfigType(String configType) throws VboInsufficientInitException;

	public abstract void setUseFilesPersetAL(boolean useFilesPerset) throws VboInsufficientInitException;

	public abstract boolean isParallelOptionSupported();

	/**
	 * getAllAlocatedChannels (1, 3) returns VborChannelItem, the same type that addChannel,
	 * addChannelItem, deleteChannelItem and setChannelLimits accept.
	 */
	public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

	public abstract void setOverrideCredentials(boolean overrideCreds) throws VboInsufficientInitException;

	public abstract void setRCService(String rcService) throws VboInsufficientInitException;

	public abstract String getSavedDatabaseState();

	public abstract String getRCPassword()  throws VboInsufficientInitException;

	public abstract String[] getDatafilesNeedRecovery();

	/**
	 * Reached as (5, 0) through _ServerObjectImplBase._execute and declares InitFailureException
	 * from the emSDK package.
	 */
	public abstract void initialize(final int initPhase) throws InitFailureException;

	public abstract void setSelectedDatafiles(final String datafiles[]) throws VboInsufficientInitException;

	/**
	 * Reached through case 8. The whole array has already been read before this is called.
	 */
	public abstract void setRManCommand(final String command[]) throws VboInsufficientInitException;
	
	public abstract String getConfiguratonSummary();
	
	public abstract String getRCValidationError();

	public abstract void setRCUsername(String rcUsername) throws VboInsufficientInitException;
	
	public abstract boolean isIncrementalOptionSupported();
	
	/**
	 * sameDataSourceObject (5, 10) compares against a ServerObject, while sameBaseObject (4, 4)
	 * compares against a VboObject.
	 */
	public abstract boolean sameDataSourceObject(final ServerObject serverObject);
    
	public abstract boolean sameBaseObject(final VboObject oSession);

	public abstract int compareDBVersionTo(String productVersion) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getRCUsername() throws VboInsufficientInitException;

	public abstract void addChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException;

	public abstract void setPermission(String newPermission) throws VboInsufficientInitException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract String getRCService() throws VboInsufficientInitException;

	/**
	 * initObjectForJob (2, 16) takes a byte array and serializeObjectForJob (2, 17) returns one;
	 * both declare no checked exception.
	 */
	public abstract void initObjectForJob(final byte jobData[]);

	public abstract void setApplianceDatabase(boolean applianceDatabase) throws VboInsufficientInitException;

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getJobName() throws VboInsufficientInitException;

	public abstract String getNewControlfileLocation();

	public abstract String getObjectSelectionType() throws VboInsufficientInitException;

	public abstract String[] getRManCommand() throws VboInsufficientInitException;

	public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

	public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

	public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

	public abstract void saveSelectiveState(int state);

	/**
	 * setChannelLimits (1, 52) pairs a short channel number with a whole VborChannelItem, unlike
	 * the other setChannel operations, which each take a single String or boolean.
	 */
	public abstract void setChannelLimits(short ch_Num, VborChannelItem limits) throws VboInsufficientInitException;

	public abstract void setName(String name);

	public abstract void setpFileBackupLocation(String backupLocation) throws VboInsufficientInitException;

	/**
	 * Delegates to Skeleton's toString first. Only a CORBA SystemException is caught, so any other
	 * exception still propagates. The fallback text names the interface, so log output can still
	 * identify the object.
	 */
	public String toString() {
		try {
			return super.toString();
		}
		// An instance not yet bound to the ORB cannot describe itself.
		catch (final SystemException e) {
			return "Unbound instance of oracle.sysman.vbo.vbor.VborCreateJobObject";
		}
	}

}
