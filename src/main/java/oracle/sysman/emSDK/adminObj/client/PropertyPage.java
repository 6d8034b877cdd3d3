package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.EwtComponent;

/**
 * A page of a property sheet: a titled container that the sheet shows as one tab.
 */
public class PropertyPage extends EwtComponent
{
	private String m_title;

	/**
	 * False until the sheet calls setDisplayed(true).
	 */
	private boolean m_displayed = false;

	/**
	 * Creates a page with the tab title given.
	 */
	public PropertyPage(String title)
	{
		m_title = title;
	}

	/**
	 * The title the sheet shows on the page's tab.
	 */
	public String getTitle()
	{
		return m_title;
	}

	/**
	 * Sets the title the sheet shows on the page's tab.
	 */
	public void setTitle(String title)
	{
		// addPage reads the title when the page is added.
		m_title = title;
	}

	/**
	 * True once the sheet has shown the page.
	 */
	public boolean isDisplayed()
	{
		return m_displayed;
	}

	/**
	 * Set by the sheet when it shows the page.
	 */
	public void setDisplayed(boolean displayed)
	{
		m_displayed = displayed;
	}
}
