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

	/**
	 * The editor is a quoted-name field, which keeps the case of a name typed between quotes.
	 */
	protected oracle.ewt.lwAWT.lwText.LWTextField createTextField()
	{
		// Case is kept by the quoted-name field, not by this handler.
		return new VtxQuotedTextField();
	}
}
