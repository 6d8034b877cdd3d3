package oracle.sysman.vtcConsole.vtcn;

import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcv.VtcvPEConfigurationDlg;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The paging service of the network navigator: configuring it (its paging servers and carriers)
 * and pinging the agent of its node.
 */
public class VtcnPageObject
{
	private BufferedFrame m_frame;
	private String m_name;
	private VxxOEMKey m_key;
	private VtcnNavigator m_navigator;
	private MessageBundle m_msg = MessageBundle.getMessageBundle("Vtc");

	/**
	 * The paging service of the name given, seen from the navigator given.
	 */
	public VtcnPageObject(BufferedFrame frame, String name, VxxOEMKey key, VtcnNavigator navigator)
	{
		m_frame = frame;
		m_name = name;
		m_key = key;
		m_navigator = navigator;
	}

	/**
	 * Opens the paging configuration of the service.
	 */
	public void Launch()
	{
		VtcvPEConfigurationDlg dlg = new VtcvPEConfigurationDlg(m_frame, m_msg.getMessage("8310", false));
		dlg.setVisible(true);
	}

	/**
	 * Pings the agent of the service's node and tells the user whether it answered.
	 */
	public void pingAgent()
	{
		String text;
		try
		{
			// The node is looked up by the paging service's name, with the type
			// oracle_sysman_paging.
			Target node = m_navigator.getConsole().getTargetManager().getNode(new Target(m_name, "oracle_sysman_paging"));
			boolean up = EMClient.getBackendTargetDiscovery().pingAgent(m_key, new VdnTarget(node.name, node.type));
			// Message 8311 is used when the agent answered and 8312 when it did not, each with the
			// node's name.
			text = MessageFormat.format(m_msg.getMessage(up ? "8311" : "8312", false), new Object[] { node.name });
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			// On any failure, including the node lookup, the not-answered message names the
			// service instead of the node.
			text = MessageFormat.format(m_msg.getMessage("8312", false), new Object[] { m_name });
		}
		AppAlert alert = new AppAlert(m_frame, text, 2, 1);
		// The alert's default button is set before it runs, so it is in place when the alert
		// shows.
		alert.setDefaultButton(1);
		alert.runAlert();
	}
}
