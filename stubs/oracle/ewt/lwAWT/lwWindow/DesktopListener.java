/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopListener of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's DesktopListener.
 */
public interface DesktopListener extends java.util.EventListener
{
}
