/*
 * Stand-in for oracle.ewt.lwAWT.LWLabel of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWLabel.
 */
public class LWLabel extends LWComponent
{
}
