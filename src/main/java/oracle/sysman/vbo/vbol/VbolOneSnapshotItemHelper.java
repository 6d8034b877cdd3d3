package oracle.sysman.vbo.vbol;

/**
 * CORBA helper for VbolOneSnapshotItem: narrows a reference that is a snapshot item (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VbolOneSnapshotItemHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0";
	}

	/**
	 * Returns the reference as a snapshot item, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VbolOneSnapshotItem narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that already implements the interface is accepted. Anything else fails
		// with BAD_PARAM, because no stub is built here.
		if (obj instanceof VbolOneSnapshotItem)
			return (VbolOneSnapshotItem) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
