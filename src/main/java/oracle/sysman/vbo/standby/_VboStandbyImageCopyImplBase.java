/*
 * Server-side CORBA skeleton for the VboStandbyImageCopy interface. It turns incoming requests
 * into calls on abstract methods that a concrete subclass must implement. Each request arrives as
 * a method pointer that carries an interface index and a method index. The instance _execute uses
 * the interface index to pick one of eight dispatchers: this class's own static _execute for the
 * standby operations, or the static dispatcher of each inherited interface's skeleton. It then
 * passes that dispatcher the method index along with the request and reply streams. _ids and
 * _methods publish the tables those two indices refer to, so the switch statements, the repository
 * id order and the pointer list must all stay in step.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor._VborBackupConfigImplBase;
import oracle.sysman.vbo.vbor._VborBackupObjectImplBase;
import oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase;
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
 * Extends the skeleton base class so that a subclass instance can serve remote requests, and
 * implements VboStandbyImageCopy so the dispatchers can call operations on it directly. Every
 * interface operation stays abstract, so a concrete subclass must supply all of them before it can
 * be instantiated.
 */
public abstract class _VboStandbyImageCopyImplBase
     extends Skeleton
     implements VboStandbyImageCopy
{

    protected VboStandbyImageCopy _wrapper = null;

    // Repository ids of this interface and of all inherited interfaces, in dispatch order
    private static String[] __ids = {"IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
            "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    // Constructors

    public _VboStandbyImageCopyImplBase()
    {
    }

    /**
     * Unlike the no-argument constructor, this one hands an instance name to the skeleton base
     * class, and passing it on is the only thing this class does with the name.
     */
    protected _VboStandbyImageCopyImplBase(String instance_name)
    {
        super(instance_name);
    }

    // Skeleton

    // Dispatches the operations declared directly on VboStandbyImageCopy; returns true when a user exception was written
    public static boolean _execute(VboStandbyImageCopy target, int methodId, InputStream input, OutputStream output)
    {
        // The method id here is the second number of a pointer whose interface id is 0 in
        // _methods. For example, the pointer ("openDB", 0, 4) arrives as methodId 4 and lands in
        // case 4. Because the method is static and takes its target as a parameter, any code
        // holding a VboStandbyImageCopy can reuse it, just as the instance _execute reuses the
        // inherited interfaces' static dispatchers.
        switch (methodId) {
            case 0:
                // setStandbyType declares no user exception, so this case has no try block. The
                // CORBA long, a 32-bit int in Java, is read from the request and passed straight
                // through, and any runtime exception from the call leaves _execute uncaught.
                target.setStandbyType(input.read_long());
                return false;
            case 1:
                try {
                    // Operations without arguments read nothing from the request. On normal return
                    // nothing is written to the reply, because each standby operation returns
                    // void.
                    target.shutdownDB();
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    // The helper marshals the caught exception into the reply so the client side
                    // can rebuild it. Only VboDataSourceUpdateException is caught, so any other
                    // exception thrown by shutdownDB propagates out of _execute.
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 2:
                try {
                    // Same pattern as case 1: there is no argument, and a
                    // VboDataSourceUpdateException is written to the reply instead of being
                    // thrown.
                    target.mountDB();
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 3:
                try {
                    // Takes no argument from the stream, so the request body is expected to be
                    // empty for method id 3.
                    target.setArchiveLogMode();
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 4:
                try {
                    // The wide string is read from the request before openDB runs, so an
                    // unmarshalling failure stops the request before the implementation is ever
                    // called.
                    target.openDB(input.read_wstring());
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 5:
                try {
                    // Same shape as case 4: one wide string is read, then the call is made. The
                    // text is passed on unchanged, so any interpretation of the options belongs to
                    // the subclass.
                    target.startupMountDB(input.read_wstring());
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 6:
                try {
                    // Reads one wide string and forwards it to startupOpenDB. Only this
                    // operation's VboDataSourceUpdateException is turned into a reply, as in the
                    // cases above.
                    target.startupOpenDB(input.read_wstring());
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            case 7:
                try {
                    // Last valid standby method id. Method ids 0 through 7 here correspond
                    // one-to-one to the first eight entries of _methods.
                    target.startupDB(input.read_wstring());
                    return false;
                } catch (VboDataSourceUpdateException e) {
                    VboDataSourceUpdateExceptionHelper.write(output, e);
                    return true;
                }
            default:
                // A method id outside 0 to 7 means the pointer and this switch disagree. MARSHAL
                // is a CORBA system exception, so it is thrown without anything being written to
                // the reply.
                throw new MARSHAL();
        }
    }

    /**
     * Routes one request by the pointer's interface id, whose values 0 to 7 follow the order of
     * __ids. For instance, the pointer ("getJobName", 4, 0) from _methods selects case 4 and calls
     * _VboDBJobObjectImplBase._execute with method id 0. The boolean result is passed back
     * unchanged from whichever dispatcher ran.
     */
    public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
    {
        switch (method.interface_id) {
            case 0:
                // Interface 0 is this class's own interface, so the static dispatcher above
                // handles it.
                return _execute(_this(), method.method_id, input, output);
            case 1:
                // _this() gives each inherited dispatcher this object typed as
                // VboStandbyImageCopy. Passing it compiles only because that type is assignable to
                // every dispatcher's target parameter, so the subclass's overrides are what
                // actually run.
                return _VborBackupObjectImplBase._execute(_this(), method.method_id, input, output);
            case 2:
                return _VborCreateJobObjectImplBase._execute(_this(), method.method_id, input, output);
            case 3:
                return _VborBackupConfigImplBase._execute(_this(), method.method_id, input, output);
            case 4:
                // Job-object operations such as getJobName or setScript arrive here with their own
                // method ids, counted from 0 within interface 4.
                return _VboDBJobObjectImplBase._execute(_this(), method.method_id, input, output);
            case 5:
                return _VboDBObjectImplBase._execute(_this(), method.method_id, input, output);
            case 6:
                return _VboObjectImplBase._execute(_this(), method.method_id, input, output);
            case 7:
                // Interface 7 is the last entry of __ids, the base server object, which carries
                // operations such as commit and remove.
                return _ServerObjectImplBase._execute(_this(), method.method_id, input, output);
            default:
                // An interface id below 0 or above 7 has no dispatcher and fails the same way as
                // an unknown method id.
                throw new MARSHAL();
        }
    }

    /**
     * Lists, index for index, the interfaces that the interface ids in _methods and the instance
     * switch refer to, from the most derived interface down to the base server object. Every call
     * returns the same static array.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a fresh array on every call. Each entry pairs an operation name with an interface id
     * and a method id. The interface ids run 0 to 7 in __ids order, and within each interface the
     * method ids count up from 0, matching the case labels of that interface's dispatcher.
     */
    public MethodPointer[] _methods()
    {
        // The first eight entries, with interface id 0 and method ids 0 to 7, are exactly the
        // cases of the static _execute in this class. Adding or reordering a standby operation
        // means changing both places, or requests land on the wrong case or hit MARSHAL.
        return new MethodPointer[]{new MethodPointer("setStandbyType", 0, 0), new MethodPointer("shutdownDB", 0, 1),
                new MethodPointer("mountDB", 0, 2), new MethodPointer("setArchiveLogMode", 0, 3),
                new MethodPointer("openDB", 0, 4), new MethodPointer("startupMountDB", 0, 5),
                new MethodPointer("startupOpenDB", 0, 6), new MethodPointer("startupDB", 0, 7),
                new MethodPointer("setBackupStrategyType", 1, 0), new MethodPointer("getBackupStrategyType", 1, 1),
                new MethodPointer("setIncrementalLevel", 1, 2), new MethodPointer("getIncrementalLevel", 1, 3),
                new MethodPointer("setDeleteArchiveLogs", 1, 4), new MethodPointer("isDeleteArchiveLogs", 1, 5),
                new MethodPointer("setIncludeControlfile", 1, 6), new MethodPointer("isIncludeControlfile", 1, 7),
                new MethodPointer("setArchiveSelType", 1, 8), new MethodPointer("getArchiveSelType", 1, 9),
                new MethodPointer("setALFromYear", 1, 10), new MethodPointer("getALFromYear", 1, 11),
                new MethodPointer("setALFromMonth", 1, 12), new MethodPointer("getALFromMonth", 1, 13),
                new MethodPointer("setALFromDate", 1, 14), new MethodPointer("getALFromDate", 1, 15),
                new MethodPointer("setALFromHours", 1, 16), new MethodPointer("getALFromHours", 1, 17),
                new MethodPointer("setALFromMinutes", 1, 18), new MethodPointer("getALFromMinutes", 1, 19),
                new MethodPointer("setALFromSeconds", 1, 20), new MethodPointer("getALFromSeconds", 1, 21),
                new MethodPointer("setALUntilYear", 1, 22), new MethodPointer("getALUntilYear", 1, 23),
                new MethodPointer("setALUntilMonth", 1, 24), new MethodPointer("getALUntilMonth", 1, 25),
                new MethodPointer("setALUntilDate", 1, 26), new MethodPointer("getALUntilDate", 1, 27),
                new MethodPointer("setALUntilHours", 1, 28), new MethodPointer("getALUntilHours", 1, 29),
                new MethodPointer("setALUntilMinutes", 1, 30), new MethodPointer("getALUntilMinutes", 1, 31),
                new MethodPointer("setALUntilSeconds", 1, 32), new MethodPointer("getALUntilSeconds", 1, 33),
                new MethodPointer("setALFromChecked", 1, 34), new MethodPointer("getALFromChecked", 1, 35),
                new MethodPointer("setALUntilChecked", 1, 36), new MethodPointer("getALUntilChecked", 1, 37),
                new MethodPointer("setPredefinedStartYear", 1, 38), new MethodPointer("getPredefinedStartYear", 1, 39),
                new MethodPointer("setPredefinedStartMonth", 1, 40),
                new MethodPointer("getPredefinedStartMonth", 1, 41), new MethodPointer("setPredefinedStartDate", 1, 42),
                new MethodPointer("getPredefinedStartDate", 1, 43), new MethodPointer("setPredefinedStartHours", 1, 44),
                new MethodPointer("getPredefinedStartHours", 1, 45),
                new MethodPointer("setPredefinedStartMinutes", 1, 46),
                new MethodPointer("getPredefinedStartMinutes", 1, 47),
                new MethodPointer("setPredefinedStartSeconds", 1, 48),
                new MethodPointer("getPredefinedStartSeconds", 1, 49), new MethodPointer("setPredefinedEndYear", 1, 50),
                new MethodPointer("getPredefinedEndYear", 1, 51), new MethodPointer("setPredefinedEndMonth", 1, 52),
                new MethodPointer("getPredefinedEndMonth", 1, 53), new MethodPointer("setPredefinedEndDate", 1, 54),
                new MethodPointer("getPredefinedEndDate", 1, 55), new MethodPointer("setPredefinedEndHours", 1, 56),
                new MethodPointer("getPredefinedEndHours", 1, 57), new MethodPointer("setPredefinedEndMinutes", 1, 58),
                new MethodPointer("getPredefinedEndMinutes", 1, 59),
                new MethodPointer("setPredefinedEndSeconds", 1, 60),
                new MethodPointer("getPredefinedEndSeconds", 1, 61),
                new MethodPointer("setPredefinedStrategyType", 1, 62),
                new MethodPointer("getPredefinedStrategyType", 1, 63),
                new MethodPointer("setPredefinedDayOfWeek", 1, 64), new MethodPointer("getPredefinedDayOfWeek", 1, 65),
                new MethodPointer("getSummaryText", 1, 66), new MethodPointer("savePredefinedStrategy", 1, 67),
                new MethodPointer("initPredefStrategyIfExists", 1, 68), new MethodPointer("validateTablespaces", 1, 69),
                new MethodPointer("validateDatafiles", 1, 70), new MethodPointer("setCumulative", 1, 71),
                new MethodPointer("isCumulative", 1, 72), new MethodPointer("getAllConfigurationNames", 2, 0),
                new MethodPointer("getAllBackupsetConfigNames", 2, 1),
                new MethodPointer("getAllImagecopyConfigNames", 2, 2),
                new MethodPointer("getBackupConfigDescription", 2, 3),
                new MethodPointer("setBackupConfigDescription", 2, 4), new MethodPointer("getBackupConfigName", 2, 5),
                new MethodPointer("setBackupConfigName", 2, 6), new MethodPointer("getRManCommand", 2, 7),
                new MethodPointer("setRManCommand", 2, 8), new MethodPointer("validateConfigurations", 2, 9),
                new MethodPointer("generateTclAndInputFilesRun", 2, 10),
                new MethodPointer("getAvailableDatafiles", 2, 11), new MethodPointer("getAvailableTablespaces", 2, 12),
                new MethodPointer("getSelectedDatafiles", 2, 13), new MethodPointer("getSelectedTablespaces", 2, 14),
                new MethodPointer("setSelectedDatafiles", 2, 15), new MethodPointer("setSelectedTablespaces", 2, 16),
                new MethodPointer("setObjectSelectionType", 2, 17), new MethodPointer("getObjectSelectionType", 2, 18),
                new MethodPointer("getRenamedFilesList", 2, 19), new MethodPointer("addRenamedDatafiles", 2, 20),
                new MethodPointer("isRecoverAllFiles", 2, 21), new MethodPointer("setRecoverAllFiles", 2, 22),
                new MethodPointer("isUseRCInBackupConfiguration", 2, 23),
                new MethodPointer("getDatafilesNeedRecovery", 2, 24),
                new MethodPointer("getTablespacesNeedRecovery", 2, 25),
                new MethodPointer("setSelectedDatafilesForRename", 2, 26), new MethodPointer("isUseImagecopy", 2, 27),
                new MethodPointer("setUseImagecopy", 2, 28), new MethodPointer("getControlfileName", 2, 29),
                new MethodPointer("getNewControlfileLocation", 2, 30),
                new MethodPointer("setNewControlfileLocation", 2, 31),
                new MethodPointer("getImagecopyBaseLocation", 2, 32),
                new MethodPointer("setImagecopyBaseLocation", 2, 33), new MethodPointer("isUseBaseLocation", 2, 34),
                new MethodPointer("setUseBaseLocation", 2, 35), new MethodPointer("addChannel", 3, 0),
                new MethodPointer("removeChannel", 3, 1), new MethodPointer("removeAllChannels", 3, 2),
                new MethodPointer("getAllAlocatedChannels", 3, 3), new MethodPointer("addChannelItem", 3, 4),
                new MethodPointer("deleteChannelItem", 3, 5), new MethodPointer("saveSelectiveState", 3, 6),
                new MethodPointer("getDescription", 3, 7), new MethodPointer("setDescription", 3, 8),
                new MethodPointer("getConfigType", 3, 9), new MethodPointer("setConfigType", 3, 10),
                new MethodPointer("getMaxFilesPersetDF", 3, 11), new MethodPointer("setMaxFilesPersetDF", 3, 12),
                new MethodPointer("getMaxFilesPersetAL", 3, 13), new MethodPointer("setMaxFilesPersetAL", 3, 14),
                new MethodPointer("getMaxBackupsetSizeDF", 3, 15), new MethodPointer("setMaxBackupsetSizeDF", 3, 16),
                new MethodPointer("getMaxBackupsetSizeAL", 3, 17), new MethodPointer("setMaxBackupsetSizeAL", 3, 18),
                new MethodPointer("getpFileSourceLocation", 3, 19), new MethodPointer("setpFileSourceLocation", 3, 20),
                new MethodPointer("getpFileBackupLocation", 3, 21), new MethodPointer("setpFileBackupLocation", 3, 22),
                new MethodPointer("getOwner", 3, 23), new MethodPointer("setOwner", 3, 24),
                new MethodPointer("getPermission", 3, 25), new MethodPointer("setPermission", 3, 26),
                new MethodPointer("isApplianceDatabase", 3, 27), new MethodPointer("setApplianceDatabase", 3, 28),
                new MethodPointer("setRCPassword", 3, 29), new MethodPointer("getRCPassword", 3, 30),
                new MethodPointer("setRCUsername", 3, 31), new MethodPointer("getRCUsername", 3, 32),
                new MethodPointer("setRCService", 3, 33), new MethodPointer("getRCService", 3, 34),
                new MethodPointer("setUseRC", 3, 35), new MethodPointer("isUseRC", 3, 36),
                new MethodPointer("setOverrideRManDef", 3, 37), new MethodPointer("isOverrideRManDef", 3, 38),
                new MethodPointer("setUseFilesPersetDF", 3, 39), new MethodPointer("isUseFilesPersetDF", 3, 40),
                new MethodPointer("setUseFilesPersetAL", 3, 41), new MethodPointer("isUseFilesPersetAL", 3, 42),
                new MethodPointer("setUseBackupsetSizeDF", 3, 43), new MethodPointer("isUseBackupsetSizeDF", 3, 44),
                new MethodPointer("setUseBackupsetSizeAL", 3, 45), new MethodPointer("isUseBackupsetSizeAL", 3, 46),
                new MethodPointer("setChannelName", 3, 47), new MethodPointer("setChannelFormat", 3, 48),
                new MethodPointer("setChannelDestination", 3, 49), new MethodPointer("setChannelParameter", 3, 50),
                new MethodPointer("setChannelType", 3, 51), new MethodPointer("setChannelLimits", 3, 52),
                new MethodPointer("isEnterpriseEdition", 3, 53), new MethodPointer("checkValidChannelName", 3, 54),
                new MethodPointer("validateRecoveryCatalog", 3, 55), new MethodPointer("setRCTNSAddress", 3, 56),
                new MethodPointer("setPrefCredTNSAddress", 3, 57), new MethodPointer("isDatabaseMounted", 3, 58),
                new MethodPointer("isDatabaseNoMount", 3, 59), new MethodPointer("isDatabaseOpen", 3, 60),
                new MethodPointer("isDatabaseClosed", 3, 61), new MethodPointer("isDatabaseArchivelog", 3, 62),
                new MethodPointer("isParallelOptionSupported", 3, 63),
                new MethodPointer("isIncrementalOptionSupported", 3, 64),
                new MethodPointer("getSavedDatabaseState", 3, 65), new MethodPointer("setSavedDatabaseState", 3, 66),
                new MethodPointer("generateTclAndInputFiles", 3, 67),
                new MethodPointer("isSavedDatabaseModeArchivelog", 3, 68),
                new MethodPointer("setSavedDatabaseModeArchivelog", 3, 69),
                new MethodPointer("getLastUsedConfiguration", 3, 70), new MethodPointer("setPrefPassword", 3, 71),
                new MethodPointer("getPrefPassword", 3, 72), new MethodPointer("setPrefUsername", 3, 73),
                new MethodPointer("getPrefUsername", 3, 74), new MethodPointer("setOverrideCredentials", 3, 75),
                new MethodPointer("getOverrideCredentials", 3, 76), new MethodPointer("getTargetService", 3, 77),
                new MethodPointer("getConfiguratonSummary", 3, 78), new MethodPointer("getRCValidationError", 3, 79),
                new MethodPointer("validateConfiguration", 3, 80), new MethodPointer("setNsrServer", 3, 81),
                new MethodPointer("getNsrServer", 3, 82), new MethodPointer("setTargetNodeName", 3, 83),
                new MethodPointer("setRemoteBackup", 3, 84), new MethodPointer("getRemoteBackup", 3, 85),
                new MethodPointer("getJobName", 4, 0), new MethodPointer("setJobName", 4, 1),
                new MethodPointer("getJobDescription", 4, 2), new MethodPointer("setJobDescription", 4, 3),
                new MethodPointer("getTargets", 4, 4), new MethodPointer("setTargets", 4, 5),
                new MethodPointer("getCommitMode", 4, 6), new MethodPointer("setCommitMode", 4, 7),
                new MethodPointer("getScript", 4, 8), new MethodPointer("setScript", 4, 9),
                new MethodPointer("getInputFileData", 4, 10), new MethodPointer("setInputFileData", 4, 11),
                new MethodPointer("getParameters", 4, 12), new MethodPointer("setParameters", 4, 13),
                new MethodPointer("getScheduleToken", 4, 14), new MethodPointer("setScheduleToken", 4, 15),
                new MethodPointer("initObjectForJob", 4, 16), new MethodPointer("serializeObjectForJob", 4, 17),
                new MethodPointer("isShowIntroPage", 4, 18), new MethodPointer("setShowIntroPage", 4, 19),
                new MethodPointer("getTclForDebugPuts", 4, 20), new MethodPointer("isTclModeDebug", 4, 21),
                new MethodPointer("setTclModeDebug", 4, 22), new MethodPointer("isDescriptionFieldChanged", 4, 23),
                new MethodPointer("setDescriptionFieldChanged", 4, 24), new MethodPointer("getTargetTypes", 4, 25),
                new MethodPointer("setTargetTypes", 4, 26), new MethodPointer("getAllTargetsOfTypeDatabase", 4, 27),
                new MethodPointer("setAllTargetsOfTypeDatabase", 4, 28),
                new MethodPointer("setDirectExecuteMode", 4, 29), new MethodPointer("getDirectExecuteMode", 4, 30),
                new MethodPointer("getSQLText", 5, 0), new MethodPointer("getDefinitionText", 5, 1),
                new MethodPointer("getDBName", 5, 2), new MethodPointer("getDBUsername", 5, 3),
                new MethodPointer("getDBVersion", 5, 4), new MethodPointer("compareDBVersionTo", 5, 5),
                new MethodPointer("getDBProductOption", 5, 6), new MethodPointer("executeQuery", 5, 7),
                new MethodPointer("executeQueryWithBinds", 5, 8), new MethodPointer("doValidate", 5, 9),
                new MethodPointer("isOptionSupported", 5, 10), new MethodPointer("userHasSYSDBAPrivilege", 5, 11),
                new MethodPointer("hasAdditionalDbappsPrivs", 5, 12), new MethodPointer("generateReport", 5, 13),
                new MethodPointer("setSession", 5, 14), new MethodPointer("getCORBASession", 5, 15),
                new MethodPointer("init", 6, 0), new MethodPointer("reinit", 6, 1),
                new MethodPointer("updateDataSource", 6, 2), new MethodPointer("removeFromDataSource", 6, 3),
                new MethodPointer("sameBaseObject", 6, 4), new MethodPointer("useSimpleDiff", 6, 5),
                new MethodPointer("getObjectMods", 6, 6), new MethodPointer("applyDiffs", 6, 7),
                new MethodPointer("initialize", 7, 0), new MethodPointer("reinitialize", 7, 1),
                new MethodPointer("revert", 7, 2), new MethodPointer("commit", 7, 3), new MethodPointer("remove", 7, 4),
                new MethodPointer("getRemoveWarning", 7, 5), new MethodPointer("isCreating", 7, 6),
                new MethodPointer("isModified", 7, 7), new MethodPointer("setName", 7, 8),
                new MethodPointer("getName", 7, 9), new MethodPointer("sameDataSourceObject", 7, 10),
                new MethodPointer("cleanUp", 7, 11)};
    }

    /**
     * Returns this object typed as the interface. It is the target handed to every dispatcher call
     * in the instance _execute.
     */
    public VboStandbyImageCopy _this()
    {
        return this;
    }

    /**
     * Listed in _methods as ("addChannel", 3, 0), so remote calls reach it through
     * _VborBackupConfigImplBase._execute with method id 0.
     */
    public abstract void addChannel(VborChannelItem channelItem) throws VboInsufficientInitException;

    /**
     * Pointer ("addChannelItem", 3, 4) routes here through the backup-configuration dispatcher. It
     * takes the same VborChannelItem type as addChannel but has its own method id.
     */
    public abstract void addChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException;

    /**
     * Reached through interface 2, method 20, via _VborCreateJobObjectImplBase._execute. It takes
     * two string arrays and one boolean array in a single call.
     */
    public abstract void addRenamedDatafiles(String[] selectedDatafileList, String[] fromLocationList, boolean[] useBaseLocation);

    /**
     * Pointer ("applyDiffs", 6, 7) makes this the highest method id dispatched by
     * _VboObjectImplBase._execute. It takes a byte array and returns one.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract String checkValidChannelName(String channelName);

    /**
     * Pointer ("cleanUp", 7, 11) is the last entry of _methods and the highest method id for the
     * base server object interface.
     */
    public abstract void cleanUp();

    /**
     * Dispatched as interface 7, method 3. Unlike the standby operations, its checked exceptions
     * are the base server-object types rather than the Vbo-prefixed ones.
     */
    public abstract void commit(boolean async) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    /**
     * Interface 5, method 5 in _methods, reached through _VboDBObjectImplBase._execute. It returns
     * an int and may throw either of the two Vdb exceptions.
     */
    public abstract int compareDBVersionTo(String dbVerString) throws VdbSQLException, VdbLostConnectionException;

    public abstract void deleteChannelItem(VborChannelItem channelItem) throws VboInsufficientInitException;

    public abstract void doValidate() throws VboValidateException;

    /**
     * Pointer ("executeQuery", 5, 7). The result is a two-dimensional String array.
     */
    public abstract String[][] executeQuery(String sqlText) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Interface 5, method 8, directly after executeQuery. It adds a String array of bind values to
     * the SQL text.
     */
    public abstract String[][] executeQueryWithBinds(String sqlText, String[] bindValues) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * Interface 5, method 13. nativeErrorHolder is a CORBA IntHolder, whose public value field
     * lets an int travel back to the caller besides the returned String.
     */
    public abstract String generateReport(int reportType, int outputMethod, String value, IntHolder nativeErrorHolder)
            throws VboInitFailureException;

    /**
     * Pointer ("generateTclAndInputFiles", 3, 67), on the backup-configuration interface. It takes
     * a file name, unlike generateTclAndInputFilesRun on interface 2.
     */
    public abstract void generateTclAndInputFiles(String tclFile) throws VboInsufficientInitException;

    /**
     * Pointer ("generateTclAndInputFilesRun", 2, 10). It takes no argument, which distinguishes it
     * from generateTclAndInputFiles on interface 3.
     */
    public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

    /**
     * First of the archive-log getters. On interface 1 each set/get pair occupies consecutive
     * method ids, here setALFromChecked 34 and getALFromChecked 35.
     */
    public abstract boolean getALFromChecked() throws VboInsufficientInitException;

    public abstract int getALFromDate() throws VboInsufficientInitException;

    public abstract int getALFromHours() throws VboInsufficientInitException;

    public abstract int getALFromMinutes() throws VboInsufficientInitException;

    public abstract int getALFromMonth() throws VboInsufficientInitException;

    public abstract int getALFromSeconds() throws VboInsufficientInitException;

    /**
     * Pointer ("getALFromYear", 1, 11). The archive-log "from" fields run year, month, date,
     * hours, minutes and seconds at method ids 10 to 21, setters on even ids and getters on odd
     * ones.
     */
    public abstract int getALFromYear() throws VboInsufficientInitException;

    public abstract boolean getALUntilChecked() throws VboInsufficientInitException;

    public abstract int getALUntilDate() throws VboInsufficientInitException;

    public abstract int getALUntilHours() throws VboInsufficientInitException;

    public abstract int getALUntilMinutes() throws VboInsufficientInitException;

    public abstract int getALUntilMonth() throws VboInsufficientInitException;

    public abstract int getALUntilSeconds() throws VboInsufficientInitException;

    /**
     * Pointer ("getALUntilYear", 1, 23). It opens the "until" block, method ids 22 to 33, which
     * mirrors the "from" block.
     */
    public abstract int getALUntilYear() throws VboInsufficientInitException;

    /**
     * The method name is spelled the same way as the string in _methods ("getAllAlocatedChannels",
     * 3, 3). A rename has to change both.
     */
    public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

    public abstract String[] getAllBackupsetConfigNames();

    public abstract String[] getAllConfigurationNames();

    public abstract String[] getAllImagecopyConfigNames();

    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

    public abstract String getArchiveSelType() throws VboInsufficientInitException;

    public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

    public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

    public abstract String getBackupConfigDescription() throws VboInsufficientInitException;

    public abstract String getBackupConfigName() throws VboInsufficientInitException;

    public abstract String getBackupStrategyType() throws VboInsufficientInitException;

    /**
     * Interface 5, method 15, the last operation of that interface. It throws
     * SessionNotFoundException rather than the init exceptions that most getters declare.
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract int getCommitMode() throws VboInsufficientInitException;

    public abstract String getConfigType() throws VboInsufficientInitException;

    /**
     * Its spelling matches the pointer ("getConfiguratonSummary", 3, 78), so renaming it alone
     * would break that entry.
     */
    public abstract String getConfiguratonSummary();

    public abstract String getControlfileName();

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String[] getDatafilesNeedRecovery();

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDescription() throws VboInsufficientInitException;

    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

    public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

    public abstract int getIncrementalLevel() throws VboInsufficientInitException;

    public abstract String[] getInputFileData() throws VboInsufficientInitException;

    public abstract String getJobDescription() throws VboInsufficientInitException;

    public abstract String getJobName() throws VboInsufficientInitException;

    /**
     * Pointer ("getLastUsedConfiguration", 3, 70). It is the only getter here that takes a host
     * name argument.
     */
    public abstract String getLastUsedConfiguration(String uniqueHostName);

    public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

    /**
     * Pointer ("getName", 7, 9), paired with setName at method id 8 on the base server object
     * interface.
     */
    public abstract String getName();

    public abstract String getNewControlfileLocation();

    public abstract String getNsrServer() throws VboInsufficientInitException;

    /**
     * Interface 6, method 6. It returns a byte array and declares no exception, unlike applyDiffs.
     */
    public abstract byte[] getObjectMods();

    public abstract String getObjectSelectionType() throws VboInsufficientInitException;

    public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String getParameters() throws VboInsufficientInitException;

    public abstract String getPermission() throws VboInsufficientInitException;

    public abstract int getPredefinedDayOfWeek() throws VboInsufficientInitException;

    public abstract int getPredefinedEndDate() throws VboInsufficientInitException;

    public abstract int getPredefinedEndHours() throws VboInsufficientInitException;

    public abstract int getPredefinedEndMinutes() throws VboInsufficientInitException;

    public abstract int getPredefinedEndMonth() throws VboInsufficientInitException;

    public abstract int getPredefinedEndSeconds() throws VboInsufficientInitException;

    public abstract int getPredefinedEndYear() throws VboInsufficientInitException;

    public abstract int getPredefinedStartDate() throws VboInsufficientInitException;

    public abstract int getPredefinedStartHours() throws VboInsufficientInitException;

    public abstract int getPredefinedStartMinutes() throws VboInsufficientInitException;

    public abstract int getPredefinedStartMonth() throws VboInsufficientInitException;

    public abstract int getPredefinedStartSeconds() throws VboInsufficientInitException;

    public abstract int getPredefinedStartYear() throws VboInsufficientInitException;

    public abstract String getPredefinedStrategyType() throws VboInsufficientInitException;

    public abstract String getPrefPassword() throws VboInsufficientInitException;

    public abstract String getPrefUsername() throws VboInsufficientInitException;

    public abstract String getRCPassword() throws VboInsufficientInitException;

    public abstract String getRCService() throws VboInsufficientInitException;

    public abstract String getRCUsername() throws VboInsufficientInitException;

    public abstract String getRCValidationError();

    public abstract String[] getRManCommand() throws VboInsufficientInitException;

    public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    /**
     * Pointer ("getRenamedFilesList", 2, 19). It returns VborDatafileItem entries rather than
     * plain strings.
     */
    public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSavedDatabaseState();

    public abstract String getScheduleToken() throws VboInsufficientInitException;

    public abstract String getScript() throws VboInsufficientInitException;

    public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;

    public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;

    public abstract String getSummaryText() throws VboInsufficientInitException;

    public abstract String[] getTablespacesNeedRecovery();

    public abstract String getTargetService() throws VboInsufficientInitException;

    public abstract String[] getTargetTypes() throws VboInsufficientInitException;

    public abstract String[] getTargets() throws VboInsufficientInitException;

    public abstract String getTclForDebugPuts();

    public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

    public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * Pointer ("init", 6, 0), on the Vbo object interface. It is distinct from initialize, which
     * sits at ("initialize", 7, 0) and throws the base InitFailureException.
     */
    public abstract void init(int initLevel) throws VboInitFailureException;

    /**
     * Interface 4, method 16, immediately before serializeObjectForJob at method 17. It takes a
     * byte array and declares no exception.
     */
    public abstract void initObjectForJob(byte[] serializedObject);

    /**
     * Pointer ("initPredefStrategyIfExists", 1, 68). It returns a boolean and may throw
     * VboInitFailureException.
     */
    public abstract boolean initPredefStrategyIfExists() throws VboInitFailureException;

    /**
     * Interface 7, method 0, the first operation of the base server object interface.
     */
    public abstract void initialize(int initLevel) throws InitFailureException;

    public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

    public abstract boolean isCreating();

    public abstract boolean isCumulative() throws VboInsufficientInitException;

    public abstract boolean isDatabaseArchivelog();

    public abstract boolean isDatabaseClosed();

    public abstract boolean isDatabaseMounted();

    public abstract boolean isDatabaseNoMount();

    public abstract boolean isDatabaseOpen();

    public abstract boolean isDeleteArchiveLogs() throws VboInsufficientInitException;

    public abstract boolean isDescriptionFieldChanged();

    public abstract boolean isEnterpriseEdition();

    public abstract boolean isIncludeControlfile() throws VboInsufficientInitException;

    public abstract boolean isIncrementalOptionSupported();

    public abstract boolean isModified();

    /**
     * Interface 5, method 10. The option is identified by a short, not by a name as in
     * getDBProductOption.
     */
    public abstract boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

    public abstract boolean isParallelOptionSupported();

    public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

    public abstract boolean isSavedDatabaseModeArchivelog();

    /**
     * Pointer ("isShowIntroPage", 4, 18). It takes two strings that setShowIntroPage at method id
     * 19 also takes.
     */
    public abstract boolean isShowIntroPage(String jobType, String details) throws VboInsufficientInitException;

    public abstract boolean isTclModeDebug();

    public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract boolean isUseBaseLocation();

    public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

    public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

    public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

    public abstract boolean isUseRC() throws VboInsufficientInitException;

    public abstract boolean isUseRCInBackupConfiguration();

    /**
     * Standby operation ("mountDB", 0, 2), reached through case 2 of the static _execute. A thrown
     * VboDataSourceUpdateException is marshalled into the reply there.
     */
    public abstract void mountDB() throws VboDataSourceUpdateException;

    /**
     * Standby operation 4. The options string is the wide string read in case 4 of the static
     * _execute.
     */
    public abstract void openDB(String options) throws VboDataSourceUpdateException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    /**
     * Pointer ("remove", 7, 4) on the base server object. It is separate from removeFromDataSource
     * at ("removeFromDataSource", 6, 3).
     */
    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeAllChannels() throws VboInsufficientInitException;

    /**
     * Interface 3, method 1. Channels are addressed by a short id here and in the setChannel
     * operations at method ids 47 to 52.
     */
    public abstract void removeChannel(short channelId) throws VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    /**
     * Pointer ("revert", 7, 2). It declares no exception.
     */
    public abstract void revert();

    /**
     * Interface 6, method 4. It compares against a VboObject, while sameDataSourceObject at
     * interface 7, method 10 takes a ServerObject.
     */
    public abstract boolean sameBaseObject(VboObject otherObj);

    public abstract boolean sameDataSourceObject(ServerObject serverObject);

    /**
     * Pointer ("savePredefinedStrategy", 1, 67). It declares both VboInsufficientInitException and
     * VboInitFailureException.
     */
    public abstract void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Interface 3, method 6. It takes an int argument and declares no exception.
     */
    public abstract void saveSelectiveState(int saveHost);

    /**
     * Pointer ("serializeObjectForJob", 4, 17). It returns a byte array, while initObjectForJob at
     * method 16 takes one.
     */
    public abstract byte[] serializeObjectForJob();

    public abstract void setALFromChecked(boolean value) throws VboInsufficientInitException;

    public abstract void setALFromDate(int value) throws VboInsufficientInitException;

    public abstract void setALFromHours(int value) throws VboInsufficientInitException;

    public abstract void setALFromMinutes(int value) throws VboInsufficientInitException;

    public abstract void setALFromMonth(int value) throws VboInsufficientInitException;

    public abstract void setALFromSeconds(int value) throws VboInsufficientInitException;

    public abstract void setALFromYear(int value) throws VboInsufficientInitException;

    public abstract void setALUntilChecked(boolean value) throws VboInsufficientInitException;

    public abstract void setALUntilDate(int value) throws VboInsufficientInitException;

    public abstract void setALUntilHours(int value) throws VboInsufficientInitException;

    public abstract void setALUntilMinutes(int value) throws VboInsufficientInitException;

    public abstract void setALUntilMonth(int value) throws VboInsufficientInitException;

    public abstract void setALUntilSeconds(int value) throws VboInsufficientInitException;

    public abstract void setALUntilYear(int value) throws VboInsufficientInitException;

    public abstract void setAllTargetsOfTypeDatabase(String[] value) throws VboInsufficientInitException;

    public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;

    /**
     * Standby operation 3, reached through case 3 of the static _execute with no arguments.
     */
    public abstract void setArchiveLogMode() throws VboDataSourceUpdateException;

    public abstract void setArchiveSelType(String value) throws VboInsufficientInitException;

    public abstract void setBackupConfigDescription(String value) throws VboInsufficientInitException;

    public abstract void setBackupConfigName(String value) throws VboInsufficientInitException;

    public abstract void setBackupStrategyType(String value) throws VboInsufficientInitException;

    public abstract void setChannelDestination(short channelId, String value) throws VboInsufficientInitException;

    public abstract void setChannelFormat(short channelId, String value) throws VboInsufficientInitException;

    /**
     * Pointer ("setChannelLimits", 3, 52), the last of the per-channel setters. It passes a whole
     * VborChannelItem for the channel id.
     */
    public abstract void setChannelLimits(short channelId, VborChannelItem value) throws VboInsufficientInitException;

    public abstract void setChannelName(short channelId, String value) throws VboInsufficientInitException;

    public abstract void setChannelParameter(short channelId, String value) throws VboInsufficientInitException;

    public abstract void setChannelType(short channelId, boolean value) throws VboInsufficientInitException;

    public abstract void setCommitMode(int value) throws VboInsufficientInitException;

    public abstract void setConfigType(String value) throws VboInsufficientInitException;

    public abstract void setCumulative(boolean value) throws VboInsufficientInitException;

    public abstract void setDeleteArchiveLogs(boolean value) throws VboInsufficientInitException;

    public abstract void setDescription(String value) throws VboInsufficientInitException;

    public abstract void setDescriptionFieldChanged(boolean value);

    public abstract void setDirectExecuteMode(boolean directExecuteMode);

    public abstract void setImagecopyBaseLocation(String value);

    public abstract void setIncludeControlfile(boolean value) throws VboInsufficientInitException;

    public abstract void setIncrementalLevel(int value) throws VboInsufficientInitException;

    public abstract void setInputFileData(String[] value) throws VboInsufficientInitException;

    public abstract void setJobDescription(String value) throws VboInsufficientInitException;

    public abstract void setJobName(String value) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetAL(int value) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetDF(int value) throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract void setNewControlfileLocation(String value);

    public abstract void setNsrServer(String value) throws VboInsufficientInitException;

    public abstract void setObjectSelectionType(String value) throws VboInsufficientInitException;

    public abstract void setOverrideCredentials(boolean value) throws VboInsufficientInitException;

    public abstract void setOverrideRManDef(boolean value) throws VboInsufficientInitException;

    public abstract void setOwner(String value) throws VboInsufficientInitException;

    public abstract void setParameters(String value) throws VboInsufficientInitException;

    public abstract void setPermission(String value) throws VboInsufficientInitException;

    public abstract void setPredefinedDayOfWeek(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndDate(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndHours(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndMinutes(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndMonth(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndSeconds(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedEndYear(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartDate(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartHours(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartMinutes(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartMonth(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartSeconds(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStartYear(int value) throws VboInsufficientInitException;

    public abstract void setPredefinedStrategyType(String value) throws VboInsufficientInitException;

    public abstract void setPrefCredTNSAddress(String value) throws VboInsufficientInitException;

    public abstract void setPrefPassword(String value) throws VboInsufficientInitException;

    public abstract void setPrefUsername(String value) throws VboInsufficientInitException;

    public abstract void setRCPassword(String value) throws VboInsufficientInitException;

    public abstract void setRCService(String value) throws VboInsufficientInitException;

    public abstract void setRCTNSAddress(String value) throws VboInsufficientInitException;

    public abstract void setRCUsername(String value) throws VboInsufficientInitException;

    public abstract void setRManCommand(String[] value) throws VboInsufficientInitException;

    public abstract void setRecoverAllFiles(boolean value) throws VboInsufficientInitException;

    public abstract void setRemoteBackup(boolean value) throws VboInsufficientInitException;

    public abstract void setSavedDatabaseModeArchivelog(boolean value);

    public abstract void setSavedDatabaseState(String value);

    public abstract void setScheduleToken(String value) throws VboInsufficientInitException;

    public abstract void setScript(String value) throws VboInsufficientInitException;

    public abstract void setSelectedDatafiles(String[] value) throws VboInsufficientInitException;

    public abstract void setSelectedDatafilesForRename();

    public abstract void setSelectedTablespaces(String[] value) throws VboInsufficientInitException;

    /**
     * Pointer ("setSession", 5, 14). It takes a VboServer together with a VdbCORBASession.
     */
    public abstract void setSession(VboServer server, VdbCORBASession oracleSession);

    public abstract void setShowIntroPage(String jobType, String details, boolean showPageFlag)
            throws VboInsufficientInitException;

    /**
     * Standby operation 0. Case 0 of the static _execute reads its int with read_long and calls it
     * without a try block, since it declares no user exception.
     */
    public abstract void setStandbyType(int value);

    public abstract void setTargetNodeName(String value);

    public abstract void setTargetTypes(String[] value) throws VboInsufficientInitException;

    public abstract void setTargets(String[] value) throws VboInsufficientInitException;

    public abstract void setTclModeDebug(boolean value);

    public abstract void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException;

    public abstract void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException;

    public abstract void setUseBaseLocation(boolean value);

    public abstract void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException;

    public abstract void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException;

    public abstract void setUseImagecopy(boolean value) throws VboInsufficientInitException;

    public abstract void setUseRC(boolean value) throws VboInsufficientInitException;

    public abstract void setpFileBackupLocation(String value) throws VboInsufficientInitException;

    public abstract void setpFileSourceLocation(String value) throws VboInsufficientInitException;

    /**
     * Standby operation 1, reached through case 1 of the static _execute. No arguments are read
     * for it.
     */
    public abstract void shutdownDB() throws VboDataSourceUpdateException;

    /**
     * Standby operation 7, the highest method id that the static _execute accepts before it throws
     * MARSHAL.
     */
    public abstract void startupDB(String options) throws VboDataSourceUpdateException;

    /**
     * Standby operation 5. The options string comes from read_wstring in case 5.
     */
    public abstract void startupMountDB(String options) throws VboDataSourceUpdateException;

    /**
     * Standby operation 6. Its wide-string argument and exception handling match startupMountDB.
     */
    public abstract void startupOpenDB(String options) throws VboDataSourceUpdateException;

    public String toString()
    {
        // If the skeleton base's toString throws a CORBA SystemException, a fixed description
        // naming this interface is returned instead. Any other exception still propagates.
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.standby.VboStandbyImageCopy";
        }
    }

    /**
     * Interface 6, method 2. It takes an async flag like commit on the base interface but declares
     * the Vbo-prefixed exceptions.
     */
    public abstract void updateDataSource(boolean async) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Pointer ("useSimpleDiff", 6, 5). It takes a boolean and declares no exception.
     */
    public abstract void useSimpleDiff(boolean value);

    /**
     * Interface 5, method 11. Despite its name it returns an int rather than a boolean.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Pointer ("validateConfiguration", 3, 80). It returns a String, whereas
     * validateConfigurations on interface 2 returns an int.
     */
    public abstract String validateConfiguration();

    /**
     * Pointer ("validateConfigurations", 2, 9). It is dispatched by
     * _VborCreateJobObjectImplBase._execute.
     */
    public abstract int validateConfigurations();

    /**
     * Interface 1, method 70, directly after validateTablespaces at 69. Both return String arrays.
     */
    public abstract String[] validateDatafiles() throws VboInsufficientInitException;

    /**
     * Pointer ("validateRecoveryCatalog", 3, 55). It returns an int and declares no exception.
     */
    public abstract int validateRecoveryCatalog();

    /**
     * Interface 1, method 69, dispatched by _VborBackupObjectImplBase._execute. It may throw
     * VboInsufficientInitException.
     */
    public abstract String[] validateTablespaces() throws VboInsufficientInitException;
}
