package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

/**
 * A grid bag layout whose components can share their width with a component of another panel
 * (so that labels of stacked panels line up): a component added with a partner is made as wide
 * as the wider of the two.
 */
public class SharedGBL extends GridBagLayout
{
	private Hashtable m_partners = new Hashtable();
	private Hashtable m_baseIpadx = new Hashtable();

	/**
	 * An empty layout.
	 */
	public SharedGBL()
	{
	}

	/**
	 * Adds a component to a container with the given constraints (the height in cells before the
	 * width: a width of 0, the remainder, ends a row); when the container uses a SharedGBL and a
	 * partner is given, the component shares its width with the partner.
	 */
	public static void addComponent(Container container, Component component, int anchor, int fill,
		int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
		double weightx, double weighty, Component partner)
	{
		// GridBagConstraints takes the width before the height, the reverse of this method's
		// parameter order.
		GridBagConstraints c = new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
			weightx, weighty, anchor, fill, insets, ipadx, ipady);
		container.add(component, c);
		if (partner != null && container.getLayout() instanceof SharedGBL)
		{
			SharedGBL l = (SharedGBL)container.getLayout();
			l.m_partners.put(component, partner);
			// The caller's ipadx is kept apart so that the share can be worked out again from it
			// on every layout without piling up.
			l.m_baseIpadx.put(component, Integer.valueOf(ipadx));
		}
	}

	private void share(Container parent)
	{
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			Component partner = (Component)m_partners.get(comp);
			if (partner == null)
				continue;
			// getConstraints returns a copy, so the change counts only once it is set back.
			GridBagConstraints c = getConstraints(comp);
			int base = ((Integer)m_baseIpadx.get(comp)).intValue();
			// Example: a component 60 wide, a partner 80 wide and a base ipadx of 4 give 24; a
			// wider component keeps its base padding, and the partner is not widened here.
			c.ipadx = base + Math.max(0, partner.getPreferredSize().width - comp.getPreferredSize().width);
			setConstraints(comp, c);
		}
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		// Sharing runs before both sizing and layout, so each uses the partners' current widths.
		share(parent);
		return super.preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent)
	{
		share(parent);
		super.layoutContainer(parent);
	}
}
