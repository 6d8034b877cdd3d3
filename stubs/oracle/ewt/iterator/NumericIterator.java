/*
 * Stand-in for oracle.ewt.iterator.NumericIterator of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.iterator;

/**
 * Stand-in for the toolkit's NumericIterator.
 */
public class NumericIterator
{
}
