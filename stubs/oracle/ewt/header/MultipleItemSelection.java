/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.MultipleItemSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

/**
 * A selection of any number of header items.
 */
public class MultipleItemSelection extends BaseItemSelection
{
	/** Creates an empty selection. */
	public MultipleItemSelection()
	{
	}

	boolean _isMultiple()
	{
		return true;
	}
}
