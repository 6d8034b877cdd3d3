package oracle.sysman.vtd;

import java.awt.Image;
import java.io.Serializable;
import java.util.Vector;

/**
 * A cartridge of a service's data gatherer: a named set of chart classes (the database
 * cartridge "DBA" holds overview, sessions, locks, SQL...). Its classes are asked for once,
 * from the service's gatherer.
 */
public class VtdCartridge implements VtdObject, Serializable
{
	private String m_id;
	private String m_label;
	/**
	 * 0 until setCPId.
	 */
	private int m_cpId = 0;
	private boolean m_scriptEnabled = false;
	/**
	 * Transient: after deserialization the service and classes are null, so setService must come
	 * before getClasses.
	 */
	private transient VtdService m_service;
	private transient Vector m_classes = null;

	public VtdCartridge()
	{
	}

	public VtdCartridge(String id, String label)
	{
		m_id = id;
		m_label = label;
	}

	public String getId()
	{
		return m_id;
	}

	public void setId(String id)
	{
		m_id = id;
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
		return VtdImages.getImage("1005");
	}

	public int getCPId()
	{
		return m_cpId;
	}

	public void setCPId(int id)
	{
		m_cpId = id;
	}

	public boolean isScriptEnabled()
	{
		return m_scriptEnabled;
	}

	public void setScriptEnabled(boolean enabled)
	{
		m_scriptEnabled = enabled;
	}

	public VtdService getService()
	{
		return m_service;
	}

	public void setService(VtdService service)
	{
		m_service = service;
	}

	/**
	 * The top classes of the cartridge, asked from the gatherer on first use.
	 */
	public Vector getClasses() throws VtdException
	{
		if (m_classes == null)
		{
			// Filled in a local vector and stored only after GetClasses returns, so a call that
			// throws leaves m_classes null and the next call asks again. An empty answer is kept
			// too.
			Vector v = new Vector();
			m_service.getDataGatherer().GetClasses(this, null, v);
			m_classes = v;
		}
		return m_classes;
	}

	/**
	 * The class of the given id, looked for in every level; null when none.
	 */
	public VtdClass lookupClass(int id) throws VtdException
	{
		// The first match, in the order of the top classes, wins.
		Vector v = getClasses();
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
