package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.TooManyListenersException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A thread of a thread pool: it waits for work, runs it and tells its one completion listener
 * that it finished or died. A worker that died is taken out of its pool.
 */
public class Worker
{
  private final ThreadPoolManager  m_manager;
  private Thread                   m_thread     = null;
  private Runnable                 m_work       = null;
  private WorkCompletionNotifiable m_notifiable = null;
  private boolean                  m_alive      = true;

  /**
   * @param manager the pool the worker belongs to
   * @param name    name of its thread
   */
  Worker(ThreadPoolManager manager, String name)
  {
    m_manager = manager;
    m_thread = new Thread(new Runnable()
    {
      public void run()
      {
        _loop();
      }
    }, name);
    // Daemon, so idle workers don't keep the JVM running.
    m_thread.setDaemon(true);
    m_thread.start();
  }

  /**
   * Whether the worker runs work now.
   */
  public synchronized boolean isBusy()
  {
    return m_work != null;
  }

  /**
   * Whether the worker's thread still runs.
   */
  public synchronized boolean isAlive()
  {
    return m_alive;
  }

  public void setThreadName(String name)
  {
    m_thread.setName(name);
  }

  /**
   * Hands work to the worker, which runs it on its thread.
   *
   * @exception WorkerBusyException the worker runs other work or has died
   */
  public synchronized void setWork(Runnable work) throws WorkerBusyException
  {
    // Also rejects work once the worker has been stopped or has died.
    if (m_work != null || !m_alive)
    {
      throw new WorkerBusyException(m_thread.getName());
    }
    m_work = work;
    // Wakes the loop waiting in _loop.
    notifyAll();
  }

  /**
   * Sets the one listener told when the work is done; null takes it away.
   *
   * @exception TooManyListenersException a listener is set already
   */
  public synchronized void setWorkCompletionNotifiable(WorkCompletionNotifiable notifiable)
    throws TooManyListenersException
  {
    // Setting the same listener again is allowed, and null clears it.
    if (notifiable != null && m_notifiable != null && m_notifiable != notifiable)
    {
      throw new TooManyListenersException();
    }
    m_notifiable = notifiable;
  }

  /**
   * Ends the worker's thread once its current work is done.
   */
  synchronized void stop()
  {
    m_alive = false;
    notifyAll();
  }

  private void _loop()
  {
    while (true)
    {
      Runnable work;
      synchronized (this)
      {
        while (m_work == null && m_alive)
        {
          try
          {
            wait();
          }
          catch (InterruptedException e)
          {
            // An interrupt ends the worker, but only after any work already handed over.
            m_alive = false;
          }
        }
        // The thread exits only when no work is pending, so work set before stop() still runs.
        if (m_work == null)
        {
          return;
        }
        // m_work stays set while the work runs, so isBusy is true and setWork rejects new work.
        work = m_work;
      }
      WorkCompletionNotifiable notifiable;
      try
      {
        work.run();
      }
      catch (Throwable t)
      {
        VxxtTRACE.out(t);
        // On a throwable the thread ends: the pool is told first, then the listener, which is
        // cleared.
        synchronized (this)
        {
          m_alive = false;
          m_work = null;
          notifiable = m_notifiable;
          m_notifiable = null;
        }
        m_manager.workerDied(this);
        if (notifiable != null)
        {
          notifiable.workerDied(this, work, t);
        }
        return;
      }
      // The listener is cleared after each job, so it has to be set again for the next one. The
      // worker is not handed back to the pool here.
      synchronized (this)
      {
        m_work = null;
        notifiable = m_notifiable;
        m_notifiable = null;
      }
      if (notifiable != null)
      {
        notifiable.workCompleted(this);
      }
    }
  }
}
