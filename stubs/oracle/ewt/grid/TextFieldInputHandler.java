/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.TextFieldInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Edits cells as text in a text field (one field per handler, reused for every cell).
 */
public class TextFieldInputHandler implements CellInputHandler
{
	private LWTextField m_field;

	/** Creates the handler. */
	public TextFieldInputHandler()
	{
	}

	/** Returns the field that edits the cells. */
	protected LWTextField createTextField()
	{
		return new LWTextField();
	}

	private LWTextField _field()
	{
		if (m_field == null)
			m_field = createTextField();
		return m_field;
	}

	/** Cells can be edited while the field is editable. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return _field().isEditable();
	}

	/** Returns the field, holding the cell's text when the cell exists. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		LWTextField field = _field();
		if (grid != null && grid.getDataSource() != null && row >= 0 && row < grid.getRowCount()
			&& column >= 0 && column < grid.getColumnCount())
		{
			Object v = grid.getDataSource().getData(column, row);
			field.setText((v == null) ? "" : v.toString());
		}
		return field;
	}

	/** Returns the text of the field. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return _field().getText();
	}
}
