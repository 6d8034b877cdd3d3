package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's DataDescriptor.
 */
public interface DataDescriptor 
{
}
