/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenu of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWMenu.
 */
public class LWMenu extends LWMenuItem implements BaseMIContainer
{
}
