/*
 * Stand-in for oracle.ewt.lwAWT.BufferedFrame of the outside windowing toolkit (no registry
 * serves it): the top-level frame light-weight components are shown in, an AWT Frame.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;

/**
 * A top-level frame for light-weight components.
 */
public class BufferedFrame extends Frame
{
	/**
	 * Creates an untitled frame.
	 */
	public BufferedFrame()
	{
		this("");
	}

	/**
	 * Creates a frame with the title.
	 */
	public BufferedFrame(String title)
	{
		super(title);
	}

	/**
	 * Paints without clearing first; light-weight children paint their own background.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
}
