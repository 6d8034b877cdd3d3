package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A pool of worker threads: at least the minimum count are kept, at most the maximum count are
 * made. A worker taken with getWorker is handed back with returnWorker; of the idle workers
 * above the minimum, those over the resource conservation share are ended when they come back.
 */
public class ThreadPoolManager
{
  private int    m_minCount     = 0;
  private int    m_maxCount     = 0;
  /**
   * At 100 percent, every worker between the minimum and the maximum is kept idle.
   */
  private int    m_conservation = 100;
  /**
   * Only ever grows, so thread names stay unique after workers leave.
   */
  private int    m_made         = 0;
  private Vector m_idle         = new Vector();
  private Vector m_all          = new Vector();

  /**
   * @param minCount workers kept at least
   * @param maxCount workers made at most
   */
  public ThreadPoolManager(int minCount, int maxCount)
  {
    m_minCount = minCount;
    m_maxCount = maxCount;
  }

  /**
   * Number of idle workers, counting those that may still be made.
   */
  public synchronized int getAvailableWorkerCount()
  {
    // E.g. max 5, 3 made, 1 idle gives 1 + 2 = 3. If the max is lowered below the count made, the
    // second term is 0.
    return m_idle.size() + Math.max(0, m_maxCount - m_all.size());
  }

  public synchronized int getMaxCount()
  {
    return m_maxCount;
  }

  public synchronized int getMinCount()
  {
    return m_minCount;
  }

  public synchronized int getTotalWorkerCount()
  {
    return m_all.size();
  }

  /**
   * An idle worker, made when none is idle and the maximum is not reached.
   *
   * @exception NoAvailabilityException every worker is busy and the maximum is reached
   */
  public synchronized Worker getWorker() throws NoAvailabilityException
  {
    // Takes the most recently returned worker; dead idle workers are skipped.
    while (m_idle.size() > 0)
    {
      Worker w = (Worker)m_idle.elementAt(m_idle.size() - 1);
      m_idle.removeElementAt(m_idle.size() - 1);
      if (w.isAlive())
      {
        return w;
      }
    }
    // Because the test is >=, lowering the max stops new workers at once.
    if (m_all.size() >= m_maxCount)
    {
      throw new NoAvailabilityException("all " + m_all.size() + " workers busy");
    }
    Worker w = new Worker(this, "ThreadPoolWorker-" + (++m_made));
    m_all.addElement(w);
    VxxtTRACE.out("ThreadPoolManager: new worker, total " + m_all.size());
    return w;
  }

  /**
   * Takes back a worker; it is ended when the pool holds more idle workers than it keeps.
   */
  public synchronized void returnWorker(Worker worker)
  {
    // Null, foreign and already-idle workers are ignored, so returning a worker twice doesn't list
    // it twice.
    if (worker == null || !m_all.contains(worker) || m_idle.contains(worker))
    {
      return;
    }
    if (!worker.isAlive())
    {
      m_all.removeElement(worker);
      return;
    }
    // E.g. min 2, max 10, 50 percent gives keep = 4. A returned worker is ended when 6 are already
    // idle and more than 2 exist, or whenever the total exceeds the max.
    int spare = m_all.size() - m_minCount;
    int keep = Math.max(0, (m_maxCount - m_minCount) * m_conservation / 100);
    if (m_all.size() > m_maxCount || (spare > 0 && m_idle.size() >= m_minCount + keep))
    {
      m_all.removeElement(worker);
      worker.stop();
      return;
    }
    m_idle.addElement(worker);
  }

  public synchronized void setMaxCount(int maxCount)
  {
    m_maxCount = maxCount;
  }

  public synchronized void setMinCount(int minCount)
  {
    m_minCount = minCount;
  }

  /**
   * Share (percent) of the workers above the minimum that are kept idle rather than ended.
   */
  public synchronized void setResourceConservationPolicy(int percent)
  {
    // Clamped to the range 0 to 100.
    m_conservation = Math.max(0, Math.min(100, percent));
  }

  /**
   * A worker died of its work: it leaves the pool.
   */
  synchronized void workerDied(Worker worker)
  {
    m_all.removeElement(worker);
    m_idle.removeElement(worker);
  }
}
