/*
 * Stand-in for oracle.ewt.slider.Slider of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.slider;

/**
 * Stand-in for the toolkit's Slider.
 */
public class Slider extends oracle.ewt.lwAWT.LWComponent
{
}
