/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelListener of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.tabPanel;

/**
 * Stand-in for the toolkit's TabPanelListener.
 */
public interface TabPanelListener extends java.util.EventListener
{
}
