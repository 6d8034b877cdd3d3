/*
 * Stand-in for oracle.ewt.lwAWT.LWContainer of the outside windowing toolkit (no registry
 * serves it): a light-weight panel (flow layout unless another is given).
 */
package oracle.ewt.lwAWT;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

/**
 * A light-weight container.
 */
public class LWContainer extends LWComponent
{
	/**
	 * Creates a container with a flow layout.
	 */
	public LWContainer()
	{
		this(new FlowLayout());
	}

	/**
	 * Creates a container with the given layout.
	 */
	public LWContainer(LayoutManager layout)
	{
		setLayout(layout);
	}
}
