/*
 * Stand-in for oracle.ewt.shuttle.ToMultiItemPicker of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.shuttle;

/**
 * Stand-in for the toolkit's ToMultiItemPicker.
 */
public class ToMultiItemPicker extends oracle.ewt.lwAWT.LWContainer
{
}
