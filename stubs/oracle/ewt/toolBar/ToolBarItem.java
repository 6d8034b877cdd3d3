/*
 * Stand-in for oracle.ewt.toolBar.ToolBarItem of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarItem.
 */
public interface ToolBarItem
{
}
