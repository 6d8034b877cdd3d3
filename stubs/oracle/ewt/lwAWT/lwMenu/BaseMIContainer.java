/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.BaseMIContainer of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwMenu;

/**
 * Stand-in for the toolkit's BaseMIContainer.
 */
public interface BaseMIContainer
{
}
