/*
 * Stand-in for oracle.ewt.drawer.Drawer of the outside windowing toolkit (no registry serves
 * it): a button that opens a drawer of further items (a tool palette). The project only
 * names the type; the drawer button itself (a PushButton) does the work.
 */
package oracle.ewt.drawer;

/**
 * A drawer button.
 */
public interface Drawer
{
}
