package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements of a rollback segment: the query takes the segment's name as a bind, the
 * statements that create, alter and drop it the quoted names and clauses.
 */
public class VbogRollbackSegmentSQLList extends VdbSQLList
{
	static final long serialVersionUID = 6019534862705328862L;

	/**
	 * The one shared instance, since the constructor is private.
	 */
	final static VbogRollbackSegmentSQLList sqlList = new VbogRollbackSegmentSQLList();

	private VbogRollbackSegmentSQLList()
	{
		// tablespace, status (ONLINE, OFFLINE ...), owner (PUBLIC or SYS)
		addSQLItem("RollbackSegmentInfo", "SELECT tablespace_name, status, owner FROM sys.dba_rollback_segs WHERE segment_name = ?");
		// The segment name goes inside double quotes, so it must not contain one. The first %s is
		// an optional prefix and the last holds the trailing clauses.
		addSQLItem("CreateRollbackSegment", "CREATE %sROLLBACK SEGMENT \"%s\" TABLESPACE \"%s\"%s");
		addSQLItem("AlterRollbackSegment", "ALTER ROLLBACK SEGMENT \"%s\" %s");
		addSQLItem("DropRollbackSegment", "DROP ROLLBACK SEGMENT \"%s\"");
	}
}
