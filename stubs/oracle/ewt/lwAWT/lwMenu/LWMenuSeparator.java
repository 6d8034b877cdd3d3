/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuSeparator of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWMenuSeparator.
 */
public class LWMenuSeparator extends LWMenuItem
{
}
