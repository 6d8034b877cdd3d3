/*
 * Supplies the SQL text, HTML headings and localized column headers for a report that compares a
 * begin and an end snapshot of one service. It also holds DDL for a helper table and a PL/SQL
 * package, and two checks on a report name before it is saved. Almost every report query joins a
 * begin row b and an end row e from the same VP$DBA$ table and returns e minus b. Placeholders are
 * bound in the order they appear in the query text, usually begin snapshot, end snapshot, then the
 * service id once for each alias. Titles, subtitles and headers are built once at class load from
 * message lookups, and the idle event table and STATSPACK_OEM package must exist before the
 * queries and calls that read them. isReportNameValid checks the form and length of a name, and
 * isReportNameUnique counts existing reports with that name in a folder.
 */
package oracle.sysman.vtp;

import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Holds only static members, so it is used without an instance. Every message lookup in the field
 * initializers runs once, when the class is first initialized. An exception thrown by any of those
 * lookups fails class initialization, so no member of the class can then be used.
 */
class VtpPerfStatsPackRes
{

    /**
     * These report metadata fields are public static but not final. An assignment from anywhere
     * changes the value for every later reader in the same class loader.
     */
    public static String cartid  = "DBA";
    /**
     * Folder name kept as plain text. It is one of the two values that checkReportNameUnique
     * compares against, if the caller passes it as the folder.
     */
    public static String PERF_FOLDER = "CpReports";
    /**
     * Report name text, reassignable like the fields around it. Its length of 26 is within
     * max_report_name_length.
     */
    public static String PERF_REPORTNAME = "StatsPack_Performance_Data";
    /**
     * Service type string, stored as a plain mutable static like the other metadata fields.
     */
    public static String serviceType = "oracle_sysman_database";
    /**
     * Resolved once at class load from message 7117. Changing the locale after that does not
     * change this title.
     */
    public static String report_title = VtpStr.getMessage("7117");
    /**
     * Taken from the VtmMessage bundle rather than VtpStr, so its key 7208 belongs to a different
     * message table than the VtpStr key 7208 used in latchSleepHeader.
     */
    public static String report_category = VtmMessage.getMessage("7208");
    /**
     * Subcategory text, looked up once from VtpStr message 7311 when the class initializes.
     */
    public static String report_subCategory = VtpStr.getMessage("7311");
    /**
     * Upper bound used by isReportNameValid. A name of 64 characters passes, while 65 characters
     * returns message 0035.
     */
    public static int    max_report_name_length  = 64;

    /**
     * Counts repository rows that match both a folder and a report name. isReportNameUnique binds
     * folder first, then name, and treats any count of one or more as a taken name.
     */
    public static final String   checkReportNameUnique
                                                     =
       "/* OracleOEM */ select count(*) from smp_vbo_reports where folder = ? and report_name = ?"
;

  /*-----------------------------------------
   Threshold Values for Baseline 
   -----------------------------------------
   */


  public static final int p_def_snap_level        = 5;
  /**
   * Mirrors the package variable default of the same name in STATSPACK_OEM_body_script. The script
   * carries its own literal values and does not concatenate these constants, so editing a value
   * here leaves the package unchanged.
   */
  public static final int p_def_session_id        = 0;
  /**
   * Null default comment. Any reader of this constant must cope with null.
   */
  public static final String  p_def_ucomment          = null;
  /**
   * Kept as the text TRUE rather than a boolean, matching the varchar2 default declared in the
   * package body.
   */
  public static final String  p_def_pin_statspack     = "TRUE";
  /**
   * Evaluated once during class initialization, so it holds the class load time, not the time of
   * any later call. Date is mutable and only the reference is final, so a setTime call on it
   * changes the value every reader sees.
   */
  public static final Date p_def_last_modified     = new Date ();  

  /* Below are default values for SQL  */ 
  public static final int  p_def_num_sql           = 50;
  /* Num SQL statements   */ 
  public static final int  p_def_executions_th     = 100;
  /* Num executions       */ 
  public static final int  p_def_parse_calls_th    = 1000;
  /* Num parse calls      */ 
  public static final int  p_def_disk_reads_th     = 1000;
  /* Num disk reads       */ 
  public static final int  p_def_buffer_gets_th    = 10000;
  /* Num buf gets         */ 
  public static final int  p_def_sharable_mem_th   = 1048576;
  /* Sharable memory       */ 
  public static final int   p_def_version_count_th  = 20;      
  /* Child Cursors         */ 
  public static final String  p_def_all_init          = "FALSE";


   /* Queries to get Begin and end timeRanges for the snapshots */

   public static final String timeRangeMin_sql = "/* OracleOEM */ select min(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";

   /**
    * Pairs with timeRangeMin_sql to bound the timestamps held for one service id, and each takes
    * the service id as its only bind. As an aggregate without GROUP BY, each returns exactly one
    * row, whose value is NULL when the service has no rows.
    */
   public static final String timeRangeMax_sql = "/* OracleOEM */ select max(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";


   /* Query to Map the specified TimeRange for begin and end snapshot
      to medataview snapshots */

   public static final String snapID_sql
           = "/* OracleOEM */ select snap_id\n"
           + " from VP$DBA$SGA\n"
           + " where\n"
           + "    TO_CHAR(TRUNC(\"Timestamp\", 'mi'), 'DD-MON-YY HH:MI') = \n"
           + "       TO_CHAR(TRUNC(?, 'mi'), 'DD-MON-YY HH:MI')\n"
           + "    and svc_id = ? \n"
           + "    and rownum = 1"
;

   /* SQL to check that Statpack package STATSPACK_OEM is valid */
 
   public static final String checkPkg
           = "/* OracleOEM */ select status from user_objects"
           + " where object_name = 'STATSPACK_OEM'"
           + " and (object_type = 'PACKAGE' or object_type = 'PACKAGE BODY')"
;


   /* SQL to check if system idle event table exists */
 
   public static final String checkIdleEventTable =
            "/* OracleOEM */ select table_name from user_tables"
            + " where table_name = 'VP$DBA$IDLE_EVENT' ";

   /* SQL to check if system idle event table is popualted */

   public static final String isIdleEventTablePopulated =
            "/* OracleOEM */ select count(*) from VP$DBA$IDLE_EVENT";
 

   /* SQL to create system idle event table */

   public static final String createIdleEventTable =
            "/* OracleOEM */ CREATE TABLE \"VP$DBA$IDLE_EVENT\"(\"EVENT\" "
          + "VARCHAR2(64) NOT NULL)"
;

   /* Idle Event names to be inserted in the system idle event table */

   public static final String[] idleEvents = {
    "smon timer",
    "pmon timer",
    "rdbms ipc message",
    "Null event",
    "parallel query dequeue",
    "pipe get",
    "client message",
    "SQL*Net message to client",
    "SQL*Net message from client",
    "SQL*Net more data from client",
    "dispatcher timer",
    "virtual circuit status",
    "lock manager wait for remote message",
    "PX Idle Wait",
    "wakeup time manager"
    };

   /* size of idleevents array */

   public static final int numIdleEvents = idleEvents.length;

   /* statement to insert idle event names into idle events db table */
   
   public static final String insertIdleEventTable =
            "/* OracleOEM */ INSERT INTO \"VP$DBA$IDLE_EVENT\" (EVENT ) VALUES (?)";

  /* --------------------------------------------------------
     Database Instance Identification
    -----------------------------------------------------------------
  */ 
   public static final String dbIdTitle 
                 = "<H3>Database Instance Identification</H3>";

   /**
    * Takes the service id as its single bind and keeps only the first row through rownum = 1,
    * since vp$dba$db_summary carries rows per snapshot, as checkRestart's snap_id joins show. The
    * six selected columns line up with the six labels in dbInfoHeader.
    */
   public static final String dbInfo 
                 = "/* OracleOEM */ select instance_number,"
		                + "    instance_name,"
		                + "    startup_time,"
		                + "    parallel,"
		                + "    version,"
		                + "    host_name"
                   + "   from vp$dba$db_summary"
                   + " where svc_id = ?"
		                + " and rownum = 1";

   /**
    * Labels follow the select order of dbInfo, from instance number through host name. Reordering
    * either the labels or the select list means changing the other as well.
    */
   public static final String[] dbInfoHeader
                 = {VtpStr.getMessage("7136"),
                    VtpStr.getMessage("7137"),
                    VtpStr.getMessage("7138"),
                    VtpStr.getMessage("7306"),
                    VtpStr.getMessage("7140"),
                    VtpStr.getMessage("7141")};    


/*----------------------------------------------------------------------
  Warn user if instance was restarted and timed_stats was changed
  ----------------------------------------------------------------------
 */ 
 
  public static final String checkRestart 
         =  "/* OracleOEM */ select 1 from dual\n"
	         + " where exists\n"
            + "  (select null\n"
            + "  from vp$dba$db_summary b\n"
            + "     , vp$dba$db_summary e\n"
            + "  where b.snap_id  = ?\n"
            + "    and e.snap_id  = ?\n"
            + "    and b.svc_id   = ?\n"
            + "    and e.svc_id   = ?\n"
            + "    and b.svc_id   = e.svc_id\n"
            + "    and b.startup_time != e.startup_time\n"
            + "    and rownum = 1)";

  /**
   * Heading for the checkRestart result. That query binds begin snapshot, end snapshot, begin
   * service and end service, and returns a single row holding 1 only when the two db_summary rows
   * have different startup times. When both snapshots show the same startup time it returns no
   * row, so an empty result means the instance was not restarted between them.
   */
  public static final String checkRestartTitle 
             = VtpStr.getMessage("7235");

  /**
   * Wraps the message in a blockquote so the text is indented under its heading in the HTML
   * output. The StringBuffer joins the three pieces just once, at class load.
   */
  public static final String checkRestartSubtitle
             = new StringBuffer("<blockquote>")
                       .append(VtpStr.getMessage("7236"))
			               .append("</blockquote>")
                       .toString(); 
			               
  /**
   * Two labels for the restart warning table. The second, message 7297, is shared with
   * checkTimedStatisticsHeader, so both warning tables show the same second heading.
   */
  public static final String[] checkRestartHeader 
                 = {VtpStr.getMessage("7298"),
                    VtpStr.getMessage("7297")};
    
/*----------------------------------------------------------------------
  Warn user if instance was restarted and timed_stats was changed
  ----------------------------------------------------------------------
 */ 
 
  public static final String checkTimedStatistics 
           =  "/* OracleOEM */ select 1 from dual\n"
           +  " where exists\n"
           +  " (select null\n"
           +  "  from vp$dba$parameter b\n"
           +  "     , vp$dba$parameter e\n"
           +  "  where b.snap_id  = ?\n"
	         +  "    and e.snap_id  = ?\n"
	         +  "    and b.svc_id   = ?\n"
	         +  "    and e.svc_id   = ?\n"
	         +  "    and b.svc_id   = e.svc_id\n"
	         +  "    and b.name     = e.name\n"
	         +  "    and b.name     = 'timed_statistics'\n"
	         +  "    and b.value    != e.value\n"
	         +  "    and rownum = 1)";

  /**
   * Heading for checkTimedStatistics. That query takes the same four binds in the same order as
   * checkRestart and returns 1 only when timed_statistics has a different value at the two
   * snapshots, for example TRUE at begin and FALSE at end. Equal values produce no row.
   */
  public static final String checkTimedStatisticsTitle 
             = VtpStr.getMessage("7239");

  /**
   * Subtitle built in the same blockquote form as the restart subtitle, from message 7240.
   */
  public static final String checkTimedStatisticsSubtitle
             = new StringBuffer("<blockquote>")
			               .append(VtpStr.getMessage("7240"))
                         .append("</blockquote>")
                         .toString(); 

  /**
   * Column labels for the timed statistics warning. Only the first label differs from
   * checkRestartHeader.
   */
  public static final String[] checkTimedStatisticsHeader 
                 = {VtpStr.getMessage("7299"), 
		                VtpStr.getMessage("7297")}; 

   /*----------------------------------------------------------
      Collect common statistics for the report
     ----------------------------------------------------------
    */ 

  public static final String statChanges
          = "/* OracleOEM */ begin STATSPACK_OEM.VPXDBA_STAT_CHANGES\n("
		+ " ?,"
		+ "    ?\n"
		+ ", ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ", ?,   ?\n"
		+ ");\n"
		+ "end;";

  /*--------------------------------------------------------------------
   Cache Size table

   --------------------------------------------------------------------
   */

  public static final String cacheSizeTitle
                 = new StringBuffer("<H3>")
                       .append(VtpStr.getMessage("7242"))
                          .append("</H3>")
                          .toString();


  /*--------------------------------------------------------------------
   Load Profile

   --------------------------------------------------------------------
   */

  public static final String loadProfileTitle
                 = new StringBuffer("<H3>")
                       .append(VtpStr.getMessage("7243"))
                       .append("</H3>")
                       .toString();

  /**
   * The leading empty string leaves the first column, which holds row names, without a heading.
   * The other two labels reuse messages 7146 and 7147, which also head the third and fourth
   * columns of instActivityHeader.
   */
  public static final String[] loadProfileHeader
               = {"", VtpStr.getMessage("7146"),
		               VtpStr.getMessage("7147")};

  /**
   * A literal H3 heading assembled without a message lookup, so its text stays the same whatever
   * locale the other titles use.
   */
  public static final String instEfficiencyTitle
                 = "<H3>Instance Efficiency Percentages "
   		                  + "(Target 100%)</H3>";


  /* ------------------------------------------------------------------
   Shared Pool Statistics
   ---------------------------------------------------------------------
  */

  public static final String sharedPoolTitle
                 = new StringBuffer("<H3>")
                       .append(VtpStr.getMessage("7244"))
                       .append("</H3>")
                       .toString();

  /**
   * Three UNION branches each return a label plus a b and an e percentage from
   * vp$dba$sql_statistics, with 16 binds in total. The first branch takes two divisor pairs before
   * its begin snapshot, end snapshot and two service binds, while the other two take only those
   * four. Each value is 100 times one minus a ratio, rounded to two places; 150 single-use
   * statements out of 600 gives 75.00. UNION removes identical rows and sets no order, so the rows
   * need not appear in the written order.
   */
  public static final String sharedPool
                 = "/* OracleOEM */ select  'Memory Usage %', \n"
		                + "        round(100*(1-?/?), 2)       pctval\n"
		                + "      , round(100*(1-?/?), 2)       pctval\n"
		                + "   from vp$dba$sql_statistics b\n"
		                +"    , vp$dba$sql_statistics e\n"
		                + "   where b.snap_id         = ?\n"
		                + "    and e.snap_id         = ?\n"
		                + "    and b.svc_id            = ?\n"
		                + "    and e.svc_id            = ?\n"
                  + "union\n"
                  + "select  '% SQL with executions > 1'\n"
                  + "      , round(100*(1-b.single_use_sql/b.total_sql), 2)           "
                  + "pctval\n"
                  + "      , round(100*(1-e.single_use_sql/e.total_sql), 2)           "
                  + "pctval\n"
                  + "   from vp$dba$sql_statistics b\n"
                  + "    , vp$dba$sql_statistics e\n"
                  + "   where b.snap_id         = ?\n"
                  + "    and e.snap_id         = ?\n"
                  + "    and b.svc_id            = ?\n"
                  + "    and e.svc_id            = ?\n"
                  + "union\n"
                  + "select  '% Memory for SQL w/exec > 1'\n"
                  + "      , round(100*(1-b.single_use_sql_mem/b.total_sql_mem), 2)   "
                  + "pctval\n"
                  + "      , round(100*(1-e.single_use_sql_mem/e.total_sql_mem), 2)   "
                  + "pctval\n"
                  + "   from vp$dba$sql_statistics b\n"
                  + "    , vp$dba$sql_statistics e\n"
                  + "   where b.snap_id         = ?\n"
                  + "    and e.snap_id         = ?\n"
                  + "    and b.svc_id            = ?\n"
                  + "    and e.svc_id            = ?";
   
  /**
   * Three labels: the row label, then the b and e percentage columns of sharedPool.
   */
  public static final String[] sharedPoolHeader
                  = {VtpStr.getMessage("7148"),
		                 VtpStr.getMessage("7149"),
		                 VtpStr.getMessage("7150")};

  /* ------------------------------------------------------------------
     Top Timed Events
     ------------------------------------------------------------------
    */

   public static final String topEventsTitle
                 = new StringBuffer("<H3>")
                       .append(VtpStr.getMessage("7245"))
                       .append("</H3>")
                       .toString();

  /**
   * Seven binds. The first is tested for zero and the second divides each event's waited time, so
   * both need the same total for the zero test to cover the division. Then come begin snapshot,
   * end snapshot, begin service, end service and the row limit. The (+) joins keep events missing
   * at begin, whose begin values count as zero through nvl. Names in vp$dba$idle_event are
   * excluded. For example, 300 waited out of a 1200 total gives pctwtt 25.00. rownum applies after
   * the inner sort, so a limit of 5 keeps the five largest times.
   */
  public static final String topEvents
                 = "/* OracleOEM */ select event\n"
                 + "    , waits\n"
                 + "    , time\n"
                 + "    , pctwtt\n"
                 + "from (select e.event                               event\n"
                 + "            , e.total_waits - nvl(b.total_waits,0)  waits\n"
                 + "            , e.time_waited - nvl(b.time_waited,0)  time\n"
                 + "            , decode(?, 0, 0,\n"
                 + "                round(100*((e.time_waited - "
                 + "nvl(b.time_waited,0))/?), 2))  pctwtt\n"
                 + "        from vp$dba$system_event b\n"
                 + "            , vp$dba$system_event e\n"
                 + "        where b.snap_id(+)          = ?\n"
                 + "        and e.snap_id             = ?\n"
                 + "        and b.svc_id(+)             = ?\n"
                 + "        and e.svc_id                = ?\n"
                 + "        and b.event(+)            = e.event\n"
                 + "        and e.total_waits         > nvl(b.total_waits,0)\n"
                 + "        and e.event not in\n"
                 + "            ( select event\n"
                 + "                from vp$dba$idle_event\n"
                 + "            )\n"
                 + "        order by time desc, waits desc\n"
                 + "    )\n"
                 + "where rownum <= ?";

    /**
     * One label for each topEvents column, in select order. Messages 7142 and 7143 are the same
     * first two labels used by systemEventHeader and bkgEventHeader.
     */
    public static final String[] topEventsHeader
               = {VtpStr.getMessage("7142"),
                  VtpStr.getMessage("7143"),
		  VtpStr.getMessage("7144"),
                  VtpStr.getMessage("7145")};

  /* ------------------------------------------------------------------
     System Wide Wait Analysis */

  public static final String systemEventTitle
                 = VtpStr.getMessage("7246");

  /**
   * Six binds. The first is tested for zero and the second divides the wait count to give txwaits,
   * then come begin snapshot, end snapshot, begin service and end service. wt is waited time over
   * waits, times ten, rounded to two places; 50 over 20 waits gives 25.00. Events containing timer
   * or starting with rdbms ipc are dropped, and only events with new waits remain, so the wait
   * divisor is above zero. The outer-joined idle column is 99 for names in vp$dba$idle_event and 0
   * otherwise, so non-idle events sort first.
   */
  public static final String systemEvent 
                 = "/* OracleOEM */ select e.event \n"
                 + "    , e.total_waits - nvl(b.total_waits,0)       waits\n"
                 + "    , e.total_timeouts - nvl(b.total_timeouts,0) timeouts\n"
                 + "    , e.time_waited - nvl(b.time_waited,0)       time\n"
                 + "    , round(decode ((e.total_waits - nvl(b.total_waits, 0)),\n"
                 + "                0, 'NULL',\n"
                 + "                (e.time_waited - nvl(b.time_waited,0)) / \n"
                 + "                (e.total_waits - nvl(b.total_waits,0))*10), 2) wt\n"
                 + "    , decode(?,0,NULL,round((e.total_waits - nvl(b.total_waits,0))"
                 + "/?, 2)) txwaits\n"
                 + "    , decode(i.event, null, 0, 99)               idle\n"
                 + "from vp$dba$system_event b\n"
                 + "    , vp$dba$system_event e\n"
                 + "    , vp$dba$idle_event   i\n"
                 +  "where b.snap_id(+)          = ?\n"
		               +  "and e.snap_id             = ?\n"
		               +  "and b.svc_id(+)             = ?\n"
		               +  "and e.svc_id                = ?\n"
                 +  "and b.event(+)            = e.event\n"
                 + "and e.total_waits         > nvl(b.total_waits,0)\n"
                 + "and e.event       not like '%timer%'\n"
                 + "and e.event       not like 'rdbms ipc%'\n"
                 + "and i.event(+)            = e.event\n"
                 + "order by idle, time desc, waits desc";

   /**
    * The two messages are separated by a line break inside one blockquote, so they render as two
    * indented lines.
    */
   public static final String systemEventSubTitle
                 = new StringBuffer("<blockquote>")
                      .append(VtpStr.getMessage("7286"))
                      .append("<br>")
		      .append(VtpStr.getMessage("7287"))
		      .append("</blockquote>")
		      .toString();

    /**
     * Six labels for the first six systemEvent columns. The seventh column, idle, only drives the
     * ordering and has no label.
     */
    public static final String[] systemEventHeader 
                 = {VtpStr.getMessage("7142"),
		    VtpStr.getMessage("7143"),
                    VtpStr.getMessage("7151"),
		    VtpStr.getMessage("7152"),
		    VtpStr.getMessage("7153"),
		    VtpStr.getMessage("7154")};

/* ------------------------------------------------------------
   Background Process Wait Analysis
   ------------------------------------------------------------ */

  public static final String bkgEventTitle
                 = VtpStr.getMessage("7247");

  /**
   * Subtitle for the background wait section, using the same blockquote wrapping as the other
   * subtitles.
   */
  public static final String bkgEventSubTitle
                 = new StringBuffer("<blockquote>")
                       .append(VtpStr.getMessage("7248"))
                       .append("</blockquote>")
                       .toString();

  /**
   * Uses the same six-bind layout and idle ranking as systemEvent but reads
   * vp$dba$bg_event_summary. It keeps timer and rdbms ipc events, and it does not round wt or
   * txwaits. For example, 10 waited over 3 waits times ten comes back as 33.33 followed by further
   * digits rather than 33.33.
   */
  public static final String bkgEvent 
                 = "/* OracleOEM */ select e.event\n"
                 + "    , e.total_waits - nvl(b.total_waits,0)                waits\n"
                 + "    , e.total_timeouts - nvl(b.total_timeouts,0)          timeouts\n"
                 + "    , e.time_waited - nvl(b.time_waited,0)                time\n"
                 + "    , decode ((e.total_waits - nvl(b.total_waits, 0)),\n"
                 + "                0, 'NULL',\n"
                 + "                (e.time_waited - nvl(b.time_waited,0)) / \n"
                 + "                (e.total_waits - nvl(b.total_waits,0))*10)  wt\n"
                 + "    , decode(?,0,NULL,(e.total_waits - nvl(b.total_waits,0))"
                 + "/?)        txwaits\n"
                 + "    , decode(i.event, null, 0, 99)                        idle\n"
                 + "from vp$dba$bg_event_summary   b\n"
                 + "    , vp$dba$bg_event_summary   e\n"
                 + "    , vp$dba$idle_event         i\n"
                 +  "where b.snap_id(+)          = ?\n"
		                 +  "  and e.snap_id             = ?\n"
		                 +  "  and b.svc_id(+)           = ?\n"
		                 + "  and e.svc_id              = ?\n"
                   +  "  and b.event(+)            = e.event\n"
                   + "  and e.total_waits         > nvl(b.total_waits,0)\n"
                   + "  and i.event(+)            = e.event\n"
                   + " order by idle, time desc, waits desc";

  /**
   * Same six labels as systemEventHeader, matching the six shown columns of bkgEvent, with idle
   * used only for ordering.
   */
  public static final String[] bkgEventHeader 
                  = {VtpStr.getMessage("7142"),
		                 VtpStr.getMessage("7143"),
		                 VtpStr.getMessage("7151"),
		                 VtpStr.getMessage("7152"),
		                 VtpStr.getMessage("7153"),
		                 VtpStr.getMessage("7154")};

  /*-----------------------------------------------------------------
    SQL ordered by Gets for DB
   ------------------------------------------------------------------
   */

  public static final String sqlBufferGetsTitle
                = VtpStr.getMessage("7249");

  /**
   * Returns one row per stored piece of SQL text, with six binds: the aa4 percent divisor, begin
   * snapshot, end snapshot, service id, piece limit and row limit. Only piece 0 carries the
   * figures, and other pieces show a blank so each statement prints as one block. For example,
   * 5000 gets over 200 executions gives aa3 25.0, and over a divisor of 100000 gives aa4 5.0. The
   * b join is outer, so statements first seen at end count their full totals. A row limit of 50
   * returns at most 49 pieces, so the last statement's text can be cut short.
   */
  public static final String sqlBufferGets 
                 = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n"
                 + "   from ( select \n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.buffer_gets - nvl(b.buffer_gets,0))\n"
                 + "                            ,'99,999,999,999')\n"
                 + "                    ,15)\n"
                 + "                , ' ') aa1,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.executions - nvl(b.executions,0))\n"
                 + "                            ,'999,999,999')\n"
                 + "                    ,12)\n"
                 + "                , ' ') aa2,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n"
                 + "                                    ,0, to_number(null)\n"
                 + "                                    ,(e.buffer_gets - nvl(b.buffer_gets,0)) / \n"
                 + "                                    (e.executions - nvl(b.executions,0)))\n"
                 + "                            ,'999,999,990.0'))\n"
                 + "                    ,14)\n"
                 + "                , ' ') aa3,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(100*(e.buffer_gets - nvl(b.buffer_gets,0))/?\n"
                 + "                            ,'990.0'))\n"
                 + "                    , 7)\n"
                 + "                , ' ') aa4,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(e.hash_value,12)\n"
                 + "                , ' ') aa5,\n"
                 + "        st.sql_text aa6\n"
                 + "      , e.hash_value hv\n"
                 + "   from  vp$dba$sql_summary e\n"
                 + "       , vp$dba$sql_summary b\n"
                 + "       , vp$dba$sqltext     st\n"
                 + "   where   b.snap_id(+)         = ?\n"
                 + "       and b.svc_id(+)          = e.svc_id\n"
                 + "       and b.hash_value(+)      = e.hash_value\n"
                 + "       and b.address(+)         = e.address\n"
                 + "       and e.snap_id            = ?\n"
                 + "       and e.svc_id             = ?\n"
                 + "       and e.hash_value         = st.hash_value \n"
                 + "       and st.piece             < ?\n"
                 + "       and e.executions         > nvl(b.executions,0)\n"
                 + "   order by (e.buffer_gets - nvl(b.buffer_gets,0)) "
		                + "desc, e.hash_value, st.piece\n"
                 + "   )\n"
                 + "where rownum < ?\n";

   /**
    * Six labels for aa1 to aa6. The trailing hv column has no label; it carries the hash value
    * that ties a statement's pieces together.
    */
   public final static String[] sqlBufferGetsHeader 
                 = {VtpStr.getMessage("7155"),
		                VtpStr.getMessage("7156"),
	                	VtpStr.getMessage("7157"),
		                VtpStr.getMessage("7158"),
		                VtpStr.getMessage("7159"),
		                VtpStr.getMessage("7160")};


 
 /*--------------------------------------------------------------------
    SQL ordered by Reads for the DB 
   ---------------------------------------------------------------------
   */

   public static final String sqlPhyReadsTitle
                 = VtpStr.getMessage("7250");

   /**
    * Same piece-per-row layout as sqlBufferGets but ranked by disk reads, with seven binds: aa4
    * divisor, begin snapshot, end snapshot, service id, piece limit, a guard value and the row
    * limit. The guard clause returns no rows unless that bind is above zero. Binding it to the
    * same total as the aa4 divisor means a zero total gives an empty result rather than rows
    * divided by zero. For example, 800 reads over 40 executions gives aa3 20.0.
    */
   public static final String sqlPhyReads
                 = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n"
                 + "   from ( select \n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.disk_reads - nvl(b.disk_reads,0))\n"
                 + "                            ,'99,999,999,999')\n"
                 + "                    ,15)\n"
                 + "            , ' ') aa1,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.executions - nvl(b.executions,0))\n"
                 + "                            ,'999,999,999')\n"
                 + "                    ,12)\n"
                 + "            , ' ') aa2,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n"
                 + "                                    ,0, to_number(null)\n"
                 + "                                    ,(e.disk_reads - nvl(b.disk_reads,0)) / \n"
                 + "                                    (e.executions - nvl(b.executions,0)))\n"
                 + "                            ,'999,999,990.0'))\n"
                 + "                    ,14)\n"
                 + "            , ' ') aa3,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(100*(e.disk_reads - nvl(b.disk_reads,0))/?\n"
                 + "                            ,'990.0'))\n"
                 + "                    , 7)\n"
                 + "            , ' ') aa4,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(e.hash_value,12)\n"
                 + "            , ' ') aa5,\n"
                 + "        st.sql_text aa6\n"
                 + "      , e.hash_value hv\n"
                 + "   from  vp$dba$sql_summary e\n"
                 + "       , vp$dba$sql_summary b\n"
                 + "       , vp$dba$sqltext     st\n"
                 + "   where   b.snap_id(+)         = ?\n"
                 + "       and b.svc_id(+)          = e.svc_id\n"
                 + "       and b.hash_value(+)      = e.hash_value\n"
                 + "       and b.address(+)         = e.address\n"
                 + "       and e.snap_id            = ?\n"
                 + "       and e.svc_id             = ?\n"
                 + "       and e.hash_value         = st.hash_value \n"
                 + "       and st.piece             < ?\n"
                 + "       and e.executions         > nvl(b.executions,0)\n"
                 + "       and ?                    > 0\n"
                 + "   order by (e.disk_reads - nvl(b.disk_reads,0)) desc, e.hash_value, st."
                 + "piece\n"
                 + "   )\n"
                 + "where rownum < ?\n";

    /**
     * Six labels for aa1 to aa6 of sqlPhyReads, in the same positions as sqlBufferGetsHeader
     * except for the read-related columns.
     */
    public static final String[] sqlPhyReadsHeader 
                 = {VtpStr.getMessage("7161"),
		                VtpStr.getMessage("7156"),
		                VtpStr.getMessage("7161"),
		                VtpStr.getMessage("7158"),
		                VtpStr.getMessage("7159"),
		                VtpStr.getMessage("7160")};


    /* -------------------------------------------------------------------
      SQL ordered by Executions for DB 
      --------------------------------------------------------------------
     */

   public static final String sqlByExeutionsTitle
                 = VtpStr.getMessage("7251");

   /**
    * Five binds: begin snapshot, end snapshot, service id, piece limit and row limit. Ranked by
    * executions in the interval. aa3 is rows processed per execution and becomes 0 when no rows
    * were processed; for example, 1200 rows over 400 executions gives 3.0. The executions filter
    * keeps only statements run in the interval, so the per-execution division never has a zero
    * divisor.
    */
   public static final String sqlByExeutions
                 = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n"
                 + "   from ( select \n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.executions - nvl(b.executions,0))\n"
                 + "                            ,'999,999,999')\n"
                 + "                    ,12)\n"
                 + "            , ' ') aa1,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((nvl(e.rows_processed,0) - "
                 + "nvl(b.rows_processed,0))\n"
                 + "                            ,'999,999,999,999')\n"
                 + "                    ,16)\n"
                 + "            , ' ') aa2,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(decode(nvl(e.rows_processed,0) - "
                 + "nvl(b.rows_processed,0)\n"
                 + "                                    ,0, 0\n"
                 + "                                    ,(e.rows_processed - nvl(b.rows_processed,0)) / \n"
                 + "                                    (e.executions - nvl(b.executions,0)))\n"
                 + "                            ,'9,999,999,990.0'))\n"
                 + "                    ,16)\n"
                 + "            , ' ') aa3,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(e.hash_value,12)\n"
                 + "            , ' ') aa4,\n"
                 + "        st.sql_text aa5\n"
                 + "      , e.hash_value hv\n"
                 + "   from  vp$dba$sql_summary e\n"
                 + "       , vp$dba$sql_summary b\n"
                 + "       , vp$dba$sqltext     st\n"
                 + "   where   b.snap_id(+)         = ?\n"
                 + "       and b.svc_id(+)            = e.svc_id\n"
                 + "       and b.hash_value(+)      = e.hash_value\n"
                 + "       and b.address(+)         = e.address\n"
                 + "       and e.snap_id            = ?\n"
                 + "       and e.svc_id               = ?\n"
                 + "       and e.hash_value         = st.hash_value \n"
                 + "       and st.piece             < ?\n"
                 + "       and e.executions         > nvl(b.executions,0)\n"
                 + "   order by ((e.executions - nvl(b.executions,0))) "
		                + "desc, e.hash_value, st.piece\n"
                 + "   )\n"
                 + "where rownum < ?\n";

    /**
     * Five labels for aa1 to aa5 of sqlByExeutions. hv is left unlabeled, as in the other SQL
     * sections.
     */
    public static final String[] sqlByExeutionsHeader 
                 = {VtpStr.getMessage("7156"),
		                VtpStr.getMessage("7162"),
		                VtpStr.getMessage("7163"),
		                VtpStr.getMessage("7159"),
		                VtpStr.getMessage("7160")};

    /* ------------------------------------------------------------------
       SQL order by Sharable Memory statements for DB
       -------------------------------------------------------------------
    */

 
   public static final String sqlByShareMemTitle
                 = VtpStr.getMessage("7252");
 
   /**
    * Seven binds: aa3 divisor, begin snapshot, end snapshot, service id, piece limit, memory
    * threshold and row limit. aa1 is the end snapshot's sharable memory, not a difference. For
    * example, 2,097,152 bytes over a divisor of 20,971,520 gives aa3 10.0. The threshold test is
    * strictly greater, so a statement of exactly the threshold value is excluded.
    */
   public static final String sqlByShareMem 
                 = "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n"
                 + "   from ( select \n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char( e.sharable_mem\n"
                 + "                            ,'999,999,999,999')\n"
                 + "                    ,16)\n"
                 + "            , ' ') aa1,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.executions - nvl(b.executions,0))\n"
                 + "                            ,'999,999,999')\n"
                 + "                    ,12)\n"
                 + "            , ' ') aa2,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad((to_char(100*e.sharable_mem/?\n"
                 + "                            ,'990.0'))\n"
                 + "                    ,7)\n"
                 + "            , ' ') aa3,\n"
                 + "        decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(e.hash_value,12)\n"
                 + "            , ' ') aa4,\n"
                 + "        st.sql_text aa5\n"
                 + "      , e.hash_value hv\n"
                 + "   from  vp$dba$sql_summary e\n"
                 + "       , vp$dba$sql_summary b\n"
                 + "       , vp$dba$sqltext     st\n"
                 + "   where   b.snap_id(+)         = ?\n"
                 + "       and b.svc_id(+)            = e.svc_id\n"
                 + "       and b.hash_value(+)      = e.hash_value\n"
                 + "       and b.address(+)         = e.address\n"
                 + "       and e.snap_id            = ?\n"
                 + "       and e.svc_id               = ?\n"
                 + "       and e.hash_value         = st.hash_value \n"
                 + "       and st.piece             < ?\n"
                 + "       and e.executions         > nvl(b.executions,0)\n"
                 + "       and e.sharable_mem       > ?\n"
                 + "   order by e.sharable_mem desc, e.hash_value, st.piece\n"
                 + "   )\n"
                 + "where rownum < ?\n";

    /**
     * Five labels for aa1 to aa5. Message 7158 heads the percent column here, as it heads aa4 in
     * the gets and reads tables.
     */
    public static final String[] sqlByShareMemHeader 
                 = {VtpStr.getMessage("7164"),
		                VtpStr.getMessage("7156"),
		                VtpStr.getMessage("7158"),
		                VtpStr.getMessage("7159"),
		                VtpStr.getMessage("7160")};


    /*---------------------------------------------------------------------
      SQL order by version counts for DB
      ----------------------------------------------------------------------
     */

   public static final String sqlByVerCountTitle
                 = VtpStr.getMessage("7253");

   /**
    * Six binds: begin snapshot, end snapshot, service id, piece limit, version count threshold and
    * row limit. aa1 shows the end snapshot's version count. The threshold comparison is strictly
    * greater, so with 20 a statement needs 21 or more child cursors to appear. It must also have
    * executed during the interval.
    */
   public static final String sqlByVerCount 
                 = "/* OracleOEM */ select aa1, aa2, aa3, aa4, hv\n"
                 + "  from ( select \n"
                 + "          decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char( e.version_count\n"
                 + "                               ,'999,999')\n"
                 + "                      ,8)\n"
		                + "\t\t, ' ') aa1,\n"
                 + "          decode( st.piece\n"
                 + "                , 0\n"
                 + "                , lpad(to_char((e.executions - nvl(b.executions,0))\n"
                 + "                              ,'999,999,999')\n"
                 + "                      ,12)\n"
		                + "\t\t, ' ') aa2,\n"
                 + "          decode( st.piece\n"
                 + "                  , 0\n"
                 + "                  , lpad(e.hash_value,12)\n"
                 + "              , ' ') aa3,\n"
                 + "          st.sql_text aa4\n"
                 + "          , e.hash_value hv\n"
                 + "       from vp$dba$sql_summary e\n"
                 + "          , vp$dba$sql_summary b\n"
                 + "          , vp$dba$sqltext     st \n"
                 + "      where b.snap_id(+)         = ?\n"
                 + "        and b.svc_id(+)            = e.svc_id\n"
                 + "        and b.hash_value(+)      = e.hash_value\n"
                 + "        and b.address(+)         = e.address\n"
                 + "        and e.snap_id            = ?\n"
                 + "        and e.svc_id               = ?\n"
                 + "        and e.hash_value         = st.hash_value \n"
                 + "        and st.piece             < ?\n"
                 + "        and e.executions         > nvl(b.executions,0)\n"
                 + "        and e.version_count      > ?\n"
                 + "      order by e.sharable_mem desc, e.hash_value, st.piece\n"
                 + "      )\n"
                 + "where rownum < ?\n";

    /**
     * Four labels for aa1 to aa4 of sqlByVerCount, with hv unlabeled.
     */
    public static final String[] sqlByVerCountHeader 
                 = {VtpStr.getMessage("7165"),
		                VtpStr.getMessage("7156"),
		                VtpStr.getMessage("7159"),
		                VtpStr.getMessage("7160")};


     /*-----------------------------------------------------------------------
      Instance Activity Stats for DB
     ------------------------------------------------------------------------
    */ 

   public static final String instActivityTitle 
                 = VtpStr.getMessage("7254");

   /**
    * Seven binds: the ps divisor, a zero test for pt, the pt divisor, begin snapshot, end
    * snapshot, begin service and end service. Statistic names containing current get NULL in all
    * three figures, because they are treated as point-in-time values rather than counters. Rows
    * whose value fell or whose end value is zero are left out. For example, user commits going
    * from 1000 to 1600 with divisors 300 and 150 gives dif 600, ps 2.00 and pt 4.00.
    */
   public static final String instActivity 
                 = "/* OracleOEM */ select b.name st\n"
                 + "     , to_number(decode(instr(b.name,'current')\n"
                 + "                     ,0,e.value - b.value,null)) dif\n"
                 + "     , to_number(decode(instr(b.name,'current')\n"
                 + "                       ,0,round((e.value - b.value) \n"
		               + "\t\t\t\t\t/?,2),null)) ps\n"
                 + "     , decode(?,0,NULL,to_number(decode(instr(b.name,'current')\n"
                 + "                       ,0,round((e.value - b.value) \n"
                 + "                                     /?,2),null))) pt\n"
                 +" from  vp$dba$sysstat b\n"
                 +"     , vp$dba$sysstat e\n"
                 +" where b.snap_id         = ?\n"
	         +"   and e.snap_id         = ?\n"
                 +"   and b.svc_id            = ?\n"
		         +"   and e.svc_id            = ?\n"
                 +"   and b.name            = e.name\n"
                 +"   and e.value          >= b.value\n"
                 +"   and e.value          >  0\n"
                 +" order by st";

   /**
    * Four labels for the name, difference, ps and pt columns of instActivity, reusing 7146 and
    * 7147 from loadProfileHeader.
    */
   public static final String[] instActivityHeader 
                 = {VtpStr.getMessage("7166"),
		                 VtpStr.getMessage("7158"),
		                 VtpStr.getMessage("7146"),
		                 VtpStr.getMessage("7147")};


    /*---------------------------------------------------------------------------
      I/O Stats for the tablespaces
     ----------------------------------------------------------------------------
    */

   public static final String tsIOTitle 
                 = VtpStr.getMessage("7255");

   /**
    * Data files and temp files are summed per tablespace in two UNION branches. Each branch takes
    * two divisors for the rate columns, then begin snap, end snap, svc, svc, so 12 binds in total.
    * atpr is read time over reads times 10. For example, 30 over 15 reads gives 20. bpr is blocks
    * per read, and a zero read count gives NULL. Files with no reads or writes in the interval
    * are left out. The final ORDER BY uses the ios alias and applies to the whole union.
    */
   public static final String tsIO 
                 = "/* OracleOEM */ select e.tsname\n"
                 + "   , sum (e.phyrds - nvl(b.phyrds,0))                reads\n"
                 + "   , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)    rps\n"
                 + "   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n"
                 + "               , 0, 0\n"
                 + "               , (sum(e.readtim - nvl(b.readtim,0)) / \n"
                 + "                   sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n"
                 + "   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n"
                 + "               , 0, to_number(null)\n"
                 + "               , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n"
                 + "                   sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)     bpr\n"
                 + "   , sum (e.phywrts    - nvl(b.phywrts,0))           writes\n"
                 + "   , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)   wps\n"
                 + "   , sum (e.wait_count - nvl(b.wait_count,0))             waits\n"
                 + "   , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n"
                 + "               , 0, 0\n"
                 + "               , (sum(e.time       - nvl(b.time,0)) / \n"
                 + "               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n"
                 + "   , sum (e.phyrds  - nvl(b.phyrds,0))  +\n"
                 + "     sum (e.phywrts - nvl(b.phywrts,0))                      ios\n"
                 + "  from vp$dba$filestatxs e\n"
                 +"     , vp$dba$filestatxs b\n"
		               +" where b.snap_id(+)         = ?\n"
	               	               +"   and e.snap_id            = ?\n"
		               +"   and b.svc_id(+)            = ?\n"
	               	               +"   and e.svc_id               = ?\n"
		               +"   and b.svc_id(+)            = e.svc_id\n"
	               	               +"   and b.tsname(+)          = e.tsname\n"
		               +"   and b.filename(+)        = e.filename\n"
                 +"   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n"
                 +"         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n"
                 + " group by e.tsname\n"
                 +"union\n"
                 + "select e.tsname                                             tbsp\n"
                 + "     , sum (e.phyrds - nvl(b.phyrds,0))                     reads\n"
                 + "     , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)         rps\n"
                 + "     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n"
                 + "             , 0, 0\n"
                 + "             , (sum(e.readtim - nvl(b.readtim,0)) / \n"
                 + "                sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n"
                 + "     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n"
                 + "             , 0, to_number(null)\n"
                 + "             , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n"
                 + "               sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)      bpr\n"
                 + "     , sum (e.phywrts    - nvl(b.phywrts,0))                writes\n"
                 + "     , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)    wps\n"
                 + "     , sum (e.wait_count - nvl(b.wait_count,0))             waits\n"
                 + "     , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n"
                 + "            , 0, 0\n"
                 + "            , (sum(e.time       - nvl(b.time,0)) / \n"
                 + "               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n"
                 + "     , sum (e.phyrds  - nvl(b.phyrds,0))  +\n"
                 + "       sum (e.phywrts - nvl(b.phywrts,0))                   ios\n"
                 + "  from vp$dba$tempstatxs e\n"
                 + "     , vp$dba$tempstatxs b\n"
		           + " where b.snap_id(+)         = ?\n"
	               	           + "   and e.snap_id            = ?\n"
		           + "   and b.svc_id(+)            = ?\n"
	               	           + "   and e.svc_id               = ?\n"
		           + "   and b.svc_id(+)            = e.svc_id\n"
	               	           + "   and b.tsname(+)          = e.tsname\n"
		           + "   and b.filename(+)        = e.filename\n"
                 + "   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n"
		            + "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n"
                 + " group by e.tsname\n"
                 + " order by ios desc";


   /**
    * Subtitle for the tablespace I/O table, wrapped in a blockquote like the others.
    */
   public static final String tsIOSubtitle 
                 = new StringBuffer("<blockquote>")
                       .append(VtpStr.getMessage("7256"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Nine labels for the first nine tsIO columns, from tablespace through atpwt. The tenth
     * column, ios, is used only by the ORDER BY.
     */
    public static final String[] tsIOHeader 
                 = {VtpStr.getMessage("7167"),
		                VtpStr.getMessage("7168"),
		                VtpStr.getMessage("7238"),
		                VtpStr.getMessage("7169"),
		                VtpStr.getMessage("7170"),
		                VtpStr.getMessage("7171"),
		                VtpStr.getMessage("7172"),
		                VtpStr.getMessage("7173"),
		                VtpStr.getMessage("7174")};



     /*----------------------------------------------------------------------------
      File I/O Stats for each file in the DB
     -----------------------------------------------------------------------------
     */

   public static final String fileIOTitle 
                 = VtpStr.getMessage("7257");

   /**
    * This is the per-file form of tsIO, with the same 12-bind layout split over the data-file and
    * temp-file branches. Division by a zero read or wait count is replaced by NULL.
    * Rows are ordered by tablespace, then file.
    */
   public static final String fileIO 
                 = "/* OracleOEM */ select e.tsname\n"
                 + "     , e.filename\n"
                 + "     , e.phyrds- nvl(b.phyrds,0)                       reads\n"
                 + "     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n"
                 + "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n"
                 + "          ((e.readtim  - nvl(b.readtim,0)) / \n"
                 + "           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n"
                 + "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n"
                 + "          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n"
                 + "          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n"
                 + "     , e.phywrts - nvl(b.phywrts,0)                    writes\n"
                 + "     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n"
                 + "     , e.wait_count - nvl(b.wait_count,0)              waits\n"
                 + "     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n"
                 + "          ((e.time       - nvl(b.time,0)) / \n"
                 + "           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n"
                 + "  from vp$dba$filestatxs e\n"
                 + "     , vp$dba$filestatxs b\n"
		           + " where b.snap_id(+)         = ?\n"
	               	           + "   and e.snap_id            = ?\n"
		           + "   and b.svc_id(+)            = ?\n"
	               	           + "   and e.svc_id               = ?\n"
		           + "   and b.svc_id(+)            = e.svc_id\n"
	               	           + "   and b.tsname(+)          = e.tsname\n"
		           + "   and b.filename(+)        = e.filename\n"
                 + "   and ( (e.phyrds  - nvl(b.phyrds,0)  ) + \n"
		            + "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n"
                 + "union\n"
                 + "select e.tsname\n"
                 + "     , e.filename\n"
                 + "     , e.phyrds- nvl(b.phyrds,0)                       reads\n"
                 + "     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n"
                 + "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n"
                 + "          ((e.readtim  - nvl(b.readtim,0)) / \n"
                 + "           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n"
                 + "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n"
                 + "          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n"
                 + "          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n"
                 + "     , e.phywrts - nvl(b.phywrts,0)                    writes\n"
                 + "     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n"
                 + "     , e.wait_count - nvl(b.wait_count,0)              waits\n"
                 + "     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n"
                 + "          ((e.time       - nvl(b.time,0)) / \n"
                 + "           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n"
                 + "  from vp$dba$tempstatxs e\n"
                 + "     , vp$dba$tempstatxs b\n"
		           + " where b.snap_id(+)         = ?\n"
	               	           + "   and e.snap_id            = ?\n"
		           + "   and b.svc_id(+)            = ?\n"
	               	           + "   and e.svc_id               = ?\n"
		           + "   and b.svc_id(+)            = e.svc_id\n"
	               	           + "   and b.tsname(+)          = e.tsname \n"
		           + "   and b.filename(+)        = e.filename\n"
                 + "   and ( (e.phyrds  - nvl(b.phyrds,0)  ) +\n"
		            + "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n"
                 + " order by tsname, filename";

   /**
    * Subtitle shown with the per-file I/O table, built the same way as tsIOSubtitle.
    */
   public static final String fileIOSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append (VtpStr.getMessage("7258"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Ten labels, one for each fileIO column, from tablespace and file name through atpwt. Several
     * messages are shared with tsIOHeader but sit in different positions, because fileIO has the
     * extra filename column.
     */
    public static final String[] fileIOHeader 
                 = {VtpStr.getMessage("7167"),
		                VtpStr.getMessage("7175"),
		                VtpStr.getMessage("7168"),
		                VtpStr.getMessage("7172"),
		                VtpStr.getMessage("7176"),
		                VtpStr.getMessage("7177"),
		                VtpStr.getMessage("7169"),
		                VtpStr.getMessage("7173"),
		                VtpStr.getMessage("7170"),
		                VtpStr.getMessage("7171")};




   /*--------------------------------------------------------------------------
     Buffer Pool Statistics 
    ---------------------------------------------------------------------------
   */


   public static final String bufferPoolTitle
                 = VtpStr.getMessage("7259");
    
   /**
    * Four binds: begin snapshot, end snapshot, begin service, end service. Pools are matched by id
    * through an inner join with no nvl, so a pool missing from either snapshot produces no row.
    * Each column after the name is end minus begin; for example, physical reads going from 4000 to
    * 4500 gives 500. The rows are sorted by pool name.
    */
   public static final String bufferPool = "/* OracleOEM */ select e.name \n"
                 + "   , (e.buf_got - b.buf_got) \n"
                 + "   , (e.consistent_gets - b.consistent_gets) \n"
                 + "   , (e.physical_reads  - b.physical_reads\t) \n"
                 + "   , (e.physical_writes - b.physical_writes) \n"
                 + "   , (e.free_buffer_wait - b.free_buffer_wait) \n"
                 + "   , (e.write_complete_wait - b.write_complete_wait) \n"
                 + "   , (e.buffer_busy_wait - b.buffer_busy_wait) \n"
                 + "  from vp$dba$buffer_pool_stats e "
		                 + ",vp$dba$buffer_pool_stats b \n"
                 + " where b.snap_id = ? \n"
                 + "   and e.snap_id = ? \n"
                 + "   and b.svc_id = ? \n"
                 + "   and e.svc_id = ? \n"
                 + "   and b.svc_id  = e.svc_id \n"
                 + "   and b.id  = e.id\n"
                 + " order by e.name";

   /**
    * Subtitle for the buffer pool table, from message 7260.
    */
   public static final String bufferPoolSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7260"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Eight labels matching the name and seven difference columns of bufferPool, in select order.
     */
    public static final String[] bufferPoolHeader 
                 = {VtpStr.getMessage("7178"),
                    VtpStr.getMessage("7155"),
		                VtpStr.getMessage("7179"),
		                VtpStr.getMessage("7161"),
		                VtpStr.getMessage("7180"),
		                VtpStr.getMessage("7181"),
		                VtpStr.getMessage("7182"),
                    VtpStr.getMessage("7183")};
   

      /*------------------------------------------------------------------------
        Statistics - Buffer Busy Waits by Class of Blocks
       -------------------------------------------------------------------------
      */


   public static final String bufferWaitsTitle 
                 = VtpStr.getMessage("7261");

   /**
    * Four binds in the usual begin, end, service, service order. Only classes whose wait count
    * rose are kept, so the divisor of iavg is always above zero. For example, 120 time over 40
    * waits gives iavg 3.00. Results are ordered by total time, then count, both descending.
    */
   public static final String bufferWaits = "/* OracleOEM */ select e.class\n"
                 + "     , e.wait_count  - nvl(b.wait_count,0)     icnt\n"
                 + "     , e.time        - nvl(b.time,0)           itim\n"
                 + "     , round((e.time       - nvl(b.time,0)) / \n"
                 + "       (e.wait_count - nvl(b.wait_count,0)), 2)    iavg  \n"
                 +"  from vp$dba$waitstat b\n"
                 +"     , vp$dba$waitstat e\n"
                 +" where b.snap_id         = ?\n"
	                 +"   and e.snap_id         = ?\n"
                 +"   and b.svc_id            = ?\n"
	                 +"   and e.svc_id            = ?\n"
                 +"   and b.svc_id            = e.svc_id\n"
                 +"   and b.class           = e.class\n"
                 +"   and b.wait_count      < e.wait_count\n"
                 +" order by itim desc, icnt desc";

   /**
    * Subtitle for the buffer wait class table, from message 7262.
    */
   public static final String bufferWaitsSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7262"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Four labels for class, icnt, itim and iavg. This makes 7143 the wait count heading here, as
     * in the event tables.
     */
    public static final String[] bufferWaitsHeader 
		 = {VtpStr.getMessage("7186"),
		    VtpStr.getMessage("7143"),
		    VtpStr.getMessage("7145"),
		    VtpStr.getMessage("7185")};

   /*------------------------------------------------------------------------
    Statistics - enqueue activity
    -------------------------------------------------------------------------
    */

  public static final String enqueueActivityTitle 
                 = VtpStr.getMessage("7263");

  /**
   * Four binds in the usual order. The outer join on name counts an enqueue missing at begin as
   * zero gets and waits, and only enqueues with new waits are listed. For example, gets going from
   * 10 to 110 and waits from 0 to 3 gives 100 and 3, ordered by waits, then gets, descending.
   */
  public static final String enqueueActivity
                 = "/* OracleOEM */ select e.name                   ename\n"
                 + "     , e.gets - nvl(b.gets,0)   gets\n"
                 + "     , e.waits - nvl(b.waits,0) waits\n"
                 +"  from vp$dba$enqueuestat b\n"
                 +"     , vp$dba$enqueuestat e\n"
                 +" where b.snap_id(+)         = ?\n"
	               	               +"   and e.snap_id            = ?\n"
		               +"   and b.svc_id(+)            = ?\n"
	               	               +"   and e.svc_id               = ?\n"
		               +"   and b.svc_id(+)            = e.svc_id\n"
	               	               +"   and b.name(+)            = e.name\n"
		               +"   and e.waits - nvl(b.waits,0) > 0\n"
                 +" order by waits desc, gets desc";

  /**
   * Subtitle for the enqueue table, from message 7264.
   */
  public static final String enqueueActivitySubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7264"))
                       .append("</blockquote>")
                       .toString();

  /**
   * Three labels for ename, gets and waits. 7143 is again the waits heading.
   */
  public static final String[] enqueueActivityHeader 
		 = {VtpStr.getMessage("7187"),
		    VtpStr.getMessage("7188"),
		    VtpStr.getMessage("7143")};


   /*-------------------------------------------------------------------------
    Statistics -Rollback segmentt storage activity for Db 
    --------------------------------------------------------------------------
   */


   public static final String RBSStatTitle 
                 = VtpStr.getMessage("7265");

   /**
    * Four binds in the usual order, with segments matched by usn through an inner join. The waits
    * column is a percentage of gets and is NULL when gets did not change, which avoids a division
    * by zero. For example, waits going from 2 to 7 against gets from 1000 to 2000 gives 5 times
    * 100 over 1000, or 0.50. The other columns are plain end-minus-begin differences.
    */
   public static final String RBSStat 
                 = "/* OracleOEM */ select b.usn\n"
                 + "    , e.gets    - b.gets     gets\n"
                 + "    , round(to_number(decode(e.gets ,b.gets, null,\n"
                 + "                       (e.waits  - b.waits) * 100/(e.gets - b.gets))), 2) waits\n"
                 + "    , e.writes  - b.writes   writes\n"
                 + "    , e.wraps   - b.wraps    wraps\n"
                 + "    , e.shrinks - b.shrinks  shrinks\n"
                 + "    , e.extends - b.extends  extends\n"
                 +" from vp$dba$rollstat b\n"
                 +"    , vp$dba$rollstat e\n"
                 +" where b.snap_id         = ?\n"
	               	               +"   and e.snap_id         = ?\n"
		               +"   and b.svc_id            = ?\n"
	               	               +"   and e.svc_id            = ?\n"
		               +"   and b.svc_id            = e.svc_id\n"
                 +"   and e.usn             = b.usn\n"
                 +" order by e.usn";

   /**
    * Subtitle for the rollback segment activity table, from message 7266.
    */
   public static final String RBSStatSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7266"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Seven labels for usn, gets, waits percent, writes, wraps, shrinks and extends, in select
     * order.
     */
    public static final String[] RBSStatHeader 
                 = {VtpStr.getMessage("7189"),
                    VtpStr.getMessage("7190"),
		                VtpStr.getMessage("7191"),
		                VtpStr.getMessage("7192"),
		                VtpStr.getMessage("7193"),
		                VtpStr.getMessage("7194"),
		                VtpStr.getMessage("7195")};



   /*--------------------------------------------------------------------------
     Statistics - Rollback Segment Storage for DB
    --------------------------------------------------------------------------
    */


   public static final String RBSStorageTitle 
                 = VtpStr.getMessage("7267");

   /**
    * Four binds in the usual order. Every figure comes from the end snapshot, and the begin row
    * only has to exist for the segment to be listed, because the join is inner on usn. A stored
    * optsize of -4096 is shown as NULL; any other value is shown as it is.
    */
   public static final String RBSStorage 
                 = "/* OracleOEM */ select b.usn\n"
                 + "     , e.rssize\n"
                 + "     , e.aveactive active\n"
                 + "     , to_number(decode(e.optsize, -4096, null,e.optsize)) optsize\n"
                 + "     , e.hwmsize\n"
                 +"  from vp$dba$rollstat b\n"
                 +"     , vp$dba$rollstat e\n"
                 +" where b.snap_id         = ?\n"
	               	               +"   and e.snap_id         = ?\n"
		               +"   and b.svc_id            = ?\n"
	               	               +"   and e.svc_id            = ?\n"
		               +"   and b.svc_id            = e.svc_id\n"
                 +"   and e.usn             = b.usn\n"
                 +" order by e.usn";

   /**
    * Subtitle for the rollback segment storage table, from message 7268.
    */
   public static final String RBSStorageSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7268"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Five labels for usn, rssize, active, optsize and hwmsize. 7189 repeats the first heading of
     * RBSStatHeader.
     */
    public static final String[] RBSStorageHeader 
                 = {VtpStr.getMessage("7189"),
                    VtpStr.getMessage("7196"),
                    VtpStr.getMessage("7197"),
		                VtpStr.getMessage("7198"),
		                VtpStr.getMessage("7199")};

   /*-------------------------------------------------------------------------
     Statistics -latch activity for Db
    --------------------------------------------------------------------------
  */


   public static final String latchActivityTitle 
                 = VtpStr.getMessage("7269");

    /**
     * Four binds in the usual order, listing only latches whose gets rose. missed is misses over
     * gets as a percentage, and sleeps is sleeps per miss, which is NULL when misses did not
     * change. imiss is the same percentage for immediate gets, also NULL when they did not change.
     * For example, gets going from 1000 to 3000 with misses from 10 to 30 gives missed 1.00, and
     * sleeps from 5 to 15 over those 20 misses gives 0.50.
     */
    public static final String latchActivity
                 = "/* OracleOEM */ select b.name name\n"
                 + "     , e.gets    - b.gets gets \n"
                 + "     , round(to_number(decode(e.gets, b.gets, null,(e.misses - b.misses) * 100/(e.gets - b.gets))), 2) missed\n"
                 + "     , round(to_number(decode(e.misses, b.misses, null, \n"
                 + "       (e.sleeps - b.sleeps)/(e.misses - b.misses))), 2) sleeps \n"
                 + "     , e.immediate_gets - b.immediate_gets nowai \n"
                 + "     , round(to_number(decode(e.immediate_gets,\n"
                 + "\t        b.immediate_gets, null,\n"
                 + "           (e.immediate_misses - b.immediate_misses) * 100/ (e.immediate_gets   - b.immediate_gets))), 2) \n"
                 +"           imiss\n"
                 + " \n"
                 +" from  vp$dba$latch b \n"
                 +" , vp$dba$latch e \n"
                 +" where b.snap_id = ? \n"
	               	               +" and e.snap_id = ? \n"
		               +" and b.svc_id = ? \n"
	               	               +" and e.svc_id = ? \n"
		               +" and b.svc_id = e.svc_id \n"
                  +" and b.name = e.name \n"
		                +" and (e.gets - b.gets) > 0 \n"
                 +" order by name, sleeps";

   /**
    * Three messages separated by BR tags inside one blockquote, giving three indented lines under
    * the latch activity heading.
    */
   public static final String latchActivitySubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7270"))
                       .append("<BR>")
		                     .append(VtpStr.getMessage("7271"))
		                     .append("<BR>")
                       .append(VtpStr.getMessage("7272"))
                       .append("</blockquote>")
                       .toString();

   /**
    * Six labels for name, gets, missed, sleeps, nowai and imiss, in select order.
    */
   public static final String[] latchActivityHeader 
                 = {VtpStr.getMessage("7200"),
                    VtpStr.getMessage("7201"),
                    VtpStr.getMessage("7202"),
		                 VtpStr.getMessage("7203"),
		                 VtpStr.getMessage("7204"),
		                 VtpStr.getMessage("7205")};


   /*------------------------------------------------------------------------
     Statistics - latch sleeps for DB 
    -------------------------------------------------------------------------
   */

 
   public static final String latchSleepTitle 
                 = VtpStr.getMessage("7273");

   /**
    * Four binds in the usual order, keeping only latches with new sleeps, sorted by misses
    * descending. The last column joins five differences as text separated by slashes: spin gets,
    * then sleep1 to sleep4. For example, differences of 3, 2, 1, 0 and 0 give 3/2/1/0/0.
    */
   public static final String latchSleep 
                 = "/* OracleOEM */ select b.name                                      name\n"
                 + "     , e.gets        - b.gets                      gets\n"
                 + "     , e.misses      - b.misses                    misses\n"
                 + "     , e.sleeps      - b.sleeps                    sleeps\n"
                 + "     , to_char(e.spin_gets          - b.spin_gets)\n"
                 + "       ||'/'||to_char(e.sleep1      - b.sleep1)\n"
                 + "       ||'/'||to_char(e.sleep2      - b.sleep2)\n"
                 + "       ||'/'||to_char(e.sleep3      - b.sleep3)\n"
                 + "       ||'/'||to_char(e.sleep4      - b.sleep4)    sleep4\n"
                 +"  from vp$dba$latch b\n"
                 +"     , vp$dba$latch e\n"
                 +" where b.snap_id         = ?\n"
	                 +"   and e.snap_id         = ?\n"
                 +"   and b.svc_id            = ?\n"
	                 +"   and e.svc_id            = ?\n"
                 +"   and b.svc_id            = e.svc_id\n"
                 +"   and b.name            = e.name\n"
                 +"   and e.sleeps - b.sleeps > 0\n"
                 + " order by misses desc";
        
   /**
    * Subtitle for the latch sleep table, from message 7274.
    */
   public static final String latchSleepSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7274"))
                       .append("</blockquote>")
                       .toString();
        
    /**
     * Five labels for name, gets, misses, sleeps and the slash-joined sleep4 text.
     */
    public static final String[] latchSleepHeader 
                 = {VtpStr.getMessage("7200"),
                    VtpStr.getMessage("7206"),
		                VtpStr.getMessage("7207"),
		                VtpStr.getMessage("7208"),
		                VtpStr.getMessage("7209")};


    /* ---------------------------------------------------------------------
     Statistics - latch activity for child latches 
     ----------------------------------------------------------------------
    */

    public static final String latchMissTitle 
                 = VtpStr.getMessage("7275");
              
    /**
     * Four binds in the usual order. The outer join matches on both parent_name and where_in_code,
     * so a pair missing at begin counts as zero, and only pairs whose sleep count rose are shown.
     * Rows are grouped by parent name, with the largest sleep counts first.
     */
    public static final String latchMiss 
                 = "/* OracleOEM */ select e.parent_name                              parent\n"
                 + "     , e.where_in_code                            where_from\n"
                 + "     , e.nwfail_count  - nvl(b.nwfail_count,0)    nwmisses\n"
                 + "     , e.sleep_count   - nvl(b.sleep_count,0)     sleeps\n"
                 + "     , e.wtr_slp_count - nvl(b.wtr_slp_count,0)   waiter_sleeps\n"
                 +"  from vp$dba$latchmiss_summary b\n"
                 +"     , vp$dba$latchmiss_summary e\n"
                 +" where b.snap_id(+)         = ?\n"
	               	               +"   and e.snap_id            = ?\n"
		               +"   and b.svc_id(+)            = ?\n"
	               	               +"   and e.svc_id               = ?\n"
		               +"   and b.svc_id(+)            = e.svc_id\n"
	               	           +"   and b.parent_name(+)     = e.parent_name\n"
		               +"   and b.where_in_code(+)   = e.where_in_code\n"
                 +"   and e.sleep_count        > nvl(b.sleep_count,0)\n"
                 +" order by e.parent_name, sleeps desc";
    
    /**
     * Subtitle for the latch miss source table, from message 7276.
     */
    public static final String latchMissSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7276"))
                       .append("</blockquote>")
                       .toString();
    /**
     * Five labels for parent, where_from, nwmisses, sleeps and waiter_sleeps.
     */
    public static final String[] latchMissHeader 
                 = {VtpStr.getMessage("7200"),
                    VtpStr.getMessage("7210"),
                    VtpStr.getMessage("7211"),
		                VtpStr.getMessage("7206"),
		                VtpStr.getMessage("7212")};


   /*----------------------------------------------------------------------
     Statistics - dictionary cache hits for DB 
    ---------------------------------------------------------------------
   */


   public static final String dictCacheTitle 
                 = VtpStr.getMessage("7277");


   /**
    * Four binds in the usual order. getm and scanm are miss percentages that become NULL when gets
    * or scans did not change. usage comes from the end snapshot, and sgapct is usage over
    * total_usage times 100; for example, 50 of 400 gives 12.50. Parameters are lower-cased, and
    * the lower-cased name is what the result is ordered by.
    */
   public static final String dictCache 
                 = "/* OracleOEM */ select lower(b.parameter)                                        param\n"
                 + "     , e.gets - b.gets                                           gets\n"
                 + "     , round(to_number(decode(e.gets,b.gets,null,\n"
                 + "       (e.getmisses - b.getmisses) * 100/(e.gets - b.gets))), 2)     getm\n"
                 + "     , e.scans - b.scans                                         scans\n"
                 + "     , round(to_number(decode(e.scans,b.scans,null,\n"
                 + "       (e.scanmisses - b.scanmisses) * 100/(e.scans - b.scans))), 2) scanm\n"
                 + "     , e.modifications - b.modifications                         mods\n"
                 + "     , e.usage                                                   usage\n"
                 + "     , round(e.usage * 100/e.total_usage, 2)                               sgapct\n"
                 +"  from vp$dba$rowcache_summary b\n"
                 +"     , vp$dba$rowcache_summary e\n"
                 +" where b.snap_id         = ?\n"
	               	                  +"   and e.snap_id         = ?\n"
		                  +"   and b.svc_id            = ?\n"
	               	                  +"   and e.svc_id            = ?\n"
		                  +"   and b.svc_id            = e.svc_id\n"
                 +"   and b.parameter       = e.parameter\n"
                 +" order by param";
    
    /**
     * Three messages joined by br tags in one blockquote, shown as three indented lines.
     */
    public static final String dictCacheSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7278"))
                       .append("<br>")
		                     .append(VtpStr.getMessage("7279"))
		                     .append("<br>")
                       .append(VtpStr.getMessage("7280"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Eight labels for the eight dictCache columns. 7214 appears twice because both
     * miss-percentage columns share the same heading.
     */
    public static final String[] dictCacheHeader 
                 = {VtpStr.getMessage("7213"),
                    VtpStr.getMessage("7201"),
                    VtpStr.getMessage("7214"),
		                VtpStr.getMessage("7215"),
		                VtpStr.getMessage("7214"),
		                VtpStr.getMessage("7216"),
		                VtpStr.getMessage("7217"),
		                VtpStr.getMessage("7218")};



   /*-------------------------------------------------------------------------
     Statistics - library cache activity for DB 
    -------------------------------------------------------------------------
   */


   public static final String libraryCacheTitle 
                 = VtpStr.getMessage("7281");
    

   /**
    * Four binds in the usual order. getm and pinm are 100 minus the hit percentage, and NULL when
    * gets or pins did not change. For example, gets going from 1000 to 2000 with gethits from 900
    * to 1850 gives 100 minus 95, or 5.00. There is no ORDER BY, so namespaces come back in
    * whatever order the database returns them.
    */
   public static final String libraryCache 
                 = "/* OracleOEM */ select b.namespace\n"
                 + "     , e.gets - b.gets                                         gets  \n"
                 + "     , round(to_number(decode(e.gets,b.gets,null,\n"
                 + "       100 - (e.gethits - b.gethits) * 100/(e.gets - b.gets))), 2) getm\n"
                 + "     , e.pins - b.pins                                         pins  \n"
                 + "     , round(to_number(decode(e.pins,b.pins,null,\n"
                 + "       100 - (e.pinhits - b.pinhits) * 100/(e.pins - b.pins))), 2) pinm\n"
                 + "     , e.reloads - b.reloads                                   reloads\n"
                 + "     , e.invalidations - b.invalidations                       inv\n"
                 +"  from vp$dba$librarycache b\n"
                 +"     , vp$dba$librarycache e\n"
                 +" where b.snap_id         = ?   \n"
	                 +"   and e.snap_id         = ?\n"
                 +"   and b.svc_id            = ?\n"
	                 +"   and e.svc_id            = ?\n"
                 +"   and b.svc_id            = e.svc_id\n"
                 + "   and b.namespace       = e.namespace";

    /**
     * Subtitle for the library cache table, from message 7282.
     */
    public static final String libraryCacheSubtitle 
                 = new StringBuffer ("<blockquote>")
                       .append(VtpStr.getMessage("7282"))
                       .append("</blockquote>")
                       .toString();

    /**
     * Seven labels for namespace, gets, getm, pins, pinm, reloads and invalidations. 7214 again
     * heads both miss columns.
     */
    public static final String[] libraryCacheHeader 
                 = {VtpStr.getMessage("7219"),
                    VtpStr.getMessage("7201"),
                    VtpStr.getMessage("7214"),
                    VtpStr.getMessage("7220"),
		                VtpStr.getMessage("7214"),
		                VtpStr.getMessage("7221"),
		                VtpStr.getMessage("7222")};



    
   /*-------------------------------------------------------------------------
     SGA memory summary activity for DB 
    == ------------------------------------------------------------------------
    */

   public static final String SGAMemTitle 
                 = VtpStr.getMessage("7283");


    /**
     * Four binds: snapshot and service for the detail rows, then snapshot and service again for
     * the total. Both pairs must name the same snapshot and service for the sum row to total the
     * rows above it. The hidden no column is 0 for details and 1 for the total, so the sum row
     * sorts last. For example, values of 100, 200 and 50 end with a sum row of 350.
     */
    public static final String SGAMem 
                  = "/* OracleOEM */ select name, value from\n"
                  + "( (select 0 no, name\n"
                  + "       , value\n"
                  + "    from vp$dba$sga\n"
                  + "   where snap_id         = ?\n"
                  + "     and svc_id            = ?)\n"
                  + " union\n"
                  + "  (select 1 no, 'sum'\n"
                  + "       , sum(value)\n"
                  + "    from vp$dba$sga\n"
                  + "   where snap_id         = ?\n"
                  + "     and svc_id            = ?)\n"
                  + ")\n"
                  + "order by no, name";

    /**
     * No subtitle for this section. The null has to be handled by whatever renders subtitles, as
     * with SGAbreakdownSubtitle and initParamSubtitle.
     */
    public static final String SGAMemSubtitle 
                 =  null;

    /**
     * Two labels for the name and value columns of SGAMem. The sum row uses the literal name sum
     * rather than a localized label.
     */
    public static final String[] SGAMemHeader 
                 = {VtpStr.getMessage("7223"), VtpStr.getMessage("7224")};


   /*-------------------------------------------------------------------------
     SGA memory allocation breakdown for DB
    -------------------------------------------------------------------------
   */


   public static final String SGAbreakdownTitle 
                 = VtpStr.getMessage("7284");

   /**
    * Unlike the other queries, the first bind is the end snapshot and the second the begin
    * snapshot, followed by begin service and end service. nvl with a placeholder letter lets
    * entries whose pool is null match each other. The inner join drops entries present in only one
    * snapshot. For example, 4096 bytes at begin and 8192 at end gives diff 4096.
    */
   public static final String SGAbreakdown
                 = "/* OracleOEM */ select b.pool            pool\n"
                 + "     , b.name            name\n"
                 + "     , b.bytes           snap1\n"
                 + "     , e.bytes           snap2\n"
                 + "     , e.bytes - b.bytes diff\n"
                 +"  from vp$dba$sgastat b\n"
                 +"     , vp$dba$sgastat e\n"
                 +" where e.snap_id         = ?\n"
	               	           +"   and b.snap_id         = ?\n"
		                +"   and b.svc_id            = ?\n"
	               	           +"   and e.svc_id            = ?\n"
		                +"   and b.svc_id            = e.svc_id\n"
                 +"   and b.name            = e.name\n"
                 +"   and nvl(b.pool, 'a')  = nvl(e.pool, 'a')\n"
                 + " order by b.pool, b.name";

   /**
    * Null subtitle, the same as SGAMemSubtitle.
    */
   public static final String SGAbreakdownSubtitle 
                 =  null;

   /**
    * Five labels for pool, name, snap1, snap2 and diff. 7227 and 7228 are reused by
    * initParamHeader for its begin and end value columns.
    */
   public static final String[] SGAbreakdownHeader 
                 = {VtpStr.getMessage("7225"), 
		                VtpStr.getMessage("7226"), 
                    VtpStr.getMessage("7227"), 
                    VtpStr.getMessage("7228"), 
                    VtpStr.getMessage("7229")};



   /*------------------------------------------------------------------------
     Init.ora Parameters for DB   
    ------------------------------------------------------------------------
   */

    
   public static final String initParamTitle 
                 = VtpStr.getMessage("7285");

   /**
    * Four binds in the usual order. A parameter is listed if it was non-default at begin, modified
    * at begin or end, or changed value. Through the outer join, a parameter missing at begin shows
    * a null bval. eval is the text No Change when both values are equal, otherwise the end value.
    * There is no ORDER BY.
    */
   public static final String initParam
                 = "/* OracleOEM */ select e.name\n"
                 + "     , b.value                                bval\n"
                 + "     , decode(b.value, e.value, 'No Change', e.value) eval\n"
                 +"  from vp$dba$parameter b\n"
                 +"     , vp$dba$parameter e\n"
                 +" where b.snap_id(+)         = ?\n"
	               	            +"   and e.snap_id            = ?\n"
		                 +"   and b.svc_id(+)          = ?\n"
	               	            +"   and e.svc_id             = ?\n"
		                 +"   and b.name(+)            = e.name\n"
                 +"   and (   nvl(b.isdefault, 'X')   = 'FALSE'\n"
                 +"        or nvl(b.ismodified,'X')  != 'FALSE'\n"
                 +"        or     e.ismodified       != 'FALSE'\n"
                 +"        or nvl(e.value,0)         != nvl(b.value,0)\n"
                 +"       )";

   /**
    * Null subtitle for the init.ora section, handled like the other null subtitles.
    */
   public static final String initParamSubtitle 
                 =  null;

   /**
    * Three labels for name, bval and eval.
    */
   public static final String[] initParamHeader 
                 = {VtpStr.getMessage("7230"), 
                    VtpStr.getMessage("7227"), 
                    VtpStr.getMessage("7228")};

   


   /*------------------------------------------------------------------------    
     Initialize the package STATSPACK_OEM
    -------------------------------------------------------------------------
   */ 
  
 
   public static final String STATSPACK_OEM_script
            = "/* OracleOEM */ create or replace package STATSPACK_OEM as\n"
            + " \n"
            + "   procedure VPXDBA_STAT_CHANGES\n"
            + "      ( bid           IN  number\n"
            + "      , eid           IN  number\n"
            + "      , service_id      IN  number\n"
            + "      , lhtr    OUT number,     bfwt   OUT number\n"
            + "      , tran    OUT number,     chng   OUT number\n"
            + "      , ucal    OUT number,     urol   OUT number\n"
            + "      , rsiz    OUT number,     phyr   OUT number\n"
            + "      , phyw    OUT number,     ucom   OUT number\n"
            + "      , prse    OUT number,     hprse  OUT number\n"
            + "      , recr    OUT number,     gets   OUT number\n"
            + "      , rlsr    OUT number,     rent   OUT number\n"
            + "      , srtm    OUT number,     srtd   OUT number\n"
            + "      , srtr    OUT number,     strn   OUT number\n"
            + "      , lhr     OUT number,     bc     OUT varchar2\n"
            + "      , sp      OUT varchar2,   lb     OUT varchar2\n"
            + "      , bs      OUT varchar2,   twt    OUT number\n"
            + "      , logc    OUT number,     prscpu OUT number\n"
            + "      , tcpu    OUT number,     exe    OUT number\n"
            + "      , prsela  OUT number\n"
            + "      , bspm    OUT number,     espm   OUT number\n"
            + "      , bfrm    OUT number,     efrm   OUT number\n"
            + "      , blog    OUT number,     elog   OUT number\n"
            + "      );\n"
            + "\n"
            + "end STATSPACK_OEM;";


  /**
   * Package body installed as a single statement, separately from the package specification. The
   * tables it reads, including vp$dba$idle_event, must exist for it to compile valid, and checkPkg
   * reads that status. VPXDBA_STAT_CHANGES fills its OUT values from nested helpers that read
   * snapshots bid and eid for service_id and raise -20100 when a cursor finds no row. For example,
   * hits going from 900 to 2800 over pins from 1000 to 3000 gives 1900/2000, or 0.95. GET_PARAM
   * reads only bid, and tran is commits plus rollbacks.
   */
  public  static final String STATSPACK_OEM_body_script
            = "/* OracleOEM */ create or replace package body STATSPACK_OEM as\n"
            + "\n"
            + "  /*  Define package variables.\n"
            + "      Variables prefixed with p_ are package variables.\n"
            + "  */ \n"
            + "   p_snap_id               integer;                 /* snapshot id           */ \n"
            + "   p_instance_number       number;                  /* instance number       */ \n"
            + "   p_instance_name         varchar2(16);            /* instance name         */ \n"
            + "   p_startup_time          date;                    /* instance startup time */ \n"
            + "   p_parallel              varchar2(3);             /* parallel server       */ \n"
            + "   p_version               varchar2(17);            /* Oracle release        */ \n"
            + "   p_svc_id                number;                  /* service id            */ \n"
            + "   p_host_name             varchar2(64);            /* host instance is on   */ \n"
            + "   p_name                  varchar2(2000);          /* database name         */ \n"
            + "   p_new_sga               integer;     /* Instance bounced since last snap? */ \n"
            + "   tmp_int                 integer;                 /* initialise defaults   */ \n"
            + "   p_def_snap_level        number    default 5;     /* default snapshot lvl  */ \n"
            + "   p_def_session_id        number    default 0;     /* default session id    */ \n"
            + "   p_def_ucomment          varchar2(160) default null;\n"
            + "   p_def_pin_statspack     varchar2(10)  default 'TRUE';\n"
            + "   p_def_last_modified     date          default SYSDATE;\n"
            + "   /* Below are the default threshold (_th) values for choosing SQL statements\n"
            + "      to store in the stats$sqlsummary table - these statements will typically \n"
            + "      be the statements using the most resources.\n"
            + "   */ \n"
            + "   p_def_num_sql           number default 50;        /* Num. SQL statements  */ \n"
            + "   p_def_executions_th     number default 100;       /* Num. executions      */ \n"
            + "   p_def_parse_calls_th    number default 1000;      /* Num. parse calls     */ \n"
            + "   p_def_disk_reads_th     number default 1000;      /* Num. disk reads      */ \n"
            + "   p_def_buffer_gets_th    number default 10000;     /* Num. buf gets        */ \n"
            + "   p_def_sharable_mem_th   number default 1048576;   /* Sharable memory      */ \n"
            + "   p_def_version_count_th  number default 20;        /* Child Cursors        */ \n"
            + "   p_def_all_init          varchar2(10)  default 'FALSE';\n"
            + "\n"
            + "   cursor get_instance is\n"
            + "   select instance_number, instance_name\n"
            + "        , startup_time, parallel, version\n"
            + "        , host_name\n"
            + "     from vp$dba$db_summary;\n"
            + "\n"
            + "   cursor get_db is\n"
            + "   select svc_id, host_name\n"
            + "     from vp$dba$db_summary;\n"
            + "\n"
            + "   /* ------------------------------------------------------------------- */ \n"
            + "\n"
            + "   procedure VPXDBA_STAT_CHANGES\n"
            + "   /* Returns a set of differences of the values from corresponding pairs\n"
            + "      of rows in STATS$SYSSTAT, STATS$LIBRARYCACHE and STATS$WAITSTAT,\n"
            + "      based on the begin and end (bid, eid) snapshot id's specified.\n"
            + "      This procedure is the only call to STATSPACK made by the statsrep \n"
            + "      report.\n"
            + "      Modified to include multi-db support.\n"
            + "   */ \n"
            + "      ( bid           IN  number\n"
            + "      , eid           IN  number\n"
            + "      , service_id      IN  number\n"
            + "      , lhtr    OUT number,     bfwt   OUT number\n"
            + "      , tran    OUT number,     chng   OUT number\n"
            + "      , ucal    OUT number,     urol   OUT number\n"
            + "      , rsiz    OUT number,     phyr   OUT number\n"
            + "      , phyw    OUT number,     ucom   OUT number\n"
            + "      , prse    OUT number,     hprse  OUT number\n"
            + "      , recr    OUT number,     gets   OUT number\n"
            + "      , rlsr    OUT number,     rent   OUT number\n"
            + "      , srtm    OUT number,     srtd   OUT number\n"
            + "      , srtr    OUT number,     strn   OUT number\n"
            + "      , lhr     OUT number,     bc     OUT varchar2\n"
            + "      , sp      OUT varchar2,   lb     OUT varchar2\n"
            + "      , bs      OUT varchar2,   twt    OUT number\n"
            + "      , logc    OUT number,     prscpu OUT number\n"
            + "      , tcpu    OUT number,     exe    OUT number\n"
            + "      , prsela  OUT number\n"
            + "      , bspm    OUT number,     espm   OUT number\n"
            + "      , bfrm    OUT number,     efrm   OUT number\n"
            + "      , blog    OUT number,     elog   OUT number\n"
            + "      ) is\n"
            + "\n"
            + "      bval           number;   \n"
            + "      eval           number;\n"
            + "      l_b_session_id number;                         /* begin session id */ \n"
            + "      l_b_serial#    number;                         /* begin serial# */ \n"
            + "      l_e_session_id number;                         /* end session id */ \n"
            + "      l_e_serial#    number;                         /* end serial# */ \n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function LIBRARYCACHE_HITRATIO RETURN number is\n"
            + "\n"
            + "      /* Returns Library cache hit ratio for the begin and end (bid, eid) \n"
            + "         snapshot id's specified\n"
            + "      */ \n"
            + "\n"
            + "         cursor LH (i_snap_id number) is\n"
            + "            select sum(pins), sum(pinhits)\n"
            + "              from vp$dba$librarycache\n"
            + "             where snap_id         = i_snap_id\n"
            + "               and svc_id            = service_id;\n"
            + "\n"
            + "         bpsum number;  \n"
            + "         bhsum number;    \n"
            + "         epsum number;\n"
            + "         ehsum number;\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not LH%ISOPEN then open LH (bid); end if;\n"
            + "         fetch LH into bpsum, bhsum;\n"
            + "         if LH%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing start value for vp$dba$librarycache');\n"
            + "         end if; close LH;\n"
            + "\n"
            + "         if not LH%ISOPEN then open LH (eid); end if;\n"
            + "         fetch LH into epsum, ehsum;\n"
            + "         if LH%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing end value for vp$dba$librarycache');\n"
            + "\n"
            + "         end if; close LH;\n"
            + "\n"
            + "         return (ehsum - bhsum) / (epsum - bpsum);\n"
            + "\n"
            + "      end LIBRARYCACHE_HITRATIO;\n"
            + "         \n"
            + "         \n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function GET_PARAM (i_name varchar2) RETURN varchar2 is\n"
            + "\n"
            + "      /* Returns the value for the init.ora parameter for the snapshot\n"
            + "         specified.\n"
            + "      */ \n"
            + "\n"
            + "         cursor PARAMETER is\n"
            + "            select value\n"
            + "              from vp$dba$parameter\n"
            + "             where snap_id         = bid\n"
            + "               and svc_id            = service_id\n"
            + "               and name            = i_name;\n"
            + "\n"
            + "         par_value varchar2(512);\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not PARAMETER%ISOPEN then open PARAMETER; end if;\n"
            + "         fetch PARAMETER into par_value;\n"
            + "         if PARAMETER%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing Init.ora parameter '|| i_name);\n"
            + "         end if; close PARAMETER;\n"
            + "\n"
            + "         return par_value;\n"
            + "\n"
            + "      end GET_PARAM;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function GET_SYSSTAT (i_name varchar2, i_beid number) RETURN number is\n"
            + "\n"
            + "      /* Returns the value for the System Statistic for the snapshot\n"
            + "         specified.\n"
            + "      */ \n"
            + "\n"
            + "         cursor SYSSTAT is\n"
            + "            select value\n"
            + "              from vp$dba$sysstat\n"
            + "             where snap_id         = i_beid\n"
            + "               and svc_id            = service_id\n"
            + "               and name            = i_name;\n"
            + "\n"
            + "         stat_value varchar2(512);\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not SYSSTAT%ISOPEN then open SYSSTAT; end if;\n"
            + "         fetch SYSSTAT into stat_value;\n"
            + "         if SYSSTAT%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing System Statistic '|| i_name);\n"
            + "         end if; close SYSSTAT;\n"
            + "\n"
            + "         return stat_value;\n"
            + "\n"
            + "      end GET_SYSSTAT;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function BUFFER_WAITS RETURN number is\n"
            + "\n"
            + "      /* Returns the total number of waits for all buffers in the interval\n"
            + "         specified by the begin and end snapshot id's (bid, eid)\n"
            + "      */ \n"
            + "\n"
            + "         cursor BW (i_snap_id number) is\n"
            + "            select sum(wait_count)\n"
            + "              from vp$dba$waitstat\n"
            + "             where snap_id         = i_snap_id\n"
            + "               and svc_id            = service_id;\n"
            + "\n"
            + "         bbwsum number;  ebwsum number;\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not BW%ISOPEN then open BW (bid); end if;\n"
            + "         fetch BW into bbwsum;\n"
            + "         if BW%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing start value for vp$dba$waitstat');\n"
            + "         end if; close BW;\n"
            + "\n"
            + "         if not BW%ISOPEN then open BW (eid); end if;\n"
            + "         fetch BW into ebwsum;\n"
            + "         if BW%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing end value for vp$dba$waitstat');\n"
            + "         end if; close BW;\n"
            + "\n"
            + "         return ebwsum - bbwsum;\n"
            + "\n"
            + "      end BUFFER_WAITS;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function TOTAL_EVENT_TIME RETURN number is\n"
            + "\n"
            + "      /* Returns the total amount of time waited for events for\n"
            + "         the interval specified by the begin and end snapshot id's \n"
            + "         (bid, eid) by foreground processes.  This excludes idle\n"
            + "         wait events.\n"
            + "      */ \n"
            + "\n"
            + "         cursor WAITS (i_snap_id number) is\n"
            + "            select sum(time_waited)\n"
            + "              from vp$dba$system_event\n"
            + "             where snap_id         = i_snap_id\n"
            + "               and svc_id            = service_id\n"
            + "               and event not in (select event from vp$dba$idle_event);\n"
            + "\n"
            + "         bwaittime number;\n"
            + "         ewaittime number;\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not WAITS%ISOPEN then open WAITS (bid); end if;\n"
            + "         fetch WAITS into bwaittime;\n"
            + "         if WAITS%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing start value for vp$dba$system_event');\n"
            + "         end if; close WAITS;\n"
            + "\n"
            + "         if not WAITS%ISOPEN then open WAITS (eid); end if;\n"
            + "         fetch WAITS into ewaittime;\n"
            + "         if WAITS%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing end value for vp$dba$system_event');\n"
            + "         end if; close WAITS;\n"
            + "\n"
            + "         return ewaittime - bwaittime;\n"
            + "\n"
            + "      end TOTAL_EVENT_TIME;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function LATCH_HITRATIO return NUMBER is\n"
            + "\n"
            + "      /* Returns the latch hit ratio specified by the begin and \n"
            + "         end snapshot id's (bid, eid)\n"
            + "      */ \n"
            + "\n"
            + "         cursor GETS_MISSES (i_snap_id number) is\n"
            + "            select sum(gets), sum(misses)\n"
            + "              from vp$dba$latch\n"
            + "             where snap_id         = i_snap_id\n"
            + "               and svc_id            = service_id;\n"
            + "\n"
            + "         blget number;\t-- beginning latch gets\n"
            + "         blmis number;\t-- beginning latch misses\n"
            + "         elget number;\t-- end latch gets\n"
            + "         elmis number;\t-- end latch misses\n"
            + "\n"
            + "      begin\n"
            + "\n"
            + "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (bid); end if;\n"
            + "         fetch GETS_MISSES into blget, blmis;\n"
            + "         if GETS_MISSES%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "                (-20100,'Missing start value for vp$dba$LATCH gets and misses');\n"
            + "         end if; close GETS_MISSES;\n"
            + "\n"
            + "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (eid); end if;\n"
            + "         fetch GETS_MISSES into elget, elmis;\n"
            + "         if GETS_MISSES%NOTFOUND then\n"
            + "            raise_application_error\n"
            + "                (-20100,'Missing end value for vp$dba$LATCH gets and misses');\n"
            + "         end if; close GETS_MISSES;\n"
            + "\n"
            + "         return ( ( elmis - blmis ) / ( elget - blget ) );\n"
            + "\n"
            + "      end LATCH_HITRATIO;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function SGASTAT (i_name varchar2, i_beid number) RETURN number is\n"
            + "\n"
            + "      /* Returns the bytes used by i_name in the shared pool\n"
            + "         for the begin or end snapshot (bid, eid) specified\n"
            + "      */ \n"
            + "\n"
            + "      cursor bytes_used is\n"
            + "        select bytes\n"
            + "          from vp$dba$sgastat\n"
            + "         where snap_id         = i_beid\n"
            + "           and svc_id            = service_id\n"
            + "           and pool            in ('shared pool', 'all pools')\n"
            + "           and name            = i_name; \n"
            + "\n"
            + "       total_bytes number;\n"
            + "\n"
            + "       begin\n"
            + "        if i_name = 'total_shared_pool' then\n"
            + "          select sum(bytes)\n"
            + "            into total_bytes\n"
            + "            from vp$dba$sgastat\n"
            + "           where snap_id         = i_beid\n"
            + "             and svc_id            = service_id\n"
            + "             and pool            in ('shared pool','all pools');\n"
            + "        else\n"
            + "          open bytes_used; fetch bytes_used into total_bytes;\n"
            + "          if bytes_used%notfound then\n"
            + "             raise_application_error\n"
            + "\t\t\t(-20100,'Missing value for SGASTAT: '||i_name);\n"
            + "          end if;\n"
            + "          close bytes_used;\n"
            + "        end if;\n"
            + " \n"
            + "         return total_bytes;\n"
            + "      end SGASTAT;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      function SYSDIF (i_name varchar2) RETURN number is\n"
            + "\n"
            + "      /* Returns the difference between statistics for the statistic\n"
            + "         name specified for the interval between the begin and end \n"
            + "         snapshot id's (bid, eid)\n"
            + "      */ \n"
            + "\n"
            + "      cursor SY (i_snap_id number) is\n"
            + "      select value \n"
            + "        from vp$dba$sysstat\n"
            + "       where snap_id         = i_snap_id\n"
            + "         and svc_id            = service_id\n"
            + "         and name            = i_name;\n"
            + "\n"
            + "      begin\n"
            + "         /* Get start value */ \n"
            + "         open SY (bid); fetch SY into bval;\n"
            + "         if SY%notfound then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing start value for statistic: '||i_name);\n"
            + "         end if; close SY;\n"
            + "\n"
            + "         /* Get end value */ \n"
            + "         open SY (eid); fetch SY into eval;\n"
            + "         if SY%notfound then\n"
            + "            raise_application_error\n"
            + "\t\t\t(-20100,'Missing end value for statistic: '||i_name);\n"
            + "         end if; close SY;\n"
            + "\n"
            + "         /* Return difference */ \n"
            + "         return eval - bval;\n"
            + "      end SYSDIF;\n"
            + "\n"
            + "      /* ---------------------------------------------------------------- */ \n"
            + "\n"
            + "      \n"
            + "\n"
            + "      /* Returns the difference between statistics values for the \n"
            + "         statistic name specified for the interval between the begin and end \n"
            + "         snapshot id's (bid, eid), for the session monitored for that\n"
            + "         snapshot\n"
            + "      */ \n"
            + "\n"
            + "   begin     /* main procedure body of VPXDBA_STAT_CHANGES */ \n"
            + "\n"
            + "      lhtr := LIBRARYCACHE_HITRATIO;\n"
            + "      bfwt := BUFFER_WAITS;\n"
            + "      lhr  := LATCH_HITRATIO;\n"
            + "      chng := SYSDIF('db block changes');\n"
            + "      ucal := SYSDIF('user calls');\n"
            + "      urol := SYSDIF('user rollbacks');\n"
            + "      ucom := SYSDIF('user commits');\n"
            + "      tran := ucom + urol;\n"
            + "      rsiz := SYSDIF('redo size');\n"
            + "      phyr := SYSDIF('physical reads');\n"
            + "      phyw := SYSDIF('physical writes');\n"
            + "      hprse := SYSDIF('parse count (hard)');\n"
            + "      prse  := SYSDIF('parse count (total)');\n"
            + "      gets := SYSDIF('session logical reads');\n"
            + "      recr := SYSDIF('recursive calls');\n"
            + "      rlsr := SYSDIF('redo log space requests');\n"
            + "      rent := SYSDIF('redo entries');\n"
            + "      srtm := SYSDIF('sorts (memory)');\n"
            + "      srtd := SYSDIF('sorts (disk)');\n"
            + "      srtr := SYSDIF('sorts (rows)');\n"
            + "      logc := SYSDIF('logons cumulative');\n"
            + "      prscpu := SYSDIF('parse time cpu');\n"
            + "      prsela := SYSDIF('parse time elapsed');\n"
            + "      tcpu := SYSDIF('CPU used by this session');\n"
            + "      exe  := SYSDIF('execute count');\n"
            + "      bc   := GET_PARAM('db_block_buffers');\n"
            + "      sp   := GET_PARAM('shared_pool_size');\n"
            + "      lb   := GET_PARAM('log_buffer');\n"
            + "      bs   := GET_PARAM('db_block_size');\n"
            + "      twt  := TOTAL_EVENT_TIME;     -- total wait time for all non-idle events\n"
            + "      bspm := SGASTAT('total_shared_pool', bid);\n"
            + "      espm := SGASTAT('total_shared_pool', eid);\n"
            + "      bfrm := SGASTAT('free memory', bid);\n"
            + "      efrm := SGASTAT('free memory', eid);\n"
            + "      blog := GET_SYSSTAT('logons current', bid);\n"
            + "      elog := GET_SYSSTAT('logons current', eid);\n"
            + "\n"
            + "      /*  Determine if we want to report on session-specific statistics.\n"
            + "          Check that the session is the same one for both snapshots.\n"
            + "      */ \n"
            + "   end VPXDBA_STAT_CHANGES;\n"
            + "\n"
            + "   /* ------------------------------------------------------------------- */ \n"
            + "\n"
            + "begin  /* STATSPACK_OEM body */ \n"
            + "\n"
            + "  /*  Query the database id, instance_number, database name, instance\n"
            + "      name and startup time for the instance we are working on\n"
            + "  */ \n"
            + "\n"
            + "\n"
            + "  /*  Get information about the current instance  */ \n"
            + "  open get_instance;\n"
            + "  fetch get_instance into \n"
            + "        p_instance_number, p_instance_name\n"
            + "      , p_startup_time, p_parallel, p_version\n"
            + "      , p_host_name;\n"
            + "  close get_instance;\n"
            + "\n"
            + "\n"
            + "  /*  Select the database info for the db connected to */ \n"
            + "  open get_db;\n"
            + "  fetch get_db into p_svc_id, p_name;\n"
            + "  close get_db;\n"
            + "\n"
            + "\n"
            + "  /*  Keep the package\n"
            + "  \n"
            + "  sys.dbms_shared_pool.keep('PERFSTAT.STATSPACK', 'P');\n"
            + "  */ \n"
            + "\n"
            + "  /*  Determine if the instance has been restarted since the previous snapshot\n"
            + "  */ \n"
            + "  begin\n"
            + "        p_new_sga := 0;\n"
            + "  end;\n"
            + "\n"
            + "end STATSPACK_OEM;";


/*------------------------------------------------------------------------------
  Methods:
   1. isReportNameUnique
   2. isReportNameValid
--------------------------------------------------------------------------------
*/


   public static boolean isReportNameUnique (String folder, String reportName)
         throws Exception
    {
        // The statement, session and result handles start as null, so the finally block can test
        // whether a statement was ever created before closing it.
        VdbStatement statement = null;
        VdbAutoCommitSession reposAutoSession = null;
        VdbResultSet resultSet = null;
        String sql = null;
        // Stays 0 when the query yields no row, which the check at the end treats as an unused
        // name.
        int count = 0;
        try
          {
            // Uses the checkReportNameUnique text, whose two placeholders are filled by position
            // below.
            sql = checkReportNameUnique;
            if (Vtd.DEBUG) Vtd.TRACE("  * SQL> " + sql);
            // Runs on the repository auto-commit session supplied by VtdSession. This method
            // closes only its own statement and leaves the session open.
            reposAutoSession = VtdSession.getReposAutoSession();
            statement = reposAutoSession.createStatement(sql);
            // Clears any earlier bindings so the next two calls fill the placeholders in order:
            // folder first, then report name. Swapping the calls would compare each value against
            // the other column.
            statement.clearParameters();
            statement.bindParameter(folder);
            statement.bindParameter(reportName);
            // Traces the statement text after binding, but only when debugging is on.
            if (Vtd.DEBUG) Vtd.TRACE(statement.getSQL());
            resultSet = reposAutoSession.executeQuery(statement);
            // A null result set leaves count at 0, so the name counts as unused.
            if (resultSet != null)
              {
                // count(*) without GROUP BY yields a single row, and getInt(1) reads the number of
                // matching reports from it.
                if(resultSet.next() == true)
                  {
                    count = resultSet.getInt(1);
                  }
              }
          }
        catch(VdbSQLException e)
          {
            // Each catch traces which failure occurred when debugging is on, then rethrows the
            // same exception object. Callers therefore receive the original VdbSQLException,
            // VdbLostConnectionException or runtime exception.
            if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : VdbSQLException generated");
            statement.close();
            throw e;
          }
        catch(VdbLostConnectionException e)
          {
            // Lost-connection failures get the same trace-and-rethrow handling as SQL failures.
            if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : VdbLostConnectionException generated");
            statement.close();
            throw e;
          }
        catch(RuntimeException e)
          {
            // Unchecked exceptions are rethrown unchanged after the trace, and the finally block
            // still runs.
            if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : Exception generated");
            statement.close();
            throw e;
          }
        finally
          {
            // Runs on success and on every failure path. Any Throwable from close is only traced,
            // so it cannot replace the exception already propagating or change the result.
            try
              {
                if (statement != null) statement.close();
              }
            catch(Throwable e)
              {
                Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : Exception closing stmt " + e.getMessage());
              }
          }

       // One or more existing rows means the name is taken, so the method returns false. A count
       // of 0, including the no-row case, returns true.
       if (count >= 1)
       {
          return false;
       }
       else
       {
          return true;
       }
    }


    /**
     * Returns null for an acceptable name, otherwise a formatted message for the first rule
     * broken, checked in order: blank, too long, contains an apostrophe. The argument must not be
     * null, since length() is called on it straight away.
     */
    public static String isReportNameValid(String reportName)
      {
        // Rejects both the empty string and names made only of whitespace, such as three spaces
        // whose trimmed length is 0, with message 0034.
        if ((reportName.length() == 0) || (reportName.trim().length() == 0))
          {
            return new String(VtdMsgStr.formatMessage("0034"));
          }
        // Length is measured before trimming, so 64 characters pass but 65 fail with message 0035,
        // even when the extra characters are spaces.
        if (reportName.length() > max_report_name_length)
          {
            return new String(VtdMsgStr.formatMessage("0035"));
          }
        // Set to true once the token scan shows the name contains an apostrophe.
        boolean quoted = false;
        // Splits on the apostrophe only. A name without one comes back as a single token equal to
        // the whole name.
        StringTokenizer tokenizer = new StringTokenizer(reportName, "'");

        // any token differing from the whole name means a quote was present
        while (tokenizer.hasMoreTokens())
          {
            String temp = tokenizer.nextToken();
            // For Week'1 the tokens are Week and 1, both differ from the full name, and quoted
            // becomes true. For Sales the single token equals the name, so quoted stays false.
            if (temp.compareTo(reportName) != 0) quoted = true;
          }
        // Any apostrophe found by the scan rejects the name with message 0036.
        if (quoted == true)
          {
            return new String(VtdMsgStr.formatMessage("0036"));
          }
        else
          {
            // Null tells the caller the name passed every check.
            return null;
          }
      }

}
