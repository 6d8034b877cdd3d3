package oracle.sysman.vtm.table;

import java.awt.Font;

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

	public VtmSpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, boolean isHorizontal, int rowHeadersOrFooters,
		boolean noSelection, boolean hideGridSeparators, boolean hideHeaderGridSeparators, boolean fixedHeader, Font tableFont,
		VtdAppContext appContext)
	{
		super(cells, columnHeader, null);
		m_isHorizontal = isHorizontal;
		m_noSelection = noSelection;
		m_hideGridSeparators = hideGridSeparators;
		m_hideHeaderGridSeparators = hideHeaderGridSeparators;
		m_appContext = appContext;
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

	public void dispose()
	{
	}
}
