package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Proxy of the spatial analyzer's tree nodes (schemas with layers, and their layers).
 */
public class SdoaAnalyzerBaseProxy extends TreeProxy
{
	/**
	 * All tree behaviour comes from TreeProxy; this class adds nothing of its own.
	 */
	public SdoaAnalyzerBaseProxy(DataDrivenTree tree)
	{
		super(tree);
	}
}
