/*
 * Stand-in for oracle.ewt.lwAWT.LWCheckbox of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWCheckbox.
 */
public class LWCheckbox extends AbstractButton
{
}
