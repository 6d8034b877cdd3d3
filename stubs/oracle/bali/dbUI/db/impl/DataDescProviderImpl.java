package oracle.bali.dbUI.db.impl;

/**
 * Stands in for the outside toolkit's DataDescProviderImpl.
 */
public class DataDescProviderImpl implements oracle.bali.dbUI.db.DataDescriptorProvider
{
}
