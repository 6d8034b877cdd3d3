/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dataSource.Sortable (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dataSource;

/**
 * A data source that can reorder its rows by one column.
 */
public interface Sortable
{
	/** Sorts the rows by the column, ascending or descending. */
	public void sort(int column, boolean ascending);
}
