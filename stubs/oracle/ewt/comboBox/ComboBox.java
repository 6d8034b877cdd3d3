/*
 * Stand-in for oracle.ewt.comboBox.ComboBox of the outside windowing toolkit (no registry
 * serves it): a choice whose value is shown in a text field, with a drop-down list of the
 * items to pick it from.
 */
package oracle.ewt.comboBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A combo box. Its value is the text of its field; the arrow drops down the items, and
 * picking one (or, when editable, pressing Enter after typing) sets the value and fires an
 * item event.
 */
public class ComboBox extends LWChoice
{
	private final LWTextField m_field = new LWTextField();
	private final BasicArrowButton m_arrow = new BasicArrowButton(BasicArrowButton.SOUTH);

	/**
	 * Creates an empty, editable combo box.
	 */
	public ComboBox()
	{
		LWContainer view = new LWContainer(new BorderLayout());
		view.add(m_field, BorderLayout.CENTER);
		view.add(m_arrow, BorderLayout.EAST);
		setPeerComponent(view);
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
				fireItemStateChanged(m_field.getText());
			}
		});
	}

	private void _dropDown()
	{
		JPopupMenu popup = new JPopupMenu();
		for (int i = 0; i < getItemCount(); i++)
		{
			final int index = i;
			JMenuItem mi = new JMenuItem(getItem(i));
			mi.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					select(index);
					fireItemStateChanged(getItem(index));
				}
			});
			popup.add(mi);
		}
		popup.show(this, 0, getHeight());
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
		super.addItem(item);
		if (getItemCount() == 1 && m_field.getTextLength() == 0)
			m_field.setText(item);
	}

	/**
	 * Removes all items and clears the value.
	 */
	public void removeAll()
	{
		super.removeAll();
		m_field.setText("");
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
		for (int i = 0; i < getItemCount(); i++)
		{
			if (getItem(i).equals(m_field.getText()))
				return i;
		}
		return -1;
	}

	/**
	 * Makes the item at the index the value.
	 */
	public void select(int index)
	{
		super.select(index);
		m_field.setText(getItem(index));
	}

	/**
	 * Makes the text the value.
	 */
	public void select(String item)
	{
		super.select(item);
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
	 * Returns the value in an array.
	 */
	public Object[] getSelectedObjects()
	{
		return new Object[] { getSelectedItem() };
	}
}
