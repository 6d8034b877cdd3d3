package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;

/**
 * A property sheet: the pages of one client object, one tab each, in a tab panel.
 */
public class PropertySheet extends LWContainer
{
	private TabPanel m_tabPanel = new TabPanel();

	private ClientObject m_obj;

	/**
	 * Creates an empty sheet.
	 */
	public PropertySheet()
	{
		// The tab panel fills the whole sheet.
		setLayout(new BorderLayout());
		add(m_tabPanel, BorderLayout.CENTER);
	}

	/**
	 * The tab panel that holds the pages.
	 */
	public TabPanel getTabPanel()
	{
		return m_tabPanel;
	}

	/**
	 * The client object the sheet shows.
	 */
	public ClientObject getObj()
	{
		return m_obj;
	}

	/**
	 * Sets the client object the sheet shows.
	 */
	public void setObj(ClientObject obj)
	{
		m_obj = obj;
	}

	/**
	 * Adds a page as a new tab.
	 */
	public TabPanelPage addPage(PropertyPage page)
	{
		return m_tabPanel.addPage(page.getTitle(), page);
	}

	/**
	 * Removes every page.
	 */
	public void removeAllPages()
	{
		// Page 0 is removed each time because indices shift after every removal.
		while (m_tabPanel.getPageCount() > 0)
			m_tabPanel.removePage(m_tabPanel.getPage(0));
	}

	/**
	 * Shows the GUI object's client object inside the container given.
	 */
	public void createEmbedded(GuiObject object, LWContainer parent)
	{
		// The object is set before the sheet is added, and validate lays out the parent with it.
		setObj(object.getClientObject());
		parent.add(this);
		parent.validate();
	}

	/**
	 * Whether the sheet may be left for another selection or sheet: true, as this sheet keeps
	 * nothing; a sheet holding changes asks the user.
	 */
	public boolean checkInterrupt()
	{
		return true;
	}

	/**
	 * Shows the sheet's object again: subclasses reload their pages.
	 */
	public void reinit()
	{
	}

	/**
	 * Closes the sheet; with force it closes even when pages hold changes. Returns true when the
	 * sheet was closed.
	 */
	public boolean dismissPropertySheet(boolean force)
	{
		// A sheet without a parent is closed already and still returns true.
		java.awt.Container parent = getParent();
		if (parent != null)
			parent.remove(this);
		return true;
	}
}
