/*
 * Table names and SQL text for per-user data: notification schedules, locales, preferred
 * credentials, default permissions and notify preferences between pairs of users, general
 * attributes, per-app preferences and email and page settings. Most statements find the user
 * through a subquery on user_name in the user table, so callers bind names rather than ids. JDBC
 * binds the ? marks in the order they appear in the text, so the placeholder order in each string
 * is the contract with its caller. Strings with %s slots must be filled in before they are
 * prepared.
 */
package oracle.sysman.vdv;

//***************************************************************
//
//  Functions -   Contains constants for use by VDV implementation
//
//***************************************************************
interface VdvConstants {
    // Paging carrier, pin, and phone keys
    static final String PAGING_CARRIER = new String("CARRIER");
    /**
     * These, like the carrier key above, are built with new String, so each is its own instance;
     * compare them with equals, not ==.
     */
    static final String PAGING_PIN = new String("PIN");
    static final String PAGING_PHONE = new String("NUMBER");

    // Constants related to days and times
    static final int NUM_DAYS_OF_WEEK = 7;
    static final int MINUTES_IN_HOUR = 60;
    static final int INTERVAL_SIZE = 60;
    /**
     * Twenty-four intervals of 60 minutes cover 1440 minutes, one day, and NUM_DAYS_OF_WEEK days
     * make 168 intervals a week.
     */
    static final int NUM_INTERVALS = 24;

    /**
     * These names and the statements built from them are compile-time constants, so the
     * concatenated SQL is fixed when compiled and other classes may hold inlined copies; recompile
     * callers after changing one.
     */
    static final String s_sUserTable = "SMP_VDV_USER";
    static final String s_sGeneralTable = "SMP_VDV_GENERAL";
    static final String s_sUserLocale = "SMP_VDV_USER_LOCALE";
    static final String s_sNotificationScheduleTable = "SMP_VDV_NOTIFICATION_SCHEDULE";
    static final String s_sSMTPTable = "SMP_VDV_SMTP_EMAIL";
    static final String s_sPageTable = "SMP_VDV_PAGE";
    static final String s_sPreferredCredentials = "SMP_VDV_PREFERRED_CREDENTIALS";
    static final String s_sDfltPerms = "SMP_VDV_DEFAULT_PERMISSIONS";
    static final String s_sUserPref = "SMP_VDV_USER_PREF";
    static final String s_sDfltNotifyPref = "SMP_VDV_DEFAULT_NOTIFY_PREFS";
    static final String s_sPagingServersTable = "SMP_VDM_PAGING_SERVER_INFO";
    static final String s_sPagingCarriersTable = "SMP_VDM_PAGING_CARRIER_INFO";

    /**
     * Removes every schedule row for one user id; s_sInsertInterval adds one (user_id, schedule)
     * row per execution, and both bind the id directly rather than a name.
     */
    static final String s_sDeleteInterval =
    " DELETE FROM "+ s_sNotificationScheduleTable + " WHERE user_id = ?";

    static final String s_sInsertInterval =
    " INSERT INTO " + s_sNotificationScheduleTable + 
    " (user_id, schedule) "+ 
    " VALUES (?, ?) ";

    /**
     * Yields no row when the name is unknown.
     */
    static final String s_sUserIdQuery =
    " SELECT user_id " +
    " FROM "+  s_sUserTable + " WHERE user_name = ?";

    /**
     * SELECT * returns whatever columns the schedule table has, so readers should fetch by column
     * name.
     */
    static final String s_sGetAllIntervals =
    " SELECT * FROM  " + s_sNotificationScheduleTable + 
    " WHERE user_id IN " + 
    " (SELECT user_id FROM " + s_sUserTable + " WHERE user_name = ? ) ";

    /**
     * COUNT always returns exactly one row, so an unknown user shows as user_count 0 rather than
     * as an empty result.
     */
    static final String s_sUserFound =
    " SELECT COUNT(*) AS user_count FROM " + s_sUserTable + " WHERE user_name = ? ";

    static final String s_sGetLocale =
    "SELECT language, country, variant " +
    " FROM " + s_sUserLocale +
    " WHERE user_id IN ( SELECT user_id FROM "+ s_sUserTable + 
    "  WHERE user_name = ? ) ";

    /**
     * FOR UPDATE locks the user's locale rows until the transaction commits or rolls back, so it
     * only has effect inside a transaction that is kept open.
     */
    static final String s_sGetLocaleForUpdate =
    " SELECT *  FROM " + s_sUserLocale +
    " WHERE user_id IN ( SELECT user_id FROM "+ s_sUserTable + 
    "  WHERE user_name = ? )  FOR UPDATE ";

    /**
     * This updates only the named user's row in the locale table; the user name is
     * bound first, then language, country and variant.
     */
    static final String s_sUpdateLocaleInfo =
    " UPDATE ( SELECT language, country, variant FROM " + s_sUserLocale +
    "          WHERE user_id IN ( SELECT user_id FROM " + s_sUserTable +
    "                             WHERE user_name = ? ) )" +
    " SET language = ? ," +
    "    country  = ? ," +
    "    variant  = ?  ";

    /**
     * Binds language, country, variant and then the user name, the reverse of the locale update;
     * an unknown name inserts zero rows without error. The user table is written out as
     * SMP_VDV_USER here rather than through s_sUserTable.
     */
    static final String s_sInsertLocaleInfo =
    " INSERT INTO " + s_sUserLocale+
    " (user_id, language, country, variant) " +
    " ( SELECT user_id, ?, ?, ? FROM SMP_VDV_USER " + 
    "  WHERE user_name = ? )";



    // %s is filled with the list of service types
    static final String s_sSelectPC =
    " SELECT user_id, service_type, service_name, credentials" +
    " FROM "+ s_sPreferredCredentials + 
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        (service_name = ?  OR service_name = ?) AND" +
    "        service_type IN ( %s ) ";

    /**
     * Bind order is user name, service type, service name; the matched row stays locked until the
     * transaction ends.
     */
    static final String s_sSelectForUpdatePC =
    " SELECT * FROM " + s_sPreferredCredentials +
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        service_type = ? AND" +
    "        service_name = ?  FOR UPDATE ";
    

    /**
     * Returns every preferred-credential row of the user, across all service types and names.
     */
    static final String s_sSelectAllPC =
    " SELECT user_id, service_type, service_name, credentials" +
    " FROM "+ s_sPreferredCredentials + 
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) ";

    /**
     * Bind order is credentials, user name, service type, service name; an update count of zero
     * means no such row exists yet.
     */
    static final String s_sUpdatePC =
    " UPDATE " + s_sPreferredCredentials+
    " SET      credentials    = ? " +
    " WHERE   user_id      = " +
    "                         (SELECT user_id FROM " + s_sUserTable +
    "                             WHERE user_name = ? )  AND " +
    "         service_type = ? AND " +
    "        service_name = ?";

    /**
     * Only credentials is a ? parameter; the three %s slots, in the order user name, service type,
     * service name, sit inside quotes and must be formatted into the text before it is prepared.
     */
    static final String s_sUpdatePC2 =
    " UPDATE " + s_sPreferredCredentials+
    " SET      credentials    = ?  " +
    " WHERE   user_id      = " +
    "                         (SELECT user_id FROM " + s_sUserTable +
    "                             WHERE user_name = '%s' )  AND " +
    "         service_type = '%s' AND " +
    "        service_name = '%s' ";

    /**
     * Bind order is service type, service name, credentials, then user name; the INSERT ... SELECT
     * adds no row when the user name is unknown.
     */
    static final String s_sInsertPC =
    " INSERT INTO " + s_sPreferredCredentials + 
    " ( user_id, service_type, service_name, credentials) " +
    " (SELECT user_id, ?, ?, ? FROM SMP_VDV_USER  WHERE user_name = ? )  " ;
 
    /**
     * The %s slots take service type, service name, then user name, while credentials remains the
     * single ? parameter.
     */
    static final String s_sInsertPC2 =
    " INSERT INTO " + s_sPreferredCredentials + 
    " ( user_id, service_type, service_name, credentials) " +
    " (SELECT user_id, '%s', '%s',  ? FROM SMP_VDV_USER  WHERE user_name = '%s' )  " ;
 
    /**
     * Bind order is user name, service name, service type, with name before type, unlike the
     * select and update statements.
     */
    static final String s_sDeletePC =
    " DELETE FROM " + s_sPreferredCredentials+ 
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        service_name = ? AND" +
    "        service_type = ? ";
    
    /**
     * Matches on the service alone, so it removes that service's credentials for every user.
     */
    static final String s_sDeleteServicePC =
    " DELETE FROM " + s_sPreferredCredentials+ 
    " WHERE service_name = ? AND" +
    "        service_type = ? ";

    /**
     * The first bound name owns the row (user_id) and the second is the other user it refers to
     * (other_user_id); swapping them reads a different row.
     */
    static final String s_sSelectDP =
    " SELECT permission FROM " + s_sDfltPerms + 
    " WHERE user_id = " +        
    "            ( SELECT user_id FROM " + s_sUserTable + 
    "               WHERE user_name = ? )  AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " ;

    static final String s_sSelectForUpdateDP =
    " SELECT permission FROM " + s_sDfltPerms + 
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " +
 	" FOR UPDATE ";

    /**
     * Bind order is permission, owning user name, other user name.
     */
    static final String s_sUpdateDP =  
    " UPDATE " + s_sDfltPerms +
    " SET      permission   = ? " +
    " WHERE   user_id      = " +
    "                         (SELECT user_id FROM " + s_sUserTable + 
    "                             WHERE user_name = ? )  AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " ;
 	
 	/**
 	 * Joins the user table to itself so A supplies the owner id and B the other user's id; bind
 	 * permission, owner name, other name, and no row is inserted unless both names exist.
 	 */
 	static final String s_sInsertDP =  
    " INSERT INTO " + s_sDfltPerms + 
    " ( user_id, other_user_id, permission) " +
    " (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B " + 
    " WHERE A.user_name = ? AND B.user_name = ? )  " ;

    static final String s_sDeleteDP =
    " DELETE FROM " + s_sDfltPerms+
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        other_user_id = " +
    "            ( SELECT user_id FROM " + " " + s_sUserTable +" " +
    "               WHERE user_name = ?) "; 

    /**
     * Lists, by name, each other user for whom the named user has a default-permission row,
     * together with that permission.
     */
    static final String s_sSelectAllDfltPerms =
    " SELECT B.user_name, permission " +
    "        FROM " + s_sDfltPerms +" A ,"+ s_sUserTable + " B " +
    "            WHERE A.user_id = ( SELECT user_id FROM " + s_sUserTable +
    "                                WHERE user_name = ?) AND " +
    "                  A.other_user_id = B.user_id ";

   //Notify preferences queries and statements

    static final String s_sSelectNP =
    " SELECT notify FROM " + s_sDfltNotifyPref + 
    " WHERE user_id = " +        
    "            ( SELECT user_id FROM " + s_sUserTable + 
    "               WHERE user_name = ? )  AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " ;

    /**
     * The notify-preference statements mirror the default-permission ones, with notify in place of
     * permission and the same owner-then-other bind order.
     */
    static final String s_sSelectForUpdateNP =
    " SELECT notify FROM " + s_sDfltNotifyPref + 
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " +
 	" FOR UPDATE ";

    static final String s_sUpdateNP =  
    " UPDATE " + s_sDfltNotifyPref +
    " SET      notify   = ? " +
    " WHERE   user_id      = " +
    "                         (SELECT user_id FROM " + s_sUserTable + 
    "                             WHERE user_name = ? )  AND" +
    "        other_user_id = " +  
 	"            ( SELECT user_id FROM " + " " + s_sUserTable + " " +  
 	"               WHERE user_name = ?) " ;
 	
 	/**
 	 * Bind order is notify, owner name, other name; nothing is inserted unless both names exist.
 	 */
 	static final String s_sInsertNP =  
    " INSERT INTO " + s_sDfltNotifyPref + 
    " ( user_id, other_user_id, notify) " +
    " (SELECT A.user_id, B.user_id, ? FROM SMP_VDV_USER A, SMP_VDV_USER B " + 
    " WHERE A.user_name = ? AND B.user_name = ? )  " ;

    static final String s_sDeleteNP =
    " DELETE FROM " + s_sDfltNotifyPref+
    " WHERE user_id = " +
    "                 ( SELECT user_id FROM " + s_sUserTable +
    "                   WHERE user_name = ? ) AND" +
    "        other_user_id = " +
    "            ( SELECT user_id FROM " + " " + s_sUserTable +" " +
    "               WHERE user_name = ?) "; 

    /**
     * Lists the other users' names with the notify value the named user holds for each.
     */
    static final String s_sSelectAllDfltNotifyPrefs=
    " SELECT B.user_name, notify " +
    "        FROM " + s_sDfltNotifyPref +" A ,"+ s_sUserTable + " B " +
    "            WHERE A.user_id = ( SELECT user_id FROM " + s_sUserTable +
    "                                WHERE user_name = ?) AND " +
    "                  A.other_user_id = B.user_id ";

    

    /**
     * The inner join drops a user who has no row in the general table, so an empty result can mean
     * either an unknown name or missing general attributes.
     */
    static final String s_sSelectGeneralAttr =
    " SELECT user_name, display_name, advanced_features, description, time_zone, time_zone_pref" +
    " FROM " + s_sUserTable + " A, " + s_sGeneralTable + " B " +
    "                WHERE user_name = ? AND " +
    "                   A.user_id = B.user_id ";

    /**
     * display_name lives in the user table, not the general table, so it is updated on its own;
     * bind display name, then user name.
     */
    static final String s_sUpdateDisplayName =
    " UPDATE " + s_sUserTable + 
    " SET display_name = ? " +
    " WHERE user_name = ? ";
    
    /**
     * Locks the general row but does not select time_zone_pref, which s_sUpdateGeneralTable still
     * sets.
     */
    static final String s_sSelectGeneralTable = 
    " SELECT advanced_features, description, time_zone " +
    " FROM " + s_sGeneralTable + " WHERE user_id =" +
    " ( SELECT user_id FROM "  + s_sUserTable +
    "                   WHERE user_name = ? ) " +
    " FOR UPDATE ";

    /**
     * Bind order is advanced_features, description, time_zone, time_zone_pref, then user name;
     * s_sInsertGeneralTable takes the same order.
     */
    static final String s_sUpdateGeneralTable = 
    " UPDATE " + s_sGeneralTable +
    " SET advanced_features = ?, description = ?, time_zone = ?, time_zone_pref = ? " +
    " WHERE   user_id      = " +
    "                         (SELECT user_id FROM " + s_sUserTable + 
    "                             WHERE user_name = ? ) ";

    static final String s_sInsertGeneralTable =
    " INSERT INTO " + s_sGeneralTable + 
    " ( user_id, advanced_features, description, time_zone, time_zone_pref ) " +
    " ( SELECT user_id, ?, ?, ?, ? FROM " + s_sUserTable + 
    "   WHERE user_name = ? )";

    /**
     * Takes no parameters; a user appears once per schedule row, and users without schedule rows
     * are left out.
     */
    static final String s_sSelectNotifiableUsers =
    "SELECT user_name, schedule" +
    " FROM " + s_sUserTable + " A, " + s_sNotificationScheduleTable + " B " +
    " WHERE A.user_id = B.user_id";

   //User preference query and statements

    static final String s_sInsertUserPref =
    "INSERT INTO " + s_sUserPref + 
    " ( user_id, app, name, value ) " +
    "(SELECT user_id, ?, ?, ? FROM " + s_sUserTable + "    WHERE user_name = ? ) ";

    /**
     * Bind order is value, app, name, user name, unlike the insert above, which takes app, name,
     * value, user name.
     */
    static final String s_sUpdateUserPref =
    " UPDATE " + s_sUserPref +
    " SET value = ?  WHERE app = ? AND name = ? AND  user_id  =     " +
    "(SELECT user_id FROM " + s_sUserTable + " " +   
    "   WHERE user_name = ? ) ";
 

    /**
     * Bind user name, app, name; an empty result means that preference has no row for the user.
     */
    static final String s_sSelectUserPref = 
    "SELECT p.value FROM " + s_sUserPref + " p,  " + 
    s_sUserTable + " u WHERE u.user_name = ? AND " +
    "p.user_id = u.user_id AND p.app = ? AND p.name = ?" ;

    /**
     * Lists every name and value the user has for one app; bind user name, then app.
     */
    static final String s_sSelectAllUserPref =
    "SELECT p.name, p.value FROM " + s_sUserPref + " p,  " + 
    s_sUserTable + " u WHERE u.user_name = ? AND " +
    "p.user_id = u.user_id AND p.app = ?" ;
    
    
    // Statements for Email/Page preferences
    
  	static final String s_sUpdateEmailPrefs = 
  		"UPDATE " + s_sSMTPTable + 
  		" SET email_address = ?, subject_prefix = ?, email_length = ?," +
  		"  email_filter = ?, subject_format = ?, body_header_format = ?," +
  		"  body_detail_format = ? " +
  		" where user_id = " +
        "                         (SELECT user_id FROM " + s_sUserTable + 
        "                             WHERE user_name = ? ) ";
  	/**
  	 * The quoted aliases fix the result labels, so callers read these exact upper-case names; a
  	 * user needs both an email row and a page row to get any result.
  	 */
  	static final String s_sSelectEmailPagePrefs =
  		"SELECT EMAIL.email_address \"EMAIL_ADDRESS\", " +
  		" Email.subject_prefix \"EMAIL_SUBJECT_PREFIX\", " +
  		" Email.email_length \"EMAIL_LENGTH\", " +
  		" Email.email_filter \"EMAIL_FILTER\", " +
  		" Email.subject_format \"EMAIL_SUBJECT_FORMAT\", " +
  		" Email.body_header_format \"EMAIL_BODY_HEADER_FORMAT\", " +
  		" Email.body_detail_format \"EMAIL_BODY_DETAIL_FORMAT\", " +
  		" Page.carrier \"CARRIER\" , Page.pin \"PIN\", " +
  		" Page.page_data_length \"PAGE_DATA_LENGTH\", " +
  		" Page.page_filter \"PAGE_FILTER\", " +
  		" Page.body_header_format \"PAGE_BODY_HEADER_FORMAT\", " +
  		" Page.body_detail_format \"PAGE_BODY_DETAIL_FORMAT\" " +
  		" from " + s_sSMTPTable + " Email, " + s_sPageTable + " Page " +
        " where Email.user_id = " +
        "                         (SELECT user_id FROM " + s_sUserTable + 
        "                             WHERE user_name = ? ) " +
        " AND Email.user_id = Page.user_id ";
  	        
  	/**
  	 * Bind the six page settings in column order, then the user name; the email update above takes
  	 * its seven settings and then the user name the same way.
  	 */
  	static final String s_sUpdatePagePrefs =
  		"UPDATE " + s_sPageTable + 
  		" SET carrier = ?, pin = ?, page_data_length = ?," + 
        "  page_filter = ?, body_header_format = ?, body_detail_format = ? " +  
  		" where user_id = " +
        "                         (SELECT user_id FROM " + s_sUserTable + 
        "                             WHERE user_name = ? ) ";
  	
  	/**
  	 * Uses the same email-to-page join as s_sSelectEmailPagePrefs and returns only the two filter
  	 * columns.
  	 */
  	static final String s_sRetrieveEmailPagingFilters =
  		"SELECT Email.email_filter \"EMAIL_FILTER\", " +
  		" Page.page_filter \"PAGE_FILTER\" " +
  		" from " + s_sSMTPTable + " Email, " + s_sPageTable + " Page " +
        " where Email.user_id = " +
        "                         (SELECT user_id FROM " + s_sUserTable + 
        "                             WHERE user_name = ? ) " +
        " and Page.user_id = Email.user_id ";

    
    // Statement for getting list of carriers.
    
    static final String s_sGetDistinctCarriers = 
    	"SELECT DISTINCT carrier  from " + s_sPageTable;
    	
    // Get Preferred Credentials Service Type and names
    
    static final String s_getPrefCredStates = 
    	"SELECT service_type, service_name from " + s_sPreferredCredentials +
      " where user_id = " +
        "                 (SELECT user_id FROM " + s_sUserTable + 
        "                     WHERE user_name = ? ) " +
        " and ( %s ) ";
 
    
}
