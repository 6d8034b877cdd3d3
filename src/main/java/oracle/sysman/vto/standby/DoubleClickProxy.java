package oracle.sysman.vto.standby;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * Cell input handler that hands the cells on to another handler and tells a listener of double
 * clicks on the grid.
 */
public class DoubleClickProxy extends ProxyInputHandler
{
	private CellInputHandler m_handler;
	private DoubleClickListener m_listener;
	private Grid m_grid;

	public DoubleClickProxy(CellInputHandler handler, DoubleClickListener listener)
	{
		m_handler = handler;
		m_listener = listener;
	}

	/**
	 * Returns the wrapped handler; the first time, starts listening to the grid's double clicks.
	 */
	public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
	{
		// The mouse listener is attached once only, to the first non-null grid. Later grids get no
		// listener, but the wrapped handler is returned for every cell either way.
		if (m_grid == null && grid != null)
		{
			m_grid = grid;
			grid.getTable().addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					// Only a click count of exactly 2 fires, so the third click of a triple click
					// does not. The position is in the table's coordinates.
					if (e.getClickCount() == 2 && m_listener != null)
						m_listener.onDoubleClick(e.getX(), e.getY());
				}
			});
		}
		return m_handler;
	}
}
