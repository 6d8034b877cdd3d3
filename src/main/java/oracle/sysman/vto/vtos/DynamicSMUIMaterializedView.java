package oracle.sysman.vto.vtos;

/**
 * A materialized view held in memory (a recommended one, not yet in the database): the screens
 * set its query, storage options and build mode.
 */
public class DynamicSMUIMaterializedView extends SMUIMaterializedView
{
	private SMUISchema m_schema;
	private String m_name;
	private String m_subquery;
	private String m_tablespaceName;
	private String m_indexNameList;
	private String m_indexColNameList;
	private String m_refreshMethod;
	private boolean m_buildImmediate = true;

	/**
	 * Creates a view of the schema with the name; it is built immediately unless set otherwise.
	 */
	public DynamicSMUIMaterializedView(SMUISchema schema, String name)
	{
		m_schema = schema;
		// Name and schema have no setters; they stay as given here.
		m_name = name;
	}

	/**
	 * @inheritDoc
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @inheritDoc
	 */
	public SMUISchema getSchema()
	{
		return m_schema;
	}

	/**
	 * @inheritDoc
	 */
	public String getSubquery()
	{
		return m_subquery;
	}

	/**
	 * Sets the defining query.
	 */
	public void setSubquery(String subquery)
	{
		// The query is stored as given, without any check.
		m_subquery = subquery;
	}

	/**
	 * @inheritDoc
	 */
	public String getTablespaceName()
	{
		return m_tablespaceName;
	}

	/**
	 * Sets the tablespace (null: the owner's default one).
	 */
	public void setTablespaceName(String tablespaceName)
	{
		m_tablespaceName = tablespaceName;
	}

	/**
	 * @inheritDoc
	 */
	public String getIndexNameList()
	{
		return m_indexNameList;
	}

	/**
	 * Sets the index names, separated by commas.
	 */
	public void setIndexNameList(String indexNameList)
	{
		m_indexNameList = indexNameList;
	}

	/**
	 * @inheritDoc
	 */
	public String getIndexColNameList()
	{
		return m_indexColNameList;
	}

	/**
	 * Sets the indexed columns, one for each index name, separated by commas.
	 */
	public void setIndexColNameList(String indexColNameList)
	{
		// The two lists pair by position, e.g. "I1,I2" with "COL_A,COL_B". Neither setter checks
		// that the counts match.
		m_indexColNameList = indexColNameList;
	}

	/**
	 * @inheritDoc
	 */
	public String getRefreshMethod()
	{
		return m_refreshMethod;
	}

	/**
	 * Sets the refresh method.
	 */
	public void setRefreshMethod(String refreshMethod)
	{
		// Stored as given; any string is accepted, not only COMPLETE, FAST or FORCE.
		m_refreshMethod = refreshMethod;
	}

	/**
	 * A view held in memory has no partitioning clause: null.
	 */
	public String getPartitionClause()
	{
		return null;
	}

	/**
	 * Whether the view is filled when it is created (true) or at its first refresh (false).
	 */
	public boolean getBuildImmediate()
	{
		return m_buildImmediate;
	}

	/**
	 * Sets whether the view is filled when it is created or at its first refresh.
	 */
	public void setBuildImmediate(boolean buildImmediate)
	{
		m_buildImmediate = buildImmediate;
	}
}
