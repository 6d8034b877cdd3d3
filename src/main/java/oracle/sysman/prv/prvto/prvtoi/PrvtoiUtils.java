package oracle.sysman.prv.prvto.prvtoi;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Helpers of the cluster (OPS) database views.
 */
public class PrvtoiUtils
{
	/** target type of an instance of a cluster database */
	public static final String OPS_INSTANCE_TYPE = "oracle_sysman_opsinst";

	/**
	 * The instances discovered for the cluster database named, one entry each: "instance node".
	 * An instance target belongs to the cluster database whose name its target data holds.
	 * None when the tree has no target manager.
	 */
	public static String[] getDiscoveredInstancesInfo(VtaEmTree tree, String opsName)
	{
		Vector result = new Vector();
		TargetManager manager = tree.getTargetManager();
		// With no target manager or no name, the result is an empty array, never null.
		if (manager != null && opsName != null)
		{
			try
			{
				Target[] instances = manager.getTargets(OPS_INSTANCE_TYPE, null, false);
				for (int i = 0; i < instances.length; i++)
				{
					// The match is case-insensitive against the instance's user data, which holds
					// its cluster database's name. Instance "ops1" on node "hostA" gives the entry
					// "ops1 hostA".
					if (opsName.equalsIgnoreCase(manager.getUserData(instances[i])))
						result.addElement(instances[i].name + " " + manager.getNode(instances[i]).name);
				}
			}
			catch (Exception e)
			{
				VxxtTRACE.out("PrvtoiUtils.getDiscoveredInstancesInfo: " + e);
			}
		}
		String[] info = new String[result.size()];
		result.copyInto(info);
		return info;
	}
}
