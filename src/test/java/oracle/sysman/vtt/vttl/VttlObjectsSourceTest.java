/*
 * Builds a console tree over a one-database repository that lists one snapshot, then expands the
 * database node through the Replication and Snapshots folders down to SCOTT.EMP_MV and checks the
 * proxy and selection found there. The database script is written first because the server session
 * opened next connects to that database. The session manager is handed to the tree directly and
 * also through the client runtime under the resource name DB_SESSION_MGR_RSC. The child helper
 * expands each parent before looking, so the folders are opened one level at a time.
 */
package oracle.sysman.vtt.vttl;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * A materialized view under a database's replication folder: its node's proxy is the
 * replication snapshot proxy, whose selection names the replication snapshot object (type 32).
 */
public class VttlObjectsSourceTest
{
	@Test
	public void snapshotNodeOfTheReplicationFolderOpensTheReplicationSnapshot() throws Exception
	{
		StandInDatabase.write("RMSNAPDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$instance VALUES ('rmsnapdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_snapshots (owner, name, master_owner, master) VALUES ('SCOTT', 'EMP_MV', 'SCOTT', 'EMP');\n");
		VboDBServerFat server = new VboDBServerFat();
		VtaDbSessionManager manager = new VtaDbSessionManager(server, null, null, null, null);
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:RMSNAPDB", null, null)));
		manager.addVdbSession(session);
		// The session's service string is reused as the node's target name and in its item data,
		// so the tree node and the session name the same target.
		String target = session.getService();

		ClientRuntime rt = new ClientRuntime();
		rt.setResource("DB_SESSION_MGR_RSC", manager);
		VtaEmTree tree = new VtaEmTree();
		tree.setClientRuntime(rt);
		tree.setDbSessionManager(manager);
		VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(new VthCategorySource(tree, target), new VtcnOneDatabaseProxy(tree), "oracle_sysman_database", null);
		db.setTargetName(target);
		db.setItemData(new TreeItemData("oracle_sysman_database", target, target, null));
		tree.setRoot(db);
		db.setExpanded(true);

		// Each child call expands its parent first. If no child has the label, the test fails and
		// names the parent, which shows which level was missing.
		DTreeItem snapshot = child(child(child(db, "Replication"), "Snapshots"), "SCOTT.EMP_MV");
		TreeProxy proxy = ((TreeItem)snapshot).getProxy();
		assertTrue(proxy instanceof VttlOneSnapshotItemProxy);
		EMSelection selection = (EMSelection)proxy.getSelectionInfo((TreeItem)snapshot);
		assertEquals(32, selection.getVxxType());
		assertEquals(VtolRMOneSnapshotItem.class.getName(), selection.getVtoType());
	}

	/**
	 * Returns the first child whose label equals the given one, after expanding the parent. On no
	 * match it fails the test; the return of null after fail is never reached and only satisfies
	 * the compiler.
	 */
	private static DTreeItem child(DTreeItem parent, String label)
	{
		parent.setExpanded(true);
		for (int i = 0; i < parent.getItemCount(); i++)
		{
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		}
		fail("no " + label + " under " + parent.getLabel());
		return null;
	}
}
