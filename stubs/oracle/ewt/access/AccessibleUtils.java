/*
 * Stand-in for oracle.ewt.access.AccessibleUtils of the outside windowing toolkit (no registry
 * serves it): accessibility helpers.
 */
package oracle.ewt.access;

import java.awt.Component;
import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Accessibility helpers.
 */
public class AccessibleUtils
{
	private AccessibleUtils()
	{
	}

	/**
	 * Records that the label names the component: a label points at it, and the component's
	 * accessible context gets a "labeled by" relation to the label.
	 */
	public static void setLabeledBy(Component comp, Component label)
	{
		if (comp == null || label == null)
			return;
		if (label instanceof LWLabel)
			((LWLabel)label).setLabelFor(comp);
		AccessibleContext ctx = _context(comp);
		if (ctx != null)
			ctx.getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
	}

	private static AccessibleContext _context(Component comp)
	{
		Component c = comp;
		if (comp instanceof LWComponent)
		{
			for (Component child : ((LWComponent)comp).getComponents())
			{
				if (child instanceof Accessible)
				{
					c = child;
					break;
				}
			}
		}
		return (c instanceof Accessible) ? ((Accessible)c).getAccessibleContext() : null;
	}
}
