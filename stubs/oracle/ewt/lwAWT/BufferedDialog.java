/*
 * Stand-in for oracle.ewt.lwAWT.BufferedDialog of the outside windowing toolkit (no registry
 * serves it): the dialog light-weight components are shown in, an AWT Dialog.
 */
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;

/**
 * A dialog for light-weight components.
 */
public class BufferedDialog extends Dialog
{
	/**
	 * Creates a modeless untitled dialog.
	 */
	public BufferedDialog(Frame parent)
	{
		this(parent, "", false);
	}

	/**
	 * Creates an untitled dialog.
	 */
	public BufferedDialog(Frame parent, boolean modal)
	{
		this(parent, "", modal);
	}

	/**
	 * Creates a modeless dialog with the title.
	 */
	public BufferedDialog(Frame parent, String title)
	{
		this(parent, title, false);
	}

	/**
	 * Creates a dialog with the title.
	 */
	public BufferedDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
	}

	/**
	 * Paints without clearing first; light-weight children paint their own background.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
}
