/*
 * Tree node of the cache folder; it adds nothing to its SQL parent node superclass.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/**
 * The node of the cache folder.
 */
public class VttIcacheEmTreeSQLParentNode extends VtaEmTreeSQLParentNode
{
	/**
	 * Passes the data source, proxy, node type and session unchanged to the superclass.
	 */
	public VttIcacheEmTreeSQLParentNode(TreeDataSource dataSource, TreeProxy proxy, String type, VdbIDLSession session)
	{
		super(dataSource, proxy, type, session);
	}
}
