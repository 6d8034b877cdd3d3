/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.MultipleRowSelection (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

/**
 * A selection of any number of rows (control-click toggles a row, shift-click selects a range).
 */
public class MultipleRowSelection extends BaseGridSelection
{
	/**
	 * Creates an empty selection.
	 */
	public MultipleRowSelection()
	{
	}

	boolean _isMultiple()
	{
		return true;
	}
}
