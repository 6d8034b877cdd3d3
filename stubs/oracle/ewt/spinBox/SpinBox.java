/*
 * Stand-in for oracle.ewt.spinBox.SpinBox of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.spinBox;

/**
 * Stand-in for the toolkit's SpinBox.
 */
public class SpinBox extends oracle.ewt.lwAWT.LWComponent
{
}
