package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * Column width helpers for spread tables.
 */
public class VtxSTableUtil
{
	/** Space added to the widest text of a column. */
	public static final int PADDING = 12;

	private VtxSTableUtil()
	{
	}

	/**
	 * Sizes every column to its widest text (header or cell).
	 */
	public static void autoResizeAllColumns(SpreadTable table)
	{
		autoResizeAllColumns(table, false);
	}

	/**
	 * Sizes every column to its widest text (header or cell); with fillLast, the last column
	 * then takes the width that is left.
	 */
	public static void autoResizeAllColumns(SpreadTable table, boolean fillLast)
	{
		TwoDDataSource data = table.getDataSource();
		if (data == null)
			return;
		// A table without a font is measured with Dialog plain 12, so widths are still in pixels.
		FontMetrics fm = table.getFontMetrics(table.getFont() != null ? table.getFont() : new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		OneDDataSource headers = (table.getColumnHeader() != null) ? table.getColumnHeader().getDataSource() : null;
		for (int c = 0; c < data.getColumnCount(); c++)
		{
			int w = 0;
			// Null headers and headers past the header source's count don't count; a column with
			// no text at all gets just PADDING.
			if (headers != null && c < headers.getItemCount() && headers.getData(c) != null)
				w = fm.stringWidth(headers.getData(c).toString());
			for (int r = 0; r < data.getRowCount(); r++)
			{
				Object o = data.getData(c, r);
				if (o != null)
					w = Math.max(w, fm.stringWidth(o.toString()));
			}
			// Example: a widest text of 88 pixels gives a column 100 wide.
			table.setColumnWidth(c, w + PADDING);
		}
		if (fillLast)
			autoResizeLastColumn(table);
	}

	/**
	 * Gives the last column the width the other columns leave.
	 */
	public static void autoResizeLastColumn(SpreadTable table)
	{
		TwoDDataSource data = table.getDataSource();
		if (data == null || data.getColumnCount() == 0)
			return;
		int last = data.getColumnCount() - 1;
		int used = 0;
		for (int c = 0; c < last; c++)
			used += table.getColumnWidth(c);
		int free = table.getWidth() - used;
		// The last column is only widened: when the others already fill the table, it keeps its
		// own width.
		if (free > table.getColumnWidth(last))
			table.setColumnWidth(last, free);
	}

	/**
	 * Keeps the last column filling the table whenever the table is resized.
	 */
	public static void enableAutoResize(final SpreadTable table)
	{
		((Component)table).addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				// Each call adds another listener; running the resize again gives the same widths.
				autoResizeLastColumn(table);
			}
		});
	}
}
