/*
 * Stand-in for oracle.ewt.lwAWT.lwText.NumberTextField of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's NumberTextField.
 */
public class NumberTextField extends LWTextField
{
}
