package oracle.sysman.vxx;

import java.util.Vector;

/**
 * A vector kept in order. Subclasses say which elements they accept
 * (<code>checkInstanceOf</code>) and how two elements compare on the fields that a key mask
 * selects (<code>compareWithMask</code>); <code>addElement</code> inserts in order,
 * <code>search</code> finds an element that compares equal on the key mask.
 */
public abstract class VxxSortedList extends Vector
{
	/** The fields that order the list. */
	protected int keyMask;

	/**
	 * @param mask the fields that order the list
	 */
	public VxxSortedList(int mask)
	{
		keyMask = mask;
	}

	/**
	 * Throws ClassCastException when the object may not be in this list.
	 */
	public abstract void checkInstanceOf(Object o) throws ClassCastException;

	/**
	 * Compares two elements on the fields selected by the mask: negative, zero or positive as o1
	 * sorts before, with or after o2.
	 */
	public abstract int compareWithMask(Object o1, Object o2, int mask);

	/**
	 * Returns the mask that orders the list.
	 */
	public int getKeyMask()
	{
		return keyMask;
	}

	/**
	 * Inserts an element after the elements that sort before or with it.
	 */
	public synchronized void addElement(Object o)
	{
		checkInstanceOf(o);
		int low = 0;
		// high starts at elementCount so the insertion point can fall past the last element, which
		// appends.
		int high = elementCount;
		while (low < high)
		{
			int mid = (low + high) >>> 1;
			// <= 0 steps past equal elements, so a new element goes after its equals and equal
			// elements keep their insertion order.
			if (compareWithMask(elementData[mid], o, keyMask) <= 0)
				low = mid + 1;
			else
				high = mid;
		}
		super.insertElementAt(o, low);
	}

	/**
	 * Returns the index of an element that compares equal to the key on the key mask, or -1.
	 */
	public synchronized int search(Object key)
	{
		int low = 0;
		// With several elements equal on the mask, any one of them may be found, not necessarily
		// the first.
		int high = elementCount - 1;
		while (low <= high)
		{
			int mid = (low + high) >>> 1;
			int c = compareWithMask(elementData[mid], key, keyMask);
			if (c < 0)
				low = mid + 1;
			else if (c > 0)
				high = mid - 1;
			else
				return mid;
		}
		return -1;
	}

	/**
	 * Removes the element that compares equal to the key on the key mask.
	 *
	 * @return whether one was removed
	 */
	public synchronized boolean removeKey(Object key)
	{
		int index = search(key);
		if (index < 0)
			return false;
		// Removes only that one element. Others equal on the mask stay.
		removeElementAt(index);
		return true;
	}
}
