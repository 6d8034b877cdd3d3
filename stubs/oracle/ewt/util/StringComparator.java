/*
 * Stand-in for oracle.ewt.util.StringComparator of the outside windowing toolkit (no registry
 * serves it): orders the string forms of objects through a Collator.
 */
package oracle.ewt.util;

import java.text.Collator;

/**
 * Orders objects by their string forms with a collator; null sorts first.
 */
public class StringComparator implements Comparator
{
	private final Collator m_collator;

	/**
	 * Creates a comparator using the default locale's collator.
	 */
	public StringComparator()
	{
		this(Collator.getInstance());
	}

	/**
	 * Creates a comparator using the collator.
	 */
	public StringComparator(Collator collator)
	{
		m_collator = (collator != null) ? collator : Collator.getInstance();
	}

	public int compare(Object a, Object b)
	{
		if (a == b)
			return 0;
		if (a == null)
			return -1;
		if (b == null)
			return 1;
		return m_collator.compare(a.toString(), b.toString());
	}
}
