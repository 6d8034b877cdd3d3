package oracle.sysman.vtx;

import oracle.ewt.grid.MultipleRowSelection;

/**
 * Selection of any number of whole rows of a grid.
 */
public class VtxMultipleRowSelection extends MultipleRowSelection
{
	/**
	 * No rows selected yet.
	 */
	public VtxMultipleRowSelection()
	{
	}
}
