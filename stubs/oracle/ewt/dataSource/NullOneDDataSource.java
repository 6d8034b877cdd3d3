/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.NullOneDDataSource (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

/**
 * A OneDDataSource whose items carry no data: only their number counts (a header of blank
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

	/** Blank items keep no data: the value is dropped. */
	public void setData(int index, Object data)
	{
		super.setData(index, null);
	}
}
