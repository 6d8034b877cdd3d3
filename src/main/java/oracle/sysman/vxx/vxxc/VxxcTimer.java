package oracle.sysman.vxx.vxxc;

/**
 * Calls a task again and again, every so many milliseconds, on its own daemon thread, until it
 * is stopped. A suspended timer skips its calls until it is resumed.
 */
public class VxxcTimer implements Runnable
{
	private Runnable m_task;
	private long m_interval;
	private boolean m_suspended = false;
	private boolean m_stopped = false;
	private Thread m_thread = null;

	/**
	 * @param task what to call
	 * @param interval milliseconds between calls
	 */
	public VxxcTimer(Runnable task, long interval)
	{
		m_task = task;
		m_interval = interval;
	}

	/**
	 * Starts calling the task.
	 */
	public synchronized void start()
	{
		// A second start, or a start after stop, does nothing, so at most one thread ever runs the
		// task.
		if (m_thread == null && !m_stopped)
		{
			m_thread = new Thread(this, "VxxcTimer");
			// Daemon, so a running timer does not keep the process alive.
			m_thread.setDaemon(true);
			m_thread.start();
		}
	}

	/**
	 * Skips calls until <code>resume</code>.
	 */
	public synchronized void suspend()
	{
		m_suspended = true;
	}

	/**
	 * Goes on calling the task.
	 */
	public synchronized void resume()
	{
		m_suspended = false;
		notifyAll();
	}

	/**
	 * Stops for good.
	 */
	public synchronized void stop()
	{
		m_stopped = true;
		notifyAll();
	}

	/**
	 * Tells whether the timer was stopped.
	 */
	public synchronized boolean isStopped()
	{
		return m_stopped;
	}

	/**
	 * The timer thread's loop.
	 */
	public void run()
	{
		while (true)
		{
			synchronized (this)
			{
				try
				{
					// The wait comes first, so the first call happens one interval after start.
					// Stop and resume wake the thread early. An interval of 0 waits until
					// notified.
					wait(m_interval);
					while (m_suspended && !m_stopped)
						wait();
				}
				catch (InterruptedException e)
				{
					// An interrupt stops the timer for good.
					m_stopped = true;
				}
				if (m_stopped)
					return;
			}
			// Runs outside the lock, so a long task does not hold up stop, suspend or resume. A
			// task that throws ends the thread.
			m_task.run();
		}
	}
}
