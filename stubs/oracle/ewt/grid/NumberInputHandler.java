/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.NumberInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * Edits cells as numbers in a number field.
 */
public class NumberInputHandler extends TextFieldInputHandler
{
	/** Returns a new handler (each with its own field). */
	public static CellInputHandler getCellInputHandler()
	{
		return new NumberInputHandler();
	}

	/** Creates the handler. */
	public NumberInputHandler()
	{
	}

	/** The field is a number field. */
	protected LWTextField createTextField()
	{
		return new NumberTextField();
	}

	/** Returns the number field that edits the cells. */
	public NumberTextField getNumberTextField()
	{
		return (NumberTextField) getEditControl(null, -1, -1);
	}
}
