/*
 * Stand-in for oracle.ewt.util.Comparator of the outside windowing toolkit (no registry
 * serves it).
 */
package oracle.ewt.util;

/**
 * Orders two objects.
 */
public interface Comparator
{
	/**
	 * Returns a negative number, zero or a positive number as a is less than, equal to or
	 * greater than b.
	 */
	public int compare(Object a, Object b);
}
