/*
 * Stand-in for oracle.ewt.lwAWT.LWDataSourceList of the outside windowing toolkit (no registry
 * serves it): a scrolling list of items, shown by a Swing JList. As with AWT lists, the user's
 * selections fire item events, double clicks and Enter fire action events; select() fires
 * nothing.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * A list of items shown by their string forms.
 */
public class LWDataSourceList extends LWComponent implements ItemSelectable
{
	private final DefaultListModel<Object> m_model = new DefaultListModel<Object>();
	private final JList<Object> m_list = new JList<Object>(m_model);
	private ItemListener m_itemListener;
	private ActionListener m_actionListener;
	private int m_quiet;
	private int[] m_lastSelection = new int[0];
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
	 * Creates an empty list showing four rows.
	 */
	public LWDataSourceList()
	{
		this(4, false);
	}

	/**
	 * Creates an empty list showing the rows.
	 */
	public LWDataSourceList(int rows)
	{
		this(rows, false);
	}

	/**
	 * Creates a list of the data source's items showing the rows, allowing several selected
	 * items or one.
	 */
	public LWDataSourceList(OneDDataSource source, int rows, boolean multipleMode)
	{
		this(rows, multipleMode);
		setDataSource(source);
	}

	/**
	 * Creates an empty list showing the rows, allowing several selected items or one.
	 */
	public LWDataSourceList(int rows, boolean multipleMode)
	{
		m_list.setVisibleRowCount(Math.max(1, rows));
		setMultipleMode(multipleMode);
		JScrollPane pane = new JScrollPane(m_list);
		setPeerComponent(pane);
		forwardEvents(m_list);
		m_list.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				if (!e.getValueIsAdjusting())
					_selectionChanged();
			}
		});
		m_list.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2)
					_fireAction();
			}
		});
		m_list.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					_fireAction();
			}
		});
	}

	private void _selectionChanged()
	{
		int[] now = m_list.getSelectedIndices();
		int[] before = m_lastSelection;
		m_lastSelection = now;
		if (m_quiet > 0)
			return;
		ItemListener l = m_itemListener;
		if (l == null)
			return;
		for (int i : now)
		{
			if (!_contains(before, i))
				l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i), ItemEvent.SELECTED));
		}
		for (int i : before)
		{
			if (!_contains(now, i))
				l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i), ItemEvent.DESELECTED));
		}
	}

	private static boolean _contains(int[] a, int v)
	{
		for (int x : a)
		{
			if (x == v)
				return true;
		}
		return false;
	}

	private void _fireAction()
	{
		ActionListener l = m_actionListener;
		Object item = getSelectedItem();
		if (l != null && item != null)
			l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, item.toString()));
	}

	/**
	 * Gives the focus to the list.
	 */
	public void requestFocus()
	{
		m_list.requestFocus();
	}

	/**
	 * Allows several selected items (true) or one.
	 */
	public void setMultipleMode(boolean multiple)
	{
		m_list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Returns true when several items may be selected.
	 */
	public boolean isMultipleMode()
	{
		return m_list.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
	}

	/**
	 * Adds an item at the end.
	 */
	public void addItem(Object item)
	{
		m_model.addElement(item);
	}

	/**
	 * Inserts an item at the index (-1 or past the end: at the end).
	 */
	public void addItem(Object item, int index)
	{
		if (index < 0 || index > m_model.size())
			m_model.addElement(item);
		else
			m_model.add(index, item);
	}

	/**
	 * Removes the item at the index.
	 */
	public void removeItemAt(int index)
	{
		_quietly(() -> m_model.remove(index));
	}

	/**
	 * Removes all items.
	 */
	public void removeAll()
	{
		_quietly(() -> m_model.clear());
	}

	/**
	 * Replaces all items by the ones given.
	 */
	protected void setItems(Object[] items)
	{
		_quietly(() ->
		{
			int sel = m_list.getSelectedIndex();
			m_model.clear();
			for (Object o : items)
				m_model.addElement(o);
			if (sel >= 0 && sel < items.length)
				m_list.setSelectedIndex(sel);
		});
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


	private void _quietly(Runnable r)
	{
		m_quiet++;
		try
		{
			r.run();
			m_lastSelection = m_list.getSelectedIndices();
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
		return m_model.size();
	}

	/**
	 * Returns the item at the index.
	 */
	public Object getItem(int index)
	{
		return m_model.get(index);
	}

	/**
	 * Returns the (first) selected index, or -1.
	 */
	public int getSelectedIndex()
	{
		return m_list.getSelectedIndex();
	}

	/** Returns the selected items as text. */
	public String[] getSelectedItems()
	{
		int[] selected = getSelectedIndexes();
		String[] items = new String[selected.length];
		for (int i = 0; i < selected.length; i++)
			items[i] = String.valueOf(getItem(selected[i]));
		return items;
	}

	/**
	 * Returns the selected indexes.
	 */
	public int[] getSelectedIndexes()
	{
		return m_list.getSelectedIndices();
	}

	/**
	 * Returns the (first) selected item, or null.
	 */
	public Object getSelectedItem()
	{
		return m_list.getSelectedValue();
	}

	/**
	 * Returns the selected items.
	 */
	public Object[] getSelectedObjects()
	{
		return m_list.getSelectedValuesList().toArray();
	}

	/**
	 * Selects the item at the index (added to the selection in multiple mode).
	 */
	public void select(int index)
	{
		_quietly(() ->
		{
			if (isMultipleMode())
				m_list.addSelectionInterval(index, index);
			else
				m_list.setSelectedIndex(index);
			m_list.ensureIndexIsVisible(index);
		});
	}

	/**
	 * Deselects the item at the index.
	 */
	public void deselect(int index)
	{
		_quietly(() -> m_list.removeSelectionInterval(index, index));
	}

	/**
	 * Returns true when the item at the index is selected.
	 */
	public boolean isIndexSelected(int index)
	{
		return m_list.isSelectedIndex(index);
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
	 * Adds an action listener (double click or Enter on an item).
	 */
	public synchronized void addActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
	}

	/**
	 * Removes an action listener.
	 */
	public synchronized void removeActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
	}
}
