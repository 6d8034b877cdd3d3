/*
 * Stand-in for oracle.ewt.meter.Meter of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.meter;

/**
 * Stand-in for the toolkit's Meter.
 */
public class Meter extends oracle.ewt.lwAWT.LWComponent
{
}
