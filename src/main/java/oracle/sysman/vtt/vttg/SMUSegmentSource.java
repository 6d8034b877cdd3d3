package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;

/**
 * The children of the undo segments folder of an undo tablespace: none, the grid shows them.
 */
public class SMUSegmentSource extends EmptyDataSource
{
	public SMUSegmentSource(DataDrivenTree tree)
	{
		// Stays empty; it adds nothing to EmptyDataSource.
		super(tree);
	}
}
