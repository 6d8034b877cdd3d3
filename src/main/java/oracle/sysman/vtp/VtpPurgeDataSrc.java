/*
 * Supplies a four-column grid of purge settings: one row per aggregation level from the load
 * information, plus an optional last row for the performance data purge. Reads and edits go
 * straight to VtdLoadInformation through NewAgg() or getNewPerfDataPurge(). After each edit, the
 * listeners held by a ListenerManager are told which cells to redraw. setNumRows counts the rows
 * with the extra row assumed present. setLoadInfo then drops that row unless the data gatherer
 * version is at least 8200 and the service type is the Oracle database type.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtpPurgeDataSrc implements TwoDDataSource
{
	/**
	 * Purge aggregate count, plus one while m_includePerfDataPurge is true.
	 */
	private int m_numrows;

    /**
     * Columns are: level label, number of higher units, higher level label and the derived retain
     * date.
     */
    static final int NUM_COLUMNS = 4;
    VtdLoadInformation ld = null;
    VtpOptionsPage m_options;
    /**
     * Set to true by setNumRows, and cleared by setLoadInfo for unsupported services.
     */
    boolean m_includePerfDataPurge = false;
    
    /*
    * Construct a new VtpPurgeDataSrc
    */

    public VtpPurgeDataSrc(VtdLoadInformation ld, VtpOptionsPage m_options)
    {
        this.ld = ld;
        // The row count is taken before m_options is assigned, and the extra row stays until
        // setLoadInfo decides against it.
        setNumRows();
        this.m_options = m_options;
    }

    public void addDataSourceListener(TwoDDataSourceListener l)
    {
        // The listener manager is created on the first listener added.
        if (_manager == null)
            _manager = new ListenerManager();
        
        _manager.addListener(l);
    }

    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }

    public Object getData(int column, int row)
    {
        Object rv = null;

        // With no load information, every cell shows the same message text.
        if(ld == null)
            return new String(VtpStr.getMessage("5731"));
        
        // The extra row is always the last index. For example, 3 purge aggregates give level rows
        // 0 to 2 and the extra row at 3.
        if ( m_includePerfDataPurge && (row == m_numrows - 1 ) )
        {
            //This is for the performance data purge row
            if(column == 0)
                rv = VtpStr.getMessage("7100");
            else if(column == 1)
            	
                rv = new Integer(ld.getNewPerfDataPurge().getNumHigher());
            else if(column == 2)
                rv = VtdAggregates.getLabel(ld.getNewPerfDataPurge().getHigherLevel());
            else if(column == 3)
                rv = Vtd.getTimeString(ld.getNewPerfDataPurge().getRetainDate());
        } else if(column == 0)
        {
            ld.NewAgg();
            // The row index is used directly as the aggregation level, so level rows must follow
            // level order from zero.
            int lev = row;
            rv = VtdAggregates.getLabel(lev);
        }else if(column == 1)
        {
            rv = new Integer(ld.NewAgg().getNumHigher(row));
        }
        else if(column == 2)
        {
            rv = ld.NewAgg().getHigherLabel(row);
        }
        else if(column == 3)
        {
            rv = Vtd.getTimeString(ld.NewAgg().getRetainDate(row));
        }
        
        return rv;
    }

    public int getRowCount()
    {
		return m_numrows;
    }
    /**
     * Must tell our listeners about the change
     */
    private void invalidateCell(int colIndex, int rowIndex)
    {
		Enumeration elements = _manager.getListeners();
		
		if (elements == null)
			return;
			
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALIDATED, colIndex, 1, rowIndex, 1);
		
		while (elements.hasMoreElements())
		{
		    // Notify all of the listeners
			TwoDDataSourceListener listener = (TwoDDataSourceListener)elements.nextElement();
			listener.invalidateCells(event);
		}
    }
    /**
     * Must tell our listeners about the change
     */
    private void invalidateRows(int numrows)
    {
		Enumeration elements = _manager.getListeners();
		
		if (elements == null)
			return;
			
		// Marks rows from 0 up to numrows as invalid, so the grid rereads the whole table.
		TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALIDATED, 0, numrows);
		
		while (elements.hasMoreElements())
		{
		    // Notify all of the listeners
			TwoDDataSourceListener listener = (TwoDDataSourceListener)elements.nextElement();
			listener.invalidateRows(event);
		}
    }

    public void removeDataSourceListener(TwoDDataSourceListener l)
    {
        if(_manager != null)
            _manager.removeListener(l);
    }

    public void setData(int column, int row, Object data)
    {
		// Column 1 expects an Integer and column 2 a level label String; edits to the other
		// columns change no data but are still invalidated.
		if (m_includePerfDataPurge && (row == m_numrows - 1 ))
		{
            if (column == 1)
            {
                Integer higherInt = (Integer) data;
                ld.getNewPerfDataPurge().setNumHigher(higherInt);
                // The retain date in column 3 depends on the count, so it is redrawn as well.
                invalidateCell(3, row);
            } else if (column == 2)
            {

                String aggchoice = (String) data;
                //Get list of allowable values
                ((ChoiceInputHandler) m_options.m_table.getGrid().getColumnCellInputHandler(2)).getItems();
                //Find the level whose label matches the selected choice
                int icount = -1;
                Enumeration e2 = ld.NewAgg().getElements();
                while (e2.hasMoreElements())
                {
                    VtdAggregateItem al = (VtdAggregateItem) e2.nextElement();
                    icount = al.getLevel();
                    if (VtdAggregates.getLabel(icount).compareTo(aggchoice) == 0)
                    {
                        ld.getNewPerfDataPurge().setHigherLevel(icount);
                        break;
                    }
                }
                invalidateCell(3, row);
            }
		} else if (column == 1)
        {
            Integer higherInt = (Integer) data;
            ld.NewAgg().setNumHigher(row, higherInt);
            invalidateCell(3, row);
        } else if(column == 2)
        {
            
            String aggchoice = (String) data;
			//Get list of allowable values
            ((ChoiceInputHandler) m_options.m_table.getGrid().getColumnCellInputHandler(2)).getItems();
			//Find the level whose label matches the selected choice
            int icount = -1;
            Enumeration e2 = ld.NewAgg().getElements();
            while (e2.hasMoreElements())
            {
                VtdAggregateItem al = (VtdAggregateItem) e2.nextElement();
                icount = al.getLevel();
                if (VtdAggregates.getLabel(icount).compareTo(aggchoice) == 0)
                {
					ld.NewAgg().setLevHigher(row, icount);
					break;
                }
            }
            invalidateCell(3, row);
        }

        // Every call finishes by redrawing the edited cell itself.
        invalidateCell(column, row);
    }

    /**
     * Must tell our listeners about the change
     */
    public void setLoadInfo(VtdLoadInformation ld)
    {
        // Resets the count and flag through setNumRows, then may remove the extra row.
        this.ld = ld;
        //Recalc number of rows
        setNumRows();

		try
		{
	        // Either an old data gatherer version or a non-database service type drops the extra
	        // row. For example, 4 purge aggregates give 5 rows, and then 4 for an old data
	        // gatherer.
	        if(m_options.getServiceItem().getService().getDataGatherer().getVersion() < 8200 ||
		
		    m_options.getServiceItem().getService().getServiceType().getTypeId().compareTo("oracle_sysman_database") != 0 )
			{
	    	    m_includePerfDataPurge = false;
		        m_numrows--;
			}
		} catch(VtdException e)
		{
			// If the version or type lookup fails, the error is traced and the extra row is kept.
			VxxtTRACE.out(e);
		}
		
		// Invalidate the rows
		invalidateRows( m_numrows );
    }
    
	private void setNumRows()
	{
		// number of purge aggregates
        m_numrows = ld.Agg().getPurgeAggCount();

		// Assume the m_include... is true until we initialize the data source
		// to load information
		//
		m_includePerfDataPurge = true;
		
		m_numrows++;
	}
	private ListenerManager _manager;
}
