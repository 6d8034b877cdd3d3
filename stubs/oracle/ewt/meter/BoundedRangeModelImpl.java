/*
 * Stand-in for oracle.ewt.meter.BoundedRangeModelImpl of the outside windowing toolkit (no registry serves it).
 */
package oracle.ewt.meter;

/**
 * Stand-in for the toolkit's BoundedRangeModelImpl.
 */
public class BoundedRangeModelImpl implements BoundedRangeModel
{
}
