package oracle.sysman.vdkt.mig;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The migrate wizard's object: the database and the tablespace to make locally managed, with
 * automatic extent allocation; its page generates the migration script (VdktMigrateScriptPage)
 * with the script generator made on the database's session.
 */
public class VdktMigrateWizardObject extends VtoDBWizardObject implements VdkbMigrateObject
{
	/**
	 * Static, so it is shared by every wizard object in the process, and setting it affects all of
	 * them.
	 */
	private static boolean s_generateReport = true;

	private VdbIDLSession m_session;
	private EMClient m_client;
	private String m_tablespace;
	private String m_targetType;
	private VdktMigrateScriptGenerator m_scriptGen = null;

	public VdktMigrateWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, String tablespace)
			throws VtoCreationFailureException
	{
		super(dbServer);
		// Refused at once, because the script generator is later made on this session.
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

	/** Whether the script generation also writes its report (cleared once a script was made). */
	public static boolean getGenerateReport()
	{
		return s_generateReport;
	}

	/** The tablespace gets automatic extent allocation. */
	public int getAllocation()
	{
		return 1;
	}

	public int getUniAllocSize()
	{
		// Zero because the allocation is always automatic; the unit below is unused for the same
		// reason.
		return 0;
	}

	public short getUniAllocSizeUnit()
	{
		return 0;
	}

	/** One page: the script page. */
	public int getNumPages()
	{
		return 1;
	}

	public VtoWizardPage getPageAt(int index)
	{
		// A new page on each call. This object serves as both the page's wizard object and its
		// migrate object.
		return (index == 0) ? new VdktMigrateScriptPage(this, this) : null;
	}

	/**
	 * The script generator on the database's session (made on first use); null when it can't be
	 * made.
	 */
	public VdktMigrateScriptGenerator getScriptGenerator()
	{
		// A failed creation is only traced and leaves the field null, so the next call tries
		// again.
		if (m_scriptGen == null)
		{
			try
			{
				m_scriptGen = new VdktMigrateScriptGenerator(m_session, getVboDBServer(), m_client);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VdktMigrateWizardObject.getScriptGenerator: " + e);
			}
		}
		return m_scriptGen;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}
}
