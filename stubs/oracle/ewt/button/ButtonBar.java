/*
 * Stand-in for oracle.ewt.button.ButtonBar of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.button;

/**
 * Stand-in for the toolkit's ButtonBar.
 */
public class ButtonBar extends oracle.ewt.lwAWT.LWContainer
{
}
