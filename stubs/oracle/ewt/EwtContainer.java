/*
 * Stand-in for oracle.ewt.EwtContainer of the outside windowing toolkit (no registry serves
 * it): the toolkit's base container, a light-weight container.
 */
package oracle.ewt;

import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The toolkit's base container.
 */
public class EwtContainer extends LWContainer
{
	/**
	 * Creates a container with a flow layout.
	 */
	public EwtContainer()
	{
	}

	/**
	 * Creates a container with the given layout.
	 */
	public EwtContainer(LayoutManager layout)
	{
		super(layout);
	}
}
