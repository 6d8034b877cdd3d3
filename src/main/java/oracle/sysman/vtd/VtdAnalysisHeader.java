package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * The header of a saved analysis of historical data: its name, description, kind, the service
 * and cartridge it is about and where it is kept.
 */
public class VtdAnalysisHeader implements Serializable
{
	private String m_label;
	private String m_desc;
	private int m_type;
	private int m_dataLength;
	private String m_cartridgeId;
	private String m_hostName;
	private String m_serviceName;
	private boolean m_inRepository;
	private boolean m_userDefined;
	/**
	 * Transient fields are not serialized: a read-back header has no service, session or data, and
	 * m_reloadRequired is false since field initializers don't run then.
	 */
	private transient VtdService m_service;
	private transient VtdCPSession m_session;
	private transient byte[] m_data;
	private transient boolean m_reloadRequired = true;

	public String getLabel() { return m_label; }
	public void setLabel(String label) { m_label = label; }
	public String getDesc() { return m_desc; }
	public void setDesc(String desc) { m_desc = desc; }
	public int getType() { return m_type; }
	public void setType(int type) { m_type = type; }
	public int getDataLength() { return m_dataLength; }
	public void setDataLength(int length) { m_dataLength = length; }
	public String getCartridgeId() { return m_cartridgeId; }
	public void setCartridgeId(String id) { m_cartridgeId = id; }
	public String getHostName() { return m_hostName; }
	public void setHostName(String host) { m_hostName = host; }
	public String getServiceName() { return m_serviceName; }
	public void setServiceName(String name) { m_serviceName = name; }
	public boolean isInRepository() { return m_inRepository; }
	public void setInRepository(boolean in) { m_inRepository = in; }
	public boolean isUserDefined() { return m_userDefined; }
	public void setUserDefined(boolean user) { m_userDefined = user; }
	public VtdService getService() { return m_service; }
	public void setService(VtdService service) { m_service = service; }
	public VtdCPSession getSession() { return m_session; }
	public void setSession(VtdCPSession session) { m_session = session; }

	public String toString()
	{
		return m_label;
	}

	/**
	 * Whether getData reads the analysis's definition from the history database again.
	 */
	public void setReloadRequired(boolean reload)
	{
		m_reloadRequired = reload;
	}

	/**
	 * The analysis's stored definition (vp_analysis_ref.analysis_data of its name and service),
	 * read from the header's session when not read yet or a reload is required; null when the
	 * history database keeps none.
	 */
	public byte[] getData() throws Exception
	{
		// The kept definition is returned only when one was read and no reload is asked for; a
		// null result is read again on every call.
		if (m_data != null && !m_reloadRequired)
			return m_data;
		// Needs setSession first.
		oracle.sysman.vdb.VdbStatement st = m_session.getAutoSession().createStatement(
			"select analysis_data from vp_analysis_ref where analysis_name = ? and service_name = ?");
		try
		{
			st.clearParameters();
			st.bindParameter(m_label);
			st.bindParameter(m_serviceName);
			oracle.sysman.vdb.VdbResultSet rs = m_session.getAutoSession().executeQuery(st);
			// Only the first matching row's bytes are kept.
			m_data = rs.next() ? rs.getBytes(1) : null;
		}
		finally
		{
			// The statement is closed whether or not the query throws; on a throw, m_data and
			// m_reloadRequired keep their earlier values.
			st.close();
		}
		m_reloadRequired = false;
		return m_data;
	}

	/**
	 * The character set of the history database the definition was stored in (its
	 * NLS_CHARACTERSET); null when it keeps none.
	 */
	public String getCharSet() throws Exception
	{
		// Not kept between calls: each call queries the database again.
		oracle.sysman.vdb.VdbStatement st = m_session.getAutoSession().createStatement(
			"select value from nls_database_parameters where parameter = ?");
		try
		{
			st.clearParameters();
			st.bindParameter("NLS_CHARACTERSET");
			oracle.sysman.vdb.VdbResultSet rs = m_session.getAutoSession().executeQuery(st);
			return rs.next() ? rs.getString(1) : null;
		}
		finally
		{
			st.close();
		}
	}

	/**
	 * A copy of the header under another name, not yet kept in the repository.
	 */
	public Object clone(String newLabel)
	{
		// m_data is not copied and the copy still needs a reload, so its getData reads under the
		// new name. m_dataLength stays 0.
		VtdAnalysisHeader copy = new VtdAnalysisHeader();
		copy.m_label = newLabel;
		copy.m_desc = m_desc;
		copy.m_type = m_type;
		copy.m_cartridgeId = m_cartridgeId;
		copy.m_hostName = m_hostName;
		copy.m_serviceName = m_serviceName;
		copy.m_userDefined = true;
		copy.m_inRepository = false;
		copy.m_service = m_service;
		copy.m_session = m_session;
		return copy;
	}

	/**
	 * True when the history database keeps no analysis of that name for the service.
	 */
	public static boolean isAnalysisNameUnique(String analysisName, String serviceName, VtdCPSession session) throws Exception
	{
		oracle.sysman.vdb.VdbStatement st = session.getAutoSession().createStatement(
			"select count(*) from vp_analysis_ref where analysis_name = ? and service_name = ?");
		try
		{
			st.clearParameters();
			st.bindParameter(analysisName);
			st.bindParameter(serviceName);
			oracle.sysman.vdb.VdbResultSet rs = session.getAutoSession().executeQuery(st);
			// No row counts as unique too.
			return !rs.next() || rs.getInt(1) == 0;
		}
		finally
		{
			st.close();
		}
	}
}
