package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * A field for a whole number of at most so many digits, without grouping.
 */
public class VtxPlainNumberField extends NumberTextField
{
	/**
	 * @param columns the width in digits
	 */
	public VtxPlainNumberField(int columns)
	{
		super(columns);
		// With no sign and no decimal point, the field takes only non-negative whole numbers.
		setSigned(false);
		setDecimal(false);
	}
}
