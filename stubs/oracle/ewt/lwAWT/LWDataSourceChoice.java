/*
 * Stand-in for oracle.ewt.lwAWT.LWDataSourceChoice of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWDataSourceChoice.
 */
public class LWDataSourceChoice extends LWChoice
{
}
