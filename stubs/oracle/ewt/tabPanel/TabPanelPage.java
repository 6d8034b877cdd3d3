/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelPage of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.tabPanel;

/**
 * Stand-in for the toolkit's TabPanelPage.
 */
public class TabPanelPage
{
}
