package oracle.sysman.emSDK.common.tasks;

import java.io.Externalizable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A unit of work sent to an agent as part of a job, or an event test. It has a four-part name and
 * writes its own parameters (Externalizable). It also names the system parameters it needs (such
 * as "TARGETNAME" or "CREDENTIALS"); the job system fills them in before the task runs.
 */
public abstract class Task implements Externalizable
{
	private TaskName m_taskName;

	/**
	 * Names in the order they were first requested, each only once.
	 */
	private Vector m_requested = new Vector();

	private Hashtable m_systemParameters = new Hashtable();

	public Task()
	{
	}

	public TaskName getTaskName()
	{
		return m_taskName;
	}

	public void setTaskName(TaskName taskName)
	{
		m_taskName = taskName;
	}

	/**
	 * Asks for a system parameter to be filled in before the task runs.
	 */
	public void requestSystemParameter(String name)
	{
		// A repeated request is ignored, so each name appears once.
		if (!m_requested.contains(name))
			m_requested.addElement(name);
	}

	/**
	 * Withdraws a request for a system parameter, and its value.
	 */
	public void removeSystemParameter(String name)
	{
		m_requested.removeElement(name);
		// Dropping the request also drops any value already filled in.
		m_systemParameters.remove(name);
	}

	/**
	 * Returns the names of the system parameters asked for.
	 */
	public String[] getRequestedSystemParameters()
	{
		String[] names = new String[m_requested.size()];
		m_requested.copyInto(names);
		return names;
	}

	/**
	 * Fills in a system parameter that was asked for; others are ignored.
	 */
	public void setSystemParameter(String name, byte[] value)
	{
		// Values for names never requested are ignored, and so are null values, which a Hashtable
		// cannot hold.
		if (m_requested.contains(name) && value != null)
			m_systemParameters.put(name, value);
	}

	/**
	 * Returns the value of a system parameter, or null if it was not filled in.
	 */
	public byte[] getSystemParameter(String name)
	{
		return (byte[]) m_systemParameters.get(name);
	}
}
