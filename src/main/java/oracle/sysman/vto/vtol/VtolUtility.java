package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Error messages of the replication tools.
 */
public class VtolUtility
{
	/**
	 * Shows the database's error and the statement that failed.
	 */
	public static void displayError(Frame frame, String reason, String statement)
	{
		// A null or empty statement shows the reason alone; otherwise a blank line separates the
		// reason from the statement.
		displayError(frame, (statement == null || statement.length() == 0) ? reason : reason + "\n\n" + statement);
	}

	/**
	 * Shows the error given.
	 */
	public static void displayError(Frame frame, String reason)
	{
		// Traced as well as shown.
		VxxtTRACE.out("VtolUtility.displayError: " + reason);
		new AppAlert(frame, reason, 0, 1).runAlert();
	}

	/**
	 * Adds the component to the container (of a GridBagLayout) with the constraints given.
	 */
	public static void addComponent(Container parent, Component comp, int anchor, int fill, int gridheight,
			int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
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
		((GridBagLayout) parent.getLayout()).setConstraints(comp, c);
		parent.add(comp);
	}
}
