/*
 * Supplies a second catalogue for the console shell through TestsDataSource: two folders, no
 * tasks, and nine metric tests that all target "oracle_sysman_opsinst". Every test shares one
 * four-part name, descriptor class and EMMetricTest class. They are told apart only by their two
 * parameter arrays and their key, for example "DBA_C91R08". Each test fills the two array
 * positions that the base datasource leaves null: a ten-string list that starts with
 * "VtcetDBACartridgeOPS", and a thirty-four-string list whose first element repeats the test's
 * key. Both folders registered here make up the path
 * "folder_oracle_special/folder_oracle_special_ops" that every test names, so folder keys and test
 * paths must change together. No state is kept, and every call builds new arrays.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Stateless implementation whose getters return literal tables. Alongside
 * VtcetBaseTestsDatasource, it registers only the special-folder metric tests and contributes no
 * tasks.
 */
public class VtcetOPSTestsDatasource implements TestsDataSource {
    /**
     * Holds the same four-part name that each entry in getRegisteredTests writes out as a literal.
     * Editing this constant therefore does not change those entries.
     */
    public static final String dgMetricFourPartName      = "oracle/generic/metric/dgmetric";
    /**
     * Same text as the descriptor literal repeated in every test entry below, which does not
     * reference this field.
     */
    public static final String dgMetricDescriptor        = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
    /**
     * Same text as the test-class literal given to every entry below.
     */
    public static final String dgMetricTask              = "oracle.sysman.emSDK.common.tasks.EMMetricTest";
    
    /**
     * There are no instance fields, so construction does nothing beyond the Object constructor.
     */
    public VtcetOPSTestsDatasource() {
        super();
    }

    /**
     * Returns the list of Folders that this cartridge client must 
     * register with the shell.
     * 
     * @return Folder[] Array of Folder objects 
     */
    public Folder[] getRegisteredFolders() {    
        // Two slots, both assigned below. The size must follow the number of assignments, or extra
        // ones throw ArrayIndexOutOfBoundsException and missing ones leave nulls.
        Folder[] l_folderArray = new Folder[2];
        
        // This key is the first segment of every test's folder path below. It reuses the
        // display-info class named by the base datasource's folders.
        l_folderArray[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
                "folder_oracle_special" );
        // This key is the second path segment. Tests name it only together with
        // "folder_oracle_special", joined by "/".
        l_folderArray[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", 
                "folder_oracle_special_ops" );
        
        // Returns a new two-element array on each call.
        return l_folderArray;
    }

    /**
     * Returns the list of Tasks that this cartridge client must 
     * register with the shell.
     * 
     * @return TaskDefinition[] Array of TaskDefinition objects
     */
    public TaskDefinition[] getRegisteredTasks() {
        // Returns a zero-length array rather than null, so a loop over the result runs zero times
        // and needs no null check.
        return new TaskDefinition[0];
    }
    
    /**
     * Returns the list of Tests that this cartridge client must 
     * register with the shell.

     * @return TestDefinition[] Array of TestDefinition objects
     */    
    public TestDefinition[] getRegisteredTests() {
        // Hard-coded OPS instance metric tests
        return new TestDefinition[] {
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "900001", "900002", "900004", "900004", "900005", "10000000", "900006", "900007", "DBA_C90E0"},
                                   new String[]{"DBA_C90R00", "1", "2", "OPS_INSTANCE", "DBA", "90", "00", "*", "2", "1", "1", "400", "1", "200", "300", "0", "null", "0", "null", "1", "VtcetDBACartridgeOPS", "0", "10000190", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "184"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C90R00"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910801", "910802", "910804", "910804", "910805", "10000000", "910806", "910807", "DBA_C91E8"},
                                   new String[]{"DBA_C91R08", "1", "2", "OPS_INSTANCE", "DBA", "91", "08", "", "2", "1", "1", "35", "1", "20", "300", "0", "null", "0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "185"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R08"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910101", "910102", "910104", "910104", "910105", "10000000", "910106", "910107", "DBA_C91E1"},
                                   new String[]{"DBA_C91R01", "1", "2", "OPS_INSTANCE", "DBA", "91", "01", "", "2", "3", "2", "0", "0", "null", "300", "0", "null", "null", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "194"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R01"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910201", "910202", "910204", "910204", "910205", "10000000", "910206", "910207", "DBA_C91E2"},
                                   new String[]{"DBA_C91R02", "1", "2", "OPS_INSTANCE", "DBA", "91", "02", "", "2", "3", "2", "0", "0", "null", "300", "0", "null", "null", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "195"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R02"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910301", "910302", "910304", "910304", "910305", "10000000", "910306", "910307", "DBA_C91E3"},
                                   new String[]{"DBA_C91R03", "1", "2", "OPS_INSTANCE", "DBA", "91", "03", "", "2", "3", "2", "0", "0", "null", "300", "0", "null", "null", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "196"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R03"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910401", "910402", "910404", "910404", "910405", "10000000", "910406", "910407", "DBA_C91E4"},
                                   new String[]{"DBA_C91R04", "1", "2", "OPS_INSTANCE", "DBA", "91", "04", "", "2", "1", "1", "50", "1", "30", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "198"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R04"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910601", "910602", "910604", "910604", "910605", "10000000", "910606", "910607", "DBA_C91E6"},
                                   new String[]{"DBA_C91R06", "1", "2", "OPS_INSTANCE", "DBA", "91", "06", "", "2", "1", "1", "100", "1", "80", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "200"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R06"),
                new TestDefinition("oracle/generic/metric/dgmetric",
                                   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                                   "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                                   new String[]{"oracle_sysman_opsinst"}, 
                                   new String[]{"VtcetDBACartridgeOPS", "910701", "910702", "910704", "910704", "910705", "10000000", "910706", "910707", "DBA_C91E7"},
                                   new String[]{"DBA_C91R07", "1", "2", "OPS_INSTANCE", "DBA", "91", "07", "", "2", "1", "1", "60", "1", "30", "300", "0.0", "null", "0.0", "null", "2", "VtcetDBACartridgeOPS", "1", "10000191", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "200"},
                                   "folder_oracle_special/folder_oracle_special_ops",
                                   null,
                                   "DBA_C91R07"),
                        
                new TestDefinition("oracle/generic/metric/dgmetric",
                        "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor",
                        "oracle.sysman.emSDK.common.tasks.EMMetricTest",
                        new String[]{"oracle_sysman_opsinst"}, 
                        new String[]{"VtcetDBACartridgeOPS", "950001", "950002", "950004", "950004", "950005", "10000000", "950006", "950007", "DBA_C95E0"},
                        new String[]{"DBA_C95R00", "1", "2", "OPS_INSTANCE", "DBA", "95", "00", "", "2", "1", "1", "5", "1", "1", "300", "0", "null", "null", "null", "2", "VtcetDBACartridgeOPS", "1", "10000195", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "188"},
                        "folder_oracle_special/folder_oracle_special_ops",
                        null,
                        "DBA_C95R00")
                };
    
    }
}
