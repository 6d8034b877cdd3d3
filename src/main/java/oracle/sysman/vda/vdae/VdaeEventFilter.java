package oracle.sysman.vda.vdae;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;

/**
 * The entries of a registry object (a template or a handler filter) and the event filter they
 * give: each of the criteria eventname, severity, targetname, targettype, node and owner that the
 * object has is a comma-separated list of accepted values ("*" accepts any); an event passes when
 * it matches every criterion given. Severities are named as the logger templates name them
 * (alert, warning, error, nodedown, clear).
 */
class VdaeEventFilter
{
	/**
	 * The order is fixed: apply looks up event values by the same index, and index 1 is severity.
	 */
	static final String[] CRITERIA = { "eventname", "severity", "targetname", "targettype", "node", "owner" };

	private String m_name;
	private Hashtable m_entries = new Hashtable();

	VdaeEventFilter(RegistryObject ro) throws CantStartException
	{
		m_name = ro.getRawName();
		try
		{
			Entry[] entries = ro.getEntries();
			for (int i = 0; i < entries.length; i++)
				m_entries.put(entries[i].key, entries[i].val);
		}
		catch (RegistryException e)
		{
			throw new CantStartException("Cannot read " + ro.getPath() + ": " + e.getMessage());
		}
		// Severities are checked here so an unknown name stops start-up with CantStartException
		// instead of never matching in apply.
		String severities = getEntry("severity");
		if (severities != null)
		{
			StringTokenizer st = new StringTokenizer(severities, ",");
			while (st.hasMoreTokens())
			{
				String s = st.nextToken().trim();
				if (!s.equals("*") && VdaeEventLoggerTemplate.getSeverityFromString(s) < 0)
					throw new CantStartException("Unknown severity " + s + " in " + m_name);
			}
		}
	}

	String getName()
	{
		return m_name;
	}

	/** The value of an entry of the object, or null. */
	String getEntry(String key)
	{
		return (String) m_entries.get(key);
	}

	/** True when the event matches every criterion that the object gives. */
	boolean apply(EventNotification n)
	{
		// Severity is left null because index 1 is compared by number, not as text.
		String[] values = { n.getName(), null, n.getTarget().name, n.getTarget().type, n.getNode(), n.getOwner() };
		for (int i = 0; i < CRITERIA.length; i++)
		{
			String accepted = getEntry(CRITERIA[i]);
			// A missing criterion accepts every event; an entry that is present but empty has no
			// tokens and rejects every event.
			if (accepted == null)
				continue;
			boolean match = false;
			StringTokenizer st = new StringTokenizer(accepted, ",");
			while (!match && st.hasMoreTokens())
			{
				String a = st.nextToken().trim();
				if (a.equals("*"))
					match = true;
				else if (i == 1)
					match = VdaeEventLoggerTemplate.getSeverityFromString(a) == n.getSeverity();
				else
					match = a.equalsIgnoreCase(values[i]);
			}
			if (!match)
				return false;
		}
		return true;
	}

	/** Writes the criteria the object has under loc/name. */
	void write(RegistryOperations rops, String loc) throws RegistryException, InvalidKeyException
	{
		// Only the six criteria are written; other entries, such as "adapter", are not.
		for (int i = 0; i < CRITERIA.length; i++)
		{
			String value = getEntry(CRITERIA[i]);
			if (value != null)
				rops.put(loc + "/" + m_name + "/" + CRITERIA[i], value);
		}
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < CRITERIA.length; i++)
		{
			String value = getEntry(CRITERIA[i]);
			if (value != null)
				sb.append("\n  ").append(CRITERIA[i]).append(" in (").append(value).append(")");
		}
		if (sb.length() == 0)
			sb.append("\n  any event");
		return sb.toString();
	}
}
