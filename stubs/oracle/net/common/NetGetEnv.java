/*
 * Stand-in for the network library's environment reader (oracle.net.common), which no package
 * registry serves: settings come from the environment, overridden by system properties of the
 * same name.
 */
package oracle.net.common;

import java.io.File;

public class NetGetEnv
{
	private NetGetEnv()
	{
	}

	/** The value of a setting (system property first, then environment), or null. */
	public static String get(String name)
	{
		String v = System.getProperty(name);
		return (v != null) ? v : System.getenv(name);
	}

	/**
	 * The folder of the network parameter files, ending with a separator: TNS_ADMIN when set,
	 * else ORACLE_HOME/network/admin, else the working directory.
	 */
	public static String getNetworkDir()
	{
		String dir = get("TNS_ADMIN");
		if (dir == null)
		{
			String home = get("ORACLE_HOME");
			dir = (home != null) ? home + File.separator + "network" + File.separator + "admin"
				: System.getProperty("user.dir");
		}
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}
}
