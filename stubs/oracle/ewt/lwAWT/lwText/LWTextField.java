/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextField of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's LWTextField.
 */
public class LWTextField extends LWCommonText
{
}
