/*
 * Holds one snapshot's settings as plain public fields: its master and link, its refresh type,
 * mode, times and group, its rollback segments, its index storage and its build options. The
 * editor keeps two copies of this object, one as read and one as edited, and compares their
 * generated clauses to find what changed.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbos.VbosStorageAttributes;

/**
 * The state of one snapshot (materialized view): its master, its refresh, its storage and that
 * of its index.
 */
public class VbolOneSnapshotItemAttributes extends VbosStorageAttributes
{
	public boolean	buildImmediate = true;
	public boolean	canUseLog = false;
	public String	enableQueryRewrite = "FALSE";
	public int	indexFreeListGroups = -1;
	public int	indexFreeLists = -1;
	public int	indexIniExtent = -1;
	public int	indexIniExtentUnit = 2;
	public int	indexIniTrans = -1;
	public int	indexMaxExtent = -1;
	public int	indexMaxTrans = -1;
	public int	indexMinExtent = -1;
	public int	indexNextExtent = -1;
	public int	indexNextExtentUnit = 2;
	public int	indexPctFree = -1;
	public int	indexPctIncrease = -1;
	public int	indexPctUsed = -1;
	public String	indexTableSpace = "";
	public boolean	indexMaxExtentUnlimited = false;
	public String	lastRefreshDate = "";
	public String	linkName = "";
	public String	localRollback = "";
	public String	masterOwner = "";
	public String	masterRollback = "";
	public String	masterTable = "";
	public String	nextDate = "";
	public String	refreshGroup = "";
	/**
	 * The refresh clause is built by comparing this with NEVER, COMMIT, DEMAND and PERIODIC;
	 * DEMAND adds ON DEMAND on 8.1 and later.
	 */
	public String	refreshMode = "DEMAND";
	public String	refreshType = "FORCE";
	public boolean	rowID = false;
	/**
	 * After a read this holds a to_date expression rather than bare text, so it can follow START
	 * WITH directly.
	 */
	public String	startDate = "";
	public String	subQuery = "";
	public String	tableName = "";
	public String	tablespace = "";
	public boolean	updateable = false;
	public String	updateLog = "";
	public boolean	usePrebuiltTable = false;
	public boolean	analyze = false;
	public boolean	useIndex = true;
	public boolean	useMVStorageSettingForIndex = true;
}
