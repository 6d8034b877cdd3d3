/*
 * Stand-in for oracle.ewt.iterator.Range of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.iterator;

/**
 * Stand-in for the toolkit's Range.
 */
public class Range
{
}
