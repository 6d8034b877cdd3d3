package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosAnalyzeTableStats: the optimizer statistics of a table, as text.
 */
public final class VbosAnalyzeTableStats
	implements Serializable
{
	/**
	 * Ten statistics kept as text; they stay null when the no-argument constructor is used.
	 */
	public String last_analyzed;
	public String blocks;
	public String empty_blocks;
	public String avg_space;
	public String num_rows;
	public String sample_size;
	public String avg_row_len;
	public String chain_cnt;
	public String avg_space_freelist_blocks;
	public String num_freelist_blocks;

	public VbosAnalyzeTableStats()
	{
	}

	/**
	 * Each parameter is copied to the field of the same name, with no checking or conversion.
	 */
	public VbosAnalyzeTableStats(String _last_analyzed, String _blocks, String _empty_blocks, String _avg_space, String _num_rows, String _sample_size, String _avg_row_len, String _chain_cnt, String _avg_space_freelist_blocks, String _num_freelist_blocks)
	{
		last_analyzed = _last_analyzed;
		blocks = _blocks;
		empty_blocks = _empty_blocks;
		avg_space = _avg_space;
		num_rows = _num_rows;
		sample_size = _sample_size;
		avg_row_len = _avg_row_len;
		chain_cnt = _chain_cnt;
		avg_space_freelist_blocks = _avg_space_freelist_blocks;
		num_freelist_blocks = _num_freelist_blocks;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from a CORBA Any filled by the helper's insert.
		Any _a = ORB.init().create_any();
		VbosAnalyzeTableStatsHelper.insert(_a, this);
		return _a.toString();
	}
}
