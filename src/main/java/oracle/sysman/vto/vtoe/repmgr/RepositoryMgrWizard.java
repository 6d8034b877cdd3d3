package oracle.sysman.vto.vtoe.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * The repository manager wizard: the pages of a <CODE>RepositoryMgrObject</CODE> in the frame of
 * the repository manager program; finishing runs the create (the wizard stays open on a failure).
 */
public class RepositoryMgrWizard extends VtoWizard
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vte");

	/**
	 * @param app the program frame the wizard is shown in; it takes the frame's title
	 */
	public RepositoryMgrWizard(VtoWizardApplication app)
	{
		// The same message titles both the wizard and the program frame.
		super(null, false, m_msgBundle.getMessage("3110", false));
		app.setTitle(m_msgBundle.getMessage("3110", false));
	}
}
