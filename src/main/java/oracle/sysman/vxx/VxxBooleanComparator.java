package oracle.sysman.vxx;

import java.util.Comparator;

/**
 * Orders table cells that hold truth values: false before true. A cell counts as true when it is
 * <code>Boolean.TRUE</code> or its text is "true" (any case); anything else, null included, is
 * false.
 */
public class VxxBooleanComparator implements Comparator
{
	private static VxxBooleanComparator s_comparator = null;

	private VxxBooleanComparator()
	{
	}

	/**
	 * Returns the shared comparator.
	 */
	public static synchronized Comparator getComparator()
	{
		if (s_comparator == null)
			s_comparator = new VxxBooleanComparator();
		return s_comparator;
	}

	/**
	 * Compares two cells: false sorts before true.
	 */
	public int compare(Object o1, Object o2)
	{
		boolean b1 = isTrue(o1);
		boolean b2 = isTrue(o2);
		// Equal truth values compare equal, so two false cells give 0.
		return (b1 == b2) ? 0 : (b1 ? 1 : -1);
	}

	private static boolean isTrue(Object o)
	{
		if (o instanceof Boolean)
			return ((Boolean)o).booleanValue();
		// Any object whose text is "true" counts, so "TRUE" is true while "yes", "1" and null are
		// false.
		return (o != null) && "true".equalsIgnoreCase(o.toString());
	}
}
