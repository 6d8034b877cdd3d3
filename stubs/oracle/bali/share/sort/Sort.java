/*
 * Stand-in for the outside UI library's oracle.bali.share.sort.Sort (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.bali.share.sort;

/**
 * Sorts arrays in place with a Comparator.
 */
public final class Sort
{
	private Sort()
	{
	}

	/**
	 * Sorts the first count elements of the array in place (quicksort, median of three).
	 */
	public static void qSort(Object[] array, int count, Comparator comparator)
	{
		if (array == null || count < 2)
			return;
		_qSort(array, 0, Math.min(count, array.length) - 1, comparator);
	}

	private static void _qSort(Object[] a, int lo, int hi, Comparator c)
	{
		while (lo < hi)
		{
			if (hi - lo < 8)
			{
				for (int i = lo + 1; i <= hi; i++)
				{
					Object x = a[i];
					int j = i - 1;
					while (j >= lo && c.compare(a[j], x) > 0)
					{
						a[j + 1] = a[j];
						j--;
					}
					a[j + 1] = x;
				}
				return;
			}
			int mid = (lo + hi) >>> 1;
			if (c.compare(a[mid], a[lo]) < 0)
				_swap(a, mid, lo);
			if (c.compare(a[hi], a[lo]) < 0)
				_swap(a, hi, lo);
			if (c.compare(a[hi], a[mid]) < 0)
				_swap(a, hi, mid);
			Object pivot = a[mid];
			int i = lo;
			int j = hi;
			while (i <= j)
			{
				while (c.compare(a[i], pivot) < 0)
					i++;
				while (c.compare(a[j], pivot) > 0)
					j--;
				if (i <= j)
				{
					_swap(a, i, j);
					i++;
					j--;
				}
			}
			if (j - lo < hi - i)
			{
				_qSort(a, lo, j, c);
				lo = i;
			}
			else
			{
				_qSort(a, i, hi, c);
				hi = j;
			}
		}
	}

	private static void _swap(Object[] a, int i, int j)
	{
		Object t = a[i];
		a[i] = a[j];
		a[j] = t;
	}
}
