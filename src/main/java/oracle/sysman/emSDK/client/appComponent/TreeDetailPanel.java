package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The detail side of a tree-detail component: shows one component at a time, the detail of the
 * selected tree item.
 */
public class TreeDetailPanel extends LWContainer
{
	private Component m_shown = null;

	/**
	 * Creates an empty detail panel.
	 */
	public TreeDetailPanel()
	{
		super(new BorderLayout());
	}

	/**
	 * Shows the component in place of the one shown before; null empties the panel.
	 */
	public void showComponent(Component comp)
	{
		// Only the component this panel added is removed. Null means nothing is shown.
		if (m_shown != null)
			remove(m_shown);
		m_shown = comp;
		if (comp != null)
			add(comp, BorderLayout.CENTER);
		// Lay out and repaint now, because adding or removing a child alone does not update the
		// shown panel.
		validate();
		repaint();
	}

	/**
	 * Returns the component shown, or null.
	 */
	public Component getShownComponent()
	{
		return m_shown;
	}
}
