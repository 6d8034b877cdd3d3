package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The backup wizard's object: the database (its session and the selected object) that the backup
 * job is made for, the state of the database and the target type of the job.
 */
public class VtorBackupWizardObject extends VtoDBWizardObject
{
	protected VdbIDLSession m_session;
	protected EMClient m_client;
	protected String m_id;
	protected String m_type;
	protected int m_vxxType;
	private String m_targetType;

	/**
	 * The backup of the object (id, type, vxxType) selected in the database of the session given.
	 */
	public VtorBackupWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client,
			String id, String type, int vxxType) throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		m_id = id;
		m_type = type;
		m_vxxType = vxxType;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	public String getTargetType()
	{
		return m_targetType;
	}

	/** The instance's status (STARTED when not mounted, MOUNTED, OPEN), or "" when unknown. */
	static String instanceStatus(VdbIDLSession session)
	{
		return queryOne(session, "SELECT status FROM v$instance");
	}

	/** The first column of the query's first row, or "" when it has none or fails. */
	static String queryOne(VdbIDLSession session, String sql)
	{
		try
		{
			String[][] rows = session.executeQuery(sql);
			if (rows != null && rows.length > 0 && rows[0][0] != null)
				return rows[0][0];
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtorBackupWizardObject: " + sql + ": " + e);
		}
		return "";
	}

	/** Whether the instance is started but its database not mounted. */
	public boolean isDatabaseNoMount()
	{
		return instanceStatus(m_session).equals("STARTED");
	}

	/** Whether the database is not open (mounted only, or not mounted). */
	public boolean isDatabaseClosed()
	{
		String status = instanceStatus(m_session);
		return status.equals("MOUNTED") || status.equals("STARTED");
	}

	/** Whether the database is open. */
	public boolean isDatabaseOpen()
	{
		return instanceStatus(m_session).startsWith("OPEN");
	}

	/** Whether the database writes archived logs. */
	public boolean isDatabaseArchivelog()
	{
		return queryOne(m_session, "SELECT log_mode FROM v$database").equals("ARCHIVELOG");
	}

	/** The names of the saved backup configurations (none are kept here). */
	public String[] getAllConfigurationNames()
	{
		return new String[0];
	}
}
