/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuItem of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWMenuItem.
 */
public class LWMenuItem extends oracle.ewt.lwAWT.LWComponent
{
}
