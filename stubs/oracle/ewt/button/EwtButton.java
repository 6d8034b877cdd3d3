/*
 * Stand-in for oracle.ewt.button.EwtButton of the outside windowing toolkit (no registry
 * serves it): the toolkit's push button.
 */
package oracle.ewt.button;

import oracle.ewt.lwAWT.LWButton;

/**
 * The toolkit's push button.
 */
public class EwtButton extends LWButton implements DefaultableButton
{
	/**
	 * Creates a button with no label.
	 */
	public EwtButton()
	{
	}

	/**
	 * Creates a button with the label.
	 */
	public EwtButton(String label)
	{
		super(label);
	}
}
