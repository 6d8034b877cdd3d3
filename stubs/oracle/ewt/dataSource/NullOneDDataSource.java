/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.NullOneDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

/**
 * A OneDDataSource of items that start blank: only their number counts (a header of blank
 * items, one per row).
 */
public class NullOneDDataSource extends ArrayOneDDataSource
{
	/**
	 * Creates a source of count blank items.
	 */
	public NullOneDDataSource(int count)
	{
		super(count);
	}

	/**
	 * Adds count blank items; as only their number counts, an index past the end adds them at
	 * the end.
	 */
	public void addItems(int index, int count)
	{
		super.addItems(Math.min(index, getItemCount()), count);
	}
}
