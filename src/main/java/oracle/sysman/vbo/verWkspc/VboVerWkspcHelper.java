package oracle.sysman.vbo.verWkspc;

/**
 * CORBA helper for VboVerWkspc: narrows a reference that is a workspace (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VboVerWkspcHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0";
	}

	/**
	 * Returns the reference as a workspace, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VboVerWkspc narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that already implements VboVerWkspc is accepted. No _is_a query is sent
		// to a remote object.
		if (obj instanceof VboVerWkspc)
			return (VboVerWkspc) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
