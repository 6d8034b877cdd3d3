package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.vtd.VtdInstance;

/**
 * A list of instances to choose from (one, or with mode 2 several), under a title; the
 * instances given as selected start selected.
 */
public class VtmInstSelPanel extends LWContainer
{
	private Vector m_instances;
	private LWList m_list;

	public VtmInstSelPanel(Vector instances, Vector selected, int selectMode, String title)
	{
		this(instances, null, selected, selectMode, title);
	}

	/**
	 * @param states by instance label, what is known of each instance (shown beside it)
	 */
	public VtmInstSelPanel(Vector instances, Hashtable states, Vector selected, int selectMode, String title)
	{
		super(new BorderLayout());
		m_instances = instances;
		// Mode 2 allows several selections; any other mode allows one.
		m_list = new LWList(10, selectMode == 2);
		for (int i = 0; i < instances.size(); i++)
		{
			VtdInstance inst = (VtdInstance)instances.elementAt(i);
			m_list.add(inst.getLabel());
			// Matching uses the instances' equals, so the selected Vector must hold matching
			// VtdInstance objects.
			if (selected != null && selected.contains(inst))
				m_list.select(i);
		}
		add(BorderLayout.NORTH, new LWLabel(title));
		add(BorderLayout.CENTER, m_list);
	}

	public int getSelectedIndex()
	{
		return m_list.getSelectedIndex();
	}

	/**
	 * The selected instances; null when none is.
	 */
	public Vector getSelectedObjects()
	{
		int[] idx = m_list.getSelectedIndexes();
		// Returns null, not an empty Vector, when nothing is selected.
		if (idx.length == 0)
			return null;
		Vector v = new Vector();
		for (int i = 0; i < idx.length; i++)
			v.addElement(m_instances.elementAt(idx[i]));
		return v;
	}

	/**
	 * Selects the instance at the index (and, in single mode, only it).
	 */
	public void select(int index)
	{
		// Index must be within the list of instances.
		m_list.select(index);
	}
}
