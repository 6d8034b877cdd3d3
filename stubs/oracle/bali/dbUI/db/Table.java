package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's Table.
 */
public interface Table 
{
}
