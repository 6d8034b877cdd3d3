/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.LWWindow of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * Stand-in for the toolkit's LWWindow.
 */
public class LWWindow extends oracle.ewt.lwAWT.LWContainer
{
}
