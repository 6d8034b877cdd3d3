/*
 * Builds a navigator tree over a fresh VtmPm session and expands its database service node.
 * Expanding connects the service with the credentials set on it and lists the instance's classes
 * and charts. The service comes from a system property and a VTMNAV database, both set up once for
 * the class. A second test starts with a wrong password and answers the credentials dialog from a
 * polling thread, as a user would. It then checks that the retry connects and keeps the new
 * password.
 */
package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdServiceTypeDialog;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.navigator.VtmNavNodeClass;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The performance manager's navigator: a database service of the session connects through its
 * data gatherer and lists its classes and their charts.
 */
public class VtmNavigatorTest
{
	static final String SERVICE = "localhost:1521:VTMNAV";

	@BeforeAll
	static void setUp() throws Exception
	{
		// Sets up the VTMNAV database with user system and password manager, and names SERVICE as
		// the database service the tree's folders list. Message boxes are turned off so no modal
		// dialog blocks a test.
		StandInDatabase.write("VTMNAV", "CREATE USER system PASSWORD 'manager' ADMIN;\n");
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
		VtdMessageBox.SHOW_DIALOG = false;
	}

	/**
	 * Walks the root's first child, then that item's first child, the databases container. The
	 * container is expanded before its first child is read as the service node, and both tests
	 * expect that child to be SERVICE.
	 */
	private static VtmNavNodeService serviceNode(VtmNavigatorTree tree)
	{
		VtdTreeItem network = (VtdTreeItem)((DTreeSimpleRoot)tree.getRoot()).getItem(0);
		VtdServiceCtnrTreeItem databases = (VtdServiceCtnrTreeItem)network.getItem(0);
		databases.setExpanded(true);
		return (VtmNavNodeService)databases.getItem(0);
	}

	@Test
	void connectingAServiceListsItsClassesAndCharts()
	{
		VtmPm pm = new VtmPm();
		pm.setAppContext(new VtmPmAppContext(pm));
		VtdSession session = new VtdSession(pm.getAppContext());
		VtmNavigatorTree tree = new VtmNavigatorTree(session);
		tree.addServiceFolders(session);

		VtmNavNodeService service = serviceNode(tree);
		assertEquals(SERVICE, service.getLabel());
		// The credentials vector holds user, password and service in that order; the second test
		// reads the password back at index 1.
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		creds.add(SERVICE);
		((VtdService)service.getVtdObject()).getConnectInfo().setCredentials(creds);
		service.setExpanded(true);

		assertTrue(((VtdService)service.getVtdObject()).Connected());
		VtdTreeItem instance = (VtdTreeItem)service.getItem(0);
		assertEquals("Database Instance", instance.getLabel());
		instance.setExpanded(true);
		VtmNavNodeClass sessions = (VtmNavNodeClass)instance.getItem(1);
		assertEquals("Sessions", sessions.getLabel());
		sessions.setExpanded(true);
		assertEquals("Top Sessions", ((VtdTreeItem)sessions.getItem(0)).getLabel());
		service.disconnectService();
	}

	/**
	 * Answers the service's credentials dialog as a user does: the first time with system, the
	 * password given and OK, any later time with Cancel; until interrupted.
	 */
	private static Thread answerDialogs(VtdServiceType type, String password)
	{
		Thread t = new Thread(() ->
		{
			// A one-element array is used instead of a local boolean because the lambdas need a
			// mutable flag; it is read and set only on the event thread.
			boolean[] answered = new boolean[1];
			// Polls every 100 ms for up to 10 s, answering each visible credentials dialog it
			// finds. A failure to answer one is ignored, so polling goes on.
			for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; )
			{
				for (Window w : Window.getWindows())
					if (w instanceof VtdServiceTypeDialog && w.isVisible())
					{
						try
						{
							SwingUtilities.invokeAndWait(() ->
							{
								if (!answered[0])
								{
									type.setCredentialsFieldText(0, "system");
									type.setCredentialsFieldText(1, password);
								}
								((VtdServiceTypeDialog)w).done(!answered[0]);
								answered[0] = true;
							});
						}
						catch (Exception e)
						{
						}
					}
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		// A daemon thread, so one still polling cannot keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return t;
	}

	@Test
	void aWrongPasswordIsRefusedAndAskedAgain()
	{
		VtmPm pm = new VtmPm();
		pm.setAppContext(new VtmPmAppContext(pm));
		VtdSession session = new VtdSession(pm.getAppContext());
		VtmNavigatorTree tree = new VtmNavigatorTree(session);
		tree.addServiceFolders(session);

		VtmNavNodeService service = serviceNode(tree);
		VtdService vtdService = (VtdService)service.getVtdObject();
		Vector creds = new Vector();
		creds.add("system");
		creds.add("wrong");
		creds.add(SERVICE);
		vtdService.getConnectInfo().setCredentials(creds);
		Thread answers = answerDialogs(vtdService.getServiceType(), "manager");
		service.setExpanded(true);
		// Stops the answering thread once expanding, and with it the connect attempts, has
		// returned.
		answers.interrupt();

		assertTrue(vtdService.Connected());
		assertEquals("manager", vtdService.getConnectInfo().getCredentials().elementAt(1));
		service.disconnectService();
	}
}
