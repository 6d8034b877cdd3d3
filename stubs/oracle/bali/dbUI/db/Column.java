package oracle.bali.dbUI.db;

/**
 * Stands in for the outside toolkit's Column.
 */
public interface Column extends oracle.bali.dbUI.db.DataDescriptor
{
}
