package oracle.sysman.vdkb.mig;

/**
 * CORBA helper for VdkbMigrateScriptGenerator: narrows a reference that is the migration script generator (the
 * in-process tie that the object server hands out) to its interface.
 */
public abstract class VdkbMigrateScriptGeneratorHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0";
	}

	/**
	 * Returns the reference as a VdkbMigrateScriptGenerator, or null for null.
	 *
	 * @exception org.omg.CORBA.BAD_PARAM if the reference is of another type
	 */
	public static VdkbMigrateScriptGenerator narrow(org.omg.CORBA.Object obj)
	{
		// A null reference narrows to null rather than failing.
		if (obj == null)
			return null;
		// Only an object that already implements the interface narrows; anything else, a stub of
		// another class included, raises BAD_PARAM.
		if (obj instanceof VdkbMigrateScriptGenerator)
			return (VdkbMigrateScriptGenerator) obj;
		throw new org.omg.CORBA.BAD_PARAM("not a " + id());
	}
}
