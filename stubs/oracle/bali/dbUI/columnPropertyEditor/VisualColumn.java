package oracle.bali.dbUI.columnPropertyEditor;

/**
 * Stands in for the outside toolkit's VisualColumn.
 */
public interface VisualColumn 
{
}
