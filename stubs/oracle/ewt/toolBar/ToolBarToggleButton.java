/*
 * Stand-in for oracle.ewt.toolBar.ToolBarToggleButton of the outside windowing toolkit (no
 * registry serves it): a tool bar button that stays down until pressed again.
 */
package oracle.ewt.toolBar;

import java.awt.Image;
import javax.swing.JToggleButton;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;

/**
 * A tool bar toggle button.
 */
public class ToolBarToggleButton extends ToolBarButton
{
	/**
	 * Creates a toggle button with the id and images.
	 */
	public ToolBarToggleButton(int id, ImageSet images)
	{
		super(id, images, new JToggleButton());
	}

	/**
	 * Creates a toggle button with the id and image.
	 */
	public ToolBarToggleButton(int id, Image image)
	{
		this(id, (image == null) ? null : new ImageStrip(image));
	}

	/**
	 * Returns true when the button is down.
	 */
	public boolean getState()
	{
		return getButton().isSelected();
	}

	/**
	 * Puts the button down or up, without an action event.
	 */
	public void setState(boolean state)
	{
		getButton().setSelected(state);
	}
}
