/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.Column (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

/**
 * A column of a table.
 */
public interface Column extends DataDescriptor
{
	/** Returns the table, or null. */
	public Table getTable();
}
