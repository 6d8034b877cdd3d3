package oracle.bali.dbUI.util.sql;

/**
 * Stands in for the outside toolkit's SQLGenerator.
 */
public class SQLGenerator 
{
}
