/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.Schema (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

/**
 * A schema: a named set of tables of a database.
 */
public interface Schema
{
	/** Returns the name. */
	public String getName();

	/** Returns the database, or null. */
	public Database getDatabase();
}
