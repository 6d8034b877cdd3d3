/*
 * Stand-in for oracle.ewt.spinBox.NumericSpinBox of the outside windowing toolkit (no registry
 * serves it): a spin box of whole numbers between a minimum and a maximum.
 */
package oracle.ewt.spinBox;

import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;

/**
 * A spin box of whole numbers.
 */
public class NumericSpinBox extends SpinBox
{
	/**
	 * Creates a spin box from the minimum to the maximum, at the minimum.
	 */
	public NumericSpinBox(int min, int max)
	{
		super(new NumericIterator(min, max));
	}

	/**
	 * Returns the value.
	 */
	public int getIntValue()
	{
		commitText(false);
		return getIterator().getValue();
	}

	/**
	 * Sets the value, brought into the range.
	 */
	public void setIntValue(int value)
	{
		getIterator().setValue(value);
		showValue();
	}

	/**
	 * Returns the minimum.
	 */
	public int getMinimum()
	{
		return getIterator().getMinimum();
	}

	/**
	 * Sets the minimum.
	 */
	public void setMinimum(int min)
	{
		setRange(new Range(min, Math.max(min, getMaximum())));
	}

	/**
	 * Returns the maximum.
	 */
	public int getMaximum()
	{
		return getIterator().getMaximum();
	}

	/**
	 * Sets the maximum.
	 */
	public void setMaximum(int max)
	{
		setRange(new Range(Math.min(getMinimum(), max), max));
	}
}
