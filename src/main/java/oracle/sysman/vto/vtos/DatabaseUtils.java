package oracle.sysman.vto.vtos;

/**
 * Comparisons of the summary-management model's objects, which different readers of the same
 * database make as different instances.
 */
public class DatabaseUtils
{
	private DatabaseUtils()
	{
	}

	/**
	 * True when both are the same column: the same name in the table of the same name in the
	 * schema of the same name (or both null).
	 */
	public static boolean equals(SMUIColumn a, SMUIColumn b)
	{
		if (a == b)
			return true;
		// Names compare case-sensitively. A null name on the first column throws, unless both are
		// the same instance.
		if (a == null || b == null || !a.getName().equals(b.getName()))
			return false;
		return equals(a.getTable(), b.getTable());
	}

	/**
	 * True when both are the same table: the same name in the schema of the same name (or both
	 * null).
	 */
	public static boolean equals(SMUITable a, SMUITable b)
	{
		if (a == b)
			return true;
		if (a == null || b == null || !a.getName().equals(b.getName()))
			return false;
		// Both tables must have a schema, and the schemas count as equal by name alone.
		return a.getSchema().getName().equals(b.getSchema().getName());
	}
}
