/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.WindowType of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's WindowType.
 */
public class WindowType
{
}
