package oracle.sysman.vdkt.mig;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;

/**
 * The migrate wizard's object: the database and the tablespace to make locally managed.
 */
public class VdktMigrateWizardObject extends VtoDBWizardObject
{
	private static boolean s_generateReport = true;

	private VdbIDLSession m_session;
	private EMClient m_client;
	private String m_tablespace;
	private String m_targetType;

	public VdktMigrateWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, String tablespace)
			throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		m_tablespace = tablespace;
	}

	/** The tablespace chosen. */
	public String getSelName()
	{
		return m_tablespace;
	}

	/** Whether the script generation also writes its report. */
	public static void setGenerateReport(boolean generate)
	{
		s_generateReport = generate;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}
}
