package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmPmAppContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Statistics-snapshot collection of a database service in the collection tree: started and
 * stopped from the snapshot item's page.
 */
public class VtpSnapshotCollectionTest
{
	/**
	 * The database service of these tests; setUp creates it with just the system user.
	 */
	static final String SERVICE = "localhost:1521:VTPSNAP";

	@BeforeAll
	static void setUp() throws Exception
	{
		// No tables: starting and stopping collection needs none in this database.
		StandInDatabase.write("VTPSNAP", "CREATE USER system PASSWORD 'manager' ADMIN;\n");
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
		// Messages go unshown, so no step can wait on a dialog.
		VtdMessageBox.SHOW_DIALOG = false;
	}

	static VtpServiceItem serviceItem() throws Exception
	{
		return serviceItem(SERVICE, false);
	}

	/**
	 * The first database service of the collection tree (analysis mode: of the analysis tree),
	 * connected and expanded.
	 */
	static VtpServiceItem serviceItem(String serviceName, boolean analysisMode) throws Exception
	{
		// Each call builds its own planner, session and tree, so tests share no items.
		VtmPm pm = new VtmPm();
		pm.setAppContext(new VtmPmAppContext(pm));
		// In analysis mode the tree is the analysis tree, whose items read stored history.
		pm.getAppContext().setAnalysisMode(analysisMode);
		VtdSession session = new VtdSession(pm.getAppContext());
		VtpTree tree = new VtpTree(session, null);
		tree.addServiceFolders(session);
		VtdTreeItem network = (VtdTreeItem)((DTreeSimpleRoot)tree.getRoot()).getItem(0);
		VtdServiceCtnrTreeItem databases = (VtdServiceCtnrTreeItem)network.getItem(0);
		databases.setExpanded(true);
		VtpServiceItem item = (VtpServiceItem)databases.getItem(0);
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		creds.add(serviceName);
		// The credentials vector holds user, password and service, in that order.
		item.getService().getConnectInfo().setCredentials(creds);
		// Expanded only after the credentials are set, so it connects with them.
		item.setExpanded(true);
		return item;
	}

	@Test
	void snapshotCollectionStartsAndStops() throws Exception
	{
		VtpServiceItem service = serviceItem();
		VtpPerfStatsClassItem snapshots = (VtpPerfStatsClassItem)service.getItem(0);
		assertFalse(snapshots.isCollecting());

		VtpPerfStatsClassDetailsPage page = (VtpPerfStatsClassDetailsPage)snapshots.getDetailPanel();
		// applyChanges turns collection around. This first call starts it, and the second one
		// below stops it.
		page.applyChanges();
		assertTrue(snapshots.isCollecting());
		assertFalse(snapshots.isSQLCollecting());
		// One request and one collection point for each snapshot class id.
		assertEquals(VtdOraDbCredentials.statsPackClassIds.length, service.getRequests().size());
		Vector points = new Vector();
		service.getService().getDataGatherer().GetCPState(points);
		assertEquals(VtdOraDbCredentials.statsPackClassIds.length, points.size());

		page.applyChanges();
		assertFalse(snapshots.isCollecting());
		assertEquals(0, service.getRequests().size());
		points.clear();
		service.getService().getDataGatherer().GetCPState(points);
		assertEquals(0, points.size());
		service.disconnectService();
	}

	/**
	 * The capacity planner started as the launcher starts it: a service of its Collection tab,
	 * selected (its options page asks the gatherer) and then opened, is connected with the
	 * credentials of CREDENTIALS_<service>, so its snapshot item is listed.
	 */
	@Test
	void aServiceOpenedInTheCapacityPlannerIsConnectedWithItsCredentials() throws Exception
	{
		String[][] props = { { "NOREPOSITORY", "1" }, { "CREDENTIALS_" + SERVICE, "system/manager" } };
		String[] old = new String[props.length];
		for (int i = 0; i < props.length; i++)
			old[i] = System.setProperty(props[i][0], props[i][1]);
		final VtpCp app = new VtpCp();
		try
		{
			// launch runs on the event thread, as a user-started program runs it.
			java.awt.EventQueue.invokeAndWait(() -> app.launch());
			final VtpTree tree = (VtpTree)oracle.sysman.vtm.VtmChartWindowTest.find(app.getFrame(), VtpTree.class);
			final VtpServiceItem[] service = new VtpServiceItem[1];
			java.awt.EventQueue.invokeAndWait(() ->
			{
				VtdServiceCtnrTreeItem databases = (VtdServiceCtnrTreeItem)((VtdTreeItem)((DTreeSimpleRoot)tree.getRoot()).getItem(0)).getItem(0);
				databases.setExpanded(true);
				service[0] = (VtpServiceItem)databases.getItem(0);
				// The service is selected before it is expanded, as in the planner, so its options
				// page asks the gatherer first.
				tree.selectNode(service[0]);
				service[0].setExpanded(true);
			});
			assertEquals("system", service[0].getService().getConnectInfo().getCredentials().elementAt(0));
			assertTrue(service[0].getItem(0) instanceof VtpPerfStatsClassItem);
		}
		finally
		{
			end(app, props, old);
		}
	}

	/**
	 * Ends the planner as the program does, removes the instance lock file its run left in the
	 * temporary folder and gives the system properties props their old values again.
	 */
	static void end(VtpCp app, String[][] props, String[] old) throws Exception
	{
		app.disconnectServices();
		java.awt.EventQueue.invokeAndWait(() -> app.exit());
		// The lock file is <tmpdir>/<user.name>-oracle.sysman.vtp.VtpCp.lock. Removing it means a
		// later launch in this run finds none.
		new java.io.File(System.getProperty("java.io.tmpdir"), System.getProperty("user.name") + "-" + VtpCp.class.getName() + ".lock").delete();
		for (int i = 0; i < props.length; i++)
			if (old[i] == null)
				System.clearProperty(props[i][0]);
			else
				System.setProperty(props[i][0], old[i]);
	}
}
