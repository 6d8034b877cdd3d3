package oracle.sysman.vxx;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Names of the machine this program runs on. When the name cannot be found, "localhost" and
 * the loop-back address are used.
 */
public class VxxHost
{
	private VxxHost()
	{
	}

	/**
	 * Returns this machine's host name.
	 */
	public static String getHostName()
	{
		try
		{
			// If the local host cannot be resolved, "localhost" is returned instead of an
			// exception.
			return InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)
		{
			return "localhost";
		}
	}

	/**
	 * Returns this machine's fully qualified host name.
	 */
	public static String GetCanonicalHostName()
	{
		try
		{
			// This falls back to "localhost" the same way, so callers always get a name.
			return InetAddress.getLocalHost().getCanonicalHostName();
		}
		catch (UnknownHostException e)
		{
			return "localhost";
		}
	}

	/**
	 * Returns this machine's address, as text.
	 */
	public static String GetLocalIPAddress()
	{
		try
		{
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException e)
		{
			// The loop-back address is the IPv4 or IPv6 one, depending on the JVM's settings.
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}
}
