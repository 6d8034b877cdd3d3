package oracle.bali.dbUI.columnPropertyEditor;

/**
 * Stands in for the outside toolkit's ColumnPropertyEditor.
 */
public class ColumnPropertyEditor extends oracle.ewt.lwAWT.LWComponent
{
}
