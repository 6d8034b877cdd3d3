package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import java.io.Serializable;

/**
 * A table of the logical standby assistant's lists (struct of VboLogicalAsst): its owner and name.
 */
public final class LogicalNonUniqueColInfo
	implements Serializable
{
	public String owner;
	public String tableName;

	/**
	 * Leaves both fields null; logicalSeqHelper.write sends null as an empty string.
	 */
	public LogicalNonUniqueColInfo()
	{
	}

	public LogicalNonUniqueColInfo(String owner, String tableName)
	{
		this.owner = owner;
		this.tableName = tableName;
	}
}
