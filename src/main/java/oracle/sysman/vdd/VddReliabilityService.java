package oracle.sysman.vdd;

import oracle.sysman.vdiBaseComps.VdiSessionService;
import oracle.sysman.vxa.VxaAppServer;

/**
 * The management server's operation retrieval service: a thread that claims the queued operation
 * rows of the repository for this server and hands each to the service named in its callback
 * column. One poll claims at most the capacity (setting oms.vdd.capacity, default 20).
 */
public class VddReliabilityService
{
	/** Setting giving how many operations one poll claims at most. */
	public static final String CAPACITY = "oms.vdd.capacity";

	private VxaAppServer m_appServer;
	private VdiSessionService m_sessionService;
	private VddRetrieveOperation m_retrieve = null;

	public VddReliabilityService(VxaAppServer appServer, VdiSessionService sessionService)
	{
		m_appServer = appServer;
		m_sessionService = sessionService;
	}

	public VdiSessionService getSessionService()
	{
		return m_sessionService;
	}

	public int getCapacity()
	{
		// Read anew on each call; 20 is the default.
		return VxaAppServer.getOMSproperty(CAPACITY, 20);
	}

	/** Starts the retrieval thread, which stamps the rows it claims with masId. */
	public synchronized void start(String masId)
	{
		// A second start while a thread runs is ignored, so one service never runs two retrieval
		// threads.
		if (m_retrieve == null)
		{
			m_retrieve = new VddRetrieveOperation(this, masId, m_appServer);
			m_retrieve.start();
		}
	}

	/** Stops the retrieval thread after its current poll. */
	public synchronized void stop()
	{
		if (m_retrieve != null)
			m_retrieve.stopRetrieveOperation();
		// Cleared even when already null, so a later start builds a fresh thread, possibly with a
		// new masId.
		m_retrieve = null;
	}
}
