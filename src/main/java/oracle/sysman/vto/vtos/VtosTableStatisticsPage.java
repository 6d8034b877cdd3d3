/*
 * Fills a table's statistics page by bringing the server object to its statistics init level, then
 * passing eight message ids and the eight figures of the last analysis, position for position, to
 * rows.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Statistics page of a table: the figures the last analysis left (VbosAnalyzeTableStats).
 */
public class VtosTableStatisticsPage extends VtosInfoPage
{
	private VbosTable obj;

	public VtosTableStatisticsPage(VbosTable obj, VtosTable sheetObject)
	{
		super("8810", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException, VboInitFailureException
	{
		// The init comes first because the statistics are read from the server object right after;
		// its failures propagate out of getRows.
		obj.init(VbosStorage.STATISTICS_INIT);
		VbosAnalyzeTableStats s = obj.getStatistics();
		return rows(new String[] { "8811", "8812", "8813", "8814", "8815", "8816", "8817", "8818" },
				new String[] { s.last_analyzed, s.num_rows, s.blocks, s.empty_blocks, s.avg_space, s.avg_row_len,
						s.chain_cnt, s.sample_size });
	}
}
