/*
 * Stand-in for oracle.ewt.lwAWT.LWChoice of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWChoice.
 */
public class LWChoice extends LWComponent
{
}
