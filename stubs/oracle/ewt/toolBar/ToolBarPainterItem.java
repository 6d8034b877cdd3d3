/*
 * Stand-in for oracle.ewt.toolBar.ToolBarPainterItem of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarPainterItem.
 */
public class ToolBarPainterItem extends ToolBarBaseItem
{
}
