package oracle.sysman.prv.prvto.prvtoi;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;

/**
 * The client object of a cluster (OPS) database node: the tree type it was made for and the
 * session of the database it is shown on.
 */
public class PrvtoiOPS extends VtoObject
{
	/**
	 * The tree type the object was made for.
	 */
	private String m_type;

	private VdbIDLSession m_session;

	/**
	 * The object of the tree type given on the database session given; there is none without a
	 * session.
	 */
	public PrvtoiOPS(String type, VdbIDLSession session, int useSessionID, VboDBServer dbServer,
			ImageLoader imageLoader) throws VtoCreationFailureException
	{
		super(dbServer);
		// An object without a session is refused at construction, so getSession never returns null
		// for a built object.
		if (session == null)
			throw new VtoCreationFailureException("PrvtoiOPS: no database session for " + type);
		m_type = type;
		m_session = session;
	}

	public String getType()
	{
		return m_type;
	}

	/**
	 * The database session the object is shown on.
	 */
	public VdbIDLSession getSession()
	{
		return m_session;
	}
}
