package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * A request to a data gatherer (protocol request type): its id, the cartridge (module), class
 * and chart it is about, the instances and resources to collect, the collection interval and
 * parameters, named parameters, and the object its answer is put in. Historical collection
 * requests also name their container class and whether the class is a snapshot class.
 */
public class VtdRequest implements Serializable
{
	/**
	 * Ids start at 1 and are shared by every request made with a caller; the counter is static, so
	 * ids are unique only within one JVM run.
	 */
	private static int s_nextId = 1;

	private int m_type;
	private int m_requestId;
	/**
	 * Transient fields are not saved, so the caller, class, result and named parameters are lost
	 * when a request is serialized.
	 */
	private transient Object m_caller;
	private String m_moduleId;
	private String m_moduleLabel;
	private int m_classId = 0;
	private String m_classLabel;
	private transient VtdClass m_class;
	private int m_chartId;
	private Vector m_instances = new Vector();
	private Vector m_resources = new Vector();
	private Properties m_collectionParameters = null;
	private Vector m_collectionParameterKeys = null;
	private String m_scriptCommand = null;
	private int m_interval = 0;
	private String m_containerClass = null;
	private boolean m_snapShotClass = false;
	private transient Object m_result = null;
	private transient Hashtable m_parameters = new Hashtable();

	/** Type of the requests made by id alone: collections. */
	static final int START_COLLECT = 7;

	/**
	 * A collection request with the given request id (a historical collection's id).
	 */
	public VtdRequest(int requestId)
	{
		// The id is taken as given, not from the counter, so it may equal an id that nextId hands
		// out.
		m_type = START_COLLECT;
		m_requestId = requestId;
	}

	/**
	 * A request of the given protocol type with a new request id, made by caller.
	 */
	public VtdRequest(int type, Object caller)
	{
		m_type = type;
		m_requestId = nextId();
		m_caller = caller;
	}

	private static synchronized int nextId()
	{
		// Synchronized so two threads never get the same id; the id wraps to negative after
		// Integer.MAX_VALUE requests.
		return s_nextId++;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// defaultReadObject leaves the transient table null; a fresh empty one keeps
		// getRequestParameter and setRequestParameter from failing.
		m_parameters = new Hashtable();
	}

	public int getType()
	{
		return m_type;
	}

	public int getRequestId()
	{
		return m_requestId;
	}

	public void setId(int id)
	{
		m_requestId = id;
	}

	public Object getCaller()
	{
		return m_caller;
	}

	public String getModuleId()
	{
		return m_moduleId;
	}

	public void setModuleId(String id)
	{
		m_moduleId = id;
	}

	public String getModuleLabel()
	{
		return m_moduleLabel;
	}

	public void setModuleLabel(String label)
	{
		m_moduleLabel = label;
	}

	/** The class id (0: none, the top of the cartridge). */
	public int getClassId()
	{
		return m_classId;
	}

	public void setClassId(Integer id)
	{
		// A null id means no class and is stored as 0.
		m_classId = id == null ? 0 : id.intValue();
	}

	public String getClassLabel()
	{
		return m_classLabel;
	}

	public void setClassLabel(String label)
	{
		m_classLabel = label;
	}

	public VtdClass getClassV()
	{
		return m_class;
	}

	/**
	 * The class collected, with its cartridge and ids.
	 */
	public void setClassV(VtdClass cls)
	{
		m_class = cls;
		// A null class clears only the class object, and the ids and labels keep their old values.
		// The cartridge fields change only when the class has a cartridge.
		if (cls != null)
		{
			m_classId = cls.getId();
			m_classLabel = cls.getLabel();
			if (cls.getCartridge() != null)
			{
				m_moduleId = cls.getCartridge().getId();
				m_moduleLabel = cls.getCartridge().getLabel();
			}
		}
	}

	public int getChartId()
	{
		return m_chartId;
	}

	public void setChartId(int id)
	{
		m_chartId = id;
	}

	public Vector getInstances()
	{
		return m_instances;
	}

	public void setInstances(Vector instances)
	{
		m_instances = instances;
	}

	public Vector getResources()
	{
		return m_resources;
	}

	public void setResources(Vector resources)
	{
		m_resources = resources;
	}

	public void cleanResList()
	{
		m_resources = new Vector();
	}

	public void updateResList(Vector resources)
	{
		// Matches by equals, keeps the list's order and skips duplicates; resources must not be
		// null.
		for (int i = 0; i < resources.size(); i++)
			if (!m_resources.contains(resources.elementAt(i)))
				m_resources.addElement(resources.elementAt(i));
	}

	/**
	 * Drops the instances of the class from the list.
	 */
	public void cleanInstList(VtdClass cls)
	{
		// Walks backwards so that removals don't shift the elements still to check; the class is
		// matched by identity.
		for (int i = m_instances.size() - 1; i >= 0; i--)
		{
			Object o = m_instances.elementAt(i);
			if (o instanceof VtdInstance && ((VtdInstance)o).getClassV() == cls)
				m_instances.removeElementAt(i);
		}
	}

	public void initInstList()
	{
		m_instances = new Vector();
	}

	/**
	 * Sets the class and adds the instances not yet in the list.
	 */
	public void updateInstList(VtdClass cls, Vector instances)
	{
		setClassV(cls);
		for (int i = 0; i < instances.size(); i++)
			if (!m_instances.contains(instances.elementAt(i)))
				m_instances.addElement(instances.elementAt(i));
	}

	public Properties getCollectionParameters()
	{
		return m_collectionParameters;
	}

	public void setCollectionParameters(Properties p)
	{
		m_collectionParameters = p;
	}

	public Vector getCollectionParameterKeys()
	{
		return m_collectionParameterKeys;
	}

	public void setCollectionParameterKeys(Vector keys)
	{
		m_collectionParameterKeys = keys;
	}

	public String getScriptCommand()
	{
		return m_scriptCommand;
	}

	public void setScriptCommand(String command)
	{
		m_scriptCommand = command;
	}

	/** Collection interval in seconds. */
	public int getInterval()
	{
		return m_interval;
	}

	public void setInterval(int seconds)
	{
		m_interval = seconds;
	}

	public String getContainerClass()
	{
		return m_containerClass;
	}

	public void setContainerClass(String cls)
	{
		m_containerClass = cls;
	}

	public boolean isSnapShotClass()
	{
		return m_snapShotClass;
	}

	public void setSnapShotClass(boolean snapShot)
	{
		m_snapShotClass = snapShot;
	}

	public Object getResultObject()
	{
		return m_result;
	}

	public void setResultObject(Object result)
	{
		m_result = result;
	}

	public Object getRequestParameter(String name)
	{
		return m_parameters.get(name);
	}

	public void setRequestParameter(String name, Object value)
	{
		// Setting null removes the name, since Hashtable rejects null values.
		if (value == null)
			m_parameters.remove(name);
		else
			m_parameters.put(name, value);
	}
}
