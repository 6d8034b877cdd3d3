/*
 * Tests the discovery wizard's access page against ManagementServerStandIn. logOn sets the users
 * property before the console and client are made, logs on as sysadm, and publishes the client as
 * the runtime's EMSDK_CLIENT_RSC resource, which VtcDiscoveryObject then uses. The first test adds
 * a node and a database on it, edits one administrator's access through the page's grid, and reads
 * the stored permissions back from the server. The second test shows that with only the super user
 * the wizard gets no pages.
 */
package oracle.sysman.vtcConsole.vtcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vtcv.VtcvAccessGrid;

import org.junit.jupiter.api.Test;

/**
 * The discovery wizard's access page: the administrators' access to the targets of the discovered
 * nodes is shown and, as edited, written to the management server; with no administrator besides
 * the super user the page is left out.
 */
class VtcdwTargetPermissionPageTest
{
	/**
	 * Searches depth first for the first VtcvAccessGrid in the container tree and returns null if
	 * there is none. A nested container that holds one is searched twice: once to test and once to
	 * return.
	 */
	private static VtcvAccessGrid grid(Container c)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof VtcvAccessGrid)
				return (VtcvAccessGrid) child;
			if (child instanceof Container && grid((Container) child) != null)
				return grid((Container) child);
		}
		return null;
	}

	private static void logOn(String users, String host) throws Exception
	{
		// Set before WebApplication and EMClient are made; it holds user/password pairs separated
		// by commas.
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, users);
		new WebApplication();
		EMClient client = new EMClient("console");
		client.login("sysadm", "secret", host);
		ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
	}

	@Test
	void theAccessOfAdministratorsToTheNodesTargetsIsSet() throws Exception
	{
		// The page and its grid are real AWT components, so the test is skipped without a display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		logOn("sysadm/secret,jones/pw1,scott/pw2", "discoveryhost");
		TargetManager tm = ManagementServerStandIn.connect("discoveryhost").getTargetManager();
		tm.addTarget(new Target("node1", "oracle_sysman_node"), "node1", false);
		tm.addTarget(new Target("db1", "oracle_sysman_database"), "node1", false);

		VtcDiscoveryObject discovery = new VtcDiscoveryObject(new String[] { "node1" });
		assertEquals(1, discovery.getNumPages());
		VtcdwTargetPermissionPage page = (VtcdwTargetPermissionPage) discovery.getPageAt(0);
		page.onSetActive();
		VtcvAccessGrid grid = grid(page);
		// header row and a row per administrator, a column per target after the names
		assertEquals(3 * 3, grid.getComponentCount());
		// Index 3 + 2 is row 1 (jones, after the header's three cells), column 2 (db1, after the
		// name and node1).
		LWChoice jonesOnDb1 = (LWChoice) grid.getComponent(3 + 2);
		assertEquals(VdnAdminWithACL.ACCESS_NONE, jonesOnDb1.getSelectedIndex());
		jonesOnDb1.select(VdnAdminWithACL.ACCESS_MODIFY);
		// updateObject writes the edited choice; the assertions then read it from the target
		// manager per node, not from the page.
		page.updateObject();

		assertTrue(discovery.isModified());
		VdnTargetInfoWithACL stored = tm.getTargetPermissionsOnNodes(new String[] { "node1" });
		assertEquals("JONES", stored.adminsWithACL[0].adminName);
		// acl follows the targets without the name column, so acl[1] is db1; scott, at index 1,
		// keeps ACCESS_NONE.
		assertEquals(VdnAdminWithACL.ACCESS_MODIFY, stored.adminsWithACL[0].acl[1]);
		assertEquals(VdnAdminWithACL.ACCESS_NONE, stored.adminsWithACL[1].acl[1]);
	}

	@Test
	void withoutAdministratorsBesidesTheSuperUserThePageIsLeftOut() throws Exception
	{
		logOn("sysadm/secret", "lonehost");
		// With sysadm as the only user there is no one to grant access to.
		assertEquals(0, new VtcDiscoveryObject(new String[] { "node1" }).getNumPages());
		// A wizard without pages reports itself as not modified.
		assertFalse(new VtcDiscoveryObject(new String[] { "node1" }).isModified());
	}
}
