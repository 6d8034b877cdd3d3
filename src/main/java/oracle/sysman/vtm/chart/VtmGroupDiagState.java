/*
 * Gathers the diagnosability state of each chart panel in a group and builds one
 * VtmGroupDiagStateMenu over their state menus.
 */
package oracle.sysman.vtm.chart;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vxx.VxxSecurityException;

// Combines the diagnosability states of a group of chart panels
public class VtmGroupDiagState
{
	private VtmDiagState[] m_diagStates    = null;
	private VtmGroupDiagStateMenu m_stateMenu      = null;
	private VtmChartPanel[] m_chartPanels     = null;

	public VtmGroupDiagState(VtmChartPanel[] chartPanels, VtmDiagPopupListener vtmDiagPopupListener)
	{
		m_chartPanels = chartPanels;
		VtmDiagStateMenu[] stateMenus = new VtmDiagStateMenu[chartPanels.length];
		m_diagStates = new VtmDiagState[chartPanels.length];
		for (int i = 0; i < chartPanels.length; ++i)
		{
			// Each panel's state and its state menu share index i, and the group menu receives the
			// menus in panel order.
			m_diagStates[i] = chartPanels[i].getGroupDiagState();
			stateMenus[i] = m_diagStates[i].getStateMenu();
		}
		m_stateMenu = new VtmGroupDiagStateMenu(this, stateMenus);
		// Disabled after construction even if the group menu's own update enabled it; later state
		// changes can enable it again.
		m_stateMenu.setEnabled(false);
		m_stateMenu.addPopupMenuListener(vtmDiagPopupListener);
	}
	public boolean getHasThresholds()
	{
		// True as soon as any one member has thresholds; false for an empty group.
		for (int i = 0; i < m_diagStates.length; ++i)
		{
			if (m_diagStates[i].getHasThresholds())
			{
				return true;
			}
		}
		return false;
	}
	public VtmGroupDiagStateMenu getStateMenu()
	{
		return m_stateMenu;
	}
	public void refreshConfigurationImmediate() throws VdbSQLException, VtdException, VxxSecurityException, VdeInternalException, VdbLostConnectionException, VdbTransactionException
	{
		// Runs in panel order, and the first exception stops the refresh of the remaining members.
		for (int i = 0; i < m_diagStates.length; ++i)
		{
			m_diagStates[i].refreshConfigurationImmediate();
		}
	}
}
