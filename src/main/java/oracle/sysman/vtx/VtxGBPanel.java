package oracle.sysman.vtx;

import java.awt.GridBagLayout;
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
		this(new GridBagLayout());
	}

	/**
	 * A panel with the given layout.
	 */
	public VtxGBPanel(LayoutManager layout)
	{
		setLayout(layout);
	}
}
