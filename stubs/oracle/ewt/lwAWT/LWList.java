/*
 * Stand-in for oracle.ewt.lwAWT.LWList of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWList.
 */
public class LWList extends LWComponent
{
}
