package oracle.sysman.vtd.vtdNavigator;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * The folder of one service type in the navigator; its children are the services of the type
 * that the console knows (VtdConsole.getServices), one node each, made by the tree.
 */
public class VtdServiceCtnrTreeItem extends VtdCtnrTreeItem
{
	public static String TREE_ITEM_TYPE = "VtdServiceCtnrTreeItem";

	private VtdSession m_session;
	private VtdServiceType m_serviceType;
	private VtdCPSession m_cpSession = null;

	public VtdServiceCtnrTreeItem(VtdSession session, VtdServiceType type, VtdTreeProxy proxy)
	{
		super(type.getPluralLabel(), type.getIcon(), type.getIcon(), proxy, TREE_ITEM_TYPE);
		m_session = session;
		m_serviceType = type;
	}

	public VtdServiceType getServiceTypeObject()
	{
		return m_serviceType;
	}

	public String getServiceType()
	{
		return m_serviceType.getTypeId();
	}

	/**
	 * The collection-point session of this folder (historical tools); null until one is set.
	 */
	public VtdCPSession getCPSession()
	{
		return m_cpSession;
	}

	public void setCPSession(VtdCPSession session)
	{
		m_cpSession = session;
	}

	public boolean populateSubtree() throws Exception
	{
		// Filled once; later calls return at once, so services the console learns of afterwards
		// don't appear here.
		if (m_subtreePopulated)
			return true;
		// Only names come back, and each is wrapped in a new VtdService.
		Vector names = VtdConsole.getServices(m_serviceType.getTypeId());
		VtdNavigatorTree tree = getNavigatorTree();
		for (int i = 0; i < names.size(); i++)
		{
			VtdService service = new VtdService(m_session, (String)names.elementAt(i), m_serviceType);
			if (m_session != null)
				service = m_session.addKnownService(service);
			// Without a navigator tree a plain service node is made; a null node from the tree is
			// skipped.
			VtdTreeItem node = tree != null ? tree.createChildNode(this, service) : new VtdServiceTreeItem(service, "VtdService", service.getName());
			if (node != null)
				addItem(node);
		}
		// Set only after every name was handled.
		m_subtreePopulated = true;
		return true;
	}

	/**
	 * The service nodes of this folder; with populate the folder is filled first.
	 */
	public Vector getServiceNodes(boolean populate)
	{
		Vector v = new Vector();
		if (populate)
		{
			try
			{
				// Failures are ignored; the service nodes already present are returned.
				populateSubtree();
			}
			catch (Exception e)
			{
			}
		}
		for (int i = 0; i < getItemCount(); i++)
		{
			DTreeItem item = getItem(i);
			// Only service nodes are returned; other children are left out.
			if (item instanceof VtdServiceTreeItem)
				v.addElement(item);
		}
		return v;
	}
}
