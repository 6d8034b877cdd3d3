/*
 * Snapshot proxy for one cube: it rewrites a dotted label to schema.cube before building the
 * snapshot object, and tags each selection with the schema and cube given at construction.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneCubeSnapshotProxy extends VttsOneSnapshotProxy
{
	private String m_schema;
	private String m_cubeName;

	public VttsOneCubeSnapshotProxy(DataDrivenTree tree, String schema, String cubeName)
	{
		super(tree);
		m_schema = schema;
		m_cubeName = cubeName;
	}

	/**
	 * Keeps the last two dot-separated parts of name. For example, A.SCOTT.CUBE1 gives
	 * SCOTT.CUBE1, while SCOTT.CUBE1 stays as it is because the second search finds no dot and
	 * substring(0) keeps the whole rest. The name must hold at least one dot for the first
	 * substring to work.
	 */
	private String _parseName(String name)
	{
		// Do the parsing here to get the schema name and the cube name
		int ix = name.lastIndexOf(".");
		String cubeName = name.substring(ix + 1);
		String pathName = name.substring(0, ix);
		ix = pathName.lastIndexOf(".");
		String schemaName = pathName.substring(ix + 1);
		return schemaName + "." + cubeName;
	}

	protected VtoObject getVtoObject(String label, VdbIDLSession session, VboDBServer dbServer)
	{
		VtolOneSnapshotItem snapshotItem = null;
		try
		{
			System.out.println("VttsOneCubeSnapshotProxy : name = " + label);
			// The inherited version passes the label straight through; here only the schema.cube
			// part reaches VtolOneSnapshotItem.
			String newLabel = _parseName(label);
			System.out.println("  after parsing : name = " + newLabel);
			snapshotItem = new VtolOneSnapshotItem(newLabel, session, 0, dbServer);
			Object client = getTree().getAppComponent();
			if (client instanceof VTADbComponent)
				snapshotItem.setClient(((VTADbComponent) client).getClientComponent());
		}
		catch (VtoCreationFailureException ex)
		{
			VxxtTRACE.out(ex.getMessage());
			return null;
		}
		return snapshotItem;
	}

	protected void setSelectionInfo(EMSelection selection, TreeItem item)
	{
		super.setSelectionInfo(selection, item);
		// This runs after the inherited setup, so the data left on the selection is the
		// constructor's schema and cube, not anything read from item.
		selection.setData(m_schema + "." + m_cubeName);
	}
}
