package oracle.bali.dbUI.queryBuilder;

/**
 * Stands in for the outside toolkit's QueryBuilder.
 */
public class QueryBuilder 
{
}
