package oracle.sysman.vtm.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

/**
 * The grid of the performance manager's tables: a click on a cell goes to its mouse listener
 * (the default input handler) with the cell's column and row.
 */
public class VtmGrid extends Grid
{
	public VtmGrid(TwoDDataSource dataSource)
	{
		super(dataSource);
		getTable().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int row = getTable().rowAtPoint(e.getPoint());
				// The column is turned into the model index, so moved columns still report the
				// data's column. The row is passed as the view gives it.
				int column = getTable().columnAtPoint(e.getPoint());
				// A click outside any cell gives -1 and is dropped. So is every click when the
				// input handler is not a VtmGridMouseListener.
				if (row >= 0 && column >= 0 && getDefaultInputHandler() instanceof VtmGridMouseListener)
					((VtmGridMouseListener)getDefaultInputHandler()).mouseClicked(e, VtmGrid.this,
						getTable().convertColumnIndexToModel(column), row);
			}
		});
	}
}
