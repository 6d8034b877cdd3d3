/*
 * Holds the SQL text for SMP_VDD_OPERATIONS_TABLE as constants. s_sqlRetrieveRows and
 * s_releaseOwner carry a %s that VdbSQLItem.doSubs fills, matching the text VddRetrieveOperation
 * builds inline. s_faultString and s_updateString end with an open parenthesis, so a caller
 * appends a quoted list and the closing parenthesis, as getUpdateStatement does.
 */
package oracle.sysman.vdd;

public final class VddSQL
{
    static final String s_sqlRetrieveRows = "select rowid, request_id, request_subtype, request_type, target, node, user_name, callback  FROM SMP_VDD_OPERATIONS_TABLE where sequence_num in   (select sequence_num from SMP_VIEW_VDD_OPERATIONS where owner='OP_UNALLOCATED'     and rownum <= ? and %s) for update";
    public static final String s_releaseOwner = "update SMP_VDD_OPERATIONS_TABLE set owner = 'OP_UNALLOCATED' where rowid IN ( %s )";
    /**
     * New rows start unowned and take their sequence_num from smp_vdd_op_seq; the nine markers
     * bind in column order.
     */
    public static final String s_sqlInsertOperation = "insert into SMP_VDD_OPERATIONS_TABLE (request_id, request_subtype, request_type, target, node, user_name, callback, timestamp, outgoing, owner, sequence_num) select  ?, ?, ?, ?, ?, ?, ?, ?, ?, 'OP_UNALLOCATED', smp_vdd_op_seq.nextval from dual where rownum=1";
    public static final String s_sqlDeleteOperation = "delete from SMP_VDD_OPERATIONS_TABLE where rowid = ?";
    public static final String s_sqlUpdateOperation = "update SMP_VDD_OPERATIONS_TABLE set owner= 'OP_UNALLOCATED' where rowid = ?";
    public static final String s_sqlQuerySMP = "select count(*) from sys.dba_tables where table_name = 'SMP_VDD_OPERATIONS_TABLE'";
    public static final String s_sqlReleaseBlockedOps = "update SMP_VDD_OPERATIONS_TABLE set owner= 'OP_UNALLOCATED' where OWNER = ?";
    public static final String s_faultString = "update SMP_VDD_OPERATIONS_TABLE set owner = 'OP_UNALLOCATED' where owner in (";
    public static final String s_updateString = "update SMP_VDD_OPERATIONS_TABLE set owner = ? where ROWID in (";
}
