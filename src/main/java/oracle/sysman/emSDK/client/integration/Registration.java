package oracle.sysman.emSDK.client.integration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxTypes;

/**
 * The registry of node types of one client runtime: which node infos exist, which node types
 * hang under which, and how objects are created. Integration components fill it; the navigator
 * reads it.
 */
public class Registration
{
	private Hashtable m_nodeInfos = new Hashtable();
	private Hashtable m_children = new Hashtable();
	private Hashtable m_creationInfos = new Hashtable();
	private Vector m_creationOrder = new Vector();

	/**
	 * Returns the registration of the given runtime, creating it (and publishing it as the
	 * resource EMSDK_NTG_REG_RSC) on first use.
	 */
	public static synchronized Registration getInstance(ClientRuntime rt)
	{
		// A missing resource with no provider gives null, so a new registry is made and stored for
		// later calls.
		Registration reg = (Registration) rt.getResource("EMSDK_NTG_REG_RSC");
		if (reg == null)
		{
			reg = new Registration();
			rt.setResource("EMSDK_NTG_REG_RSC", reg);
		}
		return reg;
	}

	/**
	 * Returns the type of the folder node that holds the nodes of the given type.
	 */
	public static String getContainerType(String type)
	{
		return VxxTypes.getContainerType(type);
	}

	/**
	 * Returns the type of the nodes that a folder of the given container type holds; a type that
	 * is no container type is returned as it is.
	 */
	public static String getInstanceType(String containerType)
	{
		return VxxTypes.getInstanceType(containerType);
	}

	/**
	 * Registers the node info of its type, replacing an earlier one.
	 */
	public void addNodeInfo(NodeInfo info)
	{
		// Keyed by info.type: a later info of the same type replaces the earlier one, and a null
		// type throws, since Hashtable takes no null keys.
		m_nodeInfos.put(info.type, info);
	}

	/**
	 * Returns the node info of the given type, or null.
	 */
	public NodeInfo getNodeInfo(String type)
	{
		// Null is checked here because Hashtable.get throws on a null key.
		return type == null ? null : (NodeInfo) m_nodeInfos.get(type);
	}

	/**
	 * Returns the registered node infos.
	 */
	public Enumeration getNodeInfos()
	{
		// Enumerates a snapshot, so infos added during enumeration do not show up.
		return ((Hashtable) m_nodeInfos.clone()).elements();
	}

	/**
	 * Places nodes of the child type under nodes of the parent type, once.
	 */
	public void addNodeToNode(String parentType, String childType)
	{
		Vector v = (Vector) m_children.get(parentType);
		if (v == null)
		{
			v = new Vector();
			m_children.put(parentType, v);
		}
		// Duplicate child types are ignored, so each appears once, in first-added order.
		if (!v.contains(childType))
			v.addElement(childType);
	}

	/**
	 * Returns the node types placed under the given type, in the order they were added.
	 */
	public Vector getChildNodeTypes(String parentType)
	{
		Vector v = (Vector) m_children.get(parentType);
		// A copy, or a new empty Vector, so callers can change it without touching the registry.
		return v == null ? new Vector() : (Vector) v.clone();
	}

	/**
	 * Registers how objects of a type are created.
	 */
	public void addObjectCreationInfo(ObjectCreationInfo info)
	{
		// put returns the previous info, so only a first registration records the order;
		// registering a type again replaces its info but keeps its first position.
		if (m_creationInfos.put(info.type, info) == null)
			m_creationOrder.addElement(info.type);
	}

	/**
	 * Returns how objects of the given type are created, or null.
	 */
	public ObjectCreationInfo getObjectCreationInfo(String type)
	{
		return (ObjectCreationInfo) m_creationInfos.get(type);
	}

	/**
	 * Returns the registered object creation infos in the order they were added.
	 */
	public Enumeration getObjectCreationInfos()
	{
		// Built from the order list, so enumeration follows registration order, not hash order.
		Vector v = new Vector();
		for (int i = 0; i < m_creationOrder.size(); i++)
			v.addElement(m_creationInfos.get(m_creationOrder.elementAt(i)));
		return v.elements();
	}
}
