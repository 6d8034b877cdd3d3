/*
 * Stand-in for oracle.ewt.spinBox.SpinBuddy of the outside windowing toolkit (no registry
 * serves it): the text field of a spin box showing (and taking typed) values.
 */
package oracle.ewt.spinBox;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * The text field of a spin box.
 */
public class SpinBuddy extends LWTextField
{
	private final SpinBox m_spinBox;

	/**
	 * Creates the text field of the spin box.
	 */
	public SpinBuddy(SpinBox spinBox, int columns)
	{
		super(columns);
		m_spinBox = spinBox;
	}

	/**
	 * Returns the spin box.
	 */
	public SpinBox getSpinBox()
	{
		return m_spinBox;
	}
}
