package oracle.sysman.vtx;

import oracle.ewt.grid.TextFieldInputHandler;

/**
 * Edits grid cells in a text field.
 */
public class VtxTextFieldInputHandler extends TextFieldInputHandler
{
	/**
	 * A text cell editor.
	 */
	public VtxTextFieldInputHandler()
	{
	}
}
