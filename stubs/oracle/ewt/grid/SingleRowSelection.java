/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.SingleRowSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * A selection of at most one whole row.
 */
public class SingleRowSelection extends SingleSelection
{
	/**
	 * Creates an empty selection.
	 */
	public SingleRowSelection()
	{
	}
}
