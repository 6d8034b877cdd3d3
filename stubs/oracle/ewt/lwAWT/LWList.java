/*
 * Stand-in for oracle.ewt.lwAWT.LWList of the outside windowing toolkit (no registry serves
 * it): a scrolling list of strings.
 */
package oracle.ewt.lwAWT;

/**
 * A list of strings.
 */
public class LWList extends LWDataSourceList
{
	/**
	 * Creates an empty list showing four rows.
	 */
	public LWList()
	{
	}

	/**
	 * Creates an empty list showing the rows, allowing several selected items or one.
	 */
	public LWList(int rows, boolean multipleMode)
	{
		super(rows, multipleMode);
	}

	/**
	 * Adds an item at the end.
	 */
	public void add(String item)
	{
		addItem(item);
	}

	/**
	 * Inserts an item at the index.
	 */
	public void add(String item, int index)
	{
		addItem(item, index);
	}

	/**
	 * Returns the item at the index.
	 */
	public String getItem(int index)
	{
		Object o = super.getItem(index);
		return (o == null) ? null : o.toString();
	}

	/**
	 * Returns the (first) selected item, or null.
	 */
	public String getSelectedItem()
	{
		Object o = super.getSelectedItem();
		return (o == null) ? null : o.toString();
	}
}
