package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The detail side of a master-detail component: shows the detail of the master panel's
 * selection.
 */
public abstract class DetailPanel extends LWContainer
{
	/**
	 * Creates the panel.
	 */
	public DetailPanel()
	{
	}

	/**
	 * Called when the master's selection changed: show its detail.
	 */
	protected abstract void handleMasterSelectionChanged(MasterSelectionEvent e);

	/**
	 * Called when the master's selection is about to change.
	 */
	protected abstract void handleMasterSelectionChanging(MasterSelectionEvent e);
}
