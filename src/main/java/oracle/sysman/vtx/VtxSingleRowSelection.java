package oracle.sysman.vtx;

import oracle.ewt.grid.SingleRowSelection;

/**
 * Selection of one whole row of a grid.
 */
public class VtxSingleRowSelection extends SingleRowSelection
{
	/**
	 * No row selected yet.
	 */
	public VtxSingleRowSelection()
	{
	}
}
