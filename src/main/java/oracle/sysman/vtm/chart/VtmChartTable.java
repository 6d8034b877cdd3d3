package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.table.VtmGrid;
import oracle.sysman.vtm.table.VtmGridMouseHandler;
import oracle.sysman.vtm.table.VtmGridMouseListener;

/**
 * A table chart: a heading row (the instance label and the resource names), then one row per
 * instance of the last sample. Also the table charts' shared font and cell painters.
 */
public class VtmChartTable extends VtmChart implements VtmGridMouseHandler
{
	/**
	 * Shared by every table chart.
	 */
	public static Font s_font = new Font("Dialog", Font.PLAIN, 11);

	private static TextPainter s_textPainter = new TextPainter();
	private static Painter s_numberPainter = new FixedAlignmentPainter(new TextPainter(), 1f, 0f);

	private VtmGrid m_grid = null;
	private ArrayTwoDDataSource m_dataSource = null;

	public static Font getTableFont()
	{
		return s_font;
	}

	/**
	 * The kind of each resource's values in a sample (-1 unknown while only nulls came, 0
	 * integer, 1 float, 2 text, 7 date), starting from the kinds known before (or null).
	 */
	public static int[] getDataTypes(Vector dataSet, int[] known, boolean skipFirst)
	{
		// n is the widest row's size, so a short first row can't cut off kinds; known kinds past n
		// are dropped.
		int n = 0;
		for (int i = 0; i < dataSet.size(); i++)
			n = Math.max(n, ((VtdDataRow)dataSet.elementAt(i)).getResources().size());
		int[] types = new int[n];
		for (int j = 0; j < n; j++)
			types[j] = known != null && j < known.length ? known[j] : -1;
		for (int i = 0; i < dataSet.size(); i++)
		{
			Vector items = ((VtdDataRow)dataSet.elementAt(i)).getResources();
			for (int j = skipFirst ? 1 : 0; j < items.size(); j++)
			{
				int t = ((VtdDataItem)items.elementAt(j)).getType();
				// A kind only replaces unknown or integer: integer then float gives 1, float then
				// integer stays 1. With skipFirst, column 0 keeps its known kind or -1.
				if (t != -1 && (types[j] == -1 || types[j] == 0))
					types[j] = t;
			}
		}
		return types;
	}

	/**
	 * The painter of float values: right-aligned with two decimals.
	 */
	public static Painter getFloatPainter(VtmChartParams params)
	{
		// 1234.5 shows as "1,234.50".
		return new FixedAlignmentPainter(new FormatPainter(new DecimalFormat("#,##0.00")), 1f, 0f);
	}

	/**
	 * The painter of a kind of value: numbers right-aligned, other values as text.
	 */
	public static Painter getPainterForType(int type, boolean alignNumbers, boolean plain)
	{
		// Only integers and floats are aligned, and only when alignNumbers is set.
		return (type == 0 || type == 1) && alignNumbers ? s_numberPainter : s_textPainter;
	}

	public void updateConfiguration() throws Exception
	{
		removeAll();
		setLayout(new BorderLayout());
		// The instance column plus one per resource: 3 resources give 4 columns. Row 0 is the
		// heading.
		int columns = m_chartAttrs.m_resources.size() + 1;
		m_dataSource = new ArrayTwoDDataSource(columns, 1);
		m_grid = new VtmGrid(m_dataSource);
		m_grid.setFont(s_font);
		m_grid.setGridSelection(new SingleRowSelection());
		m_grid.setDefaultInputHandler(new VtmGridMouseListener(this));
		// Instance heading: the chart's own label, else the runtime data's, else empty.
		m_dataSource.setData(0, 0, m_chartAttrs.m_instColLabel != null ? m_chartAttrs.m_instColLabel
			: m_chartRT != null ? m_chartRT.getInstanceLabel() : "");
		for (int j = 1; j < columns; j++)
			m_dataSource.setData(j, 0, ((VtdResource)m_chartAttrs.m_resources.elementAt(j - 1)).getLabel());
		add(BorderLayout.CENTER, m_grid);
		invalidateCanvas();
	}

	public void initChart(oracle.sysman.vtm.dgData.VtmChartRuntimeData chartRT) throws Exception
	{
		super.initChart(chartRT);
		// The grid is built here because processNewData needs m_dataSource.
		updateConfiguration();
	}

	public void processNewData(Vector dataSet) throws Exception
	{
		// Row 0 is the heading, so 5 instances need 6 rows; rows are added or removed at the end.
		int rows = dataSet.size() + 1;
		if (m_dataSource.getRowCount() < rows)
			m_dataSource.addRows(m_dataSource.getRowCount(), rows - m_dataSource.getRowCount());
		else if (m_dataSource.getRowCount() > rows)
			m_dataSource.removeRows(rows, m_dataSource.getRowCount() - rows);
		for (int i = 0; i < dataSet.size(); i++)
		{
			VtdDataRow row = (VtdDataRow)dataSet.elementAt(i);
			m_dataSource.setData(0, i + 1, row.getInstance());
			Vector items = row.getResources();
			// Items beyond the resource columns are not shown.
			for (int j = 0; j < items.size() && j + 1 < m_dataSource.getColumnCount(); j++)
				m_dataSource.setData(j + 1, i + 1, ((VtdDataItem)items.elementAt(j)).toString());
		}
	}

	public void setBackground(Color c)
	{
		super.setBackground(c);
		if (m_grid != null)
			m_grid.setBackground(c);
	}

	public void deselect()
	{
		super.deselect();
		m_grid.getGridSelection().deselectAll();
	}

	public VtmGrid getGrid()
	{
		return m_grid;
	}

	/**
	 * A click on a cell selects its row's instance and the column's resource (the instance's
	 * column: the first resource), and goes to the listeners (a right click as such).
	 */
	public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
	{
		// Columns 0 (instance) and 1 both give resource 0; column 3 gives resource 2; a negative
		// column gives none. The heading row gives no row and no instance.
		int index = Math.max(column, 1) - 1;
		VtdResource res = column >= 0 && index < m_chartAttrs.m_resources.size()
			? (VtdResource)m_chartAttrs.m_resources.elementAt(index) : null;
		VtdDataRow dataRow = row >= 1 && row <= m_chartAttrs.m_dataset.size()
			? (VtdDataRow)m_chartAttrs.m_dataset.elementAt(row - 1) : null;
		String instance = dataRow == null ? null : dataRow.getInstance();
		setResourceContext(res);
		setDataRowContext(dataRow);
		setInstanceContext(instance);
		Vector listeners = getChartEventListener();
		for (int i = 0; i < listeners.size(); i++)
		{
			VtmChartEventListener l = (VtmChartEventListener)listeners.elementAt(i);
			// The right button wins over a double click; listeners get the grid as the component.
			if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
				l.rightClick(e.getX(), e.getY(), m_grid, res, instance, dataRow);
			else if (e.getClickCount() > 1)
				l.doubleClick(e.getX(), e.getY(), m_grid, res, instance, dataRow);
			else
				l.leftClick(e.getX(), e.getY(), m_grid, res, instance, dataRow);
		}
	}
}
