/*
 * Stand-in for oracle.ewt.lwAWT.LWDataSourceChoice of the outside windowing toolkit (no registry serves
 * serves it): a drop-down choice of items, shown by a Swing JComboBox. As with AWT choices, only
 * the user's selections fire item events; select() and addItem() do not. Rows are told apart by
 * their position, so equal items are distinct rows.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.graphics.ImageSet;

/**
 * A drop-down choice of items (shown by their string forms); a subclass may show an image per
 * row (getImageSet).
 */
public class LWDataSourceChoice extends LWComponent implements ItemSelectable
{
	private final JComboBox<Object> m_combo = new JComboBox<Object>();
	private ItemListener m_itemListener;
	private int m_quiet;
	private boolean m_showing;
	private OneDDataSource m_dataSource;
	private final OneDDataSourceListener m_dataListener = new OneDDataSourceListener()
	{
		public void itemsAdded(OneDDataSourceEvent e)
		{
			reloadItems();
		}

		public void itemsRemoved(OneDDataSourceEvent e)
		{
			reloadItems();
		}

		public void invalidateItems(OneDDataSourceEvent e)
		{
			reloadItems();
		}
	};

	/**
	 * Creates an empty choice.
	 */
	public LWDataSourceChoice()
	{
		m_combo.setMaximumRowCount(10);
		m_combo.setRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean selected, boolean focus)
			{
				JLabel l = (JLabel)super.getListCellRendererComponent(list, value, index, selected, focus);
				int row = (index >= 0) ? index : m_combo.getSelectedIndex();
				ImageSet images = (row >= 0) ? getImageSet(row) : null;
				l.setIcon((images != null) ? new ImageIcon(images.getImage(ImageSet.NORMAL)) : null);
				return l;
			}
		});
		m_combo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (m_quiet == 0 && e.getStateChange() == ItemEvent.SELECTED)
					fireItemStateChanged(item(e.getItem()));
			}
		});
		m_combo.addPopupMenuListener(new javax.swing.event.PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e)
			{
				told(true);
			}

			public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e)
			{
				told(false);
			}

			public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e)
			{
			}
		});
		setPeerComponent(m_combo);
	}

	/**
	 * Tells setDropDownVisible that the user opens or closes the list, which is already doing so.
	 */
	private void told(boolean visible)
	{
		m_showing = true;
		try
		{
			setDropDownVisible(visible);
		}
		finally
		{
			m_showing = false;
		}
	}

	/**
	 * A row of the combo: the item, equal only to itself.
	 */
	private static final class Row
	{
		final Object m_item;

		Row(Object item)
		{
			m_item = item;
		}

		public String toString()
		{
			return (m_item == null) ? "" : m_item.toString();
		}
	}

	private static Object item(Object row)
	{
		return (row instanceof Row) ? ((Row)row).m_item : row;
	}

	/**
	 * Selects the item at the index.
	 */
	public void setSelectedIndex(int index)
	{
		select(index);
	}

	/**
	 * Shows or hides the drop-down list; called too when the user opens or closes it, so a
	 * subclass may react.
	 */
	protected void setDropDownVisible(boolean visible)
	{
		if (!m_showing && m_combo.isPopupVisible() != visible)
			m_combo.setPopupVisible(visible);
	}

	/**
	 * Returns the images shown beside the row, or null for none; none here.
	 */
	public ImageSet getImageSet(int index)
	{
		return null;
	}

	/**
	 * Returns the height of a row.
	 */
	public int getRowHeight()
	{
		return getFontMetrics(m_combo.getFont()).getHeight();
	}

	/**
	 * Adds an item at the end; the first item added is selected.
	 */
	public void addItem(Object item)
	{
		m_quiet++;
		try
		{
			m_combo.addItem(new Row(item));
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Inserts an item at the index.
	 */
	public void insert(Object item, int index)
	{
		m_quiet++;
		try
		{
			m_combo.insertItemAt(new Row(item), index);
			if (m_combo.getSelectedIndex() < 0)
				m_combo.setSelectedIndex(0);
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Removes the item at the index.
	 */
	public void removeItemAt(int index)
	{
		m_quiet++;
		try
		{
			m_combo.removeItemAt(index);
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Removes the first item equal to the string.
	 */
	public void remove(String item)
	{
		int i = indexOfItem(item);
		if (i >= 0)
			removeItemAt(i);
	}

	/**
	 * Removes all items.
	 */
	public void removeAll()
	{
		m_quiet++;
		try
		{
			m_combo.removeAllItems();
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Replaces all items by the ones given, keeping the selected index where it can.
	 */
	protected void setItems(Object[] items)
	{
		m_quiet++;
		try
		{
			int sel = m_combo.getSelectedIndex();
			m_combo.removeAllItems();
			for (Object o : items)
				m_combo.addItem(new Row(o));
			if (items.length > 0)
				m_combo.setSelectedIndex((sel >= 0 && sel < items.length) ? sel : 0);
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Returns the data source the items come from, or null.
	 */
	public OneDDataSource getDataSource()
	{
		return m_dataSource;
	}

	/**
	 * Shows the items of the data source (null: none), following its changes.
	 */
	public void setDataSource(OneDDataSource source)
	{
		if (m_dataSource != null)
			m_dataSource.removeDataSourceListener(m_dataListener);
		m_dataSource = source;
		if (source != null)
			source.addDataSourceListener(m_dataListener);
		reloadItems();
	}

	/**
	 * Takes the items again from the data source, keeping the selected index where it can.
	 */
	protected void reloadItems()
	{
		OneDDataSource source = m_dataSource;
		Object[] items = new Object[(source == null) ? 0 : source.getItemCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = source.getData(i);
		setItems(items);
	}

	/**
	 * Returns the number of items.
	 */
	public int getItemCount()
	{
		return m_combo.getItemCount();
	}

	/**
	 * Returns the item at the index.
	 */
	public Object getItem(int index)
	{
		return item(m_combo.getItemAt(index));
	}

	/**
	 * Returns the selected item, or null.
	 */
	public Object getSelectedItem()
	{
		return item(m_combo.getSelectedItem());
	}

	/**
	 * Returns the index of the selected item, or -1.
	 */
	public int getSelectedIndex()
	{
		return m_combo.getSelectedIndex();
	}

	/**
	 * Selects the item at the index.
	 */
	public void select(int index)
	{
		m_quiet++;
		try
		{
			m_combo.setSelectedIndex(index);
		}
		finally
		{
			m_quiet--;
		}
	}

	/**
	 * Selects the first item equal to the string; nothing changes when there is none.
	 */
	public void select(String item)
	{
		int i = indexOfItem(item);
		if (i >= 0)
			select(i);
	}

	int indexOfItem(Object item)
	{
		for (int i = 0; i < m_combo.getItemCount(); i++)
		{
			Object o = item(m_combo.getItemAt(i));
			if (o != null && (o.equals(item) || o.toString().equals(item)))
				return i;
		}
		return -1;
	}

	/**
	 * Fires an item event from this choice.
	 */
	protected void fireItemStateChanged(Object item)
	{
		ItemListener l = m_itemListener;
		if (l != null)
			l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	/**
	 * Adds an item listener.
	 */
	public synchronized void addItemListener(ItemListener l)
	{
		m_itemListener = AWTEventMulticaster.add(m_itemListener, l);
	}

	/**
	 * Removes an item listener.
	 */
	public synchronized void removeItemListener(ItemListener l)
	{
		m_itemListener = AWTEventMulticaster.remove(m_itemListener, l);
	}

	/**
	 * Returns the selected item in an array, or an empty array.
	 */
	public Object[] getSelectedObjects()
	{
		Object o = item(m_combo.getSelectedItem());
		return (o == null) ? new Object[0] : new Object[] { o };
	}
}
