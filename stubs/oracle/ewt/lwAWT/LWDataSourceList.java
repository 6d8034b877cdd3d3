/*
 * Stand-in for oracle.ewt.lwAWT.LWDataSourceList of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWDataSourceList.
 */
public class LWDataSourceList extends LWList
{
}
