/*
 * Stand-in for oracle.ewt.toolBar.ToolBarSeparator of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarSeparator.
 */
public class ToolBarSeparator extends ToolBarBaseItem
{
}
