/*
 * Stand-in for oracle.ewt.popup.ToolTipClient of the outside windowing toolkit (no registry
 * serves it): answers the tool tip of a point of a component.
 */
package oracle.ewt.popup;

import java.awt.Component;

/**
 * Answers the tool tip shown at a point of a component.
 */
public interface ToolTipClient
{
	/**
	 * Returns the tool tip (its string form is shown) at the point, or null for none.
	 */
	public Object getToolTipValue(Component source, int x, int y);
}
