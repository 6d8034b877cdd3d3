package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;

/**
 * The input handler of a read-only grid that hands its cell clicks to a mouse click handler.
 */
public class VtmGridMouseListener extends NullInputHandler
{
	/**
	 * May be replaced or set to null at any time; null drops the clicks.
	 */
	private VtmGridMouseHandler m_handler;

	public VtmGridMouseListener(VtmGridMouseHandler handler)
	{
		m_handler = handler;
	}

	public void setMouseClickHandler(VtmGridMouseHandler handler)
	{
		m_handler = handler;
	}

	public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
	{
		// With no handler, from the constructor or set later, the click is ignored.
		if (m_handler != null)
			m_handler.mouseClicked(e, grid, column, row);
	}
}
