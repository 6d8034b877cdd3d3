package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.EwtContainer;

/**
 * A panel laid out with a grid bag layout (or the layout given).
 */
public class VtxGBPanel extends EwtContainer
{
	/**
	 * A panel with a grid bag layout.
	 */
	public VtxGBPanel()
	{
		// GridBagLayout is the default, and the add methods below rely on it.
		this(new GridBagLayout());
	}

	/**
	 * A panel with the given layout.
	 */
	public VtxGBPanel(LayoutManager layout)
	{
		setLayout(layout);
	}

	/**
	 * Adds a component at a grid position, with its fill (a GridBagConstraints fill), anchor,
	 * weights and insets (top, left, bottom, right).
	 */
	public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill,
		int anchor, double weightx, double weighty, int top, int left, int bottom, int right)
	{
		// This form adds no internal padding.
		add(c, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty, top, left, bottom, right, 0, 0);
	}

	/**
	 * Adds a component at a grid position, with its fill, anchor, weights, insets (top, left,
	 * bottom, right) and internal padding.
	 */
	public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill,
		int anchor, double weightx, double weighty, int top, int left, int bottom, int right,
		int ipadx, int ipady)
	{
		// GridBagConstraints takes its arguments in another order than this method: the weights
		// come before the anchor, and the fill comes after it. Keep this mapping if the parameters
		// change.
		add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor,
			fill, new Insets(top, left, bottom, right), ipadx, ipady));
	}
}
