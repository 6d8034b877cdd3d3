/*
 * Stand-in for oracle.ewt.meter.ProgressBar of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.meter;

/**
 * Stand-in for the toolkit's ProgressBar.
 */
public class ProgressBar extends Meter
{
}
