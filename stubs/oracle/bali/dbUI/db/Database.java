/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.Database (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

/**
 * A database: a named set of schemas.
 */
public interface Database
{
	/** Returns the name. */
	public String getName();

	/** Returns the schema of the name, or null. */
	public Schema getSchema(String name);
}
