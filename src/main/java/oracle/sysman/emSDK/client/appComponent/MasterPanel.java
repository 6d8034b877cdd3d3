package oracle.sysman.emSDK.client.appComponent;

import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * The master side of a master-detail component: subclasses give the selection, and call
 * selectionChanging()/selectionChanged() so the detail panels follow it.
 */
public abstract class MasterPanel extends LWContainer implements SelectionComponent
{
	/**
	 * Detail panels in the order they were added. Each one is here once, because addDetailPanel
	 * skips duplicates.
	 */
	private Vector m_details = new Vector();

	/**
	 * Creates the panel.
	 */
	public MasterPanel()
	{
	}

	/**
	 * Adds a detail panel that follows the selection.
	 */
	public void addDetailPanel(DetailPanel detail)
	{
		// Adding the same panel again is ignored, so it is told of each change only once.
		if (!m_details.contains(detail))
			m_details.addElement(detail);
	}

	/**
	 * Removes a detail panel.
	 */
	public void removeDetailPanel(DetailPanel detail)
	{
		m_details.removeElement(detail);
	}

	/**
	 * Tells the detail panels that the selection is about to change.
	 */
	protected void selectionChanging()
	{
		// All detail panels get the same event object.
		MasterSelectionEvent e = new MasterSelectionEvent(this);
		// The loop runs over a copy, so a detail panel may add or remove panels while it handles
		// the event without disturbing it.
		Vector v = (Vector) m_details.clone();
		for (int i = 0; i < v.size(); i++)
			((DetailPanel) v.elementAt(i)).handleMasterSelectionChanging(e);
	}

	/**
	 * Tells the detail panels that the selection changed.
	 */
	protected void selectionChanged()
	{
		MasterSelectionEvent e = new MasterSelectionEvent(this);
		// A copy for the same reason as in selectionChanging().
		Vector v = (Vector) m_details.clone();
		for (int i = 0; i < v.size(); i++)
			((DetailPanel) v.elementAt(i)).handleMasterSelectionChanged(e);
	}
}
