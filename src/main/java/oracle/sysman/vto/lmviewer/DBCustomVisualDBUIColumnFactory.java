/*
 * Hands out one shared factory, made when the class loads, whose createColumnWrapper wraps each
 * column it is given in a new DBCustomVisualDBUIColumn.
 */
package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

/**
 * Makes the DBCustomVisualDBUIColumn wrappers of the display options page.
 */
public class DBCustomVisualDBUIColumnFactory implements ColumnWrapperFactory
{
    private static DBCustomVisualDBUIColumnFactory s_factory = new DBCustomVisualDBUIColumnFactory();

    public static ColumnWrapperFactory getDBUIColumnWrapperFactory()
    {
        return s_factory;
    }

    public ColumnWrapper createColumnWrapper(Column column)
    {
        return new DBCustomVisualDBUIColumn(column);
    }
}
