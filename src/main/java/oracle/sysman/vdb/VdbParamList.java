package oracle.sysman.vdb;

import java.util.Vector;

/**
 * The values that a VdbSQLItem puts, in order, into the %s places of its SQL text.
 */
public class VdbParamList
{
	private Vector m_items = new Vector();

	public VdbParamList()
	{
	}

	/**
	 * Adds the next value as it is.
	 */
	public void addItem(String p_item)
	{
		addItem(p_item, false);
	}

	/**
	 * Adds the next value.
	 * @param p_item the value
	 * @param p_bFixQuotes true when the value goes inside a quoted SQL string, so that its single
	 *        quotes are doubled
	 */
	public void addItem(String p_item, boolean p_bFixQuotes)
	{
		// With quote fixing, a null value becomes the empty string. Without it, String.valueOf
		// turns null into the text "null".
		m_items.addElement(p_bFixQuotes ? VdbSQLItem.fixQuotes(p_item) : String.valueOf(p_item));
	}

	/**
	 * Drops all values.
	 */
	public void clearParameters()
	{
		m_items.removeAllElements();
	}

	/**
	 * Returns the number of values.
	 */
	public int size()
	{
		return m_items.size();
	}

	/**
	 * Returns a value by position (from 0).
	 */
	public String getItem(int p_index)
	{
		// A position outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException from the
		// Vector.
		return (String) m_items.elementAt(p_index);
	}
}
