package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * The detail of the cache folder: its help page.
 */
public class VttCacheFolderProxy extends VthHtmlProxy
{
	/**
	 * Adds nothing to VthHtmlProxy but the tree it is given.
	 */
	public VttCacheFolderProxy(DataDrivenTree tree)
	{
		super(tree);
	}
}
