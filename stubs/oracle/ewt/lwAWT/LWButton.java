/*
 * Stand-in for oracle.ewt.lwAWT.LWButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWButton.
 */
public class LWButton extends AbstractButton
{
}
