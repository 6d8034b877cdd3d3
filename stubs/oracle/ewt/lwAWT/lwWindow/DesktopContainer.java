/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopContainer of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's DesktopContainer.
 */
public class DesktopContainer extends oracle.ewt.lwAWT.LWContainer implements Desktop
{
}
