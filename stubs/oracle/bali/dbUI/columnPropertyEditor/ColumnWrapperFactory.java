package oracle.bali.dbUI.columnPropertyEditor;

/**
 * Stands in for the outside toolkit's ColumnWrapperFactory.
 */
public interface ColumnWrapperFactory 
{
}
