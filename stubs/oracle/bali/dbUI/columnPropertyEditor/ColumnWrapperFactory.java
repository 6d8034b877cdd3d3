/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.columnPropertyEditor;

import oracle.bali.dbUI.db.Column;

/**
 * Makes the wrapper a column property editor shows for a column.
 */
public interface ColumnWrapperFactory
{
	/** Returns the wrapper of the column. */
	public ColumnWrapper createColumnWrapper(Column column);
}
