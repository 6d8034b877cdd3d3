/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.propertyTable.PropertyTable (its customizer) (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.propertyTable;

/**
 * Adjusts a property table after it was filled (hides, sizes or renames its columns).
 */
public interface PropertyTableCustomizer
{
	/** Adjusts the table. */
	public void customize(PropertyTable table);
}
