/*
 * Stand-in for oracle.ewt.popup.PopupFrame of the outside windowing toolkit (no registry
 * serves it): a frame popped up by the application.
 */
package oracle.ewt.popup;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * A frame popped up by the application.
 */
public class PopupFrame extends BufferedFrame
{
	/**
	 * Creates an untitled popup frame.
	 */
	public PopupFrame()
	{
	}

	/**
	 * Creates a popup frame with the title.
	 */
	public PopupFrame(String title)
	{
		super(title);
	}
}
