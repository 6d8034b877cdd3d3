package oracle.sysman.vtx;

import oracle.ewt.grid.NullGridSelection;

/**
 * A grid selection that never selects anything.
 */
public class VtxGridNoSelection extends NullGridSelection
{
	/**
	 * Nothing selected, ever.
	 */
	public VtxGridNoSelection()
	{
	}
}
