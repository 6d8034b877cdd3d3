package oracle.sysman.vt.euser.util;

import java.util.Collections;
import java.util.Vector;

/**
 * A list of names (distinguished names) kept sorted, without doubles, case ignored.
 */
public class AdminSortedList extends Vector
{
	/**
	 * Adds the name at its place; a name already there is not added again.
	 */
	public synchronized void addSorted(String s)
	{
		// Checks the whole list ignoring case, so the first spelling added is kept.
		for (int i = 0; i < size(); i++)
			if (((String)elementAt(i)).equalsIgnoreCase(s))
				return;
		addElement(s);
		// Re-sorts the whole list on each add.
		Collections.sort(this, String.CASE_INSENSITIVE_ORDER);
	}
}
