package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Layout helper of the schema object pages.
 */
public class VtosUtil
{
	/**
	 * Adds the component to the container (which has a GridBagLayout) with the constraints given;
	 * a gridx or gridy of -1 is RELATIVE, a gridwidth of 0 REMAINDER.
	 */
	public static void addComponent(Container container, Component component, int anchor, int fill,
			int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
			double weightx, double weighty)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;
		((GridBagLayout) container.getLayout()).setConstraints(component, c);
		container.add(component);
	}
}
