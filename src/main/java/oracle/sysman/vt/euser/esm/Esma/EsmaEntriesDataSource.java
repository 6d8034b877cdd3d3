package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

/**
 * The top data source of a directory entry browse tree.
 */
public class EsmaEntriesDataSource extends EsmoTreeDataSource
{
	/**
	 * Has no tree of its own; the other constructor binds it to one.
	 */
	public EsmaEntriesDataSource()
	{
	}

	public EsmaEntriesDataSource(DataDrivenTree tree)
	{
		super(tree);
	}
}
