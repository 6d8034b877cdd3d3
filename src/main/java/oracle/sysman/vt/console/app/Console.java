/*
 * Starts the management console: init configures tracing, alert titles, the frame, the menu bar
 * and help, then logs on and, if logon succeeds, registers the client and shared services with the
 * ClientRuntime and adds the ConsoleComponent. loginAttemptCancelled is the shared state across
 * the lifecycle: it is set when a proxy is detected or logon yields no client, is reported by
 * hasInitFailed, gates the deferred setup in start, and is cleared by stop. start queues tree
 * initialization on the Swing event thread and creates drawers directly. relaunch cleans up and
 * then starts again, either as an applet or as a launched application.
 */
package oracle.sysman.vt.console.app;

import java.applet.AppletContext;
import java.awt.Dimension;
import java.awt.Image;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Название: SysMan Console</p>
 * <p>Описание: Основной класс программы</p>
 */
public class Console extends WebApplication {
	private EMClient m_client = null;
	private boolean loginAttemptCancelled = false;

	private boolean checkForProxySettings(final MessageBundle msgBundle) {
		try {
			String webserver = getProperty("oem.HTTP_HOST");

			if (webserver != null) {
				webserver = "http://" + webserver;
				VxxtTRACE.out("webserver is " + webserver);

				Class proxySettingsClass = Class.forName("oracle.jinitiator.ProxySettings");
				// The parameter type comes from urlClass, which is filled on first use and reused
				// afterwards.
				Method getProxyForURL = proxySettingsClass.getDeclaredMethod("getProxyForURL", new Class[] {urlClass != null ? urlClass : (urlClass = classForName("java.net.URL"))});
				String proxy = (String)getProxyForURL.invoke(null, new Object[]{new URL(webserver)});
				VxxtTRACE.out("proxy is " + proxy);

				if (proxy != null) {
					AppAlert a = new AppAlert(getFrame(), msgBundle.getMessage("10600", false), 0, 1);
					a.runAlert();
					return true;
				}
			}
		} catch (ClassNotFoundException e) {
			VxxtTRACE.out(e);
		} catch (NoSuchMethodException e) {
			VxxtTRACE.out(e);
		} catch (IllegalAccessException e) {
			VxxtTRACE.out(e);
		} catch (InvocationTargetException e) {
			VxxtTRACE.out(e);
		} catch (MalformedURLException e) {
			VxxtTRACE.out(e);
		}
		return false;
	}

	/**
	 * Lazily filled cache of the java.net.URL class, used by checkForProxySettings.
	 */
	static Class urlClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
	 * handling.
	 */
	static Class classForName(final String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * Tears down the runtime and drops the client reference; relaunch depends on this before
	 * starting again.
	 */
	public void cleanup() {
		super.cleanup();
		getRuntime().cleanUp();
		m_client = null;
	}

	private void delayedInit() {
		if (isApplet()) {
			// Example: a 1024x768 frame gives bounds x=2, y=23, width 1019, height 745.
			Dimension d = getFrameSize();
			this.setBounds(2, 23, d.width - 5, d.height - 23);
			validate();
		}
		ConsoleComponent compo = (ConsoleComponent) getDisplayableComponent();
		compo.delayedInitTree();
	}

	private void doRemainingInit() {
		ClientRuntime runtimeEnv = getRuntime();

		// EMSDK_IS_CNT_OMS is "false" when the client used the alternate login and "true"
		// otherwise.
		if (m_client.wasAlternateLogin())
			runtimeEnv.setApplicationProperty("EMSDK_IS_CNT_OMS", "false");
		else
			runtimeEnv.setApplicationProperty("EMSDK_IS_CNT_OMS", "true");

		// Resolves each name on demand; the manager getters are called on m_client at every
		// request. Each thread-pool request builds a new ThreadPoolManager(2, 8). Checked
		// exceptions become RuntimeException carrying only the message, and an unknown name
		// returns null.
		ResourceProvider rscProvider = new ResourceProvider() {
			public Object getResource(String name) {
				VxxtTRACE.out("Console: getResource " + name);
				Object rtnObj = null;

				try {
					if   (name.equals("EMSDK_JOB_MGR_RSC"     ) ) rtnObj = m_client.getJobManager   ();
					else if (name.equals("EMSDK_USR_MGR_RSC"     ) ) rtnObj = m_client.getUserManager  ();
					else if (name.equals("EMSDK_EVT_MGR_RSC"     ) ) rtnObj = m_client.getEventManager ();
					else if (name.equals("EMSDK_TGT_MGR_RSC"     ) ) rtnObj = m_client.getTargetManager();
					else if (name.equals("EMSDK_THRD_POOL_MGR_RSC")) {
						ThreadPoolManager mgr = new ThreadPoolManager(2, 8);
						mgr.setResourceConservationPolicy(50);
						rtnObj = mgr;
					}
				} catch (RuntimeException r) {
					throw r;
				} catch (Exception e) {
					e.printStackTrace();
					throw new RuntimeException(e.getMessage());
				}
				if (rtnObj == null) {
					VxxtTRACE.out("Console: getResource returns null.");
				}
				return rtnObj;
			}
		};

		// set resource providers
		runtimeEnv.setResourceProvider("EMSDK_JOB_MGR_RSC",      rscProvider); // Job Manager
		runtimeEnv.setResourceProvider("EMSDK_USR_MGR_RSC",      rscProvider);// User Manager
		runtimeEnv.setResourceProvider("EMSDK_EVT_MGR_RSC",      rscProvider);// Event Manager
		runtimeEnv.setResourceProvider("EMSDK_TGT_MGR_RSC",      rscProvider);// Target Manager
		runtimeEnv.setResourceProvider("EMSDK_THRD_POOL_MGR_RSC",rscProvider);// Thread Pool Manager

		// set direct resource location
		runtimeEnv.setResource("EMSDK_CLIENT_RSC", m_client);       // EMSDK client
		// The console itself serves as the image loader.
		runtimeEnv.setResource("EMSDK_IMG_LDR_RSC", this); // Image loader
		runtimeEnv.setResource("EMSDK_SYS_CMD_ADP_RSC", new SystemCommandAdapter(this)); // System command adapter
		runtimeEnv.setResource("EMSDK_MNU_FCT_ADP_RSC", new MenuFactoryAdapter()); // Menu factory adapter
		runtimeEnv.setResource("EMSDK_OBJ_EVT_ADP_RSC", new ObjectEventAdapter()); // Object event adapter
		runtimeEnv.setResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC", new VtoAdminObjectEventAdapter()); // Administration object event adapter
		runtimeEnv.setResource("EMSDK_PREF_RGSTRY_RSC", new oracle.sysman.vtaDbApp.VtaLocalPrefRegistry(getClass().getName())); // Local preferences

		// The frame must be a BufferedFrame, or this cast fails.
		BufferedFrame frame = (BufferedFrame) getFrame();
		runtimeEnv.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl(frame));

		// The applet context and the code-base property are set only when a context exists; the
		// ConsoleComponent is then added last, after all resources are registered.
		AppletContext ctx = getAppletContext();
		if (ctx != null) {
			runtimeEnv.setResource("EMSDK_APPLET_CONTEXT", ctx);
			String codeBase = this.getCodeBase().toString();
			runtimeEnv.setApplicationProperty("EMSDK_WEBSERVER_CODEBASE", codeBase);
		}

		// add components
		addApplicationComponent(new ConsoleComponent(this));
	}

	/**
	 * Null before a successful logon and after cleanup.
	 */
	EMClient getClient() {
		return m_client;
	}

	protected boolean hasInitFailed() {
		return loginAttemptCancelled;
	}

	public void init() {
		try {
			// Tracing is driven by system properties, with level 5 as the default; a
			// SecurityException is caught so init continues.
			VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
			VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5));
		} catch (SecurityException e) {
			e.printStackTrace();
		}

		ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));
		MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

		try {
			AppAlert.setAppAlertTitle(msgBundle.getMessage("3200", false));
		} catch (Exception util) { VxxtTRACE.out(util); }

		// preload the finalizer helper class
		try {
			// Loading failure is only traced and does not stop startup.
			Class.forName("oracle.sysman.vxx.VxxAuxFinalizer");
		} catch (Exception e) { VxxtTRACE.out(e); }

		// The runtime, frame and menu bar are read only after the framework's own init.
		super.init();
		ClientRuntime runtimeEnv = getRuntime();

		if (isApplet()) {
			// A detected proxy counts as a cancelled login, and exit is requested.
			loginAttemptCancelled = checkForProxySettings(msgBundle);
			if (loginAttemptCancelled) {
				exit();
			}
			runtimeEnv.setApplicationProperty("EMSDK_IS_APT_PTY", "true");
			Client.setApplet(this);
		} else {
			runtimeEnv.setApplicationProperty("EMSDK_IS_APT_PTY", "false");
		}

		runtimeEnv.setResource("EMSDK_APP_FRM_RSC", getFrame());

		// The menu bar must be a FrameworkMenuBar for the file menu to be removed.
		FrameworkMenuBar fMenu = (FrameworkMenuBar) getMenuBar();
		// No file menu.

		fMenu.removeFileMenu();
		setApplicationName(msgBundle.getMessage("3201", false));

		ImageBundle imgBundle = new ImageBundle("Vtc");
		Image icon = imgBundle.getImage("0001");
		if (icon != null) {
			getFrame().setIconImage(icon);
		}

		setFrameSize(1024, 768);

		addHelpBook("oracle.sysman.help.vtc.VtcDoc", "/oracle/sysman/help/master{0}", "master", msgBundle.getMessage("3200", false));

		EMClient client = null;
		String loginMode = null;
		OEMContext context = null;

		// A context that cannot be read is traced and left null, which leads to the interactive
		// login below.
		try {
			context = (OEMContext) getLaunchContext();
		} catch (LaunchPropertyException le) {
			VxxtTRACE.out(le.getMessage(), 5);
		} catch (ClassNotFoundException cnfe) {
			VxxtTRACE.out(cnfe);
		} catch (MalformedPropertyException mfe) {
			VxxtTRACE.out(mfe.getMessage(), 5);
		}

		if (context != null) {
			loginMode = context.getLoginMode();
		}

		// Direct logon is used only outside an applet and only with a known mode: "standalone" or
		// "oms", the latter with the context's credential. An unrecognized mode leaves m_client
		// null, and an applet always uses the interactive dialog.
		if (loginMode != null && !isApplet()) {
			if (loginMode.equals("standalone")) {
				m_client = LogonUtility.directLaunchStandAlone("Console", null);
			} else if (loginMode.equals("oms")) {
				m_client = LogonUtility.directLaunchOMS("Console", null, context.getOEMCredential());
			}
		} else {
			m_client = LogonUtility.launch(this, "Console", "/oracle/sysman/help/master{0}/vtc/vtc/VTALoginDialog.html");
		}

		// No client means the login was cancelled or failed; exit is requested and resource
		// registration is skipped.
		if (m_client == null) {
			loginAttemptCancelled = true;
			exit();
		}
		else {
			doRemainingInit();
		}

	}

	public void relaunch() {
		// The applet flag is read before cleanup, which cleans up the runtime.
		boolean usetmp = getRuntime().isApplet();
		cleanup();
		if (usetmp)
			start();
		else
			launch();
	}

	public void start() {
		super.start();
		// After a cancelled login nothing further is set up. Tree initialization is queued for the
		// Swing event thread, while the drawers are created directly in this call.
		if (!loginAttemptCancelled) {
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					delayedInit();
				}
			});
			((ConsoleComponent)getDisplayableComponent()).delayedCreateDrawers();
		}
	}

	public void stop() {
		// Clearing the flag lets a later start run the deferred setup again.
		loginAttemptCancelled = false;
		super.stop();
	}

}
