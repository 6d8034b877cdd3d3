/*
 * Stand-in for oracle.ewt.toolBar.ToolBarButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarButton.
 */
public class ToolBarButton extends ToolBarBaseItem
{
}
