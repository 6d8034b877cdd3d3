/*
 * Holds the help topic IDs for this application's windows, dialogs and property pages, and
 * registers a class-name-to-topic table with VtdHelpManager. The static initializer walks s_topics
 * once, when the class is initialized. It passes each class name and topic ID pair to
 * registerCompHelpTopic. Calling getHelpBook or setHelpBook triggers that initialization. Reading
 * one of the String constants does not, because they are compile-time constants that Java copies
 * into the code using them. setHelpBook keeps its own copy of the book name and also forwards it
 * to VtdHelpManager.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

public class VtmHelpTopics
{
    /**
     * Topic IDs for detail property panels. Several repeat the value paired with the same panel's
     * class name in s_topics, so a changed ID must be edited in both places.
     */
    public final static String VtmAllParamsPanel                = "vtmset_collection_options";
	public final static String VtmClassDataPanel				= "vtmClass_Property_Page";
	public final static String VtmChartGroupDataPanel			= "vtmchart_group_property_page";
    public final static String VtmDataSelectPanel               = "vtmdata_property_page";   
    public final static String VtmLimitSelectPanel              = "vtmconstraints_property_page";
	public final static String VtmRecChartDataPanel				= "vtmRecordings_Property_Page";
    public final static String VtmRecClassDataPanel             = "vtmRecordings_Class_Property_Page";
    public final static String VtmTimerPanel                    = "vtmset_data_collection_interval";   
    public final static String COLUMN_PROPERTY_PAGE             = "vtmcolumn_property_page";
    public final static String SCRIPT_PROPERTY_PAGE             = "vtmscript_property_page";

	/**
	 * Topic IDs for the main window, the chart display window, the threshold dialogs and the
	 * using-help page. USING_HELP is what VtmPmAppContext.showUsingHelp opens, and VtmMainPanel is
	 * the topic given to VtmPmAppContext's placeholder panel.
	 */
	public final static String USING_HELP				= "vtmUsing_Help";
    public final static String VtmMainPanel             = "vtmoracle_performance_manager_main_window";
    public final static String VtmDisplayFrame          = "vtmchart_display_window";
	public final static String SQL_DETAILS_CHART		= "topsqlSQL_Statement_Details";
    public final static String VIEW_THRESHOLDS          = "vtmview_thresholds";
    public final static String SET_CHARTONLY_THRESHOLD  = "vtmSet_Threshold_dialog_box";
    public final static String EDIT_ASSOC_THRESHOLD     = "vtmEdit_Metric_Association";
    public final static String SET_ASSOC_THRESHOLD      = "vtmSet_Metric_Association";
    public final static String NOTIFY_THRESHOLD_DLG     = "vtmThreshold_Notification";

    /**
     * One topic ID per tab of the event creation dialog.
     */
    public final static String EVENT_GENERAL_PAGE       = "vtmCreate_Event_dialog_box_General_Tab";
    public final static String EVENT_TESTS_PAGE         = "vtmCreate_Event_dialog_box_Tests_Tab";
    public final static String EVENT_PARMS_PAGE         = "vtmCreate_Event_dialog_box_Parameters_Tab";
    public final static String EVENT_SCHEDULE_PAGE      = "vtmCreate_Event_dialog_box_Schedule_Tab";
    public final static String EVENT_PERMISSIONS_PAGE   = "vtmCreate_Event_dialog_box_Permissions_Tab";
    public final static String EVENT_FIXIT_PAGE         = "vtmCreate_Event_dialog_box_Fixit_Jobs_Tab";

    /**
     * Each row is { fully qualified class name, topic ID }. Column 0 is the key and column 1 the
     * topic handed to VtdHelpManager. Two topic IDs are shared: vtmset_collection_options by
     * VtmAllParamsPanel and VtmLimitSelectionDlg, and vtmset_data_collection_interval by
     * VtmTimerDialog and VtmTimerPanel. Rows changed after class initialization are not registered
     * again, since registration happens only in the static block below.
     */
    final static String[][] s_topics =
    {
        { "oracle.sysman.vtd.guiUtil.VtdRepLogonDialog",            "vtmrepository_login" },
        { "oracle.sysman.vtd.VtdConcurrentManagerCredentials",      "vtmAPPS_Logon" },
        { "oracle.sysman.vtd.VtdConnectDetailsDialog",              "vtmConnection_Details_dialog_box" },        
        { "oracle.sysman.vtd.VtdHostCredentials",                   "vtmhost_logon" },        
        { "oracle.sysman.vtd.VtdInformixCredentials" ,              "vtminformix_database_dialog_box" },
        { "oracle.sysman.vtd.VtdOraDbCredentials",                  "vtmoracle_database_logon" },
        { "oracle.sysman.vtd.VtdRdbCredentials",                    "vtmrdb_login_information" },
        { "oracle.sysman.vtd.VtdSapCredentials",                    "vtmSAP_R_3_Server_dialog_box" },
        { "oracle.sysman.vtd.VtdSqlServerCredentials",              "vtmSQL_Server_dialog_box" },

        { "oracle.sysman.vtm.detailPanel.VtmAllParamsPanel",        "vtmset_collection_options" },
        { "oracle.sysman.vtm.detailPanel.VtmClassDataPanel",        "vtmClass_Property_Page" },
        { "oracle.sysman.vtm.detailPanel.VtmChartGroupDataPanel",   "vtmchart_group_property_page" },        
        { "oracle.sysman.vtm.detailPanel.VtmDataSelectPanel",       "vtmdata_property_page" },        
        { "oracle.sysman.vtm.detailPanel.VtmLimitSelectPanel",      "vtmconstraints_property_page" },        
        { "oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel",     "vtmRecordings_Property_Page" },
        { "oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel",     "vtmRecordings_Class_Property_Page" },        
        { "oracle.sysman.vtm.detailPanel.VtmTopSessFilterPanel",    "topsessionsFiltering_Tab" },

        { "oracle.sysman.vtm.dialog.VtmInstSelDlg",                 "vtmselect_data_source" },
        { "oracle.sysman.vtm.dialog.VtmRecordDialog",               "vtmRecording_Parameters" },
        { "oracle.sysman.vtm.dialog.VtmTimerDialog",                "vtmset_data_collection_interval" },
        { "oracle.sysman.vtm.dialog.VtmLimitSelectionDlg",          "vtmset_collection_options" },
        { "oracle.sysman.vtm.dialog.VtmUDSDataDetailsDlg",          "vtmadd_or_modify_derived_data" },
        { "oracle.sysman.vtm.dialog.VtmUDSCreateLikeDlg",           "vtmcreate_like_user_defined_chart" },
        { "oracle.sysman.vtm.dialog.VtmTimerPanel",                 "vtmset_data_collection_interval" },
        { "oracle.sysman.vtm.dialog.VtmSaveChartAsDialog",          "vtmSave_Custom_Chart" },
        { "oracle.sysman.vtm.dialog.VtmConfirmSaveDlg",             "vtmSave_Options" },
        { "oracle.sysman.vtm.sql.VtmTopSQLOptionsPanel",            "topsqlFiltering_Tab" },
        { "oracle.sysman.vtm.VtmDisplayFrame",                      "vtmchart_display_window" },
        { "oracle.sysman.vtm.VtmMainPanel",                         "vtmoracle_performance_manager_main_window" }
    };

	static 
	{
		for(int i=0; i<s_topics.length; i++ )
		{
			VtdHelpManager.registerCompHelpTopic(s_topics[i][0], s_topics[i][1]);
		}
	}

	/**
	 * Local copy of the current help book; null until setHelpBook is first called.
	 */
	private static String s_defaultHelpBook = null;
	/**
	 * gets the help book associated with this application.
	 * @return the help book of this app
	 */
	public static String getHelpBook()
	{
		// Returns only the value stored by setHelpBook here, without asking VtdHelpManager, so a
		// book set directly on VtdHelpManager is not reflected.
		return s_defaultHelpBook;
	}

	/**
	 * Called from the initHelp of both app contexts. The value is stored locally first, then
	 * passed to VtdHelpManager.
	 */
	public static void setHelpBook( String book )
	{
		s_defaultHelpBook = book;

		VtdHelpManager.setHelpBook( book );
	}
}
