package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.lwText.StringFilter;

/**
 * Filter of a field taking a database object name: it drops the control characters (tabs, line
 * breaks) that no name, quoted or not, may hold.
 */
public class DatabaseNameFilter implements StringFilter
{
	private static DatabaseNameFilter s_instance;

	private DatabaseNameFilter()
	{
	}

	/**
	 * The filter (one for all fields).
	 */
	public static synchronized DatabaseNameFilter getInstance()
	{
		// Synchronized, so threads that ask at the same time share one instance.
		if (s_instance == null)
			s_instance = new DatabaseNameFilter();
		return s_instance;
	}

	/**
	 * The text without its control characters.
	 */
	public String filterString(String text)
	{
		StringBuffer name = new StringBuffer(text.length());
		// For example, "A\tB\n" becomes "AB". A null text throws NullPointerException.
		for (int i = 0; i < text.length(); i++)
			if (!Character.isISOControl(text.charAt(i)))
				name.append(text.charAt(i));
		return name.toString();
	}
}
