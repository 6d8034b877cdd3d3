/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.ProxyInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;

/**
 * Hands every cell to the input handler that getCellInputHandler chooses for it.
 */
public abstract class ProxyInputHandler implements CellInputHandler
{
	/** Creates the handler. */
	public ProxyInputHandler()
	{
	}

	/** Returns the handler for the cell. */
	public abstract CellInputHandler getCellInputHandler(Grid grid, int column, int row);

	private CellInputHandler _handler(Grid grid, int column, int row)
	{
		CellInputHandler h = getCellInputHandler(grid, column, row);
		return (h == null) ? NullInputHandler.getCellInputHandler() : h;
	}

	/** Asks the chosen handler. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return _handler(grid, column, row).isCellEditable(grid, column, row);
	}

	/** Asks the chosen handler. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		return _handler(grid, column, row).getEditControl(grid, column, row);
	}

	/** Asks the chosen handler. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return _handler(grid, column, row).getEditValue(grid, column, row);
	}
}
