/*
 * Stand-in for oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText.displayFilter;

/**
 * Stand-in for the toolkit's CharEchoFilter.
 */
public class CharEchoFilter
{
}
