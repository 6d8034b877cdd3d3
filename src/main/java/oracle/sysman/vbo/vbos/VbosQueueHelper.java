package oracle.sysman.vbo.vbos;

/**
 * CORBA helper for VbosQueue: narrows a reference that is a queue (the in-process tie that the
 * object server hands out) to its interface.
 */
public abstract class VbosQueueHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0";
	}

	/**
	 * Returns the reference as a VbosQueue, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VbosQueue narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only an object that is a VbosQueue in this process passes. No remote type query is made,
		// so anything else gets BAD_PARAM.
		if (obj instanceof VbosQueue)
			return (VbosQueue) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
