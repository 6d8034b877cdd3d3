/*
 * Stand-in for oracle.ewt.EwtComponent of the outside windowing toolkit (no registry serves
 * it): the toolkit's base component, a light-weight component.
 */
package oracle.ewt;

import oracle.ewt.lwAWT.LWComponent;

/**
 * The toolkit's base component.
 */
public class EwtComponent extends LWComponent
{
	/**
	 * Creates a component.
	 */
	public EwtComponent()
	{
	}
}
