package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosStorage;

/**
 * Statistics page of a cluster: the blocks a key value's rows take on average, from the last
 * analysis, and the number of tables in the cluster.
 */
public class VtosClusterStatisticsPage extends VtosInfoPage
{
	private VbosCluster obj;

	public VtosClusterStatisticsPage(VbosCluster obj)
	{
		super("8810", (VboObject) obj, null);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException, VboInitFailureException
	{
		// The statistics getters are read only after the object is initialised to the statistics
		// level; labels 8846 and 8847 pair with the two values by position.
		obj.init(VbosStorage.STATISTICS_INIT);
		return rows(new String[] { "8846", "8847" },
				new String[] { obj.getAvgBlocksPerKey(), String.valueOf(obj.getClusteredTables().length) });
	}
}
