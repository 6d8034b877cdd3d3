package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's Database.
 */
public interface Database 
{
}
