/*
 * Stand-in for oracle.ewt.meter.ProgressBar of the outside windowing toolkit (no registry
 * serves it).
 */
package oracle.ewt.meter;

/**
 * A meter showing the progress of work.
 */
public class ProgressBar extends Meter
{
	/**
	 * Creates a progress bar of an empty 0..100 model.
	 */
	public ProgressBar()
	{
	}

	/**
	 * Creates a progress bar of the model.
	 */
	public ProgressBar(BoundedRangeModel model)
	{
		super(model);
	}
}
