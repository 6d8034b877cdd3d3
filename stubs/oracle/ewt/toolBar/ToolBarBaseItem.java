/*
 * Stand-in for oracle.ewt.toolBar.ToolBarBaseItem of the outside windowing toolkit (no
 * registry serves it): the base of the tool bar items, a light-weight component.
 */
package oracle.ewt.toolBar;

import oracle.ewt.lwAWT.LWComponent;

/**
 * Base of the tool bar items.
 */
public class ToolBarBaseItem extends LWComponent implements ToolBarItem
{
	private String m_helpText;

	/**
	 * Creates an item.
	 */
	public ToolBarBaseItem()
	{
	}

	public String getHelpText()
	{
		return m_helpText;
	}

	/**
	 * Sets the item's help text, shown as its tool tip.
	 */
	public void setHelpText(String text)
	{
		m_helpText = text;
		setToolTipText(text);
	}

	/**
	 * Returns the tool bar holding the item, or null.
	 */
	public ToolBar getToolBar()
	{
		for (java.awt.Container p = getParent(); p != null; p = p.getParent())
		{
			if (p instanceof ToolBar)
				return (ToolBar)p;
		}
		return null;
	}

	/**
	 * Tells the tool bar's listeners that this item was activated.
	 */
	protected void fireItemAction()
	{
		ToolBar bar = getToolBar();
		if (bar != null)
			bar.fireItemActionPerformed(this);
	}
}
