package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosAnalyzeIndexStats: the optimizer statistics of an index, as text.
 */
public final class VbosAnalyzeIndexStats
	implements Serializable
{
	/**
	 * The statistics are kept as text, and the helper marshals each one as a wstring.
	 */
	public String last_analyzed;
	public String blevel;
	public String distinct_keys;
	public String clustering_factor;
	public String leaf_blocks;
	public String avg_leaf_blocks_per_key;
	public String avg_data_blocks_per_key;
	public String num_rows;
	public String sample_size;

	public VbosAnalyzeIndexStats()
	{
	}

	/**
	 * The parameters follow the helper's wire order, so positional calls line up with read and
	 * write.
	 */
	public VbosAnalyzeIndexStats(String _last_analyzed, String _blevel, String _distinct_keys, String _clustering_factor, String _leaf_blocks, String _avg_leaf_blocks_per_key, String _avg_data_blocks_per_key, String _num_rows, String _sample_size)
	{
		last_analyzed = _last_analyzed;
		blevel = _blevel;
		distinct_keys = _distinct_keys;
		clustering_factor = _clustering_factor;
		leaf_blocks = _leaf_blocks;
		avg_leaf_blocks_per_key = _avg_leaf_blocks_per_key;
		avg_data_blocks_per_key = _avg_data_blocks_per_key;
		num_rows = _num_rows;
		sample_size = _sample_size;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// Uses the ORB from ORB.init() and prints the value through an Any.
		Any _a = ORB.init().create_any();
		VbosAnalyzeIndexStatsHelper.insert(_a, this);
		return _a.toString();
	}
}
