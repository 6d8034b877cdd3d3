package oracle.sysman.vto;

import oracle.sysman.vd.jserver.JServerSessionContext;

/**
 * Selection data of an object in the database's Java namespace: its context path and the
 * namespace session it was found in.
 */
public class VtoJServerSelContext implements VtoSelectionContext
{
	private String m_context;

	private JServerSessionContext m_session;

	/**
	 * A context path with no session.
	 */
	public VtoJServerSelContext(String context)
	{
		// getSession then returns null.
		this(context, null);
	}

	/**
	 * A context path in the session given.
	 */
	public VtoJServerSelContext(String context, JServerSessionContext session)
	{
		m_context = context;
		// The path can be changed later with setContext; the session is fixed here.
		m_session = session;
	}

	/**
	 * The context path.
	 */
	public String getContext()
	{
		return m_context;
	}

	/**
	 * Sets the context path.
	 */
	public void setContext(String context)
	{
		m_context = context;
	}

	/**
	 * The namespace session, or null.
	 */
	public JServerSessionContext getSession()
	{
		return m_session;
	}
}
