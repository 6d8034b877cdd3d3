package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Grid of the undo segments shown under an undo tablespace: name, tablespace and status of each
 * (the grid's query takes no values, so it lists them all with their tablespace).
 */
public class VttgSMUSegmentsProxy extends VttGridProxy
{
	private String m_tablespace;

	public VttgSMUSegmentsProxy(DataDrivenTree tree, String tablespace)
	{
		super(tree);
		m_tablespace = tablespace;
	}

	protected EMMCWProperty getMCWProperty()
	{
		EMMCWProperty prop = new EMMCWProperty(null, null);
		// Three headers, one for each selected column.
		prop.setColumnHeaderMsgID("Vttg", new String[] { "3030", "3031", "3032" });
		// Sorted by tablespace, then by segment name.
		prop.dataSourceSQL = "SELECT segment_name, tablespace_name, status FROM sys.dba_rollback_segs ORDER BY 2, 1";
		// The segment name (column 0) identifies a row.
		prop.idColumns = new int[] { 0 };
		return prop;
	}
}
