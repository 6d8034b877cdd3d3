package oracle.sysman.vtd;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A session on a collection-point database: the history database that holds a service's
 * collected performance data (vp_* tables), its version and whether its service references
 * carry the service type.
 */
public class VtdCPSession
{
	private VtdSession m_session;
	private VxxTargetCredentials m_creds;
	/**
	 * Null while not connected; connect sets it and disconnect clears it.
	 */
	private VdbAutoCommitSession m_auto = null;
	private String m_version = null;

	public VtdCPSession(VtdSession session, VxxTargetCredentials creds)
	{
		m_session = session;
		m_creds = creds;
	}

	public VtdSession getSession()
	{
		return m_session;
	}

	/**
	 * Connects; false when the database refuses the credentials.
	 */
	public boolean connect() throws VtdException
	{
		// Returns true or throws: any failure, refused credentials included, comes back as a
		// VtdException with its message.
		try
		{
			m_auto = new VdbSessionFactory(false, false).getPrivateAutoCommitSession(m_creds);
			return true;
		}
		catch (Exception e)
		{
			throw new VtdException(e.getMessage());
		}
	}

	public void disconnect()
	{
		try
		{
			// A failing close is ignored; m_auto is cleared either way so the next use connects
			// again.
			if (m_auto != null)
				m_auto.close();
		}
		catch (Exception e)
		{
		}
		m_auto = null;
	}

	/**
	 * The session on the history database; connects first when not connected (null when that
	 * fails).
	 */
	public VdbAutoCommitSession getAutoSession()
	{
		// A failed connect is only traced here, so callers get null and must check for it.
		if (m_auto == null)
		{
			try
			{
				connect();
			}
			catch (VtdException e)
			{
				Vtd.TRACE("VtdCPSession.getAutoSession: " + e.getMessage());
			}
		}
		return m_auto;
	}

	/**
	 * The logon of the history database.
	 */
	public VxxTargetCredentials getCredentials()
	{
		return m_creds;
	}

	/**
	 * The services of a type whose history the database keeps (its service references,
	 * vp_service_ref), as services of this session; connects first when not connected.
	 */
	public java.util.Vector getServices(String serviceType) throws Exception
	{
		// Unlike getAutoSession, a failed connect here throws.
		if (m_auto == null)
			connect();
		java.util.Vector services = new java.util.Vector();
		VdbStatement st = m_auto.createStatement("select svc_id, service_name, host_name from vp_service_ref where svc_type = ?");
		try
		{
			st.clearParameters();
			st.bindParameter(serviceType);
			VdbResultSet rs = m_auto.executeQuery(st);
			while (rs.next())
				services.addElement(new VtdService(m_session, rs.getInt(1), rs.getString(2), serviceType, rs.getString(3)));
		}
		finally
		{
			st.close();
		}
		return services;
	}

	/**
	 * The version of the collection-point tables (vp_version), null when there are none.
	 */
	public String getDatabaseVersion()
	{
		// Kept once read. A null version is not kept, so the next call queries again; while not
		// connected it returns null without connecting.
		if (m_version == null && m_auto != null)
		{
			try
			{
				VdbStatement st = m_auto.createStatement("select version from vp_version");
				VdbResultSet rs = m_auto.executeQuery(st);
				if (rs.next())
					m_version = rs.getString(1);
				st.close();
			}
			catch (Exception e)
			{
				Vtd.TRACE("VtdCPSession.getDatabaseVersion: " + e);
			}
		}
		return m_version;
	}

	/**
	 * Refuses a history database whose tables are missing.
	 */
	public void validateDatabaseVersion() throws VtdException
	{
		if (m_auto == null)
			connect();
		// Null means the vp_version query failed or found no row.
		if (getDatabaseVersion() == null)
			throw new VtdException(oracle.sysman.vtp.VtpStr.formatMessage("0180", new Object[] { m_creds.service }));
	}

	/**
	 * True from version 2.0 of the tables on, where service references carry the service type.
	 */
	public boolean serviceRefContainsType()
	{
		String v = getDatabaseVersion();
		// Compared as strings, character by character: "2.1" passes, "1.5" does not.
		return v != null && v.compareTo("2.0") >= 0;
	}
}
