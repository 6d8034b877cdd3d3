/*
 * Stand-in for oracle.ewt.splitter.Splitter of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.splitter;

/**
 * Stand-in for the toolkit's Splitter.
 */
public class Splitter extends oracle.ewt.lwAWT.LWContainer
{
}
