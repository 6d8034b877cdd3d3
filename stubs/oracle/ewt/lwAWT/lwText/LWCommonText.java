/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWCommonText of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's LWCommonText.
 */
public class LWCommonText extends LWTextComponent
{
}
