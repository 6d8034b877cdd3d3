/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.HeaderSelection (common part of its selections) (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.util.TreeSet;

/**
 * The items selected in a header; changes are told to the header (before and after).
 */
abstract class BaseItemSelection implements HeaderSelection
{
	private final TreeSet m_items = new TreeSet();
	private Header m_header;

	abstract boolean _isMultiple();

	void _setHeader(Header header)
	{
		m_header = header;
		m_items.clear();
	}

	public boolean isItemSelected(int item)
	{
		return m_items.contains(Integer.valueOf(item));
	}

	public void setItemSelected(int item, boolean selected)
	{
		if (selected == isItemSelected(item))
			return;
		if (selected && !_isMultiple())
			deselectAll();
		_fire(selected ? HeaderEvent.ITEM_SELECTING : HeaderEvent.ITEM_DESELECTING, item);
		if (selected)
			m_items.add(Integer.valueOf(item));
		else
			m_items.remove(Integer.valueOf(item));
		_fire(selected ? HeaderEvent.ITEM_SELECTED : HeaderEvent.ITEM_DESELECTED, item);
	}

	public int[] getSelectedItems()
	{
		int[] items = new int[m_items.size()];
		int i = 0;
		for (Object o : m_items)
			items[i++] = ((Integer) o).intValue();
		return items;
	}

	public void deselectAll()
	{
		int[] items = getSelectedItems();
		for (int i = 0; i < items.length; i++)
			setItemSelected(items[i], false);
	}

	private void _fire(int id, int item)
	{
		if (m_header != null)
			m_header._fireSelect(id, item);
	}
}
