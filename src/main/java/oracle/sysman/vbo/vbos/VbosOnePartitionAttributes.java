package oracle.sysman.vbo.vbos;

/**
 * Storage attributes of one partition; for an index-organized table also whether the partition
 * has an overflow segment, and that segment's tablespace and storage.
 */
public class VbosOnePartitionAttributes extends VbosStorageAttributes
{
	static final long serialVersionUID = -1189203544310570446L;

	public boolean					bOverflow			= false;
	public String					overflowTablespace	= "";
	/**
	 * Starts as its own empty storage rather than null.
	 */
	public VbosStorageAttributes	overflowTable		= new VbosStorageAttributes();

	/**
	 * Copies the overflow storage too, so the copy can be changed on its own.
	 */
	public Object clone()
	{
		VbosOnePartitionAttributes copy = (VbosOnePartitionAttributes) super.clone();
		// A null copy is passed back as it is; a null overflow storage stays null in the copy.
		if (copy != null && overflowTable != null)
			copy.overflowTable = (VbosStorageAttributes) overflowTable.clone();
		return copy;
	}
}
