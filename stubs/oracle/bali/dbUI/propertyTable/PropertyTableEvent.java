package oracle.bali.dbUI.propertyTable;

/**
 * Stands in for the outside toolkit's PropertyTableEvent.
 */
public class PropertyTableEvent extends java.util.EventObject
{
	public PropertyTableEvent(Object source)
	{
		super(source);
	}
}
