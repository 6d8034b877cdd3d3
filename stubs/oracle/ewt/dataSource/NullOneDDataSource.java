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
}
