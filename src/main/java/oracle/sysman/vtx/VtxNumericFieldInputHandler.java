package oracle.sysman.vtx;

import oracle.ewt.grid.NumberInputHandler;

/**
 * Edits grid cells holding numbers.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
	/**
	 * A number cell editor.
	 */
	public VtxNumericFieldInputHandler()
	{
	}
}
