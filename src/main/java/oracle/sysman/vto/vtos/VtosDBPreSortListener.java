package oracle.sysman.vto.vtos;

/**
 * Told by a data browser's data source just before its rows are sorted (so that pending edits
 * can be dealt with first).
 */
public interface VtosDBPreSortListener
{
	/**
	 * Called before the sort starts, while the rows are still in their old order.
	 */
	public void handlePreSort();
}
