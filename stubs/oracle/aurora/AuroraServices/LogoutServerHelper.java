// Stand-in for the helper of LogoutServer of the in-database Java namespace (outside code, served by no
// registry): narrows a reference to the interface.
package oracle.aurora.AuroraServices;

import org.omg.CORBA.BAD_PARAM;

/**
 * Narrows an object reference to LogoutServer.
 */
public abstract class LogoutServerHelper
{
	/**
	 * Returns the object as a LogoutServer; null stays null, an object of another kind raises BAD_PARAM.
	 */
	public static LogoutServer narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
			return null;
		if (object instanceof LogoutServer)
			return (LogoutServer) object;
		// Only a LogoutServer instance passes here; generated CORBA helpers also accept a
		// reference whose _is_a agrees.
		throw new BAD_PARAM("not a LogoutServer");
	}
}
