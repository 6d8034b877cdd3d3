/*
 * Stand-in for oracle.ewt.button.EwtButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.button;

/**
 * Stand-in for the toolkit's EwtButton.
 */
public class EwtButton extends oracle.ewt.lwAWT.LWButton
{
}
