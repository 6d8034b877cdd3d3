/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelListener of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.tabPanel;

import java.util.EventListener;

/**
 * Listens to the page selection of a tab panel.
 */
public interface TabPanelListener extends EventListener
{
	/**
	 * The selection is about to change; cancelling the event keeps the old page.
	 */
	public void tabPanelSelectionChanging(TabPanelEvent event);

	/**
	 * The selection has changed.
	 */
	public void tabPanelSelectionChanged(TabPanelEvent event);
}
