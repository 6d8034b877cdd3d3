package oracle.sysman.emSDK.client.appContainer;

import java.awt.Desktop;
import java.net.URI;
import java.net.URL;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Launches applications from inside a running application (its container): an application
 * class ({@link WebApplication} or {@link Launchable}) is created, handed the launch context and
 * started in the same program; a URL is shown in the browser.
 */
public class LaunchComponent
{
	/**
	 * One launcher per program, made on the first getDefault().
	 */
	private static LaunchComponent s_default = null;

	private WebApplication m_container = null;
	private LaunchContext m_context = null;
	private Vector m_launched = new Vector();

	/**
	 * Returns the launcher of the program.
	 */
	public static synchronized LaunchComponent getDefault()
	{
		if (s_default == null)
			s_default = new LaunchComponent();
		return s_default;
	}

	/**
	 * Sets the application that launches.
	 */
	public void setContainer(WebApplication container)
	{
		m_container = container;
	}

	/**
	 * Sets the context handed to the applications launched next.
	 */
	public void setLaunchContext(LaunchContext ctx)
	{
		m_context = ctx;
	}

	/**
	 * Creates the application of the given class, hands it the launch context and starts it.
	 */
	public void launchApplication(String className) throws Exception
	{
		VxxtTRACE.out("LaunchComponent.launchApplication " + className, 5);
		// The class needs an accessible no-argument constructor. Reflection failures and
		// exceptions from the constructor reach the caller.
		Object app = Class.forName(className).getDeclaredConstructor().newInstance();
		if (app instanceof WebApplication)
		{
			WebApplication wa = (WebApplication) app;
			// The context is handed over before launch(), so the application can read it during
			// init().
			wa.setLaunchContext(m_context);
			wa.launch();
		}
		else if (app instanceof Launchable)
		{
			Launchable l = (Launchable) app;
			// The launcher and context are handed over before init() and start(), which may use
			// them.
			l.setLaunchComponent(this);
			l.setLaunchContext(m_context);
			l.init();
			l.start();
		}
		else
			throw new ClassCastException(className + " is no application");
		// Only an application that launched without throwing is recorded. An object of any other
		// kind is created, then dropped by the exception above.
		m_launched.addElement(app);
	}

	/**
	 * Shows the given URL: in the browser of the applet, else in the desktop's browser.
	 */
	public void launchURL(String url) throws Exception
	{
		// The browser is used only when the launching application runs as an applet. Otherwise
		// java.awt.Desktop is used, which throws where browsing is not supported.
		if (m_container != null && m_container.isApplet())
			m_container.getAppletContext().showDocument(new URL(url), "_blank");
		else
			Desktop.getDesktop().browse(new URI(url));
	}

	/**
	 * Returns the class names of the applications launched and not yet removed.
	 */
	public String[] getLaunchedApps()
	{
		// Names are class names, so two applications of the same class give the same name twice.
		String[] names = new String[m_launched.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = m_launched.elementAt(i).getClass().getName();
		return names;
	}

	/**
	 * Forgets a launched application that ended.
	 */
	public void removeLaunchedApp(Object app)
	{
		m_launched.removeElement(app);
	}

	/**
	 * Ends all launched applications.
	 */
	public void destroy()
	{
		// The loop runs over a copy, so removeLaunchedApp called while an application ends does
		// not disturb it.
		Vector v = (Vector) m_launched.clone();
		for (int i = 0; i < v.size(); i++)
		{
			Object app = v.elementAt(i);
			// Every entry is a WebApplication or a Launchable, because launchApplication records
			// nothing else.
			if (app instanceof WebApplication)
				((WebApplication) app).exit();
			else
				((Launchable) app).destroy();
		}
		m_launched.removeAllElements();
	}
}
