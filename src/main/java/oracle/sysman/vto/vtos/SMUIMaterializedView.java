package oracle.sysman.vto.vtos;

/**
 * A materialized view (summary) of the summary-management model: its name, schema, defining query
 * and the storage options that its DDL writes.
 */
public abstract class SMUIMaterializedView
{
	/**
	 * The view's name.
	 */
	public abstract String getName();

	/**
	 * The schema owning the view.
	 */
	public abstract SMUISchema getSchema();

	/**
	 * The defining query, or null when it can't be read.
	 */
	public abstract String getSubquery();

	/**
	 * The tablespace of the view, or null for the owner's default one.
	 */
	public abstract String getTablespaceName();

	/**
	 * The names of the view's indexes, separated by commas, or null.
	 */
	public abstract String getIndexNameList();

	/**
	 * The indexed columns, one for each name of getIndexNameList(), separated by commas, or null.
	 */
	public abstract String getIndexColNameList();

	/**
	 * The refresh method (COMPLETE, FAST, FORCE), or null.
	 */
	public abstract String getRefreshMethod();

	/**
	 * The partitioning clause of the view, or null.
	 */
	public abstract String getPartitionClause();
}
