/*
 * Stand-in for oracle.ewt.scrolling.scrollBox.ScrollBox of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.scrolling.scrollBox;

/**
 * Stand-in for the toolkit's ScrollBox.
 */
public class ScrollBox extends oracle.ewt.lwAWT.LWContainer
{
}
