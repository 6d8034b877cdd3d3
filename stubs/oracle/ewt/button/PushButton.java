/*
 * Stand-in for oracle.ewt.button.PushButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.button;

/**
 * Stand-in for the toolkit's PushButton.
 */
public class PushButton extends EwtButton
{
}
