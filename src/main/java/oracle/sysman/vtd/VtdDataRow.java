package oracle.sysman.vtd;

import java.util.Vector;

/**
 * One row of a chart sample: the name of the instance it is about, its values (VtdDataItem, one
 * per resource, in the chart's resource order) and the time the sample was taken.
 */
public class VtdDataRow
{
	private String m_instance;
	private Vector m_items;
	private long m_timestamp;

	public VtdDataRow(String instance, Vector items, long timestamp)
	{
		m_instance = instance;
		m_items = items;
		m_timestamp = timestamp;
	}

	/**
	 * The instance of the parent class the row is under: the part of the instance name before
	 * the last '/' (a parent-class chart's rows are named parent/child), else the name itself.
	 */
	public String getParentInstance()
	{
		// A null name gives null; "a/b/c" gives "a/b"; a name without '/' is returned whole.
		int i = m_instance == null ? -1 : m_instance.lastIndexOf('/');
		return i < 0 ? m_instance : m_instance.substring(0, i);
	}

	public String getInstance()
	{
		return m_instance;
	}

	/**
	 * The values of the row (VtdDataItem).
	 */
	public Vector getResources()
	{
		return m_items;
	}

	public VtdDataItem getDataItem(int index)
	{
		// An index outside the row's items throws ArrayIndexOutOfBoundsException.
		return (VtdDataItem)m_items.elementAt(index);
	}

	public long getTimestamp()
	{
		return m_timestamp;
	}
}
