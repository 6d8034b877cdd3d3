/*
 * Stand-in for oracle.ewt.graphics.ImageSet of the outside windowing toolkit (no registry
 * serves it): the images of a button or item for its states.
 */
package oracle.ewt.graphics;

import java.awt.Image;

/**
 * A set of images, one per state.
 */
public interface ImageSet
{
	/** State: normal. */
	public static final int NORMAL = 0;
	/** State: pressed. */
	public static final int ARMED = 1;
	/** State: disabled. */
	public static final int DISABLED = 2;
	/** State: under the mouse. */
	public static final int ROLLOVER = 3;

	/**
	 * Returns the image for the state; the normal image when the set has none for it.
	 */
	public Image getImage(int state);

	/**
	 * Returns the number of images in the set.
	 */
	public int getImageCount();
}
