package oracle.sysman.vto.vtos;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardLauncher;

/**
 * The summary advisor: a wizard object that runs its own wizard on a database, for a schema (and
 * a cube) chosen beforehand.
 */
public class VtosSummaryAdvisorWizard extends VtoDBWizardObject implements VtoWizardLauncher
{
	private VdbIDLSession m_session;
	private String m_schemaName;
	private String m_cubeName;
	private EMClient m_client;

	/**
	 * The summary advisor of the database of the session given.
	 */
	public VtosSummaryAdvisorWizard(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
	}

	public void setDefaultSchemaName(String schemaName)
	{
		m_schemaName = schemaName;
	}

	public void setCubeName(String cubeName)
	{
		m_cubeName = cubeName;
	}

	public void setEMClient(EMClient client)
	{
		m_client = client;
	}

	/**
	 * Shows the advisor's wizard over the frame given.
	 */
	public void launchWizard(Frame parentFrame)
	{
		VtoDynamicWizard wizard = new VtoDynamicWizard(null, false, getDisplayName());
		wizard.createWizard(this, (BufferedFrame) parentFrame);
	}
}
