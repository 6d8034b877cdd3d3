/*
 * Stand-in for oracle.ewt.EwtComponent of the outside windowing toolkit (no registry serves
 * it): the toolkit's base component, a light-weight container with a canvas (the area inside
 * its border, which scrolling components move).
 */
package oracle.ewt;

/**
 * The toolkit's base component.
 */
public class EwtComponent extends EwtContainer
{
	/**
	 * Creates a component (a flow layout container).
	 */
	public EwtComponent()
	{
	}

	/**
	 * Creates a component with the layout.
	 */
	public EwtComponent(java.awt.LayoutManager layout)
	{
		super(layout);
	}
}
