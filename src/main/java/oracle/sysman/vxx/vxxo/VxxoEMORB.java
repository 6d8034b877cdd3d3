package oracle.sysman.vxx.vxxo;

import java.util.IdentityHashMap;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;

/**
 * The object request broker of a console or server process. Server objects (ties and skeletons)
 * are registered here to become reachable through the broker, optionally under a name that
 * clients bind to, and are deregistered when they are released.
 */
public class VxxoEMORB
{
	/** The broker class that ORB.init creates: the served ORB with name binding. */
	public static final String ORB_CLASS = "com.visigenic.vbroker.orb.ORB";

	private ORB m_orb;
	private String m_sDomain;
	private boolean m_bDebug;
	/** The registered objects, each with its name ("" when it has none). */
	private IdentityHashMap m_registered = new IdentityHashMap();

	/**
	 * Creates a broker for this process.
	 * @param p_bDebug when true, registrations are traced
	 * @param p_sDomain the domain the process's named objects belong to, e.g. "OEM"
	 */
	public VxxoEMORB(boolean p_bDebug, String p_sDomain)
	{
		m_bDebug = p_bDebug;
		m_sDomain = p_sDomain;
		Properties props = new Properties();
		// register(String, ...) casts the ORB to this class to enter names, so ORB.init must
		// create it.
		props.put("org.omg.CORBA.ORBClass", ORB_CLASS);
		// Objects are served on this machine only.
		props.put("com.sun.corba.ee.ORBServerHost", "localhost");
		// No management beans for the broker.
		props.put("com.sun.corba.ee.ORBRegisterMBeans", "false");
		// No command-line arguments are passed; only these properties configure the broker.
		m_orb = ORB.init(new String[0], props);
	}

	/**
	 * Returns the broker's ORB.
	 */
	public ORB getORB()
	{
		return m_orb;
	}

	/**
	 * Returns the domain given at construction.
	 */
	public String getDomain()
	{
		return m_sDomain;
	}

	/**
	 * Makes a server object reachable through the broker.
	 * @param p_object a tie or skeleton object
	 */
	public void register(org.omg.CORBA.Object p_object)
	{
		if (m_bDebug)
			VxxtTRACE.out("VxxoEMORB.register: " + p_object.getClass().getName(), 2);
		// Connected before it is recorded, so a connect that throws leaves no record behind.
		m_orb.connect(p_object);
		synchronized (m_registered)
		{
			// Keys compare by identity, so equal but distinct objects are separate registrations.
			// The empty name marks an object without a name.
			m_registered.put(p_object, "");
		}
	}

	/**
	 * Makes a server object reachable and enters it under a name that clients bind to.
	 * @param p_sName the object name
	 * @param p_object a tie or skeleton object
	 * @return the registration
	 */
	public VxxoName register(String p_sName, org.omg.CORBA.Object p_object)
	{
		register(p_object);
		((com.visigenic.vbroker.orb.ORB) m_orb).enter(p_sName, p_object);
		synchronized (m_registered)
		{
			// Replaces the empty name put by register(Object), so deregister knows to remove the
			// name as well.
			m_registered.put(p_object, p_sName);
		}
		return new VxxoName(p_sName, p_object);
	}

	/**
	 * Stops serving an object registered before; calls on references to it fail afterwards. An
	 * object that is not registered is left alone.
	 * @param p_object the object
	 */
	public void deregister(org.omg.CORBA.Object p_object)
	{
		if (m_bDebug)
			VxxtTRACE.out("VxxoEMORB.deregister: " + p_object.getClass().getName(), 2);
		String name;
		synchronized (m_registered)
		{
			// Removed under the lock, so when two threads deregister one object, only one goes on
			// to disconnect it.
			name = (String) m_registered.remove(p_object);
		}
		// An object that was never registered (or was deregistered already) is left alone.
		if (name == null)
			return;
		// Only named objects have an entry in the name binding to remove.
		if (name.length() > 0)
			((com.visigenic.vbroker.orb.ORB) m_orb).remove(p_object);
		m_orb.disconnect(p_object);
	}

	/**
	 * Stops the broker.
	 */
	public void shutdown()
	{
		// false: returns without waiting for calls in progress to finish.
		m_orb.shutdown(false);
	}
}
