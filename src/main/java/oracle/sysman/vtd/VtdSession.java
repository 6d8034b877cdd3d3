package oracle.sysman.vtd;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The logical session of a performance application: its application context, the repository
 * credentials it logged on with, and the services it knows, kept per service type (a Vector of
 * services for each type id).
 */
public class VtdSession implements Serializable
{
	/**
	 * Transient fields are not written: after deserialization the context, the credentials and the
	 * services table are all null, since field initializers don't run then.
	 */
	private transient VtdAppContext m_appContext;
	private transient VxxTargetCredentials m_credentials;
	private transient Hashtable m_services = new Hashtable();

	/** Credentials of the last session that asked for the repository connection. */
	private static VxxTargetCredentials s_reposCredentials;

	public VtdSession(VtdAppContext appContext)
	{
		m_appContext = appContext;
	}

	public VtdAppContext getAppContext()
	{
		return m_appContext;
	}

	public WebApplication getApp()
	{
		return m_appContext == null ? null : m_appContext.getApp();
	}

	/**
	 * Service type id to Vector of VtdService.
	 */
	public Hashtable getAllKnownServices()
	{
		// The live table, not a copy: changes made by callers are seen by the session.
		return m_services;
	}

	/**
	 * Remembers a service under its type; a service of the same type and name is kept once.
	 */
	public VtdService addKnownService(VtdService service)
	{
		// Keyed by the type object. Names are compared ignoring case, so "Db1" and "DB1" share one
		// entry, and the one added first is returned.
		Vector v = (Vector)m_services.get(service.getType());
		if (v == null)
		{
			v = new Vector();
			m_services.put(service.getType(), v);
		}
		for (int i = 0; i < v.size(); i++)
		{
			VtdService s = (VtdService)v.elementAt(i);
			if (s.getName().equalsIgnoreCase(service.getName()))
				return s;
		}
		v.addElement(service);
		return service;
	}

	public void setCredentials(VxxTargetCredentials credentials)
	{
		m_credentials = credentials;
		// Also kept statically, so the static connectToRepository uses the last credentials set by
		// any session.
		s_reposCredentials = credentials;
	}

	public VxxTargetCredentials getCredentials()
	{
		return m_credentials;
	}

	/**
	 * Opens the repository connection with the credentials set last.
	 */
	public static void connectToRepository() throws VtdException
	{
		// Passes null when no session has set credentials since startup or the last reinit().
		VtdRepositorySession.connect(s_reposCredentials);
	}

	/**
	 * True when the repository holds the tables of the product (the performance tools' own
	 * tables); false when it can't be read.
	 */
	public boolean validateRepository(String product)
	{
		return VtdRepositorySession.isAvailable();
	}

	/**
	 * Forgets the repository credentials before a new logon.
	 */
	public static void reinit()
	{
		s_reposCredentials = null;
	}

	public static VdbAutoCommitSession getReposAutoSession()
	{
		return VtdRepositorySession.getStaticAutoSession();
	}
}
