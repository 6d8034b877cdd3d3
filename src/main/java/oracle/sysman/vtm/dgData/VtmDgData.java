package oracle.sysman.vtm.dgData;

import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * The performance manager's data for one navigator node: the gatherer object it stands for and
 * the node that shows it.
 */
public class VtmDgData
{
	private VtdObject m_vtdObject;
	private VtdTreeItem m_navNode;

	public VtmDgData(VtdObject obj, VtdTreeItem navNode)
	{
		m_vtdObject = obj;
		m_navNode = navNode;
	}

	public VtdObject getVtdObject()
	{
		return m_vtdObject;
	}

	public VtdTreeItem getNavNode()
	{
		return m_navNode;
	}

	public void setNavNode(VtdTreeItem node)
	{
		m_navNode = node;
	}

	public String getLabel()
	{
		// Null when the data stands for no gatherer object, as for a custom charts folder.
		return m_vtdObject != null ? m_vtdObject.getLabel() : null;
	}
}
