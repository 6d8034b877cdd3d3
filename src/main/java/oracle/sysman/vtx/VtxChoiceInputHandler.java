package oracle.sysman.vtx;

import oracle.ewt.grid.ChoiceInputHandler;

/**
 * Edits grid cells by choosing from a list.
 */
public class VtxChoiceInputHandler extends ChoiceInputHandler
{
	/**
	 * A choice cell editor with no items yet.
	 */
	public VtxChoiceInputHandler()
	{
	}
}
