// Stand-in for a published object of the in-database Java namespace (outside code, served by no
// registry). Only the operations the project calls.
package oracle.aurora.AuroraServices;

/**
 * An object published in the namespace: it is activated to get the live object, and has
 * attributes (owner and permission lists).
 */
public interface PublishedObject extends org.omg.CORBA.Object
{
	public org.omg.CORBA.Object activate_no_helper() throws ActivationException;

	public void get_attributes(objAttribsHolder attributes);

	/**
	 * Sets the owner (unless null) and the read, write and execute lists.
	 */
	public void set_attributes(String owner, String[] read, String[] write, String[] execute);
}
