package oracle.sysman.vtp;

import java.util.Date;
import java.util.Vector;

/**
 * The history data of an analysis class: the labels of its columns (the time, then each resource)
 * and its instances (VtpAnalysisInstance) with their rows.
 */
public class VtpResultSet
{
	/**
	 * The label array is kept as given, not copied.
	 */
	private String[] m_columnLabels;
	private Vector m_instances = new Vector();

	public VtpResultSet(String[] columnLabels)
	{
		m_columnLabels = columnLabels;
	}

	public String[] getColumnLabels()
	{
		return m_columnLabels;
	}

	/**
	 * The instances, in the order their first row was read.
	 */
	public Vector getInstances()
	{
		return m_instances;
	}

	/**
	 * The instance of the given label, added when the data have none yet.
	 */
	VtpAnalysisInstance getInstance(String label)
	{
		for (int i = 0; i < m_instances.size(); i++)
		{
			// The lookup is linear by label with equals, so rows with equal labels share one
			// instance.
			VtpAnalysisInstance inst = (VtpAnalysisInstance)m_instances.elementAt(i);
			if (inst.getLabel().equals(label))
				return inst;
		}
		VtpAnalysisInstance inst = new VtpAnalysisInstance(label);
		m_instances.addElement(inst);
		return inst;
	}

	/**
	 * The earliest (first) or latest time of any row; null without rows.
	 */
	public Date getTime(boolean first)
	{
		Date result = null;
		for (int i = 0; i < m_instances.size(); i++)
		{
			Vector rows = ((VtpAnalysisInstance)m_instances.elementAt(i)).getRows();
			if (rows.size() == 0)
				continue;
			// Element 0 of a row is its time. Rows are taken as kept in time order, since only
			// each instance's first or last row is checked.
			Date d = (Date)((Object[])(first ? rows.firstElement() : rows.lastElement()))[0];
			if (result == null || (first ? d.before(result) : d.after(result)))
				result = d;
		}
		return result;
	}
}
