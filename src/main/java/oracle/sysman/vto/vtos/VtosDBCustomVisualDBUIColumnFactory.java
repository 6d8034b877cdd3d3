package oracle.sysman.vto.vtos;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.db.Column;

/**
 * Makes the wrappers of the data browser's column page: each column with its display name,
 * visibility and width.
 */
public class VtosDBCustomVisualDBUIColumnFactory implements ColumnWrapperFactory
{
	/**
	 * The instance is made when the class loads, so the getter needs no lock and always returns
	 * the same one.
	 */
	private static VtosDBCustomVisualDBUIColumnFactory s_factory = new VtosDBCustomVisualDBUIColumnFactory();

	public static ColumnWrapperFactory getColumnWrapperFactory()
	{
		return s_factory;
	}

	public ColumnWrapper createColumnWrapper(Column column)
	{
		return new ColumnWrapper(column);
	}
}
