package oracle.sysman.emSDK.client.appContainer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The container of a client application. An application class extends it and fills init() and
 * start(). The container gives it a frame with a menu bar, a tool bar area and a status bar,
 * the client runtime, the launch properties and launch context, help and the application
 * components it shows.
 * <p>
 * An application runs as an applet in a browser, is launched by another application through a
 * {@link LaunchComponent}, or is started on its own with {@link #main}:
 * <pre>
 *   java [-Dname=value ...] oracle.sysman.emSDK.client.appContainer.WebApplication AppClass [args]
 * </pre>
 * The -D system properties are the launch properties ({@link #getProperty}).
 */
public class WebApplication extends Applet implements ImageLoader
{
	/**
	 * Set only by main(). exit() ends the JVM only when this and m_exitOnClose are both true, so
	 * only for the application main() created, not for ones it launches later.
	 */
	private static boolean s_exitOnClose = false;
	private boolean m_exitOnClose = false;

	private ClientRuntime m_runtime;
	/** The default runtime before init() made this one's the default; exit() gives it back. */
	private ClientRuntime m_previousDefault;
	private BufferedFrame m_frame = null;
	private FrameworkMenuBar m_menuBar = null;
	private Panel m_topPanel = null;
	private Component m_toolBar = null;
	private Label m_statusBar = null;
	private Displayable m_component = null;
	private Object m_launchContext = null;
	private boolean m_launchContextRead = false;
	private boolean m_isApplet = false;
	private boolean m_launched = false;
	private String m_applicationName = null;
	private String[] m_args = new String[0];
	private EMACHelp m_help = null;
	private String m_helpBook = null;
	private String m_helpTopic = null;

	/**
	 * Creates the application with its client runtime; the default runtime stays that of the
	 * application that creates this one (init() makes this one's the default).
	 */
	public WebApplication()
	{
		// Whatever the new runtime's constructor does to the default runtime, the default is the
		// launching one again afterwards. init() later makes this runtime the default.
		ClientRuntime launching = ClientRuntime.getDefault();
		m_runtime = new ClientRuntime();
		ClientRuntime.setDefault(launching);
		setLayout(new BorderLayout());
	}

	/**
	 * Starts an application on its own: args[0] is the class of the application, the other
	 * arguments are its command line. The application is created and launched; closing it ends
	 * the program.
	 */
	public static void main(String[] args) throws Exception
	{
		// Without an application class, print the usage and exit with status 2.
		if (args.length < 1)
		{
			System.err.println("usage: java [-Dname=value ...] " + WebApplication.class.getName() + " ApplicationClass [args]");
			System.exit(2);
		}
		s_exitOnClose = true;
		// The class must extend WebApplication, else this throws ClassCastException, and it needs
		// an accessible no-argument constructor.
		WebApplication app = (WebApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		// For example, args {App, -x, y} give the application {-x, y}, and {App} alone gives an
		// empty array.
		String[] rest = new String[args.length - 1];
		System.arraycopy(args, 1, rest, 0, rest.length);
		app.m_args = rest;
		app.m_exitOnClose = true;
		app.launch();
	}

	/**
	 * Runs the application outside a browser, as the container does: makes the frame, runs
	 * init(), and unless init failed shows the frame and runs start().
	 */
	public void launch()
	{
		// Marked as launched, so init() does not look for an applet stub and makes this runtime
		// the default.
		m_launched = true;
		// Set before getFrame(), which puts the application in its frame only when it is not an
		// applet.
		m_isApplet = false;
		// The frame exists before init(), so init() can fill its menus, tool bar and status bar.
		getFrame();
		init();
		// A failed init leaves the frame made but hidden, and start() is not called.
		if (hasInitFailed())
			return;
		m_frame.validate();
		m_frame.setVisible(true);
		start();
	}

	/**
	 * True when init() failed, for example when the logon was cancelled; the container then
	 * neither shows the frame nor starts the application.
	 */
	protected boolean hasInitFailed()
	{
		return false;
	}

	/**
	 * Initializes the container's part of the application: the frame and its bars exist and,
	 * when it was launched or runs as an applet, its runtime is the default one (an application
	 * that another one initializes inside itself leaves the launching runtime the default).
	 */
	public void init()
	{
		// Only a browser start decides by the stub; launch() has already set m_isApplet to false.
		if (!m_launched)
			m_isApplet = hasAppletStub();
		if (m_launched || m_isApplet)
		{
			// Saved so that exit() can give the default back.
			m_previousDefault = ClientRuntime.getDefault();
			ClientRuntime.setDefault(m_runtime);
		}
		// The help is registered in this runtime, including for an application initialized inside
		// another, whose runtime does not become the default.
		m_runtime.setResource("EMSDK_HELP_RSC", getHelp());
		getFrame();
	}

	/**
	 * Lays out the application's component.
	 */
	public void start()
	{
		// Only a BaseAppComponent gets initClient(), each time start() runs.
		if (m_component instanceof oracle.sysman.emSDK.client.appComponent.BaseAppComponent)
			((oracle.sysman.emSDK.client.appComponent.BaseAppComponent)m_component).initClient();
		validate();
	}

	/**
	 * Ends the application: cleans it up, gives the default runtime back to the one it replaced and
	 * closes its frame; an application started on its own ends the program.
	 */
	public void exit()
	{
		VxxtTRACE.out("WebApplication.exit " + getClass().getName(), 5);
		cleanup();
		// The default is given back only if this runtime still holds it; a runtime another
		// application has made the default since stays.
		if (m_previousDefault != null && ClientRuntime.getDefault() == m_runtime)
			ClientRuntime.setDefault(m_previousDefault);
		// The frame is hidden and released only outside the browser.
		if (m_frame != null && !m_isApplet)
		{
			m_frame.setVisible(false);
			m_frame.dispose();
		}
		// Only the application main() started ends the JVM, and never an applet.
		if (s_exitOnClose && m_exitOnClose && !m_isApplet)
			System.exit(0);
	}

	/**
	 * Called by the browser when the applet is dropped.
	 */
	public void destroy()
	{
		cleanup();
	}

	/**
	 * Removes the application's component, so init() can run again.
	 */
	public void cleanup()
	{
		if (m_component != null)
			remove((Component) m_component);
		m_component = null;
	}

	/**
	 * True when a browser set the applet stub (the applet's code base is then known).
	 */
	private boolean hasAppletStub()
	{
		try
		{
			// getCodeBase() throws NullPointerException when no stub was set, that is, when no
			// browser started the applet.
			return getCodeBase() != null;
		}
		catch (NullPointerException e)
		{
			return false;
		}
	}

	/**
	 * True when the application runs as an applet in a browser: a browser, not
	 * {@link #launch}, started it.
	 */
	public boolean isApplet()
	{
		return m_isApplet;
	}

	/**
	 * Returns the browser's context, or null outside a browser.
	 */
	public AppletContext getAppletContext()
	{
		// Outside a browser there is no stub to ask, so null is returned.
		return m_isApplet ? super.getAppletContext() : null;
	}

	/**
	 * Returns a launch property: an applet parameter in a browser, else a system property.
	 */
	public String getProperty(String name)
	{
		// Launch properties are applet parameters in a browser and system properties (-D)
		// otherwise. Missing ones are null either way.
		if (m_isApplet)
			return getParameter(name);
		return System.getProperty(name);
	}

	/**
	 * Returns the command line arguments after the application class.
	 */
	public String[] getCommandLineArgs()
	{
		return m_args;
	}

	/**
	 * Returns the client runtime of the application.
	 */
	public ClientRuntime getRuntime()
	{
		return m_runtime;
	}

	/**
	 * Returns the frame of the application, making it on first call: the menu bar and tool bar
	 * on top, the application in the middle, the status bar below.
	 */
	public BufferedFrame getFrame()
	{
		if (m_frame == null)
		{
			// The title is the name set so far; setApplicationName() updates it later.
			m_frame = new BufferedFrame(m_applicationName == null ? "" : m_applicationName);
			m_frame.setLayout(new BorderLayout());
			m_topPanel = new Panel(new BorderLayout());
			m_menuBar = new FrameworkMenuBar(this);
			m_topPanel.add(m_menuBar, BorderLayout.NORTH);
			// An empty panel holds the tool bar's place until setToolBar().
			m_toolBar = new Panel(new BorderLayout());
			m_topPanel.add(m_toolBar, BorderLayout.SOUTH);
			m_statusBar = new Label(" ");
			m_frame.add(m_topPanel, BorderLayout.NORTH);
			// Outside the browser the application sits in the middle of its own frame. An applet
			// is not added to it.
			if (!m_isApplet)
				m_frame.add(this, BorderLayout.CENTER);
			m_frame.add(m_statusBar, BorderLayout.SOUTH);
			// 640 by 480 pixels until setFrameSize().
			m_frame.setSize(640, 480);
			m_frame.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// Closing the window ends the application like the Exit menu item.
					exit();
				}
			});
		}
		return m_frame;
	}

	/**
	 * Returns the menu bar of the frame.
	 */
	public LWMenuBar getMenuBar()
	{
		// Every bar accessor makes the frame first, so the bars exist before they are used.
		getFrame();
		return m_menuBar;
	}

	/**
	 * Returns the standard File menu, or null once removed.
	 */
	public LWMenu getFileMenu()
	{
		getFrame();
		return m_menuBar.getFileMenu();
	}

	/**
	 * Returns the standard Help menu.
	 */
	public LWMenu getHelpMenu()
	{
		getFrame();
		return m_menuBar.getHelpMenu();
	}

	/**
	 * Sets the component of the tool bar area.
	 */
	public void setToolBar(Component toolBar)
	{
		getFrame();
		// The old tool bar is removed first, so only one sits in the SOUTH slot. To empty the
		// area, use removeToolBar() rather than null.
		removeToolBar();
		m_toolBar = toolBar;
		m_topPanel.add(toolBar, BorderLayout.SOUTH);
		m_topPanel.validate();
	}

	/**
	 * Removes the tool bar area from the frame.
	 */
	public void removeToolBar()
	{
		getFrame();
		if (m_toolBar != null)
			m_topPanel.remove(m_toolBar);
		// Null marks the area empty; setToolBar() can fill it again.
		m_toolBar = null;
	}

	/**
	 * Shows or hides the status bar.
	 */
	public void setStatusBarVisible(boolean visible)
	{
		getFrame();
		m_statusBar.setVisible(visible);
	}

	/**
	 * Shows a message in the status bar.
	 */
	public void showStatus(String msg)
	{
		getFrame();
		// A space rather than empty text, as when the bar is made.
		m_statusBar.setText(msg == null ? " " : msg);
	}

	/**
	 * Returns the size of the frame.
	 */
	public Dimension getFrameSize()
	{
		return getFrame().getSize();
	}

	/**
	 * Sets the size of the frame.
	 */
	public void setFrameSize(int width, int height)
	{
		getFrame().setSize(width, height);
	}

	/**
	 * Sets the name of the application, shown as title of the frame.
	 */
	public void setApplicationName(String name)
	{
		m_applicationName = name;
		getFrame().setTitle(name);
	}

	/**
	 * Returns the name of the application.
	 */
	public String getApplicationName()
	{
		return m_applicationName;
	}

	/**
	 * Shows the given component in the frame as the application's component.
	 */
	public void addApplicationComponent(Displayable component)
	{
		// only the component goes: cleanup() is the application's and may release its runtime
		if (m_component != null)
			remove((Component) m_component);
		m_component = component;
		// The component must be an AWT Component; it takes the CENTER slot.
		add((Component) component, BorderLayout.CENTER);
		validate();
	}

	/**
	 * Returns the application's component, or null.
	 */
	public Displayable getDisplayableComponent()
	{
		return m_component;
	}

	/**
	 * Hands the application the context it is launched in.
	 */
	public void setLaunchContext(Object ctx)
	{
		m_launchContext = ctx;
		// A context handed in, even null, counts as read, so getLaunchContext() then never reads
		// the launch properties.
		m_launchContextRead = true;
	}

	/**
	 * Returns the launch context: the one handed in by the launcher, else the one that the
	 * launch property oem.LaunchContext names, read from the launch properties; null when there
	 * is none.
	 */
	public Object getLaunchContext()
		throws LaunchPropertyException, ClassNotFoundException, MalformedPropertyException, MissingPropertyException
	{
		// The properties are read at most once. A failed read throws before the flag is set, so
		// the next call tries again.
		if (!m_launchContextRead)
		{
			String className = getProperty(LaunchContext.CONTEXT_PROPERTY);
			// Without the oem.LaunchContext property the context stays null.
			if (className != null)
			{
				Class cls = Class.forName(className);
				Object ctx;
				try
				{
					ctx = cls.getDeclaredConstructor().newInstance();
				}
				catch (Exception e)
				{
					// Any failure creating the context becomes a LaunchPropertyException naming
					// the property and class.
					throw new LaunchPropertyException(LaunchContext.CONTEXT_PROPERTY + "=" + className + ": " + e);
				}
				// A class that does not extend LaunchContext is reported as a malformed property.
				if (!(ctx instanceof LaunchContext))
					throw new MalformedPropertyException(LaunchContext.CONTEXT_PROPERTY + "=" + className);
				((LaunchContext) ctx).readLaunchProperties(this);
				// Stored only after the properties were read without an exception.
				m_launchContext = ctx;
			}
			m_launchContextRead = true;
		}
		return m_launchContext;
	}

	/**
	 * Returns the image at the URL; outside a browser through the AWT toolkit.
	 */
	public Image getImage(URL url)
	{
		if (m_isApplet)
			return super.getImage(url);
		// Outside the browser a null URL gives a null image.
		return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
	}

	/**
	 * Returns the help of the application.
	 */
	public EMACHelp getHelp()
	{
		// Made on first use, so books can be added before or after init().
		if (m_help == null)
			m_help = new EMACHelp(this);
		return m_help;
	}

	/**
	 * Adds a help book given by the class of its topic ids.
	 */
	public void addHelpBook(Class bookClass, String location, String name, String title)
	{
		addHelpBook(bookClass.getName(), location, name, title);
	}

	/**
	 * Adds a help book: the class that holds its topic ids, the location of its pages ({0} stands
	 * for the locale), its name and title.
	 */
	public void addHelpBook(String bookClass, String location, String name, String title)
	{
		getHelp().addBook(bookClass, location, name, title);
	}

	/**
	 * Shows or hides a help book in the help contents.
	 */
	public void setHelpBookVisible(String name, boolean visible)
	{
		getHelp().setBookVisible(name, visible);
	}

	/**
	 * Sets the help book of the application.
	 */
	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	/**
	 * Sets the help topic of the application.
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	/**
	 * Shows a topic of a help book.
	 */
	public void showHelpTopic(String book, String topic)
	{
		getHelp().showTopic(book, topic);
	}

	/**
	 * Shows the application's own help topic.
	 */
	public void showHelpContents()
	{
		// With no book and topic set, the first book's contents page opens.
		getHelp().showTopic(m_helpBook, m_helpTopic);
	}

	/**
	 * Shows the help for searching: the help has no search page of its own, so its contents.
	 */
	public void showHelpSearch()
	{
		showHelpContents();
	}
}
