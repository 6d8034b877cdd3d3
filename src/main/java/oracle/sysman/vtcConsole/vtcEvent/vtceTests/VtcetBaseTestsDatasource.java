/*
 * Supplies the fixed catalogue that the console shell reads through TestsDataSource: five folders,
 * twenty-three job tasks and nine event tests. No fields are kept, so each call builds a new array
 * of new definition objects, and a caller that changes a returned array does not affect later
 * calls. The three getters can be called in any order. They still depend on each other through
 * shared strings: the folder keys built in getRegisteredFolders reappear as the folder paths of
 * several tests and as the trailing argument of two tasks. A renamed folder key must therefore be
 * changed in every place it appears.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Stateless implementation whose three getters each return a literal table. Nothing is cached, so
 * every call allocates again.
 */
public class VtcetBaseTestsDatasource implements TestsDataSource {
	
	/**
	 * A default constructor.
	 */
	public VtcetBaseTestsDatasource() {
		// There are no fields, so nothing needs initialising beyond the Object constructor.
		super();
	}
	
	/**
	 * @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredFolders()
	 * @return Folder[]
	 */
	@Override
	public Folder[] getRegisteredFolders() {

		// The size must match the assignments below. A sixth assignment would throw
		// ArrayIndexOutOfBoundsException, and fewer assignments would hand null slots to the
		// caller.
		Folder[] l_folderArray = new Folder[5];
		
		// All five folders name the same display-info class string, so the second argument, the
		// folder key, is the only thing that tells them apart.
		l_folderArray[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
	            "folder_oracle_fault" );
		// This key is the first segment of the folder path of the two host tests at indexes 0 and
		// 1 in getRegisteredTests.
		l_folderArray[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
				"folder_oracle_node_common" );
		l_folderArray[2] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
				"folder_oracle_additional" );
		// This key appears as the first segment of the folder path of the cmanager updown test at
		// index 5 in getRegisteredTests.
		l_folderArray[3] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
	            "folder_oracle_back_compatible_event" );
		// This key is passed as the fifth constructor argument of task entries 18 and 19 in
		// getRegisteredTests, not as part of a test path.
		l_folderArray[4] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
				"folder_oracle_back_compatible_job" );

		// The array is newly built on each call and holds no nulls when every index from 0 to 4 is
		// filled.
		return l_folderArray;
	}


	/**
	 * @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredTasks()
	 * @return TaskDefinition[]
	 */
	@Override
	public TaskDefinition[] getRegisteredTasks() {
		// Indexes 0 through 22 are each assigned exactly once below, so raising or lowering the
		// task count means changing this size as well.
		TaskDefinition[] l_taskArray = new TaskDefinition[23];
		
		// Argument order: slash-separated four-part name, descriptor class name, task class name,
		// accepted target types, then the key string. The host tasks at indexes 0 to 3 accept only
		// "oracle_sysman_node".
		l_taskArray[0] = new TaskDefinition("oracle/host/general/brdcast",
				"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtBroadcastMessageDescriptor", "oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage",
				new String[] {"oracle_sysman_node"},
				"oracle_sysman_host_brdcast");
        l_taskArray[1] = new TaskDefinition("oracle/host/general/osexec",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunOSCommandDescriptor", "oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand",
                new String[] {"oracle_sysman_node"},
                "oracle_sysman_host_osexec");
        l_taskArray[2] = new TaskDefinition("oracle/host/general/tclscript",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtHaltJobDescriptor", "oracle.sysman.emSDK.common.taskLibrary.host.HaltJob",
                new String[] {"oracle_sysman_node"},
                "oracle_sysman_host_execscript");
        l_taskArray[3]=new TaskDefinition("oracle/host/general/tclexec",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunTCLDescriptor", "oracle.sysman.emSDK.common.taskLibrary.host.RunTCL",
                new String[] {"oracle_sysman_node"},
                "oracle_sysman_host_exectcl");
        // Entries 4 through 11 all accept the same three target types: database, ops and opsinst.
        l_taskArray[4]=new TaskDefinition("oracle/host/backup/fullbackup",
        		"oracle.sysman.vto.vtor.VtorBackupWizardDescriptor", "oracle.sysman.vto.vtor.VtorBackupWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execbackup");
        l_taskArray[5]=new TaskDefinition("oracle/host/recovery/fullrecover",
        		"oracle.sysman.vto.vtor.VtorRecoverWizardDescriptor", "oracle.sysman.vto.vtor.VtorRecoverWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execrecover");
        l_taskArray[6]=new TaskDefinition("oracle/host/export/fullexport",
        		"oracle.sysman.vto.vton.VtonExportWizardDescriptor", "oracle.sysman.vto.vton.VtonExportWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execexport");
        l_taskArray[7]=new TaskDefinition("oracle/host/import/fullimport",
        		"oracle.sysman.vto.vton.VtonImportWizardDescriptor", "oracle.sysman.vto.vton.VtonImportWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execimport");
        l_taskArray[8]=new TaskDefinition("oracle/host/load/fullload",
        		"oracle.sysman.vto.vton.VtonLoadWizardDescriptor", "oracle.sysman.vto.vton.VtonLoadWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execload");
        l_taskArray[9]=new TaskDefinition("oracle/host/analyze/fullanalyze",
        		"oracle.sysman.vto.vtos.VtosAnalyzeWizardDescriptor", "oracle.sysman.vto.vtos.VtosAnalyzeWizardTask",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_host_execanalyze");
        // The SQL tasks keep the three-type target list but take their classes from the shared
        // database task library rather than wizard packages.
        l_taskArray[10]=new TaskDefinition("oracle/rdbms/general/sqldba",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunDBAScriptDescriptor", "oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_database_sqldba");
        l_taskArray[11]=new TaskDefinition("oracle/rdbms/general/sqlplus",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunSQLPlusDescriptor", "oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus",
                new String[] {"oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"},
                "oracle_sysman_database_sqlplus");
        // Database shutdown and startup list only two target types, leaving out
        // "oracle_sysman_ops", unlike their neighbours.
        l_taskArray[12]=new TaskDefinition("oracle/rdbms/general/shutdown",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownDatabaseDescriptor", "oracle.sysman.emSDK.common.taskLibrary.database.Shutdown",
                new String[] {"oracle_sysman_database", "oracle_sysman_opsinst"},
                "oracle_sysman_database_shutdown");
        l_taskArray[13]=new TaskDefinition("oracle/rdbms/general/startup",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupDatabaseDescriptor", "oracle.sysman.emSDK.common.taskLibrary.database.Startup",
                new String[] {"oracle_sysman_database", "oracle_sysman_opsinst"},
                "oracle_sysman_database_startup");
        // Listener tasks use "sqlnet" in the four-part name but "listener" in the key. Neither
        // string is derived from the other, so each must be edited on its own.
        l_taskArray[14]=new TaskDefinition("oracle/sqlnet/general/shutdown",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownListenerDescriptor", "oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown",
                new String[] {"oracle_sysman_listener"},
                "oracle_sysman_listener_shutdown");
        l_taskArray[15]=new TaskDefinition("oracle/sqlnet/general/startup",
        		"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupListenerDescriptor", "oracle.sysman.emSDK.common.taskLibrary.listener.Startup",
                new String[] {"oracle_sysman_listener"},
                "oracle_sysman_listener_startup");
        // The "n" variants at 16 and 17 use the four-argument form and so pass no folder. The
        // plain variants at 18 and 19 add one.
        l_taskArray[16]=new TaskDefinition("oracle/cmanager/general/startupn",
        		"oracle.sysman.vic.VicTaskStartCManagerNDescriptor", "oracle.sysman.vic.VicTaskStartCManagerN",
                new String[] {"oracle_sysman_cmanager"},
                "oracle_sysman_cmanager_startupn");
        l_taskArray[17]=new TaskDefinition("oracle/cmanager/general/shutdownn",
        		"oracle.sysman.vic.VicTaskStopCManagerNDescriptor", "oracle.sysman.vic.VicTaskStopCManagerN",
                new String[] {"oracle_sysman_cmanager"},
                "oracle_sysman_cmanager_shutdownn");
        // The five-argument form puts this task in "folder_oracle_back_compatible_job", which must
        // match a folder key returned by getRegisteredFolders.
        l_taskArray[18]=new TaskDefinition("oracle/cmanager/general/shutdown",
                "oracle.sysman.vic.VicTaskStopCManagerDescriptor", "oracle.sysman.vic.VicTaskStopCManager",
                new String[] {"oracle_sysman_cmanager"},
                "oracle_sysman_cmanager_shutdown","folder_oracle_back_compatible_job");
        l_taskArray[19]=new TaskDefinition("oracle/cmanager/general/startup",
                "oracle.sysman.vic.VicTaskStartCManagerDescriptor", "oracle.sysman.vic.VicTaskStartCManager",
                new String[] {"oracle_sysman_cmanager"},
                "oracle_sysman_cmanager_startup","folder_oracle_back_compatible_job");
        l_taskArray[20]=new TaskDefinition("oracle/webserver/general/startup",
        		"oracle.sysman.vt.webServer.WebServerStartupDescriptor", "oracle.sysman.vt.webServer.WebServerStartupTask",
                new String[] {"oracle_sysman_webserver"},
                "oracle_sysman_webserver_startup");
        l_taskArray[21]=new TaskDefinition("oracle/webserver/general/shutdown",
        		"oracle.sysman.vt.webServer.WebServerShutdownDescriptor", "oracle.sysman.vt.webServer.WebServerShutdownTask",
                new String[] {"oracle_sysman_webserver"},
                "oracle_sysman_webserver_shutdown");
        // As the last entry, its index 22 equals the array length minus one. A new task added
        // after it needs the size above raised to 24.
        l_taskArray[22]=new TaskDefinition("oracle/rdbms/general/rman",
	        	"oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunRmanDescriptor", "oracle.sysman.emSDK.common.taskLibrary.database.RunRman",
		        	new String[] {"oracle_sysman_database", "oracle_sysman_ops","oracle_sysman_opsinst"},
		        	"oracle_sysman_database_rman");
		
		// Returns every slot filled. Callers receive a new array each time.
		return l_taskArray;
	}


	/**
	 * @see oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource#getRegisteredTests()
	 * @return TestDefinition[]
	 */
	@Override
	public TestDefinition[] getRegisteredTests() {
		// Nine slots, indexes 0 through 8, all assigned below.
		TestDefinition[] l_testArray = new TestDefinition[9];
		
		// Argument order: four-part name, descriptor class, test class, target types, two null
		// arrays, folder path, a null, then the key. The path joins two registered folder keys
		// with "/".
		l_testArray[0] = new TestDefinition("oracle/host/fault/updown",
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdownDescriptor", "oracle.sysman.emSDK.common.testLibrary.host.Updown",
				new String[] {"oracle_sysman_node"},
				null,
				null,
				"folder_oracle_node_common/folder_oracle_fault",
				null,
				"oracle_host_fault_updown");
        // Shares its folder path and target type with entry 0 and differs only in names, classes
        // and key.
        l_testArray[1] = new TestDefinition("oracle/host/fault/dgupdown",
        		"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGUpDownDescriptor", "oracle.sysman.emSDK.common.testLibrary.host.DGUpDown",
                new String[] {"oracle_sysman_node"},
                null,
                null,
                "folder_oracle_node_common/folder_oracle_fault",
                null,
                "oracle_host_fault_dgupdown");
        // This test uses a single folder key as its path, with no "/" segment.
        l_testArray[2] = new TestDefinition("oracle/rdbms/fault/updown",
        		"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdownDescriptor", "oracle.sysman.emSDK.common.testLibrary.database.Updown",
                new String[] {"oracle_sysman_database", "oracle_sysman_opsinst"},
                null,
                null,
                "folder_oracle_fault",
                null,
                "oracle_rdbms_fault_updown");
        // Passes null for the folder path, as entries 6 and 8 also do.
        l_testArray[3]=new TestDefinition("oracle/sqlnet/fault/updown",
        		"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdownDescriptor", "oracle.sysman.emSDK.common.testLibrary.listener.SqlnetUpdown",
                new String[] {"oracle_sysman_listener"},
                null,
                null,
                null,
                null,
                "oracle_sqlnet_fault_updown");
        // Apart from classes, names and key, this entry differs from entry 5 only in its folder
        // path: it uses "folder_oracle_fault" alone, while entry 5 nests it under the
        // back-compatible event folder.
        l_testArray[4]=new TestDefinition("oracle/cmanager/fault/updownn",
        		"oracle.sysman.vic.VicEventUpdownNDescriptor", "oracle.sysman.emSDK.common.testLibrary.cmanager.UpdownN",
                new String[] {"oracle_sysman_cmanager"},
                null,
                null,
                "folder_oracle_fault",
                null,
                "oracle_cmanager_fault_updownn");
        l_testArray[5]=new TestDefinition("oracle/cmanager/fault/updown",
        		"oracle.sysman.vic.VicEventUpdownDescriptor", "oracle.sysman.emSDK.common.testLibrary.cmanager.Updown",
                new String[] {"oracle_sysman_cmanager"},
                null,
                null,
                "folder_oracle_back_compatible_event/folder_oracle_fault",
                null,
                "oracle_cmanager_fault_updown");
        // The key here is not built mechanically from the four-part name: the underscore inside
        // "unsolicited_event" is dropped in the key.
        l_testArray[6]=new TestDefinition("oracle/host/unsolicited_event/unsolicited_event",
                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEventDescriptor", "oracle.sysman.emSDK.common.testLibrary.host.UnsolicitedEvent",
                new String[] {"oracle_sysman_node"},
                null,
                null,
                null,
                null,
                "oracle_host_unsolicitedevent_unsolicitedevent");

		// Webserver test placed directly under "folder_oracle_fault".
		l_testArray[7]=new TestDefinition("oracle/webserver/fault/updown",
				"oracle.sysman.vt.webServer.WebServerUpdownDescriptor", "oracle.sysman.vt.webServer.WebServerUpdownTask",
                new String[] {"oracle_sysman_webserver"},
                null,
                null,
                "folder_oracle_fault",
                null,
                "oracle_webserver_fault_updown");

        // Uses the generic DefaultTest class. Its key is the same string as its single target
        // type, "oracle_sysman_sqlserver".
        l_testArray[8]=new TestDefinition("oracle/sqlserver/sql_srv/sqlsrvupdown",
        		"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDownDescriptor", "oracle.sysman.emSDK.common.tasks.DefaultTest",
                new String[] {"oracle_sysman_sqlserver"},
                null,
                null,
                null,
                null,
               "oracle_sysman_sqlserver");

		// Returns nine fully populated definitions.
		return l_testArray;
	}

}
