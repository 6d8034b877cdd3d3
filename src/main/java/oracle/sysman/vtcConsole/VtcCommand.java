/*
 * Holds the console's integer command codes as named constants, grouped by hundreds. Event-set and
 * event history codes are in the 1000s, job codes in the 1100s, configuration codes in the 1200s,
 * node and topology codes in the 1300s, and console-wide codes from 1400 up. The class has no
 * state or methods, so callers compare or pass these values directly.
 */
package oracle.sysman.vtcConsole;

public class VtcCommand
{
	
    /**
     * Numbers within a group are not contiguous (1005, 1006 and 1008 are absent, for example). No
     * two constants share a value, and any new code must keep that true, because commands are told
     * apart only by their number.
     */
    public static final int CREATE_EVENT_SET 							= 1000;
    public static final int EDIT_EVENT_SET 								= 1001;
    public static final int EVENT_SET_LIBRARY 							= 1002;
    public static final int REGISTER_EVENT_SET 							= 1003;
    public static final int DEREGISTER_EVENT_SET 						= 1004;
    public static final int ACKNOWLEDGE_EVENT 							= 1007;
    public static final int MOVE_EVENT 									= 1009;
    public static final int CLEAR_EVENT_HISTORY 						= 1012;
    public static final int CREATE_LIKE_EVENT_SET 						= 1013;
    public static final int COPY_EVENT_TO_LIB 							= 1014;
    public static final int DELETE_HISTORY_ITEM 						= 1016;
    public static final int EDIT_EVENT_OCCURRENCE 						= 1017;
    public static final int EDIT_LIB_EVENT 								= 1018;
    public static final int DEREGISTER_LIB_EVENT 						= 1019;
    public static final int REGISTER_LIB_EVENT 							= 1020;
    public static final int EVENT_LIB_CHANGED 							= 1021;
    public static final int EDIT_EVENT_SET_FROM_EVENT_VIEWER 			= 1022;
    public static final int REFRESH_EVENT_HISTORY 						= 1023;
    public static final int REFRESH_EVENT_LIB 							= 1024;
 
   
    /**
     * These are static final int compile-time constants, so their values are copied into the
     * classes that use them; a changed value reaches those classes only once they are recompiled.
     */
    public static final int CREATE_JOB 									= 1100;
    public static final int QUICK_EDIT_JOB 								= 1101;
    public static final int JOB_LIBRARY 								= 1102;
    public static final int COPY_JOB_TO_LIBRARY 						= 1103;
    public static final int REMOVE_JOB 									= 1105;
    public static final int SAVE_JOB_LIST 								= 1106;
    public static final int CLEAR_JOB_HISTORY 							= 1108;
    public static final int REMOVE_JOB_LOG 								= 1110;
    public static final int VIEW_JOB 									= 1111;
    public static final int CREATE_LIKE_JOB 							= 1112;
    public static final int SUBMIT_JOB 									= 1113;
    public static final int REMOVE_JOB_FROM_LIB 						= 1114;
    public static final int JOB_LIB_CHANGED 							= 1115;
	public static final int REFRESH_JOB_HISTORY 						= 1116;
	public static final int REFRESH_JOB_LIB 							= 1117;
	
	
    /**
     * The configuration group has only two codes, both placed high in the 1200 range at 1211 and
     * 1212.
     */
    public static final int TNS_CONFIGURATION 							= 1211;
    public static final int PAGING_EMAIL_CONFIG 						= 1212;
    
    /**
     * Node, agent, paging and report codes: 1300 followed by a run from 1304 to 1313, with 1301 to
     * 1303 and 1308 to 1310 unused.
     */
    public static final int ADD_NODE 									= 1300;
    public static final int PING_AGENT 									= 1304;
    public static final int REFRESH_TOPOLOGY 							= 1305;
    public static final int PING_PAGING_SERVICE 						= 1306;
    public static final int DISP_PAGE_SERVICE_CONFIG 					= 1307;
    public static final int NODE_PROPERTIES 							= 1311;
    public static final int CREATE_REPORT_DEFINITION 					= 1312;
    public static final int LSNR_STATUS 								= 1313;

  
    /**
     * Console-wide preference, user management and view-refresh codes from 1400 to 1406.
     */
    public static final int PREFERENCES 								= 1400;
    public static final int MANAGE_USERS 								= 1402;
    public static final int ACEESS_TO_SERVICES 							= 1403;
    public static final int REFRESH_VIEW 								= 1404;
	public static final int REFRESH_JOB_VIEW 							= 1405;
	public static final int REFRESH_EVENT_VIEW 							= 1406;
	
    /**
     * CREATE, the SQL log codes, RELAUNCH and EXIT form a separate run from 1422 to 1428 within
     * the 1400 group, followed by 1430 and 1431.
     */
    public static final int CREATE 										= 1422;
    public static final int VIEWSQLLOG 									= 1423;
    public static final int LOGSQLTOTABLE 								= 1424;
    public static final int LOGSQLTOFILE 								= 1425;
    public static final int VIEWSQLLOGTABLE 							= 1426;
    public static final int RELAUNCH 									= 1427;
    public static final int EXIT 										= 1428;
    public static final int REPORT_DATA_PURGE 							= 1430;
    public static final int PREF_CRED_PREFERENCES 						= 1431;  //preferred credentials

    /**
     * Currently the highest code in use; it stays inside the 1400 group, leaving 1432 to 1439
     * free.
     */
    public static final int CONFIGURE_MANAGEMENT_REGIONS 				= 1440;
}
