package oracle.sysman.vtd.vtdNavigator;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;

/**
 * The node of one service. Expanding it connects to the service (asking for its credentials) and
 * lists its cartridges, or the classes of its only cartridge directly. An error marks the node
 * (dead icon) and disconnects it.
 */
public class VtdServiceTreeItem extends VtdTreeItem
{
	/**
	 * Node type of service nodes; it is public and not final, so code elsewhere can reassign it.
	 */
	public static String TREE_ITEM_TYPE = "VtdService";

	private boolean m_error = false;

	public VtdServiceTreeItem(VtdService service, String type, String expression)
	{
		super(service, type);
		// A null expression keeps the label the super constructor took from the service.
		if (expression != null)
			setLabel(expression);
	}

	public VtdService getService()
	{
		return (VtdService)getVtdObject();
	}

	public boolean connectToService(boolean allowModal)
	{
		try
		{
			boolean ok = getService().connectToService(allowModal);
			// A refused connect marks the node in error so setIcon shows the dead icon. A later
			// successful connect clears the mark.
			m_error = !ok;
			setIcon();
			return ok;
		}
		catch (VtdException e)
		{
			// An exception leaves m_error as it was and goes to the tree's error handler. Outside
			// a navigator tree it is dropped and false is returned.
			VtdNavigatorTree tree = getNavigatorTree();
			if (tree != null)
				tree.handleVtdError(e, this, null);
			return false;
		}
	}

	public void disconnectService()
	{
		try
		{
			getService().disconnect();
		}
		catch (VtdException e)
		{
			Vtd.TRACE("VtdServiceTreeItem.disconnectService: " + e);
		}
		// The subtree is dropped, so the next expansion goes through populateSubtree, which
		// connects again.
		removeSubtree();
		setIcon();
	}

	/**
	 * Connects and makes one child per cartridge, or per class when the service has one cartridge.
	 */
	public boolean populateSubtree() throws VtdException
	{
		if (m_subtreePopulated)
			return true;
		// When the connect fails, m_subtreePopulated stays false, so the next expansion tries
		// again.
		if (!getService().Connected() && !connectToService(true))
			return false;
		VtdNavigatorTree tree = getNavigatorTree();
		Vector carts = getService().getCartridges();
		Vector children = new Vector();
		// With exactly one cartridge its classes become the children, skipping a level of one
		// item. Null cartridges give no children, yet the node still counts as populated.
		if (carts != null && carts.size() == 1)
			children = ((VtdCartridge)carts.elementAt(0)).getClasses();
		else if (carts != null)
			children = carts;
		for (int i = 0; i < children.size(); i++)
		{
			VtdObject obj = (VtdObject)children.elementAt(i);
			// Outside a navigator tree each child is a plain node typed by its object's class
			// name. A null node from createChildNode leaves that object out.
			VtdTreeItem node = tree != null ? tree.createChildNode(this, obj) : new VtdTreeItem(obj, obj.getClass().getName());
			if (node != null)
				addItem(node);
		}
		m_subtreePopulated = true;
		return true;
	}

	/**
	 * Marks the service as failed: its subtree goes, it is disconnected and shows the dead icon.
	 */
	public void setErrorCondition()
	{
		m_error = true;
		// Any failure to disconnect is ignored, so the node is still cleared and shows the dead
		// icon.
		try
		{
			getService().disconnect();
		}
		catch (Throwable t)
		{
		}
		removeSubtree();
		setIcon();
	}

	/**
	 * Shows the connected, dead or plain icon of the service's type.
	 */
	public void setIcon()
	{
		VtdService service = getService();
		// Without a service type the icon is left unchanged.
		if (service.getServiceType() == null)
			return;
		// The error mark wins over the connected state.
		if (m_error)
			setIcon(service.getServiceType().getDeadIcon());
		else if (service.Connected())
			setIcon(service.getServiceType().getConnectIcon());
		else
			setIcon(service.getServiceType().getIcon());
	}
}
