/*
 * Stand-in for oracle.ewt.lwAWT.LWChoice of the outside windowing toolkit (no registry serves
 * it): a drop-down choice of strings, shown by a Swing JComboBox. As with AWT choices, only
 * the user's selections fire item events; select() and addItem() do not.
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

import oracle.ewt.graphics.ImageSet;

/**
 * A drop-down choice of strings; a subclass may show an image per row (getImageSet).
 */
public class LWChoice extends LWComponent implements ItemSelectable
{
	private final JComboBox<Object> m_combo = new JComboBox<Object>();
	private ItemListener m_itemListener;
	private int m_quiet;

	/**
	 * Creates an empty choice.
	 */
	public LWChoice()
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
					fireItemStateChanged(e.getItem());
			}
		});
		setPeerComponent(m_combo);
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
	public void addItem(String item)
	{
		m_quiet++;
		try
		{
			m_combo.addItem(item);
		}
		finally
		{
			m_quiet--;
		}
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
	public void insert(String item, int index)
	{
		m_quiet++;
		try
		{
			m_combo.insertItemAt(item, index);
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
	public void remove(int index)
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
		int i = _indexOf(item);
		if (i >= 0)
			remove(i);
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
	 * Returns the number of items.
	 */
	public int getItemCount()
	{
		return m_combo.getItemCount();
	}

	/**
	 * Returns the item at the index.
	 */
	public String getItem(int index)
	{
		Object o = m_combo.getItemAt(index);
		return (o == null) ? null : o.toString();
	}

	/**
	 * Returns the selected item, or null.
	 */
	public String getSelectedItem()
	{
		Object o = m_combo.getSelectedItem();
		return (o == null) ? null : o.toString();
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
		int i = _indexOf(item);
		if (i >= 0)
			select(i);
	}

	private int _indexOf(String item)
	{
		for (int i = 0; i < m_combo.getItemCount(); i++)
		{
			Object o = m_combo.getItemAt(i);
			if (o != null && o.toString().equals(item))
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
		Object o = m_combo.getSelectedItem();
		return (o == null) ? new Object[0] : new Object[] { o };
	}
}
