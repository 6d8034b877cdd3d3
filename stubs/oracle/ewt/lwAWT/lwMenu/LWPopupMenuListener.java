/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's LWPopupMenuListener.
 */
public interface LWPopupMenuListener extends java.util.EventListener
{
}
