/*
 * Tree proxy for a single snapshot: it builds a VtolOneSnapshotItem for a node's label and reports
 * the object code and class name the base proxy uses. It also attaches the application's client
 * component when the tree's app component can supply one.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneSnapshotProxy extends VttAdminObjectProxy
		implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

	public VttsOneSnapshotProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected VtoObject getVtoObject(String label, VdbIDLSession session, VboDBServer dbServer)
	{
		VtolOneSnapshotItem snapshotItem = null;
		try
		{
			// The label is used as the snapshot name, and a creation failure is traced and turned
			// into a null result.
			snapshotItem = new VtolOneSnapshotItem(label, session, 0, dbServer);
			Object client = getTree().getAppComponent();
			// Only a VTADbComponent can supply a client component, so any other app component
			// leaves the item without one.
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

	protected int getVxxObjectId()
	{
		// This is the same code that VttsObjectsSourceViewBySchema assigns to the snapshot
		// container.
		return 32;
	}

	protected String getVtoObjectType()
	{
		// Must name the class that getVtoObject actually builds.
		return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
	}
}
