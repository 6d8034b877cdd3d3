package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.RegistryException;

/**
 * Options and target definitions of the performance tools, kept in the client's configuration
 * (ClientConfig.properties): system options under vtd/system/NAME (a system property of the same
 * name wins), user options under vtd/user/NAME, target types under vtd/targets/TYPEID (value: the
 * credentials class of the type), read-only properties under vtd/NAME.
 */
public class VtdRegistry
{
	static final String ROOT = "vtd";
	/** Target type and credentials class used when the configuration names none. */
	static final String DEFAULT_TARGET_KEY = "vtd/targets/oracle_sysman_database";
	static final String DEFAULT_TARGET_CLASS = "oracle.sysman.vtd.VtdOraDbCredentials";

	private static boolean s_init = false;

	private VtdRegistry()
	{
	}

	/**
	 * Opens the client configuration; called once the command line properties are applied.
	 */
	public static void initOptions()
	{
		// The flag is set before the configuration is opened; a failure to open is only traced,
		// and every read then gives null.
		s_init = true;
		registry();
	}

	private static ClientConfigPropertiesRegistry registry()
	{
		try
		{
			return ClientConfigPropertiesRegistry.getInstance();
		}
		catch (RegistryException e)
		{
			Vtd.TRACE("VtdRegistry: no client configuration: " + e);
			// A missing configuration is not an error: reads give null and writes are dropped.
			return null;
		}
	}

	private static String read(String key)
	{
		ClientConfigPropertiesRegistry r = registry();
		if (r == null)
			return null;
		try
		{
			return r.get(key);
		}
		catch (Exception e)
		{
			// Any failure of a single read counts as not set.
			return null;
		}
	}

	public static String getSystemOption(String name)
	{
		String v = System.getProperty(name);
		// A JVM system property of the same name (-DNAME=value) overrides the configuration.
		return v != null ? v : read(ROOT + "/system/" + name);
	}

	public static String getUserOption(String name)
	{
		return getUserOption(name, false);
	}

	/**
	 * A user option; with clientProperties the client configuration's own key (NAME) is read when
	 * no vtd user option is set.
	 */
	public static String getUserOption(String name, boolean clientProperties)
	{
		String v = read(ROOT + "/user/" + name);
		if (v == null && clientProperties)
			v = read(name);
		return v;
	}

	public static void setUserOption(String name, String value)
	{
		ClientConfigPropertiesRegistry r = registry();
		if (r == null)
			return;
		try
		{
			r.put(ROOT + "/user/" + name, value);
		}
		catch (Exception e)
		{
			// Write failures are traced and dropped; callers get no sign of them.
			Vtd.TRACE("VtdRegistry.setUserOption: " + e);
		}
	}

	public static String getReadOnlyProperty(String name) throws RegistryException
	{
		return read(ROOT + "/" + name);
	}

	/**
	 * The target types: key vtd/targets/TYPEID, value the credentials class.
	 */
	public static Entry[] getTargets() throws RegistryException
	{
		Vector v = new Vector();
		ClientConfigPropertiesRegistry r = registry();
		if (r != null)
		{
			String[] keys = r.getSubKeys(ROOT + "/targets");
			for (int i = 0; keys != null && i < keys.length; i++)
			{
				String key = ROOT + "/targets/" + keys[i];
				String val = read(key);
				if (val != null)
					v.addElement(new Entry(key, val));
			}
		}
		// Falls back to the database target when no type is configured or readable, so the array
		// is never empty.
		if (v.size() == 0)
			v.addElement(new Entry(DEFAULT_TARGET_KEY, DEFAULT_TARGET_CLASS));
		Entry[] e = new Entry[v.size()];
		v.copyInto(e);
		return e;
	}

	/**
	 * Tool definitions of a service type and cartridge, kept under
	 * vtd/meta/TYPE/SERVICETYPE/CARTRIDGE as a list separated by ';'; null when none.
	 */
	public static String[] getMetaItem(int type, String serviceTypeId, String cartridgeId, Integer serviceId, Integer productId)
	{
		String v = read(ROOT + "/meta/" + type + "/" + serviceTypeId + "/" + cartridgeId);
		if (v == null)
			return null;
		// Trailing empty entries are dropped: "a;b;" gives two items, while "a;;b" gives three.
		return v.split(";");
	}
}
