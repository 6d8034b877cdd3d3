/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.Relationship (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

/**
 * A key relationship between the columns of two tables.
 */
public interface Relationship
{
	/** Returns the name of the constraint. */
	public String getName();

	/** Returns the columns of the referring table. */
	public Column[] getForeignColumns();

	/** Returns the columns referred to. */
	public Column[] getPrimaryColumns();
}
