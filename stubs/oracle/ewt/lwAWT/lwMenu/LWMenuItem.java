/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuItem of the outside windowing toolkit (no
 * registry serves it): an item of a menu, shown by a Swing menu item when its menu opens;
 * choosing it fires an action event with the light-weight item as source.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JMenuItem;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;

/**
 * A menu item; a '&' in the label marks the mnemonic character.
 */
public class LWMenuItem extends LWComponent
{
	private final JMenuItem m_item;
	private ActionListener m_actionListener;
	private String m_label;
	private String m_actionCommand;

	/**
	 * Creates an item with no label.
	 */
	public LWMenuItem()
	{
		this("");
	}

	/**
	 * Creates an item with the label.
	 */
	public LWMenuItem(String label)
	{
		this(label, new JMenuItem());
	}

	/**
	 * Creates an item with the label shown by the Swing item.
	 */
	protected LWMenuItem(String label, JMenuItem item)
	{
		m_item = item;
		if (item != null)
		{
			item.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					itemChosen(e);
				}
			});
		}
		setLabel(label);
	}

	/**
	 * Returns the Swing item showing this one (null for a separator).
	 */
	public JMenuItem getMenuComponent()
	{
		return m_item;
	}

	/**
	 * Returns the Swing component shown for this item in an open menu.
	 */
	java.awt.Component getShownComponent()
	{
		return m_item;
	}

	/**
	 * Called when the user chooses the item: fires the action event.
	 */
	protected void itemChosen(ActionEvent e)
	{
		fireActionPerformed(e.getModifiers());
	}

	/**
	 * Fires an action event from this item.
	 */
	protected void fireActionPerformed(int modifiers)
	{
		ActionListener l = m_actionListener;
		if (l != null)
			l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand(),
					System.currentTimeMillis(), modifiers));
	}

	/**
	 * Returns the label.
	 */
	public String getLabel()
	{
		return m_label;
	}

	/**
	 * Sets the label; a '&' marks the mnemonic.
	 */
	public void setLabel(String label)
	{
		m_label = label;
		if (m_item != null)
		{
			String text = StringUtils.stripMnemonic(label);
			m_item.setText(text);
			setMnemonicIndex(StringUtils.getMnemonicIndex(label));
		}
	}

	/**
	 * Underlines the character at the index of the label and makes it the mnemonic (-1: none).
	 */
	public void setMnemonicIndex(int index)
	{
		if (m_item == null)
			return;
		String text = m_item.getText();
		if (index >= 0 && text != null && index < text.length())
		{
			m_item.setMnemonic(Character.toUpperCase(text.charAt(index)));
			m_item.setDisplayedMnemonicIndex(index);
		}
		else
		{
			m_item.setMnemonic(0);
		}
	}

	/**
	 * Returns the action command: the one set, else the label.
	 */
	public String getActionCommand()
	{
		return (m_actionCommand != null) ? m_actionCommand : StringUtils.stripMnemonic(m_label);
	}

	/**
	 * Sets the action command.
	 */
	public void setActionCommand(String command)
	{
		m_actionCommand = command;
	}

	/**
	 * Enables or disables the item.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (m_item != null)
			m_item.setEnabled(enabled);
	}

	/**
	 * Adds an action listener.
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

	/**
	 * Chooses the item as the user would.
	 */
	public void doClick()
	{
		if (m_item != null && m_item.isEnabled())
			m_item.doClick(0);
	}
}
