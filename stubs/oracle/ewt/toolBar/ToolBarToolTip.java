/*
 * Stand-in for oracle.ewt.toolBar.ToolBarToolTip of the outside windowing toolkit (no registry
 * serves it): answers the help text of the tool bar item under the mouse as tool tip.
 */
package oracle.ewt.toolBar;

import java.awt.Component;

import oracle.ewt.popup.ToolTipClient;

/**
 * Tool tip client of a tool bar: the help text of the item at the point.
 */
public class ToolBarToolTip implements ToolTipClient
{
	private final ToolBar m_toolBar;

	/**
	 * Creates the tool tip client of the tool bar.
	 */
	public ToolBarToolTip(ToolBar toolBar)
	{
		m_toolBar = toolBar;
	}

	public Object getToolTipValue(Component source, int x, int y)
	{
		Component c = m_toolBar.getComponentAt(x, y);
		while (c != null && c != m_toolBar && !(c instanceof ToolBarItem))
			c = c.getParent();
		return (c instanceof ToolBarItem) ? ((ToolBarItem)c).getHelpText() : null;
	}
}
