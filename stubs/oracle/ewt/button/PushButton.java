/*
 * Stand-in for oracle.ewt.button.PushButton of the outside windowing toolkit (no registry
 * serves it): a push button with a label or images.
 */
package oracle.ewt.button;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

/**
 * A push button with a label or images.
 */
public class PushButton extends EwtButton
{
	/**
	 * Creates a button with no label.
	 */
	public PushButton()
	{
	}

	/**
	 * Creates a button with the label.
	 */
	public PushButton(String label)
	{
		super(label);
	}

	/**
	 * Creates a button showing the images.
	 */
	public PushButton(ImageSet images)
	{
		super("");
		setImageSet(images);
	}

	/**
	 * Creates a button showing the image.
	 */
	public PushButton(Image image)
	{
		super("");
		setImage(image);
	}

	/**
	 * Creates a button with the label and image.
	 */
	public PushButton(String label, Image image)
	{
		super(label);
		setImage(image);
	}
}
