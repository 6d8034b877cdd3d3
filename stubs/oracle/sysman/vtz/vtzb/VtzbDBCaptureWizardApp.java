package oracle.sysman.vtz.vtzb;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * Stand-in for the change-management program's capture wizard (a separate program, not in this build): started on
 * the selected database with the management server's credential (null without one), it shows the wizard's frame
 * with no pages.
 */
public class VtzbDBCaptureWizardApp
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");

	private Credential m_credential;
	private EMSelection m_context;

	/**
	 * Shows the capture wizard on the selection given.
	 */
	public VtzbDBCaptureWizardApp(Credential credential, EMSelection context) throws InitException
	{
		if (context == null)
			throw new InitException();
		m_credential = credential;
		m_context = context;
		VtoDynamicWizard wizard = new VtoDynamicWizard(null, false, m_msgBundle.getMessage("1000", false));
		wizard.createWizard(new VtoDBWizardObject(), (BufferedFrame) null);
	}
}
