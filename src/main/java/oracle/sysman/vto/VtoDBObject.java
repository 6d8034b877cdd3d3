package oracle.sysman.vto;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client proxy of a database object: its server object comes from the object server, for an
 * existing object (by name), a new object, or a new object like an existing one, on a session or
 * with target credentials.
 */
public class VtoDBObject extends VtoObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	/**
	 * Null for a new object until setObjectName names it.
	 */
	private String m_name;

	private VtaDbSessionManager m_sessionManager;

	/**
	 * An object whose server object is set later.
	 */
	public VtoDBObject()
	{
	}

	/**
	 * An object whose server object is set later, from the object server given.
	 */
	public VtoDBObject(VboDBServer dbServer)
	{
		super(dbServer);
	}

	/**
	 * The existing object of the server class and name given, on the session given.
	 */
	public VtoDBObject(String className, String name, VdbIDLSession session, int useSessionID,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		m_name = name;
		try
		{
			// useSessionID is passed on to the object server as given.
			setBackendObj(dbServer.getExistingSessObject(className, session.getCORBASession(), name,
					useSessionID));
		}
		catch (Exception e)
		{
			// Any exception, runtime ones too, becomes a VtoCreationFailureException, so
			// setCreating is never reached on failure.
			throw failure("getExistingSessObject", e);
		}
		// An opened object is not being created; the constructors for new objects set creating to
		// true.
		setCreating(false);
	}

	/**
	 * The existing object of the server class and name given, with the credentials given.
	 */
	public VtoDBObject(String className, String name, VxxTargetCredentials credentials, int useSessionID,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		m_name = name;
		try
		{
			setBackendObj(dbServer.getExistingObject(className, credentials, name, useSessionID));
		}
		catch (Exception e)
		{
			throw failure("getExistingObject", e);
		}
		setCreating(false);
	}

	/**
	 * A new object of the server class given, on the session given.
	 */
	public VtoDBObject(String className, VdbIDLSession session, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(dbServer);
		try
		{
			setBackendObj(dbServer.getSessObjectForCreate(className, session.getCORBASession()));
		}
		catch (Exception e)
		{
			throw failure("getSessObjectForCreate", e);
		}
		setCreating(true);
	}

	/**
	 * A new object of the server class given, with the credentials given.
	 */
	public VtoDBObject(String className, VxxTargetCredentials credentials, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(dbServer);
		try
		{
			setBackendObj(dbServer.getObjectForCreate(className, credentials));
		}
		catch (Exception e)
		{
			throw failure("getObjectForCreate", e);
		}
		setCreating(true);
	}

	/**
	 * A new object like the one given, on the session given.
	 */
	public VtoDBObject(String className, VtoObject likeObject, VdbIDLSession session, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(dbServer);
		try
		{
			// The new object is modeled by name, so likeObject must already have one for the
			// server to find it.
			setBackendObj(dbServer.getSessObjectForCreateLike(className, likeObject.getObjectName(),
					session.getCORBASession()));
		}
		catch (Exception e)
		{
			throw failure("getSessObjectForCreateLike", e);
		}
		setCreating(true);
	}

	/**
	 * A new object like the one given, with the credentials given.
	 */
	public VtoDBObject(String className, VtoObject likeObject, VxxTargetCredentials credentials,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		try
		{
			setBackendObj(dbServer.getObjectForCreateLike(className, likeObject.getObjectName(), credentials));
		}
		catch (Exception e)
		{
			throw failure("getObjectForCreateLike", e);
		}
		setCreating(true);
	}

	/**
	 * Traces the failed call and builds the user's message: message 2014, then the cause's own
	 * message when it has one.
	 */
	private static VtoCreationFailureException failure(String call, Exception e)
	{
		String reason = e.getMessage();
		VxxtTRACE.out("VtoDBObject." + call + ": " + e);
		String message = m_msgBundle.getMessage("2014", true);
		// With a cause message "X" the text is message 2014 + " X"; with none it is message 2014
		// alone.
		return new VtoCreationFailureException(reason == null ? message : message + " " + reason);
	}

	/**
	 * The name the object was opened by (null for a new object).
	 */
	public String getObjectName()
	{
		return m_name;
	}

	/**
	 * Sets the object's name (a new object once named).
	 */
	public void setObjectName(String name)
	{
		m_name = name;
	}

	/**
	 * The manager of the console's database sessions, or null.
	 */
	public VtaDbSessionManager getSessionManager()
	{
		return m_sessionManager;
	}

	/**
	 * Sets the manager of the console's database sessions.
	 */
	public void setSessionManager(VtaDbSessionManager sessionManager)
	{
		m_sessionManager = sessionManager;
	}

	/**
	 * The server object as a database object.
	 */
	public VboDBObject getDBBackendObj()
	{
		// Fails unless the server object is a database object.
		return VboDBObjectHelper.narrow(getBackendObj());
	}

	/**
	 * The SQL that applying the changes would run (the server object's SHOW_SQL mode).
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		return getDBBackendObj().getSQLText();
	}

	/**
	 * The SQL that makes the object (DEFINITION mode).
	 */
	public String getDefinitionText() throws VboInsufficientInitException
	{
		return getDBBackendObj().getDefinitionText();
	}
}
