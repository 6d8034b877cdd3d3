package oracle.sysman.vt.console.group;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;

/**
 * The group's page of its property sheet: the group map, held in a pane inside the page (the map
 * finds its page two levels up); a moved or added member marks the page modified.
 */
class GroupDisplayPage extends PropertyPage
{
	private PropertySheet m_ps;
	private GroupDisplay m_display;
	/**
	 * This stays false until setModified is called; nothing in this class resets it.
	 */
	private boolean m_modified;

	GroupDisplayPage(String title, PropertySheet ps, Group group)
	{
		super(title);
		m_ps = ps;
		m_display = new GroupDisplay(group);
		// The map sits in an inner pane so that it is two levels below the page, which is where
		// the map looks for its page.
		LWContainer pane = new LWContainer(new BorderLayout());
		pane.add(m_display, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(pane, BorderLayout.CENTER);
	}

	Object getPS()
	{
		return m_ps;
	}

	GroupDisplay getDisplay()
	{
		return m_display;
	}

	boolean isModified()
	{
		return m_modified;
	}

	void setModified(boolean modified)
	{
		m_modified = modified;
	}
}
