package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the client knows of the registered target types and applications: the service types and
 * their display drivers (from the runtime's {@link Registration}), and the applications of the
 * console's palettes (from the client configuration registry).
 */
public class EMClientRegistry
{
	/**
	 * The runtime whose Registration is looked up again on every call; nothing read from it is
	 * cached here.
	 */
	private ClientRuntime m_runtime;

	/**
	 * Creates the registry over the given runtime.
	 */
	public EMClientRegistry(ClientRuntime runtime)
	{
		m_runtime = runtime;
	}

	/**
	 * Returns the operating system's name as the user reads it (the agent reports it as is).
	 */
	public static String getNLSOSName(String osName)
	{
		return osName;
	}

	/**
	 * True when the application runs on this platform: every registered application of this
	 * program is a Java application.
	 */
	public static boolean isValidPlatformApp(PaletteApplication app)
	{
		return app != null;
	}

	/**
	 * True when the type is a service (target) type, i.e. registered with a service node info.
	 */
	public boolean isaService(String type)
	{
		// An unregistered type gives null, and null is never an instance of anything, so unknown
		// types count as not a service.
		return Registration.getInstance(m_runtime).getNodeInfo(type) instanceof ServiceNodeInfo;
	}

	/**
	 * Returns the service types registered.
	 */
	public Vector getServiceTypes()
	{
		Vector v = new Vector();
		// The order follows the Registration's enumeration. Plain node types are left out, and the
		// result is empty when no service type is registered.
		for (Enumeration e = Registration.getInstance(m_runtime).getNodeInfos(); e.hasMoreElements();)
		{
			NodeInfo info = (NodeInfo) e.nextElement();
			if (info instanceof ServiceNodeInfo)
				v.addElement(info.type);
		}
		return v;
	}

	/**
	 * Returns the class of the display driver of a type, or null.
	 */
	public String getDisplayDriver(String type)
	{
		NodeInfo info = Registration.getInstance(m_runtime).getNodeInfo(type);
		// Gives null both for an unknown type and for a registered type whose node info holds no
		// driver class.
		return info == null ? null : info.displayDriverClassName;
	}

	/**
	 * Returns the class of the credentials of a service type, or null.
	 */
	public String getCredentialsClass(String type)
	{
		NodeInfo info = Registration.getInstance(m_runtime).getNodeInfo(type);
		// Unknown types and non-service types both give null.
		return info instanceof ServiceNodeInfo ? ((ServiceNodeInfo) info).credClassName : null;
	}

	/**
	 * Returns the applications registered for a palette of the console; InitException when the
	 * registry can't be read.
	 */
	public PaletteApplication[] getApplicationsForPalette(Palette palette) throws InitException
	{
		try
		{
			// All palette applications are read, then kept only where their palette equals the
			// palette's internal name. Registry order is kept, and the array is empty when none
			// match.
			PaletteApplication[] apps = PaletteApplication.getApplications(ObjectRegistry.getInstance());
			Vector v = new Vector();
			for (int i = 0; i < apps.length; i++)
				if (palette.getInternalName().equals(apps[i].getPalette()))
					v.addElement(apps[i]);
			PaletteApplication[] ret = new PaletteApplication[v.size()];
			v.copyInto(ret);
			return ret;
		}
		catch (RegistryException e)
		{
			// The error is traced first. Only its message goes on in the InitException, not the
			// RegistryException itself.
			VxxtTRACE.out(e);
			throw new InitException(e.getMessage());
		}
	}
}
