package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's Relationship.
 */
public interface Relationship 
{
}
