/*
 * Stand-in for oracle.ewt.layout.GroupBoxContainer of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.layout;

/**
 * Stand-in for the toolkit's GroupBoxContainer.
 */
public class GroupBoxContainer extends oracle.ewt.lwAWT.LWContainer
{
}
