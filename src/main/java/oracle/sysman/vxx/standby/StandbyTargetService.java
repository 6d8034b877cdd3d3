package oracle.sysman.vxx.standby;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the management server's target service knows of standby sites: the database target
 * discovered for a site (on the site's node, with the site's SID in its TNS address), the parts of a
 * TNS address, and the user data kept with a discovered configuration target, written as
 * "INUM=&lt;incarnation&gt;;UID=&lt;configuration id&gt;;PRIMARY=&lt;Y|N&gt;".
 */
public class StandbyTargetService
{
	private VxxOEMKey m_key;

	/**
	 * For the management server session of the key.
	 */
	public StandbyTargetService(VxxOEMKey key)
	{
		m_key = key;
	}

	/**
	 * The management server targets of the configuration: its configuration targets, named
	 * configName@node (or configName); null when the target service can't list them (the caller
	 * then leaves the management server's targets as they are).
	 */
	public Target[] getTargetList(String configName)
	{
		try
		{
			// Only configuration targets are listed, not site databases.
			VdnTarget[] all = EMClient.getBackendTargetService().getTargetsForMultipleTypes(m_key, new String[] { "oracle_sysman_hotstandby_config" });
			java.util.Vector v = new java.util.Vector();
			for (int i = 0; i < all.length; i++)
				if (all[i].name.equals(configName) || all[i].name.startsWith(configName + "@"))
					v.addElement(new Target(all[i].name, all[i].type));
			Target[] out = new Target[v.size()];
			v.copyInto(out);
			return out;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyTargetService::getTargetList: " + e);
			// Null, unlike an empty array, means the list could not be obtained.
			return null;
		}
	}

	/**
	 * The name of the database target discovered on the site's node whose TNS address names the
	 * site's SID, or null.
	 */
	public String getDiscoveredDBforSite(SiteInfo site)
	{
		try
		{
			// The node target is named by the short host name.
			VdnTarget node = new VdnTarget(stripNodeName(site.getHostName()), "oracle_sysman_node");
			VdnTarget[] at = EMClient.getBackendTargetService().getTargetsAtLocation(m_key, null, node, false);
			for (int i = 0; i < at.length; i++)
			{
				if (!at[i].type.equals("oracle_sysman_database"))
					continue;
				String[] info = getInstanceInfo(EMClient.getBackendTargetService().getTNSAddress(at[i]));
				// info[0] is the SID or service name. An address without either gives "", which
				// matches only an empty instance name.
				if (info[0].equalsIgnoreCase(site.getInstanceName()))
					return at[i].name;
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyTargetService::getDiscoveredDBforSite: " + e);
		}
		// Null is returned both when no database matches and when the target service fails.
		return null;
	}

	/**
	 * True when a database target was discovered for the site.
	 */
	public boolean isSiteDiscovered(SiteInfo site)
	{
		return getDiscoveredDBforSite(site) != null;
	}

	/**
	 * True when the session is logged on to the site's instance (connect is only traced).
	 */
	public boolean checkTargetSession(VdbIDLSession session, String connect, SiteInfo site)
	{
		try
		{
			String[][] rows = session.executeQuery("select instance_name from v$instance");
			// Only the first row is compared.
			return rows.length > 0 && rows[0][0].equalsIgnoreCase(site.getInstanceName());
		}
		catch (Exception e)
		{
			VxxtTRACE.out("StandbyTargetService::checkTargetSession " + connect + ": " + e);
			return false;
		}
	}

	/**
	 * The SID (or service name) and host of a TNS address: a descriptor with HOST= and SID= or
	 * SERVICE_NAME=, or host:port:sid. Parts not found are "".
	 */
	public static String[] getInstanceInfo(String tnsAddress)
	{
		String[] out = { "", "" };
		if (tnsAddress == null)
			return out;
		if (tnsAddress.indexOf('(') < 0)
		{
			// host:port:sid, so "db1:1521:ORCL" gives {"ORCL", "db1"} and "db1:1521" gives an
			// empty SID.
			String[] parts = tnsAddress.split(":");
			out[1] = parts[0];
			out[0] = parts.length > 2 ? parts[2] : "";
			return out;
		}
		// Index 0 holds the SID, index 1 the host.
		out[1] = value(tnsAddress, "HOST");
		out[0] = value(tnsAddress, "SID");
		if (out[0].length() == 0)
			out[0] = value(tnsAddress, "SERVICE_NAME");
		return out;
	}

	private static String value(String descriptor, String key)
	{
		String upper = descriptor.toUpperCase();
		// The key is found case-insensitively, but only written as "(KEY=" with no spaces. "(HOST
		// = x)" gives "".
		int i = upper.indexOf("(" + key + "=");
		if (i < 0)
			return "";
		// start skips "(", the key and "=": for "(SID=ORCL)" it is 5. The value keeps its original
		// case.
		int start = i + key.length() + 2;
		int end = descriptor.indexOf(')', start);
		return end < 0 ? "" : descriptor.substring(start, end).trim();
	}

	/**
	 * The incarnation number of the user data.
	 */
	public static String getInum(String metaData)
	{
		return item(metaData, "INUM");
	}

	/**
	 * The configuration id of the user data.
	 */
	public static String getUID(String metaData)
	{
		return item(metaData, "UID");
	}

	/**
	 * True when the user data marks the target as found on the primary site.
	 */
	public static boolean isPrimary(String metaData)
	{
		return item(metaData, "PRIMARY").equalsIgnoreCase("Y");
	}

	private static String item(String metaData, String key)
	{
		// Items are split on ';' and keys compared without case. "INUM=3;UID=ab;PRIMARY=Y" gives
		// "3" for INUM, and a missing key gives "".
		String[] items = (metaData == null) ? new String[0] : metaData.split(";");
		for (int i = 0; i < items.length; i++)
		{
			int eq = items[i].indexOf('=');
			// An item starting with '=' has no key and is skipped.
			if (eq > 0 && items[i].substring(0, eq).trim().equalsIgnoreCase(key))
				return items[i].substring(eq + 1).trim();
		}
		return "";
	}

	/**
	 * The host name without its domain: "db1.example.com" gives "db1".
	 */
	public static String stripNodeName(String host)
	{
		// Null gives "", so callers can compare without a null check.
		if (host == null)
			return "";
		int dot = host.indexOf('.');
		return dot < 0 ? host : host.substring(0, dot);
	}
}
