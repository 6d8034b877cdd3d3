/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.SingleItemSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

/**
 * A selection of at most one header item.
 */
public class SingleItemSelection extends BaseItemSelection
{
	/** Creates an empty selection. */
	public SingleItemSelection()
	{
	}

	boolean _isMultiple()
	{
		return false;
	}
}
