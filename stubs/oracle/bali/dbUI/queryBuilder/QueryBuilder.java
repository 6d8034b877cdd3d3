/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.queryBuilder.QueryBuilder (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.queryBuilder;

import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;

/**
 * Builds the condition of a query (a constraint builder given to a data source, which keeps it).
 */
public class QueryBuilder extends ConstraintBuilder
{
	/** Creates an empty builder. */
	public QueryBuilder()
	{
	}
}
