package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

/**
 * What a master site shows: its counts of master groups, registered snapshot groups and
 * snapshots, snapshot logs and templates, and the registered snapshots and groups.
 */
public class VbolMasterSiteAttributes extends VboAttributesObject
{
	/**
	 * Counts start at zero and the arrays start empty rather than null, so an unfilled instance
	 * can be shown and iterated without null checks.
	 */
	public int masterGroupNum = 0;
	public int regSnapGroupNum = 0;
	public int regSnapshotNum = 0;
	public int snapshotLogNum = 0;
	public int templateNum = 0;
	public VbolRegisteredSnapshot[] regSnapshots = new VbolRegisteredSnapshot[0];
	public VbolRegisteredSnapshotGroup[] regSnapshotGroups = new VbolRegisteredSnapshotGroup[0];
}
