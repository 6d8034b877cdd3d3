package oracle.sysman.vdiBaseComps;

/**
 * One queued operation of the operations table (SMP_VDD_OPERATIONS_TABLE): the row it came from,
 * its request id, type and subtype, and the target, node and user it is for.
 */
public class VdiOperation
{
	/**
	 * All string fields stay null until set, and the id stays 0.
	 */
	private String m_rowId;
	/**
	 * The request id, not the rowid; rows are told apart by m_rowId.
	 */
	private int m_id;
	private String m_subType;
	private String m_type;
	private String m_target;
	private String m_node;
	private String m_userName;

	public VdiOperation()
	{
	}

	/** Returns the rowid of the operation's row. */
	public String getRowId()
	{
		return m_rowId;
	}

	/** Sets the rowid of the operation's row. */
	public void setRowId(String rowId)
	{
		m_rowId = rowId;
	}

	/** Returns the request id. */
	public int getId()
	{
		return m_id;
	}

	/** Sets the request id. */
	public void setId(int id)
	{
		m_id = id;
	}

	/** Returns the request subtype. */
	public String getSubType()
	{
		return m_subType;
	}

	/** Sets the request subtype. */
	public void setSubType(String subType)
	{
		m_subType = subType;
	}

	/** Returns the request type. */
	public String getType()
	{
		return m_type;
	}

	/** Sets the request type. */
	public void setType(String type)
	{
		m_type = type;
	}

	/** Returns the target the operation is for. */
	public String getTarget()
	{
		return m_target;
	}

	/** Sets the target the operation is for. */
	public void setTarget(String target)
	{
		m_target = target;
	}

	/** Returns the node the operation is for. */
	public String getNode()
	{
		return m_node;
	}

	/** Sets the node the operation is for. */
	public void setNode(String node)
	{
		m_node = node;
	}

	/** Returns the user who asked for the operation. */
	public String getUserName()
	{
		return m_userName;
	}

	/** Sets the user who asked for the operation. */
	public void setUserName(String userName)
	{
		m_userName = userName;
	}
}
