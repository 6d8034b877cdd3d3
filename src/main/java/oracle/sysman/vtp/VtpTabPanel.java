package oracle.sysman.vtp;

import oracle.ewt.tabPanel.TabPanel;

/**
 * The tab panel of the historical-analysis program's master panel (collection and analysis
 * trees).
 */
public class VtpTabPanel extends TabPanel
{
	public VtpTabPanel()
	{
		// Has no state of its own and behaves as a plain TabPanel.
		super();
	}
}
