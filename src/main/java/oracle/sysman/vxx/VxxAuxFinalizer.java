package oracle.sysman.vxx;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs put-off clean-up. <code>finalize()</code> methods only queue their object with
 * <code>addFinalizeable</code>; a daemon thread, started when this class is loaded, calls each
 * queued object's <code>doFinalization()</code>, so slow or locking clean-up never holds up the
 * garbage collector's finalizer thread.
 */
public class VxxAuxFinalizer implements Runnable
{
	private static final Object s_lock = new Object();
	private static VxxAuxFinalizeable s_head = null;
	private static Thread s_thread = null;

	static
	{
		// The thread starts when the class loads, so it runs before the first object is queued; as
		// a daemon it never keeps the process alive.
		s_thread = new Thread(new VxxAuxFinalizer(), "VxxAuxFinalizer");
		s_thread.setDaemon(true);
		s_thread.start();
	}

	private VxxAuxFinalizer()
	{
	}

	/**
	 * Queues an object for clean-up on the finalizer thread.
	 */
	public static void addFinalizeable(VxxAuxFinalizeable f)
	{
		if (f == null)
			return;
		synchronized (s_lock)
		{
			// Objects are pushed at the head, so a batch runs newest first; an object must not be
			// queued again before its clean-up has run.
			f.setNextFinalizeable(s_head);
			s_head = f;
			s_lock.notifyAll();
		}
	}

	/**
	 * Takes the queued objects and runs their clean-up, for ever.
	 */
	public void run()
	{
		while (true)
		{
			VxxAuxFinalizeable list;
			synchronized (s_lock)
			{
				while (s_head == null)
				{
					try
					{
						s_lock.wait();
					}
					catch (InterruptedException e)
					{
						// An interrupt ends the thread, and objects still queued are then never
						// cleaned up.
						return;
					}
				}
				list = s_head;
				// The whole list is taken at once, so objects queued meanwhile wait for the next
				// pass and clean-up runs without holding the lock.
				s_head = null;
			}
			while (list != null)
			{
				// The link is read and cleared before clean-up, so doFinalization may queue the
				// object again.
				VxxAuxFinalizeable next = list.getNextFinalizeable();
				list.setNextFinalizeable(null);
				try
				{
					list.doFinalization();
				}
				catch (Throwable t)
				{
					// A failure is traced, and the rest of the list still runs.
					VxxtTRACE.stackTrace(t);
				}
				list = next;
			}
		}
	}
}
