package oracle.sysman.vtz.vtzc;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;

/**
 * Stand-in for the change-management program's compare wizard (a separate program, not in this build): started
 * with the management server's credential (or none) on a default database, it shows the wizard's frame with no
 * pages.
 */
public class VtzcDiffWiz
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");

	private Credential m_credential;
	private EMSelection m_context;

	public VtzcDiffWiz() throws InitException
	{
		this(null);
	}

	public VtzcDiffWiz(Credential credential) throws InitException
	{
		m_credential = credential;
	}

	/**
	 * The database the comparison starts from.
	 */
	public void setDefaultContext(EMSelection context)
	{
		m_context = context;
	}

	/**
	 * Shows the compare wizard.
	 */
	public void runDiffWizard()
	{
		VtoDynamicWizard wizard = new VtoDynamicWizard(null, false, m_msgBundle.getMessage("1001", false));
		wizard.createWizard(new VtoDBWizardObject(), (BufferedFrame) null);
	}
}
