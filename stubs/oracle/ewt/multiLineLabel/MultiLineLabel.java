/*
 * Stand-in for oracle.ewt.multiLineLabel.MultiLineLabel of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.multiLineLabel;

/**
 * Stand-in for the toolkit's MultiLineLabel.
 */
public class MultiLineLabel extends oracle.ewt.lwAWT.LWComponent
{
}
