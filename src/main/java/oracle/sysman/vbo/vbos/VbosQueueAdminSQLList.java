/*
 * Holds the named SQL templates for queue administration in one shared instance, filled in once by
 * the private constructor through addSQLItem. Each template carries %s placeholders that callers
 * fill before running the text, and some placeholders sit inside quotes while others are spliced
 * in bare.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosQueueAdminSQLList extends VdbSQLList {
	static final long serialVersionUID = 4654397656855935287L;
    /**
     * The only instance, built when the class loads; the private constructor stops any other copy
     * being made.
     */
    static final VbosQueueAdminSQLList sqlList = new VbosQueueAdminSQLList();
    private VbosQueueAdminSQLList() {
        super();
        // There is no WHERE clause, so this returns every schedule row; the first placeholder is a
        // TO_CHAR format mask and the second is spliced straight after latency, so it must be
        // empty or begin with a comma.
        addSQLItem("GetQueueSchedule","select destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s,schema,qname from sys.dba_queue_schedules "); //$NON-NLS-1$
        addSQLItem("GetAllScheduledSites", "select distinct destination from sys.dba_queue_schedules"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetErrors", "select qname,schema, destination, failures, last_error_date, last_error_time,last_error_msg from sys.dba_queue_schedules where failures>0"); //$NON-NLS-1$ //$NON-NLS-2$
        // SUM over no matching rows gives NULL rather than 0, so a destination with no schedules
        // yields a null result.
        addSQLItem("GetNumErrors", "select sum(failures) from sys.dba_queue_schedules where destination ='%s'"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetGlobalName", "select global_name from global_name"); //$NON-NLS-1$ //$NON-NLS-2$
        // The placeholder is joined to "dual" with no space, so whatever is substituted must carry
        // its own leading separator.
        addSQLItem("TestDBLink", "SELECT count(*) from dual%s"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetJobQueueProcesses", "select value from SYS.V_$PARAMETER where name = 'job_queue_processes'"); //$NON-NLS-1$ //$NON-NLS-2$
        // The value is substituted without quotes, so the caller must pass text that is valid as a
        // number literal.
        addSQLItem("SetJobQueueProcesses", "alter system set job_queue_processes = %s"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetAqTmProcesses", "select value from SYS.V_$PARAMETER where name = 'aq_tm_processes'"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("SetAqTmProcesses", "alter system set aq_tm_processes = %s"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetJobQueueInterval", "select value from SYS.V_$PARAMETER where name = 'job_queue_interval'"); //$NON-NLS-1$ //$NON-NLS-2$
    } 
}
