/*
 * Registers the named SQL and PL/SQL templates used for single queues in one shared instance built
 * by the private constructor. Placeholders are filled by callers, and some sit inside quotes while
 * others are spliced in bare as expressions or extra arguments. Subscriber listing runs in a fixed
 * sequence: create a scratch table, fill it from a PL/SQL loop, select from it, then drop it.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosQueueSQLList extends VdbSQLList
{
    static final long serialVersionUID = -8517912366358495243L;
    /**
     * The only instance, created when the class loads.
     */
    static final VbosQueueSQLList sqlList = new VbosQueueSQLList();
    private VbosQueueSQLList()
    {
        super();
        // The placeholders are the queue name and then the owner; a DECODE maps any value other
        // than the literal it compares against, NULL included, to 0.
        addSQLItem("GetAdvQueueInfo","SELECT queue_table,queue_type,max_retries,retry_delay, DECODE(enqueue_enabled, '  YES  ', 1, 0), DECODE(dequeue_enabled, '  YES  ', 1, 0), retention, user_comment FROM sys.dba_queues WHERE name = '%s' AND owner = '%s'"); //$NON-NLS-1$
        // queue_type is substituted without quotes, so the caller passes an expression, while the
        // retry and retention values go in as quoted strings.
        addSQLItem("CreateQueue","BEGIN \ndbms_aqadm.create_queue(queue_name=> '%s', queue_table=> '%s', queue_type=> %s, max_retries=> '%s', retry_delay=> '%s', retention_time=> '%s', comment=> '%s'); \nCOMMIT;\nEND;"); //$NON-NLS-1$
        addSQLItem("CreateNPQueue","BEGIN \ndbms_aqadm.create_np_queue(queue_name=> '%s', multiple_consumers=> %s, comment=> '%s'); \nCOMMIT;\nEND;"); //$NON-NLS-1$
        addSQLItem("AlterQueue","BEGIN \ndbms_aqadm.alter_queue(queue_name=> '%s', max_retries=> '%s', retry_delay=> '%s', retention_time=> '%s'); \nCOMMIT;\nEND;");//$NON-NLS-1$
        // The first argument is the quoted queue name; the remaining two, or three for stop_queue,
        // are spliced in bare as PL/SQL literals.
        addSQLItem("StartAdvQueue", "BEGIN \ndbms_aqadm.start_queue('%s', %s, %s); \nCOMMIT;\nEND;"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("StopAdvQueue", "BEGIN \ndbms_aqadm.stop_queue('%s', %s, %s, %s); \nCOMMIT;\nEND;"); //$NON-NLS-1$ //$NON-NLS-2$
        // This is the first step of the subscriber listing: a scratch table whose name the caller
        // chooses and must reuse in the next three templates.
        addSQLItem("CreateSmpAdvancedQueueSubscriberTable", "Create table %s(name VARCHAR2(30), address VARCHAR2(1024),protocol NUMBER NULL)");
        addSQLItem("DropSmpAdvancedQueueSubscriberTable", "Drop table %s");
        // The first placeholder is the queue name and the second the scratch table; the loop runs
        // from index 0 to COUNT-1 and inserts one row per subscriber.
        addSQLItem("CreateListQueueSubscribers", "declare subs dbms_aqadm.aq$_subscriber_list_t;nsubs BINARY_INTEGER;i  BINARY_INTEGER;begin subs := dbms_aqadm.queue_subscribers('%s');nsubs := subs.COUNT;FOR i IN 0..nsubs-1 LOOP INSERT into %s values(subs(i).name,subs(i).address,subs(i).protocol); END LOOP;end;");
        // The scratch table has to be filled by the previous block before this select returns
        // anything.
        addSQLItem("GetListQueueSubscribers","SELECT name,address,protocol from %s");
        addSQLItem("DropSmpAdvancedQueueSubscriberTable", "Drop table %s");
        // The first placeholder goes directly before AQ$ and the second between AQ$ and _R, so the
        // view name is built from them; the third is the queue name.
        addSQLItem("GetSubscriberRule", "select name, rule from %sAQ$%s_R where queue = '%s'");//$NON-NLS-1$
        // The last placeholder follows the subscriber argument with no separator, so it must be
        // empty or begin with a comma; the protocol is unquoted here but quoted in
        // RemoveSubscriber.
        addSQLItem("AddSubscriber", "declare \nsubscriber sys.aq$_agent; \nbegin \nsubscriber := sys.aq$_agent('%s', '%s', %s); \ndbms_aqadm.add_subscriber(queue_name => '%s', subscriber=> subscriber%s); \nend; \n"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("RemoveSubscriber", "declare \nsubscriber sys.aq$_agent;\nbegin \nsubscriber := sys.aq$_agent('%s', '%s', '%s');\ndbms_aqadm.remove_subscriber(queue_name => '%s', subscriber=> subscriber);\nend;\n"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("AlterSubscriberRule", "declare \nsubscriber sys.aq$_agent; \nbegin \nsubscriber := sys.aq$_agent('%s', '%s', %s); \ndbms_aqadm.alter_subscriber(queue_name => '%s', subscriber=> subscriber, rule => '%s'); \nend; \n");//$NON-NLS-1$
        // The four placeholders are the date format mask, an extra column fragment that is empty
        // or starts with a comma, the schema, and the queue name.
        addSQLItem("GetQueueSchedule","select destination, TO_CHAR(start_date, '%s'), propagation_window, next_time, latency%s from sys.dba_queue_schedules where schema = '%s' and qname = '%s'"); //$NON-NLS-1$
        // The second and third arguments are spliced in bare, and the last three are quoted.
        addSQLItem("SchedulePropagation", "begin \ndbms_aqadm.schedule_propagation('%s', %s, %s, '%s', '%s', '%s'); \nend; \n"); //$NON-NLS-1$
        addSQLItem("UnSchedulePropagation", "begin \ndbms_aqadm.unschedule_propagation('%s', %s); \nend; \n"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("EnableSchedulePropagation", "begin \ndbms_aqadm.enable_propagation_schedule('%s', %s); \nend; \n"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("DisableSchedulePropagation", "begin \ndbms_aqadm.disable_propagation_schedule('%s', %s); \nend; \n"); //$NON-NLS-1$ //$NON-NLS-2$
        // Returns 1 when recipients is MULTIPLE and 0 otherwise; the placeholders are the queue
        // table and then the owner.
        addSQLItem("DoesQTableSupportMultipleSubscribers", "SELECT DECODE(recipients, 'MULTIPLE',1,0) FROM sys.dba_queue_tables WHERE queue_table = '%s' and owner = '%s'");
        addSQLItem("isQTable81Compatible", "SELECT compatible FROM sys.dba_queue_tables WHERE queue_table = '%s' and owner = '%s'");
        addSQLItem("GetQueueID","select  QID from sys.dba_queues where name = '%s' and owner = '%s'");
        // The QID is compared as a quoted string, so the value from GetQueueID is substituted as
        // text.
        addSQLItem("GetQueueStatistics","select  WAITING, READY, EXPIRED,TOTAL_WAIT,AVERAGE_WAIT from sys.GV_$AQ where QID = '%s'");
        addSQLItem("GetPropStats","select * from sys.dba_queue_schedules where schema = '%s' and qname = '%s' and destination = '%s'");
        addSQLItem("DropQueue", "BEGIN \n dbms_aqadm.drop_queue(queue_name=>'%s'); \n COMMIT;\n END;");
        addSQLItem("GetAllScheduledSites", "select destination from sys.dba_queue_schedules where schema='%s' and qname='%s'"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("GetGlobalName","select global_name from global_name"); //$NON-NLS-1$ //$NON-NLS-2$
        // This reads one schedule's failures, filtered by destination, schema and queue name,
        // unlike the admin list's SUM over a destination.
        addSQLItem("GetNumErrors","select failures from sys.dba_queue_schedules where destination ='%s' and schema='%s' and qname='%s'"); //$NON-NLS-1$ //$NON-NLS-2$
        addSQLItem("TestDBLink","SELECT count(*) from dual%s"); //$NON-NLS-1$ //$NON-NLS-2$

    } 

}
