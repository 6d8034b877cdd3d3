package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Storage attributes of a segment: extents (sizes with their unit, 2 for K and 4 for M), block
 * use and transaction entries, free lists and the buffer pool. -1 marks a value that is not set,
 * so that the database default applies.
 */
public class VbosStorageAttributes extends VbosSchemaAttributes
{
	/**
	 * Kept fixed so that attributes serialized by one build can still be read by another.
	 */
	static final long serialVersionUID = -8297151904563817316L;

	public int		iniExtent			= -1;
	/**
	 * Unit code 2 is K and 4 is M, as the class comment gives; the default unit is K.
	 */
	public int		iniExtentUnit		= 2;
	public int		nextExtent			= -1;
	public int		nextExtentUnit		= 2;
	public int		pctIncrease			= -1;
	public int		minExtent			= -1;
	public int		maxExtent			= -1;
	public boolean	maxExtentUnlimited	= false;
	public int		pctFree				= -1;
	public int		pctUsed				= -1;
	public int		iniTrans			= -1;
	public int		maxTrans			= -1;
	public int		freeLists			= -1;
	public int		freeListGroups		= -1;
	public String	bufferPool			= "DEFAULT";
	/**
	 * Stays 0 until the block size is read, and getDefaultMaxExtentValue then gives 0.
	 */
	public int		dbBlockSize			= 0;
	public boolean	partitioned			= false;
	public int		degree				= 1;
	public boolean	degreeDefault		= true;
	public int		instances			= 1;
	public boolean	instancesDefault	= true;
	public boolean	parallel			= false;
	public boolean	cache				= false;
	public boolean	logging				= true;
	public boolean	monitoring			= false;
	public boolean	compressionEnabled	= false;
	public boolean	compressionChanged	= false;
	public int		prefixLen			= 0;
	public boolean	prefixLenDefault	= true;

	/**
	 * Field by field copy; returns null if cloning is refused.
	 */
	public Object clone()
	{
		try
		{
			// Object.clone copies each field; bufferPool is shared, and a String cannot change.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out(e.getMessage());
			VxxtTRACE.stackTrace();
			// Callers have to allow for null here.
			return null;
		}
	}
}
