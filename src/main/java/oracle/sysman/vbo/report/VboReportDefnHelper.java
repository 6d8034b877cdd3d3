package oracle.sysman.vbo.report;

/**
 * CORBA helper for VboReportDefn: narrows a reference that is a report definition (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VboReportDefnHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/report/VboReportDefn:1.0";
	}

	/**
	 * Returns the reference as a report definition, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VboReportDefn narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		// Only a reference that already implements VboReportDefn passes. Any other gets BAD_PARAM.
		if (obj instanceof VboReportDefn)
			return (VboReportDefn) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
