/*
 * Keeps the text of every SQL query, DML statement and PL/SQL block used against the SMP_VDM
 * tables as string constants, with no behaviour of its own. Notification, address and name-value
 * rows share a sequence_num key drawn from SMP_VDM_SEQUENCE_NUM. Several selects end in FOR
 * UPDATE, so a caller can lock a row before changing a counter or service reference in the same
 * transaction. Most statements use ? bind markers in column-list order, while those with %s slots
 * need text put in before they are prepared. Table and statement constants are package-private;
 * only the PL/SQL blocks are public.
 */
package oracle.sysman.vdm;

//
// This holds a bunch of VDM related SQL statements.
//
public final class VdmSQL
{

    //
    // SMP Schema TABLE Names
    //
    static final String s_sNotificationTable = "SMP_VDM_NOTIFICATION";
    /**
     * The statements below spell these table names out literally rather than building on these
     * constants, so renaming a table means editing both places.
     */
    static final String s_sAddressTable = "SMP_VDM_ADDRESS"; 
    static final String s_sGlobalInfoTable = "SMP_VDM_GLOBAL_INFO";  
    static final String s_sNotificationDetailsTable = "SMP_VDM_NOTIFICATION_DETAILS";
    static final String s_sNotificationNVPairs 	= "SMP_VDM_NOTIFICATION_NVPAIRS";
    static final String s_sServiceIORTable    	= "smp_vdm_notification_services";
    static final String s_sPagingCarriersTable	= "SMP_VDM_PAGING_CARRIER_INFO";
    static final String s_sSessionNotifTypePairTable = 
				  "SMP_VDM_SESSION_NOTIFTYPE_PAIR";
    static final String s_sUINotificationView   = 
				  "SMP_VIEW_SESSION_NOTIF_MAP";
    /**
     * Oracle sequence whose NEXTVAL s_sSelectSeqnum reads.
     */
    static final String s_sNotificationSequenceNum = 
				  "SMP_VDM_SEQUENCE_NUM";
    static final String s_sPagingCarrierSeq = 
				  "SMP_VDM_PAGING_CRR_ID_SEQ";

    //
    // Queries and DML statements.
    //
    static final String s_sInsertNameValuePair =
	"INSERT INTO SMP_VDM_NOTIFICATION_NVPAIRS "
	+ "(sequence_num, name, value_length, value) "
        + " values (?, ?, ?, ?)";

    /**
     * Same insert, but sequence_num, name and value_length go in by text substitution of the %s
     * slots, with name inside quotes. It must be formatted before it is prepared, and value stays
     * the only ? marker, binding at index 1.
     */
    static final String s_sInsertNameValuePair2 =
	"INSERT INTO SMP_VDM_NOTIFICATION_NVPAIRS "
	+ "(sequence_num, name, value_length, value) "
        + " values (%s, '%s', %s, ?)";

    /**
     * Returns every pair of one notification; there is no ORDER BY, so row order is whatever the
     * database yields.
     */
    static final String s_sSelectNameValuePair =
	"SELECT name, value_length, value from "
	+ "SMP_VDM_NOTIFICATION_NVPAIRS"
	+ " WHERE sequence_num = ?";

    /**
     * The twelve ? markers bind in column-list order, from sequence_num at 1 through num_clients
     * at 12.
     */
    static final String s_sInsertNotfnStmt = 
    	"INSERT INTO SMP_VDM_NOTIFICATION "
 	+ "(sequence_num, notification_id, notification_type,"
	+ "   subtype, node_name, service_name, service_type, "
	+ "  time_stamp, time_zone, verbose, " 
        + "  domain, num_clients) "
	+ " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

    /**
     * Formatted variant with no bind markers: node_name, service_name, service_type and domain go
     * inside quotes, and the other eight slots are substituted bare.
     */
    static final String s_sInsertNotfnStmt2 = 
    	"INSERT INTO SMP_VDM_NOTIFICATION "
 	+ "(sequence_num, notification_id, notification_type,"
	 + "   subtype, node_name, service_name, service_type, "
	 + "  time_stamp, time_zone, verbose, " 
	 + "  domain, num_clients) "
	 + " VALUES ( %s, %s, %s, %s, '%s', '%s', '%s', %s, %s, %s, '%s', %s) ";

    static final String s_sInsertAddrStmt = 
    	"INSERT INTO SMP_VDM_ADDRESS "
	+ "(sequence_num, username, app_name, enhanced_notification, proxy, slotRetrievalTime) "
	+ "VALUES ( ?, ?, ?, ?, ?, ?) ";

    /**
     * Yields a fresh key; in these statements sequence_num is the column that ties a notification
     * to its address and name-value rows.
     */
    static final String s_sSelectSeqnum = 
	"SELECT SMP_VDM_SEQUENCE_NUM.NEXTVAL "
        + " FROM SYS.DUAL";

    /**
     * Sets num_clients to an absolute bound value, unlike s_sIncrementNotification and
     * s_sDecrementNotification, which adjust it inside SQL.
     */
    static final String  s_sUpdateCounter = 
	" UPDATE SMP_VDM_NOTIFICATION SET num_clients = ? " 
	+ " WHERE sequence_num = ?";

    /**
     * Reads every notification column except num_clients.
     */
    static final String  s_sSelectNotification = 
	"SELECT sequence_num, notification_id, notification_type,"
	 + "        subtype, node_name, service_name,"
	 + "        service_type, time_stamp, time_zone,"
                  + "        verbose, domain " 
	 + " FROM SMP_VDM_NOTIFICATION WHERE sequence_num = ? ";
    
    static final String  s_sSelectAddress = 
	"SELECT username, app_name, enhanced_notification " 
	 + " FROM SMP_VDM_ADDRESS WHERE sequence_num = ? ";

    static final String  s_sSelectSequenceIdForUser = 
	"SELECT sequence_num FROM SMP_VDM_ADDRESS WHERE username = ? ";

    /**
     * Holds a row lock on the notification until the transaction ends, so num_clients can be read
     * and written back with s_sUpdateCounter without another session changing it in between.
     */
    static final String  s_sSelectForUpdate  = 
	"SELECT notification_id, num_clients" 
	+ " FROM SMP_VDM_NOTIFICATION WHERE sequence_num = ? " 
	+ " FOR UPDATE";


    static final String  s_sDeleteNotification  = 
	"DELETE SMP_VDM_NOTIFICATION WHERE sequence_num = ?";

    static final String  s_sInsertGlobalInfo  = 
	"INSERT INTO SMP_VDM_GLOBAL_INFO "
	+ "(service_type, service_name, property_name, property_value )"
	+ " VALUES ( ?, ?, ?, ?) "; 

    static final String  s_sSelectGobalInfo  = 
	"SELECT property_value "
	+ "FROM SMP_VDM_GLOBAL_INFO "
	+ "WHERE service_type = ? " 
	+ " AND service_name = ? " 
	+ " AND property_name = ?"; 

    static final String  s_sSelectGobalInfoForUpdate  = 
	"SELECT property_value "
	+ "FROM SMP_VDM_GLOBAL_INFO "
	+ "WHERE service_type = ? " 
	+ " AND service_name = ? " 
	+ " AND property_name = ? "
	+ " FOR UPDATE"; 

    /**
     * Global info rows are keyed by service_type, service_name and property_name, bound in that
     * order in the selects and the delete. Here the new property_value binds first, at 1, and the
     * key moves to markers 2 to 4.
     */
    static final String s_sUpdateGlobalInfo =
	"UPDATE SMP_VDM_GLOBAL_INFO SET property_value = ? " +
        "WHERE service_type = ? " +
        " AND service_name = ? " +
        " AND property_name = ?";

    static final String  s_sDeleteGlobalInfo  = 
	"DELETE FROM SMP_VDM_GLOBAL_INFO " +
	"WHERE service_type = ? AND service_name = ? " +
        "AND property_name = ?";

    static final String s_sInsertNotfnDetailsStmt = 
    	"INSERT INTO SMP_VDM_NOTIFICATION_DETAILS"
        + " (name, type,"
	+ "   target, execNum, owner,"
	+ "  time_stamp, time_zone, method, status, "
	+ "  message, operation_status) "
	+ " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";


    /**
     * The %s slot takes a whole WHERE condition as text and must be filled before the statement is
     * prepared.
     */
    static final String s_sSelectNotfnDetailsStmt =
                 "SELECT operation_status, owner, time_stamp, "
                 + " method, status, time_zone, message "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS WHERE %s";

    /**
     * Counted from zero against s_sSelectNotfnDetailsStmt: operation_status is 0, so time_zone,
     * the sixth column, sits at 5. Adding or reordering columns before it means changing this
     * value.
     */
    static final int s_sSelectNotfnDetailsStmtTZCol = 5;

    /**
     * Sorting by name, target, operation status and time keeps the rows of one name and target
     * together, each group in time order.
     */
    static final String s_sSelectAllNotfnDetailsStmt =
                 "SELECT operation_status, target, type, owner, time_stamp, "
                 + " method, status, time_zone, name, message "
                 + "FROM SMP_VDM_NOTIFICATION_DETAILS WHERE %s ORDER BY NAME, " +
		 "TARGET, OPERATION_STATUS, TIME_STAMP ";


    static final String s_sDeleteNotfnDetailsStmt =
                 "DELETE FROM SMP_VDM_NOTIFICATION_DETAILS "
                 + "WHERE %s ";

    /**
     * Locks the address rows of one proxy, chosen through the view smp_view_vdm_address. The
     * second marker caps how many rows the view yields via rownum, so each call handles a bounded
     * batch.
     */
    static final String s_sGetOwnerEntries = 
	"SELECT sequence_num, username, app_name, enhanced_notification, slotretrievaltime "
	+ " FROM SMP_VDM_ADDRESS WHERE sequence_num IN " 
	+ "  (select sequence_num from smp_view_vdm_address where proxy = ? "
	+ "     and rownum <= ? ) for update ";
    /**
     * Deletes only rows whose proxy equals the username. The %s slot takes a comma-separated list
     * of sequence numbers as text, and the username stays the single bind marker.
     */
    static final String s_sDeleteUserAddresses = 
	"DELETE FROM SMP_VDM_ADDRESS WHERE username = ? AND proxy = username AND sequence_num in (%s)";

    /**
     * Removes one address row; unlike s_sDeleteUserAddresses, the proxy is bound separately and
     * need not match the username.
     */
    static final String s_sDeleteAddress = 
	"DELETE FROM SMP_VDM_ADDRESS WHERE username = ? "
	+ " AND proxy = ? "
	+ " AND sequence_num = ?";

    /**
     * Same row lock as s_sSelectForUpdate, but reads only the counter.
     */
    static final String s_sLockNotification = "SELECT num_clients "
	 + " FROM SMP_VDM_NOTIFICATION WHERE sequence_num = ? "
	 + " FOR UPDATE ";

    static final String s_sDeleteNotifications = 
	"DELETE FROM SMP_VDM_NOTIFICATION WHERE sequence_num in (%s)";

    /**
     * Increment and decrement change num_clients relative to its stored value within the
     * statement, so no prior read of the counter is needed.
     */
    static final String s_sIncrementNotification = 
	" UPDATE SMP_VDM_NOTIFICATION SET num_clients = num_clients + " 
	+ "  1 "
	+ " WHERE sequence_num = ?";

    static final String s_sDecrementNotification = 
	" UPDATE SMP_VDM_NOTIFICATION SET num_clients = num_clients - 1 "
	+ " WHERE sequence_num = ?";

    /**
     * Locks and reads the service row for one service type and node; s_sGetServiceIOR reads the
     * same ior without a lock.
     */
    static final String s_sSelectServiceIOR = " SELECT ior , time_stamp " 
	 + " FROM smp_vdm_notification_services WHERE service_type = ? "
	 + "and nodename = ? "
	 + " FOR UPDATE";

    /**
     * time_stamp comes from the database clock via SYSDATE rather than a marker. Note that the
     * update binds ior first, while the insert binds it third.
     */
    static final String s_sUpdateServiceIOR =
	" UPDATE smp_vdm_notification_services SET ior = ? , time_stamp = SYSDATE "
	 + " WHERE service_type = ? and nodename = ? ";

    static final String s_sInsertServiceIOR =
	" INSERT INTO smp_vdm_notification_services "
	 + "(service_type, nodename, ior, time_stamp) "
	 + " VALUES ( ?, ?, ?, SYSDATE)";

    static final String s_sGetServiceIOR =
	" SELECT ior " 
	 + " FROM smp_vdm_notification_services WHERE "
	 + " service_type = ? and nodename = ? ";


    static final String s_sDeleteServiceIOR =
	" DELETE FROM smp_vdm_notification_services" +
	" WHERE service_type = ? and nodename = ? ";

    /**
     * Lists the nodename of every service row, whatever its service_type.
     */
    static final String s_sSelectPagingServers =
	"SELECT nodename  from smp_vdm_notification_services";

    static final String s_sSelectPagingCarriers =
	"SELECT paging_server_name, paging_carrier_id, paging_carrier_name, " +
	" paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
	" paging_carrier_protocol, phone_country_code, phone_area_code, " +
	" phone_number, phone_number_suffix  from SMP_VDM_PAGING_CARRIER_INFO " +
	    "order by paging_server_name ";

    /**
     * Draws the next number from SMP_VDM_PAGING_CRR_ID_SEQ; the carrier insert takes
     * paging_carrier_id as its second marker.
     */
    static final String s_sNextPagingCarrierID =
	"SELECT SMP_VDM_PAGING_CRR_ID_SEQ.nextval from dual";

    static final String s_sSelectPagingCarrier =
	"SELECT paging_server_name, paging_carrier_id, paging_carrier_name, " +
	" paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
	" paging_carrier_protocol, phone_country_code, phone_area_code, " +
	" phone_number, phone_number_suffix  from SMP_VDM_PAGING_CARRIER_INFO " +
	    "where paging_carrier_name = ? ";

    static final String s_sInsertPagingCarrierInfo =
	" INSERT INTO SMP_VDM_PAGING_CARRIER_INFO " +
	"(paging_server_name, paging_carrier_id, paging_carrier_name, " +
	" paging_carrier_type, paging_carrier_timeout, paging_carrier_conn_delay, " +
	" paging_carrier_protocol, phone_country_code, phone_area_code, " +
	" phone_number, phone_number_suffix) " +
	" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

    static final String s_sDeletePagingCarrierInfo =
	" DELETE FROM SMP_VDM_PAGING_CARRIER_INFO "
	+ "WHERE paging_carrier_name = ?";

    /**
     * The carrier name is the key and the last marker. This update leaves paging_carrier_id and
     * the name itself unchanged, so it cannot rename a carrier.
     */
    static final String s_sUpdatePagingCarrierInfo =
	" UPDATE SMP_VDM_PAGING_CARRIER_INFO SET " +
	"paging_server_name = ?, " +
	"     paging_carrier_type = ?, " +
	"     paging_carrier_timeout = ?, " +
	"     paging_carrier_conn_delay = ?, " +
	"     paging_carrier_protocol = ?, " +
	"     phone_country_code = ?, " +
	"     phone_area_code = ?, " +
	"     phone_number = ?, " +
	"     phone_number_suffix = ? " +
	" WHERE paging_carrier_name = ? ";


    // 
    // Stored procs.
    // 
    public static final String  Register_Notif_Interest = 
      " BEGIN "
      + " smp_vdm_notification_pkg.reg_notif_interest (?, ?); "
      + " END;";

    /**
     * Counterpart of the registration block above, with the same two positional markers.
     */
    public static final String  DeRegister_Notif_Interest = 
      " BEGIN "
      + " smp_vdm_notification_pkg.dereg_notif_interest (?, ?); "
      + " END;";

    //
    // UI Specific Stored Procs
    //
    public static final String InsertUINotification = 
	"BEGIN "
        + " smp_vdm_notification_pkg.insert_uinotifications( ?, ?, ?, ?, ?,"
        + " ?, ?, ?, ?, ?, ?, ?, ?); "
        + "END;";
  
    /**
     * Five positional markers for the package's fetch procedure; which of them are inputs is set
     * by that procedure, not here.
     */
    public static final String s_sFetchUINotifications = 
      	"BEGIN "
        + " smp_vdm_notification_pkg.fetch_uinotifications(?, ?, ?, ?, ?); "
        + "END;";


    /**
     * Takes no parameters and runs the purge procedure as an anonymous block.
     */
    public static final String s_sPurgeNotification = 
        " BEGIN " 
        + " smp_vdm_notification_pkg.purge_ui_notification; "
        + "END;";
 
    /**
     * The first ? receives the function's return value, so with a JDBC CallableStatement it is
     * registered as an out parameter and the four inputs bind at 2 to 5.
     */
    public static final String  s_sFetchJobState =
        " BEGIN "
        + " ? := smp_vdm_notification_pkg.fetch_notifications(?, ?, ?, ?); "
        + " END;";
}
