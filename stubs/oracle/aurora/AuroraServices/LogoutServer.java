// Stand-in for the logout service of the in-database Java namespace (outside code, served by no
// registry).
package oracle.aurora.AuroraServices;

/**
 * Ends the session of the namespace; true if it was ended.
 */
public interface LogoutServer extends org.omg.CORBA.Object
{
	public boolean logout();
}
