package oracle.sysman.vbo.vbos;

/**
 * CORBA helper for VbosQueueTable: narrows a reference that is a queue table (the in-process tie
 * that the object server hands out) to its interface.
 */
public abstract class VbosQueueTableHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0";
	}

	/**
	 * Returns the reference as a VbosQueueTable, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VbosQueueTable narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// No remote is_a check is made. A reference that does not itself implement VbosQueueTable
		// throws BAD_PARAM.
		if (obj instanceof VbosQueueTable)
			return (VbosQueueTable) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
