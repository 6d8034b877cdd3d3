/*
 * Builds a catalog of SQL queries and PL/SQL blocks for replication administration: reading master
 * groups and sites, counting deferred transactions and errors, inspecting the calls and arguments
 * stored in deferred transactions, and running push, purge, propagator and job-queue operations.
 * The constructor is the only code here, and each call passes the inherited addSQLItem a key and a
 * statement text. A %s in a text is a slot that must be replaced, in order, before the statement
 * runs. A ? marks a JDBC parameter that a callable statement binds to read back a result.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Adds no fields or methods of its own; everything it provides is the set of entries registered in
 * the constructor.
 */
public class VbolDatabaseSQLList extends VdbSQLList
{
  /**
   * Registers every entry in one pass, so an instance holds the whole catalog once it is built.
   * Some keys map to identical text, such as WriteOutput and EnableOutput, and DropPurgeJob and
   * DropJob.
   */
  public VbolDatabaseSQLList()
  {
	addSQLItem("GetGlobalName", "select global_name from global_name" );
	addSQLItem("GetMasterGroups", "select gname from dba_repgroup where master = 'Y'");
    // The single %s is placed inside quotes, so the caller passes a bare group name.
    addSQLItem("GetMasterSitesPerMasterGroup", "select dblink, masterdef from sys.dba_repsites where gname = '%s' and master = 'Y'");
    addSQLItem("GetAllMasterSites", "select s.dblink, s.gname from sys.dba_repsites s, dba_repgroup g where s.gname = g.gname and s.master = 'Y' and g.master = 'Y' order by s.gname" );
    addSQLItem("GetMasterSitesForSnapshots", "select unique master_link from dba_snapshots where master_link is not null" );
    // The %s is appended directly to the view name, so the caller supplies a suffix (an @link, for
    // example) or an empty string, not a quoted value.
    addSQLItem("GetNumberOfErrorAdminRequests", "select count(*) from dba_repcatlog%s where errnum is not null" );
    addSQLItem("GetNumberOfTotalAdminRequests", "select count(*) from dba_repcatlog%s" );
    // Both slots take the same suffix. UNION ALL returns two single-count rows, one for all
    // requests and one for requests whose errnum is null. The caller must read both rows to get
    // both numbers.
    addSQLItem("GetNumbersOfAdminRequests", "select count(*) from dba_repcatlog%s union all select count(*) from dba_repcatlog%s where errnum is null" );
    // Counts distinct transaction ids per destination link. A transaction queued for two links is
    // counted once under each link.
    addSQLItem("GetNumDeferredTrans", "select count(distinct deferred_tran_id), dblink from sys.deftrandest%s group by dblink" );
    addSQLItem("GetNumberOfDefTransErrors", "select origin_tran_db, destination, count(*) from deferror%s group by origin_tran_db, destination" );
    // Groups by DEFERRED_TRAN_DB, where GetNumberOfDefTransErrors groups by origin_tran_db. The
    // caller picks whichever query matches the columns the target has.
    addSQLItem("GetNumberOfDefTransErrors7", "select DEFERRED_TRAN_DB, destination, count(*) from deferror%s group by DEFERRED_TRAN_DB, destination");
    // The site in %s is excluded by the <> test, so passing the local site name counts only
    // registrations from other sites.
    addSQLItem("GetRegisteredSnapshots", "select count(*) from sys.dba_registered_snapshots where snapshot_site <> '%s'" );
    addSQLItem("GetRegisteredSnapshotGroups", "select count(*) from sys.dba_registered_snapshot_groups where snapshot_site <> '%s'" );
    addSQLItem("GetPurgeScheduling", "select NVL(s.next_date, ''), NVL(s.interval, ''), NVL(j.what, '') from sys.defschedule s, sys.dba_jobs j where dblink = '%s' and s.job = j.job");
    // Only interval and rollback_segment are quoted. next_date and delay_seconds are inserted as
    // written, so the caller must pass a valid PL/SQL expression or number there.
    addSQLItem("SchedulePurge", "BEGIN DBMS_DEFER_SYS.SCHEDULE_PURGE(next_date => %s, interval => '%s', delay_seconds => %s, rollback_segment => '%s'); END;");
    // The ? receives the return value of PURGE, so this text must run as a callable statement with
    // an output parameter registered.
    addSQLItem("Purge", "BEGIN ? := DBMS_DEFER_SYS.PURGE(delay_seconds => %s, rollback_segment => '%s'); END;");
    addSQLItem("DropPurgeJob", "BEGIN  DBMS_JOB.REMOVE(job => %s); END;");
    // Returns the job number as text, or '' when the job is null, for the schedule tied to the
    // given link. That value fits the unquoted job slot in DropPurgeJob.
    addSQLItem("GetPurgeJobID", "select NVL(to_char(j.job), '') from sys.defschedule s, sys.dba_jobs j where dblink = '%s' and s.job = j.job");
    // Joins each transaction to its destinations and calls, so it yields one row per transaction
    // and destination with the call count. ORDER BY 3 desc puts the latest start_time first.
    addSQLItem("GetTransactions8", "SELECT t.deferred_tran_id, d.dblink, t.start_time, count(c.callno) " +
        "FROM sys.deftran t, sys.defcall c, sys.deftrandest d WHERE  d.deferred_tran_id = t.deferred_tran_id AND c.deferred_tran_id = t.deferred_tran_id " +
        "GROUP BY t.deferred_tran_id, t.start_time, d.dblink ORDER BY 3 desc");
    addSQLItem("GetErrors8", "SELECT e.destination, e.deferred_tran_id, e.origin_tran_db, e.origin_tran_id, e.start_time, count(e.callno) " +
        "FROM sys.deferror e, sys.defcall c " +
        "WHERE e.deferred_tran_id = c.deferred_tran_id " +
        "GROUP BY e.destination, e.deferred_tran_id, e.origin_tran_db, e.origin_tran_id, e.start_time ORDER BY 1");
    addSQLItem("GetErrors7", "SELECT e.destination, e.deferred_tran_id, e.deferred_tran_db, e.deferred_tran_id, e.error_time, count(e.callno) " +
        "FROM sys.deferror e, sys.defcall c " +
        "WHERE e.deferred_tran_id = c.deferred_tran_id " +
        "GROUP BY e.destination, e.deferred_tran_id, e.deferred_tran_db, e.error_time ORDER BY 1");
    // Needs only the transaction id; the id is quoted, so it is passed bare.
    addSQLItem("GetCallNo7", "SELECT callno FROM defcall WHERE deferred_tran_id = '%s' ");
    // The five slots are, in order: callno and transaction id for the lookup of deferred_tran_db,
    // then callno, arg_no and transaction id for get_arg_type. The caller must repeat the callno
    // and id values. The ? returns the type name chosen by the IF chain, with 'UNKNOWN' for
    // unlisted codes.
    addSQLItem("GetArgType7",
               "DECLARE\n" +
               "  datatype        binary_integer;\n" + 
               "  datatype_name   varchar2(200);\n" +
               "  tran_db         VARCHAR2(128);\n" +
               "BEGIN\n" +
	       "  SELECT deferred_tran_db INTO tran_db\n" +
	       "    FROM defcall\n" +
	       "      WHERE callno = %s\n" +
	       "        and deferred_tran_id = '%s';\n" +
               "  datatype := sys.dbms_defer_query.get_arg_type(\n" +
               "                      callno => %s, arg_no => %s,\n" +
	       "                      deferred_tran_db=>tran_db,\n" +
               "                      deferred_tran_id => '%s');\n" +
	       "  IF datatype = 1 then\n" +
               "     datatype_name := 'VARCHAR2';\n" +
               "  ELSIF datatype = 1 THEN\n" +
               "    datatype_name := 'NVARCHAR2';\n" +
               "  ELSIF datatype = 2 THEN\n" +
               "    datatype_name := 'NUMBER';\n" +
               "  ELSIF datatype = 11 THEN\n" +
               "    datatype_name := 'ROWID';\n" +
               "  ELSIF datatype = 12 THEN\n" +
               "    datatype_name := 'DATE';\n" +
               "  ELSIF datatype = 23 THEN\n" +
               "    datatype_name := 'RAW';\n" +
               "  ELSIF datatype = 96 THEN\n" +
               "    datatype_name := 'CHAR';\n" +
               "  ELSE\n" +
               "    datatype_name := 'UNKNOWN';\n" +
               "  END IF;\n   ? := datatype_name;\n" + 
               "END;");

    // The slots are, in order: argpos, callno, transaction id, callno, transaction id.
    // get_call_args fetches arguments 1 through argpos, and only vals(argpos) is returned. For
    // argpos 3, three values are fetched and the third comes back through the ?.
    addSQLItem("GetArgVal7", 
               "DECLARE\n" +
               "  vals        dbms_defer_query.val_ary;\n" +
               "  types       dbms_defer_query.type_ary;\n" + 
               "  tran_db     VARCHAR2(128);\n" +
	       "  argpos \t   NUMBER;\n" + 
	       "BEGIN\n" +
	       "  argpos:=%s;\n" +
	       "  SELECT deferred_tran_db INTO tran_db\n" + 
	       "    FROM defcall WHERE callno = %s and deferred_tran_id = '%s';\n" + 
               "  sys.dbms_defer_query.get_call_args(callno=>%s, startarg=>1,\n" +
               "    argcnt=>argpos, argsize=>2000,\n" +
	       "    tran_db=>tran_db,\n" +
               "    tran_id=>'%s', date_fmt=>'DD-MON-YYYY', types=>types,\n" +
               "    vals=>vals);\n" +
               "   ? := vals(argpos);\n" + 
               "END;");
    
    // Looks up, for a generated package, the base table it was generated from; the schema and
    // object name both go inside quotes.
    addSQLItem("GetTableName", "SELECT base_sname, base_oname FROM dba_repgenerated WHERE sname = '%s' AND oname = '%s' AND type = 'PACKAGE' AND base_type = 'TABLE'");
    // callno is compared as a quoted string, so the caller passes the digits bare and the database
    // converts them.
    addSQLItem("GetCallInfo", "SELECT argcount, schemaname, packagename, procname FROM defcall WHERE  callno = '%s' and deferred_tran_id = '%s' ");
    addSQLItem("GetObjectType", "SELECT type FROM dba_repobject WHERE sname = '%s' AND oname = '%s' AND type in ('TABLE', 'SNAPSHOT', 'PACKAGE', 'INTERNAL PACKAGE')");
    addSQLItem("GetTableSnapshotName", "SELECT base_oname FROM DBA_REPGENOBJECTS WHERE sname = '%s' AND oname = '%s' AND type = 'PACKAGE' AND base_type IN ('TABLE', 'SNAPSHOT')");
    addSQLItem("GetSnapshotName", "SELECT name FROM dba_snapshots WHERE master_owner = '%s' AND master = '%s' ");
    // Only rows with a non-null ID are kept, and the order follows POS. GetColumnNameType80 reads
    // dba_tab_columns instead and sorts by column_name, so the two can return columns in different
    // orders.
    addSQLItem("GetColumnNameType", "SELECT cname, ctype FROM dba_repcolumn WHERE sname = '%s' AND oname = '%s' AND type IN ('TABLE', 'SNAPSHOT') AND ID IS NOT NULL ORDER BY POS ");
    addSQLItem("GetColumnNameType80", "SELECT column_name, data_type FROM dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name ");
    // Runs the internal get_call_args with the call number, start argument, argument count,
    // transaction id and date format, all quoted. It returns the numeric vals_id through the ?.
    addSQLItem("GetAllCallArgs",
                 "DECLARE\n" +
                 "   type_id NUMBER;\n" +
                 "   form_id NUMBER;\n" +
                 "   val_id NUMBER;\n" +
                 "BEGIN\n" +
                 "   sys.dbms_defer_internal_query.get_call_args('%s', startarg=>'%s', \n" +
		 "            argcnt=>'%s', argsize=>2000, \n" + 
		 "            tran_id=>'%s', date_fmt=>'%s', types_id=>type_id, \n" +
		 "            forms_id=>form_id, vals_id=>val_id); \n" +
		 "   ? := val_id;\n" + 
		 "END;");
    // Reads output text rows for one output_id in line order. The id slot is not quoted, so a
    // number is expected.
    addSQLItem("GetCallValues", "SELECT dbms_repcat_rgt.vc2_from_clob(text) FROM system.repcat$_temp_output WHERE output_id = %s ORDER BY line");
    addSQLItem("WriteOutput",
        "BEGIN\n" +
        "   sys.dbms_repcat_output.write_output(1, 1, NULL); \n" +
        "END;");
    // destination is not quoted, unlike deferred_tran_id, so the caller passes either NULL or an
    // already quoted link name.
    addSQLItem("DeleteDefTran8", 
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.DELETE_TRAN(\n" +
               "      deferred_tran_id => '%s',\n" +
               "      destination => %s);\n" +
               "END;");
    addSQLItem("DeleteDefTran7",
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.DELETE_TRAN(\n" +
               "     deferred_tran_id => '%s',\n" +
               "     deferred_tran_db => '%s',\n" +
               "     destination => %s);\n" +
               "END;");
    // The ? receives PUSH's return value. parallelism, delay_seconds and stop_on_error are
    // inserted as written, so stop_on_error needs TRUE or FALSE.
    addSQLItem("Push8", 
    	       "BEGIN\n" + 
               "   ? := DBMS_DEFER_SYS.PUSH(\n" +
               "     destination => '%s',\n" +
               "     parallelism => %s,\n" +
               "     delay_seconds => %s,\n" +
               "     stop_on_error => %s);\n" +
               "END;");
    // Calls the EXECUTE procedure, which returns nothing, so this text has no ? and runs as a
    // plain block. execute_as_user and stop_on_error take TRUE or FALSE as written.
    addSQLItem("Push7",
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.EXECUTE(\n" +
               "     destination => '%s',\n" +
               "     batch_size => %s,\n" +
               "     delay_seconds => %s,\n" +
               "     execute_as_user => %s,\n" +
               "     stop_on_error => %s);\n" +
               "END;");
    // Each of the three values is quoted. This form adds deferred_tran_db, which RetryError8 does
    // not pass.
    addSQLItem("RetryError7",
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.EXECUTE_ERROR(\n" +
               "      destination => '%s',\n" +
               "      deferred_tran_id => '%s',\n" +
               "      deferred_tran_db => '%s');\n" +
               "END;");
    addSQLItem("RetryError8",
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.EXECUTE_ERROR(\n" +
               "      destination => '%s',\n" +
               "      deferred_tran_id => '%s');\n" +
               "END;");
    // destination is fixed to NULL here, so only the transaction id, plus the database in this
    // form, identifies the errors to delete.
    addSQLItem("DeleteError7", 
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.DELETE_ERROR(\n" +
               "      deferred_tran_id => '%s',\n" +
               "      deferred_tran_db => '%s',\n" +
               "      destination => NULL);\n" +
               "END;");
    addSQLItem("DeleteError8",
    	       "BEGIN\n" + 
               "   DBMS_DEFER_SYS.DELETE_ERROR(\n" +
               "      deferred_tran_id => '%s',\n" +
               "      destination => NULL);\n" +
               "END;");
    // callno is inserted unquoted and compared as a number, unlike GetCallInfo.
    addSQLItem("GetCallError", "SELECT error_msg from deferror WHERE deferred_tran_id='%s' AND callno=%s");
    // The schema and object name are each needed twice, for rk and for rc, so the caller fills
    // four slots with two repeated values.
    addSQLItem("GetRepKeyColumns",
	       "SELECT rk.col, rc.pos, rc.nullable FROM dba_repkey_columns rk, dba_repcolumn rc " +
	       "WHERE rk.sname = '%s' AND rk.oname = '%s' AND rc.sname = '%s' AND rc.oname =  '%s' AND " +
	       "rk.sname = rc.sname AND rk.oname = rc.oname AND rk.col = rc.cname ORDER BY rc.pos ASC ");
    // Takes nullable from dba_tab_columns instead of dba_repcolumn. This needs six slots: the
    // owner and table name repeated three times.
    addSQLItem("GetRepKeyColumns80",
	       "SELECT rk.col, rc.pos, rt.nullable FROM dba_repkey_columns rk, dba_repcolumn rc, " +
	       " dba_tab_columns rt WHERE rk.sname = '%s' AND rk.oname = '%s' AND rc.sname = '%s' AND rc.oname =  '%s' AND " +
	       "rk.sname = rc.sname AND rk.oname = rc.oname AND rk.col = rc.cname AND " +
	       "rt.owner = '%s' AND rt.table_name = '%s' AND rk.sname = rt.owner AND " +
	       "rk.oname = rt.table_name AND rk.col = rt.column_name ORDER BY rc.pos ASC ");
    // Keeps only columns of the constraint whose type is 'P' and that also appear in
    // dba_repcolumn. The result is ordered by replicated position, not by position in the
    // constraint.
    addSQLItem("GetPrimaryKeyColumns",     
	       "SELECT cc.column_name, rc.pos FROM dba_cons_columns cc, dba_repcolumn rc, " +
               "dba_constraints c WHERE c.owner = '%s' AND c.table_name = '%s' AND " + 
	       "c.constraint_type = 'P' AND cc.owner = c.owner AND " +
               "cc.table_name = c.table_name AND cc.constraint_name = c.constraint_name AND " +
               "cc.owner = rc.sname AND cc.table_name = rc.oname AND cc.column_name = rc.cname " + 
	       "ORDER BY rc.pos ASC ");
    // The slots are arg_no, callno and transaction id. The value is read with the getter that
    // matches the type and charset form from get_arg_type and get_arg_form. National-charset text
    // is translated USING CHAR_CS, dates are formatted to the second, and RAW is converted to hex.
    // Any other type returns '-Binary Value-'.
    addSQLItem("GetColumnValue",
               "DECLARE\n" +
	       "\tatype  \t    INTEGER;\n" +
	       "\tcsform  \tNUMBER;\n" +
	       "\targ_no \t    NUMBER;\n" +
	       "\tcallno      NUMBER;\n" +
	       "\ttid         VARCHAR2(22);\n" +
	       "\toutval \t    VARCHAR2(2000);\n" +
	       "BEGIN\n" +
	       "    arg_no:=%s;\n" + 
	       "    callno:='%s';\n" +
	       "    tid:='%s';\n" +
	       "    atype:=dbms_defer_query.get_arg_type(callno, arg_no, tid);\n" +
	       "    csform:=dbms_defer_query.get_arg_form(callno, arg_no, tid);\n" +
	       "    IF atype = 2 THEN \n" +
               "      outval:=to_char(dbms_defer_query.get_number_arg(callno, arg_no, tid));\n" +
	       "    ELSIF atype = 96 and \n" + 
	       "          csform = 1 THEN \n" +
	       "      outval:=dbms_defer_query.get_char_arg(callno, arg_no, tid);\n" +
	       "    ELSIF atype = 96 and \n" + 
	       "          csform = 2 THEN \n" +
	       "      outval:=translate(dbms_defer_query.get_nchar_arg(callno, arg_no, tid) USING CHAR_CS);\n" +
	       "    ELSIF atype= 1 and \n" + 
	       "          csform = 1 THEN \n" +
	       "      outval:=dbms_defer_query.get_varchar2_arg(callno, arg_no, tid);\n" +
	       "    ELSIF atype= 1 and \n" +
               "              csform = 2 THEN \n" +
	       "      outval:=translate(dbms_defer_query.get_nvarchar2_arg(callno, arg_no, tid) USING CHAR_CS);\n" +
	       "    ELSIF atype = 12 THEN \n" +
	       "\t  outval:=to_char(dbms_defer_query.get_date_arg(callno, arg_no, tid), 'DD-MON-YYYY HH24:MI:SS');\n" +
	       "    ELSIF atype = 23 THEN \n" +
	       "\t  outval:=rawtohex(dbms_defer_query.get_raw_arg(callno, arg_no, tid));\n" +
	       "    ELSIF atype = 11 THEN \n" + 
	       "\t  outval:=dbms_defer_query.get_rowid_arg(callno, arg_no, tid);\n" +
	       "    ELSE\n" +
	       "\t  outval:='-Binary Value-'; \n" +
	       "      -- RAISE NO_DATA_FOUND;\n" + 
	       "    END IF; \n" +
	       "    ? := outval;\n" + 
	       "END;");
	// Uses the same three slots as GetColumnValue. It pairs the type code with the charset form so
	// that, for example, type 96 becomes 'CHAR' with form 1 and 'NCHAR' with form 2. Large-object,
	// time and interval codes are also named.
	addSQLItem("GetDataType", 
               "DECLARE\n" +
               "  datatype        binary_integer;\n" +
	       "  csform          binary_integer;\n" + 
               "  datatype_name   varchar2(200);\n" +
	       "  arg_no \t            NUMBER;\n" + 
	       "  callno               NUMBER;\n" +
	       "  deferred_tran_id     VARCHAR2(22);\n" +
               "begin\n" +
               "    arg_no:=%s;\n" +    
	       "    callno:='%s';\n" +
	       "    deferred_tran_id:='%s';\n" +
               "  datatype := sys.dbms_defer_query.get_arg_type( \n" +
               "                      callno => callno, arg_no => arg_no,\n" +
               "                      deferred_tran_id => deferred_tran_id);\n" + 
	       "  csform := sys.dbms_defer_query.get_arg_form(\n" +   
               "                      callno => callno, arg_no => arg_no,\n" + 
	       "                      deferred_tran_id => deferred_tran_id);\n" +
	       "  if datatype = 1 and\n" + 
               "     csform = 1 then\n" +
               "     datatype_name := 'VARCHAR2';\n" +
	       "  elsif datatype = 1 and\n" + 
	       "        csform = 2 then\n" +
               "    datatype_name := 'NVARCHAR2';\n" +
               "  elsif datatype = 2 then\n" +
               "    datatype_name := 'NUMBER';\n" +
               "  elsif datatype = 11 then\n" +
               "    datatype_name := 'ROWID';\n" +
               "  elsif datatype = 12 then\n" +
               "    datatype_name := 'DATE';\n" +
               "  elsif datatype = 23 then\n" +
               "    datatype_name := 'RAW';\n" +
	       "  elsif datatype = 96 and\n" + 
	       "        csform = 1 then\n" +
               "    datatype_name := 'CHAR';\n" +
	       "  elsif datatype = 96 and\n" + 
	       "        csform = 2 then\n" +
               "    datatype_name := 'NCHAR';\n" +
	       "  elsif datatype = 113 then\n" + 
               "    datatype_name := 'BLOB';\n" +
	       "  elsif datatype = 112 and\n" + 
	       "        csform = 1 then\n" +
               "    datatype_name := 'CLOB';\n" +
	       "  elsif datatype = 112 and\n" + 
	       "        csform = 2 then\n" +
               "    datatype_name := 'NCLOB';\n" +
	       "  elsif datatype = 178 then\n" + 
               "    datatype_name := 'TIME';\n" +
	       "  elsif datatype = 180 then\n" + 
	       "    datatype_name := 'TIMESTAMP';\n" +
	       "  elsif datatype = 181 then\n" + 
               "    datatype_name := 'TIMESTAMP WITH TIMEZONE';\n" +
               "  elsif datatype = 179 then\n" +
               "    datatype_name := 'TIME WITH TIMEZONE';\n" +
	       "  elsif datatype = 182 then\n" + 
               "    datatype_name := 'INTERVAL YEAR TO MONTH';\n" +
	       "  elsif datatype = 183 then\n" + 
               "    datatype_name := 'INTERVAL DAY TO SECONDS';\n" +
               "  else\n" +
               "    datatype_name := 'UNKNOWN';\n" +
               "  end if;\n" +
               "    ? := datatype_name;\n" +
		       "END;");
	addSQLItem("EnableOutput", 
				   "BEGIN\n" +
			       "   sys.dbms_repcat_output.write_output(1, 1, NULL);\n" +	 
			       "END;");
	// Lists rollback segment names, the kind of value the rollback_segment slot of SchedulePurge
	// and Purge takes.
	addSQLItem("GetRollbackSegments", "select segment_name from sys.dba_rollback_segs");
	addSQLItem("GetPublicDBLinks", "select db_link from dba_db_links where owner = 'PUBLIC'" );
	
	// The first slot is a date format for next_date, and the second is a link to exclude. decode
	// turns disabled 'T' into 'NO' and anything else into 'YES', so the column reads as "enabled".
	// Null job fields become a single space.
	addSQLItem("GetPushSchedules", "select s.dblink, to_char(s.next_date, '%s'), s.interval, decode(disabled, 'T', 'NO', 'YES'), NVL(j.what, ' '), NVL(to_char(j.job), ' '), NVL(j.log_user, ' ') from sys.defschedule s, sys.dba_jobs j where  s.dblink != '%s' and s.interval is not null and s.job = j.job");
	addSQLItem("SchedulePush", "BEGIN DBMS_DEFER_SYS.SCHEDULE_PUSH(destination => '%s', next_date => %s, interval => '%s', stop_on_error => %s, delay_seconds => %s, parallelism => %s); END;");
	// disabled is inserted unquoted, so the caller passes TRUE or FALSE.
	addSQLItem("EnableDisablePushSchedule", "BEGIN DBMS_DEFER_SYS.SET_DISABLED( destination => '%s', disabled => %s); END;");
	addSQLItem("DropPushScheduledLink", "BEGIN DBMS_DEFER_SYS.UNSCHEDULE_EXECUTION(dblink => '%s'); END;");
	// reset is fixed to FALSE. next_date, stop_on_error, delay_seconds, execute_as_user and
	// batch_size are inserted as written.
	addSQLItem("PushScheduleExecution", "BEGIN DBMS_DEFER_SYS.SCHEDULE_EXECUTION(dblink => '%s', next_date => %s, interval => '%s', reset => FALSE, stop_on_error => %s, delay_seconds => %s, execute_as_user => %s, batch_size => %s); END;");
	// The link name follows @ unquoted because it is an identifier. A reachable link returns one
	// row with count 1.
	addSQLItem("TestDBLink", "select count(*) from dual@%s" );

	addSQLItem("GetDBLinkList", "SELECT unique db_link FROM sys.dba_db_links WHERE db_link !=  '%s'");
        addSQLItem("GetGlobalNamesParameter", "select value from SYS.V_$PARAMETER where name = 'global_names'");
        // The value is inserted unquoted, so TRUE or FALSE is passed as written.
        addSQLItem("SetGlobalNamesParameter", "alter system set global_names = %s");
	
	addSQLItem("GetJobQueueProcesses", "select value from SYS.V_$PARAMETER where name = 'job_queue_processes'");
        addSQLItem("SetJobQueueProcesses", "alter system set job_queue_processes = %s");
	
	addSQLItem("GetJobQueueInterval", "select value from SYS.V_$PARAMETER where name = 'job_queue_interval'"); //get only
	
	// Only a propagator with status 'VALID' is returned.
	addSQLItem("GetPropagator", "select NVL(username, '') from sys.defpropagator where status = 'VALID'");
	
	addSQLItem("UnRegisterPropagator", "BEGIN DBMS_DEFER_SYS.UNREGISTER_PROPAGATOR('%s'); END;");
	addSQLItem("RegisterPropagator", "BEGIN DBMS_DEFER_SYS.REGISTER_PROPAGATOR('%s'); END;");
	
	addSQLItem("AdminRequestInfo", "select gname, NVL(errnum, '') from sys.dba_repcatlog order by gname");
	
	// broken is shown as 'Yes' or 'No', and failures defaults to 0 when null. The result is
	// ordered by job number.
	addSQLItem("GetJobs", "select job, decode(broken, 'Y', 'Yes', 'No') , NVL(failures, 0), NVL(what, ' '), next_date, NVL(last_date, ''), interval, priv_user from sys.dba_jobs order by job");
	// what is not quoted here, so the caller passes a quoted literal or NULL. In CreateJob the
	// what slot is wrapped in quotes instead.
	addSQLItem("ChangeJob", "BEGIN DBMS_JOB.CHANGE(job => %s, next_date => %s, interval => '%s', what => %s); END;");
	addSQLItem("MakeJobBroken", "BEGIN DBMS_JOB.BROKEN(job => %s, broken => %s); END;");
	addSQLItem("RunJob", "BEGIN DBMS_JOB.RUN(job => %s); END;");
	addSQLItem("DropJob", "BEGIN DBMS_JOB.REMOVE(job => %s); END;");
	// The new job number is stored in the local jobno and is not returned to the caller.
	addSQLItem("CreateJob", "DECLARE jobno number; BEGIN DBMS_JOB.SUBMIT(job => jobno, what => '%s', next_date => %s, interval => '%s'); END;");

	// The first slot is a date expression and the second a format mask, so the expression is
	// evaluated and formatted in one query against dual.
	addSQLItem("GetStringDate", "select to_char(%s, '%s') from sys.dual");
	// Parses the string with the first mask and formats it with the second. This converts a date
	// string between two formats.
	addSQLItem("GetDateFromString", "select to_char(to_date('%s', '%s'), '%s') from sys.dual");
	
	addSQLItem("ClearPropStatistics", "BEGIN SYS.DBMS_DEFER_SYS.CLEAR_PROP_STATISTICS(dblink => '%s'); END;");

	// decode avoids dividing by zero and gives calls per transaction to one decimal; 30 calls in
	// 12 transactions gives 2.5. The rate divides transactions by seconds since startup (days
	// times 24*60*60). For example, 86400 transactions after one day gives 1 per second.
	addSQLItem("GetQueueStats",
			"SELECT decode(txns_enqueued, 0, '0', round(calls_enqueued/txns_enqueued,1)), calls_enqueued, " +
			"txns_enqueued/((sysdate-(SELECT startup_time FROM v$instance))*24*60*60), last_enqueue_time, " +
			"last_purge_time, txns_enqueued, txns_purged FROM v$replqueue ");
  }
}
