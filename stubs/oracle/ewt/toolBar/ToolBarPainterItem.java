/*
 * Stand-in for oracle.ewt.toolBar.ToolBarPainterItem of the outside windowing toolkit (no
 * registry serves it): a tool bar item drawn from an image set, shown by a Swing button.
 */
package oracle.ewt.toolBar;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;

/**
 * A tool bar item showing images; pressing it fires the tool bar's action event.
 */
public class ToolBarPainterItem extends ToolBarBaseItem
{
	private final int m_id;
	private final AbstractButton m_button;
	private ImageSet m_images;

	/**
	 * Creates the item with the id, shown by the Swing button with the images.
	 */
	protected ToolBarPainterItem(int id, ImageSet images, AbstractButton button)
	{
		m_id = id;
		m_button = button;
		button.setFocusable(false);
		button.setMargin(new java.awt.Insets(1, 1, 1, 1));
		setImageSet(images);
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				itemPressed();
			}
		});
		setPeerComponent(button);
	}

	/**
	 * Returns the item's id.
	 */
	public int getID()
	{
		return m_id;
	}

	/**
	 * Returns the Swing button showing the item.
	 */
	protected AbstractButton getButton()
	{
		return m_button;
	}

	/**
	 * Called when the user presses the item: fires the tool bar's action event.
	 */
	protected void itemPressed()
	{
		fireItemAction();
	}

	/**
	 * Returns the images.
	 */
	public ImageSet getImageSet()
	{
		return m_images;
	}

	/**
	 * Sets the images (normal, pressed, disabled).
	 */
	public void setImageSet(ImageSet images)
	{
		m_images = images;
		if (images == null)
		{
			m_button.setIcon(null);
			return;
		}
		m_button.setIcon(new ImageIcon(images.getImage(ImageSet.NORMAL)));
		if (images.getImageCount() > ImageSet.ARMED)
			m_button.setPressedIcon(new ImageIcon(images.getImage(ImageSet.ARMED)));
		if (images.getImageCount() > ImageSet.DISABLED)
			m_button.setDisabledIcon(new ImageIcon(images.getImage(ImageSet.DISABLED)));
	}

	/**
	 * Shows the one image.
	 */
	public void setImage(Image image)
	{
		setImageSet((image == null) ? null : new ImageStrip(image));
	}
}
