/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextComponent of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT.lwText;

/**
 * Stand-in for the toolkit's LWTextComponent.
 */
public class LWTextComponent extends oracle.ewt.lwAWT.LWComponent
{
}
