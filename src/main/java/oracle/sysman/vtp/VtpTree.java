package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * The collection tree of the historical-analysis program: the performance navigator whose
 * service nodes carry the collection classes; its menus follow the selected node's state.
 */
public class VtpTree extends VtdNavigatorTree
{
	private VtpMainPanel m_mainPanel;

	public VtpTree(VtdSession session, VtpMainPanel mainPanel)
	{
		super(session);
		m_mainPanel = mainPanel;
	}

	public VtpMainPanel getMainPanel()
	{
		return m_mainPanel;
	}

	/**
	 * Services become VtpServiceItem nodes; other objects as the navigator makes them.
	 */
	public VtdTreeItem createChildNode(VtdTreeItem parent, VtdObject obj, String expression)
	{
		if (obj instanceof VtdService)
			return new VtpServiceItem((VtdService)obj);
		return super.createChildNode(parent, obj, expression);
	}

	/**
	 * Brings the application's menus in line with the node's state (after a collection starts or
	 * stops).
	 */
	public void updateMenuState(VtdTreeItem item)
	{
		// Selecting the selected node again refreshes the menus. A node that is not selected is
		// left alone; its menus are built when it is selected.
		if (getSelectedNode() == item)
			selectNode(item);
	}
}
