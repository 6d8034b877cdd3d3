/*
 * Stand-in for oracle.ewt.spinBox.NumericSpinBox of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.spinBox;

/**
 * Stand-in for the toolkit's NumericSpinBox.
 */
public class NumericSpinBox extends SpinBox
{
}
