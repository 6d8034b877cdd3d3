package oracle.sysman.vtd;

import java.awt.Image;
import java.io.Serializable;
import java.util.Vector;

/**
 * A chart class of a cartridge: the things it measures (resources), the objects it measures
 * them for (instances, possibly under the instances of a parent class), the charts that show it
 * and the classes nested in it. Lists are asked from the service's gatherer on first use. A stored
 * class keeps its cartridge (without the cartridge's service, which the reader sets again).
 */
public class VtdClass implements VtdObject, Serializable
{
	private int m_id;
	private String m_label;
	private String m_instanceLabel = null;
	private boolean m_endNode = true;
	private VtdCartridge m_cartridge;
	/**
	 * Transient like the lists below: a deserialized class has no parent, so hasParentClass is
	 * false. It also asks the gatherer again for its nested classes, charts and resources.
	 */
	private transient VtdClass m_parentClass = null;
	private transient Vector m_nested = null;
	private transient Vector m_charts = null;
	private transient Vector m_resources = null;

	public VtdClass(VtdCartridge cartridge, VtdClass parent, int id, String label, String instanceLabel, boolean endNode)
	{
		m_cartridge = cartridge;
		m_parentClass = parent;
		m_id = id;
		m_label = label;
		m_instanceLabel = instanceLabel;
		m_endNode = endNode;
	}

	public int getId()
	{
		return m_id;
	}

	public String getLabel()
	{
		return m_label;
	}

	public void setLabel(String label)
	{
		m_label = label;
	}

	public Image getIcon()
	{
		// Every class shows the same icon.
		return VtdImages.getImage("1005");
	}

	public VtdCartridge getCartridge()
	{
		return m_cartridge;
	}

	public VtdDataGatherer getDataGatherer() throws VtdException
	{
		return m_cartridge.getService().getDataGatherer();
	}

	/**
	 * True for a class that holds charts, false for a folder of nested classes.
	 */
	public boolean isEndNode()
	{
		return m_endNode;
	}

	/**
	 * The version of the gatherer that serves the class.
	 */
	public int getVersion()
	{
		try
		{
			return getDataGatherer().getVersion();
		}
		catch (VtdException e)
		{
			// A service or gatherer that cannot be reached gives Vtd.VP_UNKNOWN_SDK_VERSION
			// instead of an exception.
			return Vtd.VP_UNKNOWN_SDK_VERSION;
		}
	}

	/**
	 * How the class's instances are chosen: 0 all of them (no instance label), 2 the user picks.
	 */
	public int getInstSelFlag()
	{
		return m_instanceLabel == null ? 0 : 2;
	}

	public boolean hasParentClass()
	{
		// A parent whose instance label is null (a one-row class) does not count as a parent class
		// here.
		return m_parentClass != null && m_parentClass.getInstanceLabel() != null;
	}

	public VtdClass getParentClass()
	{
		return m_parentClass;
	}

	public String getParentInstanceLabel()
	{
		return hasParentClass() ? m_parentClass.getInstanceLabel() : null;
	}

	/**
	 * The name of the objects measured (e.g. "Session"); null when the class has one row.
	 */
	public String getInstanceLabel()
	{
		return m_instanceLabel;
	}

	public void setInstanceLabel(String label)
	{
		m_instanceLabel = label;
	}

	public Vector getNestedClasses() throws VtdException
	{
		if (m_nested == null)
		{
			Vector v = new Vector();
			// Only a folder asks the gatherer. An end node caches an empty list without a call.
			if (!m_endNode)
				getDataGatherer().GetClasses(m_cartridge, this, v);
			m_nested = v;
		}
		// The cached list itself is returned, so a caller's change is seen by every later caller.
		return m_nested;
	}

	/**
	 * This class and the classes under it that hold charts.
	 */
	public Vector getAllEndNodeClasses() throws VtdException
	{
		// Depth-first order, with this class before the classes nested in it. Every folder not yet
		// loaded costs a gatherer call.
		Vector v = new Vector();
		if (m_endNode)
			v.addElement(this);
		Vector n = getNestedClasses();
		for (int i = 0; i < n.size(); i++)
		{
			Vector sub = ((VtdClass)n.elementAt(i)).getAllEndNodeClasses();
			for (int j = 0; j < sub.size(); j++)
				v.addElement(sub.elementAt(j));
		}
		return v;
	}

	public Vector getCharts() throws VtdException
	{
		if (m_charts == null)
		{
			Vector v = new Vector();
			// Only end nodes hold charts; a folder caches an empty list.
			if (m_endNode)
				getDataGatherer().GetCharts(this, v);
			m_charts = v;
		}
		return m_charts;
	}

	public Vector getResources() throws VtdException
	{
		if (m_resources == null)
		{
			Vector v = new Vector();
			getDataGatherer().GetResources(this, v);
			m_resources = v;
		}
		return m_resources;
	}

	/**
	 * The current instances of the class, asked from the gatherer each time.
	 */
	public Vector getInstances() throws VtdException
	{
		// Not cached, unlike classes, charts and resources, so each call is a gatherer round trip.
		Vector v = new Vector();
		getDataGatherer().GetInstances(this, null, v);
		return v;
	}

	/**
	 * The instances under one instance of the parent class.
	 */
	public Vector getInstancesByParent(VtdInstance parent) throws VtdException
	{
		Vector parents = new Vector();
		parents.addElement(parent);
		Vector v = new Vector();
		getDataGatherer().GetInstances(this, parents, v);
		return v;
	}

	/**
	 * The instances under the named parent instance in historical data; the live gatherer's are
	 * used (the filter applies to the labels).
	 */
	public Vector getInstancesByParent(VtdCPSession session, String filterClause, String parentLabel) throws VtdException
	{
		return getInstancesByParent(new VtdInstance(parentLabel, false));
	}

	public VtdChart findChart(int id) throws VtdException
	{
		Vector v = getCharts();
		// Loads the charts on first use. The first chart with the id wins.
		for (int i = 0; i < v.size(); i++)
			if (((VtdChart)v.elementAt(i)).getId() == id)
				return (VtdChart)v.elementAt(i);
		return null;
	}

	/**
	 * This class or the nested class of the given id; null when none.
	 */
	public VtdClass lookupClass(int id) throws VtdException
	{
		// Depth-first search that loads the nested classes of each folder it visits, so a miss
		// walks the whole tree. The first match wins if ids repeat.
		if (m_id == id)
			return this;
		Vector v = getNestedClasses();
		for (int i = 0; i < v.size(); i++)
		{
			VtdClass c = ((VtdClass)v.elementAt(i)).lookupClass(id);
			if (c != null)
				return c;
		}
		return null;
	}

	public String toString()
	{
		return m_label;
	}
}
