/*
 * Builds the cluster database views from targets that ManagementServerStandIn reads from a system
 * property, then walks the resulting AWT component tree to check what they show. PrvttiOneOPSProxy
 * gives a panel with labels for the target's details and one table of discovered instances.
 * PrvttiOPSInstancesProxy gives the instances table alone for a named database. The target manager
 * reaches the views through the client runtime resource and the tree, and the resource is cleared
 * at the end.
 */
package oracle.sysman.prv.prvtt.prvtti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;

import org.junit.jupiter.api.Test;

/**
 * The cluster database views: one cluster database's detail (its target details above the
 * instances discovered for it) and the instances node's table, from the management server's targets.
 */
class PrvttiOPSProxyTest
{
	/**
	 * Adds every descendant of c that is an instance of type to found, depth first. It descends
	 * into each child that is itself a container, so widgets nested in panels are found too.
	 */
	private static void collect(Container c, Class type, List found)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(child);
			if (child instanceof Container)
				collect((Container) child, type, found);
		}
	}

	/**
	 * Renders a table as name@node; for each row, from its cells 0 and 1. Instances ops1 on nodeA
	 * and ops2 on nodeB give ops1@nodeA;ops2@nodeB;.
	 */
	private static String rows(MultiColumnWidget w)
	{
		StringBuilder sb = new StringBuilder();
		TwoDDataSource cells = w.getTable().getDataSource();
		for (int i = 0; i < cells.getRowCount(); i++)
			sb.append(cells.getData(0, i)).append('@').append(cells.getData(1, i)).append(';');
		return sb.toString();
	}

	@Test
	void theClusterDatabaseShowsItsDiscoveredInstances() throws Exception
	{
		// The views are real AWT components, so the test is skipped when there is no display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// instances carry the cluster database they belong to as their target data
		System.setProperty(ManagementServerStandIn.TARGETS_PROPERTY,
			"opsdb|oracle_sysman_ops|nodeA||opsdb.world,"
			+ "ops1|oracle_sysman_opsinst|nodeA|opsdb,"
			+ "ops2|oracle_sysman_opsinst|nodeB|OPSDB,"
			+ "other1|oracle_sysman_opsinst|nodeC|otherdb");
		TargetManager tm;
		try
		{
			// connect is made while the property is set; the property is then cleared at once, so
			// later tests see no targets from it.
			tm = ManagementServerStandIn.connect("opshost").getTargetManager();
		}
		finally
		{
			System.clearProperty(ManagementServerStandIn.TARGETS_PROPERTY);
		}
		// added by hand, so not a discovered instance
		tm.addTarget(new Target("ops3", "oracle_sysman_opsinst"), "nodeD", true);
		tm.setUserData(new Target("ops3", "oracle_sysman_opsinst"), "opsdb");
		ClientRuntime.getDefault().setResource("EMSDK_TGT_MGR_RSC", tm);
		VtaEmTree tree = new VtaEmTree();
		tree.setTargetManager(tm);

		PrvttiOneOPSProxy proxy = new PrvttiOneOPSProxy(tree);
		VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(null, proxy, "oracle_sysman_ops", null);
		node.setTargetName("opsdb");
		Container panel = (Container) proxy.getDetailObject(node);
		List tables = new ArrayList();
		collect(panel, MultiColumnWidget.class, tables);
		assertEquals(1, tables.size());
		// ops2 is listed although its database is written OPSDB, while other1 (on otherdb) and
		// ops3 are not.
		assertEquals("ops1@nodeA;ops2@nodeB;", rows((MultiColumnWidget) tables.get(0)));
		List labels = new ArrayList();
		collect(panel, LWLabel.class, labels);
		List texts = new ArrayList();
		for (Object l : labels)
			texts.add(((LWLabel) l).getText());
		// opsdb.world comes from the fifth field of the opsdb entry.
		assertTrue(texts.contains("opsdb") && texts.contains("nodeA") && texts.contains("opsdb.world"), texts.toString());

		// the selection of the node names the cluster database's sheet object
		EMSelection sel = (EMSelection) proxy.getSelectionInfo(node);
		assertEquals("oracle_sysman_ops", sel.getTargetType());
		assertEquals("oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS", sel.getVtoType());
		// without a session there is no sheet object
		assertNull(proxy.getVtoObject("oracle_sysman_ops", null, null));

		MultiColumnWidget instances = (MultiColumnWidget) new PrvttiOPSInstancesProxy(tree, null, "otherdb").getDetailObject(node);
		assertEquals("other1@nodeC;", rows(instances));
		ClientRuntime.getDefault().setResource("EMSDK_TGT_MGR_RSC", null);
	}
}
