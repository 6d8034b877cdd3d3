package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * Tree node of a resource of a standby site (database or generic resource; the proxy differs).
 */
public class DBResourceNode extends GenResourceNode
{
	/**
	 * Adds nothing to GenResourceNode; all four arguments are passed on unchanged.
	 */
	public DBResourceNode(TreeDataSource erm, TreeProxy proxy, String type, VdbIDLSession sess)
	{
		super(erm, proxy, type, sess);
	}
}
