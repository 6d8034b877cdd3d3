package oracle.sysman.vtm.chart;

import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * The button of a chart's alert states: its image shows the worst state; it opens a menu with
 * each resource and its state, picking one makes it the current resource.
 */
public class VtmDiagStateMenu extends PushButton implements ActionListener
{
	/** Where the menu opens, right of the button's left edge. */
	public static int s_menuXOffset = 0;

	/* images of the states 0 (none) to 4 (critical) */
	private static final String[] STATE_IMAGES = { "1060", "1061", "1062", "1063", "1064" };

	private VtmDiagState m_diagState;
	private LWPopupMenu m_popup = new LWPopupMenu();
	private VtmDiagStateListener m_listener = null;
	private Vector m_resources = new Vector();
	/**
	 * There are no states before the first sample, so the worst state is 0.
	 */
	private int[] m_states = new int[0];
	/**
	 * This is an index into m_resources. It goes back to 0 when a new list is too short for it.
	 */
	private int m_current = 0;

	/**
	 * A resource in the menu, with its state.
	 */
	public class ResourceMenu extends LWMenuItem
	{
		public int m_state;
		VtdResource m_resource;

		ResourceMenu(VtdResource res, int state)
		{
			super(res.getLabel());
			m_resource = res;
			m_state = state;
			addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Picking an item makes its resource current, by its place in the list.
					m_current = m_resources.indexOf(m_resource);
				}
			});
		}
	}

	public VtmDiagStateMenu(VtmDiagState diagState)
	{
		m_diagState = diagState;
		// The button starts with the image of state 0 and stays disabled until thresholds are set.
		setImage(getButtonImageForState(0));
		setEnabled(false);
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		populatePopup(true, false);
	}

	public void addPopupMenuListener(LWPopupMenuListener listener)
	{
		m_popup.addPopupMenuListener(listener);
	}

	public void setStateListener(VtmDiagStateListener listener)
	{
		m_listener = listener;
	}

	void setResources(Vector resources)
	{
		m_resources = resources;
		if (m_current >= resources.size())
			m_current = 0;
	}

	void setStates(int[] states)
	{
		// The worst state before and after is compared, so the listener hears only of a change in
		// it.
		int old = getCurrentState();
		m_states = states;
		int now = getCurrentState();
		setImage(getButtonImageForState(now));
		if (now != old && m_listener != null)
			m_listener.stateChanged(this);
	}

	/**
	 * The worst state of the resources.
	 */
	public int getCurrentState()
	{
		int max = 0;
		for (int i = 0; i < m_states.length; i++)
			max = Math.max(max, m_states[i]);
		return max;
	}

	public Image getButtonImageForState(int state)
	{
		// The state is clamped to 0..4 so every value has an image; for example, 7 shows the image
		// of state 4.
		return VtmImages.getImage(STATE_IMAGES[Math.max(0, Math.min(4, state))]);
	}

	/**
	 * The resource whose states the chart's instances are shown with (the first one until
	 * another is picked).
	 */
	public VtdResource getCurrentResource()
	{
		// With no resources, a blank resource with id 0 is returned rather than null.
		return m_resources.size() == 0 ? new VtdResource(0, "", "") : (VtdResource)m_resources.elementAt(m_current);
	}

	/**
	 * The image of an instance's value of a resource.
	 */
	public Image getImage(VtdDataItem item, String instance, VtdResource res)
	{
		// The instance does not affect the image; only the value and the resource's thresholds do.
		return getButtonImageForState(m_diagState.getState(item, res));
	}

	/**
	 * The menu items of the resources with their states; with show the menu opens.
	 */
	public Vector populatePopup(boolean show, boolean forGroup)
	{
		Vector items = new Vector();
		// The old items are removed even when the menu is not shown.
		m_popup.removeAll();
		for (int i = 0; i < m_resources.size(); i++)
		{
			// A resource with no state yet is shown as 0.
			ResourceMenu m = new ResourceMenu((VtdResource)m_resources.elementAt(i), i < m_states.length ? m_states[i] : 0);
			items.addElement(m);
			// Without show, the items are only returned and never added to the menu.
			if (show)
				((Container)m_popup).add(m);
		}
		if (show)
			m_popup.popup(this, s_menuXOffset, 0);
		return items;
	}
}
