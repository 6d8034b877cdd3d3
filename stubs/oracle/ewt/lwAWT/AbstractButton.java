/*
 * Stand-in for oracle.ewt.lwAWT.AbstractButton of the outside windowing toolkit (no registry
 * serves it): the base of the light-weight buttons, shown by a Swing button; its action
 * events reach the listeners with the light-weight button as source.
 */
package oracle.ewt.lwAWT;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.util.StringUtils;

/**
 * A button: a label and/or image; pressing it fires an action event.
 */
public class AbstractButton extends LWComponent
{
	private javax.swing.AbstractButton m_button;
	private ActionListener m_actionListener;
	private String m_actionCommand;
	private String m_label;
	private ImageSet m_imageSet;

	/**
	 * Creates a button shown by the Swing button.
	 */
	protected AbstractButton(javax.swing.AbstractButton button)
	{
		setButton(button);
	}

	/**
	 * Makes the Swing button show this one, keeping label, image and enabled state.
	 */
	protected void setButton(javax.swing.AbstractButton button)
	{
		m_button = button;
		button.setText(StringUtils.stripMnemonic(m_label));
		int mn = StringUtils.getMnemonicIndex(m_label);
		if (mn >= 0)
			button.setDisplayedMnemonicIndex(mn);
		button.setEnabled(isEnabled());
		if (m_imageSet != null)
			_applyImages();
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				peerActionPerformed(e);
			}
		});
		setPeerComponent(button);
	}

	/**
	 * Returns the Swing button showing this one.
	 */
	protected javax.swing.AbstractButton getButton()
	{
		return m_button;
	}

	/**
	 * Called when the Swing button is pressed: fires the action event.
	 */
	protected void peerActionPerformed(ActionEvent e)
	{
		fireActionPerformed(e.getModifiers());
	}

	/**
	 * Fires an action event from this button to its listeners.
	 */
	protected void fireActionPerformed(int modifiers)
	{
		ActionListener l = m_actionListener;
		if (l != null)
			l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand(),
					System.currentTimeMillis(), modifiers));
	}

	/**
	 * Adds an action listener.
	 */
	public synchronized void addActionListener(ActionListener l)
	{
		m_actionListener = java.awt.AWTEventMulticaster.add(m_actionListener, l);
	}

	/**
	 * Removes an action listener.
	 */
	public synchronized void removeActionListener(ActionListener l)
	{
		m_actionListener = java.awt.AWTEventMulticaster.remove(m_actionListener, l);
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
	 * Returns the label (with its mnemonic marker, if any).
	 */
	public String getLabel()
	{
		return m_label;
	}

	/**
	 * Sets the label; a '&' marks the mnemonic character.
	 */
	public void setLabel(String label)
	{
		m_label = label;
		if (m_button != null)
		{
			m_button.setText(StringUtils.stripMnemonic(label));
			int mn = StringUtils.getMnemonicIndex(label);
			m_button.setDisplayedMnemonicIndex(mn);
			if (mn >= 0)
				m_button.setMnemonic(StringUtils.stripMnemonic(label).charAt(mn));
		}
		invalidate();
	}

	/**
	 * Sets the one image shown.
	 */
	public void setImage(Image image)
	{
		setImageSet((image == null) ? null : new oracle.ewt.graphics.ImageStrip(image));
	}

	/**
	 * Returns the image set, or null.
	 */
	public ImageSet getImageSet()
	{
		return m_imageSet;
	}

	/**
	 * Sets the images shown for the button's states.
	 */
	public void setImageSet(ImageSet images)
	{
		m_imageSet = images;
		_applyImages();
		invalidate();
	}

	private void _applyImages()
	{
		if (m_button == null)
			return;
		if (m_imageSet == null)
		{
			m_button.setIcon(null);
			return;
		}
		m_button.setIcon(new ImageIcon(m_imageSet.getImage(ImageSet.NORMAL)));
		if (m_imageSet.getImageCount() > ImageSet.ARMED)
			m_button.setPressedIcon(new ImageIcon(m_imageSet.getImage(ImageSet.ARMED)));
		if (m_imageSet.getImageCount() > ImageSet.DISABLED)
			m_button.setDisabledIcon(new ImageIcon(m_imageSet.getImage(ImageSet.DISABLED)));
	}

	/**
	 * Presses the button as the user would.
	 */
	public void doClick()
	{
		m_button.doClick(0);
	}
}
