package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's DataDescriptorProvider.
 */
public interface DataDescriptorProvider 
{
}
