/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWPasswordField of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's LWPasswordField.
 */
public class LWPasswordField extends LWTextField
{
}
