/*
 * Stand-in for oracle.ewt.toolBar.ToolBarItem of the outside windowing toolkit (no registry
 * serves it): one item of a tool bar.
 */
package oracle.ewt.toolBar;

/**
 * An item of a tool bar.
 */
public interface ToolBarItem
{
	/**
	 * Enables or disables the item.
	 */
	public void setEnabled(boolean enabled);

	/**
	 * Returns true when the item is enabled.
	 */
	public boolean isEnabled();

	/**
	 * Sets the help text (shown as tool tip).
	 */
	public void setHelpText(String text);

	/**
	 * Returns the help text, or null.
	 */
	public String getHelpText();
}
