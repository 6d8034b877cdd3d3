package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.sysman.vtx.VtxIndexedImagePainter;

/**
 * Paints a 'Yes'/'No' cell as one of two images: the first for 'Yes' (a session with a long
 * operation, an index-organized table), the second for 'No'.
 */
public class VttiTwoImagePainter extends VtxIndexedImagePainter
{
	public VttiTwoImagePainter(Image yesImage, Image noImage)
	{
		// The images and the strings pair by index: "Yes" takes the first image and "No" the
		// second, so the two orders must stay in step.
		super(new Image[] { yesImage, noImage }, new String[] { "Yes", "No" });
	}
}
