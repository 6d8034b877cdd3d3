/*
 * Stand-in for oracle.ewt.lwAWT.AbstractButton of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's AbstractButton.
 */
public class AbstractButton extends LWComponent
{
}
