package oracle.sysman.vtd;

import java.util.Date;
import java.util.Vector;

/**
 * One row of a chart sample: the instance (and parent instance) it is about, the resources of
 * its values, the values, and the time the sample was taken.
 */
public class VtdDataRow
{
	private VtdInstance m_instance;
	private VtdInstance m_parentInstance;
	private Vector m_resources;
	private Vector m_items;
	private Date m_timestamp;

	public VtdDataRow(VtdInstance instance, VtdInstance parentInstance, Vector resources, Vector items, Date timestamp)
	{
		m_instance = instance;
		m_parentInstance = parentInstance;
		m_resources = resources;
		m_items = items;
		m_timestamp = timestamp;
	}

	public VtdInstance getInstance()
	{
		return m_instance;
	}

	public VtdInstance getParentInstance()
	{
		return m_parentInstance;
	}

	public Vector getResources()
	{
		return m_resources;
	}

	/**
	 * The value of the index-th resource (a Double, or a String for text columns).
	 */
	public Object getDataItem(int index)
	{
		return m_items.elementAt(index);
	}

	public int getDataItemCount()
	{
		return m_items.size();
	}

	public Date getTimestamp()
	{
		return m_timestamp;
	}
}
