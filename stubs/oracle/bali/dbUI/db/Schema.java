package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's Schema.
 */
public interface Schema 
{
}
