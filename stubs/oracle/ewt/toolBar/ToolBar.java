/*
 * Stand-in for oracle.ewt.toolBar.ToolBar of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBar.
 */
public class ToolBar extends oracle.ewt.lwAWT.LWContainer
{
}
