package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;

import oracle.ewt.hTree.HTree;
import oracle.ewt.lwAWT.LWContainer;

/**
 * The tree of a job or event's targets with its controls; for an event it also has the event
 * panel (the event's state on each target).
 */
public class VtcxTreeWithControls extends LWContainer
{
	private HTree m_tree = new HTree();
	/**
	 * Only a flag: nothing here adds or removes a panel when it changes.
	 */
	private boolean m_eventPanel = false;

	public VtcxTreeWithControls()
	{
		super(new BorderLayout());
		// The tree fills the centre.
		add("Center", m_tree);
	}

	/** The tree. */
	public HTree getTree()
	{
		return m_tree;
	}

	/** Shows or hides the event panel. */
	public void enableEventPanel(boolean enable)
	{
		m_eventPanel = enable;
	}

	/** True when the event panel is shown. */
	public boolean isEventPanelEnabled()
	{
		return m_eventPanel;
	}
}
