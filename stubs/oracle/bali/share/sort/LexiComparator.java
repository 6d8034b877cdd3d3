/*
 * Stand-in for the outside UI library's oracle.bali.share.sort.LexiComparator (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.bali.share.sort;

/**
 * Orders objects by their text, character by character (nulls first).
 */
public class LexiComparator implements Comparator
{
	private static final LexiComparator s_comparator = new LexiComparator();

	/** Returns the shared instance. */
	public static Comparator getComparator()
	{
		return s_comparator;
	}

	/** Compares the text of the objects. */
	public int compare(Object a, Object b)
	{
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		return a.toString().compareTo(b.toString());
	}
}
