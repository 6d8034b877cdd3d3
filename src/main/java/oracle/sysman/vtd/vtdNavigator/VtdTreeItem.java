package oracle.sysman.vtd.vtdNavigator;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * A node of the performance navigator: a label, icon and node type, the VtdObject it shows and
 * the tool's data for it (item data). Its children are made on first expansion by
 * populateSubtree, which subclasses fill; getDetailPanel gives the pane shown when it is
 * selected.
 */
public class VtdTreeItem extends DTreeSimpleParent implements TreeItem
{
	/**
	 * Read only when a node is built, so setDefaultProxy does not affect nodes that already exist;
	 * null until it is called.
	 */
	private static VtdTreeProxy s_defaultProxy = null;

	/** True once the children are made. */
	protected boolean m_subtreePopulated = false;
	private String m_type;
	private TreeProxy m_proxy;
	private Object m_itemData = null;
	private VtdObject m_vtdObject = null;

	public VtdTreeItem(String label, Image icon, String type)
	{
		super(label, icon);
		m_type = type;
		m_proxy = s_defaultProxy;
	}

	public VtdTreeItem(String label, Image icon, Image expandedIcon, VtdTreeProxy proxy, String type)
	{
		this(label, icon, type);
		// A null proxy keeps the default proxy.
		if (proxy != null)
			m_proxy = proxy;
	}

	/**
	 * A node for a VtdObject: its label and icon.
	 */
	public VtdTreeItem(VtdObject obj, String type)
	{
		this(obj.getLabel(), obj.getIcon(), type);
		m_vtdObject = obj;
	}

	public static void setDefaultProxy(VtdTreeProxy proxy)
	{
		s_defaultProxy = proxy;
	}

	public String getID()
	{
		// The ID is the label, so siblings with the same label share an ID.
		return getLabel();
	}

	public String getType()
	{
		return m_type;
	}

	public TreeProxy getProxy()
	{
		return m_proxy;
	}

	public Object getContext()
	{
		// The context is the item data, the same value getItemData returns.
		return m_itemData;
	}

	public Object getItemData()
	{
		return m_itemData;
	}

	public void setItemData(Object data)
	{
		m_itemData = data;
	}

	public VtdObject getVtdObject()
	{
		return m_vtdObject;
	}

	public void setVtdObject(VtdObject obj)
	{
		m_vtdObject = obj;
	}

	public boolean isExpandable()
	{
		// Before population a node always looks expandable, because its children are not yet
		// known. After population it is expandable only if it has children.
		return !m_subtreePopulated || getItemCount() > 0;
	}

	public boolean isLoaded()
	{
		return m_subtreePopulated;
	}

	/**
	 * Makes the children; true when they are there. This node has none of its own.
	 */
	public boolean populateSubtree() throws Exception
	{
		m_subtreePopulated = true;
		return true;
	}

	/**
	 * Adds the nodes at the index, in their order.
	 */
	public void addItems(VtdTreeItem[] items, int index)
	{
		// Item i goes at index + i, so the items keep their order in the array.
		for (int i = 0; i < items.length; i++)
			addItem(items[i], index + i);
	}

	/**
	 * Removes count nodes from the index on.
	 */
	public void removeItems(int index, int count)
	{
		// Removing at the same index each time works because later nodes shift down. The loop
		// stops early when fewer remain: index 2 and count 3 on four nodes removes only two.
		for (int i = 0; i < count && index < getItemCount(); i++)
			removeItem(index);
	}

	/**
	 * The command adapter of the tree this node lies in, or null.
	 */
	public ApplicationAdapter getCommandAdapter()
	{
		DTree tree = getTree();
		return tree instanceof DataDrivenTree ? ((DataDrivenTree)tree).getCommandAdapter() : null;
	}

	/**
	 * Drops the children; they are made again on the next expansion.
	 */
	public void removeSubtree()
	{
		removeAllItems();
		// Cleared after the removal so the next setExpanded makes the children again.
		m_subtreePopulated = false;
	}

	/**
	 * Expanding makes the children first; an error is shown and the node stays closed.
	 */
	public void setExpanded(boolean expanded)
	{
		// A collapse, or an expand of a populated node, goes straight to the superclass.
		if (expanded && !m_subtreePopulated)
		{
			try
			{
				// A false result keeps the node closed without a message.
				if (!populateSubtree())
					return;
			}
			catch (Exception e)
			{
				DTree tree = getTree();
				// Errors under a service node go to the tree's handler, with other exceptions
				// wrapped by their text. Everything else gets an error box.
				if (tree instanceof VtdNavigatorTree && getServiceNode() != null)
					((VtdNavigatorTree)tree).handleVtdError(e instanceof VtdException ? (VtdException)e : new VtdException(e.toString()), this, null);
				else
					VtdUtil.displayErrorBox(tree, e);
				return;
			}
		}
		super.setExpanded(expanded);
	}

	/**
	 * The pane shown for this node; none by default (the tree's placebo panel).
	 */
	public Component getDetailPanel() throws VtdException
	{
		VtdNavigatorTree tree = getNavigatorTree();
		return (tree != null) ? tree.getPlaceboPanel() : null;
	}

	/**
	 * The nearest node above (or this one) of the given node type; null when none.
	 */
	public VtdTreeItem getAncestorOfType(String type)
	{
		// type must not be null. The walk stops at the first parent that is not a VtdTreeItem, so
		// nothing above it is searched.
		for (DTreeItem item = this; item != null; item = item.getParent())
		{
			if (item instanceof VtdTreeItem && type.equals(((VtdTreeItem)item).getType()))
				return (VtdTreeItem)item;
			if (!(item instanceof VtdTreeItem))
				break;
		}
		return null;
	}

	/**
	 * The first child of the given node type; null when none.
	 */
	public VtdTreeItem getChildOfType(String type)
	{
		// type must not be null.
		for (int i = 0; i < getItemCount(); i++)
		{
			DTreeItem item = getItem(i);
			if (item instanceof VtdTreeItem && type.equals(((VtdTreeItem)item).getType()))
				return (VtdTreeItem)item;
		}
		return null;
	}

	/**
	 * The service node this node lies under (or is); null when none.
	 */
	public VtdServiceTreeItem getServiceNode()
	{
		// Unlike getAncestorOfType, this walk passes through parents that are not VtdTreeItems.
		for (DTreeItem item = this; item != null; item = item.getParent())
			if (item instanceof VtdServiceTreeItem)
				return (VtdServiceTreeItem)item;
		return null;
	}

	/**
	 * Selects this node in its tree.
	 */
	public void setSelectedViaTree()
	{
		VtdNavigatorTree tree = getNavigatorTree();
		if (tree != null)
			tree.selectNode(this);
	}

	/**
	 * The right-mouse menu items of this node; none by default.
	 */
	public Vector getRMenuCommandItems()
	{
		// A new Vector on each call, so callers may change it.
		return new Vector();
	}

	/**
	 * The navigator tree this node lies in, or null.
	 */
	protected VtdNavigatorTree getNavigatorTree()
	{
		DTree tree = getTree();
		return tree instanceof VtdNavigatorTree ? (VtdNavigatorTree)tree : null;
	}
}
