package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;

import oracle.sysman.vto.VtoPropertyPage;

/**
 * A page of a job or event sheet: it knows its client and what the sheet does.
 */
public class VtcxBasePropertyPage extends VtoPropertyPage
{
	protected VtcxClient m_client;
	protected VtcxPageConfiguration myConfiguration;

	public VtcxBasePropertyPage(String title, VtcxClient client)
	{
		super(title, client);
		setLayout(new BorderLayout());
		m_client = client;
		// The page starts with the client's configuration; setPageConfiguration replaces it for
		// this page only.
		myConfiguration = client.getPageConfiguration();
	}

	public void setPageConfiguration(VtcxPageConfiguration configuration)
	{
		myConfiguration = configuration;
	}

	/** Lets the page's fields be changed or only shown. */
	public void setEditable(boolean editable)
	{
	}

	/** Drops what the page holds when its sheet is closed. */
	protected void cleanup()
	{
		// After cleanup m_client is null, so onSetActive and anything else that reads the client
		// must not run again.
		m_client = null;
	}

	/** Built pages follow the client's view mode. */
	protected void onSetActive()
	{
		super.onSetActive();
		// Runs on every activation, so a change of view mode reaches a page the next time it is
		// shown.
		setEditable(!m_client.isViewMode());
	}
}
