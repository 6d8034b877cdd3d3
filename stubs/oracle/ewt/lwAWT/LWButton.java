/*
 * Stand-in for oracle.ewt.lwAWT.LWButton of the outside windowing toolkit (no registry serves
 * it): the light-weight push button of the AWT-like names, a PushButton.
 */
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

/**
 * A push button.
 */
public class LWButton extends PushButton
{
	/**
	 * Creates a button with no label.
	 */
	public LWButton()
	{
	}

	/**
	 * Creates a button with the label.
	 */
	public LWButton(String label)
	{
		super(label);
	}
}
