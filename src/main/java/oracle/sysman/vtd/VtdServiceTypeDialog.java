package oracle.sysman.vtd;

import java.awt.Frame;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * The credentials dialog of a service type: its centre holds the type's credentials panel. Cancel
 * tells the type that no credentials were given.
 */
public class VtdServiceTypeDialog extends VtdOKDialog
{
	private VtdServiceType m_type;
	private VtdService m_service;

	public VtdServiceTypeDialog(VtdServiceType type, VtdService service)
	{
		super(frameOf(service));
		m_type = type;
		m_service = service;
		initialize();
	}

	static Frame frameOf(VtdService service)
	{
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
		super.doEndDialog(ok);
	}
}
