package oracle.sysman.vtp;

import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;

/**
 * The historical-analysis program (the collection point's client): the collection tree of the
 * services whose history is collected, with their collection options, and the analysis tree of the
 * history database, with its analyses and statistics-snapshot reports.
 */
public class VtpCp extends VtdApp
{
	private VtpMainPanel m_mainPanel = null;

	public VtpCp()
	{
		super();
	}

	/**
	 * This does nothing until the main panel exists.
	 */
	public void adjustSplitter()
	{
		if (m_mainPanel != null)
			m_mainPanel.adjustSplitter();
	}

	/**
	 * Each call makes a new panel and keeps only the latest.
	 */
	public Displayable getMainPanel(VtdSession session)
	{
		m_mainPanel = new VtpMainPanel(getAppContext(), session);
		return m_mainPanel;
	}

	/**
	 * The main panel, once the program has made it.
	 */
	public VtpMainPanel getVtpMainPanel()
	{
		return m_mainPanel;
	}

	public void init()
	{
		Vtd.TRACE("VtpCp.init");
		// A context set before init is kept, so only a missing one is replaced with the program's
		// own.
		if (getAppContext() == null)
			setAppContext(new VtpCpAppContext(this));
		super.init();
	}
}
