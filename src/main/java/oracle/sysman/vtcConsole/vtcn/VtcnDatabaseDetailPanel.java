/*
 * The constructor builds the whole panel once: a four-row grid with a bundle label on the left and
 * a value on the right. Node and address come from the target manager, which is held as a resource
 * of the default client runtime. A failed lookup leaves those values empty and does not stop the
 * panel from being built.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Detail panel of a database target: its name, target type, node and address, one row each, the
 * node and address as the target manager of the console knows them (empty when it doesn't).
 */
public class VtcnDatabaseDetailPanel extends VtxGBPanel
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

	public VtcnDatabaseDetailPanel(String targetName, String targetType)
	{
		super(new GridBagLayout());
		String node = "";
		String address = "";
		ClientRuntime runtime = ClientRuntime.getDefault();
		// With no runtime or no manager resource, the lookup is skipped and node and address stay
		// empty.
		TargetManager manager = runtime == null ? null : (TargetManager) runtime.getResource("EMSDK_TGT_MGR_RSC");
		Target target = new Target(targetName, targetType);
		if (manager != null && manager.getTargetInfo(target) != null)
		{
			try
			{
				// If getNode throws, the address is never read, so both stay empty. If only
				// getTNSAddress throws, the node shows but the address stays empty.
				node = manager.getNode(target).name;
				address = manager.getTNSAddress(target);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VtcnDatabaseDetailPanel: " + e);
			}
		}
		addRow(0, msgBundle.getMessage("5700", false), targetName);
		addRow(1, msgBundle.getMessage("5701", false), targetType);
		addRow(2, msgBundle.getMessage("5401", false), node);
		addRow(3, msgBundle.getMessage("5413", false), address == null ? "" : address);
	}

	private void addRow(int row, String label, String value)
	{
		// The label column keeps its natural width, and the value column takes all extra width
		// (weight 1.0) and stretches horizontally.
		add(new LWLabel(label), 0, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 3, 3, 3, 12);
		add(new LWLabel(value), 1, row, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 3, 0, 3, 3);
	}
}
