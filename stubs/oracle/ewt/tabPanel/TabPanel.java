/*
 * Stand-in for oracle.ewt.tabPanel.TabPanel of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.tabPanel;

/**
 * Stand-in for the toolkit's TabPanel.
 */
public class TabPanel extends oracle.ewt.lwAWT.LWContainer
{
}
