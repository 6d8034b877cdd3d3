package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbosSequence, implemented by the server object a _tie_VbosSequence wraps.
 * Sequence: a schema object that hands out numbers, from a start value by an increment up to a
 * maximum (or down to a minimum), cycling or not, a number of values cached in memory.
 */
public interface VbosSequenceOperations
	extends VbosSchemaObjectOperations
{
	/**
	 * Bounds, increment and start value are passed as strings and handed on unchanged.
	 */
	public String getMinValue() throws VboInsufficientInitException;

	public void setMinValue(String value) throws VboInsufficientInitException;

	public String getMaxValue() throws VboInsufficientInitException;

	public void setMaxValue(String value) throws VboInsufficientInitException;

	public String getIncrementBy() throws VboInsufficientInitException;

	public void setIncrementBy(String value) throws VboInsufficientInitException;

	/**
	 * The number the sequence starts with (a new sequence) or hands out next (an existing one).
	 */
	public String getStartWith() throws VboInsufficientInitException;

	public void setStartWith(String value) throws VboInsufficientInitException;

	/**
	 * The count of values kept in memory (0: none).
	 */
	public int getCacheSize() throws VboInsufficientInitException;

	public void setCacheSize(int size) throws VboInsufficientInitException;

	/**
	 * Cycle: after the maximum (or minimum) the sequence starts again instead of failing.
	 */
	public boolean isCycle() throws VboInsufficientInitException;

	public void setCycle(boolean cycle) throws VboInsufficientInitException;

	/**
	 * Order: numbers are handed out in the order in which they are requested.
	 */
	public boolean isOrder() throws VboInsufficientInitException;

	public void setOrder(boolean order) throws VboInsufficientInitException;
}
