/*
 * Stand-in for the outside UI library's oracle.bali.share.sort.NumberComparator (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.bali.share.sort;

/**
 * Orders numbers, or texts holding numbers, by value; nulls and texts that are no numbers
 * come first, the latter among themselves by their text.
 */
public class NumberComparator implements Comparator
{
	private static final NumberComparator s_comparator = new NumberComparator();

	/** Returns the shared instance. */
	public static Comparator getComparator()
	{
		return s_comparator;
	}

	/** Compares the values of the objects. */
	public int compare(Object a, Object b)
	{
		Double x = _value(a);
		Double y = _value(b);
		if (x != null && y != null)
			return Double.compare(x.doubleValue(), y.doubleValue());
		if (x != null)
			return 1;
		if (y != null)
			return -1;
		return LexiComparator.getComparator().compare(a, b);
	}

	private static Double _value(Object o)
	{
		if (o instanceof Number)
			return Double.valueOf(((Number) o).doubleValue());
		if (o == null)
			return null;
		try
		{
			return Double.valueOf(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
