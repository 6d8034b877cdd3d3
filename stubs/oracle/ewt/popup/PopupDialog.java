/*
 * Stand-in for oracle.ewt.popup.PopupDialog of the outside windowing toolkit (no registry
 * serves it): a dialog popped up over a frame, the base of the buffered dialog.
 */
package oracle.ewt.popup;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

/**
 * A dialog popped up over a frame.
 */
public class PopupDialog extends Dialog
{
	/**
	 * Creates a popup dialog.
	 */
	public PopupDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	/**
	 * Creates a popup dialog owned by any window.
	 */
	protected PopupDialog(Window owner, String title, Dialog.ModalityType modality)
	{
		super(owner, title, modality);
	}

	/**
	 * Creates a modal untitled popup dialog.
	 */
	public PopupDialog(Frame parent)
	{
		this(parent, "", true);
	}
}
