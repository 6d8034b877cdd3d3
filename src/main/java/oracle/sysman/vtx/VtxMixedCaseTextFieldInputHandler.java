package oracle.sysman.vtx;

/**
 * Edits grid cells holding names whose case matters: the text is kept as typed.
 */
public class VtxMixedCaseTextFieldInputHandler extends VtxTextFieldInputHandler
{
	/**
	 * A mixed-case text cell editor.
	 */
	public VtxMixedCaseTextFieldInputHandler()
	{
	}
}
