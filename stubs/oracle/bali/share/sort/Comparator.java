/*
 * Stand-in for the outside UI library's oracle.bali.share.sort.Comparator (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.bali.share.sort;

/**
 * Orders two objects for Sort.
 */
public interface Comparator
{
	/**
	 * Returns a negative number, zero or a positive number as a sorts before, with or after b.
	 */
	public int compare(Object a, Object b);
}
