/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.NullInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;

/**
 * An input handler for cells that can't be edited.
 */
public class NullInputHandler implements CellInputHandler
{
	private static final NullInputHandler s_handler = new NullInputHandler();

	/** Returns the shared instance. */
	public static CellInputHandler getCellInputHandler()
	{
		return s_handler;
	}

	/** Creates the handler. */
	public NullInputHandler()
	{
	}

	/** The cells can't be edited. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return false;
	}

	/** There is no control: the cells can't be edited. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		return null;
	}

	/** Returns the cell's value unchanged. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return grid.getDataSource().getData(column, row);
	}
}
