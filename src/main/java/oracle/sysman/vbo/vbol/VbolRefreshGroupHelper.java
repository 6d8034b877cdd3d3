package oracle.sysman.vbo.vbol;

/**
 * CORBA helper for VbolRefreshGroup: narrows a reference that is a refresh group (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VbolRefreshGroupHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0";
	}

	/**
	 * Returns the reference as a refresh group, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VbolRefreshGroup narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that already implements the interface is accepted. No stub is built, so
		// any other reference raises BAD_PARAM.
		if (obj instanceof VbolRefreshGroup)
			return (VbolRefreshGroup) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
