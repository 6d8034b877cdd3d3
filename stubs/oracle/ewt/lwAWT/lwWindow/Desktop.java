/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.Desktop of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's Desktop.
 */
public interface Desktop
{
}
