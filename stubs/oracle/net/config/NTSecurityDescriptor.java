/*
 * Stand-in for the network configuration library's access-control editor for Windows
 * directory entries (oracle.net.config), which no package registry serves. The directory is a
 * host that cannot be had here; this stand-in keeps, per binding's server, the administrators
 * of each kind (1 security, 2 install, 3 database, 4 enterprise domain) of each entry and the
 * databases of each enterprise domain, in this process.
 */
package oracle.net.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NTSecurityDescriptor
{
	private static final Map<String, List<String>> s_acl = new HashMap<String, List<String>>();

	private NTSecurityDescriptor()
	{
	}

	private static List<String> list(NTBinding bind, String kind, String entry) throws NTSDException
	{
		if (bind == null)
			throw new NTSDException("Not bound to a directory");
		if (entry == null)
			throw new NTSDException("No entry named");
		String key = bind.getKey() + "|" + kind + "|" + entry.toLowerCase();
		List<String> l = s_acl.get(key);
		if (l == null)
		{
			l = new ArrayList<String>();
			s_acl.put(key, l);
		}
		return l;
	}

	/** Adds a database to an enterprise domain. */
	public static synchronized void AddDBToED(NTBinding bind, String domain, String database) throws NTSDException
	{
		List<String> l = list(bind, "ED", domain);
		if (!l.contains(database))
			l.add(database);
	}

	/** Removes a database from an enterprise domain. */
	public static synchronized void RemoveDBFromED(NTBinding bind, String domain, String database) throws NTSDException
	{
		if (!list(bind, "ED", domain).remove(database))
			throw new NTSDException(database + " is not in " + domain);
	}

	/** Adds an administrator of a kind to an entry. */
	public static synchronized void AddAdmin(NTBinding bind, int type, String entry, String admin) throws NTSDException
	{
		List<String> l = list(bind, "A" + type, entry);
		if (!l.contains(admin))
			l.add(admin);
	}

	/** Removes an administrator of a kind from an entry. */
	public static synchronized void RemAdmin(NTBinding bind, int type, String entry, String admin) throws NTSDException
	{
		if (!list(bind, "A" + type, entry).remove(admin))
			throw new NTSDException(admin + " is not an administrator of " + entry);
	}

	/** The administrators of a kind of an entry. */
	public static synchronized String[] EnumAdmins(NTBinding bind, int type, String entry) throws NTSDException
	{
		return list(bind, "A" + type, entry).toArray(new String[0]);
	}
}
