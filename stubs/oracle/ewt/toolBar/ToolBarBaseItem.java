/*
 * Stand-in for oracle.ewt.toolBar.ToolBarBaseItem of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarBaseItem.
 */
public class ToolBarBaseItem extends oracle.ewt.lwAWT.LWComponent implements ToolBarItem
{
}
