package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The performance manager's spread table: cells under column headers, laid out across
 * (horizontal) or down, optionally without selection or grid lines, in a font of its own.
 */
public class VtmSpreadTable extends SpreadTable
{
	protected boolean m_noSelection;
	private boolean m_isHorizontal;
	private boolean m_hideGridSeparators;
	private boolean m_hideHeaderGridSeparators;
	protected VtdAppContext m_appContext;
	/** Hands clicks on the cells to the mouse click handler (null without one). */
	protected MouseListener m_mouseClickListener;

	/**
	 * A vertical table with selection, separators and the default font.
	 */
	public VtmSpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, VtdAppContext appContext)
	{
		// No row headers or footers (-1), and no font, so the table keeps its own font.
		this(cells, columnHeader, false, -1, false, false, false, false, null, appContext);
	}

	public VtmSpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, boolean isHorizontal, int rowHeadersOrFooters,
		boolean noSelection, boolean hideGridSeparators, boolean hideHeaderGridSeparators, boolean fixedHeader, Font tableFont,
		VtdAppContext appContext)
	{
		// The fields are set only after the superclass constructor returns, so anything it calls
		// still sees them false or null.
		super(cells, columnHeader, null);
		m_isHorizontal = isHorizontal;
		m_noSelection = noSelection;
		m_hideGridSeparators = hideGridSeparators;
		m_hideHeaderGridSeparators = hideHeaderGridSeparators;
		m_appContext = appContext;
		// Replaces the grid's selection model, so no row or cell can be selected.
		if (noSelection)
			getGrid().setGridSelection(NullGridSelection.getGridSelection());
		if (hideGridSeparators)
		{
			setHorizontalSeparatorsVisible(false);
			setVerticalSeparatorsVisible(false);
		}
		if (tableFont != null)
			setFont(tableFont);
	}

	public Header getVtmColumnHeader()
	{
		return getColumnHeader();
	}

	public boolean getIsHorizontal()
	{
		return m_isHorizontal;
	}

	public boolean getHideGridSeparators()
	{
		return m_hideGridSeparators;
	}

	public boolean getHideHeaderGridSeparators()
	{
		return m_hideHeaderGridSeparators;
	}

	/**
	 * One row at a time may be selected.
	 */
	public void setSingleSelection()
	{
		getGrid().setGridSelection(new SingleRowSelection());
	}

	/**
	 * Hands clicks on the cells to the handler (none when null).
	 */
	public void setMouseClickHandler(final VtmGridMouseHandler handler)
	{
		// The previous listener is removed first, so one click never reaches two handlers.
		if (m_mouseClickListener != null)
			getGrid().getTable().removeMouseListener(m_mouseClickListener);
		m_mouseClickListener = null;
		if (handler == null)
			return;
		m_mouseClickListener = new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// A negative row or column means the click missed every cell; such clicks are not
				// passed on.
				int row = getGrid().getTable().rowAtPoint(e.getPoint());
				int column = getGrid().getTable().columnAtPoint(e.getPoint());
				if (row >= 0 && column >= 0)
					handler.mouseClicked(e, getGrid(), getGrid().getTable().convertColumnIndexToModel(column), row);
			}
		};
		getGrid().getTable().addMouseListener(m_mouseClickListener);
	}

	public void dispose()
	{
		// Removes the click listener, so the handler is no longer reached once the table is
		// dropped.
		setMouseClickHandler(null);
	}
}
