/*
 * Holds the queue-table SQL and PL/SQL templates in one shared instance filled by the private
 * constructor. Some templates are fragments meant to be substituted into others: the 8.1 create
 * parameter fills the trailing slot of the create calls, and the 8.1 info columns extend the info
 * select.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosQueueTableSQLList extends VdbSQLList
{
    static final VbosQueueTableSQLList sqlList = new VbosQueueTableSQLList();
    private VbosQueueTableSQLList()
    {
        super();
        // The final placeholder follows storage_clause directly, so it is empty or a fragment
        // starting with a comma, such as 81CreateParameter.
        addSQLItem("QTableCreate", "BEGIN \ndbms_aqadm.create_queue_table ( queue_table=> '%s', queue_payload_type=> '%s', sort_list=> '%s', comment=> '%s', multiple_consumers=> %s, message_grouping=> %s, storage_clause=> '%s'%s); \nCOMMIT;\nEND;"); //$NON-NLS-1$
        addSQLItem("QTableCreate82", "BEGIN \ndbms_aqadm.create_queue_table ( queue_table=> '%s', queue_payload_type=> '%s', sort_list=> '%s', comment=> '%s', multiple_consumers=> %s, message_grouping=> %s, non_repudiation => %s, storage_clause=> '%s'%s); \nCOMMIT;\nEND;"); //$NON-NLS-1$
        // This fragment begins with a comma and ends with its own placeholder, so it can carry
        // further parameters after compatible.
        addSQLItem("81CreateParameter", ", compatible=> '%s'%s"); //$NON-NLS-1$
        addSQLItem("QTableAlter", "ALTER TABLE \"%s\".\"%s\"%s\n"); //$NON-NLS-1$ 
        addSQLItem("AlterQueueTable", "BEGIN\ndbms_aqadm.alter_queue_table(queue_table=> '%s', %s);\nCOMMIT;\nEND;\n");
        addSQLItem("MigrateQueueTable", "BEGIN\ndbms_aqadm.migrate_queue_table(queue_table=> '%s', compatible=> '%s');\nCOMMIT;\nEND;\n");
	    addSQLItem("TablespaceInfo", "SELECT tablespace_name FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'"); //$NON-NLS-1$ //$NON-NLS-2$
        // The placeholder after object_type takes either nothing or the 81TableInfo fragment,
        // which adds three columns and so changes the result width.
        addSQLItem("GetAdvQueueTableInfo", "SELECT owner,type,sort_order, DECODE(recipients, 'MULTIPLE',1,0), DECODE(message_grouping,'TRANSACTIONAL',1,0),user_comment, object_type%s FROM sys.dba_queue_tables WHERE queue_table = '%s'"); //$NON-NLS-1$ //$NON-NLS-2$
		addSQLItem("81TableInfo",", compatible, primary_instance, secondary_instance");
		// DECODE turns a stored 0 into 1 for both freelists and freelist groups, so these values
		// never come back as 0.
		addSQLItem("TableFreeListsAndGroups", "SELECT decode(freelists, 0, 1, freelists), decode(freelist_groups, 0, 1, freelist_groups) FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");
        // force is spliced in unquoted, so the caller passes a PL/SQL boolean literal.
        addSQLItem("QTableDrop", "BEGIN \ndbms_aqadm.drop_queue_table(queue_table=> '%s', force=> %s); \nCOMMIT;\nEND;"); //$NON-NLS-1$
        addSQLItem("GetLobInfo","select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0) from sys.dba_lobs where TABLE_NAME = '%s'and COLUMN_NAME = '%s'"); //$NON-NLS-1$ 
    } 


}
