/*
 * Stand-in for oracle.ewt.toolBar.ToolBarComponentWrapper of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarComponentWrapper.
 */
public class ToolBarComponentWrapper extends ToolBarBaseItem
{
}
