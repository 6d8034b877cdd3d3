/*
 * Stand-in for oracle.ewt.toolBar.ToolBarToggleButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarToggleButton.
 */
public class ToolBarToggleButton extends ToolBarButton
{
}
