/*
 * Stand-in for oracle.ewt.lwAWT.LWScrollPane of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.lwAWT;

/**
 * Stand-in for the toolkit's LWScrollPane.
 */
public class LWScrollPane extends LWContainer
{
}
