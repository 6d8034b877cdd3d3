/*
 * Stand-in for oracle.ewt.popup.PopupDialog of the outside windowing toolkit (no registry
 * serves it): a dialog popped up over a frame.
 */
package oracle.ewt.popup;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * A dialog popped up over a frame.
 */
public class PopupDialog extends BufferedDialog
{
	/**
	 * Creates a popup dialog.
	 */
	public PopupDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	/**
	 * Creates a modal untitled popup dialog.
	 */
	public PopupDialog(Frame parent)
	{
		this(parent, "", true);
	}
}
