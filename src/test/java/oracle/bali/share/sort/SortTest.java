package oracle.bali.share.sort;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.text.Collator;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Sort orders the first elements of an array with the comparator given.
 */
class SortTest
{
	@Test
	void sortsTheCountedElementsByTheComparator()
	{
		String[] names = { "pear", "Apple", "fig", "banana", "cherry", "date", "kiwi", "lime", "mango", "aa" };
		Sort.qSort(names, 9, new StringComparator(Collator.getInstance(Locale.ENGLISH)));
		assertArrayEquals(new String[] { "Apple", "banana", "cherry", "date", "fig", "kiwi", "lime", "mango",
			"pear", "aa" }, names);

		Object[] values = { "10", "9", "x", null, "2.5" };
		Sort.qSort(values, values.length, NumberComparator.getComparator());
		assertArrayEquals(new Object[] { null, "x", "2.5", "9", "10" }, values);
	}
}
