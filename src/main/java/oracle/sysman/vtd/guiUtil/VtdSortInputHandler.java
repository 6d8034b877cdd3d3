package oracle.sysman.vtd.guiUtil;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;

/**
 * Sorts a table by the column whose header is clicked: a click on the sorted column turns its
 * order round, a click on another column sorts by it ascending. A click counts when the mouse is
 * released over the header item it was pressed on.
 */
public class VtdSortInputHandler implements HeaderItemInputHandler
{
	private Sortable m_dataSource;
	/**
	 * One order per column, all ascending at first; a column keeps its order while another column
	 * is sorted.
	 */
	private boolean[] m_ascending;
	private int m_sortColumn = 0;
	private int m_pressedItem = -1;
	private boolean m_inside = false;

	public VtdSortInputHandler(Sortable dataSource, int numColumns)
	{
		m_dataSource = dataSource;
		// At least one entry, so column 0 has an order even when numColumns is 0 or negative.
		m_ascending = new boolean[Math.max(numColumns, 1)];
		for (int i = 0; i < m_ascending.length; i++)
			m_ascending[i] = true;
	}

	public int getSortColumn()
	{
		return m_sortColumn;
	}

	public void setSortColumn(int column)
	{
		m_sortColumn = column;
	}

	public boolean isSortedAscending(int column)
	{
		// An out-of-range column gives false.
		return column >= 0 && column < m_ascending.length && m_ascending[column];
	}

	/**
	 * Whether the mouse, pressed on the item, is still over it.
	 */
	public boolean isInside(int item)
	{
		return m_inside && item == m_pressedItem;
	}

	/**
	 * Sorts the rows by the sort column in its order.
	 */
	public void sort()
	{
		m_dataSource.sort(m_sortColumn, isSortedAscending(m_sortColumn));
	}

	public void mousePressed(MouseEvent event, Header header, int item)
	{
		m_pressedItem = item;
		m_inside = true;
	}

	public void mouseReleased(MouseEvent event, Header header, int item)
	{
		// Only a release over the pressed item sorts, and items at or beyond numColumns are
		// ignored.
		if (isInside(item) && item < m_ascending.length)
		{
			// With column 2 ascending, a click on 2 makes it descending; a click on 1 then sorts
			// by 1 ascending, and 2 stays descending.
			if (item == m_sortColumn)
				m_ascending[item] = !m_ascending[item];
			else
			{
				m_sortColumn = item;
				m_ascending[item] = true;
			}
			sort();
		}
		// Cleared after every release, so a release without a press does nothing.
		m_pressedItem = -1;
		m_inside = false;
	}

	public void mouseEntered(MouseEvent event, Header header, int item)
	{
		// Coming back over the pressed item re-arms the click; any other item disarms it.
		m_inside = item == m_pressedItem;
	}

	public void mouseExited(MouseEvent event, Header header, int item)
	{
		m_inside = false;
	}

	public void mouseClicked(MouseEvent event, Header header, int item)
	{
	}

	public void mouseMoved(MouseEvent event, Header header, int item)
	{
	}

	public void mouseDragged(MouseEvent event, Header header, int item)
	{
	}
}
