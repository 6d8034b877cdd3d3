package oracle.sysman.vto.lmviewer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;

/**
 * A column of the log contents view as the display options page shows it: described by the
 * log viewer's text for the column.
 */
public class DBCustomVisualDBUIColumn extends ColumnWrapper
{
    public DBCustomVisualDBUIColumn(Column column)
    {
        super(column);
    }

    public String getDescription()
    {
        // The text comes from the column's name through DBUITableVBO, not from the wrapped column.
        return DBUITableVBO.getDescription(getName());
    }
}
