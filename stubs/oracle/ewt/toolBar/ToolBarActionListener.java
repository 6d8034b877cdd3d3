/*
 * Stand-in for oracle.ewt.toolBar.ToolBarActionListener of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.toolBar;

import java.util.EventListener;

/**
 * Listens to the items of a tool bar.
 */
public interface ToolBarActionListener extends EventListener
{
	/**
	 * An item was activated.
	 */
	public void toolBarItemActionPerformed(ToolBarEvent event);
}
