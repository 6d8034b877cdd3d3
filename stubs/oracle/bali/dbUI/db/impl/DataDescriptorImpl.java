package oracle.bali.dbUI.db.impl;

/**
 * Stands in for the outside toolkit's DataDescriptorImpl.
 */
public class DataDescriptorImpl implements oracle.bali.dbUI.db.DataDescriptor
{
}
