/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.MDIRootPane of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's MDIRootPane.
 */
public class MDIRootPane extends oracle.ewt.lwAWT.LWContainer
{
}
