/*
 * Stand-in for oracle.ewt.lwAWT.LWCheckbox of the outside windowing toolkit (no registry
 * serves it): a check box, or a radio button when it belongs to a LWCheckboxGroup, shown by a
 * Swing JCheckBox / JRadioButton. As with AWT check boxes, only the user's clicks fire item
 * events; setState() does not.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/**
 * A check box or radio button.
 */
public class LWCheckbox extends AbstractButton implements ItemSelectable
{
	private ItemListener m_itemListener;
	private LWCheckboxGroup m_group;
	private boolean m_state;

	/**
	 * Creates an unchecked check box with no label.
	 */
	public LWCheckbox()
	{
		this("", false, null);
	}

	/**
	 * Creates an unchecked check box.
	 */
	public LWCheckbox(String label)
	{
		this(label, false, null);
	}

	/**
	 * Creates a check box in the given state.
	 */
	public LWCheckbox(String label, boolean state)
	{
		this(label, state, null);
	}

	/**
	 * Creates a check box, a radio button of the group when the group is not null.
	 */
	public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
	{
		super((group != null) ? new JRadioButton() : new JCheckBox());
		setLabel(label);
		m_group = group;
		setState(state);
	}

	/**
	 * Creates a check box, a radio button of the group when the group is not null.
	 */
	public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
	{
		this(label, state, group);
	}

	/**
	 * Returns true when checked.
	 */
	public boolean getState()
	{
		return m_state;
	}

	/**
	 * Checks or unchecks the box without firing an item event; checking a radio button
	 * unchecks the others of its group.
	 */
	public void setState(boolean state)
	{
		if (state && m_group != null)
			m_group.setSelectedCheckbox(this);
		else
			setStateInternal(state);
	}

	void setStateInternal(boolean state)
	{
		m_state = state;
		getButton().setSelected(state);
	}

	/**
	 * Returns the group, or null.
	 */
	public LWCheckboxGroup getCheckboxGroup()
	{
		return m_group;
	}

	/**
	 * Puts the box into the group (a radio button) or out of any group (null).
	 */
	public void setCheckboxGroup(LWCheckboxGroup group)
	{
		if (group == m_group)
			return;
		if (m_group != null && m_group.getSelectedCheckbox() == this)
			m_group.clearSelection();
		boolean state = m_state;
		m_group = group;
		setButton((group != null) ? new JRadioButton() : new JCheckBox());
		setStateInternal(false);
		if (state)
			setState(true);
	}

	/**
	 * The user clicked the box: change the state and fire the item event.
	 */
	protected void peerActionPerformed(ActionEvent e)
	{
		boolean newState = getButton().isSelected();
		if (m_group != null && !newState)
		{
			// a radio button is unchecked only by checking another of its group
			getButton().setSelected(true);
			return;
		}
		if (newState == m_state)
			return;
		setState(newState);
		super.peerActionPerformed(e);
		fireItemStateChanged(newState);
	}

	/**
	 * Fires an item event from this box.
	 */
	protected void fireItemStateChanged(boolean state)
	{
		ItemListener l = m_itemListener;
		if (l != null)
			l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
					state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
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
		return m_state ? new Object[] { getLabel() } : new Object[0];
	}
}
