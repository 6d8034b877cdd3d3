package oracle.sysman.vt.webServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Menu;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.util.Vector;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGeneralPage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A web server target selected in the navigator: its status ping over HTTP (up while a local
 * server answers, down once it stops) shown on its general page, and the stop and start commands
 * submitted as jobs to the management server.
 */
class WebServerJobsTest
{
	/**
	 * Set to null once stopped for the last time, so that restore does not stop it again.
	 */
	private HttpServer m_http;
	private Frame m_frame;

	/** the runtime resources the test sets, and their values before */
	private static final String[] NAMES = {"EMSDK_CLIENT_RSC", "EMSDK_TGT_MGR_RSC", "EMSDK_JOB_MGR_RSC",
		"EMSDK_NAV_TREE_RSC", "EMSDK_APP_FRM_RSC", "EMSDK_SYS_CMD_ADP_RSC", "EMSDK_NTG_REG_RSC", MenuFactoryAdapter.RESOURCE};
	/**
	 * ClientRuntime.getDefault is shared by the whole run, so each resource's earlier value is
	 * saved here and put back after the test.
	 */
	private Object[] m_saved = new Object[NAMES.length];

	@AfterEach
	void restore()
	{
		// 0: stop at once without waiting for open exchanges.
		if (m_http != null)
			m_http.stop(0);
		if (m_frame != null)
			m_frame.dispose();
		for (int i = 0; i < NAMES.length; i++)
			ClientRuntime.getDefault().setResource(NAMES[i], m_saved[i]);
	}

	/** The command of each item of the menu. */
	private static Vector commands(Menu menu)
	{
		Vector commands = new Vector();
		for (int i = 0; i < menu.getItemCount(); i++)
			commands.addElement(menu.getItem(i).getActionCommand());
		return commands;
	}

	private static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException
	{
		// Gives up after 200 × 50 ms = 10 s without failing, so callers assert the condition
		// afterwards.
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++)
			Thread.sleep(50);
	}

	/** The alert showing whose message holds the text given, or null. */
	private static BaseAlert alert(String text)
	{
		// Window.getWindows also returns hidden windows, hence the isShowing check; alert("")
		// matches any showing alert, since every message contains "".
		for (Window w : Window.getWindows())
			if (w instanceof BaseAlert && w.isShowing() && ((BaseAlert) w).getMessage().contains(text))
				return (BaseAlert) w;
		return null;
	}

	/** The button of the container with the text given. */
	private static AbstractButton button(Container c, String text)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof AbstractButton && text.equals(((AbstractButton) x).getText()))
				return (AbstractButton) x;
			// Searched depth first, so the first match in component order wins.
			AbstractButton inner = (x instanceof Container) ? button((Container) x, text) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/** Submits a job as the server manager does; an alert it shows instead is closed and its message fails the test. */
	private static boolean submits(java.util.concurrent.Callable<Boolean> submit) throws Exception
	{
		// Run on another thread so that this thread can watch for an alert while the submit is in
		// progress.
		FutureTask<Boolean> task = new FutureTask<Boolean>(submit);
		new Thread(task).start();
		waitFor(() -> task.isDone() || alert("") != null);
		BaseAlert shown = alert("");
		if (shown != null)
		{
			// Disposed on the event thread, as Swing requires.
			SwingUtilities.invokeAndWait(() -> shown.dispose());
			fail(shown.getMessage());
		}
		// Waits for the submit to finish and rethrows its exception wrapped in an
		// ExecutionException.
		return task.get();
	}

	/** Serves the server's status page on the port given (0: any free port). */
	private void serve(int port) throws java.io.IOException
	{
		// Port 0 lets the system choose; serve(port) later binds the same port again, so the
		// target id still points at the server. Backlog 0 means the system default.
		m_http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		m_http.createContext("/", ex -> {
			// Length -1 sends no body; every path answers 200.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		m_http.start();
	}

	@Test
	void pingShowsTheStateAndStartStopBecomeJobs() throws Exception
	{
		// The general page and its alerts need a display.
		assumeFalse(GraphicsEnvironment.isHeadless());
		serve(0);
		int port = m_http.getAddress().getPort();
		// The target name host:port is the key the page and the status manager use.
		String id = "localhost:" + port;

		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		EMClient client = new EMClient("console");
		client.login("sysadm", "secret", "webhost");
		ManagementServerStandIn server = ManagementServerStandIn.connect("webhost");
		TargetManager tm = server.getTargetManager();
		Target ws = new Target(id, "oracle_sysman_webserver");
		Target node = new Target("wsnode", "oracle_sysman_node");
		tm.addTarget(ws, "wsnode", false);
		// The status URL the ping requests.
		tm.getTargetInfo(ws).setNodeProperty(TargetManager.TNS_ADDRESS, "http://" + id + "/status");
		// The first field is the version the client object reports below.
		tm.setUserData(ws, "1.3.12,conf/httpd.conf,/opt/web");
		User user = server.getUser("sysadm");
		// the jobs run with the node's credentials, as the server manager checks (none for the server itself)
		user.setPreferredCredential(new PreferredCredential(node, "web", "webpw", null));

		ClientRuntime rt = ClientRuntime.getDefault();
		// Saved before any resource is set below.
		for (int i = 0; i < NAMES.length; i++)
			m_saved[i] = rt.getResource(NAMES[i]);
		VtaEmTree tree = new VtaEmTree();
		tree.setClientRuntime(rt);
		// The item is selected so that the menu below is built for this server.
		TreeSimpleNode item = new TreeSimpleNode(new WebServerProxy(tree), id, null, "oracle_sysman_webserver");
		tree.setRoot(item);
		tree.getSelection().selectItem(item);
		rt.setResource("EMSDK_CLIENT_RSC", client);
		rt.setResource("EMSDK_TGT_MGR_RSC", tm);
		rt.setResource("EMSDK_JOB_MGR_RSC", client.getJobManager());
		rt.setResource("EMSDK_NAV_TREE_RSC", tree);
		m_frame = new Frame();
		rt.setResource("EMSDK_APP_FRM_RSC", m_frame);
		rt.setResource("EMSDK_SYS_CMD_ADP_RSC", SystemCommandAdapter.getInstance(rt));
		rt.setResource("EMSDK_NTG_REG_RSC", Registration.getInstance(rt));
		rt.setResource(MenuFactoryAdapter.RESOURCE, MenuFactoryAdapter.getInstance(rt));

		// the general page of the server, "always check" off: its Ping, with the ping dialog,
		// finds it up, and the page's buttons can be pressed again
		WebServerStatusManager statusMgr = new WebServerSvrsProxy().getStatusManager();
		WebServerClientObject clientObj = new WebServerClientObject(tm, client.getJobManager(), id, statusMgr);
		WebServerGeneralPage page = new WebServerGeneralPage(clientObj);
		assertEquals("1.3.12", clientObj.getWebServerVersion());
		assertFalse(button(page, "Always check the status").isSelected());
		SwingUtilities.invokeAndWait(() -> button(page, "Ping").doClick());
		// The ping dialog may not show up within the wait; when it does, it is closed with Cancel.
		waitFor(() -> alert("is up") != null);
		BaseAlert pingDialog = alert("is up");
		if (pingDialog != null)
			SwingUtilities.invokeAndWait(() -> pingDialog.getButton(BaseAlert.BUTTON_CANCEL).doClick());
		waitFor(() -> "Up".equals(page.getStatusText()));
		assertEquals("Up", page.getStatusText());
		assertTrue(button(page, "Start").isEnabled() && button(page, "Ping").isEnabled());
		// With "always check" off, the status manager keeps no entry for the server.
		assertNull(statusMgr.getStatusObj(id));

		// a ping without dialog keeps "always check" as the status manager tracks it: off for
		// this server, whose new status (it stopped) is shown
		m_http.stop(0);
		WebServerSvrManager svrMgr = new WebServerSvrManager();
		svrMgr.startPingThread(null, page);
		waitFor(() -> "Down".equals(page.getStatusText()));
		assertNull(statusMgr.getStatusObj(id));
		assertEquals("Down", page.getStatusText());

		// with "always check" on, a ping without dialog keeps it on (the server is back)
		serve(port);
		SwingUtilities.invokeAndWait(() -> button(page, "Always check the status").doClick());
		svrMgr.startPingThread(null, page);
		waitFor(() -> statusMgr.getStatusObj(id).isAlwaysCheck() && "Up".equals(page.getStatusText()));
		assertEquals(1, statusMgr.getStatusObj(id).getStatus());
		assertTrue(statusMgr.getStatusObj(id).isAlwaysCheck());

		// the console's integration: the web servers folder under a node, Start and Stop in the
		// server's menu; the shutdown job for the server is submitted
		WebServerIntegration integration = new WebServerIntegration();
		integration.initialize(rt, IntegrationComponent.ALL);
		String folder = Registration.getContainerType("oracle_sysman_webserver");
		assertTrue(Registration.getInstance(rt).getChildNodeTypes("oracle_sysman_node").contains(folder));
		assertTrue(Registration.getInstance(rt).getChildNodeTypes(folder).contains("oracle_sysman_webserver"));
		Menu menu = MenuFactoryAdapter.getInstance(rt).getMenu(tree.getSelectedItems());
		assertTrue(commands(menu).contains("WEBSERVER_STOP") && commands(menu).contains("WEBSERVER_START"));
		// True is what the submit returns; an alert shown instead fails the test.
		assertTrue(submits(() -> svrMgr.submitShutdownJob()));
		// The last job is the one just submitted.
		Job stopJob = (Job) server.getJobs().lastElement();
		assertTrue(stopJob.getTasks()[0] instanceof WebServerShutdownTask);
		assertEquals(ws, stopJob.getTargets()[0]);
		assertTrue(stopJob.isCommitted());

		// the server goes away: the ping reports it down, and start submits a startup job
		m_http.stop(0);
		// Already stopped, so restore must not stop it again.
		m_http = null;
		svrMgr.startPingThread(null, page);
		waitFor(() -> "Down".equals(page.getStatusText()));
		assertEquals("Down", page.getStatusText());
		int jobs = server.getJobs().size();
		assertTrue(submits(() -> svrMgr.submitStartupJob()));
		// Exactly one job is added by the start.
		assertEquals(jobs + 1, server.getJobs().size());
		assertTrue(((Job) server.getJobs().lastElement()).getTasks()[0] instanceof WebServerStartupTask);
	}
}
