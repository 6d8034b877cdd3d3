package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.omsCommon.CommonPane;

/**
 * A view of a console pane listing the management server's jobs or events in a multi-column
 * widget, one row each. Subclasses give the column headers and the rows.
 */
public abstract class VtcxView extends LWContainer
{
	protected CommonPane m_pane;
	private EMMultiColumnWidget m_widget = null;
	/**
	 * Starts true and is cleared by every redisplay; setDirty only marks the rows and does not
	 * read them again.
	 */
	private boolean m_dirty = true;

	public VtcxView(CommonPane pane)
	{
		super(new BorderLayout());
		m_pane = pane;
	}

	/** The headers of the columns. */
	protected abstract String[] getColumnHeaders();

	/** The rows, read from the management server (a view of other views has none itself). */
	protected String[][] getRows()
	{
		// One array per row, with its cells in the order of the column headers.
		return new String[0][];
	}

	/** The type of the objects of the rows (for the selections). */
	protected String getRowType()
	{
		return "";
	}

	/** Builds the widget with the rows; true when it could. */
	public boolean init()
	{
		redisplayData(1);
		return m_widget != null;
	}

	/** Reads the rows again and shows them. */
	public void redisplayData(int dataType)
	{
		// The old widget is removed first, so the centre holds only one. Each redisplay builds a
		// new widget, so the selection is not kept.
		if (m_widget != null)
			remove(m_widget);
		m_widget = new EMMultiColumnWidget(getColumnHeaders(), getRows(), this);
		add("Center", m_widget);
		m_dirty = false;
		validate();
	}

	/** The header names, as a vector. */
	protected Vector getColumnVector()
	{
		String[] headers = getColumnHeaders();
		Vector v = new Vector();
		for (int i = 0; i < headers.length; i++)
			v.addElement(headers[i]);
		return v;
	}

	/** The rows come from the management server's objects, not from a database cursor: none. */
	protected VdbCachedResultSet getCachedResultSet()
	{
		return null;
	}

	protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
	{
	}

	/** The cells are only shown; no column takes input. */
	protected void setColumnCellInputHandlers()
	{
	}

	/** Makes this view the one the console's selection follows. */
	public void setCurrentContext()
	{
	}

	public EMMultiColumnWidget getMultColWidget()
	{
		return m_widget;
	}

	/** The selected rows, by their first column. */
	public Selection[] getSelectedItems()
	{
		if (m_widget == null)
			return new Selection[0];
		int[] rows = m_widget.getGrid().getGridSelection().getSelectedRows();
		// A null selection is treated as no rows.
		if (rows == null)
			return new Selection[0];
		Selection[] result = new Selection[rows.length];
		for (int i = 0; i < rows.length; i++)
			result[i] = new Selection(getRowType(), String.valueOf(m_widget.getData(rows[i], 0)));
		return result;
	}

	public void autoResizeColumns()
	{
		if (m_widget != null)
			m_widget.doLayout();
	}

	public void doCleanUp()
	{
		removeAll();
		// Until the next redisplay, getSelectedItems returns none and getMultColWidget returns
		// null.
		m_widget = null;
	}

	/** Marks the rows as out of date. */
	public void setDirty()
	{
		m_dirty = true;
	}

	public boolean isDirty()
	{
		return m_dirty;
	}

	/** The widget takes the room of the view and scrolls its rows: nothing to set. */
	public void setPreferredRowsOnScreen()
	{
	}
}
