/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem of the outside windowing toolkit (no
 * registry serves it): a menu item with a check mark.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBoxMenuItem;

/**
 * A check box menu item; choosing it toggles the check and fires an item and an action event.
 */
public class LWCheckboxMenuItem extends LWMenuItem implements ItemSelectable
{
	private ItemListener m_itemListener;

	/**
	 * Creates an unchecked item.
	 */
	public LWCheckboxMenuItem(String label)
	{
		this(label, false);
	}

	/**
	 * Creates an item in the state.
	 */
	public LWCheckboxMenuItem(String label, boolean state)
	{
		super(label, new JCheckBoxMenuItem());
		setState(state);
	}

	/**
	 * Returns true when checked.
	 */
	public boolean getState()
	{
		return getMenuComponent().isSelected();
	}

	/**
	 * Checks or unchecks without events.
	 */
	public void setState(boolean state)
	{
		getMenuComponent().setSelected(state);
	}

	protected void itemChosen(ActionEvent e)
	{
		ItemListener l = m_itemListener;
		if (l != null)
			l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
					getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		super.itemChosen(e);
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
	 * Returns the label when checked, else an empty array.
	 */
	public Object[] getSelectedObjects()
	{
		return getState() ? new Object[] { getLabel() } : new Object[0];
	}
}
