/*
 * Holds the query text for each predefined database report as a public static String, most of them
 * next to a String array of header ids. A %s follows each selected expression that gets a column
 * label. A header array lists one id per %s of its query's first select branch, in select-list
 * order, and UNION branches repeat the same slots. Several reports come in variants with suffixes
 * such as O7, O8, O815 or 80, which differ in views and columns; some variants share one header
 * array. There are no methods, and only locksSql is built with a StringBuffer, once at class
 * initialization, from lockSqlHelper.
 */
package oracle.sysman.vt.reports.database;

// SQL text and column header ids for the predefined database report items.
public class PredefinedItemSQLandHeaders 
{
  /**
   * Six slots, matching the six ids in databaseAndInstanceHeaderO7. v$instance is read twice, as c
   * and d, and each copy is narrowed to one key, so two key/value rows become two columns. TO_DATE
   * with the 'J' mask turns the Julian day number in c.value into a date, and the DECODE yields
   * YES only when d.value is 4096. No join conditions link the views, so the row count is the
   * product of the rows each filter leaves.
   */
  public static String databaseAndInstanceSqlO7="select a.name %s, e.global_name %s, b.banner %s,TO_DATE(c.value,'J') %s, DECODE(d.value,4096,'YES','NO')  %s,a.log_mode  %s "+
                       "FROM v$database a, v$version b, v$instance c,v$instance d, global_name e "+
                       "WHERE b.banner LIKE '%Oracle%' AND "+
                       "c.key = 'STARTUP TIME - JULIAN'  AND "+
                       "d.key = 'RESTRICTED MODE'" ;

  /**
   * Position n labels the nth selected column. The fourth id, 8008, labels the startup date here
   * and also labels c.startup_time in the O8 and O815 queries, so an id stays tied to the same
   * kind of column across variants.
   */
  public static String[] databaseAndInstanceHeaderO7={"8005","8058","8006","8008","8009","8010"};

  /**
   * Eight slots, matching databaseAndInstanceHeaderO8. Startup time and the restricted flag come
   * straight from v$instance columns, so no key filtering or date conversion is needed. DECODE
   * turns a logins value of RESTRICTED into YES and anything else into NO.
   */
  public static String databaseAndInstanceSqlO8="select a.name %s, e.global_name %s, b.banner %s, c.host_name %s, c.instance_name %s ,c.startup_time %s, DECODE(c.logins,'RESTRICTED','YES','NO') %s,a.log_mode  %s "+
                                " FROM v$database a, v$version b, v$instance c,global_name e "+
                                " WHERE b.banner LIKE '%Oracle%'";
  /**
   * Same ids as the O7 array for the shared columns, with 8004 and 8007 inserted at the positions
   * of host_name and instance_name.
   */
  public static String[] databaseAndInstanceHeaderO8={"8005","8058","8006","8004","8007","8008","8009","8010"};


  /**
   * Extends the O8 query with a ninth column: YES when open_mode is READ ONLY, otherwise NO. The
   * other eight slots keep their order.
   */
  public static String databaseAndInstanceSqlO815="select a.name %s, e.global_name %s, b.banner %s, c.host_name %s, c.instance_name %s ,c.startup_time %s, decode(c.logins,'RESTRICTED','YES','NO') %s,a.log_mode  %s , decode(a.open_mode,'READ ONLY','YES','NO') %s"+
                                  " from v$database a, v$version b, v$instance c,global_name e "+
                                  " WHERE b.banner LIKE '%Oracle%'" ;
  /**
   * Nine ids; the last one, 8011, labels the read-only column that only this variant selects.
   */
  public static String[] databaseAndInstanceHeaderO815={"8005","8058","8006","8004","8007","8008","8009","8010","8011"};

  /**
   * Four slots. substr(...,0,512) caps name and value at 512 characters, because a start position
   * of 0 is treated as 1. Rows come from v$parameter2, ordered by name.
   */
  public static String initParamSqlO815="select substr(name,0,512) %s,  substr(value,0,512) %s,"+ 
              "  isdefault %s,  issys_modifiable %s from v$parameter2 order by name";
  /**
   * Same four columns as initParamSqlO815 but read from v$parameter; both queries share the four
   * ids of initParamHeader.
   */
  public static String initParamSql="select substr(name,0,512) %s,  substr(value,0,512) %s,"+ 
              "  isdefault %s,  issys_modifiable %s from v$parameter order by name";
  public static String[] initParamHeader={"8000","8001","8002","8003"};
 
  /**
   * Two UNION ALL branches with seven slots each, labeled once by tableSpaceHeaderO815. The first
   * branch covers every tablespace except locally managed temporary ones. Size is the sum of its
   * data-file bytes and free space the sum of its free extents, both in MB. Example: 100 MB of
   * files with 25 MB free gives 100.000, 25.000 and 25.00 percent. A tablespace with no data-file
   * or free-space rows falls back to 0 through the outer joins and NVL.
   */
  public static String tableSpaceSqlO815="SELECT d.status %s, d.tablespace_name %s, d.contents %s, d.extent_management %s,"+
                    " TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99G999G990D900') %s,"+
                    " TO_CHAR(NVL(NVL(f.bytes, 0), 0)/1024/1024 ,'99G999G990D900') %s,"+
                    " TO_CHAR(NVL((NVL(f.bytes, 0)) / a.bytes * 100, 0), '990D00') %s "+
                    "FROM sys.dba_tablespaces d, "+
                    "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                    "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
                    "WHERE d.tablespace_name = a.tablespace_name(+) "+
                    "AND d.tablespace_name = f.tablespace_name(+) "+
                    "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "+
                    "UNION ALL "+
                    "SELECT d.status %s, d.tablespace_name %s, d.contents %s, d.extent_management %s, "+ 
                    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99G999G990D900') %s, "+
                    "TO_CHAR(NVL((a.bytes-t.bytes), a.bytes)/1024/1024,'99G999G990D900') %s, "+
                    "TO_CHAR(NVL((a.bytes-t.bytes) / a.bytes * 100, 100), '990D00') %s "+
                    "FROM sys.dba_tablespaces d, "+
                    "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, "+
                    "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool "+ 
                                 "group by tablespace_name) t "+ 
                    "WHERE d.tablespace_name = a.tablespace_name(+) "+
                    "AND d.tablespace_name = t.tablespace_name(+) "+
                    "AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY'";

 /**
  * The second branch of tableSpaceSqlO815 fills these same seven columns for locally managed
  * temporary tablespaces. Size comes from temp files, and free space is total bytes minus the
  * bytes cached in v$temp_extent_pool. NVL makes free equal the whole size and the percent 100
  * when no pool row exists. Example: 200 MB of temp files with 50 MB cached shows 150.000 free and
  * 75.00 percent.
  */
 public static String[] tableSpaceHeaderO815={"5002","5030","5034","5035","5032","8078","8079"};


  /**
   * Six slots: the O815 first branch without extent_management and without a temp-file branch.
   * Every dba_tablespaces row still appears through the outer joins, and one with no data-file
   * rows shows size 0 and percent 0. Example: 40 MB free out of 160 MB gives 25.00.
   */
  public static String tableSpaceSql= "SELECT d.status %s, d.tablespace_name %s, d.contents %s, "+
                               "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99G999G990D900') %s, "+
                               "TO_CHAR(NVL(NVL(f.bytes, 0),0)/1024/1024, '99G999G990D900') %s, "+
                               "TO_CHAR(NVL((NVL(f.bytes, 0)) / a.bytes * 100, 0), '990D00') %s "+
                               "FROM sys.dba_tablespaces d, "+
                               "(select tablespace_name, sum(bytes) bytes from dba_data_files "+
                               "group by tablespace_name) a, "+
                               "(select tablespace_name, sum(bytes) bytes from dba_free_space "+
                               "group by tablespace_name) f "+
                               "WHERE d.tablespace_name = a.tablespace_name(+) "+
                               "AND d.tablespace_name = f.tablespace_name(+)";
 /**
  * tableSpaceHeaderO815 with 5035 removed, matching the dropped extent_management column; the
  * other ids keep their order.
  */
 public static String[] tableSpaceHeader={"5002","5030","5034","5032","8078","8079"};
 
  /**
   * UNION ALL of data files and temp files, six slots per branch, labeled by the six ids in
   * datafileHeader. Data files join v$datafile by file name and take free space summed per file_id
   * from dba_free_space. Temp files join v$tempfile by file number and count total minus
   * bytes_cached as free. With no v$temp_extent_pool row, free falls back to the full size and the
   * percent to 100. Example: a 64 MB data file with 16 MB free shows 16.000 and 25.00.
   */
  public static String datafileSqlO815="SELECT v.status %s, d.file_name %s, d.tablespace_name %s, "+
                     "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990D000') %s, "+
                     "TO_CHAR(NVL((NVL(s.bytes, 0))/1024/1024, 0), '99999990D000') %s, "+
                     "TO_CHAR(NVL((NVL(s.bytes, 0)) / d.bytes * 100, 0), '990D00') %s "+
                     "FROM sys.dba_data_files d, v$datafile v, "+
                     "(SELECT file_id, SUM(bytes) bytes "+ 
                     " FROM sys.dba_free_space " +
                     " GROUP BY file_id) s "+
                     "WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) "+
                     "UNION ALL "+
                     "SELECT v.status %s, d.file_name %s, d.tablespace_name %s, "+
                     "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990D000') %s, "+
                     "TO_CHAR(NVL((d.bytes-t.bytes_cached),d.bytes)/1024/1024,'99999990D000')  %s, "+
					 "TO_CHAR(NVL((d.bytes-t.bytes_cached) / d.bytes * 100, 100), '990D00') %s "+
                     "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v "+
                     "WHERE (t.file_id (+)= d.file_id) AND (d.file_id = v.file#)";

  /**
   * Here, a file with no free-space row falls back to 0 through NVL(s.bytes, 0), so it shows 0
   * free and 0.00 percent.
   */
  public static String datafileSqlO8="SELECT v.status %s, d.file_name %s, d.tablespace_name %s, "+
                    "TO_CHAR((d.bytes / 1024 / 1024), '99999990D000') %s, "+
                    "TO_CHAR(NVL(s.bytes, 0)/1024/1024 , '99999990D000') %s, "+
                    "TO_CHAR((NVL(s.bytes, 0) / d.bytes * 100), '990D00') %s "+
                    "FROM sys.dba_data_files d, v$datafile v, "+
                    "(SELECT file_id, SUM(bytes) bytes "+ 
                    " FROM sys.dba_free_space " +
                    " GROUP BY file_id) s "+
                    "WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name)";

  /**
   * Shared by the three datafile queries, which all select status, file name, tablespace, size in
   * MB, free MB and percent free, in that order.
   */
  public static String[] datafileHeader={"5002","5000","5001","5003","8078","8079"};
 

  /**
   * Same text as datafileSqlO8 apart from whitespace. Unlike the O815 query, size and percent have
   * no NVL wrapper, so a null d.bytes gives null columns rather than 0.
   */
  public static String datafileSqlO7="SELECT v.status %s, d.file_name %s, d.tablespace_name %s, "+
                    "TO_CHAR((d.bytes / 1024 / 1024), '99999990D000') %s, "+
                    "TO_CHAR(NVL(s.bytes, 0)/1024/1024, '99999990D000') %s, "+
                    "TO_CHAR((NVL(s.bytes, 0) / d.bytes * 100), '990D00') %s "+
                    "FROM sys.dba_data_files d, v$datafile v, "+
                    "(SELECT file_id, SUM(bytes) bytes "+
                    " FROM sys.dba_free_space " +
                    " GROUP BY file_id) s "+
                    "WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name)";



  /**
   * Five slots, labeled by rollbackSegmentsHeader. Rollback segments are matched to dba_segments
   * by name only, limited to segment_type ROLLBACK. Size is shown in MB with three decimals, and
   * s.extents gives the extent count.
   */
  public static String rollbackSegmentsSql="SELECT r.status %s, r.segment_name %s, r.tablespace_name %s,"+ 
                   " s.extents %s, TO_CHAR((s.bytes / 1024 / 1024), '99999990D000') %s"+
                   " FROM sys.dba_rollback_segs r, sys.dba_segments s"+
                   " WHERE r.segment_name = s.segment_name"+
                   " AND s.segment_type = 'ROLLBACK'";
  public static String[] rollbackSegmentsHeader={"5002","5020","5021","5025","5023"};

 /**
  * Eight slots including thread#. NLS_INITCAP gives status and archived values an initial capital.
  * bytes/1024 shows each log's size in whole KB with group separators, and there is one row per
  * v$log entry.
  */
 public static String redoLogsSQLParallelOption= "SELECT NLS_INITCAP(status) %s, group# %s,"+
                       " members %s, thread# %s, NLS_INITCAP(archived) %s, TO_CHAR((bytes /"+
                       " 1024),'99G999G990') %s, sequence# %s, first_change# %s FROM"+ 
                       " v$log";
 /**
  * Ids follow the select order, with 5011 fourth for thread#; that extra position is why
  * redoLogsSQL needs its own array.
  */
 public static String[] redoLogsHeaderParallelOption={"5012","5010","8012","5011","5013","5014","5015","5041"};

 /**
  * Seven slots: the parallel-option query without thread#, otherwise the same columns, formatting
  * and source.
  */
 public static String redoLogsSQL= "SELECT NLS_INITCAP(status) %s, group# %s,"+
                       " members %s, NLS_INITCAP(archived) %s, TO_CHAR((bytes /"+
                       " 1024),'99G999G990') %s, sequence# %s , first_change# %s FROM"+ 
                       " v$log";
 /**
  * The parallel-option array with 5011 removed, so the remaining ids stay aligned with the seven
  * columns.
  */
 public static String[] redoLogsHeader={"5012","5010","8012","5013","5014","5015","5041"};

 
  /**
   * Seven slots, one row per v$archived_log entry: name, thread, sequence, first change number,
   * first and completion times, and the deleted flag.
   */
  public static String archiveLogsSQLO8 = "SELECT name %s, thread# %s, sequence# %s,"+
							   " first_change# %s, first_time %s, completion_time %s, deleted"+
                               " %s FROM v$archived_log";
  public static String[] archiveLogsHeaderO8={"5040","5011","5015","5041","5042","5043","5044"};


 /**
  * Three slots read from v$log_history. Its header reuses the ids that the O8 array gives to name,
  * first change and first time, at the same positions.
  */
 public static String archiveLogsSQLO7= "SELECT archive_name %s, low_change# %s, time %s FROM v$log_history";
 public static String[] archiveLogsHeaderO7={"5040","5041","5042"};


  /**
   * Nine slots, labeled by usersHeaderO8. The (+) outer join keeps every dba_users row even
   * without a v$pwfile_users match. The two DECODEs show TRUE only when the password-file flag is
   * TRUE. DISTINCT removes repeated rows, and ordering by initcap(username) sorts names without
   * regard to case.
   */
  public static String userSqlO8 = "SELECT DISTINCT d.username %s, d.account_status %s, d.expiry_date %s," +
                          	" d.default_tablespace %s, d.temporary_tablespace %s, d.profile %s, d.created %s,"+
                          	" decode(p.sysdba,'TRUE', 'TRUE','') %s,decode(p.sysoper,'TRUE','TRUE','')  %s "+
                          	"FROM dba_users d, v$pwfile_users p "+
							"WHERE p.username (+) = d.username "+
                          	"ORDER BY initcap(d.username)" ;

  /**
   * One id per column in select order. 8063 and 8064 label the sysdba and sysoper flags, just as
   * they do in usersHeaderO7 and sysdbaUsersHeader.
   */
  public static String[] usersHeaderO8   = {"5320","5321","5322","5324","5325","5326","5327","8063","8064"};


  /**
   * Seven slots. There is no account status or expiry column; instead DECODE shows External when
   * the password column holds EXTERNAL and Password otherwise. The password-file join, DISTINCT
   * and ordering match userSqlO8.
   */
  public static String userSqlO7="SELECT DISTINCT d.username %s, DECODE(d.password, 'EXTERNAL', 'External', 'Password') %s,"+ 
                    " d.default_tablespace %s, d.temporary_tablespace %s, d.profile %s, decode(p.sysdba,'TRUE', 'TRUE','') %s,"+
                    "decode(p.sysoper,'TRUE','TRUE','')  %s "+ 
                    " FROM dba_users d , v$pwfile_users p WHERE p.username (+) = d.username ORDER BY initcap(d.username)" ; 

  public static String[] usersHeaderO7   = {"5320","5323","5324","5325","5326","8063","8064"};

  /**
   * Four slots, one row per role grant, ordered by grantee.
   */
  public static String userRolesSql   ="select grantee %s, granted_role %s,  admin_option %s, default_role %s from sys.dba_role_privs order by grantee";
  public static String[] userRolesHeader = {"5052","5300","5301","5302"};

  /**
   * Five slots. Table segments whose owner is not SYS or SYSTEM are joined to dba_tables by owner
   * and name. They are then grouped so bytes and extents are summed per owner, table and
   * tablespace; bytes are not scaled.
   */
  public static String tableDiskSpaceSql = "select a.owner %s, a.segment_name %s, b.tablespace_name %s, sum(a.bytes) %s," +
									"sum(a.extents) %s from dba_segments a, dba_tables b " +
								 	"where a.owner <> 'SYS' and a.owner <> 'SYSTEM' " +
									"and a.segment_type = 'TABLE' " +
								 	"and a.segment_name = b.table_name " +
								 	"and a.owner = b.owner group by a.owner, a.segment_name, b.tablespace_name";

  public static String[] tableDiskSpaceHeader = {"5101","5102","5116","8013","8014"};


  /**
   * Six slots. Each of the four inline views takes one named statistic per session from v$sesstat,
   * and the outer query joins them on sid, so a session lacking any of the four is left out. The
   * last column is CPU used divided by connect time, with DECODE returning 0 when connect time is
   * 0 so there is no division by zero. Example: CPU 300 and connect time 1200 give 0.25.
   */
  public static String sessionStatsSql = "select cpu.sid %s, cpu.serial# %s, cpu.username %s,"+
                                    "reads.value %s, writes.value %s,"+ 
                                    "decode(connection_time.value,0,0,cpu.value/connection_time.value) %s "+
                                    "from (select a.sid sid, a.username username, b.name, c.value value,a.serial# serial# "+
                                    "from v$session a, v$statname b, v$sesstat c "+
                                    "where a.sid = c.sid and b.statistic# = c.statistic# "+ 
                                    "and b.name ='CPU used by this session' ) cpu,"+
                                    "(select a.sid, a.username, b.name, c.value value "+
                                    "from v$session a, v$statname b, v$sesstat c "+ 
                                    "where a.sid = c.sid and b.statistic# = c.statistic#  "+
                                    "and b.name ='session connect time' )connection_time,"+
                                    "(select a.sid, a.username, b.name, c.value value "+
                                    "from v$session a, v$statname b, v$sesstat c "+ 
                                    "where a.sid = c.sid and b.statistic# = c.statistic#  "+
                                    "and b.name ='physical reads' ) reads,"+
                                    "(select a.sid, a.username, b.name, c.value value "+
                                    "from v$session a, v$statname b, v$sesstat c "+ 
                                    "where a.sid = c.sid and b.statistic# = c.statistic#  "+
                                    "and b.name ='physical writes' ) writes "+
                                    "where cpu.sid = connection_time.sid and "+
                                    " connection_time.sid=reads.sid and reads.sid = writes.sid";

  /**
   * Ids follow the select order: sid, serial#, username, physical reads, physical writes, CPU
   * ratio.
   */
  public static String[] sessionStatsHeader = {"5050","8015","5280","8016","8017","8018"};

  /**
   * Nine slots. Sessions are joined to v$process through paddr, so each row also carries the
   * server process id (spid). A session with no matching process row is not listed, and rows are
   * ordered by sid.
   */
  public static String currentUsersSqlO8="select a.sid %s , a.serial# %s,a.status %s ,a.username %s, a.osuser %s,"+
				  "b.spid %s,a.machine %s, a.program %s,a.logon_time %s "+
                  "from v$session a, v$process b where "+
                  "a.paddr=b.addr order by a.sid" ;

  /**
   * currentUsersHeader's eight ids plus 8021 for the logon_time column.
   */
  public static String[] currentUsersHeaderO8={"5050","8015","5051","5052","5054","8019","5056","5057","8021"};


  /**
   * Eight slots: currentUsersSqlO8 without logon_time, with the same join and order.
   */
  public static String currentUsersSql="select a.sid %s , a.serial# %s,a.status %s ,a.username %s, a.osuser %s,"+
				  "b.spid %s,a.machine %s, a.program %s from v$session a, v$process b where "+
                  "a.paddr=b.addr order by a.sid" ;

  public static String[] currentUsersHeader={"5050","8015","5051","5052","5054","8019","5056","5057"};


  /**
   * One slot. DECODE matches a NULL log_switch_wait and shows No; any other value passes through
   * unchanged.
   */
  public static String logSwitchWaitingSQLO8="select decode(log_switch_wait,NULL, 'No',log_switch_wait) %s from v$instance";
  public static String[] logSwitchWaitingHeaderO8={"8022"};


  /**
   * Two slots: the session count next to the processes setting. count(*) always yields one row, so
   * the result has one row per v$parameter row named processes.
   */
  public static String processesSql= "select a.count %s, b.value %s from (select count(*) count" +
							  " from v$session) a, (select value from v$parameter where" +
							  " name='processes') b";
  public static String[] processesHeader={"8023","8024"};


  /**
   * One slot, formatted with two decimals. Hit rate = (logical reads - physical reads + direct
   * physical reads) * 100 / logical reads, and each v$sysstat alias is narrowed to one statistic
   * name. Example: 1000 logical, 150 physical and 50 direct reads give (1000-150+50)*100/1000 =
   * 90.00.
   */
  public static String bufferCacheHitRateSql8i= "select to_char(NVL((a.value-b.value+c.value)*100/(a.value),0),'99.90') %s" +
  					   " from v$sysstat a, v$sysstat b, v$sysstat c" +
					   " where a.name= 'session logical reads'" +
					   " and b.name='physical reads'" +
					   " and c.name='physical reads direct'";
 
  /**
   * A single id shared by both hit-rate queries, which each select one column.
   */
  public static String[] bufferCacheHitRateHeader={"8025"};

  /**
   * Same hit rate without the direct-read term: 1000 logical and 150 physical reads give
   * (1000-150)*100/1000 = 85.00.
   */
  public static String bufferCacheHitRateSql= "select to_char(NVL((a.value-b.value)*100/(a.value),0),'99.90') %s" +
  					   " from v$sysstat a, v$sysstat b" +
					   " where a.name='session logical reads'" +
					   " and b.name='physical reads'";

  /**
   * Three slots. The NOT IN list drops the named idle-type events and leaves the rest with time
   * waited and total waits, ordered by event name.
   */
  public static String systemWaitStatsSql="select  event %s ,time_waited %s ,total_waits %s from v$system_event"+
	             " where event not in ('PX Idle Wait','pmon timer','smon timer','rdbms ipc message',"+
	             "'parallel dequeue wait', 'parallel query dequeue',"+
	             "'virtual circuit','SQL*Net message from client',"+
	             "'SQL*Net message to client','SQL*Net more data to client',"+
	             "'client message','Null event','WMON goes to sleep',"+
	             "'virtual circuit status','dispatcher timer','pipe get', 'slave wait','KXFX: execution message dequeue - Slaves',"+
	             "'parallel query idle wait - Slaves','lock manager wait for remote message') order by event";
  public static String[] systemWaitStatsHeader={"8026","8027","8028"};

  // Held and requested lock mode columns, shared by every branch of locksSql
  private static String lockSqlHelper = "decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', "
												+"3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', "
												+"'?') %s"
												+", decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', "
												+"5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') %s";

  /**
   * Three UNION branches with nine slots each, built once at class initialization. lockSqlHelper
   * adds two slots per branch; they DECODE the held and requested lock modes 0 to 6 into names and
   * any other value into '?'. The first branch lists lock types other than TM and TX for sessions
   * with a username and leaves the three object columns blank. The TM branch finds the object
   * through l.id1, and the TX branch through the session's row_wait_obj#. UNION, unlike UNION ALL,
   * removes duplicate rows across branches.
   */
  public static String locksSql = new StringBuffer("select  s.username %s, s.sid %s, s.serial# %s, l.type %s,")
														.append(lockSqlHelper)
														.append(",'' %s, '' %s, '' %s ")
														.append("from v$lock l, v$session s ").append("where l.sid = s.sid and s.username is not null " )
                                                                .append("and l.type <> 'TM' and l.type <> 'TX' ")
								 											.append("UNION ")
                                                                .append("select  s.username %s, s.sid %s, s.serial# %s, ")
								 											.append("l.type %s,").append(lockSqlHelper)
								 											.append(" ,object_name %s, o.owner %s, object_type %s ")
                                                                .append("from v$lock l, v$session s ")
								 											.append(", sys.dba_objects o ")
                                                                .append("where l.sid = s.sid and l.type='TM' and o.object_id = l.id1 ")
								 											.append("UNION ")
                                                                .append("select  s.username %s, s.sid %s, s.serial# %s, ")
								 											.append("l.type %s, ").append(lockSqlHelper)
								 											.append(" ,object_name %s, o.owner %s, object_type %s ")
                                                                .append("from v$lock l, v$session s ")
								 											.append(", sys.dba_objects o ")
                                                                .append("where l.sid = s.sid and l.type='TX' and o.object_id = s.row_wait_obj#")
														.toString();

	/**
	 * Nine ids covering one branch in order: user, sid, serial#, lock type, held mode, requested
	 * mode, object name, owner, object type.
	 */
	public static String[] locksHeader = {"5280","5050","8015","8029","8031","8032","8030","5084","5261"};

  /**
   * Five slots, ordered by tablespace. A segment is listed when fewer than ten extents remain
   * before max_extents, and rows with max_extents 0 are excluded. Example: max 100 with 91 extents
   * passes because 90 < 91, while 90 extents does not.
   */
  public static String nearingMaxExtentsSql = "select segment_name %s,segment_type %s,tablespace_name %s,extents %s,max_extents %s "+
									   "from dba_segments where max_extents - 10 < extents and max_extents != 0 order by tablespace_name";
  public static String[] nearingMaxExtentsHeader = {"8033","8034","5001","8035","8036"};                                

  /**
   * Five slots. A segment is listed when its next extent is larger than the largest free chunk in
   * its tablespace. If the tablespace has no dba_free_space rows, max(bytes) is null, the
   * comparison is not true, and its segments are not listed.
   */
  public static String tablesUnableToExtendSql = "select t.segment_type %s,t.owner %s, t.segment_name %s, "+
                                                     " t.next_extent %s, t.tablespace_name %s from sys.dba_segments t where t.next_extent > "+
                                                     "(select max(bytes) from dba_free_space f where t.tablespace_name=f.tablespace_name)";
  public static String[] tablesUnableToExtendHeader = {"5261","5110","8076","8037","5116"};

  /**
   * Five slots, one row for each dba_objects entry whose status is anything other than VALID.
   */
  public static String invalidObjectSql = "select owner %s, object_name %s, object_id %s," +
                                                    "object_type %s, status %s from dba_objects where status != 'VALID'";
  public static String[] invalidObjectHeader = {"5110","5000","8038","5034","5002"};

  /**
   * Seven slots, ordered by segment name. TRUNC(l.id1/65536) takes the high part of a TX lock's
   * id1 as the segment number; for example, id1 196613 gives 3. The (+) markers put the type and
   * mode filters inside the outer join, so every segment found in both v$rollname and v$rollstat
   * appears. A segment with no exclusive TX lock, or whose process has no username, shows 'no
   * transaction'.
   */
  public static String currentRollbackUsageSql = "SELECT  r.name %s, l.Sid %s, p.spid %s,  "+
										  "NVL(p.username, 'no transaction') %s, p.terminal %s, "+
										  "s.curext %s,s.curblk %s " +
										  "FROM  v$lock l, v$session ss, v$process p, v$rollname r, v$rollstat s " +
										  "WHERE l.Sid = ss.sid (+) AND ss.paddr = p.addr (+) AND TRUNC(l.id1(+) / 65536) = r.usn " +
										  "AND l.type(+) = 'TX' AND l.lmode(+) = 6 AND r.usn=s.usn " +
										  "ORDER BY r.name";
  public static String[] currentRollbackHeader = {"5000","8020","8019","8039","5055","8041","8042"};

  /**
   * Six slots, one row per v$rollstat entry. rssize/1024 shows the size in KB, and ordering by
   * rownum keeps rows in fetch order.
   */
  public static String rollbackStatsSql = "select extents %s, rssize/1024 %s, xacts %s, "+
                                                 "gets %s ,waits %s , writes %s from v$rollstat order by rownum";
  public static String[] rollbackStatsHeader = {"5025","5014","8044","8045","8046","8047"};

  /**
   * Ten slots, ordered by tablespace. Only files with at least one physical read are listed, which
   * also keeps the blocks-per-read divisor above zero. The blocks-per-write column replaces a zero
   * write count with 1. Example: 800 blocks over 200 reads shows 4.000, while 0 blocks over 0
   * writes shows 0/1 = 0.000.
   */
  public static String datafileIOStatsSql = 
    "select df.tablespace_name  %s,df.file_name  %s,to_char(NVL(i.phyrds ,0),'9G999G999G990')   %s," +
	"to_char(NVL(i.phywrts,0),'9G999G999G990')    %s,to_char(NVL(i.phyblkrd,0),'9G999G999G990')  %s," +
	"to_char(NVL(i.phyblkwrt,0), '9G999G999G990')  %s,to_char(NVL(readtim,0),'9G999G999G999G990')    %s," +
	"to_char(NVL(writetim,0),'9G999G999G999G990')   %s,to_char(NVL(i.phyblkrd/i.phyrds,0),'9G999G999G990D999') %s," +
    "to_char(NVL(i.phyblkwrt/nvl(decode(i.phywrts,0,1,i.phywrts),1),0),'9G999G999G990D999') %s " +
	"from sys.v_$filestat i , sys.dba_data_files df where i.phyrds > 0       "+  
	"and df.file_id = i.file# order by df.tablespace_name";                                                                                    

   public static String[] datafileIOStatsHeader = {"5001","8049","8016","8017","8050","8051","8052","8053","8054","8055"};

   /**
    * One slot: each banner line in v$version.
    */
   public static String databaseSoftwareSql = "SELECT banner %s FROM   v$version";
   public static String[] databaseSoftwareHeader = {"8059"};

   /**
    * One slot, naming each option whose value is TRUE.
    */
   public static String databaseOptionSql = "SELECT parameter %s FROM   v$option WHERE  value='TRUE'";
   public static String[] databaseOptionHeader = {"8060"};
  
   /**
    * Three slots: name, value and comment for each NLS entry in sys.props$, ordered by name.
    */
   public static String nlsParametersSql = "SELECT    name %s, value$ %s, comment$ %s FROM      sys.props$ WHERE     name like 'NLS%' ORDER BY  name";
   public static String[] nlsParametersHeader = {"8000","8001","8061"};

   /**
    * Two slots; value/1024 shows each SGA component's size in KB, ordered by name.
    */
   public static String sgaSql = "SELECT    name %s, value/1024 %s FROM v$sga ORDER BY name";
   public static String[] sgaHeader = {"5000","5014"};

   /**
    * Two slots per control file; a NULL status is shown as VALID.
    */
   public static String controlFileSql = "SELECT    name %s, DECODE(status,NULL,'VALID',status) %s from v$controlfile";
   public static String[] controlFileHeader = {"5000","5002"};

   /**
    * Three slots, counting objects per owner and type while skipping SYS and SYSTEM, in owner then
    * type order.
    */
   public static String schemaObjectsSql = "SELECT   owner %s, object_type %s, COUNT(*) %s "+
                                                   "FROM     dba_objects "+
                                                   "WHERE    owner <> 'SYS' AND    owner <> 'SYSTEM' "+
                                                   "GROUP BY owner, object_type "+
                                                   "ORDER BY owner, object_type";
   public static String[] schemaObjectsHeader = {"5110","5261","8062"};

   /**
    * Five slots. The password-file join is written as outer, but the filter that needs SYSDBA or
    * SYSOPER to be TRUE keeps only users with a matching v$pwfile_users row. Rows are ordered by
    * that row's username.
    */
   public static String sysdbaUsersSql = "SELECT   d.username %s, d.default_tablespace %s, "+
                                               "d.temporary_tablespace %s, p.sysdba %s, "+
                                               "p.sysoper %s FROM     DBA_USERS d, v$pwfile_users p WHERE    p.username (+) = d.username AND    "+
                                               "( SYSDBA='TRUE' OR SYSOPER='TRUE') ORDER BY p.username";
   public static String[] sysdbaUsersHeader = {"5052","5324","5325","8063","8064"};

     /**
      * Six slots. The repcatlog and deferred-queue views are ungrouped counts and each yields one
      * row, so the result has one row per global_name row. The columns are admin requests,
      * requests in error, deferred destination rows, deferred errors, and deferred transactions
      * with no destination row. The embedded newlines only lay out the text.
      */
     public static String summarySql = "SELECT g.global_name %s, d.admin_request %s, e.status %s, dt.tran %s, de.error %s, c.complete %s \n"
                                	+"  FROM (select global_name FROM global_name) g, \n" 
							+"     (SELECT count(id) admin_request FROM sys.dba_repcatlog) d, \n"
							+"     (SELECT count(status) status FROM sys.dba_repcatlog \n"
							+"        WHERE status = 'ERROR') e, \n"
       						+"     (SELECT count(*) tran FROM deftrandest) dt, \n"
       						+"     (SELECT count(*) error FROM deferror) de, \n"
							+"     (SELECT count(a.deferred_tran_id) complete FROM deftran a \n"
							+"        WHERE a.deferred_tran_id NOT IN \n"
							+"           (SELECT b.deferred_tran_id FROM deftrandest b)) c ";

   /**
    * Six ids in select order. adminRequestsHeader reuses 8100 to 8102, while deferredTransHeader
    * and mgroupConfigHeader reuse 8103 and 8104 for the same kinds of counts.
    */
   public static String[] summaryHeader = {"8100","8101","8102","8103","8104","8105"};

   /**
    * Three slots: the first three columns of summarySql on their own, namely global name, admin
    * request count and error count.
    */
   public static String adminRequestsSql = "SELECT g.global_name %s, d.admin_request %s, e.status %s \n"
                                   +"  FROM (SELECT global_name FROM global_name) g, \n"
								   +"     (SELECT count(id) admin_request FROM sys.dba_repcatlog) d, \n"
								   +"     (SELECT count(status) status FROM sys.dba_repcatlog \n"
								   +"        WHERE status = 'ERROR') e";

   public static String[] adminRequestsHeader = {"8100","8101","8102"};

   /**
    * Four slots over a UNION of two grouped views. The deferror branch counts errors per origin
    * and destination and puts 'n/a' in trans. The deftran branch counts transactions per local
    * global name and dblink and puts 'n/a' in errors. to_char makes both count columns strings so
    * they line up with the 'n/a' literals.
    */
   public static String deferredTransSql = "SELECT source %s, dest %s, trans %s, errors %s \n"
                                   +"FROM \n( \n"
                            	   +"SELECT e.origin_tran_db source, e.destination dest, 'n/a' trans, to_char(count(*)) errors FROM deferror e \n"
                                   +"GROUP BY e.origin_tran_db, e.destination \n"
                                   +"UNION  \n"
                                   +"SELECT g.global_name source, d.dblink dest, to_char(count(*)) trans, 'n/a' errors FROM \n"  
                                   +"   (SELECT global_name FROM global_name) g, deftran t, deftrANDest d \n"
                                   +"WHERE d.deferred_tran_id = t.deferred_tran_id \n"
                                   +"GROUP BY g.global_name, d.dblink \n) " ;

   /**
    * Same as deferredTransSql except that the deferror branch takes and groups by deferred_tran_db
    * instead of origin_tran_db.
    */
   public static String deferredTransSqlO7 = "SELECT source %s, dest %s, trans %s, errors %s \n"
                                     +"FROM \n( \n"
                                     +"SELECT e.deferred_tran_db source, e.destination dest, 'n/a' trans, to_char(count(*)) errors FROM deferror e \n"
                                     +"GROUP BY e.deferred_tran_db, e.destination \n"
                                     +"UNION \n"
                                     +"SELECT g.global_name source, d.dblink dest, to_char(count(*)) trans, 'n/a' errors FROM \n"
                                     +"   (SELECT global_name FROM global_name) g, deftran t, deftrANDest d \n"
                                     +"WHERE d.deferred_tran_id = t.deferred_tran_id  \n"
                                     +"GROUP BY g.global_name, d.dblink \n) ";
   /**
    * Four ids shared by both deferred-transaction queries: source, destination, transactions,
    * errors.
    */
   public static String[] deferredTransHeader = {"8106","8107","8103","8104"};

   /**
    * Six slots over a UNION of three job kinds, ordered by type. Push rows are schedules whose
    * dblink differs from the local global name and that have an interval. Purge rows are schedules
    * whose dblink is the local name. Admin. Request rows are jobs whose what text contains the
    * repcat admin call. DECODE shows Broken for broken = 'Y' and Normal otherwise.
    */
   public static String scheduleSql = "SELECT  job %s, type %s, destination %s, status %s, l_start %s, interval %s \n"
                              +"FROM \n( \n"
                              + "SELECT j.job,  'Push' type, s.dblink destination, decode(broken, 'Y',  'Broken', 'Normal') status, "
                              + "to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM') l_start, s.interval interval \n"
                              + "\tFROM sys.defschedule s, sys.dba_jobs j WHERE s.dblink != (SELECT global_name FROM global_name) \n"
                              + "\tAND s.interval is not null AND s.job = j.job \n"
                              + "UNION \n"
                              + "SELECT j.job, 'Purge' type, '' destination, decode(broken, 'Y', 'Broken', 'Normal') status, "
                              + "to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM') l_start, s.interval interval "
                              + "FROM sys.defschedule s, \n"
                              + "\tsys.dba_jobs j WHERE dblink = (SELECT global_name FROM global_name)  AND s.job = j.job \n"
                              + "UNION \n"
                              + "SELECT job, 'Admin. Request' type, '' destination,  decode(broken, 'Y', 'Broken', 'Normal') status, "
                              + "to_char(next_date, 'dd-Mon-yyyy HH:MI:SS AM') l_start, interval FROM sys.dba_jobs \n"
                              + "    WHERE what LIKE '%dbms_repcat.do_deferred_repcat_admin%' \n) order by type ";

   public static String[] scheduleHeader = {"8108","8110","8107","8111","8112","8113"};

   /**
    * Six slots listing the same jobs as the third scheduleSql branch, with the privileged user and
    * job text, ordered by job number.
    */
   public static String adminRequestSql = "SELECT job %s, priv_user %s, what %s, decode(broken, 'Y', 'Broken', 'Normal') %s,"
							      	+" to_char(next_date, 'dd-Mon-yyyy HH:MI:SS AM') %s, interval %s FROM sys.dba_jobs \n"
   									+"    WHERE what LIKE '%dbms_repcat.do_deferred_repcat_admin%' \norder by 1 ";

   public static String[] adminRequestHeader = {"8108","10057","8110","8111","8112","8113"};

   /**
    * Five slots, ordered by job: schedules whose dblink is the local global name and whose
    * interval is set.
    */
   public static String purgeSql = "SELECT j.job %s, j.priv_user %s, decode(broken, 'Y', 'Broken', 'Normal') %s,"
						 	+" to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM') %s, s.interval %s \n"
   							+"\tFROM sys.defschedule s, sys.dba_jobs j WHERE s.dblink = (SELECT global_name FROM global_name) \n"
   							+"\tAND s.interval is not null AND s.job = j.job \norder by 1 ";

   public static String[] purgeHeader = {"8108","10057","8111","8112","8113"};
   /**
    * Seven slots from v$replqueue. The first column is calls per transaction rounded to one
    * decimal, with DECODE giving '0' when no transactions were enqueued. The third divides
    * transactions by seconds since instance startup, because sysdate minus startup_time is in
    * days: 43200 transactions over 0.5 days is 43200/(0.5*86400) = 1 per second.
    */
   public static String purgeStatSql = "SELECT decode(txns_enqueued, 0, '0', round(calls_enqueued/txns_enqueued,1)) %s, calls_enqueued %s, \n"
       							   	 + "txns_enqueued/((sysdate-(SELECT startup_time FROM v$instance))*24*60*60) %s, last_enqueue_time %s, \n"
       							   	+ "last_purge_time %s, txns_enqueued %s, txns_purged %s FROM v$replqueue ";

   public static String[] purgeStatHeader = {"10050","10051","10052","10058","10059","10056","8115"};

   /**
    * Six slots, ordered by job: push schedules whose dblink differs from the local global name and
    * whose interval is set.
    */
   public static String pushSql = "SELECT j.job %s, j.priv_user %s, s.dblink %s, decode(j.broken, 'Y', 'Broken', 'Normal' )"
							+" %s, to_char(s.next_date, 'dd-Mon-yyyy HH:MI:SS AM') %s, s.interval %s \n"
   							+"\tFROM sys.defschedule s, sys.dba_jobs j WHERE s.dblink != (SELECT global_name FROM global_name) \n"
   							+"\tAND s.interval is not null AND s.job = j.job \norder by 1 ";
 											
   public static String[] pushHeader = {"8108","10057","8107","8111","8112","8113"};

   /**
    * Seven slots of throughput, latency and last-error figures for the same schedules as pushSql,
    * joined to dba_jobs for the job number.
    */
   public static String pushStatSql = "SELECT j.job %s, \n"
							   +"s.total_txn_count %s, s.avg_throughput %s, s.avg_latency %s, \n"
							   +"s.last_txn_count %s, s.last_error_number %s, s.last_error_message %s \n"
							   +"FROM sys.defschedule s, sys.dba_jobs j  \n"
							   +"WHERE s.dblink != (SELECT global_name FROM global_name) \n"
							   +"AND s.interval is not null AND s.job = j.job \n"
							   +"ORDER by 1 ";

   public static String[] pushStatHeader = {"8108","8119","8120","8121","8116","8117","8118"};

   /**
    * Six slots, one row per refresh group that has a job, named as owner.name and ordered by job.
    */
   public static String refreshSql = "SELECT j.job %s, j.priv_user %s, r.rowner || '.' || r.rname %s, decode(j.broken, 'Y', 'Broken', 'Normal')"
							   +" %s, to_char(j.next_date, 'dd-Mon-yyyy HH:MI:SS AM') %s, j.interval %s \n"  
                              +"\tFROM sys.dba_refresh r, sys.dba_jobs j WHERE r.job = j.job \norder by 1 ";

   public static String[] refreshHeader = {"8108","10057","8122","8111","8112","8113"};

   /**
    * Three slots for a fixed list of parameter names, ordered by name; a listed name absent from
    * v$parameter returns no row.
    */
   public static String initParamsSql = "SELECT name %s, value %s, isdefault %s FROM v$parameter \n"
							   +"WHERE name in \n( \n"
							   +"'compatible', \n'commit_point_strength', \n'dblink_encrypt_login', \n'distributed_lock_timeout', \n"  
							   +"'distributed_recovery_connection_hold_time', \n"
							   +"'distributed_transactions', \n'global_names', \n'job_queue_interval', \n'job_queue_processes', \n"  
							   +"'max_transaction_branches',  \n"
							   +"'open_links', \n'open_links_per_instance', \n'parallel_automatic_tuning', \n'parallel_max_servers', \n"  
							   +"'parallel_min_servers', \n'parallel_server_idle_time', \n'processes', \n'remote_dependencies_mode', \n"  
							   +"'replication_dependency_tracking', \n'shared_pool_size', \n'utl_file_dir') order by name ";

   public static String[] initParamsHeader = {"8000","8001","8164"};

   /**
    * Five slots, one row per distinct master group. t counts deferred destination rows per group:
    * a transaction whose calls touch the group's tables, packages or snapshots appears once in t0,
    * then is counted once per deftrandest row, so one transaction with two destinations counts 2.
    * ie counts distinct error transactions per group, and a and b count admin requests and error
    * requests. The outer joins with NVL give 0 for a group missing from a view.
    */
   public static String mgroupConfigSql = "SELECT g.gname %s, NVL(t.cnt1, 0) %s, NVL(ie.cnt2, 0) %s, \n"
   								 	+"       NVL(a.cnt3, 0) %s, NVL(b.cnt4, 0) %s \n"
                                    + "FROM \n"
									+ "(SELECT distinct gname FROM dba_repGROUP WHERE master='Y') g, \n" 
									+ "( \n"
									+ "SELECT rog, count(dt.DEFERRED_TRAN_ID) cnt1 \n" 
									+ "FROM \n" 
									+ "   (SELECT distinct ro.gname rog, d.DEFERRED_TRAN_ID dft FROM dba_repobject ro, defcall d, deftrANDest td \n" 
									+ "       WHERE ro.sname = d.SCHEMANAME \n" 
									+ "       AND ro.oname = d.PACKAGENAME \n" 
									+ "       AND ro.type in ('TABLE', 'PACKAGE', 'SNAPSHOT') \n" 
									+ "       AND td.DEFERRED_TRAN_ID = d.DEFERRED_TRAN_ID \n" 
									+ "       ) t0, deftrANDest dt \n" 
									+ "WHERE dt.DEFERRED_TRAN_ID = dft \n" 
									+ "GROUP BY rog \n" 
									+ ") t, \n" 
									+ "( \n" 
									+ "SELECT distinct ro.gname, count(distinct e.DEFERRED_TRAN_ID) cnt2 FROM dba_repobject ro, defcall d, \n" 
									+ "   deferror e \n"
									+ "  WHERE ro.sname = d.SCHEMANAME \n"
									+ "    AND ro.oname = d.PACKAGENAME \n"
									+ "    AND ro.type in ('TABLE', 'PACKAGE', 'SNAPSHOT') \n"
									+ "    AND e.deferred_tran_id = d.deferred_tran_id \n"
									+ "    AND e.callno = d.callno \n"
									+ "   GROUP BY ro.gname \n"
									+ ") ie, \n"
									+ "( \n"
									+ "SELECT gname, count(*) cnt3 FROM dba_repcatlog GROUP BY gname \n"
									+ ") a, \n"
									+ "( \n"
									+ "SELECT gname, count(*) cnt4 FROM dba_repcatlog  \n"
									+ "   WHERE status = 'ERROR' \n"
									+ "   GROUP BY gname \n"
									+ ") b \n" 
									+ "WHERE g.gname = ie.gname (+) \n" 
									+ "  AND g.gname = t.rog (+) \n" 
									+ "  AND g.gname = a.gname (+) \n"
									+ "  AND g.gname = b.gname (+) \n"
									+ "order by g.gname ";

   /**
    * Ids in select order; the last four reuse summaryHeader's ids for the same kinds of counts.
    */
   public static String[] mgroupConfigHeader = {"8123","8103","8104","8101","8102"};

   /**
    * Three slots, ordered by group: master sites per group, leaving out any group that has a
    * snapmaster site. DECODE maps masterdef Y to YES and N to NO, and other values give NULL.
    */
   public static String mGroupsAndSitesSql = "SELECT gname %s, dblink %s, decode(masterdef, 'Y', 'YES', 'N', 'NO') %s \n"
									  +"FROM sys.dba_repsites WHERE master = 'Y' \n"
									  +"AND gname NOT IN \n( \n"
									  +"SELECT gname from sys.dba_repsites \n"
									  +"WHERE snapmaster = 'Y') \n"
									  +"order by gname ";

   public static String[] mGroupsAndSitesHeader = {"8123","8124","8125"};

   /**
    * Five slots in one row, since each inline view is an ungrouped count. The master-group count
    * joins groups to sites where both are master and my_dblink is Y.
    */
   public static String masterSiteSql = "SELECT a.mGROUP %s, b.mvGROUP %s, c.mv %s, d.mvlog %s, e.template %s \n"
								  +"FROM \n"
								  +"(SELECT count(g.gname) mGROUP FROM sys.dba_repGROUP g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = \n"
								  +"\t 'Y' AND g.gname = s.gname AND s.my_dblink = 'Y') a, \n"
								  +"(SELECT count(*) mvGROUP FROM sys.dba_registered_snapshot_GROUPs) b, \n"
								  +"(SELECT count(*) mv FROM sys.dba_registered_snapshots) c,  \n"
								  +"(SELECT count(*) mvlog FROM sys.dba_snapshot_logs) d, \n"
								  +"(SELECT count(*) template FROM sys.dba_repcat_refresh_templates) e ";
																 
   public static String[] masterSiteHeader = {"8126","8127","8128","8129","8130"};

   /**
    * Four slots. Unlike masterSiteSql there is no template count, and the local site is found by
    * dblink equal to the global name instead of my_dblink.
    */
   public static String masterSiteSqlO80= "SELECT a.mGROUP %s, b.mvGROUP %s, c.mv %s, d.mvlog %s \n"
								   +"FROM \n"
								   +"(SELECT count(g.gname) mGROUP FROM sys.dba_repGROUP g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = \n"
								   +"\t 'Y' AND g.gname = s.gname AND s.dblink = (SELECT global_name FROM global_name)) a, \n"
								   +"(SELECT count(*) mvGROUP FROM sys.dba_registered_snapshot_GROUPs) b, \n"
                                               			 +"(SELECT count(*) mv FROM sys.dba_registered_snapshots) c, \n"
								   +"(SELECT count(*) mvlog FROM sys.dba_snapshot_logs) d ";																							 
   public static String[] masterSiteHeaderO80 = {"8126","8127","8128","8129"};

   /**
    * Two slots. Snapshot logs are counted as distinct log_owner || log_table strings, and the
    * local site is matched with IN against global_name.
    */
   public static String masterSiteSqlO73= "SELECT a.mGROUP %s, b.mvlog %s \n"
								   +"FROM \n"
								   +"(SELECT count(g.gname) mGROUP FROM sys.dba_repGROUP g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = \n"
								   +"\t 'Y' AND g.gname = s.gname AND s.dblink IN (SELECT global_name FROM global_name)) a, \n"
								   +"(SELECT count(distinct log_owner ||  log_table) mvlog FROM sys.dba_snapshot_logs) b ";																							 
   public static String[] masterSiteHeaderO73 = {"8126","8129"};

   /**
    * Three slots; DISTINCT collapses repeated log rows, ordered by the first column.
    */
   public static String mvLogsSqlO73="SELECT distinct log_table %s, log_owner %s, master %s FROM sys.dba_snapshot_logs ORDER BY 1";
   /**
    * Six slots, adding the rowids, primary_key and filter_columns flags to the O73 columns.
    */
   public static String mvLogsSqlO8="SELECT distinct log_table %s, log_owner %s, master %s, \n"
							+"rowids %s, primary_key %s, filter_columns %s \n"
							+"FROM sys.dba_snapshot_logs ORDER BY 1";

   /**
    * Seven slots, with object_id placed between primary_key and filter_columns.
    */
   public static String mvLogsSql="SELECT distinct log_table %s, log_owner %s, master %s, \n"
			  +"rowids %s, primary_key %s, object_id %s, filter_columns %s \n"
			  +"FROM sys.dba_snapshot_logs ORDER BY 1";
   /**
    * The three snapshot-log arrays hold 3, 6 and 7 ids; the last one inserts 8140 sixth for
    * object_id.
    */
   public static String[] mvLogsHeaderO73 = {"8134","8135","8136"};
   public static String[] mvLogsHeaderO8 = {"8134","8135","8136","8137","8138","8139"};
   public static String[] mvLogsHeader = {"8134","8135","8136","8137","8138","8140","8139"};


   /**
    * Five slots. rs counts template sites per template: the outer join keeps templates with no
    * site rows, and count(x.status) counts only non-null statuses, so such templates show 0.
    * DISTINCT drops repeated rows, and output is ordered by template name.
    */
   public static String templatesSql = "SELECT distinct rt.refresh_template_name %s, owner %s, \n"
								+"decode(public_template, 'Y', 'YES', 'NO') %s, rs.instantiated %s, rt.template_comment %s \n"
								+"FROM sys.dba_repcat_refresh_templates rt, "
								+" \n(SELECT y.refresh_template_name, count(x.status) instantiated "
								+" \nFROM sys.dba_repcat_template_sites x, sys.dba_repcat_refresh_templates y"
								+" \nWHERE x.refresh_template_name(+) = y.refresh_template_name"
								+" \nGROUP BY y.refresh_template_name) rs "
								+"\nWHERE rt.refresh_template_name(+) = rs.refresh_template_name"
								+" \nORDER BY 1";

   public static String[] templatesHeader = {"8141","8142","8143","8144","8145"};

   /**
    * Three slots in one row of ungrouped counts: snapmaster sites, snapshots and refresh groups.
    */
   public static String mvSiteSql = "SELECT a.mvGROUP %s, b.mv %s, c.rGROUP %s \n"
   							+"FROM \n"
							+"(SELECT count(s.gname) mvGROUP FROM sys.dba_repsites s WHERE \n"
							+"\ts.snapmaster = 'Y') a, \n"
							+"(SELECT count(*) mv FROM sys.dba_snapshots) b, \n"
							+"(SELECT count(*) rGROUP FROM sys.dba_refresh) c ";

   public static String[] mvSiteHeader = {"8131","8132","8133"};
   /**
    * Four slots for snapmaster sites, taking the comment from dba_repcat. DECODE shows Async when
    * prop_updates is 0 and Sync for any other value.
    */
   public static String mvGroupsSqlO7	= "select g.gname %s, g.dblink %s,\n"
							+"decode(g.prop_updates, 0, 'Async', 'Sync') %s,\n"
							+"c.schema_comment %s\n"
							+"from sys.dba_repsites g, sys.dba_repcat c\n"
							+"where g.gname = c.gname\n"
							+"and g.snapmaster = 'Y'";

   /**
    * Same columns and DECODE as mvGroupsSqlO7, but the comment comes from dba_repgroup.
    */
   public static String mvGroupsSql = "select s.gname %s, s.dblink %s, \n"
								+"decode(s.prop_updates, 0, 'Async', 'Sync') %s,\n"
								+"g.schema_comment %s\n"
								+"from sys.dba_repsites s, sys.dba_repgroup g\n"
								+"where s.gname = g.gname\n"
								+"and s.snapmaster = 'Y'";

   public static String[] mvGroupsHeader = {"8146","8147","8148","8149"};

   /**
    * Nine slots, ordered by snapshot name. Last refresh comes from dba_snapshots, formatted as
    * day, month, year and time, and the DECODEs turn anything other than YES into NO.
    */
   public static String mvsSqlO815 = "select s.name %s, s.owner %s, s.master_owner %s, \n"
								+"s.master %s, s.master_link %s, nls_initcap(s.type) %s, \n"
								+"decode(s.updatable, 'YES', 'YES', 'NO') %s, decode(s.can_use_log,'YES', 'YES', 'NO') %s, \n"
								+"to_char(s.last_refresh, 'dd-Mon-yyyy HH:MI:SS AM') %s from sys.dba_snapshots s order by 1 ";

   /**
    * Same first eight columns, but last refresh comes unformatted from dba_mviews joined by name
    * and owner, so snapshots without a dba_mviews row drop out.
    */
   public static String mvsSqlO817 = "select s.name %s, s.owner %s, s.master_owner %s, \n"
              								+"s.master %s, s.master_link %s, nls_initcap(s.type) %s, \n"
              								+"decode(s.updatable, 'YES', 'YES', 'NO') %s, decode(s.can_use_log,'YES', 'YES', 'NO') %s, \n"
              								+"m.last_refresh_date %s from sys.dba_snapshots s, sys.dba_mviews m WHERE s.name = m.mview_name AND s.owner = m.owner";


   /**
    * Like mvsSqlO817, but last_refresh_date is formatted and wrapped in NVL; neither query has an
    * ORDER BY.
    */
   public static String mvsSql = "select s.name %s, s.owner %s, s.master_owner %s, \n"
						  	+"s.master %s, s.master_link %s, nls_initcap(s.type) %s, \n"
						  	+"decode(s.updatable, 'YES', 'YES', 'NO') %s, decode(s.can_use_log,'YES', 'YES', 'NO') %s, \n"
						  	+"NVL(to_char(m.last_refresh_date, 'dd-Mon-yyyy HH:MI:SS AM'), '') %s from sys.dba_snapshots s, sys.dba_mviews m WHERE s.name = m.mview_name AND s.owner = m.owner";

   /**
    * Nine ids shared by the three snapshot queries.
    */
   public static String[] mvsHeader = {"8150","8151","8152","8153","8154","8155","8156","8157","8158"};

   /**
    * Five slots, one row per refresh group ordered by name, with the next date formatted.
    */
   public static String refreshGroupsSql = "SELECT rname %s, rowner %s, broken %s, "
									+"to_char(next_date, 'dd-Mon-yyyy HH:MI:SS AM') %s, interval %s \n"
									+"FROM sys.dba_refresh ORDER BY 1";
					  
   public static String[] refreshGroupHeader = {"8159","8160","8161","8162","8163"};

   /**
    * Four slots. dba_olap_catalogs is joined to itself so that a folder shows its parent's name,
    * which is null for a top-level folder. The outer join to entity uses lets count return 0 for
    * an empty folder.
    */
   public static String measFolderSql = "SELECT a.catalog_name %s, b.catalog_name %s, count(c.child_entity_name) %s, a.description %s "
								 +"FROM dba_olap_catalogs a, dba_olap_catalogs b, dba_olap_catalog_entity_uses c "
								 +"WHERE a.parent_catalog_id = b.catalog_id (+) "
								 +"AND a.catalog_id = c.catalog_id (+) "
								 +"GROUP BY a.catalog_name, b.catalog_name, a.description";
								  
   public static String[] measFolderHeader = {"5504","5509","5501","5500"};
   
   /**
    * Seven slots. DECODE shows Invalid when invalid is Y and Valid otherwise, and the fact table's
    * type comes from dba_olap_tables matched by owner and name.
    */
   public static String cubeSql = "SELECT c.owner %s, c.cube_name %s, c.display_name %s, f.table_type %s, "
						   + "t.fact_table_owner %s, t.fact_table_name %s, decode(invalid, 'Y', 'Invalid', 'Valid') %s "
						   + "FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f "
						   + "WHERE c.owner = t.owner(+) "
						   + "AND c.cube_name = t.cube_name(+) "
						   + "AND t.fact_table_owner = f.owner "
						   + "AND t.fact_table_name = f.table_name";
   
   public static String[] cubeHeader = {"5505", "5506", "5510", "5511", "5512", "5513", "5507"};
   
   /**
    * Six slots, ordered by owner and then dimension name, with validity labeled as in cubeSql.
    */
   public static String dimSql = "SELECT owner %s, dimension_name %s, display_name %s, plural_name %s, "
						  + "decode(invalid, 'Y', 'Invalid', 'Valid') %s, default_display_hierarchy %s "
						  + "FROM dba_olap_dimensions ORDER BY 1, 2"; 
   
   public static String[] dimHeader = {"5370", "5371", "5375", "5376", "5372", "5377"};
   
   /**
    * Six slots: each dba_errors row with its line sequence, position and message text.
    */
   public static String proceduralObjErrorsSql = "select type %s, owner %s, name %s, sequence %s,  "
										  + "position %s, text %s from sys.dba_errors";
   
   public static String[] proceduralObjErrorsHeader = {"5261","5084","5000","5015","8065","8066"};
   
   /**
    * Five slots. v$sql rows with command types 2, 3, 6, 7 and 26 are linked through
    * v$object_dependency to cached TABLE objects. They are grouped by command type and table,
    * summing executions, buffer gets and rows processed. Executions are summed negated and negated
    * back in the outer select, so 5 and 7 executions give EXEM -12 and a displayed 12. ROWNUM <=
    * 10 keeps at most ten of the distinct rows.
    */
   public static String topTablesSql = "select CTYP %s, OBJ %s, 0 - EXEM   %s , GETS %s , ROWP %s "
								+"from (select distinct EXEM, CTYP, OBJ, GETS, ROWP from ( select decode (S.COMMAND_TYPE ,  2, 'Insert into ' ,  "
								+"3,'Select from '" 
								+",  6, 'Update  of  ' ,  7, 'Delete from ' , 26,'Lock    of  ') CTYP "
								+", O.OWNER || '.' || O.NAME    OBJ , sum(0 - S.EXECUTIONS)       EXEM  "
								+", sum(S.BUFFER_GETS) GETS  , sum(S.ROWS_PROCESSED) ROWP "
								+"from V$SQL  S " 
								+", V$OBJECT_DEPENDENCY D "
								+", V$DB_OBJECT_CACHE   O "
								+"where S.COMMAND_TYPE in (2,3," 
								+"6,7,26)"
								+"and D.FROM_ADDRESS = S.ADDRESS "
								+"and D.TO_OWNER = O.OWNER "
								+"and D.TO_NAME= O.NAME   "
								+"and O.TYPE = 'TABLE' "
								+"group by S.COMMAND_TYPE , O.OWNER  , O.NAME )  )  where ROWNUM <= 10";
   public static String[] topTablesHeader = {"8072","5000","8068","8069","8070"};
   
   /**
    * Three slots: cached functions, packages, package bodies, procedures and triggers with their
    * execution counts, negated inside and restored outside as in topTablesSql, at most ten rows.
    */
   public static String topProceduresSql = "select PTYP %s, OBJ %s, 0 - EXEM  %s   from (select distinct EXEM, PTYP, OBJ  from ( "
									+"select O.TYPE   PTYP , O.OWNER || '.' || O.NAME OBJ , 0 - O.EXECUTIONS EXEM  from  V$DB_OBJECT_CACHE"
									+"  O "
									+"where O.TYPE  in ( 'FUNCTION', 'PACKAGE'  , 'PACKAGE BODY' , 'PROCEDURE' , 'TRIGGER'  )  "
									+"))where ROWNUM <= 10";
   public static String[] topProceduresHeader = {"5261","8030","8068"};

   /**
    * Four slots. Statements are grouped by their first 512 characters, summing rows, executions
    * and negated buffer gets. ROWNUM <= 10 is applied before ORDER BY at the same level, so the
    * descending execution sort orders only the ten rows already kept.
    */
   public static String topSQLsSql = "select 0 - GETM  %s, ROWC %s , EXES %s , STMT %s    from (select distinct GETM, ROWC, EXES, STMT "
							  +"from ( select substr(SQL_TEXT, 1, 512) STMT,"
							  +"sum(ROWS_PROCESSED) ROWC , sum(EXECUTIONS)  EXES, "
						 	  +"sum(0 - BUFFER_GETS)    GETM  from V$SQL group by substr(SQL_TEXT, 1, 512) ) )  where ROWNUM <= 10 ORDER BY EXES"
							  +" DESC";
   public static String[] topSQLsHeader = {"8073","5117","8068","8071"};

   /**
    * Four slots, ordered by user and then tablespace. Used bytes are shown in MB; a max_bytes of
    * -1 shows Unlimited, and any other limit is shown in MB.
    */
   public static String userTSQuotaSql = "select username %s," 
								 +"tablespace_name %s, bytes/ 1024 / 1024 %s, " 
								 +" decode(max_bytes,-1,'Unlimited',max_bytes/ 1024 / 1024) %s from sys.dba_ts_quotas order by username, tablespace_name";
   public static String[] userTSQuotaHeader = {"5069","5001","10025","8074"};

   /**
    * Four UNION branches with five slots each, listing analyzed objects outside SYS and SYSTEM.
    * First come non-partitioned tables and indexes, with NULL in the partition column, then table
    * and index partitions with their names. UNION drops duplicate rows across branches.
    */
   public static String objectsWithStatisticsSql80 = "select 'Table' %s,owner %s," +
   									" table_name %s, NULL %s, last_analyzed %s from sys.dba_tables where" +
                                 	" last_analyzed is not null and owner not in ('SYS','SYSTEM')"+
                                 	" and partitioned = 'NO' union select 'Index' %s, owner %s, index_name %s, NULL %s," +
                                 	"last_analyzed %s from sys.dba_indexes where last_analyzed is not null"+
                                 	" and owner not in ('SYS','SYSTEM') and partitioned='NO'" +
                                                                " union select 'Table Partition' %s,table_owner %s, table_name %s, partition_name %s," +
                                                                " last_analyzed %s from sys.dba_tab_partitions where last_analyzed is not null and "+
                                                                "table_owner not in ('SYS','SYSTEM')" +
                                                                " union select 'Index Partition' %s,index_owner %s, index_name %s, partition_name %s," +
                                                                " last_analyzed %s from sys.dba_ind_partitions where last_analyzed is not null and " +
                                                                 "index_owner not in ('SYS','SYSTEM')";
                        


   /**
    * Five ids per branch; 5170 labels the partition column.
    */
   public static String[] objectsWithStatisticsHeader80 = {"5261","5084","5000","5170","8075"};

   /**
    * The table branch reads last_analyzed from dba_tab_columns, while the index branch treats a
    * non-null distinct_keys as analyzed. The index branch selects to_date(NULL) so that its fourth
    * column has the date type of the first branch's. The first branch has four slots and the
    * second three, labeled by the four ids in objectsWithStatisticsHeader.
    */
   public static String objectsWithStatisticsSql70 = "SELECT 'Table' %s,owner %s, table_name %s, last_analyzed"+
                             " %s from sys.dba_tab_columns WHERE last_analyzed is not null and owner not "+
                             "in ('SYS','SYSTEM') union SELECT 'Index' %s,owner %s, index_name %s, "+
                             "to_date(NULL) from sys.dba_indexes WHERE distinct_keys is not null and "+
                             "owner not in ('SYS','SYSTEM')";

   public static String[] objectsWithStatisticsHeader = {"5261","5084","5000","8075"};

   /**
    * Six slots: segments with more than 1024 extents whose owner is not SYS or SYSTEM.
    */
   public static String overextendedSegmentsSql = "select owner %s, segment_name %s, segment_type %s, tablespace_name %s,"+ 
								" extents %s, max_extents %s from sys.dba_segments where extents > 1024 and " +"  owner not in ('SYS', 'SYSTEM')";

   public static String[] overextendedSegmentsHeader = {"5084","8076","5261","5030","8035","8036"};
   /**
    * Two slots, limited to the connected user's own tables and indexes. An index is listed when
    * its last_analyzed is null while its table's is set.
    */
   public static String analyzedTablesWithUnanalyzedIndexesSql80 = "select i.table_name %s, i.index_name %s from user_tables t, user_indexes i where t.table_name  "
															+" =  i.table_name and t.last_analyzed  is not null and i.last_analyzed is "
															+" null";

   
   /**
    * Same table and index pairs, but analysis is judged by num_rows on the table and distinct_keys
    * on the index instead of last_analyzed.
    */
   public static String analyzedTablesWithUnanalyzedIndexesSql = "select "
														  	+" i.table_name %s,i.index_name  %s from user_tables t, user_indexes i where t.table_name"
														  	+ "    =      i.table_name and t.num_rows      is not null and i.distinct_keys is "
														  	+ "    null";
														  
   public static String[] analyzedTablesWithUnanalyzedIndexesHeader = {"8067","8077"};

   /**
    * Four slots: segments not owned by SYS or SYSTEM that sit in the SYSTEM tablespace, with their
    * partition name.
    */
   public static String userObjectsInSystemTablespaceSql80 = "select owner %s,segment_name %s, nvl(partition_name,'') %s ,segment_type %s from" +
													  	" sys.dba_segments where owner not in ('SYS', 'SYSTEM') and tablespace_name = "+
													  	"'SYSTEM'";
  
   public static String[] userObjectsInSystemTablespaceHeader80 = {"5084","8076","5170","5261"};


   /**
    * Three slots, with the same filter as the 80 variant but no partition column.
    */
   public static String userObjectsInSystemTablespaceSql = "select owner %s,segment_name %s, segment_type %s from" +
													" sys.dba_segments where owner not in ('SYS', 'SYSTEM') and tablespace_name = "+
													"'SYSTEM'";

	public static String[] userObjectsInSystemTablespaceHeader = {"5084","8076","5261"};
   
   /**
    * The counterpart of objectsWithStatisticsSql80 for last_analyzed is null: four UNION branches
    * with four slots each and no date column.
    */
   public static String objectsWithOutStatisticsSql80 = "select 'Table' %s,owner %s," +
   										" table_name %s, NULL %s from sys.dba_tables where" +
                		                 " last_analyzed is null and owner not in ('SYS','SYSTEM')"+
                		                 " and partitioned = 'NO' union select 'Index' %s, owner %s, index_name %s, NULL %s " +
                		                 " from sys.dba_indexes where last_analyzed is null"+
                		                 " and owner not in ('SYS','SYSTEM') and partitioned='NO'" +
                                                                " union select 'Table Partition' %s,table_owner %s, table_name %s, partition_name %s" +
                                                                " from sys.dba_tab_partitions where last_analyzed is null and "+
                                                                "table_owner not in ('SYS','SYSTEM')" +
                                                                " union select 'Index Partition' %s,index_owner %s, index_name %s, partition_name %s" +
                                                                " from sys.dba_ind_partitions where last_analyzed is null and " +
                                                                 "index_owner not in ('SYS','SYSTEM')";
                           
   public static String[] objectsWithOutStatisticsHeader80 = {"5261","5084","5000","5170"};

   /**
    * Three slots per branch: tables with null last_analyzed in dba_tab_columns and indexes with
    * null distinct_keys, outside SYS and SYSTEM.
    */
   public static String objectsWithOutStatisticsSql70 = "SELECT 'Table' %s,owner %s, table_name"+
																" %s from sys.dba_tab_columns WHERE last_analyzed is null and owner not "+
																"in ('SYS','SYSTEM') union SELECT 'Index' %s,owner %s, index_name %s from sys.dba_indexes WHERE "+
																"distinct_keys is null and owner not in ('SYS','SYSTEM')";

   public static String[] objectsWithOutStatisticsHeader = {"5261","5084","5000"};

   /**
    * Four slots: disabled primary key constraints from all_constraints, so only constraints
    * visible to the connected user appear.
    */
   public static String tablesWithDisabledPrimaryKeysSql = "select owner %s, constraint_name %s,  "+
                                                         "table_name %s, status %s from sys.all_constraints where" +
                                                         " status = 'DISABLED' and constraint_type = 'P'";

   public static String[] tablesWithDisabledPrimaryKeysHeader = {"5084","8080","8067","5002"};
   
   /**
    * Two UNION ALL branches with five slots each: tables, then table partitions, whose chained-row
    * percentage chain_cnt/num_rows*100 exceeds 10. The inner filters require positive counts
    * before the division. Example: 150 chained out of 1000 rows gives 15 and is listed, while 100
    * out of 1000 gives 10 and is not. Only SYS is excluded, and the table branch leaves the
    * partition column blank.
    */
   public static String rowChainingMigrationSql80 = "select owner %s,"+
											 "table_name %s ,'' %s,(chain_cnt/num_rows)*100 %s ,avg_row_len %s from "+
											 "(select owner,table_name,chain_cnt,num_rows,avg_row_len from " +
											 "sys.dba_tables where chain_cnt is not null and num_rows is not null and "+
											 "chain_cnt > 0 and num_rows > 0 and owner != 'SYS') where (chain_cnt/num_rows)*100 > 10 union all select table_owner %s,"+
											 "table_name %s,partition_name %s,(chain_cnt/num_rows)*100 %s,avg_row_len %s from " +
											 "(select table_owner,table_name,partition_name,chain_cnt,num_rows,avg_row_len from "+
											 "sys.dba_tab_partitions where chain_cnt is not null and num_rows is not null and " +
											 "chain_cnt > 0 and num_rows > 0 and table_owner != 'SYS') b where (chain_cnt/num_rows)*100 > 10 ";
											
   public static String[] rowChainingMigrationHeader80 = {"5084","5000","5170","8081","8082"};
											
   /**
    * The table branch of rowChainingMigrationSql80 on its own, with the same five columns, the
    * same owner filter and the same threshold above 10 percent.
    */
   public static String rowChainingMigrationSql = "select owner %s,"+
											 "table_name %s ,'' %s,(chain_cnt/num_rows)*100 %s ,avg_row_len %s from "+
											 "(select owner,table_name,chain_cnt,num_rows,avg_row_len from " +
											 "sys.dba_tables where chain_cnt is not null and num_rows is not null and "+
											 "chain_cnt > 0 and num_rows > 0 and owner != 'SYS')  where (chain_cnt/num_rows)*100 > 10 ";

   /**
    * The same five ids as rowChainingMigrationHeader80, in the same order.
    */
   public static String[] rowChainingMigrationHeader = {"5084","5000","5170","8081","8082"};

}
