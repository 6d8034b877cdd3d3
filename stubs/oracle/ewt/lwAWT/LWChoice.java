/*
 * Stand-in for oracle.ewt.lwAWT.LWChoice of the outside windowing toolkit (no registry serves
 * it): a drop-down choice of strings, shown by a Swing JComboBox. As with AWT choices, only
 * the user's selections fire item events; select() and addItem() do not.
 */
package oracle.ewt.lwAWT;

/**
 * A drop-down choice of strings.
 */
public class LWChoice extends LWDataSourceChoice
{
	/**
	 * Creates an empty choice.
	 */
	public LWChoice()
	{
	}

	/**
	 * Adds an item at the end; the first item added is selected.
	 */
	public void addItem(String item)
	{
		super.addItem(item);
	}

	/**
	 * Adds an item at the end.
	 */
	public void add(String item)
	{
		addItem(item);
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
	 * Returns the selected item, or null.
	 */
	public String getSelectedItem()
	{
		Object o = super.getSelectedItem();
		return (o == null) ? null : o.toString();
	}
}
