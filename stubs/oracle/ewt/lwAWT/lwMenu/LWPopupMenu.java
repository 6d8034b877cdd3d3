/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenu of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWPopupMenu.
 */
public class LWPopupMenu extends oracle.ewt.lwAWT.LWComponent implements BaseMIContainer
{
}
