package oracle.sysman.vtp;

import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.sysman.vtd.VtdInstance;

/**
 * The instances of an analysis class as rows: whether the instance is shown in the analysis (a
 * check mark) and its label.
 */
public class VtpInstanceDataSource extends AbstractTwoDDataSource
{
	private VtpInstanceDataListener m_listener;
	private Vector m_instances = new Vector();

	public VtpInstanceDataSource(VtpInstanceDataListener listener)
	{
		m_listener = listener;
	}

	/**
	 * The instances to list; those of selected (when given) are checked, else each keeps its own
	 * choice.
	 */
	public void setInstances(Vector instances, Vector selected)
	{
		// The vector is kept, not copied, and the check marks are written onto its instances
		// themselves. Membership in selected goes by equals.
		m_instances = (instances == null) ? new Vector() : instances;
		if (selected != null)
			for (int i = 0; i < m_instances.size(); i++)
				((VtdInstance)m_instances.elementAt(i)).setCollect(selected.contains(m_instances.elementAt(i)));
	}

	public int getColumnCount()
	{
		return 2;
	}

	public int getRowCount()
	{
		return m_instances.size();
	}

	public Object getData(int column, int row)
	{
		VtdInstance instance = (VtdInstance)m_instances.elementAt(row);
		return (column == 0) ? (Object)Boolean.valueOf(instance.getCollect()) : instance.getLabel();
	}

	/**
	 * A check mark set or cleared chooses the instance or not.
	 */
	public void setData(int column, int row, Object data)
	{
		// Only the check-mark column is editable. Any value other than Boolean.TRUE clears the
		// mark, and the listener is told even when the value did not change.
		if (column != 0)
			return;
		((VtdInstance)m_instances.elementAt(row)).setCollect(Boolean.TRUE.equals(data));
		if (m_listener != null)
			m_listener.setChanged(true);
	}
}
