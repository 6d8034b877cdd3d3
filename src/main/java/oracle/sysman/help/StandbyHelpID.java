package oracle.sysman.help;

/**
 * This class holds only constant help identifiers. Callers read the static fields directly and
 * never need an instance.
 */
public class StandbyHelpID
{
/**
 * This is the same book name used by the other help identifier classes. A topic is looked up by
 * pairing this book with one of the identifiers below.
 */
public final static String BookName = "master";

// master guided tour

public final static String standby_what_is_oracle_data_guard_manager = "standby_what_is_oracle_data_guard_manager";

// main window

public final static String standby_main_window = "standby_main_window";
/**
 * For most entries in this class the string value equals the field name exactly. Renaming a field
 * is therefore only safe when the value is left unchanged, or when the matching topic is renamed
 * with it.
 */
public final static String standby_navigator_menu = "standby_navigator_menu";
public final static String standby_general_tab_data_guard_configuration = "standby_general_tab_data_guard_configuration";
/**
 * This field name and its value share the "standbychange" prefix with no underscore after
 * "standby". Lookups match the exact string, so a rename must keep both sides of the pair in step.
 */
public final static String standbychange_a_data_guard_connection = "standbychange_a_data_guard_connection";
public final static String standby_disconnect_from_a_data_guard_configuration= "standby_disconnect_from_a_data_guard_configuration";

// file menu

public final static String standby_file_window = "standby_file_window";
/**
 * The value copies the field name character for character, including the joined "standbychange"
 * prefix.
 */
public final static String standbychange_the_database_that_you_connect_through = "standbychange_the_database_that_you_connect_through";

// help menu

public final static String standby_help_window = "standby_help_window";

// exit command

public final static String standby_exit_command = "standby_exit_command";

// connect to a data guard configuration

public final static String standby_data_guard_configuration_connect_information_dialog = "Connect_Information_Dialog_Box";
/**
 * Unlike most entries here, this value and the one above it do not repeat their field names. They
 * are mixed-case topic names, so the field name cannot be used to work out the topic string.
 */
public final static String standby_connect_to_a_dataguard_configuration = "Connect_to_a_Data_Guard_Configuration";

// change the state of a data guard configuration

public final static String standby_change_the_state_of_a_data_guard_configuration = "standby_change_the_state_of_a_data_guard_configuration";

// before you get started

public final static String standby_before_you_get_started = "standby_before_you_get_started";

// add a configuration

public final static String standby_creating_a_data_guard_configuration = "standby_creating_a_data_guard_configuration" ;

// what is data guard broker

public final static String standby_what_is_oracle_data_guard_broker = "standby_what_is_oracle_data_guard_broker";

// configuration status

public final static String standby_configuration_status = "standby_configuration_status";

// configuration states

public final static String standby_configuration_states = "standby_configuration_states";

// enable/disable

public final static String standby_enable_disable = "standby_enable_disable";

// refreshing the tree view

public final static String standby_refreshing_the_tree_view = "standby_refreshing_the_tree_view";

// properties tab data guard configuration

public final static String standby_properties_tab_data_guard_configuration = "standby_properties_tab_data_guard_configuration";

// site, database, etc. property tabs

public final static String standby_site_general_tab = "standby_site_general_tab";
/**
 * The three resource tab identifiers keep the mixed-case "DBResource" text in both the name and
 * the value. The value is matched as written, including its case.
 */
public final static String standby_DBResource_general_tab = "standby_DBResource_general_tab";
public final static String standby_DBResource_properties_tab = "standby_DBResource_properties_tab";
public final static String standby_DBResource_log_files_tab = "standby_DBResource_log_files_tab";

// verify dialog

public final static String standby_Verify_Dialog = "standby_Verify_Dialog";

// delete configuration dialog

public final static String standby_Config_Delete_Dialog = "standby_Config_Delete_Dialog";

// dr wiz requirements page

public final static String standby_DRWiz_Requirements = "standby_DRWiz_Requirements";

// dr wiz intro page
public final static String standby_DRWiz_Intro = "standby_DRWiz_Intro";

// dr wiz config name page
public final static String standby_DRWiz_ConfigName = "standby_DRWiz_ConfigName";

// dr wiz import primary database page
public final static String standby_DRWiz_Importprimary = "standby_DRWiz_Importprimary";

// dr wiz select standby database page
public final static String standby_DRWiz_SelectStandbyDB = "standby_DRWiz_SelectStandbyDB";

// dr wiz import standby database page
public final static String standby_DRWiz_ImportStandbyDB = "standby_DRWiz_ImportStandbyDB";

// dr wiz standby oracle home page
public final static String standby_DRWiz_StandbyOraclehome = "standby_DRWiz_StandbyOraclehome";

// dr wiz standby type page
public final static String standby_DRWiz_StandbyType = "standby_DRWiz_StandbyType";

// dr wiz data file copy method page
public final static String standby_DRWiz_DataFileCopyMethod = "standby_DRWiz_DataFileCopyMethod";

// dr wiz data file location page
public final static String standby_DRWiz_DataFileCopyLocation = "standby_DRWiz_DataFileCopyLocation";

// dr wiz view options page
public final static String standby_DRWiz_ViewOptions = "standby_DRWiz_ViewOptions";

// dr wiz summary page
public final static String standby_DRWiz_Summary = "standby_DRWiz_Summary";

// dr wiz progress page
public final static String standby_DRWiz_ProgressDlg = "standby_DRWiz_ProgressDlg";

// dr wiz logical standby support page
public final static String standby_DRWiz_Logical_Support="standby_DRWiz_Logical_Support";

// add a standby database page
public final static String standby_AddSite_Intro = "standby_AddSite_Intro";

// failover wizard intro
public final static String standby_FailoverWiz_Intro = "standby_FailoverWiz_Intro";

// failover wizard standby database selection page
public final static String standby_FailoverWiz_StandbyPage = "standby_FailoverWiz_StandbyPage";

// failover wizard connect to standby database page
public final static String standby_FailoverWiz_ConnectStandbyDB = "standby_FailoverWiz_ConnectStandbyDB";

// failover wizard connect to primary database page
public final static String standby_FailoverWiz_ConnectPrimaryDB = "standby_FailoverWiz_ConnectPrimaryDB";

// failover wizard summary page
public final static String standby_FailoverWiz_Summary ="standby_FailoverWiz_Summary";

// switchover wizard intro
public final static String standby_SwitchoverWiz_Intro = "standby_SwitchoverWiz_Intro";

// add resource dlg start page
public final static String standby_AddResWiz_Intro ="standby_AddResWiz_Intro" ;

// add resource dlg name page
public final static String standby_AddResWiz_Name = "standby_AddResWiz_Name";

// add resource dlg parent page
public final static String standby_AddResWiz_Parent = "standby_AddResWiz_Parent";

// add resource dlg state page
public final static String standby_AddResWiz_State = "standby_AddResWiz_State";

// add resource dlg summary page
public final static String standby_AddResWiz_Summary ="standby_AddResWiz_Summary";

// generic resource general page
public final static String standby_GenRes_general_page = "standby_GenRes_general_page";

//generic resource monitor page
public final static String standby_GenRes_monitor_page = "standby_GenRes_monitor_page";

// generic resource prperties page
public final static String standby_GenRes_properties_page = "standby_GenRes_properties_page";

// credential needed dlg
public final static String standby_Error_Node_Credentails = "standby_Error_Node_Credentails";

// check sessions dlg
public final static String standby_Check_Sessions_Dialog = "standby_Check_Sessions_Dialog";

// view listener dlg
public final static String standby_View_Listener_Dialog = "standby_View_Listener_Dialog";

// view init dlg
public final static String standby_View_Init_Dialog = "standby_View_Init_Dialog";

// view instance dlg
public final static String standby_Instance_Dialog = "standby_Instance_Dialog";

// view log dlg
public final static String standby_View_Log_Dialog = "standby_View_Log_Dialog";

// import standby progress page
public final static String standby_Import_Standby_ProgressDlg = "standby_Import_Standby_ProgressDlg";

// failover progress page
public final static String standby_Failover_ProgressDlg = "standby_Failover_ProgressDlg";

// switchover progress page
public final static String standby_Switchover_ProgressDlg = "standby_Switchover_ProgressDlg";

// verify dialog progress page
public final static String standby_CheckListDlg = "standby_CheckListDlg";

//removing a dataguard configuration
public final static String standby_removing_a_configuration = "standby_removing_a_configuration";
}
