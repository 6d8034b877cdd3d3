package oracle.bali.dbUI.propertyTable;

/**
 * Stands in for the outside toolkit's PropertyTable.
 */
public class PropertyTable extends oracle.ewt.table.SpreadTable
{
}
