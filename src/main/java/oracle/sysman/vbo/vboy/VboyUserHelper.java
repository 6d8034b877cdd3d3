package oracle.sysman.vbo.vboy;

/**
 * CORBA helper for VboyUser: narrows a reference that is a grantee of this kind (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VboyUserHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboy/VboyUser:1.0";
	}

	/**
	 * Returns the reference as a VboyUser, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VboyUser narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that already implements VboyUser passes; a remote reference is not
		// wrapped in a stub, so it fails here.
		if (obj instanceof VboyUser)
			return (VboyUser) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
