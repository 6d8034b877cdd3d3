/*
 * Stand-in for oracle.ewt.meter.BoundedRangeModel of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.meter;

/**
 * Stand-in for the toolkit's BoundedRangeModel.
 */
public interface BoundedRangeModel
{
}
