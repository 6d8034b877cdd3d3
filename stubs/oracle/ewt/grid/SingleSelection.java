/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.SingleSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * A selection of at most one row: selecting a row deselects the one selected before.
 */
public class SingleSelection extends BaseGridSelection
{
	/**
	 * Creates an empty selection.
	 */
	public SingleSelection()
	{
	}

	boolean _isMultiple()
	{
		return false;
	}
}
