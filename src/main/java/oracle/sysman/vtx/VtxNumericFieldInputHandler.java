package oracle.sysman.vtx;

import java.awt.Component;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Edits grid cells holding whole numbers, in a VtxValidatedNumberField that can be bounded.
 */
public class VtxNumericFieldInputHandler extends NumberInputHandler
{
	/**
	 * A number cell editor.
	 */
	public VtxNumericFieldInputHandler()
	{
	}

	/**
	 * The edit field: a number field bounded by the int range until set otherwise.
	 */
	protected LWTextField createTextField()
	{
		// Until setRange is called, the bound is the whole int range.
		return new VtxValidatedNumberField(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * Returns the edit field (a VtxValidatedNumberField) holding a cell's text, bounded to
	 * values from min to max.
	 */
	public Component getEditControl(Grid grid, int column, int row, long min, long max)
	{
		// The cast holds only while createTextField returns a VtxValidatedNumberField. An override
		// must keep that type.
		VtxValidatedNumberField field = (VtxValidatedNumberField)getEditControl(grid, column, row);
		field.setRange(min, max);
		return field;
	}
}
