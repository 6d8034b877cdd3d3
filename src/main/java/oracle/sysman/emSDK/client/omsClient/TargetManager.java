package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * The targets (nodes, databases, listeners, ...) that the management server knows.
 */
public class TargetManager
{
	private ManagementServerStandIn m_server;
	private Vector m_targets = new Vector();

	TargetManager(ManagementServerStandIn server)
	{
		m_server = server;
	}

	/**
	 * Adds a target of a type, once.
	 */
	public synchronized void addTarget(String name, String type)
	{
		if (getTargetNames(type).contains(name))
			return;
		m_targets.addElement(new String[] { name, type });
	}

	/**
	 * Returns the names of the targets of a type.
	 */
	public synchronized Vector getTargetNames(String type)
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			String[] t = (String[]) m_targets.elementAt(i);
			if (t[1].equals(type))
				v.addElement(t[0]);
		}
		return v;
	}
}
