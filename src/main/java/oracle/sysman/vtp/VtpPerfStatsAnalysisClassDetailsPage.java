package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The pane of a service's statistics snapshots while analysing history: the snapshots collected,
 * from which reports are made.
 */
public class VtpPerfStatsAnalysisClassDetailsPage extends EwtComponent implements VtpClassDetailsPageInterface
{
	private VtpPerfStatsClassItem m_owner;
	private VtdAppContext m_appContext;

	public VtpPerfStatsAnalysisClassDetailsPage(VtpPerfStatsClassItem owner, VtdAppContext appContext)
	{
		m_owner = owner;
		m_appContext = appContext;
		setLayout(new BorderLayout());
		add(new LWLabel(owner.getLabel()), BorderLayout.NORTH);
	}

	public VtpPerfStatsClassItem getOwner()
	{
		return m_owner;
	}

	public boolean isChanged()
	{
		return false;
	}
}
