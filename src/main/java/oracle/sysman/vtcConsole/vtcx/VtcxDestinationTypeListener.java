package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Follows the choice of target type on a job or event's general page: a new type is set on the
 * server object (its targets go) and remembered; the page is marked changed.
 */
class VtcxDestinationTypeListener implements ItemListener
{
	private VtcxJEGeneralPage m_page;

	VtcxDestinationTypeListener(VtcxJEGeneralPage page)
	{
		m_page = page;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Deselection events also arrive; only the newly selected type counts.
		if (e.getStateChange() != ItemEvent.SELECTED)
			return;
		String type = m_page.getDestinationType();
		// With no type, or the type the server object already has, nothing changes and the page
		// stays unmodified.
		if (type == null || type.equals(m_page.m_client.m_serverObj.getTargetType()))
			return;
		m_page.setDestinationType(type);
		m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());
		m_page.setModified(true);
	}
}
