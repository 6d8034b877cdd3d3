/*
 * Stand-in for oracle.ewt.toolBar.ToolBarButton of the outside windowing toolkit (no registry
 * serves it): a push button of a tool bar.
 */
package oracle.ewt.toolBar;

import java.awt.Image;
import javax.swing.AbstractButton;
import javax.swing.JButton;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;

/**
 * A tool bar push button.
 */
public class ToolBarButton extends ToolBarPainterItem
{
	/**
	 * Creates a button with the id and images.
	 */
	public ToolBarButton(int id, ImageSet images)
	{
		this(id, images, new JButton());
	}

	/**
	 * Creates a button with the id and image.
	 */
	public ToolBarButton(int id, Image image)
	{
		this(id, (image == null) ? null : new ImageStrip(image));
	}

	/**
	 * Creates a button with the id and images shown by the Swing button.
	 */
	protected ToolBarButton(int id, ImageSet images, AbstractButton button)
	{
		super(id, images, button);
	}
}
