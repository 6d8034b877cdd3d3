/*
 * A push button whose icon shows the highest current state among a group of diagnosability state
 * menus, and which pops up their resource entries when pressed. It registers as the state listener
 * of every member menu, so any state change recomputes the icon. On each press the popup is
 * rebuilt from scratch from the member menus.
 */
package oracle.sysman.vtm.chart;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

// Button with a popup menu showing the combined diagnosability state of a group of state menus
public class VtmGroupDiagStateMenu extends PushButton implements ActionListener, VtmDiagStateListener
{
	private LWPopupMenu m_popup = null;
	private VtmGroupDiagState m_diagState = null;
	private VtmDiagStateMenu[] m_stateMenus = null;
	
	public VtmGroupDiagStateMenu(VtmGroupDiagState diagState, VtmDiagStateMenu[] stateMenus)
	{
		this.setLeftmost(true);
		this.setRightmost(true);
		m_diagState = diagState;
		m_stateMenus = stateMenus;
		m_popup = new LWPopupMenu();
		updateButtonImage();
		// At least one state menu is needed, because updateButtonImage reads element 0.
		for (int i = 0; i < stateMenus.length; ++i)
		{
			stateMenus[i].setStateListener(this);
		}
		addActionListener(this);
	}
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == this)
		{
			this.populatePopup();
		}
	}
	public void addPopupMenuListener(LWPopupMenuListener listener)
	{
		m_popup.addPopupMenuListener(listener);
	}
	private void populatePopup()
	{
		try
		{
			// Remove all existing menu items
			m_popup.removeAll();

			Vector[] vecOfResourceMenusForEachPanel = new Vector[m_stateMenus.length];
			for (int i = 0; i < m_stateMenus.length; ++i)
			{
				// Each member returns a Vector of ResourceMenu items, or null, which the loop
				// below skips.
				vecOfResourceMenusForEachPanel[i] = m_stateMenus[i].populatePopup(false, true);
			}
			// Add the menu items grouped by state, highest state first
			for (int j = 4; j > 0; --j)
			{
				for (int i = 0; i < vecOfResourceMenusForEachPanel.length; ++i)
				{
					Vector resourceMenuVec = vecOfResourceMenusForEachPanel[i];
					if (resourceMenuVec != null)
					{
						for (int k = 0; k < resourceMenuVec.size(); ++k)
						{
							VtmDiagStateMenu.ResourceMenu menuItem = (VtmDiagStateMenu.ResourceMenu)resourceMenuVec.elementAt(k);
							if (menuItem.m_state == j)
							{
								((Container)m_popup).add(menuItem);
							}
						}
					}
				}
			}
			m_popup.popup(this, VtmDiagStateMenu.s_menuXOffset, 0);
		}
		catch (Throwable t)
		{
			// Any failure while building or showing the popup is reported in an error box instead
			// of being thrown.
			VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0106"));
		}
	}
	public void stateChanged(VtmDiagStateMenu stateMenu)
	{
		updateButtonImage();
	}
	private void updateButtonImage()
	{
		int max = m_stateMenus[0].getCurrentState();
		VtmDiagStateMenu current = m_stateMenus[0];
		// Only enables the button; no step here disables it.
		if (current.isEnabled())
		{
			this.setEnabled(true);
		}
		for (int i = 1; i < m_stateMenus.length; ++i)
		{
			VtmDiagStateMenu tmp = m_stateMenus[i];
			if (tmp.isEnabled())
			{
				this.setEnabled(true);
			}
			// Once a state of 4 is found, the search for a higher state stops, but later menus are
			// still checked for enablement.
			if (max == 4)
			{
				continue;
			}
			int tmpState = tmp.getCurrentState();
			// A strict comparison keeps the earlier menu on ties; with states 2, 3, 3, menu 1
			// supplies the image for state 3.
			if (tmpState > max)
			{
				current = m_stateMenus[i];
				max = tmpState;
			}
		}
		this.setImage(current.getButtonImageForState(max));
	}
}
