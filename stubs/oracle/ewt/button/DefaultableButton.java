/*
 * Stand-in for oracle.ewt.button.DefaultableButton of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.button;

import java.awt.event.ActionListener;

/**
 * A button that can be the default one of its window.
 */
public interface DefaultableButton
{
	/**
	 * Makes this the default button of its window.
	 */
	public void setDefault(boolean isDefault);

	/**
	 * Returns true for the default button.
	 */
	public boolean isDefault();

	/**
	 * Adds an action listener.
	 */
	public void addActionListener(ActionListener l);

	/**
	 * Removes an action listener.
	 */
	public void removeActionListener(ActionListener l);
}
