/*
 * Stand-in for oracle.ewt.drawer.Drawer of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.drawer;

/**
 * Stand-in for the toolkit's Drawer.
 */
public class Drawer extends oracle.ewt.lwAWT.LWContainer
{
}
