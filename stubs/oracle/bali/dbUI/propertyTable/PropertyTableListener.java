package oracle.bali.dbUI.propertyTable;

/**
 * Stands in for the outside toolkit's PropertyTableListener.
 */
public interface PropertyTableListener extends java.util.EventListener
{
}
