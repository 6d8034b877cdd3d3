package oracle.sysman.vtd;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import oracle.sysman.vtd.vtdc.VtdcDataGatherer;
import oracle.sysman.vtd.vtdc.VtdcDataGathererThread;

/**
 * A service's connection to its data gatherer. Requests are queued on the connection's gatherer
 * thread and the caller waits for the answer (a request is done when its last message arrives;
 * MSG_DATA messages add to its result, MSG_DONE ends it, MSG_ERROR fails it). Samples of a
 * collection (MSG_SAMPLE) go to the collection's listener as data rows, in order, from a thread of the
 * connection's own. Historical collection
 * requests (collection points) are kept with the connection.
 */
public class VtdDataGatherer implements VtdSvrInterface
{
	/** Message types of the in-process gatherer's answers. */
	public static final int MSG_DATA = 150;
	public static final int MSG_DONE = 151;
	public static final int MSG_ERROR = 152;
	public static final int MSG_SAMPLE = 160;

	/** Longest wait for an answer, in milliseconds. */
	static final long TIMEOUT = 30000;

	private VtdService m_service;
	private VtdcDataGathererThread m_thread;
	private boolean m_connected = false;
	/**
	 * Stays unknown until the connect request is answered.
	 */
	private int m_version = Vtd.VP_UNKNOWN_SDK_VERSION;
	/**
	 * Request id to request for each call awaiting its answer. An id leaves it on the final
	 * message or when the call stops waiting.
	 */
	private Hashtable m_pending = new Hashtable();
	/**
	 * These maps are filled by the message handler on the gatherer's side and emptied by call.
	 * Hashtable is synchronized, so both threads can use them.
	 */
	private Hashtable m_results = new Hashtable();
	private Hashtable m_errors = new Hashtable();
	/**
	 * Collection request id to sample listener. A sample whose id has no listener here is dropped.
	 */
	private Hashtable m_listeners = new Hashtable();
	private Vector m_cpRequests = new Vector();
	private int m_interval = 0;
	/**
	 * A single thread keeps samples in arrival order. It is a daemon, so it never keeps the VM
	 * alive.
	 */
	private ExecutorService m_samples = Executors.newSingleThreadExecutor(new ThreadFactory()
	{
		public Thread newThread(Runnable r)
		{
			Thread t = new Thread(r, "VtdDataGatherer samples");
			t.setDaemon(true);
			return t;
		}
	});

	/**
	 * Connects to the service's gatherer and opens the service's target with its credentials;
	 * status is set to the call's status.
	 */
	public VtdDataGatherer(VtdService service, VtdInteger status) throws VtdException
	{
		m_service = service;
		m_thread = VtdcDataGatherer.connect(this, service.getLabel());
		VtdRequest req = new VtdRequest(1, this);
		req.setRequestParameter("Service", service);
		req.setRequestParameter("Localhost", Vtd.getLocalhost());
		req.setResultObject(service.getConnectInfo());
		call(req);
		// Read only after the connect call, which was given the connect info as its result object.
		m_version = service.getConnectInfo().getVersion();
		m_connected = true;
		// Set only on success; a failure throws instead.
		status.setValue(Vtd.VP_STAT_SUCCESS);
	}

	public boolean Connected()
	{
		return m_connected;
	}

	public void Disconnect()
	{
		m_connected = false;
		if (m_thread != null)
			VtdcDataGatherer.disconnect(m_thread);
		m_thread = null;
		// After shutdown, new samples are dropped (see the isShutdown check), while samples
		// already queued still run.
		m_samples.shutdown();
	}

	public VtdService getService()
	{
		return m_service;
	}

	public int getVersion()
	{
		return m_version;
	}

	public boolean isSSL()
	{
		return false;
	}

	/**
	 * The gatherer's clock, in seconds since 1970. The gatherer runs in this process, so that is
	 * this machine's clock.
	 */
	public void GetServerTime(VtdInteger time) throws VtdException
	{
		time.setValue((int)(System.currentTimeMillis() / 1000L));
	}

	/**
	 * Hands a request to the gatherer thread and wakes it.
	 */
	private void send(VtdRequest req)
	{
		// Queued before the notify, so the woken thread finds the request.
		m_thread.addRequest(req);
		// the thread holds its own lock while it works, so the request's lock is not held here
		synchronized (m_thread)
		{
			m_thread.notify();
		}
	}

	/**
	 * Sends a request and waits for its answer; returns what the answer carried.
	 */
	Object call(VtdRequest req) throws VtdException
	{
		if (m_thread == null)
			throw new VtdException(oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0123", new Object[] { m_service.getLabel() }));
		Integer id = new Integer(req.getRequestId());
		// Registered before sending, so an answer that arrives before the wait starts is not
		// missed: the loop checks the map, not only the notify.
		m_pending.put(id, req);
		send(req);
		synchronized (req)
		{
			long end = System.currentTimeMillis() + TIMEOUT;
			while (m_pending.containsKey(id) && System.currentTimeMillis() < end)
			{
				try
				{
					// Re-checks every half second, and gives up after TIMEOUT (30000 ms). An
					// interrupt ends the wait early, and a request still pending is then reported
					// as unanswered.
					req.wait(500);
				}
				catch (InterruptedException e)
				{
					break;
				}
			}
		}
		boolean unanswered = m_pending.remove(id) != null;
		String error = (String)m_errors.remove(id);
		Object result = m_results.remove(id);
		// An error is reported in preference to a timeout, using the text it came with.
		if (error != null)
			throw new VtdException(error);
		if (unanswered)
			throw new VtdException("No answer from the data gatherer of " + m_service.getLabel());
		// After MSG_DATA messages this is a Vector of their data, in order. A final message
		// carrying data of its own replaces that Vector. With no data at all it is null.
		return result;
	}

	private void done(int requestId)
	{
		VtdRequest req = (VtdRequest)m_pending.remove(new Integer(requestId));
		if (req != null)
		{
			synchronized (req)
			{
				req.notifyAll();
			}
		}
	}

	public void processCartridgeMessage(VtdMessage msg)
	{
		Integer id = new Integer(msg.getRequestId());
		switch (msg.getType())
		{
		case MSG_SAMPLE:
			final Object l = m_listeners.get(id);
			if (l instanceof VtdSampleListener && !m_samples.isShutdown())
			{
				// handed on from a thread of its own, as samples arrive from a gatherer process: the
				// gatherer thread never waits for a chart that is itself waiting for the gatherer
				final Object[] sample = (Object[])msg.getData();
				m_samples.execute(new Runnable()
				{
					public void run()
					{
						((VtdSampleListener)l).onSample((Date)sample[0], (Vector)sample[1]);
					}
				});
			}
			return;
		case MSG_ERROR:
			// Stored before done wakes the caller, so call finds it.
			m_errors.put(id, String.valueOf(msg.getData()));
			done(msg.getRequestId());
			return;
		case MSG_DATA:
			Vector v = (Vector)m_results.get(id);
			if (v == null)
			{
				v = new Vector();
				m_results.put(id, v);
			}
			// No done here: the request stays pending until a later message ends it.
			v.addElement(msg.getData());
			return;
		// Any other type, MSG_DONE included, ends the request.
		default:
			if (msg.getData() != null)
				m_results.put(id, msg.getData());
			done(msg.getRequestId());
		}
	}

	public void processCartridgeMessage(byte[] msg)
	{
		Vtd.TRACE("VtdDataGatherer: raw message of " + msg.length + " bytes ignored");
	}

	public void processCartridgeMessage(int type, VtdRequest request)
	{
		// Ends the request without a result of its own, so call returns only data that came
		// before.
		done(request.getRequestId());
	}

	/**
	 * The cartridges of the service: each is opened with the service's credentials.
	 */
	public void GetCartridges(String typeSelection, Vector cartridges) throws VtdException
	{
		Vector mods = (Vector)call(new VtdRequest(3, this));
		for (int i = 0; mods != null && i < mods.size(); i++)
		{
			String[] m = (String[])mods.elementAt(i);
			VtdCartridge cart = new VtdCartridge(m[0], m[1]);
			cart.setService(m_service);
			VtdRequest init = new VtdRequest(14, this);
			init.setModuleId(m[0]);
			init.setRequestParameter("Service", m_service);
			init.setRequestParameter("Credentials", m_service.getConnectInfo().getCredentials());
			// One open call per cartridge, in order. A failure throws and leaves the cartridges
			// already added in the vector.
			call(init);
			cartridges.addElement(cart);
		}
	}

	private VtdRequest classRequest(int type, VtdCartridge cart, VtdClass cls)
	{
		VtdRequest req = new VtdRequest(type, this);
		req.setModuleId(cart.getId());
		if (cls != null)
			req.setClassV(cls);
		return req;
	}

	/**
	 * The classes under a class (null: the cartridge's top classes).
	 */
	public void GetClasses(VtdCartridge cart, VtdClass parent, Vector classes) throws VtdException
	{
		Vector v = (Vector)call(classRequest(4, cart, parent));
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object[] c = (Object[])v.elementAt(i);
			// Each row holds the id, label, instance label and end-node flag, in the order the
			// constructor takes them.
			classes.addElement(new VtdClass(cart, parent, ((Integer)c[0]).intValue(), (String)c[1], (String)c[2], ((Boolean)c[3]).booleanValue()));
		}
	}

	public void GetCharts(VtdClass cls, Vector charts) throws VtdException
	{
		Vector v = (Vector)call(classRequest(12, cls.getCartridge(), cls));
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object[] c = (Object[])v.elementAt(i);
			charts.addElement(new VtdChart(cls, ((Integer)c[0]).intValue(), (String)c[1], (String)c[2], ((Boolean)c[3]).booleanValue()));
		}
	}

	public void GetResources(VtdClass cls, Vector resources) throws VtdException
	{
		Vector v = (Vector)call(classRequest(5, cls.getCartridge(), cls));
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object[] r = (Object[])v.elementAt(i);
			resources.addElement(new VtdResource(((Integer)r[0]).intValue(), (String)r[1], (String)r[2]));
		}
	}

	/**
	 * The charts that a resource value of an instance of the chart leads to (drill-downs), each of
	 * a class measured under the chart's class.
	 */
	public void GetDrilldowns(VtdChart chart, VtdResource resource, String instance, Vector drilldowns) throws VtdException
	{
		VtdClass from = chart.getClassV();
		VtdRequest req = classRequest(19, from.getCartridge(), from);
		req.setChartId(chart.getId());
		req.setRequestParameter("DrilldownResource", (resource == null) ? null : new Integer(resource.getId()));
		req.setRequestParameter("DrilldownInstance", instance);
		Vector v = (Vector)call(req);
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object[] d = (Object[])v.elementAt(i);
			// A drill-down class is always an end node under the chart's class. Elements 0 to 2
			// describe the class, 3 to 6 the chart.
			VtdClass cls = new VtdClass(from.getCartridge(), from, ((Integer)d[0]).intValue(), (String)d[1], (String)d[2], true);
			drilldowns.addElement(new VtdChart(cls, ((Integer)d[3]).intValue(), (String)d[4], (String)d[5], ((Boolean)d[6]).booleanValue()));
		}
	}

	/**
	 * The instances of a class (under the given parent instances, or all).
	 */
	public void GetInstances(VtdClass cls, Vector parentInstances, Vector instances) throws VtdException
	{
		VtdRequest req = classRequest(6, cls.getCartridge(), cls);
		req.setRequestParameter("ParentInstances", parentInstances);
		Vector v = (Vector)call(req);
		for (int i = 0; v != null && i < v.size(); i++)
		{
			// Each element of the answer is an instance name.
			VtdInstance inst = new VtdInstance((String)v.elementAt(i));
			inst.setClassV(cls);
			instances.addElement(inst);
		}
	}

	/**
	 * The charts the cartridge proposes first (cartridge, class and chart ids).
	 */
	public void GetDefaultCharts(String cartridgeId, Vector charts) throws VtdException
	{
		VtdRequest req = new VtdRequest(34, this);
		req.setModuleId(cartridgeId);
		Vector v = (Vector)call(req);
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object[] c = (Object[])v.elementAt(i);
			VtdChart chart = new VtdChart();
			chart.setExtCartridge(cartridgeId);
			chart.setExtClass(((Integer)c[0]).intValue());
			chart.setId(((Integer)c[1]).intValue());
			charts.addElement(chart);
		}
	}

	/**
	 * Asks the cartridge for help on an object; returns the status.
	 */
	public int GetExtendedHelp(VtdExtendedHelp help) throws VtdException
	{
		VtdRequest req = new VtdRequest(26, this);
		req.setModuleId(help.getCartridgeId());
		req.setRequestParameter("Help", help);
		Object text = call(req);
		if (text != null)
			help.setText(text.toString());
		return help.getStatus();
	}

	/**
	 * Sets the gatherer's sampling interval in seconds.
	 */
	public void SetInterval(int seconds) throws VtdException
	{
		VtdRequest req = new VtdRequest(11, this);
		req.setInterval(seconds);
		m_interval = seconds;
		// Sent without waiting for an answer, so m_interval holds the requested value whether or
		// not the gatherer accepts it.
		send(req);
	}

	public int getInterval()
	{
		return m_interval;
	}

	/**
	 * Starts collecting a class's data (request type 7); the samples go to the listener.
	 */
	public void StartCollection(VtdRequest req, VtdSampleListener listener) throws VtdException
	{
		// Registered before the call, so samples that arrive before the answer are delivered;
		// removed again on failure.
		m_listeners.put(new Integer(req.getRequestId()), listener);
		try
		{
			call(req);
		}
		catch (VtdException e)
		{
			m_listeners.remove(new Integer(req.getRequestId()));
			throw e;
		}
	}

	/**
	 * Ends the collection started by the request of that id.
	 */
	public void EndCollection(VtdRequest collection) throws VtdException
	{
		// Removed first, so samples that arrive after this are dropped. The end request is not
		// awaited.
		m_listeners.remove(new Integer(collection.getRequestId()));
		VtdRequest req = new VtdRequest(8, this);
		req.setId(collection.getRequestId());
		req.setModuleId(collection.getModuleId());
		req.setRequestParameter("RequestId", new Integer(collection.getRequestId()));
		send(req);
	}

	/**
	 * Starts a historical collection: the client's request is kept as a collection point of the
	 * connection.
	 */
	public void StartCPCollection(VtdRequest reqClient, VtdRequest reqDg) throws VtdException
	{
		// Keeps the gatherer's request when one is given, else the client's.
		m_cpRequests.addElement(reqDg != null ? reqDg : reqClient);
	}

	/**
	 * Ends the collection point's requests.
	 */
	public void EndCollectionCP(int collectionPointId, String label) throws VtdException
	{
		// Walks backwards, so removing an element skips none. Every request with that id is
		// removed.
		for (int i = m_cpRequests.size() - 1; i >= 0; i--)
			if (((VtdRequest)m_cpRequests.elementAt(i)).getRequestId() == collectionPointId)
				m_cpRequests.removeElementAt(i);
	}

	/**
	 * The ids of the running collection points.
	 */
	public void GetCPState(Vector cpStates) throws VtdException
	{
		for (int i = 0; i < m_cpRequests.size(); i++)
			cpStates.addElement(new Integer(((VtdRequest)m_cpRequests.elementAt(i)).getRequestId()));
	}

	/**
	 * The requests of the given collection points.
	 */
	public void GetRequests(Vector requests, Vector cpStates) throws VtdException
	{
		for (Enumeration e = m_cpRequests.elements(); e.hasMoreElements();)
		{
			VtdRequest r = (VtdRequest)e.nextElement();
			// Integer compares by value, so contains matches equal ids.
			if (cpStates.contains(new Integer(r.getRequestId())))
				requests.addElement(r);
		}
	}
}
