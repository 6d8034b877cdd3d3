package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a rollback segment: its tablespace, whether it is public and offline, its status
 * as read, and the storage it is created with (extent sizes in the unit given: 2 kilobytes,
 * 4 megabytes). The name is the segment's name.
 */
public class VbogRollbackSegmentAttributes extends VboAttributesObject
{
	static final long serialVersionUID = -2711440365520978713L;

	String tablespace = "";
	boolean publicOwned;
	boolean offLine;
	/**
	 * status is the state as read; offLine is the state wanted, and doSQL compares offLine only.
	 */
	int status;
	int iniExtent;
	/**
	 * Units default to 2, kilobytes; unit 4 means megabytes.
	 */
	short iniExtentUnit = 2;
	int nextExtent;
	short nextExtentUnit = 2;
	int optimalExtent;
	short optimalExtentUnit = 2;
	int minExtent;
	/**
	 * When set, it takes precedence over maxExtent.
	 */
	boolean maxExtentUnlimited;
	int maxExtent;

	/**
	 * A copy of the attributes (all of them values).
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
