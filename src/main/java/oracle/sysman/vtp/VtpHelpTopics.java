/*
 * Maps UI class names to help topic keys and forwards help lookups and registrations to
 * VtdHelpManager. When the class is first initialized, its static block registers every
 * class-name/topic pair in s_topics with the manager. After that, a component can be looked up by
 * its class name. Public constants give topic keys that callers can pass in directly. The help
 * book name is stored locally and also handed to the manager, and getHelpBook returns only the
 * local copy.
 */
package oracle.sysman.vtp;

import java.awt.Component;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

/**
 * This class manages & sets up the help topics
 */
public class VtpHelpTopics
{
    /**
     * Topic keys for callers to use directly. Some duplicate entries in s_topics: for example,
     * VtpAnalysisChart holds "analysis_page", the same topic that table maps to the class
     * oracle.sysman.vtp.VtpAnalysisChart.
     */
    public static final String ANALYSIS_DETAIL_HELP          = "details_page";
    public static final String COLLECT_DETAILS_HELP          = "vtpCollection_Details_property_page";
    public static final String COLLECT_PROP_HELP             = "vtpcollection_options_property_page";
    public static final String CREATE_LIKE_HELP              = "create_analysis_like_dialog_box";
    public static final String DETAIL_PANEL_HELP             = "vtpdetail_panel";
    public static final String LOAD_PROP_HELP                = "vtpload_options_property_page";
    public static final String PURGE_PROP_HELP               = "vtppurge_policies_property_page";
    public static final String RENAME_ANALYSIS_HELP          = "rename_analysis_dialog_box";
    public static final String SAVE_ANALYSIS_AS_HELP         = "save_analysis_as_dialog_box";
    public static final String VtpAnalysisChart              = "analysis_page";
    public static final String VtpAnalysisChartFrame         = "analysis_window";
    public static final String VtpAnalysisSummaryPage        = "vtpanalysis_summary_property_page";
    public static final String VtpToolBar                    = "vtptoolbar_panel";
    public static final String VtpTree                       = "vtpnavigator_panel";
    public static final String UDS_COLLECT_DETAILS           = "vtpuser_defined_Collection_Details_page";
    public static final String USING_HELP                    = "vtpUsing_Help";
    public static final String NO_HISTORICAL                 = "no_hist_data_msg";
    public static final String VtpMainPanel                  = "vtpmain_window";
    /**
     * Topic keys for the four trend wizard pages, numbered 1 to 4 in the order intro, date, goal,
     * summary.
     */
    public static final String TREND_WIZARD_INTRO_PAGE       = "trend_wiz_1";
    public static final String TREND_WIZARD_DATE_PAGE        = "trend_wiz_2";
    public static final String TREND_WIZARD_GOAL_PAGE        = "trend_wiz_3";
    public static final String TREND_WIZARD_SUMMARY_PAGE     = "trend_wiz_4";
    public static final String COPY_COLLECTION_SETTINGS_WIZARD_WELCOME_PAGE      = "vtpCopy_Collection_Settings_Wizard_Welcome_page";
    public static final String COPY_COLLECTION_SETTINGS_WIZARD_DESTINATIONS_PAGE = "vtpCopy_Collection_Settings_Wizard_Destinations_page";
    public static final String COPY_COLLECTION_SETTINGS_WIZARD_PROGRESS_PAGE     = "vtpCopy_Collection_Settings_Wizard_Progress_page";
    public static final String COPY_COLLECTION_SETTINGS_WIZARD_DS_PAGE           = "vtpCopy_Collection_Settings_Wizard_Data_Sources_page";
    public static final String COLLECTION_REPORT_WIZARD_TARGETS_PAGE             = "vtpCollection_Report_Wizard_Targets_page";
    public static final String COLLECTION_REPORT_WIZARD_PROGRESS_PAGE            = "vtpCollection_Report_Wizard_Progress_page";

    // A 2D array of class name / help topic pairs
    static final String s_topics[][] =
    {
        // VTD (Base) classes
        { "oracle.sysman.vtd.guiUtil.VtdRepLogonDialog",   "vtprepository_login_dialog_box" },

        { "oracle.sysman.vtd.VtdConcurrentManagerCredentials", "vtpApps_Logon" },
	{ "oracle.sysman.vtd.VtdConnectDetailsDialog", "vtpConnection_Details_dialog_box" },
	{ "oracle.sysman.vtd.VtdHostCredentials", "vtphost_logon_dialog_box" },	
	{ "oracle.sysman.vtd.VtdInformixCredentials", "vtpInformix_Database_dialog_box" },
	{ "oracle.sysman.vtd.VtdOraDbCredentials", "vtporacle_database_logon_dialog_box" },
	{ "oracle.sysman.vtd.VtdRdbCredentials", "vtpRdb_Login_Information_dialog_box" },
	{ "oracle.sysman.vtd.VtdSapCredentials", "vtpSAP_R_3_Server_dialog_box" },
	{ "oracle.sysman.vtd.VtdSqlServerCredentials", "vtpSQL_Server_dialog_box" },

        // VTP (Performance) classes
        { "oracle.sysman.vtp.VtpAddToAnalysisDialog",      "Add_Data_to_Analysis_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisChart",            "analysis_page" },
        { "oracle.sysman.vtp.VtpAnalysisChartFrame",       "analysis_window" },
        { "oracle.sysman.vtp.VtpAnalysisClassOptionsDialog", "analysis_options_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisSaveAsDialog",     "save_analysis_as_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisSummaryPage",      "vtpanalysis_summary_property_page" },
        { "oracle.sysman.vtp.VtpCPDatabaseLogon",          "vtporacle_capacity_planner_database_logon" },
        { "oracle.sysman.vtp.VtpCustomizeAnnotationDialog", "customize_annotation_dialog_box" },
        { "oracle.sysman.vtp.VtpExclusionsDialog",         "data_point_exclusions_dialog_box" },
        { "oracle.sysman.vtp.VtpExtrapolationDialog",      "extrapolate_dialog_box" },
        { "oracle.sysman.vtp.VtpMainPanel",                VtpMainPanel },
        { "oracle.sysman.vtp.VtpToolBar",                  VtpToolBar },
        { "oracle.sysman.vtp.VtpTree",                     VtpTree },
        { "oracle.sysman.vtp.VtpUDSDataDetailsDlg",        "vtpAdd_Modify_Collection_Details_page" },
        { "oracle.sysman.vtp.VtpUDSParamsPanel",           "vtpSQL_Script_Command_page" },
        { "oracle.sysman.vtp.VtpUDSCreateLikeDlg",         "vtpCreate_Like_User_Defined_Class_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisChangePeriodDialog", "select_date_range_dialog_box" },
        { "oracle.sysman.vtp.VtpInstanceSelectDialog",     "vtpSelect_Data_Sources_for_Analysis_dialog_box " },
        { "oracle.sysman.vtp.VtpChildInstanceSelectDialog",   "vtpSelect_Child_Data_Sources_for_Analysis_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisChartDateToolbar", "select_date_range_dialog_box" },
        { "oracle.sysman.vtp.VtpAnalysisClassDetailsPage$VtpAnalysisChartAddMessageBox",  "vtpaggregate_level_msgs" }
    };


    /**
     * Runs once, at class initialization. Reading the String constants above does not trigger it,
     * because they are compile-time constants inlined into callers. Calling any of the static
     * methods below does trigger it, so the table is registered before the first lookup made
     * through this class.
     */
    static
    {
        for (int i = 0;  i < s_topics.length;  i++)
        {
            // Column 0 is a fully qualified class name and column 1 its topic. Registering by name
            // needs no component instance. The nested-class entry uses the '$' binary name, which
            // is the form Class.getName returns for a nested class.
            VtdHelpManager.registerCompHelpTopic(s_topics[i][0], s_topics[i][1]);
        }
    }

    /**
     * Stays null until setHelpBook is first called.
     */
    private static String s_defaultHelpBook = null;


    /** Returns the help topic registered for the given component.
     */
    public static String getCompHelpTopic(Component comp)
    {
        // The result comes entirely from VtdHelpManager, which holds both the s_topics
        // registrations and any per-component ones.
        return VtdHelpManager.getCompHelpTopic(comp);
    }

    /**
     * Returns the help book to use.
     * @return help book filename
     */
    public static String getHelpBook()
    {
        // Returns only what setHelpBook stored in this class, not a value read back from
        // VtdHelpManager, so it is null before the first setHelpBook call.
        return s_defaultHelpBook;
    }

    /**
     * Registers the help topic for a component via the help topic string
     * @param comp the component to be associated with the help topic
     * @param topic key to the help topic
     */
    public static void registerCompHelpTopic(Component comp, String topic)
    {
        VtdHelpManager.registerCompHelpTopic(comp, topic);
    }

    /**
     * Registers the help topic for a class name
     * The class name must be "fully-qualified" (contain the full package path)
     * @param compName name of the component (fully-qualified)
     * @param topic key to the help topic
     */
    public static void registerCompHelpTopic(String compName, String topic)
    {
        // The name must match the fully qualified form used in s_topics, for example
        // "oracle.sysman.vtp.VtpTree".
        VtdHelpManager.registerCompHelpTopic(compName, topic);
    }

    /**
     * Sets the help book to use
     * @param helpBook help book filename
     */
    public static void setHelpBook(String helpBook)
    {
        // The local copy and the manager are updated together, so getHelpBook and the manager's
        // help book stay in step as long as callers go through this method.
        s_defaultHelpBook = helpBook;
        VtdHelpManager.setHelpBook(helpBook);
    }

}
