package oracle.sysman.vtd;

import java.awt.Frame;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * The credentials dialog of a service type: its centre holds the type's credentials panel. OK gives
 * the values to the service (the dialog stays open when the type refuses them); Cancel tells the
 * type that no credentials were given.
 */
public class VtdServiceTypeDialog extends VtdOKDialog
{
	private VtdServiceType m_type;
	private VtdService m_service;
	/**
	 * Read only after OK, since done() checks completeness only then; true until the type answers.
	 */
	private boolean m_complete = true;

	public VtdServiceTypeDialog(VtdServiceType type, VtdService service)
	{
		// The owner frame is found by a static method because the fields are not set until super()
		// returns.
		super(frameOf(service));
		m_type = type;
		m_service = service;
		initialize();
	}

	static Frame frameOf(VtdService service)
	{
		// Tries the service's own application frame first, then the running application's, else a
		// new Frame.
		if (service != null && service.getSession() != null && service.getSession().getApp() != null)
			return service.getSession().getApp().getFrame();
		return Vtd.getAvailableApplication() != null ? Vtd.getAvailableApplication().getFrame() : new Frame();
	}

	public VtdService getService()
	{
		return m_service;
	}

	public EwtComponent getCenterPanel()
	{
		return m_centerPanel;
	}

	protected void doEndDialog(boolean ok)
	{
		if (!ok)
			m_type.setHaveCredentials(false);
		else
		{
			m_service.getConnectInfo().initCredentials();
			// A false answer keeps the dialog open, because done() returns early after OK when
			// isDialogComplete() is false.
			m_complete = m_type.getCredentialsValues(m_service);
		}
	}

	/**
	 * Whether the type took the values given on OK.
	 */
	public boolean isDialogComplete()
	{
		return m_complete;
	}
}
