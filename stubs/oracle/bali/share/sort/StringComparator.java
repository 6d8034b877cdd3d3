/*
 * Stand-in for the outside UI library's oracle.bali.share.sort.StringComparator (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.bali.share.sort;

import java.text.Collator;

/**
 * Orders objects by their text through a Collator (nulls first).
 */
public class StringComparator implements Comparator
{
	private final Collator m_collator;

	/**
	 * Creates a comparator using the collator.
	 */
	public StringComparator(Collator collator)
	{
		m_collator = (collator != null) ? collator : Collator.getInstance();
	}

	/** Compares two objects by their text. */
	public int compare(Object a, Object b)
	{
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		return compare(a.toString(), b.toString());
	}

	/** Compares two strings through the collator. */
	public int compare(String a, String b)
	{
		return m_collator.compare(a, b);
	}
}
