package oracle.bali.dbUI.columnPropertyEditor;

/**
 * Stands in for the outside toolkit's ColumnWrapper.
 */
public class ColumnWrapper implements oracle.bali.dbUI.columnPropertyEditor.VisualColumn
{
}
