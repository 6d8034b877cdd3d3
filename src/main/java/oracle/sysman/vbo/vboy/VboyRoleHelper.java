package oracle.sysman.vbo.vboy;

/**
 * CORBA helper for VboyRole: narrows a reference that is a grantee of this kind (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VboyRoleHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboy/VboyRole:1.0";
	}

	/**
	 * Returns the reference as a VboyRole, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VboyRole narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that already implements VboyRole passes; a remote reference is not
		// wrapped in a stub, so it fails here.
		if (obj instanceof VboyRole)
			return (VboyRole) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
