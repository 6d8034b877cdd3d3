package oracle.sysman.vtd.vtdc;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSvrInterface;

/**
 * Stand-in for the data gatherer's native driver (the agent-side service with a native part).
 * It runs in this process: each client connection gets a client id and one gatherer thread
 * (VtdcDataGathererThread, the project's own) from the thread manager; the thread hands the
 * requests to the cartridges (VtdcCartridge), which answer the client directly. One cartridge is
 * served, the database cartridge "DBA", which samples its classes' queries from the database
 * stand-in.
 */
public class VtdcDataGatherer
{
	/** Version the stand-in reports (an 8.1.7 gatherer). */
	public static final String DATA_GATHERER_VERSION = "8170";

	private static VtdcDataGathererThreadManager s_manager = new VtdcDataGathererThreadManager();
	private static Hashtable s_clients = new Hashtable();
	private static Hashtable s_targets = new Hashtable();
	private static Vector s_cartridges = null;
	private static int s_nextClientId = 1;

	private int m_clientId;

	private VtdcDataGatherer()
	{
		synchronized (VtdcDataGatherer.class)
		{
			m_clientId = s_nextClientId++;
		}
	}

	/**
	 * Opens a client connection: a gatherer thread working for the client, once the client's
	 * service logs on to its database with its credentials (a refused logon is the error thrown).
	 */
	public static synchronized VtdcDataGathererThread connect(VtdSvrInterface client, String name) throws VtdException
	{
		try
		{
			VtdcCartridge.logon(((VtdDataGatherer)client).getService().getConnectInfo().getCredentials(), name, null).close();
		}
		catch (Exception e)
		{
			throw new VtdException(e.getMessage());
		}
		VtdcDataGatherer dg = new VtdcDataGatherer();
		VtdcDataGathererThread thread = s_manager.addThread(client, dg, name);
		s_clients.put(new Integer(thread.getId_2()), client);
		return thread;
	}

	/**
	 * Closes a client connection: its thread ends and its collections go.
	 */
	public static void disconnect(VtdcDataGathererThread thread)
	{
		thread.setDisconnect();
		synchronized (thread)
		{
			thread.notify();
		}
		s_manager.removeThread(thread);
		s_clients.remove(new Integer(thread.getId_2()));
		for (int i = 0; i < getCartridges().size(); i++)
			((VtdcCartridge)getCartridges().elementAt(i)).closeThread(thread.getId_2());
	}

	static VtdSvrInterface getClient(int threadId)
	{
		return (VtdSvrInterface)s_clients.get(new Integer(threadId));
	}

	/** The target (instance name) a thread was connected to. */
	static String getTarget(int threadId)
	{
		return (String)s_targets.get(new Integer(threadId));
	}

	public int getClientId()
	{
		return m_clientId;
	}

	/**
	 * Connects a thread to a target (instance name and type); the stand-in remembers the name.
	 */
	public void connectRequest(int threadId, int clientId, String port, String instanceName, String instanceType, String host, int serviceConnect)
	{
		Vtd.TRACE("VtdcDataGatherer.connectRequest: " + instanceName + " (" + instanceType + ")");
		s_targets.put(new Integer(threadId), instanceName);
	}

	public static synchronized Vector getCartridges()
	{
		if (s_cartridges == null)
		{
			s_cartridges = new Vector();
			s_cartridges.addElement(new VtdcCartridge());
		}
		return s_cartridges;
	}

	public static VtdcCartridge getCartridge(String id)
	{
		Vector v = getCartridges();
		for (int i = 0; i < v.size(); i++)
			if (((VtdcCartridge)v.elementAt(i)).getId().equals(id))
				return (VtdcCartridge)v.elementAt(i);
		return null;
	}

	/** The native thread set-up: nothing to do in process. */
	static void initialize(int threadId, int clientId)
	{
		Vtd.TRACE("VtdcDataGatherer.initialize: thread " + threadId + " client " + clientId);
	}

	/** The native interval: the thread keeps its own. */
	static void setInterval(int threadId, int interval)
	{
		Vtd.TRACE("VtdcDataGatherer.setInterval: thread " + threadId + " " + interval + "s");
	}
}
