package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The buffer caches of an instance and the cache advice the database gives for them.
 */
public class VtoiCacheAdviceDataSource
{
	/** The caches' parameters, in the order querySubCacheSizes gives their sizes. */
	private static final String[] CACHES = { "db_cache_size", "db_keep_cache_size", "db_recycle_cache_size",
		"db_2k_cache_size", "db_4k_cache_size", "db_8k_cache_size", "db_16k_cache_size", "db_32k_cache_size" };

	/**
	 * The sizes in bytes of the buffer caches: 0 the default cache, 1 the keep cache, 2 the
	 * recycle cache, 3 to 6 the caches of the four block sizes other than the database's own
	 * (smallest first), 7 all of them together; null when they can't be read.
	 */
	public static long[] querySubCacheSizes(VboiInitParamCurConfig obj)
	{
		long[] sizes = new long[8];
		try
		{
			VboDBObject db = VboDBObjectHelper.narrow(obj);
			// For example, a block size of 8192 gives "8k", so db_8k_cache_size is skipped below.
			String blockSize = String.valueOf(obj.getBlockSize() / 1024) + "k";
			int next = 0;
			// next < 7 keeps slot 7 for the total; if no name is skipped, db_32k_cache_size is
			// never read.
			for (int i = 0; i < CACHES.length && next < 7; i++)
			{
				if (CACHES[i].equals("db_" + blockSize + "_cache_size"))
					continue;
				String[][] rows = db.executeQueryWithBinds("SELECT value FROM v$parameter WHERE name = ?", new String[] { CACHES[i] });
				// A missing row or a null value counts as 0 bytes.
				sizes[next] = (rows.length > 0 && rows[0][0] != null) ? bytes(rows[0][0]) : 0;
				// Slot 7 adds up each cache size as it is read.
				sizes[7] += sizes[next++];
			}
			return sizes;
		}
		catch (Exception e)
		{
			// Any failure, including a value bytes cannot parse, gives null instead of partial
			// sizes.
			VxxtTRACE.out("VtoiCacheAdviceDataSource.querySubCacheSizes: " + e);
			return null;
		}
	}

	/**
	 * The advice for the default cache: per size considered, its size (MB), the estimated
	 * factor of physical reads and the estimated physical reads.
	 */
	public static String[][] queryAdvice(VboiInitParamCurConfig obj) throws Exception
	{
		return VboDBObjectHelper.narrow(obj).executeQueryWithBinds(
				"SELECT size_for_estimate, estd_physical_read_factor, estd_physical_reads FROM v$db_cache_advice WHERE name = ? ORDER BY size_for_estimate",
				new String[] { "DEFAULT" });
	}

	/** A size given as bytes or with K, M or G. */
	static long bytes(String value)
	{
		String v = value.trim().toUpperCase();
		long unit = 1;
		if (v.endsWith("K"))
			unit = 1024;
		else if (v.endsWith("M"))
			unit = 1024 * 1024;
		else if (v.endsWith("G"))
			unit = 1024L * 1024 * 1024;
		if (unit > 1)
			v = v.substring(0, v.length() - 1);
		// For example, "16M" gives 16 * 1048576 = 16777216; "" or a lone "K" gives 0; any other
		// trailing letter throws NumberFormatException.
		return (v.length() == 0) ? 0 : Long.parseLong(v) * unit;
	}
}
