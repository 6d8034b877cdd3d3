package oracle.sysman.vdkt.rew;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;

/**
 * The reorganize wizard's object: the database and the objects chosen beforehand (null for none).
 */
public class VdktReorgWizardObject extends VtoDBWizardObject
{
	private VdbIDLSession m_session;
	private EMClient m_client;
	private Vector m_selected;
	private String m_targetType;

	public VdktReorgWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, Vector selected)
			throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		m_selected = selected;
	}

	/** The objects chosen beforehand (VdktReorgWizardSelectedItem), or null. */
	public Vector getSelectedItems()
	{
		return m_selected;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}
}
