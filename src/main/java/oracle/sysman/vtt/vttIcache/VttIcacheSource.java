package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The cache instances under the cache folder, by alias.
 */
public class VttIcacheSource extends VttSQLDataSource
{
	public VttIcacheSource(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree, session);
		setSQLQuery("SELECT alias FROM ORACACHE.iinstances$");
	}
}
