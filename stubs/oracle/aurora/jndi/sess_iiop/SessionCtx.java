// Stand-in for the session context of the in-database Java namespace (outside code, served by no
// registry). The naming operations of a context come from the namespace's JNDI provider, which
// subclasses this; only the members the project calls are here.
package oracle.aurora.jndi.sess_iiop;

import javax.naming.directory.DirContext;

import oracle.aurora.AuroraServices.ctxAttribs;

/**
 * A context of a namespace session. It logs the session in and keeps the attributes of the
 * context: owner and the read, write and execute lists.
 */
public abstract class SessionCtx implements DirContext
{
	private ctxAttribs m_attributes = new ctxAttribs();

	protected SessionCtx()
	{
		m_attributes.creation_ts = String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Logs the session in; true if the namespace accepted the credentials.
	 */
	public abstract boolean login(String username, String password, String role);

	/**
	 * Returns the attributes of this context.
	 */
	public ctxAttribs getAttributes()
	{
		return m_attributes;
	}

	public void set_owner(String owner)
	{
		m_attributes.owner = owner;
	}

	/**
	 * Sets the owner (unless null) and the read, write and execute lists.
	 */
	public void set_attributes(String owner, String[] read, String[] write, String[] execute)
	{
		if (owner != null)
			m_attributes.owner = owner;
		m_attributes.read = read;
		m_attributes.write = write;
		m_attributes.execute = execute;
	}
}
