/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuBar of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWMenuBar.
 */
public class LWMenuBar extends oracle.ewt.lwAWT.LWComponent implements BaseMIContainer
{
}
