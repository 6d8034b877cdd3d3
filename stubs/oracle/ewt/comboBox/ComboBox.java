/*
 * Stand-in for oracle.ewt.comboBox.ComboBox of the outside windowing toolkit (no registry
 * serves it): a text field with a drop-down list of items to pick its value from.
 */
package oracle.ewt.comboBox;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A combo box. Its value is the text of its field; the arrow drops down the items, and
 * picking one (or, when editable, pressing Enter after typing) sets the value and fires an
 * item event.
 */
public class ComboBox extends LWContainer implements ItemSelectable
{
	private final LWTextField m_field = new LWTextField();
	private final BasicArrowButton m_arrow = new BasicArrowButton(BasicArrowButton.SOUTH);
	private final List<String> m_items = new ArrayList<String>();
	private ItemListener m_itemListener;

	/**
	 * Creates an empty, editable combo box.
	 */
	public ComboBox()
	{
		super(new BorderLayout());
		add(m_field, BorderLayout.CENTER);
		add(m_arrow, BorderLayout.EAST);
		m_arrow.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				_dropDown();
			}
		});
		m_field.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				_fire(m_field.getText());
			}
		});
	}

	private void _dropDown()
	{
		JPopupMenu popup = new JPopupMenu();
		for (final String item : m_items)
		{
			JMenuItem mi = new JMenuItem(item);
			mi.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_field.setText(item);
					_fire(item);
				}
			});
			popup.add(mi);
		}
		popup.show(this, 0, getHeight());
	}

	private void _fire(String item)
	{
		ItemListener l = m_itemListener;
		if (l != null)
			l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	/**
	 * Returns the text field showing the value.
	 */
	public LWTextField getLWTextField()
	{
		return m_field;
	}

	/**
	 * Lets the user type a value (true) or only pick one of the items.
	 */
	public void setEditable(boolean editable)
	{
		m_field.setEditable(editable);
	}

	/**
	 * Returns true when the user may type a value.
	 */
	public boolean isEditable()
	{
		return m_field.isEditable();
	}

	/**
	 * Adds an item to the list; the first item becomes the value of an empty box.
	 */
	public void addItem(String item)
	{
		m_items.add(item);
		if (m_items.size() == 1 && m_field.getTextLength() == 0)
			m_field.setText(item);
	}

	/**
	 * Removes all items and clears the value.
	 */
	public void removeAll()
	{
		m_items.clear();
		m_field.setText("");
	}

	/**
	 * Returns the number of items.
	 */
	public int getItemCount()
	{
		return m_items.size();
	}

	/**
	 * Returns the item at the index.
	 */
	public String getItem(int index)
	{
		return m_items.get(index);
	}

	/**
	 * Returns the value.
	 */
	public String getSelectedItem()
	{
		return m_field.getText();
	}

	/**
	 * Returns the index of the item equal to the value, or -1.
	 */
	public int getSelectedIndex()
	{
		return m_items.indexOf(m_field.getText());
	}

	/**
	 * Makes the item at the index the value.
	 */
	public void select(int index)
	{
		m_field.setText(m_items.get(index));
	}

	/**
	 * Makes the text the value.
	 */
	public void select(String item)
	{
		m_field.setText(item);
	}

	/**
	 * Enables or disables the field and arrow.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_field.setEnabled(enabled);
		m_arrow.setEnabled(enabled);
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
	 * Returns the value in an array.
	 */
	public Object[] getSelectedObjects()
	{
		return new Object[] { getSelectedItem() };
	}
}
