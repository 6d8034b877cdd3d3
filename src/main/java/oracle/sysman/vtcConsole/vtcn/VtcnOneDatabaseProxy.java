package oracle.sysman.vtcConsole.vtcn;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * Proxy of one database node of the navigator: the HTML detail page of the database, with its
 * quick tour and feature pages, and the database popup menu items, as VthHtmlProxy gives them.
 */
public class VtcnOneDatabaseProxy extends VthHtmlProxy
{
	/**
	 * Creates the proxy of a database node of the given tree.
	 */
	public VtcnOneDatabaseProxy(DataDrivenTree tree)
	{
		// All of the behaviour comes from VthHtmlProxy; this class only hands it the tree.
		super(tree);
	}
}
