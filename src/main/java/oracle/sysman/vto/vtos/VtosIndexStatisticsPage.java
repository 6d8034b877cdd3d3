/*
 * Shows an index's statistics as a read-only page: getRows initialises the index's server object
 * at the statistics level, reads its statistics record and pairs eight message-id labels with its
 * fields, which the base page lays out as label and value rows.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vto.VtoObject;

/**
 * Statistics page of an index: the figures the last analysis left (VbosAnalyzeIndexStats).
 */
public class VtosIndexStatisticsPage extends VtosInfoPage
{
	private VbosIndex obj;

	public VtosIndexStatisticsPage(VbosIndex obj, VtoObject sheetObject)
	{
		super("8810", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException, VboInitFailureException
	{
		obj.init(VbosStorage.STATISTICS_INIT);
		VbosAnalyzeIndexStats s = obj.getStatistics();
		// Both arrays must keep the same length and order, since rows() takes each value by its
		// label's position.
		return rows(new String[] { "8811", "8812", "8819", "8820", "8821", "8822", "8823", "8818" },
				new String[] { s.last_analyzed, s.num_rows, s.blevel, s.distinct_keys, s.leaf_blocks,
						s.clustering_factor, s.avg_leaf_blocks_per_key, s.sample_size });
	}
}
