/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelEvent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.tabPanel;

/**
 * Stand-in for the toolkit's TabPanelEvent.
 */
public class TabPanelEvent extends java.util.EventObject
{
	/**
	 * Creates the event from the source.
	 */
	public TabPanelEvent(Object source)
	{
		super(source);
	}
}
