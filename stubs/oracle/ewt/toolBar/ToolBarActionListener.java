/*
 * Stand-in for oracle.ewt.toolBar.ToolBarActionListener of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.toolBar;

/**
 * Stand-in for the toolkit's ToolBarActionListener.
 */
public interface ToolBarActionListener extends java.util.EventListener
{
}
