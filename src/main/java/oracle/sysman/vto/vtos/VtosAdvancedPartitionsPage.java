package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vto.VtoObject;

/**
 * Partitions page of a partitioned table or index: the kind of partitioning and the partition
 * key columns.
 */
public class VtosAdvancedPartitionsPage extends VtosInfoPage
{
	private VbosPartitionedStorage obj;

	public VtosAdvancedPartitionsPage(VbosPartitionedStorage obj, VtoObject sheetObject)
	{
		super("8824", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException
	{
		// A table that is not partitioned gets no rows, rather than a blank type and key.
		if (!obj.isPartitioned())
			return new String[0][];
		// The labels 8825 and 8826 pair with the partition type and with the key columns joined
		// into one text.
		return rows(new String[] { "8825", "8826" },
				new String[] { obj.getPartitionType(), join(obj.getAllPartitionColumns()) });
	}
}
