package oracle.sysman.vbo.vbol.repmgr;

/**
 * A table of a master group, the kind of replicated object that VbolRepGrpObjTest opens.
 */
public class VbolRepGrpTestObjImpl extends VbolRepGrpObjImpl
{
	/**
	 * These are fixed answers: a master group's object with no database links.
	 */
	public String[] getDblinks()
	{
		return new String[0];
	}

	public boolean getIsMasterGroupObject()
	{
		return true;
	}

	public boolean getIsSnapshotGroupObject()
	{
		return false;
	}
}
