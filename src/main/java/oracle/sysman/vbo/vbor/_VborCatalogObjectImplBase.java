/*
 * Receives calls for the catalog object and routes each one to the code that unpacks it.
 * _methods() lists every operation of this interface and of the six it inherits, each as a name
 * with an interface number and a method number. The instance _execute switches on the interface
 * number and hands the request, with this servant as self, to the static _execute of the skeleton
 * that defines the operation. The interface numbers follow the order of __ids, and the method
 * numbers follow each skeleton's case labels, so the list, the array and the switches must change
 * together.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton for VborCatalogObject: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result or a declared user exception.
 */
public abstract class _VborCatalogObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VborCatalogObject
{
	/**
	 * Position i is interface number i in _methods() and in the switch of the instance _execute:
	 * position 0 is this interface, position 2 is VborBackupConfig and goes to
	 * _VborBackupConfigImplBase, and so on down to position 6 for ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	protected _VborCatalogObjectImplBase()
	{
		super();
	}

	/**
	 * Passes name unchanged to the Skeleton constructor, which decides its use.
	 */
	protected _VborCatalogObjectImplBase(String name)
	{
		super(name);
	}

	/**
	 * Returns the static array itself, so every instance shares one list.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Handles interface 0 only. method_id is the second number of its MethodPointer: 0 for
	 * getCatalogOperationType and 1 for setCatalogOperationType. The result is true when out holds
	 * a user exception and false when it holds a normal result.
	 */
	public static boolean _execute(VborCatalogObject self, int method_id, InputStream in, OutputStream out)
	{
		switch (method_id)
		{
		// No arguments, so in is left unread.
		case 0: // getCatalogOperationType
		{
			try
			{
				String _result = self.getCatalogOperationType();
				// Written only after the servant has returned, so a thrown exception leaves no
				// partial result in out.
				out.write_wstring(_result);
				// false: out holds the result, not an exception.
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				// The declared exception is written in place of a result, through its own helper,
				// so the client's matching helper can read it back.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				// true: out holds an exception body.
				return true;
			}
		}
		case 1: // setCatalogOperationType
		{
			try
			{
				// Read before the call, in the order the client stub wrote it; with a single
				// argument that order is just this one wide string.
				String newOperationType = in.read_wstring();
				self.setCatalogOperationType(newOperationType);
				// A void operation writes nothing on success, so an empty body with false is the
				// whole reply.
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _e)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _e);
				return true;
			}
		}
		}
		// Any method_id other than 0 or 1 falls out of the switch and is rejected with MARSHAL.
		// The same happens if _methods() ever lists a third interface-0 entry without a case here.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer method, InputStream input, OutputStream output)
	{
		// Each case passes this servant as self to the skeleton of the interface that declares the
		// operation. This compiles only because the catalog object implements every interface in
		// __ids.
		switch (method.interface_id)
		{
		case 0:
			return _VborCatalogObjectImplBase._execute(this, method.method_id, input, output);
		case 1:
			// Interface 1 is VborCreateJobObject, whose operations are numbered 0 to 35 in
			// _methods().
			return oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(this, method.method_id, input, output);
		case 2:
			// Interface 2 is VborBackupConfig, whose operations are numbered 0 to 85.
			return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(this, method.method_id, input, output);
		case 3:
			// Interfaces 3 to 6 go to the job, database, base and server skeletons, in __ids
			// order.
			return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(this, method.method_id, input, output);
		case 4:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this, method.method_id, input, output);
		case 5:
			return oracle.sysman.vbo._VboObjectImplBase._execute(this, method.method_id, input, output);
		case 6:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this, method.method_id, input, output);
		}
		// An interface_id outside 0 to 6 ends here as MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Builds a new array on every call. Each entry is (operation name, interface number, method
	 * number): the name is what an incoming request carries, and the numbers come back in the
	 * MethodPointer passed to _execute. Example: a request for setCatalogOperationType matches
	 * (setCatalogOperationType, 0, 1), so the instance _execute takes case 0 and the static
	 * _execute takes case 1.
	 */
	public MethodPointer[] _methods()
	{
		// Entries are grouped by interface in __ids order, and within each group the method
		// numbers run from 0 without gaps. For interface 0 they are the case labels of the static
		// _execute above.
		return new MethodPointer[] {
			new MethodPointer("getCatalogOperationType", 0, 0),
			new MethodPointer("setCatalogOperationType", 0, 1),
			new MethodPointer("getAllConfigurationNames", 1, 0),
			new MethodPointer("getAllBackupsetConfigNames", 1, 1),
			new MethodPointer("getAllImagecopyConfigNames", 1, 2),
			new MethodPointer("getBackupConfigDescription", 1, 3),
			new MethodPointer("setBackupConfigDescription", 1, 4),
			new MethodPointer("getBackupConfigName", 1, 5),
			new MethodPointer("setBackupConfigName", 1, 6),
			new MethodPointer("getRManCommand", 1, 7),
			new MethodPointer("setRManCommand", 1, 8),
			new MethodPointer("validateConfigurations", 1, 9),
			new MethodPointer("generateTclAndInputFilesRun", 1, 10),
			new MethodPointer("getAvailableDatafiles", 1, 11),
			new MethodPointer("getAvailableTablespaces", 1, 12),
			new MethodPointer("getSelectedDatafiles", 1, 13),
			new MethodPointer("getSelectedTablespaces", 1, 14),
			new MethodPointer("setSelectedDatafiles", 1, 15),
			new MethodPointer("setSelectedTablespaces", 1, 16),
			new MethodPointer("setObjectSelectionType", 1, 17),
			new MethodPointer("getObjectSelectionType", 1, 18),
			new MethodPointer("getRenamedFilesList", 1, 19),
			new MethodPointer("addRenamedDatafiles", 1, 20),
			new MethodPointer("isRecoverAllFiles", 1, 21),
			new MethodPointer("setRecoverAllFiles", 1, 22),
			new MethodPointer("isUseRCInBackupConfiguration", 1, 23),
			new MethodPointer("getDatafilesNeedRecovery", 1, 24),
			new MethodPointer("getTablespacesNeedRecovery", 1, 25),
			new MethodPointer("setSelectedDatafilesForRename", 1, 26),
			new MethodPointer("isUseImagecopy", 1, 27),
			new MethodPointer("setUseImagecopy", 1, 28),
			new MethodPointer("getControlfileName", 1, 29),
			new MethodPointer("getNewControlfileLocation", 1, 30),
			new MethodPointer("setNewControlfileLocation", 1, 31),
			new MethodPointer("getImagecopyBaseLocation", 1, 32),
			new MethodPointer("setImagecopyBaseLocation", 1, 33),
			new MethodPointer("isUseBaseLocation", 1, 34),
			new MethodPointer("setUseBaseLocation", 1, 35),
			new MethodPointer("addChannel", 2, 0),
			new MethodPointer("removeChannel", 2, 1),
			new MethodPointer("removeAllChannels", 2, 2),
			new MethodPointer("getAllAlocatedChannels", 2, 3),
			new MethodPointer("addChannelItem", 2, 4),
			new MethodPointer("deleteChannelItem", 2, 5),
			new MethodPointer("saveSelectiveState", 2, 6),
			new MethodPointer("getDescription", 2, 7),
			new MethodPointer("setDescription", 2, 8),
			new MethodPointer("getConfigType", 2, 9),
			new MethodPointer("setConfigType", 2, 10),
			new MethodPointer("getMaxFilesPersetDF", 2, 11),
			new MethodPointer("setMaxFilesPersetDF", 2, 12),
			new MethodPointer("getMaxFilesPersetAL", 2, 13),
			new MethodPointer("setMaxFilesPersetAL", 2, 14),
			new MethodPointer("getMaxBackupsetSizeDF", 2, 15),
			new MethodPointer("setMaxBackupsetSizeDF", 2, 16),
			new MethodPointer("getMaxBackupsetSizeAL", 2, 17),
			new MethodPointer("setMaxBackupsetSizeAL", 2, 18),
			new MethodPointer("getpFileSourceLocation", 2, 19),
			new MethodPointer("setpFileSourceLocation", 2, 20),
			new MethodPointer("getpFileBackupLocation", 2, 21),
			new MethodPointer("setpFileBackupLocation", 2, 22),
			new MethodPointer("getOwner", 2, 23),
			new MethodPointer("setOwner", 2, 24),
			new MethodPointer("getPermission", 2, 25),
			new MethodPointer("setPermission", 2, 26),
			new MethodPointer("isApplianceDatabase", 2, 27),
			new MethodPointer("setApplianceDatabase", 2, 28),
			new MethodPointer("setRCPassword", 2, 29),
			new MethodPointer("getRCPassword", 2, 30),
			new MethodPointer("setRCUsername", 2, 31),
			new MethodPointer("getRCUsername", 2, 32),
			new MethodPointer("setRCService", 2, 33),
			new MethodPointer("getRCService", 2, 34),
			new MethodPointer("setUseRC", 2, 35),
			new MethodPointer("isUseRC", 2, 36),
			new MethodPointer("setOverrideRManDef", 2, 37),
			new MethodPointer("isOverrideRManDef", 2, 38),
			new MethodPointer("setUseFilesPersetDF", 2, 39),
			new MethodPointer("isUseFilesPersetDF", 2, 40),
			new MethodPointer("setUseFilesPersetAL", 2, 41),
			new MethodPointer("isUseFilesPersetAL", 2, 42),
			new MethodPointer("setUseBackupsetSizeDF", 2, 43),
			new MethodPointer("isUseBackupsetSizeDF", 2, 44),
			new MethodPointer("setUseBackupsetSizeAL", 2, 45),
			new MethodPointer("isUseBackupsetSizeAL", 2, 46),
			new MethodPointer("setChannelName", 2, 47),
			new MethodPointer("setChannelFormat", 2, 48),
			new MethodPointer("setChannelDestination", 2, 49),
			new MethodPointer("setChannelParameter", 2, 50),
			new MethodPointer("setChannelType", 2, 51),
			new MethodPointer("setChannelLimits", 2, 52),
			new MethodPointer("isEnterpriseEdition", 2, 53),
			new MethodPointer("checkValidChannelName", 2, 54),
			new MethodPointer("validateRecoveryCatalog", 2, 55),
			new MethodPointer("setRCTNSAddress", 2, 56),
			new MethodPointer("setPrefCredTNSAddress", 2, 57),
			new MethodPointer("isDatabaseMounted", 2, 58),
			new MethodPointer("isDatabaseNoMount", 2, 59),
			new MethodPointer("isDatabaseOpen", 2, 60),
			new MethodPointer("isDatabaseClosed", 2, 61),
			new MethodPointer("isDatabaseArchivelog", 2, 62),
			new MethodPointer("isParallelOptionSupported", 2, 63),
			new MethodPointer("isIncrementalOptionSupported", 2, 64),
			new MethodPointer("getSavedDatabaseState", 2, 65),
			new MethodPointer("setSavedDatabaseState", 2, 66),
			new MethodPointer("generateTclAndInputFiles", 2, 67),
			new MethodPointer("isSavedDatabaseModeArchivelog", 2, 68),
			new MethodPointer("setSavedDatabaseModeArchivelog", 2, 69),
			new MethodPointer("getLastUsedConfiguration", 2, 70),
			new MethodPointer("setPrefPassword", 2, 71),
			new MethodPointer("getPrefPassword", 2, 72),
			new MethodPointer("setPrefUsername", 2, 73),
			new MethodPointer("getPrefUsername", 2, 74),
			new MethodPointer("setOverrideCredentials", 2, 75),
			new MethodPointer("getOverrideCredentials", 2, 76),
			new MethodPointer("getTargetService", 2, 77),
			new MethodPointer("getConfiguratonSummary", 2, 78),
			new MethodPointer("getRCValidationError", 2, 79),
			new MethodPointer("validateConfiguration", 2, 80),
			new MethodPointer("setNsrServer", 2, 81),
			new MethodPointer("getNsrServer", 2, 82),
			new MethodPointer("setTargetNodeName", 2, 83),
			new MethodPointer("setRemoteBackup", 2, 84),
			new MethodPointer("getRemoteBackup", 2, 85),
			new MethodPointer("getJobName", 3, 0),
			new MethodPointer("setJobName", 3, 1),
			new MethodPointer("getJobDescription", 3, 2),
			new MethodPointer("setJobDescription", 3, 3),
			new MethodPointer("getTargets", 3, 4),
			new MethodPointer("setTargets", 3, 5),
			new MethodPointer("getCommitMode", 3, 6),
			new MethodPointer("setCommitMode", 3, 7),
			new MethodPointer("getScript", 3, 8),
			new MethodPointer("setScript", 3, 9),
			new MethodPointer("getInputFileData", 3, 10),
			new MethodPointer("setInputFileData", 3, 11),
			new MethodPointer("getParameters", 3, 12),
			new MethodPointer("setParameters", 3, 13),
			new MethodPointer("getScheduleToken", 3, 14),
			new MethodPointer("setScheduleToken", 3, 15),
			new MethodPointer("initObjectForJob", 3, 16),
			new MethodPointer("serializeObjectForJob", 3, 17),
			new MethodPointer("isShowIntroPage", 3, 18),
			new MethodPointer("setShowIntroPage", 3, 19),
			new MethodPointer("getTclForDebugPuts", 3, 20),
			new MethodPointer("isTclModeDebug", 3, 21),
			new MethodPointer("setTclModeDebug", 3, 22),
			new MethodPointer("isDescriptionFieldChanged", 3, 23),
			new MethodPointer("setDescriptionFieldChanged", 3, 24),
			new MethodPointer("getTargetTypes", 3, 25),
			new MethodPointer("setTargetTypes", 3, 26),
			new MethodPointer("getAllTargetsOfTypeDatabase", 3, 27),
			new MethodPointer("setAllTargetsOfTypeDatabase", 3, 28),
			new MethodPointer("setDirectExecuteMode", 3, 29),
			new MethodPointer("getDirectExecuteMode", 3, 30),
			new MethodPointer("getSQLText", 4, 0),
			new MethodPointer("getDefinitionText", 4, 1),
			new MethodPointer("getDBName", 4, 2),
			new MethodPointer("getDBUsername", 4, 3),
			new MethodPointer("getDBVersion", 4, 4),
			new MethodPointer("compareDBVersionTo", 4, 5),
			new MethodPointer("getDBProductOption", 4, 6),
			new MethodPointer("executeQuery", 4, 7),
			new MethodPointer("executeQueryWithBinds", 4, 8),
			new MethodPointer("doValidate", 4, 9),
			new MethodPointer("isOptionSupported", 4, 10),
			new MethodPointer("userHasSYSDBAPrivilege", 4, 11),
			new MethodPointer("hasAdditionalDbappsPrivs", 4, 12),
			new MethodPointer("generateReport", 4, 13),
			new MethodPointer("setSession", 4, 14),
			new MethodPointer("getCORBASession", 4, 15),
			new MethodPointer("init", 5, 0),
			new MethodPointer("reinit", 5, 1),
			new MethodPointer("updateDataSource", 5, 2),
			new MethodPointer("removeFromDataSource", 5, 3),
			new MethodPointer("sameBaseObject", 5, 4),
			new MethodPointer("useSimpleDiff", 5, 5),
			new MethodPointer("getObjectMods", 5, 6),
			new MethodPointer("applyDiffs", 5, 7),
			new MethodPointer("initialize", 6, 0),
			new MethodPointer("reinitialize", 6, 1),
			new MethodPointer("revert", 6, 2),
			new MethodPointer("commit", 6, 3),
			new MethodPointer("remove", 6, 4),
			new MethodPointer("getRemoveWarning", 6, 5),
			new MethodPointer("isCreating", 6, 6),
			new MethodPointer("isModified", 6, 7),
			new MethodPointer("setName", 6, 8),
			new MethodPointer("getName", 6, 9),
			new MethodPointer("sameDataSourceObject", 6, 10),
			new MethodPointer("cleanUp", 6, 11),
		};
	}
}
