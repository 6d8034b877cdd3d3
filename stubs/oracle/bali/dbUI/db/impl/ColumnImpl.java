package oracle.bali.dbUI.db.impl;

/**
 * Stands in for the outside toolkit's ColumnImpl.
 */
public class ColumnImpl implements oracle.bali.dbUI.db.Column
{
}
