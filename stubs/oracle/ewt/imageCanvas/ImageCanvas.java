/*
 * Stand-in for oracle.ewt.imageCanvas.ImageCanvas of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.imageCanvas;

/**
 * Stand-in for the toolkit's ImageCanvas.
 */
public class ImageCanvas extends oracle.ewt.lwAWT.LWComponent
{
}
