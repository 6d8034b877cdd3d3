/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.propertyTable.PropertyTableListener (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.propertyTable;

import java.util.EventListener;

/**
 * Told when a property table sorts its rows.
 */
public interface PropertyTableListener extends EventListener
{
	/** The rows are about to be sorted. */
	public void columnSorting(PropertyTableEvent event);

	/** The rows were sorted. */
	public void columnSorted(PropertyTableEvent event);
}
