/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWCheckboxMenuItem.
 */
public class LWCheckboxMenuItem extends LWMenuItem
{
}
