/*
 * Stand-in for oracle.ewt.toolBar.ToolBarToolTip of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarToolTip.
 */
public class ToolBarToolTip
{
}
