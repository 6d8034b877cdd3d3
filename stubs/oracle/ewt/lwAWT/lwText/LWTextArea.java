/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextArea of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's LWTextArea.
 */
public class LWTextArea extends LWCommonText
{
}
