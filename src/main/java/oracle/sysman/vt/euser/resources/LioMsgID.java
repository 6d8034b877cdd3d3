/*
 * Defines the lookup keys for the LioMsg text bundle. Each constant is a four-digit string that
 * LioMsg uses as a row key, and code reads a message by passing the constant to the bundle instead
 * of writing the digits. The values are compared only as strings, so their numeric order has no
 * effect, and numbers left out of the series simply have no message. Looking up a constant whose
 * string has no row in LioMsg throws MissingResourceException.
 */
package oracle.sysman.vt.euser.resources;

/**
 * Interface fields are implicitly public, static and final. Implementing this interface, as LioMsg
 * does, therefore makes every key usable by its bare name.
 */
public interface LioMsgID
{
    /**
     * Holds this package's name as a plain string; it is not a message key.
     */
    final static String PACKAGE = "oracle.sysman.vt.euser.resources";
    /**
     * Holds the same letters that begin the LioMsg and LioMsgID type names.
     */
    final static String FACILITY = "Lio";

    /**
     * Unlike the other keys, this one is not a four-digit code. LioMsg maps the key "2.0" to the
     * text "9.0", so a lookup returns "9.0".
     */
    final static String _COMPONENT_VERSION   =   "2.0" ;
    /**
     * Codes start at 1001, and the series skips values such as 1019, 1020, 1022 and 1035. A new
     * key can take any string that no other constant here uses, because LioMsg's map keeps only
     * one text per key string.
     */
    final static String BUTTON_OK 	     =  "1001" ;
    final static String BUTTON_CANCEL        =   "1002" ;
    final static String OLD_PASSWORD    =  "1003" ;
    final static String NEW_PASSWORD    =   "1004" ;
    final static String CNF_PASSWORD    =   "1005" ;
    final static String PASS_RECOM   =   "1006" ;
    final static String PASSWORD     =   "1007" ;
    final static String APP_TITLE    =   "1008" ;
    final static String PANEL_BANNER	=	"1009";

    final static String HELP_BOOK_TITLE = "1010";

    final static String BUTTON_UPLOAD        =   "1011" ;

    final static String BUTTON_LOGIN         =  "1012" ;
    final static String BUTTON_LOGOUT         =  "1013" ;
    
    final static String PASSWORD_CHNG_FAIL =   "1014" ;
    final static String BUTTON_EXIT     =   "1015" ;
    final static String REMINDER_FAILURE    =   "1016" ;
    final static String SHORT_TITLE    =  "1017";
	 
    final static String DIR_CHOOSE_INFO =    "1018";
     
    final static String NO_DEF_WLT_EXISTS    =  "1021";
     
    final static String INCORRECT_PASS    =  "1023";

    final static String ERROR_SAVE_SSO_WLT =  "1024";

    final static String NO_SSO_WLT_IN_SYS_DEF = "1025";

    final static String LOGOUT_WARN = "1026";

    final static String ERROR_DEL_SSO_WLT = "1027";

    final static String CHANGE_PASSWORD = "1028";

    final static String OLD_PASS_INCORRECT = "1029";

    final static String NEW_CNF_PASS_NULL = "1030";

    final static String NEW_PASS_NOT_MATCHED = "1031";

    final static String PASS_CHANGES = "1032";

    final static String ASK_IF_QUIT = "1033";

   final static String TRY_AGAIN = "1034";

   final static String REMINDER = "1036";
   final static String LOCAL_COPY = "1037";
   final static String DIRECTORY_SERVICE = "1038";
   final static String NO_WALLET_MSG = "1039";
   final static String FOUND_WALLET_MSG = "1040";
   final static String SOURCE_LABEL = "1041";
   final static String FORGOT_PASSWORD = "1042";
   final static String HELP_BUTTON = "1043";
   final static String PASSWORD_REMINDER = "1044";
   final static String REMINDER_WARN = "1045";
   final static String LOCAL_WALLET = "1046";
   final static String REPLACE_LOCAL = "1047";
   final static String INVALID_USERNAME	= "1048"; 
  
   final static String ORACLE_PWD = "1052";
   final static String WALLET_PRESENT = "1053";
 
   final static String DIRECTORY_PWD = "1054";
   final static String WALLET_PWD = "1055";
   final static String CHANGE_OPTIONS = "1056";
   final static String ORA_DIR_PWD = "1057";

   final static String DIRECTORY_HOST_LABEL = "1059";
   final static String DIRECTORY_PORT_LABEL = "1060";
   final static String DEFAULT_PORT_LABEL = "1061";
   final static String DEFAULT_USER_LABEL = "1062";
   final static String DIRECTORY_USER_LABEL = "1063";
   final static String DIRECTORY_PASSWORD_LABEL = "1064";
   final static String DIRECTORY_LOGIN = "1065";
   final static String NONE_CONFIGURED = "1066";
   final static String CHOOSE_DIRECTORY = "1067";
   
   final static String CHANGE_ENTERPRISE_PASSWORD = "1068";
   final static String NO_USERNAME = "1069";
   final static String EMPTY_USERNAME = "1070";
   final static String NO_OLD_PASSWORD = "1071";
   final static String EMPTY_OLD_PASSWORD = "1072";
   final static String NO_NEW_PASSWORD = "1073";
   final static String EMPTY_NEW_PASSWORD = "1074";
   final static String NO_CONF_PASSWORD = "1075";
   final static String EMPTY_CONF_PASSWORD = "1083";
   final static String WARN_SENSITIVE = "1076";
   

   /**
    * PASS_RECOM1 to PASS_RECOM4 key the four guideline lines as separate messages. They hold the
    * same text that PASS_RECOM holds as one string.
    */
   final static String PASS_RECOM1   ="1077";

   final static String PASS_RECOM2   ="1078";

   final static String PASS_RECOM3   ="1079";
   
   final static String PASS_RECOM4   ="1080";
   
   final static String REMINDER_WARN1 = "1081";
   final static String REMINDER_WARN2 = "1082";
   final static String OPTION_MESSAGE = "1083";
   final static String CHANGE_TOOL = "1084";
   final static String CLOSE = "1085";
   final static String ERROR = "1086";
   final static String ENTR_WALL_PSWD = "1091";
   final static String UPLOAD_ERROR = "1092";
   
   final static String COPYRIGHT_1 = "1093";
   final static String COPYRIGHT_2 = "1094";
   final static String COPYRIGHT_3 = "1095";
   final static String COPYRIGHT_4 = "1096";
   final static String COPYRIGHT_5 = "1097";
   final static String ERR_DOWN_WALT = "1098";
   final static String ERR_OPEN_WALT = "1099";
   final static String SUCC_UP_WALT = "1100";
   final static String ERROR_SAVE_WLT = "1101";

}
