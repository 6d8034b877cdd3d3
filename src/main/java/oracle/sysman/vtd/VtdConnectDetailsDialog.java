package oracle.sysman.vtd;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * The dialog of a service's data gatherer location: whether the gatherer connects directly to
 * the target.
 */
public class VtdConnectDetailsDialog extends VtdOKDialog
{
	private LWCheckbox m_direct;

	public VtdConnectDetailsDialog(VtdServiceType type, VtdService service)
	{
		super(VtdServiceTypeDialog.frameOf(service));
		initialize();
		// For a new service (null) the box starts unchecked; otherwise it shows the service's
		// current setting.
		m_direct = new LWCheckbox(VtdMsgStr.getMessage("5032"), service != null && service.getConnectInfo().isDirectConnect());
		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.add(m_direct, BorderLayout.CENTER);
	}

	public boolean isDirectConnect()
	{
		// Only reports the choice; the service is not changed here.
		return m_direct.getState();
	}
}
