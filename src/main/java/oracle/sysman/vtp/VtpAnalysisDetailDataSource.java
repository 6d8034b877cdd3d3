package oracle.sysman.vtp;

import java.util.Date;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.sysman.vtd.Vtd;

/**
 * The rows of one instance of an analysis class's history data, as a table: the time, then one
 * column per resource. setInstanceIndex chooses the instance.
 */
public class VtpAnalysisDetailDataSource implements TwoDDataSource
{
	private VtpResultSet m_data;
	private int m_instanceIndex = 0;

	public VtpAnalysisDetailDataSource(VtpResultSet data)
	{
		m_data = data;
	}

	/**
	 * Chooses the instance (its position in the data's instances) whose rows are shown.
	 */
	public void setInstanceIndex(int index)
	{
		m_instanceIndex = index;
	}

	/**
	 * An index outside the instances gives no rows rather than an error, so the table can be shown
	 * before an instance is chosen.
	 */
	private Vector getRows()
	{
		Vector instances = m_data.getInstances();
		if (m_instanceIndex < 0 || m_instanceIndex >= instances.size())
			return new Vector();
		return ((VtpAnalysisInstance)instances.elementAt(m_instanceIndex)).getRows();
	}

	/**
	 * The column count comes from the data's labels, not from the chosen instance, so each row is
	 * expected to hold that many entries (the time plus one per resource).
	 */
	public int getColumnCount()
	{
		return m_data.getColumnLabels().length;
	}

	public int getRowCount()
	{
		return getRows().size();
	}

	/**
	 * The time of the row as text in column 0, a resource's value in the others ("" where the row
	 * has none).
	 */
	public Object getData(int column, int row)
	{
		Object value = ((Object[])getRows().elementAt(row))[column];
		if (value == null)
			return "";
		if (value instanceof Date)
			return Vtd.getTimeString((Date)value);
		return value;
	}

	/**
	 * The table is read-only, and the data never changes under it, so edits and listeners are
	 * ignored.
	 */
	public void setData(int column, int row, Object data)
	{
	}

	public void addDataSourceListener(TwoDDataSourceListener listener)
	{
	}

	public void removeDataSourceListener(TwoDDataSourceListener listener)
	{
	}
}
